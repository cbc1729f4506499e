/*
 * Toggles whether one case is in the member's favourites. If the user is not logged in, a dialog
 * offers sign-in and nothing else happens. Otherwise it fetches the favourite case list and sets
 * the text view's tag to true if this case id is in it. Depending on that tag, it then sends
 * either an add or a delete request. A successful reply updates the label, colour and tag; a
 * failed one shows the server's message.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.activity.SignInActivity;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.CaseFavoListBean;
import com.syvalin.http.bean.CaseFavoListDataInfoBean;
import com.syvalin.http.bean.GoodAddFavoGoodBean;
import com.syvalin.http.bean.GoodDelFavoGoodBean;
import com.syvalin.http.post.GoodAddFavoGoodPostBean;
import com.syvalin.http.post.GoodDelFavoGoodPostBean;
import com.syvalin.http.post.GoodFavoListPostBean;

public class CollectCaseListener implements OnClickListener {
	/**
	 * This is the label being toggled; its tag holds the Boolean collected state shared by the
	 * callbacks.
	 */
	private final TextView collect;
	/**
	 * This id is sent with the list fetch and the add request, but the delete request uses the
	 * app's member id instead.
	 */
	private final String userId;
	private final Activity activity;
	private final String id;

	/**
	 * 
	 * 收藏实例的响应
	 * 
	 */
	public CollectCaseListener(Activity activity, TextView collectTextView,
			String id, String userId) {
		this.activity = activity;
		this.collect = collectTextView;
		this.id = id;
		this.userId = userId;
	}

	@Override
	public void onClick(final View v) {

		// ifNotLogin returns true when the user is logged in, so the body runs only for a
		// logged-in member.
		if (ifNotLogin()) {
			HttpService.caseFavolist(activity,
					new ShowData<CaseFavoListBean>() {
						@Override
						public void showData(CaseFavoListBean caseFavoListBean) {
							if (caseFavoListBean.getData().getInfo() != null) {
								// The tag is reset to false before scanning, so a stale true from
								// an earlier click cannot survive a fresh list that lacks the
								// case.
								collect.setTag(false);
								for (CaseFavoListDataInfoBean bean : caseFavoListBean
										.getData().getInfo()) {
									// A match sets the tag to true.
									if (bean.getArticle_id().equals(id)) {
										collect.setTag(true);
										if(collect instanceof TextView){
											collect.setText(R.string.is_collect);
											collect.setTextColor(0xFF36A010);
										}
									}
								}
							}
							// The tag must already hold a Boolean, since a null info list leaves it
							// untouched; false adds the favourite, true removes it.
							if (!(Boolean) collect.getTag()) {
								// The case is not yet collected, so it is added as a favourite
								// with the stored userId and type "case".
								HttpService
										.goodAddFavoGood(
												activity,
												new ShowData<GoodAddFavoGoodBean>() {
													@Override
													public void showData(
															GoodAddFavoGoodBean goodAddFavoGoodBean) {
														if (goodAddFavoGoodBean
																.getData()
																.getCode() == 0) {
															if(collect instanceof TextView){
																collect.setText(R.string.is_collect);
																collect.setTextColor(0xFF36A010);
															}
															// The tag becomes true only after the server
															// confirms, so the next click takes the delete path.
															collect.setTag(true);
															Toast.makeText(
																	v.getContext(),
																	"已收藏",
																	Toast.LENGTH_SHORT)
																	.show();

														} else {
															// On a non-zero code, the tag and label stay as they
															// were and only the server's message is shown.
															Toast.makeText(
																	activity,
																	goodAddFavoGoodBean
																			.getData()
																			.getMsg(),
																	Toast.LENGTH_SHORT)
																	.show();
														}

													}
												},
												new GoodAddFavoGoodPostBean(id,
														userId, "case"));
							} else {
								// The case is already collected, so the favourite is removed,
								// sending the app's member id rather than the stored userId.
								HttpService
										.goodDelFavoGood(
												activity,
												new ShowData<GoodDelFavoGoodBean>() {
													@Override
													public void showData(
															GoodDelFavoGoodBean goodDelFavoGoodBean) {
														if (goodDelFavoGoodBean
																.getData()
																.getCode() == 0) {
															if(collect instanceof TextView){
																collect.setText(R.string.is_not_collect);
																collect.setTextColor(0xFFFFFFFF);
															}
															// The tag is cleared only after a confirmed delete,
															// so the next click adds the case again.
															collect.setTag(false);
															Toast.makeText(
																	v.getContext(),
																	"已取消收藏",
																	Toast.LENGTH_SHORT)
																	.show();
														} else {
															Toast.makeText(
																	activity,
																	goodDelFavoGoodBean
																			.getData()
																			.getMsg(),
																	Toast.LENGTH_SHORT)
																	.show();
														}

													}
												},
												new GoodDelFavoGoodPostBean(id,
														JingKeYunApp.getApp()
																.getMemberID(),
														"case"));
							}

						}
					}, new GoodFavoListPostBean("case", userId));
		}
	}

	/**
	 * Returns true when logged in; otherwise it shows a two-button dialog and returns false at
	 * once, without waiting for the user's choice.
	 */
	public boolean ifNotLogin() {
		boolean flag = false;
		if (JingKeYunApp.getApp().isLogin()) {
			flag = true;
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage("您还未登录，请先登录才能继续操作");
			builder.setPositiveButton("登录", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent();
					intent.setClass(activity,SignInActivity.class);
					activity.startActivity(intent);
					dialog.dismiss();
				}
			});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();

				}
			});
			builder.create().show();
		}
		return flag;
	}
}
