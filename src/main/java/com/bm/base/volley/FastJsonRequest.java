package com.bm.base.volley;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * A form post of the holder's named parameters whose reply is parsed with fastjson.
 */
public class FastJsonRequest<T> extends BaseRequest<T>
{

	private final Map<String, String> params;

	public FastJsonRequest(Holder<T> holder, Class<T> clazz)
	{
		super(holder.url, holder.activity, holder.dialog, holder.showData, clazz);
		this.params = holder.params;
	}

	@Override
	protected Map<String, String> getParams()
	{
		return params;
	}

	@Override
	protected T parse(String json)
	{
		return JSON.parseObject(json, clazz);
	}
}
