/*
 * Deletes every chosen case from the collected-cases list. For each selected entry it sends an
 * unfavourite request, then removes the entry locally at once without waiting for the reply, and
 * refreshes the adapter. When the list becomes empty, it swaps in a new MyCollectCasesFragment
 * flagged with isHave=false. Server replies are only logged on success or shown as a toast on
 * failure.
 */
package com.syvalin.listener;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.adapter.CasesAdapter;
import com.syvalin.data.CasesData;
import com.syvalin.fragment.MyCollectCasesFragment;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodDelFavoGoodBean;
import com.syvalin.http.post.GoodDelFavoGoodPostBean;

import java.util.List;

public class CaseDeleteListener implements OnClickListener {
	private final List<CasesData> list;
	private final CasesAdapter adapter;
	private final String userId;
	public static final String TAG = "-dev -- CaseDeleteListener";
	private final MyCollectCasesFragment myfragment;

	public CaseDeleteListener(MyCollectCasesFragment myfragment,
			List<CasesData> list, CasesAdapter adapter, String userId) {
		this.myfragment = myfragment;
		this.list = list;
		this.adapter = adapter;
		this.userId = userId;
	}

	@Override
	public void onClick(View v) {
		// The loop walks backwards so that removing index i never shifts indices still to be
		// visited; for example, with choices at 1 and 3, removing 3 first leaves 1 in place.
		for (int i = list.size() - 1; i >= 0; i--) {
			if (list.get(i).isChoose()) {
				// This index is copied into a final local so the anonymous callback can log it.
				final int finalI = i;
				HttpService.goodDelFavoGood(myfragment.getActivity(),
						new ShowData<GoodDelFavoGoodBean>() {

							@Override
							public void showData(
									GoodDelFavoGoodBean goodDelFavoGoodBean) {
								if (goodDelFavoGoodBean.getData().getCode() == 0) {
									Log.i(TAG, finalI + "");
								} else {
									Toast.makeText(
											myfragment.getActivity(),
											goodDelFavoGoodBean.getData()
													.getMsg(), Toast.LENGTH_SHORT).show();
								}

							}
						}, new GoodDelFavoGoodPostBean(list.get(i).getId(),
								JingKeYunApp.getApp().getMemberID(), "case"));
				list.remove(finalI);
				adapter.notifyDataSetChanged();
				if (list.size() == 0) {
					MyCollectCasesFragment fragment = new MyCollectCasesFragment();
					Bundle bundle = new Bundle();
					bundle.putBoolean("isHave", false);// 不要忘了在 setArguments()前设置 bundle
					fragment.setArguments(bundle);
					myfragment.getActivity().getFragmentManager()
							.beginTransaction()
							.replace(R.id.activity_my_collect_fragment, fragment)
							.commit();
				}
			}
		}
	}
}
