/*
 * Takes or picks photos of documents, crops each camera shot to its detected edges, and passes the
 * growing image list to ImageListToPdfActivity, which may send back a generated PDF. A capture is
 * saved to a file, appended to listData and loaded, scaled down, into the edit view. If the
 * scanner engine started without error, DetectBorderTask finds the edges, mHandler receives -30,
 * and TrimTask writes the crop to mOriTrimImagePath before enterEnhanceLayout stores that path on
 * the last list item. Gallery picks skip cropping and go straight to the list page, whose result
 * codes decide whether this screen closes, forwards a PDF or refreshes its thumbnail and count.
 */
package io.dcloud.lvbao.function.ocr;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.intsig.imageprocessdemo.Constant;
import com.intsig.scanner.ScannerSDK;
import com.intsig.view.ImageEditView;
import com.intsig.view.MagnifierView;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.OcrImageBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.ImageUtil;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.video.MyCameraView;
import io.dcloud.lvbao.view.video.listener.ClickListener;
import io.dcloud.lvbao.view.video.listener.ErrorListener;
import io.dcloud.lvbao.view.video.listener.JCameraListener;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreatePdfForImgActivity extends Activity implements View.OnClickListener {
    private static SimpleDateFormat sPdfTime = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
    MyCameraView jcameraview;
    Loading loading;
    FrameLayout cameraPreviewLayout;
    TextView tvCancel;
    ImageView imgPhoto,imgCamera;

    TextView tv_imgcount;
    FrameLayout layout_imglist,layout_cutview;
    MagnifierView mMagnifierView;
    /**
     * Images gathered so far, in order; the crop steps and the crop-page result write only to the
     * last element, so a capture is appended before its crop starts.
     */
    List<OcrImageBean> listData = new ArrayList<>();
    /**
     * Read from the launching intent and passed on unchanged to the list page; it is null if the
     * caller set no such extra.
     */
    String pageFrom = "";
    MyReceiver myReceiver = null;//接收关闭页面的广播
    LocalBroadcastManager lbm = null;
    /**
     * Stays true unless mHandler gets an init result other than 0 or -30; while false, captures
     * skip border detection and are used as shot.
     */
    boolean boolClick = true;
    /**
     * Keeps the failing init result that mHandler received.
     */
    int errorcode = 0;//错误信息




    /**
     * Subsample factor last chosen in loadTrimImageFile; 1 until the first capture is loaded.
     */
    int inSampleSizeAll = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the title and fullscreen
        // settings come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        setContentView(R.layout.activity_creatpdf_forimg);
        pageFrom = getIntent().getStringExtra("pageFrom");
        jcameraview = (MyCameraView) findViewById(R.id.jcameraview);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        imgPhoto = (ImageView) findViewById(R.id.img_photo);
        imgCamera = (ImageView) findViewById(R.id.img_camera);
        tv_imgcount= (TextView) findViewById(R.id.tv_imgcount);
        layout_imglist= (FrameLayout) findViewById(R.id.layout_imglist);
        cameraPreviewLayout = (FrameLayout) findViewById(R.id.camera_preview_layout);
        loading= (Loading) findViewById(R.id.loading);
        // The receiver is registered with the local broadcast manager, so only broadcasts sent
        // through that manager in this process reach it; onDestroy unregisters it.
        lbm = LocalBroadcastManager.getInstance(this);
        if (myReceiver == null) {
            myReceiver = new MyReceiver();
        }
//动态注册，操作是一次性的，销毁就没了
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ADDFILETOBOX");
        lbm.registerReceiver(myReceiver, intentFilter);
        // Captured and cropped images are written under this directory; mkdir creates only the
        // last level, so its parent must already exist.
        File saveImgPath = new File(TUIKitConstants.getSavePath(this));
        if (!saveImgPath.exists()) {
            saveImgPath.mkdir();
        }
        //在子线程中初始化扫描SDK，结果交给mHandler处理
        mScannerSDK = new ScannerSDK();

        // initSDK runs off the main thread; its result code goes to mHandler, which was built on
        // the main thread while the activity was constructed. mEngineContext stays 0 until this
        // thread sets it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int result = mScannerSDK.initSDK(CreatePdfForImgActivity.this, Constant.APPKEY);
                mEngineContext = mScannerSDK.initThreadContext();
                mHandler.sendEmptyMessage(result);
            }
        }).start();

        final int type = getIntent().getIntExtra("camera_type", 257);
        jcameraview.setFeatures(type);
        jcameraview.setIsNeedSure(false);
        jcameraview.setTip("点击拍照");
        jcameraview.setMediaQuality(1600000);
        jcameraview.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {

                //错误监听
                ToastUtil.toastShortMessage("拍照出错啦！");

            }

            @Override
            public void AudioPermissionError() {
                ToastUtil.toastShortMessage("您尚未开启相机权限");
            }
        });
        //JCameraView监听
        jcameraview.setJCameraLisenter(new JCameraListener() {

            @Override
            public void captureSuccess(android.graphics.Bitmap bitmap) {
                // If no path comes back, nothing is added and the camera keeps running.
                String saveImgPath = FileUtil.saveBitmap(CreatePdfForImgActivity.this, "JCamera", bitmap);
                if (!StringUtil.isEmpty(saveImgPath)) {
                    // The bean starts with no cut path; enterEnhanceLayout or a crop-page result
                    // fills it in later.
                    listData.add(new OcrImageBean(saveImgPath, null));
                    // loadTrimImageFile only queues its decoding on the edit view, so the lines
                    // after it run without waiting for the image to load.
                    loadTrimImageFile(saveImgPath);
                    layout_cutview.setVisibility(View.INVISIBLE);
                    jcameraview.releaseCamera();
                    // Output file for TrimTask, named by the current time in milliseconds;
                    // startTtrim does nothing while this path is empty.
                    mOriTrimImagePath = TUIKitConstants.getSavePath(CreatePdfForImgActivity.this)+System.currentTimeMillis()+".png";
                }

            }

            @Override
            public void recordSuccess(String url, android.graphics.Bitmap firstFrame, long duration) {

            }

        });
        //左边按钮监听
        jcameraview.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        tvCancel.setOnClickListener(this);
        imgPhoto.setOnClickListener(this);
        layout_imglist.setOnClickListener(this);

        layout_cutview= (FrameLayout) findViewById(R.id.layout_cutview);
        mTrimView = findViewById(R.id.rl_trim);
        mIvEditView = (ImageEditView) findViewById(R.id.iv_trim);
        mIvEditView.setDrapPoint(R.drawable.dragpoint);
        mIvEditView.setRegionVisibility(false);
        mIvEditView.setOffset(getResources().getDimension(R.dimen.highlight_point_diameter));
        mMagnifierView = (MagnifierView) findViewById(R.id.magnifier_view);
    }

    @Override
    public void onClick(View view) {
        // The cancel text closes the screen without setting a result.
        if (view.getId() == R.id.tv_cancel) {
            finish();
        } else if (view.getId() == R.id.img_photo) {
            // The gallery button is shown and the thumbnail stack hidden before the picker opens;
            // picked images come back under request 103.
            imgPhoto.setVisibility(View.VISIBLE);
            layout_imglist.setVisibility(View.GONE);
            startSendPhoto();

        } else if (view.getId() == R.id.layout_imglist) {
            // Request 101 ties the list page's reply to onActivityResult; the cast relies on the
            // list being Serializable at runtime, as the initial ArrayList is.
            startActivityForResult(new Intent(CreatePdfForImgActivity.this, ImageListToPdfActivity.class).
                    putExtra("pageFrom", pageFrom).putExtra("listData", (Serializable) listData), 101);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("tljdata", "resultCode：" + resultCode);
        // RESULT_OK is -1, so the list page's own codes 1 and 2 cannot clash with it or with
        // RESULT_CANCELED (0). A plain RESULT_OK from the list page closes this screen as well.
        if (requestCode == 101 && resultCode == RESULT_OK) {//列表页关闭
            finish();
        } else if (requestCode == 101 && resultCode == 1) {//列表页返回生成的pdf
            // The pdfFile extra is passed to this screen's caller with RESULT_OK only when
            // present; without it the screen stays open.
            if (data.getSerializableExtra("pdfFile") != null) {
                setResult(Activity.RESULT_OK, new Intent().
                        putExtra("pdfFile", data.getSerializableExtra("pdfFile")));
                finish();
            }
        }  else if (requestCode == 110 && resultCode == RESULT_OK) {//裁剪页返回
            // The returned path becomes the last image's cut path, so listData must hold at least
            // one image here.
            String imgPath = data.getStringExtra("imgPath");
            listData.get(listData.size() - 1).setCutImgPath(imgPath);
        } else if (requestCode == 101 && resultCode == 2) {//返回并显示图片
            // The list page sent back its edited list, which replaces the local one; the thumbnail
            // then shows the last image, preferring its cut path over the original.
            listData.clear();
            listData = (List<OcrImageBean>) data.getSerializableExtra("listData");
            if (!StringUtil.isEmpty(listData)) {
                imgPhoto.setVisibility(View.GONE);
                layout_imglist.setVisibility(View.VISIBLE);
                tv_imgcount.setText(listData.size() + "");
                imgCamera.setImageURI(
                        FileUtil.getUriFromPath(
                                StringUtil.isEmpty(listData.get(listData.size() - 1).getCutImgPath()) ?
                                        listData.get(listData.size() - 1).getImgPath() :
                                        listData.get(listData.size() - 1).getCutImgPath()));
            } else {
                // No images remain, so the gallery button comes back in place of the thumbnail
                // stack.
                imgPhoto.setVisibility(View.VISIBLE);
                layout_imglist.setVisibility(View.GONE);
            }
        } else {
            try {
                // Gallery picks: each Uri is turned into a file path and appended uncropped, then
                // the list page opens straight away. Any exception in this branch is only printed.
                if (requestCode == 103 && resultCode == RESULT_OK
                        && data.getParcelableArrayListExtra("extra_result_selection") != null) {//相册返回
                    ArrayList<Uri> listSelectUri = data.getParcelableArrayListExtra("extra_result_selection");
                    for (int i = 0; i < listSelectUri.size(); i++) {
                        listData.add(new OcrImageBean(FileUtil.getPathFromUri(listSelectUri.get(i)), null));
                    }
                    startActivityForResult(new Intent(CreatePdfForImgActivity.this, ImageListToPdfActivity.class).putExtra("pageFrom", pageFrom)
                            .putExtra("listData", (Serializable) listData), 101);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The picker opens only from the read-file permission success callback; request 103 brings the
     * selection back.
     */
    protected void startSendPhoto() {//打开相册多选
        MyPermissionUtils.getInstance(this).isPerMissionReadFile(this, null, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                MatisseUtil.chooseMoreImage(CreatePdfForImgActivity.this, 103);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    //设置全屏
    @Override
    protected void onStart() {
        super.onStart();
        // Immersive sticky mode needs API 19; older versions only hide the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY//设置全沉浸式
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //将视图内容拓展到状态栏下
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // 将视图内容拓展到导航栏下
                            | View.SYSTEM_UI_FLAG_FULLSCREEN //隐藏状态栏
            );
        }
        else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle calls are passed on so the camera view can follow the screen's visibility.
        if (jcameraview != null) {
            jcameraview.onResume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (jcameraview != null) {
            jcameraview.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the receiver and the engine context are released here. A context still at 0,
        // because init has not finished, is skipped, and resetting it to 0 keeps a later call from
        // destroying it twice.
        if (lbm != null && myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
        if (mScannerSDK != null && mEngineContext != 0) {
            mScannerSDK.destroyContext(mEngineContext);
            mEngineContext = 0;
        }
    }

    /**
     * Closes this screen when an ADDFILETOBOX broadcast arrives through the local manager.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("ADDFILETOBOX")) {
                finish();
            }

        }
    }

    private static final String TAG = "CreatePdf";

    private ImageEditView mIvEditView;
    private View mTrimView;
    private Bitmap mOriginalEnhanceBitmap;
    /**
     * Border from the latest detection, or null when the SDK could not decode the file.
     */
    private int[] mLastDetectBorder;
    /**
     * Decoded bitmap width divided by file width, set in loadTrimImageFile; DetectBorderTask
     * passes it with the region so the edges line up with the smaller bitmap on screen.
     */
    private float mScale = 1.0f;
    /**
     * Both sizes are passed unchanged to the SDK's trimImage and saveImage calls.
     */
    private static int TRIM_IMAGE_MAXSIDE = 0;
    private static int TRIM_IMAGE_SAVESIDE = 100;
    /**
     * File last loaded into the edit view; TrimTask crops this file.
     */
    private String mCurrentInputImagePath;
    /**
     * Engine handle from the init thread, used by isCanTrim and freed in onDestroy; 0 means there
     * is none.
     */
    private int mEngineContext;
    private ScannerSDK mScannerSDK;
    /**
     * Where the cropped image goes; replaced by the source path when a capture is used uncropped.
     */
    private String mOriTrimImagePath = "";

    /**
     * Handles two kinds of message: init results from the startup thread, where 0 means success
     * and other values turn border detection off, and -30, sent by DetectBorderTask once a region
     * is shown, which starts trimming if the edit view accepts the region or else shows a tip.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0 || msg.what == -30) {
                if (msg.what == -30) {
                    if (mIvEditView.isCanTrim(mEngineContext)) {
                        startTtrim();
                    } else {
                        ToastUtil.toastLongMessage(getString(R.string.detect_edge_tip));
                    }
                }
            } else {
                errorcode = msg.what;
                boolClick = false;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Needs both an output path and a loaded input file; if either is empty, no crop runs.
     */
    private void startTtrim() {
        if (TextUtils.isEmpty(mOriTrimImagePath)) {
            return;
        }
        if (!TextUtils.isEmpty(mCurrentInputImagePath)) {
            new TrimTask(mCurrentInputImagePath).execute();
        }
    }

    /**
     * End point of the capture flow: hides the loading and crop views, shows mOriTrimImagePath,
     * cropped or original, as the thumbnail, stores it as the last image's cut path and swaps the
     * gallery button for the image count.
     */
    public void enterEnhanceLayout() {
        loading.setVisibility(View.GONE);
        loading.setText(null);
        mTrimView.setVisibility(View.GONE);
        layout_cutview.setVisibility(View.GONE);
        imgCamera.setImageURI(FileUtil.getUriFromPath(mOriTrimImagePath));
        if (listData != null) {
            listData.get(listData.size() - 1).setCutImgPath(mOriTrimImagePath);
        }
        tv_imgcount.setText(listData.size() + "");
        imgPhoto.setVisibility(View.GONE);
        layout_imglist.setVisibility(View.VISIBLE);

    }

    private void loadTrimImageFile(final String imageFilePath) {
        // Empty or missing paths return early, leaving the crop view as it was.
        if (TextUtils.isEmpty(imageFilePath)) {
            Log.d(TAG, "imageFilePath is empty");
            return;
        }
        if (!new File(imageFilePath).exists()) {
            Log.d(TAG, "imageFilePath is not exist");
            return;
        }

        mTrimView.setVisibility(View.VISIBLE);
        // Posted to the edit view so that its width and height can be read once it has been laid
        // out; if they are still zero, a 1080x1920 target is used.
        mIvEditView.post(new Runnable() {
            @Override
            public void run() {
                BitmapFactory.Options boundOptions = new BitmapFactory.Options();
                // This first decode reads only the file's dimensions and builds no bitmap.
                boundOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imageFilePath,
                        boundOptions);
                int bitmapWidth = boundOptions.outWidth;
                int bitmapHeight = boundOptions.outHeight;


                if (bitmapWidth > 0 && bitmapHeight > 0) {
                    int targetWidth = mIvEditView.getWidth();
                    int targetHeight = mIvEditView.getHeight();

                    if (targetHeight == 0 || targetWidth == 0) {
                        targetWidth = 1080;
                        targetHeight = 1920;
                    }
                    if (targetWidth > 0 && targetHeight > 0) {
                        float scaleWidth = 1.0f * targetWidth / bitmapWidth;
                        float scaleHeight = 1.0f * targetHeight / bitmapHeight;
                        // The smaller ratio fits the whole image inside the view. Example: a
                        // 3000x4000 file in a 1080x1920 view gives 0.36 and 0.48, so scale is 0.36
                        // and inSampleSize is (int) 2.78 = 2; an image smaller than the view gives
                        // 0, which is raised to 1.
                        float scale = scaleWidth > scaleHeight ? scaleHeight : scaleWidth;
                        int inSampleSize = (int) (1.0f / scale);
                        if (inSampleSize == 0) {
                            inSampleSize = 1;
                        }
                        boundOptions.inSampleSize = inSampleSize;
                        inSampleSizeAll = inSampleSize;
                        boundOptions.inJustDecodeBounds = false;
                        // BitmapFactory rounds inSampleSize down to a power of two, so mScale is
                        // taken from the real decoded width rather than from the factor; in the
                        // example 1500 / 3000 gives 0.5.
                        Bitmap originalBitmap = BitmapFactory.decodeFile(imageFilePath, boundOptions);
                        mScale = (originalBitmap.getWidth() * 1.0f) / bitmapWidth;
                        // The edit view gets the full file size, apart from the smaller bitmap it
                        // draws.
                        int[] rawImageBounds = new int[]{bitmapWidth, bitmapHeight};
                        mIvEditView.setRawImageBounds(rawImageBounds);

                        mIvEditView.loadDrawBitmap(originalBitmap);
                        mCurrentInputImagePath = imageFilePath;
                        RectF imageBounds = new RectF(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
                        setMagnifierView(originalBitmap, imageBounds);

                        // With a working engine the edges are detected; otherwise the captured
                        // file itself becomes the result, uncropped.
                        if (boolClick) {
                            new DetectBorderTask(imageFilePath).execute();
                        }else{
                            mOriTrimImagePath=imageFilePath;
                            enterEnhanceLayout();
                        }
                    }
                } else {
                    Log.d(TAG, "bitmapWidth=" + bitmapWidth + " bitmapHeight=" + bitmapHeight);
                }
            }
        });
    }

    public void setMagnifierView(Bitmap bitmap, RectF bounds) {
        Bitmap cropIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_done);
        float radius = getResources().getDimension(R.dimen.magnifier_radius);
        float distance = getResources().getDimension(R.dimen.dock_bar_height);
        mMagnifierView.setImage(bitmap, bounds, radius, distance, cropIcon);
    }

    /**
     * Finds document edges in the captured file off the main thread and shows them as a draggable
     * region. On success it asks mHandler, via -30, to trim; otherwise the file goes on untrimmed.
     */
    class DetectBorderTask extends AsyncTask<Void, Void, Boolean> {
        private String mPath;
        /**
         * Region worked out from the file's size and the detected border, handed to the edit view
         * on success.
         */
        private float[] mOrginBounds = null;
        private long mStartTime;

        public DetectBorderTask(String path) {
            mPath = path;
        }

        @Override
        protected void onPreExecute() {
            // The loading view stays visible until enterEnhanceLayout hides it.
            loading.setVisibility(View.VISIBLE);
            loading.setText("处理中...");
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            mStartTime = System.currentTimeMillis();

            boolean result = false;
            // Each task makes its own thread context and destroys it at the end, separate from the
            // long-lived mEngineContext.
            int threadContext = mScannerSDK.initThreadContext();
            Log.d(TAG, "threadContext, initThreadContext" + threadContext);
            Log.d(TAG, "DetectBorderTask, initThreadContext, cost time:"
                    + (System.currentTimeMillis() - mStartTime));
            long decodeStartTime = System.currentTimeMillis();
            // A zero handle means the SDK could not decode the file; then no border is detected
            // and the result stays false.
            int imageStruct = mScannerSDK.decodeImageS(mPath);
            System.out.println("DetectBorderTask, decodeImageS, cost time:"
                    + (System.currentTimeMillis() - decodeStartTime));
            mLastDetectBorder = null;
            int[] iamgeSize = ImageUtil.getImageSizeBound(mPath);
            Log.d(TAG, "imageStruct:" + imageStruct);
            if (imageStruct != 0) {
                long detectBorderStartTime = System.currentTimeMillis();
                mLastDetectBorder = mScannerSDK.detectBorder(threadContext, imageStruct);
                System.out.println("DetectBorderTask, detectBorder, cost time:"
                        + (System.currentTimeMillis() - detectBorderStartTime));
                Log.d(TAG, "detectAndTrimImageBorder, borders=" + Arrays.toString(mLastDetectBorder));
                long fixBorderStartTime = System.currentTimeMillis();
                // Combines the file's dimensions with the detected border into the float region
                // used by the edit view.
                mOrginBounds = ImageUtil.getScanBoundF(iamgeSize, mLastDetectBorder);
                System.out.println("DetectBorderTask, fix border, cost time:"
                        + (System.currentTimeMillis() - fixBorderStartTime));
                long releaseImageStartTime = System.currentTimeMillis();
                // The decoded image is released once the border is known; TrimTask decodes the
                // file again.
                mScannerSDK.releaseImage(imageStruct);

                System.out.println("DetectBorderTask, releaseImage, cost time:"
                        + (System.currentTimeMillis() - releaseImageStartTime));
                result = true;
            } else {
                // A region is still built from the size alone, but onPostExecute ignores it
                // because the result is false.
                mOrginBounds = ImageUtil.getScanBoundF(iamgeSize, null);
            }
            mScannerSDK.destroyContext(threadContext);
            System.out.println("DetectBorderTask, cost time:"
                    + (System.currentTimeMillis() - mStartTime));

            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            Log.d(TAG, "result=" + result);
            if (result) {
                // A near-zero mScale would shrink the region to nothing, so it falls back to 1.
                if (mScale < 1.0E-3 && mScale > -1.0E-3) {
                    mScale = 1.0F;
                }
                if (mOrginBounds != null) {
                    mIvEditView.setRegion(mOrginBounds, mScale);
                    mIvEditView.setRegionVisibility(true);
                }
                // mHandler then checks the region against mEngineContext before trimming.
                mHandler.sendEmptyMessage(-30);

            } else {
                Log.d(TAG, "result=" + result);
                // Detection failed, so the capture is used uncropped and its own path replaces the
                // planned output path.
                mOriTrimImagePath = mPath;
                enterEnhanceLayout();
            }

        }
    }


    /**
     * Crops the file to the region currently set in the edit view and saves it to
     * mOriTrimImagePath; only a successful crop goes on to enterEnhanceLayout.
     */
    class TrimTask extends AsyncTask<Void, Void, Boolean> {
        private String mPath;
        private long mStartTime;

        public TrimTask(String path) {
            mPath = path;
        }

        @Override
        protected void onPreExecute() {
            // The magnifier is hidden before cropping starts.
            mMagnifierView.setVisibility(View.GONE);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            Log.d(TAG, "TrimTask, doInBackground");
            mStartTime = System.currentTimeMillis();

            boolean result = false;
            int threadContext = mScannerSDK.initThreadContext();
            System.out.println("TrimTask, initThreadContext, cost time:"
                    + (System.currentTimeMillis() - mStartTime));
            long startTime = System.currentTimeMillis();
            int imageStruct = mScannerSDK.decodeImageS(mPath);

            System.out.println("TrimTask, decodeImageS, cost time:"
                    + (System.currentTimeMillis() - startTime));

            if (imageStruct != 0) {
                long trimImageStartTime = System.currentTimeMillis();
                // The region is read when the crop runs, so any edges the user dragged are the
                // ones used.
                int[] bounds = mIvEditView.getRegion(false);
                Log.d(TAG, "bound=" + Arrays.toString(bounds));
                mScannerSDK.trimImage(threadContext, imageStruct, bounds, TRIM_IMAGE_MAXSIDE);
                System.out.println("TrimTask, trimImage, cost time:"
                        + (System.currentTimeMillis() - trimImageStartTime));
                long saveImageStartTime = System.currentTimeMillis();
                // The cropped image is saved to mOriTrimImagePath, the path the thumbnail and the
                // list then use.
                mScannerSDK.saveImage(imageStruct, mOriTrimImagePath, TRIM_IMAGE_SAVESIDE);
                System.out.println("TrimTask, saveImage, cost time:"
                        + (System.currentTimeMillis() - saveImageStartTime));
                long releaseImageStartTime = System.currentTimeMillis();
                mScannerSDK.releaseImage(imageStruct);

                System.out.println("TrimTask, releaseImage, cost time:"
                        + (System.currentTimeMillis() - releaseImageStartTime));
                result = true;
            }
            // The thread context is freed whether or not decoding worked.
            mScannerSDK.destroyContext(threadContext);
            System.out.println("TrimTask, cost time:"
                    + (System.currentTimeMillis() - mStartTime));

            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            Log.d(TAG, "result=" + result);
            if (result) {
                // enterEnhanceLayout runs on the main thread here, after the cropped file has been
                // written.
                enterEnhanceLayout();

            }

        }
    }
}
