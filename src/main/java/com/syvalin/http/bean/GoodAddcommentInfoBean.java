/*
 * Empty class with no fields, so an instance carries no values.
 */
package com.syvalin.http.bean;

public class GoodAddcommentInfoBean {
}

//       "data": {}
