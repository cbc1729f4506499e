/*
 * Runs a daily shake-to-win draw: on creation it hides the result views and asks the server how
 * many shakes the member has left, storing that in count. The accelerometer listener is registered
 * in onResume and removed in onPause and onStop. A strong enough shake, with count above zero and
 * at least two seconds after the previous strong reading, stops the listener, plays an animation,
 * vibrates, and 1.5 seconds later posts the draw request. The returned type picks the result
 * screen and the button tag, and onClick resets the screen, listens again and, for tag 1, opens
 * SharkAddressActivity with the prize extras.
 */
package com.syvalin.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ActivitySharkBean;
import com.syvalin.http.bean.ActivitySharkInitBean;
import com.syvalin.http.post.ActivitySharkInitPostBean;
import com.syvalin.http.post.ActivitySharkPostBean;

public class SharkOffActivity extends BaseActivity implements SensorEventListener ,View.OnClickListener{

    /**
     * Minimum gap in milliseconds between two strong readings before a shake counts; see
     * onSensorChanged.
     */
    private static final int UPTATE_INTERVAL_TIME = 2000;
    private SensorManager sensorManager = null;
    private Vibrator vibrator = null;

    private ImageView phoneImage = null;
    private TextView getPrizeText;
    private ImageView image = null;
    private View background;
    private Button sureButton;

    /**
     * Reused for every launch of SharkAddressActivity; the draw callback stores prizeId and
     * prizeName here before the button click sends it.
     */
    private Intent intent = new Intent();

