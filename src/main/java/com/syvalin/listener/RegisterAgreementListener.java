/*
 * Shows a short "服务协议" toast when tapped, using the clicked view's context.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class RegisterAgreementListener implements View.OnClickListener
{
	private TextView agreement;

	public RegisterAgreementListener(TextView agreement)
	{
		this.agreement = agreement;
	}

	@Override public void onClick(View v)
	{
		Toast.makeText(v.getContext() , "服务协议" , Toast.LENGTH_SHORT).show();
	}
}
