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

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(getLayoutId(), container, false);
		createView(view);
		return view;
	}
}
