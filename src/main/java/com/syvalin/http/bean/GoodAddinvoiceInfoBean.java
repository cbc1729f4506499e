/*
 * Declares no members; an instance holds no data.
 */
package com.syvalin.http.bean;

public class GoodAddinvoiceInfoBean {
}

//		"data":{}
