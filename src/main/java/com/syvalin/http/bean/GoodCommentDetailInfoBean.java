/*
 * Declares no members, so an instance carries no data.
 */
package com.syvalin.http.bean;

public class GoodCommentDetailInfoBean {
}


//     "data": {}
