package com.bm.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment that inflates the layout given by getLayoutId and hands the view to createView.
 */
public abstract class BaseFragment extends Fragment
{

	public abstract int getLayoutId();

	public abstract void createView(View view);

	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(getLayoutId(), container, false);
		createView(rootView);
		return rootView;
	}

	/** The view made from getLayoutId. */
	public View getRootView()
	{
		return rootView;
	}

	/** Called each time the fragment starts again, to refresh its views. */
	public abstract void refreshData(View view);

	@Override
	public void onStart()
	{
		super.onStart();
		refreshData(rootView);
	}
}
