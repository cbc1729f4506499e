/*
 * Makes one address the default. A click sends the member ID and the address ID to the server. On
 * success it marks only that entry as default in the shared list, stores it in the application as
 * the default address, and refreshes the adapter. A failure code shows the server's message and
 * changes nothing locally.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.activity.HarvestAddressManagerActivity;
import com.syvalin.adapter.SelectReceivingAddressAdapter;
import com.syvalin.data.HarvestAddressManagerData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodAddDefaultBean;
import com.syvalin.http.post.GoodAddDefaultPostBean;

import java.util.List;

/**
 * 收货地址：设为默认地址，成功后更新列表并保存到本地
 */
public class SelectReceivingAddressSetListener implements View.OnClickListener {

	private HarvestAddressManagerActivity context;
	private int position;
	private List<HarvestAddressManagerData> list;
	private SelectReceivingAddressAdapter adapter;

	public SelectReceivingAddressSetListener(HarvestAddressManagerActivity context, int position,
			List<HarvestAddressManagerData> list, SelectReceivingAddressAdapter adapter) {
		this.context = context;
		this.position = position;
		this.list = list;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The entry is taken at click time, using the position fixed at construction, so the
		// callback updates that same object even if it runs later.
		final HarvestAddressManagerData data = list.get(position);
		HttpService.goodAddDefault(context, new ShowData<GoodAddDefaultBean>() {
			@Override
			public void showData(GoodAddDefaultBean goodAddDefaultBean) {
				if (goodAddDefaultBean.getData().getCode() == 0) {
					// Clearing every flag first leaves exactly one entry marked "1" after the next
					// line.
					for (HarvestAddressManagerData item : list) {
						item.setIs_default("0");
					}
					data.setIs_default("1");
					// The saved default is the updated object, with is_default already "1".
					JingKeYunApp.getApp().saveDefaultAddress(data);
					adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(context, goodAddDefaultBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
				}
			}
		}, new GoodAddDefaultPostBean(JingKeYunApp.getApp().getMemberID(), data.getAddress_id()));
	}
}
