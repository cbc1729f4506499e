package com.bm.base.volley;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bm.base.BaseApplication;

/**
 * The app's one Volley request queue, made on first use from the running application.
 */
public class HttpConnect
{

	private static HttpConnect instance;

	private final BaseApplication application;

	private final RequestQueue queue;

	private HttpConnect(BaseApplication application)
	{
		this.application = application;
		this.queue = Volley.newRequestQueue(application);
	}

	/** A new application (a restart of the app) gets a new queue. */
	public static synchronized HttpConnect getInstance()
	{
		if (instance == null || instance.application != BaseApplication.getApplication()) {
			if (instance != null) {
				instance.queue.stop();
			}
			instance = new HttpConnect(BaseApplication.getApplication());
		}
		return instance;
	}

	public <T> Request<T> add(Request<T> request)
	{
		return queue.add(request);
	}
}
