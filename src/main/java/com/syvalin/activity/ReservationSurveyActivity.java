/*
 * Collects a rooftop survey booking form, checks it, uploads one picked photo and then submits the
 * form. init() binds the views and seeds the photo grid with a camera drawable. setListener()
 * attaches text watchers and routes clicks to onClick, which opens the selection dialogs and runs
 * submission. Picked images arrive through returnImageList(), which fills both the preview list
 * and imagePath; submission needs at least one path and uses only the first. The upload runs
 * first, and the file name it returns is sent with the form, using a member request when logged in
 * and an anonymous one otherwise.
 */
package com.syvalin.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.adapter.ReservationSurveyAdapter;
import com.syvalin.dialog.AddressCheckDataDialog;
import com.syvalin.dialog.SelectDialog;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.SurveySubmitBean;
import com.syvalin.http.bean.UploadUploadFileBean;
import com.syvalin.http.post.SurveySubmitNoUserPostBean;
import com.syvalin.http.post.SurveySubmitPostBean;
import com.syvalin.http.post.UploadUploadFilePostBean;
import com.syvalin.listener.ReservationSurveyTextWatch;
import com.syvalin.listener.ReservationSurveyWidthTextWatch;
import com.syvalin.util.BitmapUtils;
import com.syvalin.util.CompressImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReservationSurveyActivity extends ImageReceiveActivity implements View.OnClickListener {

    public static final String TAG = "-------ReservationSurveyActivity ------abc ----";

    //申请人
    private EditText personName;
    //联系方式
    private EditText personPhone;
    //权属地址
    private TextView place;
    //详细地址
    private EditText address;
    //上传图片
    private GridView picture;
    //备注
    private EditText message;
    //提交
    private Button submit;

    /**
     * Built over the drawable list in init(). returnImageList() calls notifyDataSetChanged() on it
     * after changing that list, so the grid shows the new preview.
     */
    public ReservationSurveyAdapter reservationSurveyAdapter;

    /**
     * File paths of picked images, with one appended per returnImageList() call. Submission reads
     * only element 0, and an empty list stops submission with a toast.
     */
    private List<String> imagePath = new ArrayList<>();

    /**
     * Drawables shown in the photo grid. It starts as just the camera tile, and new previews are
     * inserted before it, so the camera tile stays last.
     */
    private List<Drawable> list = new ArrayList<>();

    //返回上传图片返回的文件名
    private String strResult = null;

    /**
     * These public flags are neither read nor written in this class; the text watchers are handed
     * this activity along with the fields.
     */
    public boolean widthState;//宽文本框输入是否完成
    public boolean heightState;//长文本框输入是否完成

    private EditText houseWide;// 屋顶宽
    private EditText houseLength;// 屋顶长
    private TextView area;// 面积
    private TextView houseType;// 住宅类型
    private TextView houseStructure;// 屋顶结构
    private EditText monthlyElectricity;// 当前月用电量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_survey);
        setTitle(R.string.reservation_survey);
        // init() must run before setListener(), because setListener() attaches listeners to the
        // views that init() looks up; reversed, it would dereference null fields.
        init();
        setListener();
    }


    /**
     * Each dimension field gets its own watcher, but both watchers receive the same length, width
     * and area views. The four clickable views share this activity's onClick.
     */
    private void setListener() {
        houseLength.addTextChangedListener(new ReservationSurveyTextWatch(this,houseLength,houseWide,area));
        houseWide.addTextChangedListener(new ReservationSurveyWidthTextWatch(this,houseLength,houseWide,area));

        houseType.setOnClickListener(this);
        houseStructure.setOnClickListener(this);
        place.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    /**
     * Looks up every view by id and starts the grid with a single camera drawable, so the grid has
     * one item before any image is picked.
     */
    private void init() {
        place = (TextView) findViewById(R.id.activity_reservation_survey_place);
        address = (EditText) findViewById(R.id.activity_reservation_survey_address);
        houseType = (TextView) findViewById(R.id.activity_reservation_survey_type);
        houseStructure = (TextView) findViewById(R.id.activity_reservation_survey_structure);
        houseLength = (EditText) findViewById(R.id.activity_reservation_survey_length);
        houseWide = (EditText) findViewById(R.id.activity_reservation_survey_wide);
        area = (TextView) findViewById(R.id.activity_reservation_survey_area);
        monthlyElectricity = (EditText) findViewById(R.id.activity_reservation_survey_month);
        personName = (EditText) findViewById(R.id.activity_reservation_survey_name);
        personPhone = (EditText) findViewById(R.id.activity_reservation_survey_phone);
        picture = (GridView) findViewById(R.id.activity_reservation_survey_picture);
        list.add(getResources().getDrawable(R.drawable.camera));
        reservationSurveyAdapter = new ReservationSurveyAdapter(this, list);
        picture.setAdapter(reservationSurveyAdapter);
        message = (EditText) findViewById(R.id.activity_reservation_survey_message);
        submit = (Button) findViewById(R.id.activity_reservation_survey_submit);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The three selector cases hand their target TextView to a dialog,
        // and submit() later treats that field as chosen only once its text is non-empty.
        switch (v.getId()) {
            case R.id.activity_reservation_survey_place:
                String title = v.getContext().getString(R.string.place);
                // The place TextView and the constant 1 are passed to the address dialog, and the
                // title comes from string resources.
                AddressCheckDataDialog dialog = new AddressCheckDataDialog(v.getContext(), R.style.dialog_select_pictures_button, title, place, 1);
                dialog.show();
                break;
            case R.id.activity_reservation_survey_type:
                // The options are rebuilt on each click, and the dialog receives houseType as its
                // target view.
                List<String> listType = new ArrayList<>();
                listType.add("高层");
                listType.add("独栋别墅");
                listType.add("联排别墅");
                listType.add("其他");

                SelectDialog selectDialog = new SelectDialog(this, listType, houseType);
                selectDialog.addTitle("请选择住宅类型");
                selectDialog.show();
                break;
            case R.id.activity_reservation_survey_structure:
                // This local list shadows the drawable field of the same name within this case, so
                // the photo grid list is not touched here.
                List<String> list = new ArrayList<>();
                list.add("平顶屋");
                list.add("斜屋顶");
                list.add("上传屋顶平面图");

                SelectDialog selectDialogStructure = new SelectDialog(this, list, houseStructure);
                selectDialogStructure.addTitle("请选择屋顶结构");
                selectDialogStructure.show();
                break;

            case R.id.activity_reservation_survey_submit:
                //预约提交
                if (submit()) {
                    // Only the first stored path is uploaded, even if later picks appended more
                    // paths.
                    if (imagePath != null && imagePath.size() > 0) {
                        Bitmap bitmap = BitmapUtils.getBitmapFormPath(imagePath.get(0));
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality value of 100 has no effect on the
                        // output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        try {
                            // Flushing and closing a ByteArrayOutputStream leave its buffer
                            // intact, which is why toByteArray() still returns the encoded image
                            // afterwards.
                            baos.flush();
                            baos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        byte[] buffer = baos.toByteArray();
                        // Base64.DEFAULT inserts line breaks into the output, so the uploaded
                        // string contains newlines.
                        String upFile = Base64.encodeToString(buffer,0,buffer.length,Base64.DEFAULT);

                        // The upload is asynchronous, and the form submission is chained inside
                        // its callback, so it only starts after a file name comes back. The file
                        // name sent is the text after the last '/'; for example,
                        // '/sdcard/DCIM/a.png' gives 'a.png'. A path with no '/' gives lastIndexOf
                        // -1, so the whole path is used.
                        HttpService.uploadUploadFile(this, new ShowData<UploadUploadFileBean>() {
                            @Override
                            public void showData(UploadUploadFileBean bean) {
                                // Code 0 counts as success here and in both submit callbacks. Any
                                // other upload code shows the server message and stops before the
                                // form is sent.
                                if (bean.getData().getCode() == 0) {
                                    // strResult holds the server-side file name, which is sent as
                                    // the last form field in place of the image itself.
                                    strResult = bean.getData().getInfo().getFile_name();
                                    // Logged-in users submit with getMemberID() as the first
                                    // field. Otherwise the anonymous request carries the same
                                    // remaining fields in the same order.
                                    if (JingKeYunApp.getApp().isLogin()) {
                                        HttpService.surveySubmit(ReservationSurveyActivity.this, new ShowData<SurveySubmitBean>() {
                                            @Override
                                            public void showData(SurveySubmitBean surveySubmitBean) {
                                                if (surveySubmitBean.getData().getCode() == 0) {
                                                    Toast.makeText(ReservationSurveyActivity.this, "提交请求成功", Toast.LENGTH_SHORT).show();
                                                    // finish() closes the form only on success, so after
                                                    // a failure the entered data stays on screen and
                                                    // submitting again repeats the upload.
                                                    finish();
                                                } else {
                                                    Toast.makeText(ReservationSurveyActivity.this, "提交请求失败", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        },new SurveySubmitPostBean(getMemberID(), place.getText().toString(), address.getText().toString(), personName.getText().toString(),
                                                personPhone.getText().toString(), message.getText().toString(), area.getText().toString(), houseType.getText().toString(),
                                                houseStructure.getText().toString(), monthlyElectricity.getText().toString(), strResult));

                                    } else {
                                        HttpService.surveySubmitNoUser(ReservationSurveyActivity.this, new ShowData<SurveySubmitBean>() {
                                            @Override
                                            public void showData(SurveySubmitBean surveySubmitBean) {
                                                if (surveySubmitBean.getData().getCode() == 0) {
                                                    Toast.makeText(ReservationSurveyActivity.this, "提交请求成功", Toast.LENGTH_SHORT).show();
                                                    finish();
                                                } else {
                                                    Toast.makeText(ReservationSurveyActivity.this, "提交请求失败", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }, new SurveySubmitNoUserPostBean(place.getText().toString(), address.getText().toString(), personName.getText().toString(),
                                                personPhone.getText().toString(), message.getText().toString(), area.getText().toString(), houseType.getText().toString(),
                                                houseStructure.getText().toString(), monthlyElectricity.getText().toString(), strResult));

                                    }

                                } else {
                                    Toast.makeText(ReservationSurveyActivity.this, bean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        },new UploadUploadFilePostBean(upFile,imagePath.get(0).substring(imagePath.get(0).lastIndexOf("/")+1),getMemberID(),3));
                    } else {
                        // Reached when no image was picked, since imagePath only grows in
                        // returnImageList().
                        Toast.makeText(this, "请上传图片", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    //检测输入是否合法
    private boolean submit() {
        // Checks run in form order and stop at the first failure, so only one toast shows. Text is
        // not trimmed, so a field holding only spaces passes these emptiness checks.
        if (place.getText().toString().equals("")) {
            Toast.makeText(this, "请选择省市区", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (address.getText().toString().length() == 0) {
            Toast.makeText(this, R.string.please_enter_detailed_address, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (houseType.getText().toString().equals("")) {
            Toast.makeText(this, "请选择住宅类型", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (houseStructure.getText().toString().equals("")) {
            Toast.makeText(this, "请选择屋顶结构", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (houseLength.getText().toString().length() == 0) {
            Toast.makeText(this, R.string.please_enter_roof_length, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (houseWide.getText().toString().length() == 0) {
            Toast.makeText(this, R.string.please_enter_roof_width, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (monthlyElectricity.getText().toString().length() == 0) {
            Toast.makeText(this, R.string.please_enter_monthly_electricity, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (personName.getText().toString().length() == 0) {
            Toast.makeText(this, R.string.please_enter_contact_name, Toast.LENGTH_SHORT).show();
            return false;
        }
        // The phone check is delegated to the inherited isPhoneNumber(). It is the only check here
        // that goes beyond emptiness.
        if (!isPhoneNumber(personPhone.getText().toString())) {
            Toast.makeText(this, "请输入正确的联系人电话", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Each selected path is decoded through CompressImage with 100 and 100 as the size arguments
     * and added to the grid before the camera tile, but only while the list holds fewer than two
     * items. Starting from [camera], the first image makes [image, camera]. Any further images, in
     * this call or later ones, are decoded but not shown.
     */
    @Override
    public void returnImageList(final List<String> mSelectPath) {
        try {
            for (String s : mSelectPath) {
                Bitmap bitmap = CompressImage.decodeSampledBitmapFromPath(s, 100, 100);
                BitmapDrawable bd = new BitmapDrawable(bitmap);
                // list.size() - 1 is the camera tile's index, so the preview goes just before it;
                // with size 1 that index is 0.
                if (list.size() < 2) {
                    list.add(list.size() - 1, bd);
                }
            }
            // Each call keeps only its first selected path. An empty selection throws
            // IndexOutOfBoundsException here, which the catch below swallows, so the adapter is
            // not refreshed.
            imagePath.add(mSelectPath.get(0));
            reservationSurveyAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
