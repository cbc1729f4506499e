/*
 * Declares no members, so every instance is an empty placeholder.
 */
package com.syvalin.http.bean;

public class GoodAddFavoGoodInfoBean {
}
//      "data": {}
