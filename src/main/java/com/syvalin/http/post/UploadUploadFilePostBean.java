/*
 * Carries one file upload: the whole file as Base64 text, its type, the uploading member and a
 * flag for what the file is for. Every field has a getter and a setter.
 */
package com.syvalin.http.post;

//上传文件
public class UploadUploadFilePostBean {
    private String upfile;//文件内容（Base64）
    private String type;//文件类型（扩展名或文件名）
    private String member_id;//会员id
    private int flag;//1头像；2售后；3预约勘察；4评价

    /**
     * upfile holds the entire encoded file, so one instance can be large. Nothing here keeps flag
     * within the listed values 1 to 4, so callers must pass one of them.
     */
    public UploadUploadFilePostBean(String upfile, String type, String member_id, int flag) {
        this.upfile = upfile;
        this.type = type;
        this.member_id = member_id;
        this.flag = flag;
    }

    public String getUpfile() {
        return upfile;
    }

    public void setUpfile(String upfile) {
        this.upfile = upfile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
