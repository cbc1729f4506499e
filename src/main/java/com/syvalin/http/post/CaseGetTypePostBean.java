package com.syvalin.http.post;

//案例分类列表
public class CaseGetTypePostBean {
}
