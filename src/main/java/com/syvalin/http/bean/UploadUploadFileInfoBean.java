package com.syvalin.http.bean;

//an uploaded file: its name on the server and its address
public class UploadUploadFileInfoBean {
    private String file_name;
    private String url;

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
