/*
 * Shows the current user's card: avatar, real name, province and city, and a QR code for a
 * query-style string of the user's id, name and phone. All of it is filled in onCreate, on first
 * show, from JingKeYunApp's user and location values, and the dialog closes on a touch outside it.
 * generateQR encodes contentString with size argument 900, so that field must be set before it is
 * called.
 */
package com.syvalin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.WriterException;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.dbbean.t_user;
import com.syvalin.thread.EncodingHandler;
import com.syvalin.util.DisplayImageOptionsUtils;

public class MyCardDialog extends Dialog {

	private Context                  context;
	private String                   contentString;

	public MyCardDialog(Context context) {
		super(context, R.style.MyDialog);
		this.context = context;
		setContentView(R.layout.dialog_my_card);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCanceledOnTouchOutside(true);

		ImageView myCardHand = (ImageView) findViewById(R.id.dialog_my_card_head);
		TextView myCardName = (TextView) findViewById(R.id.dialog_my_card_name);
		TextView myCardAdress = (TextView) findViewById(R.id.dialog_my_card_area);
		ImageView myCardQRcode = (ImageView) findViewById(R.id.dialog_my_card_qr_code);

		// 会员的资料：本地 t_user 表里的当前会员，地区为定位到的省市
		t_user user = JingKeYunApp.getApp().getUser_2();
		// Values are joined without URL encoding, e.g. id 7, name a and phone 1 give
		// member_id=7&member_name=a&member_phone=1.
		contentString = "member_id=" + user.getMember_id() + "&member_name=" + user.getMember_name()
				+ "&member_phone=" + user.getMember_phone();
		ImageLoader.getInstance().displayImage(user.getMember_avatar(), myCardHand,
				DisplayImageOptionsUtils.DisplayImageOptions(R.drawable.demo_head_image));
		myCardName.setText(user.getMember_truename());
		// Province and city are joined by a tab character.
		myCardAdress.setText(JingKeYunApp.getApp().getLocalProvince() + "\t" + JingKeYunApp.getApp().getLocalCity());

		// 生成二维码
		Bitmap qrBitmap = generateQR(contentString);
		Drawable drawable1 = new BitmapDrawable(qrBitmap);
		myCardQRcode.setImageDrawable(drawable1);
	}

	private Bitmap generateQR(String str) {
		Bitmap qrcodeBitmap = null;
		try {
			// An empty string yields no code, only a short toast and a null result, as does a
			// WriterException; from onCreate the string always begins with member_id=, so the
			// empty branch is not reached there.
			if (!contentString.equals("")) {
				qrcodeBitmap = EncodingHandler.createQRCode(contentString, 900);
			} else {
				Toast.makeText(context, "Text can not be empty",
						Toast.LENGTH_SHORT).show();
			}
		} catch (WriterException e) {
			e.printStackTrace();
		}
		return qrcodeBitmap;
	}

}
