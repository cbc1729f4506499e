/*
 * Hosts the four bottom tabs and swaps one fragment at a time into R.id.content, reusing each
 * fragment once it has been created. The RadioGroup listener decides which fragment to show; the
 * shopping-cart tab also requires a login and a user type other than 1. Network-based location
 * updates run only while the activity is in the foreground, and each successful fix stores the
 * province and city in the application object. The back key exits only when pressed twice within
 * four seconds, and a string returned under request code 0 is opened as a browsable link.
 */
package com.syvalin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.syvalin.activity.SignInActivity;
import com.syvalin.home.ClassifyFragment;
import com.syvalin.home.HomePageFragment;
import com.syvalin.home.MyFragment;
import com.syvalin.home.ShopCarFragment;

/**
 * 首页
 * 
 */
public class MainActivity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener,AMapLocationListener
{
    /**
     * Set in onCreate, so getInstance returns the most recently created MainActivity, or null
     * before the first onCreate.
     */
    private static MainActivity instance;
    
    /** 首页 */
    private RadioButton homeRadio;
    
    /** 分类 */
    private RadioButton classifyRadio;
    
    /** 购物车 */
    private RadioButton shopCarRadio;
    
    /** 我的 */
    private RadioButton myRadio;
    
    /** 高德地图定位回调定位当前位置所在的省和市*/
    private LocationManagerProxy mLocationManagerProxy;
    /**
     * Both stay empty strings until the first successful location callback; they are public so
     * other classes can read the last known place.
     */
    public String localProvince = "";
    public String localCity = "";
    
    /** 首页fragment */
    private HomePageFragment home = null;
    
    /** 分类fragment */
    private ClassifyFragment classify = null;
    
    /** 购物车fragment */
    private ShopCarFragment shopCar = null;
    
    /** 我的fragment */
    private MyFragment my = null;
    
    /** 按钮的数组 */
    private RadioButton[] radioButtons = null;
    
    /** 控制退出时间 */
    private long exitTime = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        mLocationManagerProxy = LocationManagerProxy.getInstance(this);
        // GPS is turned off, so positions come only from the "lbs" provider requested below. The
        // 60*1000 argument is the minimum interval in milliseconds and 15 is the minimum distance
        // between updates.
        mLocationManagerProxy.setGpsEnable(false);
        mLocationManagerProxy.requestLocationData(
                "lbs", 60*1000, 15, this);
        
        instance = this;
        homeRadio = (RadioButton) findViewById(R.id.activity_main_radio1);
        classifyRadio = (RadioButton) findViewById(R.id.activity_main_radio2);
        shopCarRadio = (RadioButton) findViewById(R.id.activity_main_radio3);
        myRadio = (RadioButton) findViewById(R.id.activity_main_radio4);
        radioButtons = new RadioButton[]
                { homeRadio, classifyRadio, shopCarRadio, myRadio };
        ((RadioGroup) findViewById(R.id.activity_main_group))
                .setOnCheckedChangeListener(this);
        
