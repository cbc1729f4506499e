/*
 * Declares no fields or methods, so an instance carries no data at all.
 */
package com.syvalin.http.post;

public class GoodGetAllC1PostBean {
}
