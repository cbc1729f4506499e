/*
 * Collects an after-sales service request for an order and goods item, with up to three photos,
 * and sends it. The subject spinner is filled from a server request. Picked images show as
 * thumbnails ahead of a camera tile. On submit, each picked image is uploaded first. Once every
 * upload has returned a file name, the follow-up request is sent with those names joined by
 * commas, or straight away when no image was picked.
 */
package com.syvalin.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.adapter.ApplyServiceAdapter;
import com.syvalin.adapter.TypesAdapter;
import com.syvalin.data.FollowUpSubjectData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ServiceFollowUpBean;
import com.syvalin.http.bean.ServiceFollowUpSubjectBean;
import com.syvalin.http.bean.ServiceFollowUpSubjectInfoBean;
import com.syvalin.http.bean.UploadUploadFileBean;
import com.syvalin.http.post.ServiceFollowUpPostBean;
import com.syvalin.http.post.ServiceFollowUpSubjectPostBean;
import com.syvalin.http.post.UploadUploadFilePostBean;
import com.syvalin.util.BitmapUtils;
import com.syvalin.util.CompressImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ApplyServiceActivity extends ImageReceiveActivity {

    private TypesAdapter typeAdapter = null;
    private Spinner spinner;
    /**
     * The subject request's callback fills this same list after the spinner adapter already wraps
     * it, so new entries show only after notifyDataSetChanged.
     */
    private List<FollowUpSubjectData> types;
    public ApplyServiceAdapter applyServiceAdapter;
    /**
     * Grid items; the camera drawable added in onCreate always stays last, because returnImageList
     * inserts each thumbnail just before it.
     */
    private List<Drawable> list = new ArrayList<>();
    /**
     * Spinner index into types; it stays 0 until the user picks, so the first subject is sent by
     * default.
     */
    private int pos = 0;
    private EditText name, content, phone, address;
    /**
     * Picked image paths in the same order as their thumbnails; null until the first pick arrives.
     */
    private List<String> imagePath;

    /**
     * Read from the starting intent and passed unchanged into the follow-up request.
     */
    private String order_id, goods_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_service);
        setTitle(R.string.apply_service);


        Intent intent = getIntent();
        order_id = intent.getStringExtra("order_id");
        goods_id = intent.getStringExtra("goods_id");

        Log.i("BaseActivity", order_id + "|" + goods_id);

        // initTypes only starts the request here, and the adapter created below wraps the list it
        // fills.
        initTypes();
        spinner = (Spinner) findViewById(R.id.activity_apply_service_spinner);
        GridView gridView = (GridView) findViewById(R.id.activity_apply_service_gridLayout);
        typeAdapter = new TypesAdapter(this, types);
        // With only this camera tile in the grid, list.size() is 1, which is why at most three
        // photos fit under the limit of 4.
        list.add(getResources().getDrawable(R.drawable.camera));
        applyServiceAdapter = new ApplyServiceAdapter(this, list);
        gridView.setAdapter(applyServiceAdapter);
        spinner.setAdapter(typeAdapter);
        name = (EditText) findViewById(R.id.activity_apply_service_name);
        content = (EditText) findViewById(R.id.activity_apply_service_content);
        phone = (EditText) findViewById(R.id.activity_apply_service_phone);
        address = (EditText) findViewById(R.id.activity_apply_service_address);
        listener();
    }

    private void initTypes() {
        types = new ArrayList<>();
        HttpService.serviceFollowUpSubject(this, new ShowData<ServiceFollowUpSubjectBean>() {
            @Override
            public void showData(ServiceFollowUpSubjectBean serviceFollowUpSubjectBean) {
                // Code 0 means success, and each subject becomes an id/name pair for the spinner;
                // any other code shows the server's message.
                if (serviceFollowUpSubjectBean.getData().getCode() == 0) {
                    for (ServiceFollowUpSubjectInfoBean b : serviceFollowUpSubjectBean.getData().getInfo()) {
                        FollowUpSubjectData data = new FollowUpSubjectData();
                        data.setId(b.getService_subject_id());
                        data.setName(b.getService_subject_content());
                        types.add(data);
                        typeAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(ApplyServiceActivity.this, serviceFollowUpSubjectBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new ServiceFollowUpSubjectPostBean());
    }

    private void listener() {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                pos = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        findViewById(R.id.activity_apply_service_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four fields must be non-empty and at least one subject loaded;
                // types.get(pos) below would fail on an empty list.
                if (types.isEmpty() || name.getText().toString().isEmpty() || content.getText().toString().isEmpty() || phone.getText().toString().isEmpty() || address.getText().toString().isEmpty()) {
                    Toast.makeText(ApplyServiceActivity.this, "请完善信息", Toast.LENGTH_SHORT).show();
                } else {
                    // An invalid phone format stops the submit before any upload starts.
                    if (BaseActivity.isPhoneNumber(phone.getText().toString())) {
                        int i = 0;
                        // The file names the uploads return, sent with the follow-up once the
                        // last upload is back.
                        final List<String> fileNames = new ArrayList<>();
                        final Runnable followUp = new Runnable() {
                            @Override
                            public void run() {
                                // With no uploads the file field is sent as null; with two uploads
                                // it is sent as, for example, "a.png,b.png".
                                String strResult = fileNames.isEmpty() ? null : TextUtils.join(",", fileNames);
                                Log.i("ApplyServiceActivity", String.valueOf(strResult));
                                HttpService.serviceFollowUp(ApplyServiceActivity.this, new ShowData<ServiceFollowUpBean>() {
                                    @Override
                                    public void showData(ServiceFollowUpBean serviceFollowUpBean) {
                                        Toast.makeText(ApplyServiceActivity.this, serviceFollowUpBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }, new ServiceFollowUpPostBean(order_id, goods_id, Integer.parseInt(JingKeYunApp.getApp().getMemberID()), name.getText().toString(), types.get(pos).getId(), types.get(pos).getName(), content.getText().toString(), phone.getText().toString(), address.getText().toString(), strResult));
                            }
                        };
                        // Each upload is fired without waiting for the last, so file names are
                        // collected in response order, not pick order.
                        if (imagePath != null) {
                            final int count = imagePath.size();
                            for (String path : imagePath) {
                                i++;
                                // Each image is re-encoded as PNG at full quality and then Base64
                                // text, whatever its original format.
                                Bitmap bitmap = BitmapUtils.getBitmapFormPath(path);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();//初始化一个空字节数组输出流
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                                try {
                                    baos.flush();//将字节数据写入到底层数据结构中去
                                    baos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                byte[] arr = baos.toByteArray();
                                String upFile = Base64.encodeToString(arr, 0, arr.length, Base64.DEFAULT);
                                // The type sent is the text after the last dot of the path, e.g.
                                // "jpg" for "/sdcard/a.jpg".
                                HttpService.uploadUploadFile(ApplyServiceActivity.this, new ShowData<UploadUploadFileBean>() {
                                    @Override
                                    public void showData(UploadUploadFileBean uploadUploadFileBean) {
                                        // A non-zero code only shows the message and adds no name,
                                        // so fileNames never reaches count and the follow-up is
                                        // not sent for this submit.
                                        if (uploadUploadFileBean.getData().getCode() != 0) {
                                            Toast.makeText(ApplyServiceActivity.this, uploadUploadFileBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                                        } else {
                                            fileNames.add(uploadUploadFileBean.getData().getInfo().getFile_name());
                                            // Only the response that brings the total to count
                                            // sends the follow-up; with three images that is the
                                            // third successful reply.
                                            if (fileNames.size() == count) {
                                                followUp.run();
                                            }
                                        }
                                    }
                                }, new UploadUploadFilePostBean(upFile, path.substring(path.lastIndexOf(".") + 1), getMemberID(), 2));
                            }
                        }
                        // i counts the images queued for upload; 0 means imagePath was null or
                        // empty, so nothing will trigger the follow-up later.
                        if (i == 0) {
                            followUp.run();
                        }
                    } else {
                        Toast.makeText(ApplyServiceActivity.this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Gets paths from the image picker and adds a downscaled thumbnail for each, at most 100 by
     * 100, while keeping imagePath aligned with the grid.
     */
    @Override
    public void returnImageList(List<String> mSelectPath) {
        // Kept across calls, so it holds every path whose thumbnail is in the grid.
        if (imagePath == null) {
            imagePath = new ArrayList<>();
        }
        try {
            for (String p : mSelectPath) {
                Bitmap bitmap = CompressImage.decodeSampledBitmapFromPath(p, 100, 100);
                Drawable drawable = new BitmapDrawable(bitmap);
                // Paths past the limit are dropped. From size 1 (camera only), a pick of four
                // inserts at index 0, 1 and 2, reaching size 4, and ignores the fourth.
                if (list.size() < 4) {
                    list.add(list.size() - 1, drawable);
                    imagePath.add(p);
                }
            }
            applyServiceAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Any decode failure stops the loop; thumbnails already added stay, but the adapter is
            // not notified.
            e.printStackTrace();
        }
    }
}
