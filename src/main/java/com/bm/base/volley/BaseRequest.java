package com.bm.base.volley;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bm.base.interfaces.ShowData;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * A POST whose reply is parsed into a bean of class T. On the main thread the holder's dialog is
 * closed, then the bean goes to showData; on a network or parse error the dialog is closed and the
 * user is told.
 */
public abstract class BaseRequest<T> extends Request<T>
{

	private static final String TAG = "BaseRequest";

	private final Dialog dialog;

	private final ShowData<T> showData;

	protected final Class<T> clazz;

	public BaseRequest(String url, final Activity activity, Dialog dialog, ShowData<T> showData, Class<T> clazz)
	{
		super(Method.POST, url, new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{
				Log.e(TAG, "request failed: " + error);
				if (activity != null) {
					Toast.makeText(activity, error instanceof ParseError ? "数据解析失败" : "网络连接失败，请稍后重试",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		this.dialog = dialog;
		this.showData = showData;
		this.clazz = clazz;
	}

	/** Turns the reply text into the bean. */
	protected abstract T parse(String json);

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response)
	{
		try {
			String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
			T bean = parse(json);
			if (bean == null) {
				return Response.error(new ParseError(response));
			}
			return Response.success(bean, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException | RuntimeException e) {
			return Response.error(new ParseError(e));
		}
	}

	@Override
	protected void deliverResponse(T response)
	{
		closeDialog();
		if (showData != null) {
			showData.showData(response);
		}
	}

	@Override
	public void deliverError(VolleyError error)
	{
		closeDialog();
		super.deliverError(error);
	}

	private void closeDialog()
	{
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/**
	 * What a request needs: the screen, its progress dialog, the callback, the address and the
	 * named parameters of a form post.
	 */
	public static class Holder<T>
	{
		Activity activity;
		Dialog dialog;
		ShowData<T> showData;
		String url;
		final Map<String, String> params = new HashMap<String, String>();

		public Holder<T> setActivity(Activity activity)
		{
			this.activity = activity;
			return this;
		}

		public Holder<T> setDialog(Dialog dialog)
		{
			this.dialog = dialog;
			return this;
		}

		public Holder<T> setShowData(ShowData<T> showData)
		{
			this.showData = showData;
			return this;
		}

		public Holder<T> setUrl(String url)
		{
			this.url = url;
			return this;
		}

		public Holder<T> setParam(String key, String value)
		{
			params.put(key, value);
			return this;
		}
	}
}
