/*
 * Input for the calculator lookup: an install category, a province and city, and the two side
 * lengths of an area.
 */
package com.syvalin.http.post;

//计算器 按输入取值
public class GetValueByInputPostBean {
    /**
     * This is a plain int, and nothing here limits it to the three listed categories.
     */
    private int type;//1户用；2商业；3工业
    private int province_id;//省id
    private int city_id;//市id
    /**
     * Both sides are floats, so a fractional length such as 12.5 is kept as given rather than
     * rounded.
     */
    private float height;//长
    private float width;//宽

    /**
     * Arguments follow field order; every one of the five fields also has a setter, so one
     * instance can be adjusted and resent.
     */
    public GetValueByInputPostBean(int type, int province_id, int city_id, float height, float width) {
        this.type = type;
        this.province_id = province_id;
        this.city_id = city_id;
        this.height = height;
        this.width = width;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
