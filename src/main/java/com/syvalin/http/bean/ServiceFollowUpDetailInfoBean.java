package com.syvalin.http.bean;

//an after-sale service request
public class ServiceFollowUpDetailInfoBean {
    private String linkman_name;
    private String linkman_tel;
    private String linkman_address;
    private String service_content;
    private String service_pic;

    public String getLinkman_name() {
        return linkman_name;
    }

    public void setLinkman_name(String linkman_name) {
        this.linkman_name = linkman_name;
    }

    public String getLinkman_tel() {
        return linkman_tel;
    }

    public void setLinkman_tel(String linkman_tel) {
        this.linkman_tel = linkman_tel;
    }

    public String getLinkman_address() {
        return linkman_address;
    }

    public void setLinkman_address(String linkman_address) {
        this.linkman_address = linkman_address;
    }

    public String getService_content() {
        return service_content;
    }

    public void setService_content(String service_content) {
        this.service_content = service_content;
    }

    public String getService_pic() {
        return service_pic;
    }

    public void setService_pic(String service_pic) {
        this.service_pic = service_pic;
    }
}
