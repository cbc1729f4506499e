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
import com.syvalin.R;
import com.syvalin.thread.EncodingHandler;

public class MyCardDialog extends Dialog {

	private Context                  context;
	/**
	 * generateQR encodes this field and ignores its argument.
	 */
	private String                   contentString = "http://www.baidu.com";

	public MyCardDialog(Context context) {
		super(context, R.style.MyDialog);
		this.context = context;
		setContentView(R.layout.dialog_my_card);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A touch outside the dialog dismisses it.
		setCanceledOnTouchOutside(true);

		ImageView myCardHand = (ImageView) findViewById(R.id.dialog_my_card_head);
		TextView myCardName = (TextView) findViewById(R.id.dialog_my_card_name);
		TextView myCardAdress = (TextView) findViewById(R.id.dialog_my_card_area);
		ImageView myCardQRcode = (ImageView) findViewById(R.id.dialog_my_card_qr_code);

		myCardHand.setImageResource(R.drawable.demo_head_image);
		myCardName.setText("赵\t一\t凡");
		myCardAdress.setText("上海\t松江");

		// 生成二维码
		Bitmap qrBitmap = generateQR(contentString);
		Drawable drawable1 = new BitmapDrawable(qrBitmap);
		myCardQRcode.setImageDrawable(drawable1);
	}

	/**
	 * Returns null when the content is empty, after a toast, or when encoding throws
	 * WriterException.
	 */
	private Bitmap generateQR(String str) {
		Bitmap qrcodeBitmap = null;
		try {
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