        // The RadioGroup listener is registered just above, so checking the cart radio here runs
        // onCheckedChanged, which loads the cart fragment. If this check ran before the listener
        // was set, no fragment would be loaded on this path.
        if (getIntent().getBooleanExtra("intent_to_main_shop_fragment", false))
        {
            shopCarRadio.setChecked(true);
        } else
        {
            // On the default path the home fragment is put in directly, without going through
            // onCheckedChanged.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, getHomePageFragment()).commit();
        }
    }
    
    /***
     * 获得 MainActivity 本身
     * 
     * @return MainActivity 本身
     */
    public static MainActivity getInstance()
    {
        return instance;
    }
    
    /**
     * 获得首页的fragment
     * 
     * @return 首页Fragment
     */
    private HomePageFragment getHomePageFragment()
    {
        // Each of the four getters creates its fragment on first use and returns the same instance
        // afterwards, so switching tabs reattaches the existing fragment instead of building a new
        // one.
        if (home == null)
            home = new HomePageFragment();
        return home;
    }
    
    /**
     * 获得分类的fragment
     * 
     * @return 分类Fragment
     */
    private ClassifyFragment getClassifyFragment()
    {
        if (classify == null)
            classify = new ClassifyFragment();
        return classify;
    }
    
    /**
     * 获得购物车的fragment
     * 
     * @return 购物Fragment
     */
    private ShopCarFragment getShopCarFragment()
    {
        if (shopCar == null)
            shopCar = new ShopCarFragment();
        return shopCar;
    }
    
    /**
     * 获得我的的fragment
     * 
     * @return 我的Fragment
     */
    private MyFragment getMyFragment()
    {
        if (my == null)
            my = new MyFragment();
        return my;
    }
    
    /**
     * 设置底部按钮的背景颜色，被选中的为绿色，未被选中的为黑色
     * 
     * @param num
     *            被选中的单选按钮
     */
    private void setRadioButtonBackGround(int num)
    {
        // The button at index num turns green and every other button turns black. A num outside 0
        // to 3 leaves all four black.
        for (int i = 0; i < radioButtons.length; i++)
        {
            if (i == num)
            {
                radioButtons[i]
                        .setBackgroundColor(getResources().getColor(R.color.head_green));
            } else
            {
                radioButtons[i]
                        .setBackgroundColor(getResources().getColor(R.color.black_color));
            }
        }
    }
    
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // Every tab case follows the same order: replace the content fragment, mark its radio as
        // checked, then recolour the buttons with its index.
        switch (checkedId)
        {
            case R.id.activity_main_radio1: // 首页
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content, getHomePageFragment()).commit();
                radioButtons[0].setChecked(true);
                setRadioButtonBackGround(0);
                break;
            
            case R.id.activity_main_radio2: // 分类
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content, getClassifyFragment()).commit();
                radioButtons[1].setChecked(true);
                setRadioButtonBackGround(1);
                break;
            
            case R.id.activity_main_radio3: // 购物车
                // ifNotLogin returns true when the user is logged in. When not logged in it has
                // already shown the login dialog, and clearCheck leaves no radio checked.
                // clearCheck fires this listener again with -1, which falls through to default and
                // does nothing.
                if(!ifNotLogin()){
                    group.clearCheck();
                    break;
                }
                // Type 1 users are refused with a toast. The previous fragment and button colours
                // stay as they were, and the cart radio is unchecked.
                if (JingKeYunApp.getApp().getUserType() == 1)
                {
                    radioButtons[2].setChecked(false);
                    Toast.makeText(this, "只有经销商才能使用购物车功能", Toast.LENGTH_SHORT).show();
                } else
                {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.content, getShopCarFragment())
                            .commit();
                    radioButtons[2].setChecked(true);
                    setRadioButtonBackGround(2);
                }
                break;
            case R.id.activity_main_radio4: // 我的
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content, getMyFragment()).commit();
                radioButtons[3].setChecked(true);
                setRadioButtonBackGround(3);
                break;
            default:
                break;
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // exitTime starts at 0, so the first press always shows the toast. For example, a
            // press at 10,000 ms records that time; a second press at 12,500 (a gap of 2,500)
            // finishes the activity, while one at 15,000 (a gap of 5,000) only shows the toast
            // again.
            if((System.currentTimeMillis()-exitTime) > 4000 ) 
            {
                Toast.makeText(this, getString(R.string.toast_exit) + getString(R.string.app_name), Toast.LENGTH_LONG).show();
                exitTime = System.currentTimeMillis();
            } else 
            {
                finish();
            }
            // The back key is consumed in both branches, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        // onPause sets the proxy to null, so this rebuilds it only after a pause. On first launch
        // onCreate has already created it, which avoids a second request.
        if (mLocationManagerProxy == null)
        {
            mLocationManagerProxy = LocationManagerProxy.getInstance(this);
            mLocationManagerProxy.setGpsEnable(false);
            mLocationManagerProxy.requestLocationData(
                    "lbs", 60*1000, 15, this);
        }
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        // Updates are stopped and the proxy destroyed on every pause. Setting the field to null is
        // what tells onResume to request location again.
        mLocationManagerProxy.removeUpdates(this);
        mLocationManagerProxy.destroy();
        mLocationManagerProxy = null;
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 0 is handled. The string under "result" is
        // shown and then opened as a VIEW intent.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK)
        {
            Bundle bundle = data.getExtras();
            String idCode = bundle.getString("result");
            Toast.makeText(this, idCode, Toast.LENGTH_SHORT).show();
            try
            {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(idCode));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and the selector leaves only the URI and the BROWSABLE
                // category to choose the receiving activity.
                intent.setComponent(null);
                intent.setSelector(null);
                startActivity(intent);
            } catch (Exception e)
            {
                // Failures such as an unparsable URI or no matching activity are printed and
                // otherwise ignored.
                e.printStackTrace();
            }
        }
    }
    
    /**
     * 判断是否已登录，未登录时弹出对话框提示登录
     * 
     * @return true:已登陆 false: 未登陆
     */
    public boolean ifNotLogin()
    {
        boolean flag = false; // true：已登陆 false：未登陆
        if (JingKeYunApp.getApp().isLogin())
            flag = true;
        else
        {
            // The dialog is shown without waiting for an answer, so this method returns false at
            // once. The "登录" button opens SignInActivity and "取消" only closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("您还未登录，请先登录才能继续操作");
            builder.setPositiveButton("登录",
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            Intent intent = new Intent();
                            intent.setClass(MainActivity.this,
                                    SignInActivity.class);
                            startActivity(intent);
                            
                            dialog.dismiss();
                        }
                    });
            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                        }
                    });
            Dialog dialog = builder.create();
            dialog.show();
        }
        return flag;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation)
    {
        // 定位成功回调信息，设置相关消息
        if (aMapLocation != null && aMapLocation.getAMapException().getErrorCode() == 0) 
        {
            localProvince = aMapLocation.getProvince();
            localCity = aMapLocation.getCity();
            JingKeYunApp.getApp().saveLocalProvince(localProvince);
            JingKeYunApp.getApp().saveLocalCity(localCity);
        } else if (aMapLocation != null)
        {
            Log.e("AmapErr","Location ERR:" + aMapLocation.getAMapException().getErrorCode());
        }
    }

    /**
     * These LocationListener callbacks are left empty; only the AMapLocation overload above does
     * any work.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras)
    {
        
    }

    @Override
    public void onProviderEnabled(String provider)
    {
        
    }

    @Override
    public void onProviderDisabled(String provider)
    {
        
    }

    @Override
    public void onLocationChanged(Location location)
    {
        
    }
}
