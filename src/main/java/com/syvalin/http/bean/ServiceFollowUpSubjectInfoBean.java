/*
 * Pairs a subject id with its content text, both plain strings with accessors and no checks.
 */
package com.syvalin.http.bean;

public class ServiceFollowUpSubjectInfoBean {
    /**
     * A String rather than a number, so compare ids with equals, not ==.
     */
    private String service_subject_id;
    private String service_subject_content;

    public String getService_subject_id() {
        return service_subject_id;
    }

    public void setService_subject_id(String service_subject_id) {
        this.service_subject_id = service_subject_id;
    }

    public String getService_subject_content() {
        return service_subject_content;
    }

    public void setService_subject_content(String service_subject_content) {
        this.service_subject_content = service_subject_content;
    }
}
