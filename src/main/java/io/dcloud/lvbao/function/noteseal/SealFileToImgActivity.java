/*
 * Shows a contract file as a vertical list of page images and lets the user place seals on pages
 * before handing them back or submitting them. initView reads the launching intent, then
 * setFileData picks the document URL, fileDown downloads it, and pdfToImg renders the pages on a
 * worker thread and passes them to the main-thread handler, which fills the RecyclerView. In-page
 * seals are edited in NewPDFSealDoneActivity and cross-page (signType "1") seals in
 * QifengListSealSetActivity. onActivityResult merges what those screens return into signSealList,
 * which the title bar's right button either returns to the caller or posts through signPdfList.
 * curPageIndex, updated by the scroll listener, decides which page those editors receive.
 */
package io.dcloud.lvbao.function.noteseal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.tbs.reader.ITbsReaderCallback;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.base.entity.res.ImageFileListRes;
import io.dcloud.lvbao.function.entity.obj.ApplyInfo;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.PageSealListBean;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.function.entity.obj.SignImgParam;
import io.dcloud.lvbao.imutils.BitMapUtil;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.BitmapBinder;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 合同文件图片盖章预览界面
 **/
public class SealFileToImgActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tbs_view)
    FrameLayout tbsView;
    @BindView(R.id.loading)
    Loading loading;
    //底端悬浮盖章按钮框、页码
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.layout_pagenum)
    LinearLayout layoutPagenum;
    @BindView(R.id.layout_seal_group)
    FrameLayout layoutSealGroup;
    /**
     * Made visible only when the page count is above one, both after rendering (handler message 4)
     * and from the reader callback in toOpenFile.
     */
    @BindView(R.id.layout_qifeng_seal)
    FrameLayout layoutQifengSeal;
    @BindView(R.id.tv_qifeng_seal)
    TextView tvQifengSeal;
    /**
     * Badge holding the size of qifengSignSealList; hidden again when the cross-page editor
     * returns an empty or null list.
     */
    @BindView(R.id.tv_qifeng_count)
    TextView tvQifengCount;
    @BindView(R.id.tv_toseal)
    TextView tvToseal;
    @BindView(R.id.tv_nowpage)
    TextView tvNowpage;
    @BindView(R.id.tv_allpage)
    TextView tvAllpage;
    @BindView(R.id.ry_flow_seal)
    RecyclerView ryFlowSeal;
    /*自定义全局*/
    FileListBean fileBean = null;//文件信息对象
    /**
     * Forwarded unchanged to both editors; "3" also makes isPersonSeal true for the page editor.
     */
    String chapterType = "";//印章类型
    List<String> chapterTypeList = new ArrayList<>();//印章类型对象
    String applyId = "";//申请id
    String fileId = "";//FileId
    String fileUrl = "";//下载地址
    String fileName = "";//文件名
    /**
     * Directory the download goes into; handler message 3 joins it with fileName to get the path
     * to open.
     */
    String download = null;//文件本地保存路径
    String pageFrom = "";//页面来源
    /**
     * Set by destroy_2 so its cleanup runs once even though onPause and onDestroy both call it.
     */
    boolean isDestroyed = false;
    String endName = "";//文件后缀
    /**
     * Index of the page shown; -1 until pages load, and the seal button refuses to act while it is
     * -1. Page numbers sent to other screens are curPageIndex + 1.
     */
    int curPageIndex = -1;//当前页下标
    /**
     * Total page count, taken from the rendered list size or from the reader's "page_count".
     */
    int pageNum = 1;
    MyReceiver myReceiver = null;
    /**
     * Rebuilt on every seal click so it holds only the entries of signSealList whose page equals
     * the current page number.
     */
    List<SetSealBean> fileChapterSetList = new ArrayList<>();//页面指定盖章位置印章设置信息集合
    int filePos = 0;//文件列表对象位置
    ImageFileListRes imageFileListRes = null;
    int screenWidth;//屏幕宽度
    LocalBroadcastManager lbm = null;//自定义广播周期管理
    /**
     * When true, leaving by back key or left button broadcasts "refreshData" before finishing.
     */
    boolean sealResult = false;//返回时通知外界刷新界面
    PageSealListBean pageSealListBean = null;//-----集合封装对象
    /**
     * Filled by jsonAnalysis and read by callBack of the same request; it is not cleared before a
     * new submission.
     */
    BaseResult baseResult = null;//----签署结果
    /**
     * This list and the next two each receive one entry per setFileData call and go into the
     * submitted PageSealListBean.
     */
    List<String> fileIdList = new ArrayList<>();//----签署印章使用文件集合
    List<String> signPdfSrcList = new ArrayList<>();//----签署文件相对地址集合
    List<ApplyInfo> applyInfoList = new ArrayList<>();//----签署申请id
    /**
     * Master list of every placed seal, in-page (signType "0") and cross-page ("1") alike; both
     * editor results are merged into it.
     */
    List<SetSealBean> signSealList = new ArrayList<>();//----页面内印章设置位置信息集合
    /**
     * When "2", signPdfList also copies diameter and sealId into each request parameter.
     */
    String signPdfMode = null;//----签章模式
    /*奇缝章使用*/
    List<SetSealBean> qifengSignSealList = new ArrayList<>();//----页面外模拟奇缝集合
    /**
     * Downloaded file; the seal button renders the current page from it again.
     */
    File pdfFile = null;//----文件
    SealListFlowShowAdapter sealListFlowShowAdapter = null;
    /**
     * One SealFlowInfo per page; pdfToImg swaps this field for the list the worker builds.
     */
    List<SealFlowInfo> sealFlowList = new ArrayList<>();
    /**
     * Starts as the launch extras, then becomes the extras of each page-editor result. Its
     * "returnBitmap" binder is read in handler message 4, and the right button forwards it to the
     * caller.
     */
    Bundle bundle=null;

    @Override
    protected int initLayout() {
        return R.layout.activity_sealfile_toimg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // Binding must come first, because every view field used below is null until bound.
        ButterKnife.bind(this);
        //获取文件路径
        download = TUIKitConstants.getSavePath(this) + "office/";
        //获取屏幕宽度
        screenWidth = getDispaly(this).widthPixels - dp2px(this, 24);
        //意图参数接收
        sealResult = getIntent().getBooleanExtra("sealResult", false);
        filePos = this.getIntent().getIntExtra("filePos", 0);
        applyId = this.getIntent().getStringExtra("applyId");
        pageFrom = this.getIntent().getStringExtra("pageFrom");
        chapterType = this.getIntent().getStringExtra("chapterType");
        chapterTypeList = this.getIntent().getStringArrayListExtra("chapterTypeList");
        // The cast is unchecked, and the result is null when the extra is missing, which the
        // branch below turns into an empty list.
        signSealList = (List<SetSealBean>) this.getIntent().getSerializableExtra("fileChapterSetList");
        fileBean = (FileListBean) this.getIntent().getSerializableExtra("fileBean");
        bundle = getIntent().getExtras();
        //头部TitleBar标题加载
        titleBar.setTitle(fileBean != null ? fileBean.getFileName() : "文件预览", ITitleBarLayout.POSITION.MIDDLE);
        //页面盖章设置为空时，创建空集合
        if (signSealList == null) {
            signSealList = new ArrayList<>();
        } else {//页面盖章设置不为空时，设置底端悬浮盖章按钮
            // An existing non-empty list enables the submit button at once and seeds the
            // cross-page subset.
            if (!StringUtil.isEmpty(signSealList)) {
                titleBar.setTitle("提交签章", ITitleBarLayout.POSITION.RIGHT);
                //处理模拟奇缝集合数据
                qifengSignSealList.clear();
                // Example: signTypes ["0", "1", null, "1"] put entries 1 and 3 into
                // qifengSignSealList, so the badge reads 2.
                for (int i = 0; i < signSealList.size(); i++) {
                    if (!StringUtil.isEmpty(signSealList.get(i).getSignType())
                            && signSealList.get(i).getSignType().equals("1")) {
                        qifengSignSealList.add(signSealList.get(i));
                    }
                }
                // They stay in signSealList as they came, so only the badge is set here.
                if (!StringUtil.isEmpty(qifengSignSealList)) {
                    tvQifengCount.setText("" + qifengSignSealList.size());
                    tvQifengCount.setVisibility(View.VISIBLE);
                }
            }
        }
        // The receiver registered here is removed in destroy_2; any "FINISH_FILE" local broadcast
        // closes this screen.
        lbm = LocalBroadcastManager.getInstance(this);
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("FINISH_FILE");
        lbm.registerReceiver(myReceiver, intentFilter);
        // finish() only schedules the close, so the rest of this setup still runs when permission
        // is missing.
        if (!MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(this, titleBar)) {
            finish();
        }
        ryFlowSeal.setLayoutManager(new LinearLayoutManager(this));
        sealListFlowShowAdapter = new SealListFlowShowAdapter(this, sealFlowList, screenWidth);
        ryFlowSeal.setAdapter(sealListFlowShowAdapter);
        ryFlowSeal.addOnScrollListener(onScrollListener);
        // The snap helper makes scrolling settle one page at a time, and onScrollListener turns
        // the settled position into curPageIndex.
        new PagerSnapHelper().attachToRecyclerView(ryFlowSeal);
        //返回退出
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sealResult) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refreshData"));
                }
                finish();
            }
        });
        //提交签署
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtil.isEmpty(signSealList)) {
                    ToastUtil.toastLongMessage("请添加签章！");
                    return;
                }
                // For these two sources nothing is posted: the caller gets filePos, the current
                // bundle extras and the whole seal list, and must submit them itself.
                if (!StringUtil.isEmpty(pageFrom)
                        && (pageFrom.equals("fileAdmin") || pageFrom.equals("caseFile_sealAdress"))) {
                    setResult(RESULT_OK, new Intent().putExtra("filePos", filePos)
                            .putExtras(bundle)
                            .putExtra("chooseSealList", (Serializable) signSealList));
                    finish();
                } else {
                    signPdfList();
                }
            }
        });
        // Read before setFileData, so signPdfList sees it; the default is "".
        signPdfMode = this.getSharedPreferences("user_info", MODE_PRIVATE).getString("signPdfMode", "");
        //用印日志记录
        SaveSysLogUtils.saveUsedLog("用章登记", "用章登记文件预览", "用章登记文件预览页");
        // Starts the download and render chain; it needs download, fileBean and applyId set above.
        setFileData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (sealResult) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refreshData"));
            }
            finish();
            return true;
        }
        // Only back is consumed; it is handled the same way as the title bar's left button.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 文件类别数据处理
     */
    public void setFileData() {
        // With no fileBean nothing loads, sealFlowList stays empty and curPageIndex stays -1, so
        // the seal button only reports a load failure.
        if (fileBean == null) {
            return;
        }
        fileId = fileBean.getFileId();
        LogUtil.longLog("tljcurPageIndex", "PdfUrl：" + fileBean.getPdfUrl());
        LogUtil.longLog("tljcurPageIndex", "FileUrl：" + fileBean.getFileUrl());
        LogUtil.longLog("tljcurPageIndex", "fileBean：" + new Gson().toJson(fileBean));
        // The PDF rendition is preferred; the original file URL is used only when pdfUrl is empty.
        fileUrl = StringUtil.isEmpty(fileBean.getPdfUrl())
                ? fileBean.getFileUrl() : fileBean.getPdfUrl();
        if (StringUtil.isEmpty(fileUrl)) {
            ToastUtil.toastShortMessage("未获取到文件地址！");
            return;
        }
        if (!StringUtil.isEmpty(fileBean.getPdfUrl())) {
            // Example: name "contract.docx" with suffix "docx" and a pdfUrl becomes
            // "contract.pdf", so endName below is "pdf".
            fileName = fileBean.getFileName().replace("." + fileBean.getSuffix(), "") + ".pdf";
        } else {
            fileName = fileBean.getFileName();
        }
        // With no dot, lastIndexOf gives -1 and the whole name becomes the extension, e.g.
        // "contract" gives "contract".
        endName = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        // These appends are not deduplicated, so each call adds another entry to the submitted
        // lists.
        fileIdList.add(fileId);
        signPdfSrcList.add(fileUrl);
        applyInfoList.add(new ApplyInfo(applyId, fileId));
        //文件下载至本地
        fileDown();
    }

    /**
     * pdf图片批量处理;
     */
    public void pdfToImg(File file) {
        // The loading view stays up until handler message 4 hides it.
        loading.setVisibility(View.VISIBLE);
        // Clearing first empties the shared list while the worker runs; the worker then replaces
        // the field with its own list.
        sealFlowList.clear();
        new Thread(new Runnable() {
            @Override
            public void run() {
                //先转化图片等
                sealFlowList = BitMapUtil.pdfToBitmapWH(SealFileToImgActivity.this, file);
                LogUtil.longLog("tljcurPageIndex", "sealFlowList："+sealFlowList.size());
                handler.sendEmptyMessage(4);
            }
        }).start();
    }

    //文件信息下载到本地文件
    public void fileDown() {
        loading.setText("文件加载中...");
        loading.setVisibility(View.VISIBLE);
        // On success the saved file goes straight to rendering; the progress callback leaves the
        // UI unchanged.
        LBFileUtil.downFile(this, fileUrl, fileName, download, false,
                new LBFileUtil.FileDownInterface() {
                    @Override
                    public void downSuccess(File file, Call call, Response response) {
                        // fileName becomes the name actually saved, which is the name handler
                        // message 3 opens under download.
                        fileName = file.getName();
                        pdfFile=file;
                        LogUtil.longLog("tljcurPageIndex", (file == null) + "==fileDown： " + fileUrl + "===" + fileName + "===" + download);
                        pdfToImg(file);
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long downloadSpeed) {
                    }
                });
    }


    /**
     * Built with the no-argument constructor while the activity is created, so messages run on the
     * main thread. Message 1 hides loading, 2 shows it, 3 opens the file in the reader and 4 shows
     * the rendered pages.
     */
    public Handler handler = new Handler() {
        // 当有消息发送出来的时候就执行Handler的这个方法
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                loading.setText("文件加载中...");
                loading.setVisibility(View.VISIBLE);
            } else if (msg.what == 3) {
                toOpenFile(download + fileName);
            } else if (msg.what == 4) {
                loading.setVisibility(View.GONE);
                // On first load bundle holds the launch extras, so page images are replaced only
                // if the caller passed a "returnBitmap" binder.
                if (!StringUtil.isEmpty(sealFlowList)&&bundle!=null) {
                    for (int i = 0; i < sealFlowList.size(); i++) {
                        // The same binder bitmap is looked up on each pass and assigned to every
                        // page in the list.
                        BitmapBinder b = (BitmapBinder) bundle.getBinder("returnBitmap");
                        if(b!=null&&b.getBitmap()!=null){
                            sealFlowList.get(i).setBitmapFlow(b.getBitmap());
                        }
                    }
                }
                LogUtil.longLog("tljcurPageIndex", "2222sealFlowList: " + new Gson().toJson(sealFlowList));
                // setData is needed because the field now points at the worker's list, not the one
                // the adapter was constructed with.
                sealListFlowShowAdapter.setData(sealFlowList);
                if (StringUtil.isEmpty(sealFlowList)) {
                    ToastUtil.toastLongMessage("文件加载失败！");
                } else {
                    // Set to 1 here; the scroll listener overwrites it with the 0-based adapter
                    // position when it fires.
                    curPageIndex = 1;
                    pageNum = sealFlowList.size();
                    tvNowpage.setText("" + (1));
                    tvAllpage.setText("" + pageNum);
                    // Cross-page seals and the page counter are offered only for documents of two
                    // or more pages.
                    if (pageNum > 1) {
                        layoutQifengSeal.setVisibility(View.VISIBLE);
                        layoutPagenum.setVisibility(View.VISIBLE);
                    } else {
                        layoutQifengSeal.setVisibility(View.GONE);
                        layoutPagenum.setVisibility(View.GONE);
                    }
                }
            }
        }
    };

    //-------------广播接收器
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action delivered here is ignored.
            if (intent.getAction().equals("FINISH_FILE")) {
                finish();
            }
        }
    }

    @OnClick({R.id.tv_toseal, R.id.layout_qifeng_seal})
    public void onViewClicked(View view) {
        // The click is handled only when ButtonUtils.isFastDoubleClick returns true.
        if (ButtonUtils.isFastDoubleClick()) {//焦点点击
            switch (view.getId()) {
                case R.id.layout_qifeng_seal://点击奇缝
                    // Only these two sources pass the chapter-type filters to the cross-page
                    // editor; its result comes back as request 102.
                    if (!StringUtil.isEmpty(pageFrom)
                            && (pageFrom.equals("fileAdmin") || pageFrom.equals("caseFile_sealAdress"))) {
                        startActivityForResult(new Intent(this, QifengListSealSetActivity.class)
                                .putExtra("pageFrom", pageFrom)
                                .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) chapterTypeList)
                                .putExtra("chapterType", chapterType)
                                .putExtra("pageNo", curPageIndex + 1)
                                .putExtra("pageCount", pageNum)
                                .putExtra("sealList", (Serializable) qifengSignSealList), 102);
                    } else {
                        startActivityForResult(new Intent(this, QifengListSealSetActivity.class)
                                .putExtra("pageFrom", pageFrom)
                                .putExtra("pageNo", curPageIndex + 1)
                                .putExtra("pageCount", pageNum)
                                .putExtra("sealList", (Serializable) qifengSignSealList), 102);
                    }
                    break;
                case R.id.tv_toseal://点击盖章
                    LogUtil.longLog("tljcurPageIndex", curPageIndex + "===" + sealFlowList.size());
                    // Guards both an empty render and the -1 state before any page has loaded.
                    if (StringUtil.isEmpty(sealFlowList) || curPageIndex == -1) {
                        ToastUtil.toastLongMessage("文件加载失败！");
                        return;
                    }
                    // The current page is rendered again from the downloaded file at curPageIndex,
                    // and that bitmap is what the editor receives.
                    Bitmap pageBitMap = BitMapUtil.pdfPageToBitmap(this, pdfFile, curPageIndex);
                    if (pageBitMap == null) {
                        ToastUtil.toastLongMessage("图片转换失败！");
                        return;
                    }
                    Bundle b = new Bundle();
                    // The bitmap is put into the Bundle through a BitmapBinder and putBinder, so
                    // the Bundle carries a binder object rather than the pixel data.
                    BitmapBinder bm = new BitmapBinder(pageBitMap);
                    b.putBinder("bitmap", bm);
                    if (!StringUtil.isEmpty(signSealList)) {
                        fileChapterSetList.clear();
                        // Example: pages [2, 3, 2] with curPageIndex 1 put the two page-2 entries
                        // into fileChapterSetList and leave page 3 out.
                        for (int i = 0; i < signSealList.size(); i++) {
                            if (signSealList.get(i).getPage() == curPageIndex + 1) {
                                fileChapterSetList.add(signSealList.get(i));
                            }
                        }
                    }
                    // Request 101; its result replaces this page's seals in onActivityResult.
                    startActivityForResult(new Intent(this, NewPDFSealDoneActivity.class)
                            .putExtra("pageFrom", pageFrom)
                            .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) chapterTypeList)
                            .putExtras(b)
                            .putExtra("bitWidth", pageBitMap.getWidth())
                            .putExtra("bitHeight", pageBitMap.getHeight())
                            .putExtra("pageNo", curPageIndex + 1)
                            .putExtra("applyId", applyId)
                            .putExtra("fileId", fileId)
                            .putExtra("signPdfSrc", fileUrl)
                            .putExtra("pageCount", pageNum)
                            .putExtra("chapterType", chapterType)
                            .putExtra("pageNum", pageNum)
                            .putExtra("filePos", filePos)
                            .putExtra("fileChapterSetList", (Serializable) fileChapterSetList)
                            .putExtra("isPersonSeal", !StringUtil.isEmpty(chapterType) && chapterType.equals("3") ? true : false), 101);
                    break;
            }
        }
    }

    /**
     * 打开本地文档
     *
     * @param filePath
     */
    public void toOpenFile(final String filePath) {
        ITbsReaderCallback callback = new ITbsReaderCallback() {
            @Override
            public void onCallBackAction(Integer actionType, Object args, Object result) {
                // Action 7000 with typeId 1 marks an encrypted document, which closes this screen
                // after the toast.
                if (7000 == actionType) {
                    if (args instanceof Bundle) {
                        if (1 == ((Bundle) args).getInt("typeId")) {
                            ToastUtil.toastLongMessage("该文档是加密文档，无法查看！");
                            finish();
                        }
                    }
                } else if (5048 == actionType) {
                    Bundle bundle = (Bundle) args;
                    // The reader reports 1-based pages; e.g. cur_page 3 stores curPageIndex 2 and
                    // the button reads "签章第(3)页".
                    curPageIndex = bundle.getInt("cur_page") - 1;
                    tvToseal.setText("签章第(" + (curPageIndex + 1) + ")页");
                    pageNum = bundle.getInt("page_count");
                    if (pageNum > 1) {
                        layoutQifengSeal.setVisibility(View.VISIBLE);
                    } else {
                        layoutQifengSeal.setVisibility(View.GONE);
                    }
                }
            }
        };
        final Bundle param = new Bundle();
        //本地文件路径
        param.putString("filePath", filePath);
        //文件后缀
        param.putString("fileExt", endName);
        //临时文件目录
        param.putString("tempPath", getExternalFilesDir("temp").getAbsolutePath());
        // Posting to tbsView delays opening until the view has been laid out, so getHeight returns
        // its measured height.
        tbsView.post(new Runnable() {
            @Override
            public void run() {
                int height = tbsView.getHeight();
                param.putInt("set_content_view_height", height);
                int ret = TbsFileInterfaceImpl.getInstance().openFileReader(SealFileToImgActivity.this, param, callback, tbsView);
                Log.i("tljerror", "ret:" + ret);
                // Loading is hidden whatever ret the reader returns.
                handler.sendEmptyMessage(1);
            }
        });
    }

    //-------------释放广播接收器与文件阅读器
    private void destroy_2() {
        // onPause calls this when finishing and onDestroy calls it again; the flag makes the
        // second call return at once.
        if (isDestroyed) {
            return;
        }
        if (lbm != null && myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
        tbsView.removeAllViews();
        // The reader's views are removed before it is closed.
        TbsFileInterfaceImpl.getInstance().closeFileReader();
        isDestroyed = true;
    }

    //签章提交
    public void signPdfList() {
        // Rewrites each seal entry in place into the request shape, then posts all of them
        // together with the file lists from setFileData.
        if (!StringUtil.isEmpty(signSealList)) {
            for (int i = 0; i < signSealList.size(); i++) {
                //传参对象重组
                if (!StringUtil.isEmpty(signSealList.get(i).getSignType()) && signSealList.get(i).getSignType().equals("0")) {
                    SignImgParam signImgParam = new SignImgParam();
                    signImgParam.setPageNo(signSealList.get(i).getPage());
                    signImgParam.setX(signSealList.get(i).getLocalX());
                    signImgParam.setY(signSealList.get(i).getLocalY());
                    signImgParam.setW(signSealList.get(i).getLocalW());
                    signImgParam.setH(signSealList.get(i).getLocalH());
                    signImgParam.setSignImgUrl(signSealList.get(i).getSignImage());
                    //印章类型
                    signImgParam.setChapterType(signSealList.get(i).getChapterType());
                    signImgParam.setType(signSealList.get(i).getType());
                    signImgParam.setCertificateId(signSealList.get(i).getCertificateId());
                    // This second call overwrites the signImage URL set above, so the parameter
                    // carries the chapter URL.
                    signImgParam.setSignImgUrl(signSealList.get(i).getChapterUrl());
                    if (!StringUtil.isEmpty(signPdfMode) && signPdfMode.equals("2")) {
                        signImgParam.setDiameter(signSealList.get(i).getDiameter());
                        signImgParam.setSealId(signSealList.get(i).getSealId());
                    }
                    signSealList.get(i).setSignImgParam2(signImgParam);
                    signSealList.get(i).setSealId(signSealList.get(i).getSealId());
                }
                //提交前清理属性
                if (StringUtil.isEmpty(signSealList.get(i).getSignType()) || signSealList.get(i).getSignType().equals("0")) {
                    signSealList.get(i).setSignImage(null);
                    signSealList.get(i).setChapterType(null);
                    signSealList.get(i).setChapterTypeName(null);
                    signSealList.get(i).setDiameter(null);
                    signSealList.get(i).setSealId(null);
                }
                // Applies to every entry, cross-page ones included.
                signSealList.get(i).setSignImageList(null);
                signSealList.get(i).setUserId(H5Util.getCurUserId());
            }
        }
        pageSealListBean = new PageSealListBean(H5Util.getCompanyId(), H5Util.getCurUserId(), signPdfSrcList, fileIdList, applyInfoList, signSealList);
        loading.setVisibility(View.VISIBLE);
        loading.setText("提交中...");
        // jsonAnalysis stores the parsed result and callBack acts on it; httpError only hides the
        // loading view.
        OkHttpUtils.post("document/fileInfo/signPdfList", pageSealListBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljchapterset", "jsonAnalysis:" + json);
                baseResult = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                // A null result means no response was parsed, so the screen stays open with no
                // message.
                if (baseResult == null) {
                    return;
                }
                // Code 0 is success: the caller gets RESULT_OK and this screen closes; any other
                // code shows the server's message.
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage(getString(R.string.tv_loading_dosuc));
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.longLog("tljchooseSealList", requestCode + "===" + resultCode);
        // A request-100 success also closes this screen.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish();
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            // Drops every seal on the current page before adding the editor's list; i-- re-checks
            // the index after a removal shifts the list. Example: pages [2, 3, 2] with
            // curPageIndex 1 leave [3].
            for (int i = 0; i < signSealList.size(); i++) {
                if (signSealList.get(i).getPage() == (curPageIndex + 1)) {
                    signSealList.remove(i);
                    i--;
                }
            }
            if (data.getSerializableExtra("chooseSealList") != null) {
                if (!StringUtil.isEmpty((List<SetSealBean>) data.getSerializableExtra("chooseSealList"))) {
                    signSealList.addAll((List<SetSealBean>) data.getSerializableExtra("chooseSealList"));
                }
            }
            Bundle extras = data.getExtras();
            // Later code reads "returnBitmap" from these extras, and the submit button forwards
            // them to the caller.
            bundle = extras;
            if (extras != null) {
                BitmapBinder b = (BitmapBinder) extras.getBinder("returnBitmap");
                if(b!=null&&b.getBitmap()!=null){
                    // Only the current page's image is swapped, and only that adapter item is
                    // redrawn.
                    sealFlowList.get(curPageIndex).setBitmapFlow(b.getBitmap());
                    sealListFlowShowAdapter.notifyItemChanged(curPageIndex);
                }
            }
            Log.i("tljchooseSealList", "1111signSealList："+new Gson().toJson(signSealList));
            if (!StringUtil.isEmpty(signSealList)) {
                titleBar.setTitle("提交签章", ITitleBarLayout.POSITION.RIGHT);
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            // Every cross-page entry is removed, and the list returned by
            // QifengListSealSetActivity takes its place.
            for (int i = 0; i < signSealList.size(); i++) {
                if (!StringUtil.isEmpty(signSealList.get(i).getSignType())
                        && signSealList.get(i).getSignType().equals("1")) {
                    signSealList.remove(i);
                    i--;
                }
            }
            // A null or empty result leaves no cross-page seals and hides the badge.
            qifengSignSealList = (List<SetSealBean>) data.getSerializableExtra("sealList");
            if (qifengSignSealList != null && !StringUtil.isEmpty(qifengSignSealList)) {
                signSealList.addAll(qifengSignSealList);
                tvQifengCount.setText("" + qifengSignSealList.size());
                tvQifengCount.setVisibility(View.VISIBLE);
            } else {
                tvQifengCount.setText("");
                tvQifengCount.setVisibility(View.GONE);
            }
            // The submit button is shown once any seal exists; it is not hidden again here when
            // the list becomes empty.
            if (!StringUtil.isEmpty(signSealList)) {
                titleBar.setTitle("提交签章", ITitleBarLayout.POSITION.RIGHT);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleanup runs as soon as the activity is finishing, since onDestroy can come later.
        if (isFinishing()) {
            destroy_2();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroy_2();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // The reader gets the full width and the height minus the title bar, e.g. 1920 - 144 =
        // 1776.
        height -= titleBar.getHeight();
        TbsFileInterfaceImpl.getInstance().onSizeChanged(width, height);
        Bundle data = new Bundle();
        data.putInt("progress", 0);
        // Progress 0 moves the reader back to the start after the resize.
        TbsFileInterfaceImpl.getInstance().gotoPosition(data);
    }

    /**
     * 获取分辨率宽高
     *
     * @param context context
     * @return DisplayMetrics
     */
    public static DisplayMetrics getDispaly(Context context) {
        // Returns the Resources metrics object itself, not a copy.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics;
    }

    /**
     * dp转px
     *
     * @param context  上下文
     * @param dipValue dp值
     * @return
     */
    public static int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 7dp at density 1.5 gives
        // 10.5 + 0.5 = 11.
        return (int) (dipValue * scale + 0.5f);
    }

    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            //获取可视的第一个view
            int topItemPos = layoutManager.findFirstVisibleItemPosition();
            //取可视范围的中间位置作为当前页
            int position = topItemPos + (layoutManager.findLastVisibleItemPosition() - topItemPos) / 2;
            // Stored as the 0-based adapter position, so the labels below add one.
            curPageIndex=position;
            tvToseal.setText("签章第(" + (curPageIndex + 1) + ")页");
            tvNowpage.setText("" + (curPageIndex + 1));
        }

    };
}
