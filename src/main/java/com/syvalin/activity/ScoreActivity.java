/*
 * Shows the signed-in member's points balance and points history. onCreate sets the layout, binds
 * the three views in init and then calls initData, which requests the history for getMemberID().
 * When the response code is 0, the callback fills in the holder's name and the balance, turns each
 * history entry into a ScoreData row and attaches a header plus a ScoreAdapter to the ListView.
 * Any other code only shows the server message in a toast. The callback writes to the bound views,
 * so init must run before initData.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.adapter.ScoreAdapter;
import com.syvalin.data.ScoreData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.UserGetPointsHistoryBean;
import com.syvalin.http.post.UserGetPointsHistoryPostBean;
import com.syvalin.util.TimestampStringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分页面
 */
public class ScoreActivity extends BaseActivity {
    // log
    public static final String TAG = "ScoreActivity";

    // UI
    private TextView nameTextView; // 积分卡持有人姓名TextView
    private TextView markTextView; // 剩余积分分数TextView
    private ListView markListView; // 积分ListView
    /**
     * Rows for the adapter, recreated empty on each initData call and filled only in the success
     * branch.
     */
    private List<ScoreData> list;
    /**
     * Scratch holder reused by the loop, but it gets a new ScoreData on every pass, so each row in
     * list is a separate object.
     */
    private ScoreData listData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_score);
        setTitle(R.string.activity_score_title);
        // 初始化布局
        init();
        // Runs after init because the response callback writes to nameTextView, markTextView and
        // markListView.
        initData();
    }

    /**
     * 初始化布局
     */
    private void init() {
        // init UI
        nameTextView = (TextView) findViewById(R.id.activity_score_id);
        markTextView = (TextView) findViewById(R.id.activity_score_score);
        markListView = (ListView) findViewById(R.id.activity_score_listView);
    }

    /**
     * 初始化ListView数据
     */
    private void initData() {
        list = new ArrayList<ScoreData>();
        HttpService.userGetPointsHistory(this,
                new ShowData<UserGetPointsHistoryBean>() {
                    @Override
                    public void showData(
                            UserGetPointsHistoryBean userGetPointsHistoryBean) {
                        // A code of 0 is the only case that fills the screen; views keep their
                        // layout defaults otherwise.
                        if (userGetPointsHistoryBean.getData().getCode() == 0) {
                            nameTextView
                                    .setText(userGetPointsHistoryBean.getData()
                                            .getList().getMember_name());
                            // A negative balance is shown as "0", so -5 displays "0" while 120
                            // displays "120".
                            if (userGetPointsHistoryBean.getData().getList()
                                    .getPoints() < 0) {
                                markTextView.setText("0");
                            } else {
                                markTextView.setText(userGetPointsHistoryBean.getData()
                                        .getList().getPoints() + "");
                            }
                            for (int i = 0; i < userGetPointsHistoryBean
                                    .getData().getList().getHistory().size(); i++) {
                                listData = new ScoreData();
                                listData.setType(userGetPointsHistoryBean
                                        .getData().getList().getHistory().get(i)
                                        .getPl_desc());
                                listData.setScore(userGetPointsHistoryBean
                                        .getData().getList().getHistory().get(i)
                                        .getPl_points());
                                // The add time is formatted as "yyyy.MM.dd" by
                                // TimestampStringUtils before it is stored as the row date.
                                listData.setDate(TimestampStringUtils
                                        .timestampToString(
                                                userGetPointsHistoryBean
                                                        .getData().getList().getHistory()
                                                        .get(i).getPl_addtime(),
                                                "yyyy.MM.dd"));
                                list.add(listData);
                            }
                            // The header is added before setAdapter because older ListView
                            // versions require headers to be added before an adapter is set.
                            markListView.addHeaderView(LayoutInflater.from(
                                    ScoreActivity.this).inflate(
                                    R.layout.item_score_list_footer, null));
                            // The adapter is created once, after the loop, so it sees the complete
                            // list.
                            markListView.setAdapter(new ScoreAdapter(ScoreActivity.this,
                                    list));
                        } else {
                            Toast.makeText(ScoreActivity.this, userGetPointsHistoryBean.getData().getMsg(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new UserGetPointsHistoryPostBean(getMemberID()));
    }
}
