/*
 * Holds one promotion's image, description, return flag and url as strings; only url has a setter,
 * so it is the one field that can be replaced after loading.
 */
package com.syvalin.http.bean;

//one promotion; is_return "1" opens the theme page, "0" opens url
public class GoodAppactListInfoBean {
    private String image_url;
    private String act_desc;
    private String is_return;
    private String url;

    public String getImage_url() {
        return image_url;
    }

    public String getAct_desc() {
        return act_desc;
    }

    public String getIs_return() {
        return is_return;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
