/*
 * contact name, phone and address plus the request text and a picture field, all strings with
 * getters only.
 */
package com.syvalin.http.bean;

//an after-sale service request
public class ServiceFollowUpDetailInfoBean {
    private String linkman_name;
    private String linkman_tel;
    private String linkman_address;
    private String service_content;
    /**
     * a single string, unlike the list fields in the other replies, so it carries one value.
     */
    private String service_pic;

    public String getLinkman_name() {
        return linkman_name;
    }

    public String getLinkman_tel() {
        return linkman_tel;
    }

    public String getLinkman_address() {
        return linkman_address;
    }

    public String getService_content() {
        return service_content;
    }

    public String getService_pic() {
        return service_pic;
    }
}
