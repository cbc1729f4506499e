package com.syvalin.http;

import com.bm.base.volley.BaseRequest;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

/**
 * Posts the holder's post bean as JSON to HttpService.IP + the service name and parses the reply
 * into the bean class with gson.
 */
public class PostJsonRequest<T> extends BaseRequest<T> {

    private static final Gson GSON = new Gson();

    private final String body;

    public PostJsonRequest(PostJsonHolder<T> holder, Class<T> clazz) {
        super(HttpService.IP + holder.getMethod(), holder.getActivity(), holder.getDialog(),
                holder.getShowData(), clazz);
        this.body = holder.getObject() == null ? "{}" : GSON.toJson(holder.getObject());
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected T parse(String json) {
        return GSON.fromJson(json, clazz);
    }
}
