/*
 * Sends an after-sales follow-up request for an order item, with an optional photo. A click first
 * checks the contact name, phone, address and problem text. With at least one image path, it
 * encodes the first image as Base64 PNG and uploads it. Only after a code-0 upload response does
 * it send the follow-up, carrying the returned file name. Without images, it sends the follow-up
 * at once with a null file name. Both paths read the issue type from types at the spinner's
 * selected position, and on code 0 they toast and finish the activity.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.data.FollowUpSubjectData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ServiceFollowUpBean;
import com.syvalin.http.bean.UploadUploadFileBean;
import com.syvalin.http.post.ServiceFollowUpPostBean;
import com.syvalin.http.post.UploadUploadFilePostBean;
import com.syvalin.util.BitmapUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * *************************************************
 *
 *         类描述： 当提交图片使用
 */

public class SubmitAfterListener implements View.OnClickListener {

    private final Activity activity;
    private final EditText problemEditText;

    private EditText contactName;
    private EditText contactPhone;
    private EditText contactAddress;
    private Spinner spinner;
    private String orderId;
    private String goodsId;
    /**
     * Holds local file paths; only index 0 is read, so any further paths are ignored.
     */
    private List<String> image;
    /**
     * Must line up index by index with the spinner's items, because the selected position is used
     * directly as an index into this list.
     */
    private List<FollowUpSubjectData> types;

    public SubmitAfterListener(Activity activity, EditText problemEditText
            , EditText contactName, Spinner spinner, EditText contactPhone
            , EditText contactAddress, String goodsId, String orderId, List<String> image, List<FollowUpSubjectData> types) {
        this.activity = activity;
        this.problemEditText = problemEditText;
        this.contactName = contactName;
        this.spinner = spinner;
        this.contactPhone = contactPhone;
        this.contactAddress = contactAddress;
        this.goodsId = goodsId;
        this.orderId = orderId;
        this.image = image;
        this.types = types;
    }

    @Override
    public void onClick(View v) {
        // Checking happens before any bitmap work, so an incomplete form never triggers encoding
        // or upload.
        if(!submit()) return;
        if (image != null && image.size() != 0) {
            Bitmap bitmap = BitmapUtils.getBitmapFormPath(image.get(0));
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect. The whole image is held in
            // memory as bytes and then as Base64: 300000 bytes become 400000 characters, plus a
            // newline every 76 characters under Base64.DEFAULT.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            // Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray still
            // returns every written byte afterwards.
            try {
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            byte[] buffer = baos.toByteArray();
            String upFile = Base64.encodeToString(buffer, 0, buffer.length,
                    Base64.DEFAULT);
            // The upload names the file after its last '/': "/sdcard/DCIM/a.png" sends "a.png",
            // and a path with no '/' is sent whole, since -1 + 1 gives index 0.
            HttpService.uploadUploadFile(activity, new ShowData<UploadUploadFileBean>() {
                @Override
                public void showData(UploadUploadFileBean info) {
                    if (info.getData().getCode() == 0) {
                        final String fileName = info.getData().getInfo().getFile_name();
                        // The follow-up is started inside the upload callback so that it cannot
                        // run before the server file name is known; the member id is parsed to int
                        // here, inside the callback.
                        HttpService.serviceFollowUp(activity, new ShowData<ServiceFollowUpBean>() {
                            @Override
                            public void showData(ServiceFollowUpBean info) {
                                if (info.getData().getCode() == 0) {
                                    Toast.makeText(activity, "申请已提交", Toast.LENGTH_SHORT).show();
                                    activity.finish();
                                } else {
                                    Toast.makeText(activity, "申请提交失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, new ServiceFollowUpPostBean(orderId, goodsId, Integer.parseInt(JingKeYunApp.getApp().getMemberID())
                                , contactName.getText().toString(), types.get(spinner.getSelectedItemPosition()).getId(), types.get(spinner.getSelectedItemPosition()).getName(), problemEditText.getText().toString()
                                , contactPhone.getText().toString(), contactAddress.getText().toString(), fileName));
                    } else {
                        // A failed upload shows the server message and sends no follow-up; the
                        // activity stays open.
                        Toast.makeText(activity, info.getData().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }, new UploadUploadFilePostBean(upFile, image.get(0).substring(image.get(0).lastIndexOf("/") + 1), JingKeYunApp.getApp().getMemberID(), 2));
        } else {
            if(!submit())return;
            // Success and failure handling match the photo path; only the last argument differs,
            // null instead of an uploaded file name.
            HttpService.serviceFollowUp(activity, new ShowData<ServiceFollowUpBean>() {
                @Override
                public void showData(ServiceFollowUpBean info) {
                    if (info.getData().getCode() == 0) {
                        Toast.makeText(activity, "申请已提交", Toast.LENGTH_SHORT).show();
                        activity.finish();
                    } else {
                        Toast.makeText(activity, "申请提交失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new ServiceFollowUpPostBean(orderId, goodsId, Integer.parseInt(JingKeYunApp.getApp().getMemberID())
                    , contactName.getText().toString(), types.get(spinner.getSelectedItemPosition()).getId(), types.get(spinner.getSelectedItemPosition()).getName(), problemEditText.getText().toString()
                    , contactPhone.getText().toString(), contactAddress.getText().toString(), null));
        }
    }

    /**
     *
     * @return 姓名，电话，地址，问题描述不为空可以提交
     */
    private boolean submit(){
        // The else-if chain reports only the first empty field: if both name and phone are empty,
        // only "请输入联系人" shows. The result is true only when all four fields are non-empty, and
        // whitespace counts as filled.
        boolean result=true;
        if (contactName.getText().toString().length() == 0) {
            Toast.makeText(activity, "请输入联系人", Toast.LENGTH_SHORT).show();
            result=false;
        } else if (contactPhone.getText().toString().equals("")) {
            Toast.makeText(activity, "请输入联系电话", Toast.LENGTH_SHORT).show();
            result=false;
        } else if (contactAddress.getText().toString().equals("")) {
            Toast.makeText(activity, "请输入联系地址", Toast.LENGTH_SHORT).show();
            result=false;
        }else if (problemEditText.getText().toString().length() == 0) {
            Toast.makeText(activity, "请输入问题描述", Toast.LENGTH_SHORT).show();
            result=false;
        }
        return result;
    }
}
