/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.syvalin.http.bean;

public class OrderPostorderDataInfoBean {
}
