/*
 * Request body for opening an after-sales follow-up on one item of an order. It bundles the
 * contact details, a subject given as both an id and its text, a problem description and an
 * uploaded picture's file name.
 */
package com.syvalin.http.post;

//添加关注
public class ServiceFollowUpPostBean {
    private String order_id;//订单id
    private String goods_id;//物品id
    /**
     * The member id is an int, whereas the order and goods ids in this class are strings.
     */
    private int member_id;//会员id
    private String linkman_name;//联系人
    /**
     * The subject is sent both as an id and as its text, and nothing here checks that the two
     * match.
     */
    private String service_subject_id;//服务课题id
    private String service_subject_content;//服务课题
    private String service_content;//问题描述
    private String linkman_tel;//联系电话
    private String linkman_address;//联系地址
    /**
     * This holds only a file name string, not image data.
     */
    private String service_pic;//上传图片的文件名

    /**
     * Arguments follow field order; ten values are needed, so adjacent strings are easy to swap by
     * mistake.
     */
    public ServiceFollowUpPostBean(String order_id, String goods_id, int member_id, String linkman_name, String service_subject_id, String service_subject_content, String service_content, String linkman_tel, String linkman_address, String service_pic) {
        this.order_id = order_id;
        this.goods_id = goods_id;
        this.member_id = member_id;
        this.linkman_name = linkman_name;
        this.service_subject_id = service_subject_id;
        this.service_subject_content = service_subject_content;
        this.service_content = service_content;
        this.linkman_tel = linkman_tel;
        this.linkman_address = linkman_address;
        this.service_pic = service_pic;
    }

    /**
     * Only goods_id and member_id have setters; every other field keeps its constructor value.
     */
    public String getOrder_id() {
        return order_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getLinkman_name() {
        return linkman_name;
    }

    public String getService_subject_id() {
        return service_subject_id;
    }

    public String getService_subject_content() {
        return service_subject_content;
    }

    public String getService_content() {
        return service_content;
    }

    public String getLinkman_tel() {
        return linkman_tel;
    }

    public String getLinkman_address() {
        return linkman_address;
    }

    public String getService_pic() {
        return service_pic;
    }
}
