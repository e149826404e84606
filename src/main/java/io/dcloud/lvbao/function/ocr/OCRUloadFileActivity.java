/*
 * Lets the user add files by taking a photo with the camera view, picking images through Matisse
 * (request 101) or picking any file through the system picker (request 100), then uploads each one
 * and sends the chosen uploads on to AddFileToBoxActivity. Each source first appends a preview
 * item to listData and then calls uploadFile, which reads that last item. A successful upload
 * appends an AddFileReq to listAdd and the same preview item to listAddPhoto, so the two lists
 * stay index-aligned. Tapping a preview toggles its choice flag and the flag of its AddFileReq,
 * and the upload button copies the chosen entries into listChooseAdd. A local "OCRFILEUPLOADCOLSE"
 * broadcast closes the screen; its receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package io.dcloud.lvbao.function.ocr;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.adapter.PhotoViewListAdapter;
import io.dcloud.lvbao.base.IUIKitCallBack;
import io.dcloud.lvbao.chat.entity.UpLoadPhotoInfo;
import io.dcloud.lvbao.chat.entity.req.AddFileReq;
import io.dcloud.lvbao.chat.entity.res.BaseResObj;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.filepicker.FileAllFragment;
import io.dcloud.lvbao.view.filepicker.FileCommonFragment;
import io.dcloud.lvbao.view.filepicker.FilePickerActivity;
import io.dcloud.lvbao.view.video.MyCameraView;
import io.dcloud.lvbao.view.video.listener.ClickListener;
import io.dcloud.lvbao.view.video.listener.ErrorListener;
import io.dcloud.lvbao.view.video.listener.JCameraListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Full-screen, portrait-only screen that combines a camera view with a horizontal strip of
 * previews for files waiting to be sent.
 */
public class OCRUloadFileActivity extends Activity implements View.OnClickListener {


    /**
     * Camera preview whose captured photos arrive in captureSuccess and are uploaded at once.
     */
    private MyCameraView jCameraView;
    RecyclerView rv_photolist;
    LinearLayout layout_photoview,layout_uploadphoto,layout_uploadphoto_topc,layout_uploadfile_topc;
    Loading loading;
    TextView tv_cancel;
    /**
     * Upload requests built from finished uploads, in the order the server answered; each keeps a
     * choice flag that the upload button filters on.
     */
    List<AddFileReq> listAdd = new ArrayList<>();
    // The preview item of each listAdd entry, at the same index: listAdd holds only finished
    // uploads, in the order they finished.
    List<UpLoadPhotoInfo> listAddPhoto = new ArrayList<>();
    /**
     * Rebuilt on every upload-button tap from the chosen listAdd entries, then passed to the next
     * screen.
     */
    List<AddFileReq> listChooseAdd = new ArrayList<>();
    /**
     * Most recent parsed upload response; all upload callbacks write and read this one field, so
     * callBack acts on whatever value it holds at that moment.
     */
    UploadRes uploadRes = null;
    BaseResObj baseResult = null;
    PhotoViewListAdapter photoViewListAdapter = null;
    /**
     * Preview items in the order they were added, including uploads that are pending or failed;
     * the adapter always shows this whole list.
     */
    List<UpLoadPhotoInfo> listData = new ArrayList<>();
    MyReceiver myReceiver = null;
    String filePath = null;
    LocalBroadcastManager lbm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        setContentView(R.layout.activity_help_pc_uload_file);

        jCameraView = (MyCameraView) findViewById(R.id.jcameraview);
        rv_photolist = (RecyclerView) findViewById(R.id.rv_photolist);
        layout_photoview = (LinearLayout) findViewById(R.id.layout_photoview);
        layout_uploadphoto = (LinearLayout) findViewById(R.id.layout_uploadphoto);
        layout_uploadphoto_topc = (LinearLayout) findViewById(R.id.layout_uploadphoto_topc);
        layout_uploadfile_topc = (LinearLayout) findViewById(R.id.layout_uploadfile_topc);
        loading = (Loading) findViewById(R.id.loading);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        // A LocalBroadcastManager only delivers broadcasts sent inside this app process.
        lbm = LocalBroadcastManager.getInstance(OCRUloadFileActivity.this);
        //注册广播接收者
        myReceiver = new MyReceiver();
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction("OCRFILEUPLOADCOLSE");
        // The registration must be undone in onDestroy, which unregisters the same receiver.
        lbm.registerReceiver(myReceiver, intentfilter);


