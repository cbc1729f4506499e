/*
 * Carries the same survey answers as SurveySubmitNoUserPostBean plus the member id of the
 * logged-in user, which comes first. All eleven values are strings set in one constructor call.
 * Afterwards member_id, address, message and pic can be replaced, and those four plus square can
 * be read back.
 */
package com.syvalin.http.post;

//问卷调查
public class SurveySubmitPostBean {
    private String member_id;//会员id
    private String place;//权属地址
    private String address;//详细地址
    private String customer_name;//申请人
    private String customer_tel;//联系方式
    private String message;//备注
    private String square;//面积
    private String house_type;//住宅类型
    private String house_structure;//屋顶结构
    private String monthly_electricity;//当前月用电量
    private String pic;//上传图片的文件名

    /**
     * member_id comes first, then the same ten values in the no-user order; all are Strings, so
     * swapped arguments compile without error and callers must keep this order.
     */
    public SurveySubmitPostBean(String member_id, String place, String address, String customer_name, String customer_tel, String message, String square, String house_type, String house_structure, String monthly_electricity, String pic) {
        this.member_id = member_id;
        this.place = place;
        this.address = address;
        this.customer_name = customer_name;
        this.customer_tel = customer_tel;
        this.message = message;
        this.square = square;
        this.house_type = house_type;
        this.house_structure = house_structure;
        this.monthly_electricity = monthly_electricity;
        this.pic = pic;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSquare() {
        return square;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
