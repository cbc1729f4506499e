/*
 * Declares no fields or methods, so instances carry no data of their own.
 */
package com.syvalin.http.bean;

public class UserResetPasswordStep2DataInfoBean {
}
