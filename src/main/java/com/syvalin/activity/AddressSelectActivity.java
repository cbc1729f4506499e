/*
 * Lists the member's delivery addresses so one can be chosen for an order. Tapping a row sends its
 * address id back to the caller with result code 200 and closes the screen. The add link opens
 * AddressModifyActivity in add mode. Because the list is fetched again in every onResume, an
 * address added there shows up on return.
 */
package com.syvalin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.adapter.HarvestAddressManagerAdapter;
import com.syvalin.data.HarvestAddressManagerData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodAddListBean;
import com.syvalin.http.post.GoodAddListPostBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单结算---选择收货地址
 * 
 */
public class AddressSelectActivity extends BaseActivity
{
    /** 地址列表 */
    private ListView listView;
    
    /** 新增收货地址 */
    private TextView addText;
    
    /** 适配器 */
    private HarvestAddressManagerAdapter adapter;
    
    /** 实体类 */
    private HarvestAddressManagerData data;
    
    /** 返回集合 */
    private List<HarvestAddressManagerData> list;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_select);
        setTitle("地址");
        
        listView = (ListView)findViewById(R.id.activity_address_select_list);
        addText = (TextView)findViewById(R.id.activity_address_select_text_add);
        
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id)
            {
                Intent intent = new Intent();
                intent.setClass(AddressSelectActivity.this,WriteOrderInformationActivity.class);
                // The intent only carries the "addressID" extra back to the activity that started
                // this one for a result.
                intent.putExtra("addressID", list.get(position).getAddress_id());
                setResult(200, intent);
                finish();
            }
        });
        
        addText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent();
                intent.setClass(AddressSelectActivity.this, AddressModifyActivity.class);
                // 1 is AddressModifyActivity.SAVEADDRESS, which opens that screen in add mode.
                intent.putExtra("operate", 1);
                startActivity(intent);
            }
        });
        
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        getAddress();
    }
    
    /**
     * 获取收货地址列表
     */
    private void getAddress()
    {
        HttpService.goodAddList(AddressSelectActivity.this,
                new ShowData<GoodAddListBean>()
                {
                    
                    @Override
                    public void showData(GoodAddListBean data)
                    {
                        // On code 0 a new list and adapter are built. A null info gives an empty
                        // list. On any other code the previous adapter, or null on the first load,
                        // is set again.
                        if (data.getData().getCode() == 0)
                        {
                            list = new ArrayList<HarvestAddressManagerData>();
                            if (data.getData().getInfo() != null)
                            {
                                for (int i = 0; i < data.getData().getInfo()
                                        .size(); i++)
                                {
                                    // Each server entry is copied into a new object with isCheck
                                    // false and its default flag as given by the server.
                                    AddressSelectActivity.this.data = new HarvestAddressManagerData();
                                    AddressSelectActivity.this.data.setAddress_id(data
                                            .getData().getInfo().get(i)
                                            .getAddress_id());
                                    AddressSelectActivity.this.data.setUsername(data
                                            .getData().getInfo().get(i)
                                            .getTrue_name());
                                    AddressSelectActivity.this.data.setUserPhone(data
                                            .getData().getInfo().get(i)
                                            .getMob_phone());
                                    AddressSelectActivity.this.data.setAddress(data
                                            .getData().getInfo().get(i)
                                            .getAddress());
                                    AddressSelectActivity.this.data.setArea_info(data
                                            .getData().getInfo().get(i)
                                            .getArea_info());
                                    AddressSelectActivity.this.data.setCity_id(data
                                            .getData().getInfo().get(i)
                                            .getCity_id());
                                    AddressSelectActivity.this.data.setArea_id(data
                                            .getData().getInfo().get(i)
                                            .getArea_id());
                                    AddressSelectActivity.this.data.setIsCheck(false);
                                    AddressSelectActivity.this.data.setIs_default(data.getData().getInfo().get(i).getIs_default());
                                    list.add(AddressSelectActivity.this.data);
                                }
                            }
                            adapter = new HarvestAddressManagerAdapter(
                                    AddressSelectActivity.this, list);
                        }
                        listView.setAdapter(adapter);
                    }
                }, new GoodAddListPostBean(getMemberID()));
    }
}
