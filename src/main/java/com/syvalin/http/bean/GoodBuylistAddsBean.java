/*
 * Has no fields or methods, so list entries of this type carry no values.
 */
package com.syvalin.http.bean;

public class GoodBuylistAddsBean {
}
