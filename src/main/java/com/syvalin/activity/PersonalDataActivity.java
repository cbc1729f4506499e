/*
 * Displays the signed-in member's profile and uploads a new avatar chosen through a media picker.
 * onCreate calls init first, which binds the views, makes the three edit fields non-editable and
 * hands them with the other views to the save listener. It then calls initInfo, which requests the
 * member's info and, on success, stores the first record in the app object and fills the views.
 * onActivityResult takes picker results and encodes each selected cropped image as Base64 PNG for
 * upload. The bitmap is shown in the avatar view only after the server reports success.
 */
package com.syvalin.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.UploadUploadFileBean;
import com.syvalin.http.bean.UserGetUserInfoBean;
import com.syvalin.http.bean.UserGetUserInfoDataInfoBean;
import com.syvalin.http.post.UploadUploadFilePostBean;
import com.syvalin.http.post.UserGetUserInfoPostBean;
import com.syvalin.listener.PersonalDataCodeListener;
import com.syvalin.listener.PersonalDataSaveListener;
import com.syvalin.util.BitmapUtils;
import com.syvalin.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * Description：个人中心_个人资料
 */
public class PersonalDataActivity extends BaseActivity {

    /**
     * Request code checked in onActivityResult. Results carrying any other code go only to super.
     */
    private static final int REQUEST_MEDIA = 100;
    private TextView phoneNumber, birthday;
    private EditText userName, name, gander;
    private CheckBox rightTitle;
    private ImageView headImage;
    private RelativeLayout headRelativeLayout;
    /**
     * Overwritten with each accepted picker result.
     */
    private List<MediaItem> mMediaSelectedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);

        // init must run first because the info callback writes into the views it binds.
        init();
        initInfo();
    }

    public void init() {
        this.setTitle(R.string.personal_data);
        //头部导航
        rightTitle = (CheckBox) findViewById(R.id.head_right_check);
        // The header checkbox shows the change string and, on click, is handled by the save
        // listener set below.
        rightTitle.setText(R.string.change);
        //用户名
        userName = (EditText) findViewById(R.id.activity_personal_data_user_name);
        //电话
        phoneNumber = (TextView) findViewById(R.id.activity_personal_data_user_phoneNumber);
        //姓名
        name = (EditText) findViewById(R.id.activity_personal_data_name);
        //性别
        gander = (EditText) findViewById(R.id.activity_personal_data_user_gander);
        //生日
        birthday = (TextView) findViewById(R.id.activity_personal_data_user_birthday);
        //头像
        headImage = (ImageView) findViewById(R.id.activity_personal_data_head_image);
        //头像布局
        headRelativeLayout = (RelativeLayout) findViewById(R.id.activity_personal_data_portrait);
        //初始化控件不能获得编辑
        userName.setFocusable(false);
        // Focus in both normal and touch mode is switched off for user name, name and gender, so
        // they show text but take no input. The save listener receives these same views.
        name.setFocusable(false);
        gander.setFocusable(false);

        userName.setFocusableInTouchMode(false);
        name.setFocusableInTouchMode(false);
        gander.setFocusableInTouchMode(false);
        //修改个人资料信息
        rightTitle.setOnClickListener(new PersonalDataSaveListener(rightTitle, userName, phoneNumber, name, gander, headRelativeLayout, birthday, this));
        //我的名片
        findViewById(R.id.activity_personal_data_my_card).setOnClickListener(new PersonalDataCodeListener((LinearLayout) findViewById(R.id.activity_personal_data_my_card)));
    }

    public void initInfo() {
        //获取个人资料信息
        HttpService.userGetUserInfo(this, new ShowData<UserGetUserInfoBean>() {
            @Override
            public void showData(UserGetUserInfoBean userGetUserInfoBean) {
                // Only element 0 of the info list is read, so a successful response is expected to
                // carry at least one record.
                if (userGetUserInfoBean.getData().getCode() == 0) {
                    //初始化信息
                    JingKeYunApp.getApp().saveUser(userGetUserInfoBean.getData().getInfo().get(0));
                    JingKeYunApp.getApp().saveCellPhoneNum(userGetUserInfoBean.getData().getInfo().get(0).getMember_phone());
                    JingKeYunApp.getApp().saveImage(userGetUserInfoBean.getData().getInfo().get(0).getMember_avatar_name());
                    userName.setText(userGetUserInfoBean.getData().getInfo().get(0).getMember_name());
                    phoneNumber.setText(userGetUserInfoBean.getData().getInfo().get(0).getMember_phone());
                    name.setText(userGetUserInfoBean.getData().getInfo().get(0).getMember_truename());
                    gander.setText(userGetUserInfoBean.getData().getInfo().get(0).getMember_sex());
                    String url = userGetUserInfoBean.getData().getInfo().get(0).getMember_avatar();
                    // The avatar loads through ImageLoader, with a default drawable supplied by
                    // the options helper.
                    ImageLoader.getInstance().displayImage(url, headImage, DisplayImageOptionsUtils.DisplayImageOptions(R.drawable.personal_data_default));
                    birthday.setText(userGetUserInfoBean.getData().getInfo().get(0).getMember_birthday());
                } else {
                    // A non-zero code shows the server message as a short toast and leaves the
                    // views unchanged.
                    Toast.makeText(PersonalDataActivity.this, userGetUserInfoBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new UserGetUserInfoPostBean(JingKeYunApp.getApp().getMemberID()));
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = "";
        // Only a picker result with this request code and RESULT_OK is handled.
        if (requestCode == REQUEST_MEDIA && resultCode == RESULT_OK) {
            mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
            if (mMediaSelectedList != null) {
                // Each selected item gets its own upload request. The bitmap is final, so each
                // request's callback shows the image that was sent with it.
                for (final MediaItem item : mMediaSelectedList) {
                    path = item.getPathCropped(this);
                    final Bitmap bitmap = BitmapUtils.getBitmapFormPath(path);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value 100 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    try {
                        // Flushing and closing a ByteArrayOutputStream do not affect its content,
                        // so toByteArray below still returns every byte written.
                        baos.flush();
                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    byte[] buffer = baos.toByteArray();
                    // Base64.DEFAULT wraps the encoded text with line breaks.
                    String upFile = Base64.encodeToString(buffer, 0, buffer.length,
                            Base64.DEFAULT);
                    // The extension sent is the text after the last dot of the cropped path, so a
                    // path ending in avatar.jpg sends jpg. With no dot, lastIndexOf gives -1, the
                    // start index becomes 0 and the whole path is sent.
                    HttpService.uploadUploadFile(this, new ShowData<UploadUploadFileBean>() {
                        @Override
                        public void showData(UploadUploadFileBean uploadUploadFileBean) {
                            if (uploadUploadFileBean.getData().getCode() == 0) {
                                // On success the locally decoded bitmap is shown; the image is not
                                // reloaded from the server.
                                headImage.setImageBitmap(bitmap);
                            } else {
                                Toast.makeText(PersonalDataActivity.this, uploadUploadFileBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new UploadUploadFilePostBean(upFile, path.substring(path.lastIndexOf(".")+1), getMemberID(),1));
                }
            } else {
                // A null selection list is only logged, and the avatar stays as it was.
                Log.e("BaseActivity", "获取图片失败");
            }
        }
    }
}