        // Horizontal, non-reversed strip, so the newest preview is at the right end.
        rv_photolist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoViewListAdapter = new PhotoViewListAdapter(this);
        rv_photolist.setAdapter(photoViewListAdapter);
        // 257: 仅拍照, 258: 仅摄像, 259: 两者皆可
        int camera_type = getIntent().getIntExtra("camera_type",259);
        jCameraView.setFeatures(camera_type);
        if(camera_type == 257){
            jCameraView.setTip("点击拍照");
        } else if(camera_type == 258){
            jCameraView.setTip("长按摄像");
        }
        jCameraView.setMediaQuality(1600000);
        // A camera error sets result code 103 and closes the screen, while a permission error only
        // shows a toast and leaves the screen open.
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                Intent intent = new Intent();
                setResult(103, intent);
                OCRUloadFileActivity.this.finish();
            }

            @Override
            public void AudioPermissionError() {
                ToastUtil.toastShortMessage("您尚未开启相机权限");
            }
        });
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // The bitmap is saved to a file first because uploadFile works on a local path.
                String path = FileUtil.saveBitmap(OCRUloadFileActivity.this,"JCamera",bitmap);
                listData.add(new UpLoadPhotoInfo(path,"",true));
                // The preview item must be added before this call, because uploadFile takes the
                // last listData item as its own; count 0 lets the first successful response hide
                // the loading view.
                uploadFile(0,path);
                isShowListView();
                // The camera is released after each photo is taken.
                jCameraView.releaseCamera();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame, long duration) {

            }
        });

        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // The left button closes the screen only when ButtonUtils.isFastDoubleClick()
                // returns true.
                if(ButtonUtils.isFastDoubleClick()){
                    finish();
                }
            }
        });
        photoViewListAdapter.setSortItemSelectedListener(new PhotoViewListAdapter.SortItemSelectedListener() {
            @Override
            public void clickItem(int position, String title) {
                // The shown item's AddFileReq is found through listAddPhoto; an item whose upload
                // is pending or failed has none.
                int addIndex = listAddPhoto.indexOf(listData.get(position));
                // The preview flag is always toggled; the AddFileReq flag is toggled only once the
                // upload has finished, and callBack later copies the preview flag for a pending
                // upload.
                if(listData.get(position).isChoose()){
                    listData.get(position).setChoose(false);
                    if(addIndex >= 0){
                        listAdd.get(addIndex).setChoose(false);
                    }
                }else{
                    listData.get(position).setChoose(true);
                    if(addIndex >= 0){
                        listAdd.get(addIndex).setChoose(true);
                    }
                }
                isShowListView();
            }
        });
        layout_uploadphoto.setOnClickListener(this);
        layout_uploadphoto_topc.setOnClickListener(this);
        layout_uploadfile_topc.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every click in this method is ignored unless ButtonUtils.isFastDoubleClick() returns
        // true.
        if (ButtonUtils.isFastDoubleClick()) {
            if(v.getId() == R.id.tv_cancel){
                finish();
            }else if(v.getId() == R.id.layout_uploadphoto){
                // The list is cleared first so repeated taps do not add the same entries twice.
                listChooseAdd.clear();
                Log.i("tljsocketPC", "listAdd.size:" + listAdd.size());
                for (int i = 0; i < listAdd.size(); i++) {
                    if(listAdd.get(i).isChoose()){
                        listChooseAdd.add(listAdd.get(i));
                    }
                }
                if (listChooseAdd != null && listChooseAdd.size() > 0) {
                    Log.i("tljsocketPC", listChooseAdd.size() + "---jsonObject:" + new Gson().toJson(listChooseAdd));
                    // The ArrayList goes in as a Serializable extra under "fileList", so its
                    // AddFileReq entries must be serializable as well.
                    startActivity(new Intent(this,AddFileToBoxActivity.class).putExtra("fileList", (Serializable) listChooseAdd));
                } else {
                    ToastUtil.toastLongMessage("请先选择文件");
                }


            }else if(v.getId() == R.id.layout_uploadphoto_topc){
                startSendPhoto();
            }else if(v.getId() == R.id.layout_uploadfile_topc){
                startSendFile(1);
            }

        }
    }


    /**
     * 发送文件
     */
    public void startSendFile(int count) {

        Intent intent =new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//无类型限制
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Opens the system picker for any MIME type, limited to content that can be opened as a
        // stream; the result arrives in onActivityResult under request code 100.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("tljdata","resultCode："+resultCode);
        if (requestCode == 100) {

            if (resultCode == RESULT_OK) {
                Log.i("tljdata",""+data);
                Uri uri = data.getData();
                // The content Uri is turned into a file path, because uploadFile and File need a
                // path; an empty result is reported as an invalid address.
                filePath = FileUtilUriToPath.getFileAbsolutePath(this, uri);
                Log.i("tljdata",""+filePath);
                if(!StringUtil.isEmpty(filePath)){
                    // The display name is the text after the last '/': "/sdcard/Download/a.pdf"
                    // gives "a.pdf", and a path with no '/' gives the whole path, since
                    // lastIndexOf returns -1.
                    listData.add(new UpLoadPhotoInfo(filePath,filePath.substring(filePath.lastIndexOf("/")+1),true));
                    uploadFile(0,filePath);
                    isShowListView();
                }else{
                    Log.i("tljdata","文件地址无效");
                    ToastUtil.toastLongMessage("文件地址无效");
                }
            }
        }else{
            // Any exception while reading the Matisse result is only printed, so no preview or
            // upload is added for it.
            try {
                /**
                 * 选择图片
                 */
                if (requestCode == 101) {
                    if (resultCode == RESULT_OK) {
                        if(data.getParcelableArrayListExtra("extra_result_selection")!=null){
                            List<Uri> listPath = data.getParcelableArrayListExtra("extra_result_selection");
                            // The total is fixed before the loop, because listAdd can grow while
                            // the uploads of earlier images finish.
                            int total = listAdd.size() + listPath.size();
                            for (int i = 0; i < listPath.size(); i++) {
                                Log.i("tljdata","getPath:"+(listPath.get(i)).getPath());
                                listData.add(new UpLoadPhotoInfo(FileUtil.getPathFromUri(listPath.get(i)),"",true));
                                // Each image passes the expected listAdd total as count, so loading
                                // stays visible until listAdd reaches that size. For 3 picked images
                                // after 2 earlier uploads, it hides when listAdd holds 5 entries.
                                uploadFile(total,FileUtil.getPathFromUri(listPath.get(i)));
                                isShowListView();
                            }

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
   发送文件
    */
    protected void startSendFile() {
        // Callbacks are set on the fragment classes before FilePickerActivity starts, so whichever
        // fragment the user picks from can hand back the chosen path; both callbacks add a named
        // preview and upload it with count 0.
        try{
            FileCommonFragment.setCallback(new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    Log.i("tljdata",""+data.toString());
                    File file = new File(data.toString());
                    Log.i("tljdata",file.getPath()+"===="+file.getName());
                    listData.add(new UpLoadPhotoInfo(file.getPath(),file.getName(),true));
                    uploadFile(0,file.getPath());
                    isShowListView();
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ToastUtil.toastLongMessage("文件发送失败");
                    Log.i("tljaaa", "mInputMoreFragment:" + errCode + "--" + errMsg);
                }
            });
            FileAllFragment.setCallback(new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    Log.i("tljdata",""+data.toString());
                    File file = new File(data.toString());
                    Log.i("tljdata",file.getPath()+"===="+file.getName());
                    listData.add(new UpLoadPhotoInfo(file.getPath(),file.getName(),true));
                    uploadFile(0,file.getPath());
                    isShowListView();
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ToastUtil.toastLongMessage("文件发送失败");
                    Log.i("tljaaa", "mInputMoreFragment:" + errCode + "--" + errMsg);
                }
            });


        }catch (Exception e){
            e.printStackTrace();
        }
        startActivity(new Intent(this, FilePickerActivity.class));
    }

    /*
    发送图片
     */
    protected void startSendPhoto() {
        // Opens the Matisse image picker with request code 101, whose selection is read from
        // "extra_result_selection" in onActivityResult.
        MatisseUtil.defaultFrom(this, 101);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // From KITKAT on, immersive sticky mode keeps the status and navigation bars hidden and
        // brings them back only briefly after a swipe; older versions can only hide the status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().
                    setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera view is resumed and paused together with the activity so it follows the
        // screen's lifecycle.
        jCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }

    /**
     * Shows the strip only when listData has items, gives the adapter the whole list again, and
     * scrolls to the newest item: with 3 items it scrolls to position 2.
     */
    public void isShowListView(){
        if (listData!= null && listData.size()!= 0) {
            layout_photoview.setVisibility(View.VISIBLE);
            photoViewListAdapter.setDataList(listData);
            rv_photolist.smoothScrollToPosition((listData.size() - 1));
        } else {
            layout_photoview.setVisibility(View.GONE);
        }
    }


    /**
     * 上传文件
     *
     * @param count
     * @param fileUrl
     */
    private void uploadFile(int count,String fileUrl) {
        // The loading view is shown and labelled only when it is hidden, so uploads that start
        // while another is running leave it as it is.
        if(loading!=null && loading.getVisibility() == View.GONE){
            loading.setVisibility(View.VISIBLE);
            loading.setText(getString(R.string.tv_loading_upload));
        }
        // For "/x/IMG.JPG" the suffix becomes "jpg"; with no '.', lastIndexOf returns -1 and the
        // whole path is kept.
        String suffix = fileUrl.substring(fileUrl.lastIndexOf(".")+1 ,fileUrl.length());
        suffix = suffix.toLowerCase(Locale.getDefault());
        String endFixUrl = "file/upload";
        // The callbacks below use this File for the name of the file, as stored on the device.
        File file = new File(fileUrl);
        // Each caller adds the file's preview item to listData just before the upload.
        UpLoadPhotoInfo photoInfo = listData.get(listData.size() - 1);
        OkHttpUtils.uploadFile(endFixUrl, file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                // OkHttpUtils reports a failed request with the text "fail"; the loading view is
                // then hidden and no response is parsed.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败！");
                    loading.setVisibility(View.GONE);
                } else {
                    Gson gson = new Gson();
                    uploadRes = gson.fromJson(jsonStr, UploadRes.class);
                }
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Nothing happens here while no response has been parsed yet.
                if (uploadRes != null) {
                    if (uploadRes.code == 0) {
                        try {
                            AddFileReq addFileReq = new AddFileReq();
                            addFileReq.setFileUrl(uploadRes.fileUrl);
                            addFileReq.setFileId(uploadRes.fileId);
                            if(!StringUtil.isEmpty(uploadRes.fileUrl)){
                                // The suffix is taken from the server URL: ".../abc.png" gives
                                // "png"; an empty URL leaves it unset.
                                addFileReq.setSuffix(uploadRes.fileUrl.substring(uploadRes.fileUrl.lastIndexOf(".")+1));
                            }
                            // The local file name is preferred; only an empty name falls back to
                            // the last segment of the server URL.
                            addFileReq.setFileName(!StringUtil.isEmpty(file.getName()) ? file.getName() : uploadRes.fileUrl.substring(uploadRes.fileUrl.lastIndexOf("/")+1));
                            addFileReq.setName(!StringUtil.isEmpty(file.getName()) ? file.getName() : uploadRes.fileUrl.substring(uploadRes.fileUrl.lastIndexOf("/")+1));
                            addFileReq.setFileSize(uploadRes.fileSize);
                            // The server's file size fills both size fields of the request.
                            addFileReq.setSize(uploadRes.fileSize);
                            // The upload takes its preview item's choice, which a tap may have
                            // changed while the upload was pending.
                            addFileReq.setChoose(photoInfo.isChoose());
                            addFileReq.setUserId(H5Util.getCurUserId());
                            addFileReq.setUserName(H5Util.getCurUserNick());
                            addFileReq.setCompanyId(H5Util.getCompanyId());
                            addFileReq.setTeamFileFlag(true);
                            listAdd.add(addFileReq);
                            // Adding to both lists in the same step keeps index i of listAdd
                            // matching index i of listAddPhoto, which clickItem relies on.
                            listAddPhoto.add(photoInfo);
                            // With count 0 the first successful upload hides the loading view;
                            // otherwise it hides when listAdd reaches count, for example on its
                            // fifth entry when count is 5.
                            if(count==0 || (count!=0 && listAdd.size() == count)){
                                loading.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A non-zero code shows the server's message and hides the loading view
                        // without adding any request.
                        ToastUtil.toastShortMessage(uploadRes.msg);
                        loading.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 自定义广播接收者，需要继承BroadcastReceiver类
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the close action finishes the activity; any other action reaching this receiver
            // is ignored.
            if (intent.getAction().equals("OCRFILEUPLOADCOLSE")) {
                OCRUloadFileActivity.this.finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in onCreate, so the receiver does not
        // outlive the activity.
        lbm.unregisterReceiver(myReceiver);
    }

}
