/*
 * Request body for one follow-up's detail, addressed by an order id and a service id, both
 * strings.
 */
package com.syvalin.http.post;

//跟踪详情
public class ServiceFollowUpDetailPostBean {
    private String order_id;//订单id
    private String service_id;//售后服务id

    /**
     * Only service_id can be replaced after construction; order_id stays fixed.
     */
    public ServiceFollowUpDetailPostBean(String order_id, String service_id) {
        this.order_id = order_id;
        this.service_id = service_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }
}
