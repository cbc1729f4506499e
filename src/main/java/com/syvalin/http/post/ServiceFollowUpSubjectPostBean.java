package com.syvalin.http.post;

//补充服务单中需求分类内容
public class ServiceFollowUpSubjectPostBean {
}
