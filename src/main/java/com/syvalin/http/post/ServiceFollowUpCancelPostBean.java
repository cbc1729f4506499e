/*
 * Request body that cancels one after-sales follow-up, identified by a string service id that can
 * be read or replaced.
 */
package com.syvalin.http.post;

//取消跟踪
public class ServiceFollowUpCancelPostBean {
    private String service_id;//售后服务id

    public ServiceFollowUpCancelPostBean(String service_id) {
        this.service_id = service_id;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }
}
