/*
 * Has no fields or methods; an instance holds nothing beyond its type.
 */
package com.syvalin.http.bean;

public class GoodAddFavoGoodDataInfoBean {
}

//"data": {}
