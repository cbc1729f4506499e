/*
 * one message with id, body, time and read state, all strings; only the read state can be
 * rewritten.
 */
package com.syvalin.http.bean;

//one message; r_state "1" read, "2" unread
public class UserGetMsgListDataListBean {
    private String message_id;
    private String message_body;
    private String message_time;
    /**
     * r_state is a string, so compare it with equals against "1" or "2", not ==.
     */
    private String r_state;

    public String getMessage_id() {
        return message_id;
    }

    public String getMessage_body() {
        return message_body;
    }

    public String getMessage_time() {
        return message_time;
    }

    public String getR_state() {
        return r_state;
    }

    public void setR_state(String r_state) {
        this.r_state = r_state;
    }
}
