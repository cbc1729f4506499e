/*
 * Collects the inputs for a JSON POST through chained setters that each return this, so a caller
 * can build it in one expression and pass it to PostJsonRequest, whose constructor reads each
 * getter. Nothing is validated, and any field left unset stays null.
 */
package com.syvalin.http;

import android.app.Activity;
import android.app.Dialog;

import com.bm.base.interfaces.ShowData;

/**
 * What a JSON post needs: the service name, the screen, its progress dialog, the callback and the
 * post bean that becomes the body.
 */
public class PostJsonHolder<T> {

    private String method;
    private Activity activity;
    private Dialog dialog;
    private ShowData<T> showData;
    /**
     * This is the post bean that is serialised into the request body. It is typed as Object so any
     * bean fits, and if it is null the body becomes "{}".
     */
    private Object object;

    public PostJsonHolder<T> setMethod(String method) {
        this.method = method;
        return this;
    }

    public PostJsonHolder<T> setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public PostJsonHolder<T> setDialog(Dialog dialog) {
        this.dialog = dialog;
        return this;
    }

    public PostJsonHolder<T> setShowData(ShowData<T> showData) {
        this.showData = showData;
        return this;
    }

    public PostJsonHolder<T> setObject(Object object) {
        this.object = object;
        return this;
    }

    public String getMethod() {
        return method;
    }

    public Activity getActivity() {
        return activity;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ShowData<T> getShowData() {
        return showData;
    }

    public Object getObject() {
        return object;
    }
}
