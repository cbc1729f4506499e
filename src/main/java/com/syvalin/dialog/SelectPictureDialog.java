/*
 * Bottom-anchored sheet with two caller-labelled buttons and a back button, assembled by the
 * nested Builder. The builder collects each button's text, given as a string or a string resource,
 * together with a DialogInterface.OnClickListener. create inflates dialog_select_pictures, binds
 * the texts and forwards button clicks to those listeners along with this dialog.
 */
package com.syvalin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.syvalin.R;

public class SelectPictureDialog extends Dialog {

	public SelectPictureDialog(Context context) {
		super(context);
	}

	/**
	 * Only this constructor moves the window to the bottom center; create uses it with
	 * R.style.Dialog.
	 */
	public SelectPictureDialog(Context context, int theme) {
		super(context, theme);
		getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	}

	public static class Builder {
		private Context context;
		private String btnTextTop;
		private String btnTextBottom;
		private DialogInterface.OnClickListener btnClickListenerTop;
		private DialogInterface.OnClickListener btnClickListenerBottom;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setBtnTop(String btnTextTop,
				DialogInterface.OnClickListener btnClickListenerTop) {
			this.btnTextTop = btnTextTop;
			this.btnClickListenerTop = btnClickListenerTop;
			return this;
		}

		/**
		 * Resolves the resource through the builder's context at call time, so it must be a valid
		 * string id.
		 */
		public Builder setBtnTop(int stringRes, DialogInterface.OnClickListener btnClickListenerTop) {
			this.btnTextTop = context.getString(stringRes);
			this.btnClickListenerTop = btnClickListenerTop;
			return this;
		}

		public Builder setBtnBottom(String btnTextBottom,
				DialogInterface.OnClickListener btnClickListenerBottom) {
			this.btnTextBottom = btnTextBottom;
			this.btnClickListenerBottom = btnClickListenerBottom;
			return this;
		}

		public Builder setBtnBottom(int stringRes, DialogInterface.OnClickListener btnClickListenerBottom) {
			this.btnTextBottom = context.getString(stringRes);
			this.btnClickListenerBottom = btnClickListenerBottom;
			return this;
		}

		/**
		 * Both listeners must be set before a button is tapped, because the click handlers call
		 * them directly. These buttons do not dismiss the dialog, so each listener decides whether
		 * to close it.
		 */
		public SelectPictureDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final SelectPictureDialog dialog = new SelectPictureDialog(context,
					R.style.Dialog);
			View layout = inflater.inflate(R.layout.dialog_select_pictures, null);
			dialog.addContentView(layout, new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
			layout.findViewById(R.id.dialog_select_pictures_back_button)
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});

			// set the top button
			Button btnTop = (Button) layout
					.findViewById(R.id.dialog_select_pictures_photograph_button);
			btnTop.setText(btnTextTop);
			btnTop.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The second argument tells a shared listener which button fired: 0 for the
					// top button, 1 for the bottom.
					btnClickListenerTop.onClick(dialog, 0);

				}
			});

			// set the bottom button
			Button btnBottom = (Button) layout
					.findViewById(R.id.dialog_select_pictures_from_album_selection_button);
			btnBottom.setText(btnTextBottom);
			btnBottom.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					btnClickListenerBottom.onClick(dialog, 1);
				}
			});
			// dismiss when the area outside the buttons is tapped
			layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
