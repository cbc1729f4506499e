package com.syvalin.http.post;

//推荐案例列表(官网首页)
public class CaseGetTopCasesPostBean {
}
