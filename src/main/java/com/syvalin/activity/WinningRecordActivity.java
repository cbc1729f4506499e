/*
 * Loads the signed-in member's prize history from the server and shows it in a list. onCreate
 * sends the request with the member ID, then builds the list view and adapter over a shared record
 * list. The response callback fills that list and refreshes the adapter, or shows a toast when the
 * response code is non-zero.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.adapter.WinningRecordAdapter;
import com.syvalin.data.WinningRecordData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ActivityWinHistoryBean;
import com.syvalin.http.post.ActivityWinHistoryPostBean;
import com.syvalin.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 中奖纪录
 */
public class WinningRecordActivity extends BaseActivity {

    private ListView listView;
    private WinningRecordAdapter winningRecordAdapter;
    /**
     * Passed to the adapter on creation; the callback appends one entry per prize record to it.
     */
    private List<WinningRecordData>list=new ArrayList<WinningRecordData>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winning_record);
        setTitle(R.string.winning_record);

        //中奖纪录
        HttpService.winHistory(this, new ShowData<ActivityWinHistoryBean>() {
            @Override
            public void showData(ActivityWinHistoryBean activityWinHistoryBean) {
                // A code of 0 means records were returned; any other code is handled as having no
                // winning record.
                if (activityWinHistoryBean.getData().getCode()==0){
                    //展示数据
                    for (int i=0;i<activityWinHistoryBean.getData().getInfo().size();i++){
                        WinningRecordData winningRecordData=new WinningRecordData();
                        winningRecordData.setTitle(activityWinHistoryBean.getData().getInfo().get(i).getPrize());
                        winningRecordData.setTime(TimeUtils.getDateToString(activityWinHistoryBean.getData().getInfo().get(i).getTime()));
                        list.add(winningRecordData);
                    }
                    // Relies on the adapter, created below in onCreate, already existing when the
                    // response arrives.
                    winningRecordAdapter.notifyDataSetChanged();
                }else {
                    Toast.makeText(WinningRecordActivity.this,"您没有中奖纪录",Toast.LENGTH_SHORT).show();
                }

            }
        },new ActivityWinHistoryPostBean(Integer.parseInt(getMemberID())));


        listView=(ListView)findViewById(R.id.activity_winning_record_listView);
        winningRecordAdapter=new WinningRecordAdapter(WinningRecordActivity.this,list);
        listView.setAdapter(winningRecordAdapter);

    }
}
