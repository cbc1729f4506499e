package com.syvalin.listener;

import android.app.Activity;
import android.view.View;

import com.bm.base.interfaces.ShowData;
import com.syvalin.R;
import com.syvalin.dialog.ReceiptInformationDialog;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodReturnBuyDescBean;
import com.syvalin.http.post.GoodReturnBuyDescPostBean;

/**
 * *************************************************
 *  玩转精课云之规则
 */

public class TheThemeRuleListener implements View.OnClickListener {
	private Activity activity;
	/**
	 * rules holds the last text that loaded and stays null until a request succeeds.
	 */
	public String rules ;
	public TheThemeRuleListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// Every click requests the rules again. Nothing is reused between clicks.
		HttpService.goodReturnBuyDesc(activity, new ShowData<GoodReturnBuyDescBean>() {

			@Override
			public void showData(GoodReturnBuyDescBean info) {
				// The dialog opens only for code 0 with a non-null, non-empty info list, and it shows the
				// first entry's text. Otherwise the click has no visible effect.
				if(info.getData().getCode()==0 && info.getData().getInfo()!=null && !info.getData().getInfo().isEmpty()){
					rules = info.getData().getInfo().get(0).getReturnbuy_desc();
					ReceiptInformationDialog receiptInformationDialog = new ReceiptInformationDialog(v.getContext() ,
							v.getContext().getString(R.string.exercise_rule)  , rules);
					receiptInformationDialog.show();
				}
			}
		}, new GoodReturnBuyDescPostBean());
	}

}
