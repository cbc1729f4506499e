/*
 * Collects a join application without a member id: region name and id, delivery address, contact
 * name and phone, company name, registration number, legal representative and an optional profile
 * text. Two constructors fill the same fields. The shorter one leaves customer_profile null, while
 * the longer one sets it too. Each field then has a plain getter and setter with no checks.
 */
package com.syvalin.http.post;

public class JoinSubmitNoUserPostBean {
    /**
     * The region name and the region id are stored separately, and nothing here keeps them in
     * agreement. Calling setArea_id alone can leave area_names describing a different region.
     */
    private String area_names;//省分区域
    private int area_id;//省分区域的id
    private String customer_address;//送货的详细地址
    private String customer_name;//客户姓名
    private String customer_tel;//客户电话
    private String company;//公司名称
    private String registered;//注册号
    private String company_persion;//法定代表人
    /**
     * Only the nine-argument constructor or setCustomer_profile assigns this field; otherwise it
     * stays null.
     */
    private String customer_profile;


    /**
     * This takes eight arguments, seven of them strings, so call sites must keep this exact order.
     * Swapping customer_name and customer_tel, for instance, still compiles.
     */
    public JoinSubmitNoUserPostBean(String area_names, int area_id, String customer_address, String customer_name, String customer_tel, String company, String registered, String company_persion) {
        this.area_names = area_names;
        this.area_id = area_id;
        this.customer_address = customer_address;
        this.customer_name = customer_name;
        this.customer_tel = customer_tel;
        this.company = company;
        this.registered = registered;
        this.company_persion = company_persion;
    }

    /**
     * Repeats every assignment of the eight-argument form instead of delegating to it, so a new
     * field must be added to both constructors.
     */
    public JoinSubmitNoUserPostBean(String area_names, int area_id, String customer_address, String customer_name, String customer_tel, String company, String registered, String company_persion, String customer_profile) {
        this.area_names = area_names;
        this.area_id = area_id;
        this.customer_address = customer_address;
        this.customer_name = customer_name;
        this.customer_tel = customer_tel;
        this.company = company;
        this.registered = registered;
        this.company_persion = company_persion;
        this.customer_profile = customer_profile;
    }

    public String getArea_names() {
        return area_names;
    }

    public void setArea_names(String area_names) {
        this.area_names = area_names;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getCustomer_address() {
        return customer_address;
    }

    public void setCustomer_address(String customer_address) {
        this.customer_address = customer_address;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_tel() {
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getRegistered() {
        return registered;
    }

    public void setRegistered(String registered) {
        this.registered = registered;
    }

    public String getCompany_persion() {
        return company_persion;
    }

    public void setCompany_persion(String company_persion) {
        this.company_persion = company_persion;
    }

    public String getCustomer_profile() {
        return customer_profile;
    }

    public void setCustomer_profile(String customer_profile) {
        this.customer_profile = customer_profile;
    }
}
