/*
 * Adds one typed payload object to BaseBean, exposed through a plain getter and setter, null until
 * set.
 */
package com.syvalin.http.bean;

/**
 * 第三方问卷调查-提交
 */
public class SurveySubmitBean extends BaseBean {
    private SurveySubmitDataBean data;

    public SurveySubmitDataBean getData() {
        return data;
    }

    public void setData(SurveySubmitDataBean data) {
        this.data = data;
    }
}
