/*
 * Shows the member's saved favourites under three tabs, swapping one content fragment at a time
 * into a single container. onCreate creates one instance of each tab fragment, hands the edit
 * checkbox and the tab group to listener objects that receive this activity, and loads the goods
 * tab itself. findCollect requests the favourites of one type for the current member. Its response
 * callback builds the arguments Bundle and passes it with the fragment to defaultFragment, which
 * does the replace.
 */
package com.syvalin.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.fragment.MyCollectCasesFragment;
import com.syvalin.fragment.MyCollectDoorFragment;
import com.syvalin.fragment.MyCollectGoodsFragment;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodFavoListBean;
import com.syvalin.http.post.GoodFavoListPostBean;
import com.syvalin.listener.MyCollectRadioGroupListener;
import com.syvalin.listener.MyCollectTopEditListener;

/**
 * Description：
 * 个人中心_我的收藏: goods商品----menhu门户----cases案例
 */
public class MyCollectActivity extends BaseActivity {

    public static final String TAG = "-abc -- MyCollectActivity";

    /**
     * Created once in onCreate and kept in public fields, so the same instance is reused each time
     * its tab is loaded again.
     */
    public MyCollectCasesFragment myCollectCasesFragment;
    public MyCollectGoodsFragment myCollectGoodsFragment;
    public MyCollectDoorFragment myCollectDoorFragment;

    private RadioGroup radioGroup;//标题导航集合
    /**
     * Public so the listener objects, which receive this activity, can reach it.
     */
    public CheckBox editText;//编辑按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);

        setTitle(R.string.my_collect);

        //各个标题fragment对象
        myCollectGoodsFragment = new MyCollectGoodsFragment();
        myCollectDoorFragment = new MyCollectDoorFragment();
        myCollectCasesFragment = new MyCollectCasesFragment();

        //编辑按钮
        editText = (CheckBox) findViewById(R.id.activity_my_collect_head_edit);
        editText.setOnCheckedChangeListener(new MyCollectTopEditListener(this));

        //标题导航控件
        radioGroup = (RadioGroup) findViewById(R.id.activity_my_collect_head_navigation);
        // The goods tab is checked before the listener is attached, so this default selection
        // triggers no listener call. The goods data is loaded explicitly at the end of onCreate
        // instead.
        radioGroup.check(R.id.activity_my_collect_head_goods);//默认选择第一个
        radioGroup.setOnCheckedChangeListener(new MyCollectRadioGroupListener(this));

        //Fragment默认显示第一个
        findCollect(myCollectGoodsFragment, "goods");
    }


    //各个标题对应数据获取
    public void findCollect(final Fragment fragment, String type) {
        // The request carries the type string and the member ID from the app object. The callback
        // below does the rest.
        HttpService.goodFavolist(this, new ShowData<GoodFavoListBean>() {
            @Override

            public void showData(GoodFavoListBean goodFavoListBean) {
                Bundle bundle = new Bundle();

                // Code 0 sets isHave to true and any other code sets it false. Both branches store
                // getMemberID() under ID.
                if (goodFavoListBean.getData().getCode() == 0) {//有数据
                    //添加删除选项显示
                    bundle.putBoolean("isHave", true);
                    bundle.putString("ID", getMemberID());

                } else {//没有数据,不添加删除选项显示
                    bundle.putBoolean("isHave", false);
                    bundle.putString("ID", getMemberID());
                }
                // Arguments are set before the replace adds the fragment. The replace is committed
                // with commitAllowingStateLoss, which, unlike commit, does not throw if this
                // network callback arrives after the activity's state was saved.
                defaultFragment(fragment, bundle);

            }
        }, new GoodFavoListPostBean(type, JingKeYunApp.getApp().getMemberID()));
    }

    /*Fragment默认第一个显示*/
    public void defaultFragment(Fragment fragment, Bundle bundle) {
        //向fragment传递是否有数据的状态
        fragment.setArguments(bundle);
        //动态加载商品的fragment
        getFragmentManager().beginTransaction().replace(R.id.activity_my_collect_fragment, fragment).
                commitAllowingStateLoss();
    }
}
