package com.syvalin.http.bean;

//one banner of the theme page; empty type or id fall back to url
public class GoodReturnBuyImageInfoBean {
    private String image_url;
    private String type;
    private String id;
    private String url;

    public String getImage_url() {
        return image_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
