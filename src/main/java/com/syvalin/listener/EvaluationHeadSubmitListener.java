/*
 * Sends the ratings and comments of all evaluation items as one request. On each click, an item
 * with a picture first has its first image encoded as PNG Base64 and uploaded, and the returned
 * file name goes into its entry. An item without a picture is handled at once. generateInfo
 * appends the entries to comment_infos and counts items in position. When the count reaches the
 * list size, the trailing comma is cut and addComment posts the string. isOk is reset on every
 * click and blocks that post if any item had no rating.
 */
package com.syvalin.listener;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.activity.EvaluationActivity;
import com.syvalin.data.EvaluationData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodAddcommentBean;
import com.syvalin.http.bean.UploadUploadFileBean;
import com.syvalin.http.post.GoodAddcommentPostBean;
import com.syvalin.http.post.UploadUploadFilePostBean;
import com.syvalin.util.BitmapUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class EvaluationHeadSubmitListener implements View.OnClickListener {
    public static final String TAG = "-------EvaluationHeadSubmitListener ------dev ----";
    private EvaluationActivity activity;
    private List<EvaluationData> evaluationDataList;
    private boolean isOk = false;
    private String strResult;
    /**
     * Entries in the form goodsId_content_fileName, joined by commas. Cleared at the start of each
     * click.
     */
    private String comment_infos = "";
    /**
     * Items handled so far in this round. The submit happens only when this equals the list size.
     */
    private int position=0;
    /** The item that the next call to generateInfo appends. */
    private EvaluationData currentData;

    public EvaluationHeadSubmitListener(EvaluationActivity activity, List<EvaluationData> evaluationDataList) {
        this.activity = activity;
        this.evaluationDataList = evaluationDataList;
    }

    @Override
    public void onClick(View v) {
       // Resetting the shared state lets a later click start a fresh round after an earlier round
       // ended without submitting.
       comment_infos = "";
       position = 0;
       isOk = true;
       for(final EvaluationData evaluationData:evaluationDataList){
           if(evaluationData.getPic() != null && evaluationData.getPic().size()!=0){
               // Only the first picture of each item is uploaded.
               Bitmap bitmap = BitmapUtils.getBitmapFormPath(evaluationData.getPic().get(0));
               ByteArrayOutputStream baos = new ByteArrayOutputStream();
               // PNG is lossless, so the quality value of 100 has no effect on the bytes.
               bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
               try {
                   baos.flush();
                   baos.close();
               } catch (IOException e) {
                   e.printStackTrace();
               }
               final byte[] buffer = baos.toByteArray();
               // Base64.DEFAULT also inserts line breaks into the encoded text.
               final String upFile = Base64.encodeToString(buffer, 0, buffer.length, Base64.DEFAULT);
               HttpService.uploadUploadFile(activity, new ShowData<UploadUploadFileBean>() {
                   @Override
                   public void showData(UploadUploadFileBean uploadUploadFileBean) {
                       // Code 0 means success. Any other code shows the server message and leaves
                       // position unchanged, so this round cannot reach the submit.
                       if(uploadUploadFileBean.getData().getCode() == 0){
                           strResult = uploadUploadFileBean.getData().getInfo().getFile_name();
                           // generateInfo reads its item from currentData, so the field must be
                           // set just before each call.
                           currentData = evaluationData;
                           generateInfo(strResult);
                           // Whichever path handles the last item triggers the submit. For
                           // example, with 3 items, the third call to generateInfo brings position
                           // to 3.
                           if(position==evaluationDataList.size()){
                               if(comment_infos.length()>0){
                                   comment_infos = comment_infos.substring(0,comment_infos.length()-1);
                               }
                               addComment();
                           }
                       }else{
                           Toast.makeText(activity, uploadUploadFileBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                       }
                   }
               }, new UploadUploadFilePostBean(upFile, evaluationData.getPic().get(0).substring(evaluationData.getPic().get(0).lastIndexOf("/") + 1), activity.getMemberID(), 4));
           }else{
               currentData = evaluationData;
               generateInfo(null);
               if(position==evaluationDataList.size()){
                   if(comment_infos.length()>0){
                       comment_infos = comment_infos.substring(0,comment_infos.length()-1);
                   }
                   addComment();
               }
           }
       }
    }

    /**
     * A zero rating is replaced by 5 with a hint. That entry is not appended and the round is not
     * submitted.
     */
    private void generateInfo(String strResult){
        // Every branch advances position by one, so each item counts toward the total whether or
        // not its entry is appended.
        if(currentData.getNumber()==0){
            isOk = false;
            currentData.setNumber(5);
            Toast.makeText(activity, "请输入评分，默认5星好评哦！！", Toast.LENGTH_SHORT).show();
            position++;
        }else if (strResult != null){
            // For example, goods 7 with content "good" and file "a.png" appends 7_good_a.png
            // followed by a comma.
            comment_infos = comment_infos +currentData.getGoodsId() + "_" + currentData.getContent() + "_" + strResult + ",";
            position++;
        }else {
            // With no picture, string concatenation writes the literal text null in the file-name
            // slot.
            comment_infos = comment_infos + currentData.getGoodsId() + "_" + currentData.getContent() + "_" + null + ",";
            position++;
        }
    }

    private void addComment(){
        // When isOk is false nothing is sent. Ratings that generateInfo replaced with 5 stay set
        // on the items for the next click.
        if(isOk){
            position=0;
            // Along with the combined string, only the first item's rating and order number are
            // sent.
            HttpService.goodAddcomment(activity, new ShowData<GoodAddcommentBean>() {
                @Override
                public void showData(GoodAddcommentBean goodAddcommentBean) {
                    if(goodAddcommentBean.getData().getCode() == 0){
                        Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                        // A successful submit closes the evaluation screen.
                        activity.finish();
                    }else{
                        Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new GoodAddcommentPostBean(comment_infos, JingKeYunApp.getApp().getMemberID(), evaluationDataList.get(0).getNumber(),evaluationDataList.get(0).getOrderSn()));
        }
    }
}
