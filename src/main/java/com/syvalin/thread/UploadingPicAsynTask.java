/*
 * Uploads an image stream to the server as a multipart POST and can then update an ImageView.
 * doInBackground calls uploadFilePOST off the main thread. The response text, or null, goes to
 * onPostExecute on the main thread, which parses it with Gson and, when the reported code is 0 and
 * an ImageView was given, saves the returned file name in the app and loads the returned URL into
 * that view.
 */
package com.syvalin.thread;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.syvalin.JingKeYunApp;
import com.syvalin.http.bean.UploadUploadFileBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * 上传文件到服务器
 */
public class UploadingPicAsynTask extends AsyncTask<Integer, Integer, String> {

    private String path;
    private InputStream is;//输入流
    private UploadUploadFileBean bean;
    private ImageView headImage;
    /**
     * flag is sent unchanged to the server as the flag form field.
     */
    private int flag;   //拍照照片上传标志

    public UploadingPicAsynTask(String path, InputStream is, int flag) {
        super();
        this.path = path;
        this.is = is;
        this.flag = flag;
    }

    /**
     * Only this constructor sets headImage. With the other constructor a successful upload updates
     * no view.
     */
    public UploadingPicAsynTask(String path, InputStream is, int flag, ImageView headImage){
        this.path = path;
        this.is = is;
        this.flag = flag;
        this.headImage = headImage;
    }

    /**
     * The execute() arguments are ignored, and all the upload input comes from the constructor.
     */
    @Override
    protected String doInBackground(Integer... params) {

        return uploadFilePOST(path,is,flag);
    }

    @Override
    protected void onPostExecute(String strResult) {
        super.onPostExecute(strResult);
        //获取到数据，按照json格式解析，并更新UI
        if(strResult != null){
            //解析json字符串
            Gson gson = new Gson();
            try {
                // Text that Gson cannot parse leaves bean null, which makes the failure branch
                // log.
                bean = gson.fromJson(strResult, UploadUploadFileBean.class);
            } catch (JsonParseException e) {
                bean = null;
            }
            // Only a response whose data code is 0 counts as success.
            if(bean != null && bean.getData() != null && bean.getData().getCode() == 0) {

                if(headImage != null){
                    JingKeYunApp.getApp().saveImage(bean.getData().getInfo().getFile_name());
                    ImageLoader.getInstance().displayImage(bean.getData().getInfo().getUrl(), headImage); //更新头像
                    Log.e("uploadFilePOST", "头像更新成功");
                }
            }else {
                Log.e("uploadFilePOST", "头像更新失败");
            }
        }else {
            Log.e("uploadFilePOST", "uploadFilePOST error ");
        }
    }

    /**
     * 发送post请求，上传图片到服务器，获取服务器返回的json字符串
     * @param path 图片路径，用于取得图片类型
     * @param is   图片输入流
     * @param flag 上传标志
     * @return 服务器返回的json字符串，失败时为null
     */
    public String uploadFilePOST(String path, InputStream is, int flag) {
        // result stays null when the status is not 200 or when any exception occurs, and that null
        // is what onPostExecute treats as an error.
        String result = null;
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpRequest = new HttpPost("https://api.example/api/Public/app/?service=Upload.uploadFile");

        // The body has four parts. upfile carries the stream, always labeled image/jpeg and named
        // UserHead.jpg. type is the text after the last dot in path, so "/sdcard/a.png" gives
        // "png", and a path with no dot is sent whole because lastIndexOf returns -1. member_id
        // comes from the app, and flag is sent as text.
        try {
            //设置请求模式
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            //添加图片二进制数据块
            builder.addBinaryBody("upfile",is,
                    ContentType.create("image/jpeg"),
                    "UserHead.jpg");
            //添加图片类型
            builder.addTextBody("type",path.substring(path.lastIndexOf(".") + 1));
            //添加会员ID
            builder.addTextBody("member_id",JingKeYunApp.getApp().getMemberID());
            //添加上传标志
            builder.addTextBody("flag",String.valueOf(flag));
            HttpEntity httpEntity = builder.build();

            httpRequest.setEntity(httpEntity);
            HttpResponse httpResponse = httpClient.execute(httpRequest);

            if (httpResponse.getStatusLine().getStatusCode() == 200) {

                result = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");

                Log.e("uploadFilePOST", "uploadFilePOST :  " + result);
            } else {
                Log.e("uploadFilePOST", "uploadFilePOST error ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This block runs on every outcome. It shuts down the client and closes the input
            // stream, so the stream cannot be used again after one upload.
            httpClient.getConnectionManager().shutdown();
            try {
                if (is != null) is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