    /**
     * Starts at 0, so the first strong reading is always far enough from it to pass the interval
     * check.
     */
    private long lastUpdateTime = 0l;
    /**
     * Shakes left, as reported by the server in initCount; onSensorChanged ignores every shake
     * while it is 0 or less.
     */
    private int count;
    /**
     * Must be true for the delayed draw request to be sent; a shown result sets it false and the
     * button click sets it true again.
     */
    private boolean isShark = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shark_of);
        setTitle("摇一摇");
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        background=findViewById(R.id.activity_shake_off_background);
        phoneImage= (ImageView) findViewById(R.id.activity_shake_off_image);
        getPrizeText= (TextView) findViewById(R.id.activity_shake_off_get_prize_text);
        getPrizeText.setVisibility(View.GONE);
        image= (ImageView) findViewById(R.id.activity_shake_off_get_prize);
        image.setVisibility(View.GONE);
        sureButton= (Button) findViewById(R.id.activity_shake_off_button);
        sureButton.setVisibility(View.GONE);
        initCount();
    }

    private void initCount(){
        // The reply usually arrives after onResume has registered the listener, so the zero-count
        // branch unregisters it again; the count check in onSensorChanged blocks shakes in any
        // case.
        HttpService.activitySharkInit(this, new ShowData<ActivitySharkInitBean>() {
            @Override
            public void showData(ActivitySharkInitBean activitySharkInitBean) {
                if (activitySharkInitBean.getData().getCode()==0){
                    // Only the first info entry is read, so the reply must hold at least one.
                    count=activitySharkInitBean.getData().getInfo().get(0).getCount();
                    if (activitySharkInitBean.getData().getInfo().get(0).getCount()==0){
                        stopSensorManager();
                        Toast.makeText(SharkOffActivity.this,"您的次数已经用完了，明天在来吧~",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(SharkOffActivity.this,activitySharkInitBean.getData().getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        },new ActivitySharkInitPostBean(getMemberID()));
    }

    private void startSensorManager(){
        if (sensorManager != null){
            // SENSOR_DELAY_NORMAL is the slowest standard rate, which is enough to catch a
            // deliberate shake.
            sensorManager.registerListener(this,sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void stopSensorManager(){
        sensorManager.unregisterListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopSensorManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startSensorManager();
    }

    @Override
    protected void onStop() {
        stopSensorManager();
        super.onStop();
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        float[] values = event.values;
        if (sensorType == Sensor.TYPE_ACCELEROMETER){
            // 18 m/s² on any one axis is nearly twice gravity, so holding or tilting the phone
            // stays below it and only a hard shake passes.
            if ((Math.abs(values[0])>18 || Math.abs(values[1])>18 || Math.abs(values[2])>18) && count>0){
                long currentUpdateTime=System.currentTimeMillis();
                // The timestamp is updated even when the reading is rejected, so a shake counts
                // only after two seconds with no strong reading: strong readings at 1000 ms and
                // 2500 ms both fail, because each is under 2000 ms after the one before.
                if (currentUpdateTime-lastUpdateTime<UPTATE_INTERVAL_TIME){
                    lastUpdateTime=currentUpdateTime;
                    return;
                }else {
                    lastUpdateTime=currentUpdateTime;
                }
                // Listening stops at once so further readings during the animation and request
                // cannot start a second draw.
                stopSensorManager();
                phoneImage.setImageResource(R.drawable.activity_shake_off_animation);
                AnimationDrawable animationDrawable= (AnimationDrawable) phoneImage.getDrawable();
                animationDrawable.start();
                vibrator.vibrate(500);
                // Sensor callbacks registered without a handler arrive on the main thread, so this
                // Handler posts to the main looper and the UI changes below run there.
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isShark){
                            HttpService.activityShark(SharkOffActivity.this, new ShowData<ActivitySharkBean>() {
                                @Override
                                public void showData(ActivitySharkBean activitySharkBean) {
                                    // On success the phone image is swapped for the result image
                                    // and button; the switch below sets the background, button
                                    // text and tag.
                                    if (activitySharkBean.getData().getCode()==0){
                                        phoneImage.setVisibility(View.GONE);
                                        image.setVisibility(View.VISIBLE);
                                        sureButton.setVisibility(View.VISIBLE);
                                        sureButton.setOnClickListener(SharkOffActivity.this);
                                        switch (activitySharkBean.getData().getInfo().get(0).getType()){
                                            // Type 0 is a miss: tag 0 makes the button only reset
                                            // the screen.
                                            case "0":
                                                background.setBackgroundResource(R.drawable.shake_off_error);
                                                sureButton.setText("再摇一次");
                                                sureButton.setTag(0);
                                                isShark=false;
                                                break;
                                            // Type 1 is the only case with tag 1, so only it leads
                                            // onClick to open SharkAddressActivity with the prize
                                            // id and name.
                                            case "1":
                                                getPrizeText.setVisibility(View.VISIBLE);
                                                background.setBackgroundResource(R.drawable.shake_off_success);
                                                sureButton.setText("领取奖励");
                                                sureButton.setTag(1);
                                                intent.putExtra("prizeId",activitySharkBean.getData().getInfo().get(0).getPrize_id());
                                                intent.putExtra("prizeName",activitySharkBean.getData().getInfo().get(0).getPrize_name());
                                                getPrizeText.setText("获取"+activitySharkBean.getData().getInfo().get(0).getPrize_name());
                                                isShark=false;
                                                break;
                                            // Type 2 shows the prize name like type 1 but sets tag
                                            // 0, so the button only resets the screen.
                                            case "2":
                                                getPrizeText.setVisibility(View.VISIBLE);
                                                background.setBackgroundResource(R.drawable.shake_off_success);
                                                sureButton.setText("再摇一次");
                                                sureButton.setTag(0);
                                                getPrizeText.setText("获取"+activitySharkBean.getData().getInfo().get(0).getPrize_name());
                                                isShark=false;
                                                break;
                                        }
                                    }else {
                                        Toast.makeText(SharkOffActivity.this,activitySharkBean.getData().getMsg(),Toast.LENGTH_SHORT).show();
                                        // On failure the listener is registered again so the user
                                        // can shake again without leaving the screen.
                                        startSensorManager();
                                    }
                                }
                            },new ActivitySharkPostBean(getMemberID()));
                        }
                    }
                },1500);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_shake_off_button:
                // Undo the result screen and listen again before possibly opening the address
                // screen, so the draw is ready on return.
                phoneImage.setVisibility(View.VISIBLE);
                sureButton.setVisibility(View.GONE);
                image.setVisibility(View.GONE);
                getPrizeText.setVisibility(View.GONE);
                background.setBackgroundResource(R.drawable.shake_off_init);
                startSensorManager();
                isShark=true;
                // The tag holds an Integer, so equals(1) matches the autoboxed value set for type
                // 1.
                if (sureButton.getTag().equals(1)){
                    intent.setClass(this,SharkAddressActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

}
