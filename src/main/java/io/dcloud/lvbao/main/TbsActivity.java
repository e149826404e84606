/*
 * Shows one document whose details arrive as Intent extras. onCreate reads them, initDoc checks
 * the URL and extension and downloads the file into the app's "office/" folder, and the download
 * callback passes the local path to displayFile. displayFile opens the file in the TBS reader
 * inside tbsView, or, when that reader is not ready, draws a PDF as page bitmaps in lvImg or sends
 * other files to an external app. When a fileId is present, server calls fill the collect flag and
 * the file and case details, and checkCase runs once a case id is known. The title bar's right
 * button builds a bottom menu whose items depend on pageFrom, fileFlag, fileId and those fetched
 * values. Each server call parses its JSON into its own field in jsonAnalysis and reads that field
 * in callBack.
 */
package io.dcloud.lvbao.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.tencent.tbs.reader.ITbsReaderCallback;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.FileInfoBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.MessageTransmitActivity;
import io.dcloud.lvbao.function.compile.FileSealCompileActivity;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.FileAndBoxReq;
import io.dcloud.lvbao.function.entity.req.FileLinkReq;
import io.dcloud.lvbao.function.entity.res.FileLinkRes;
import io.dcloud.lvbao.function.entity.res.NewFileUrlRes;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.res.CaseFileCheckRes;
import io.dcloud.lvbao.function.noteseal.FileSealInfoActivity;
import io.dcloud.lvbao.imutils.BitMapUtil;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.OpenFileUtil;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.WeChatShareUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Single-document viewer. The fields below keep the file's identity from the Intent, the paths of
 * the downloaded copy and the last server responses, which the menu handlers and callbacks read
 * later.
 */
public class TbsActivity extends Activity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tbs_view)
    FrameLayout tbsView;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.lv_img)
    ListView lvImg;
    @BindView(R.id.layout_notinfo)
    LinearLayout layoutNotinfo;
    @BindView(R.id.tv_open_file)
    TextView tvOpenFile;

    /**
     * Guard for destroy_2, so the reader is closed and tbsView cleared at most once even though
     * both onPause and onDestroy call it.
     */
    private boolean isDestroyed = false;
    /**
     * Target folder for downloads, set in onCreate to the save path plus "office/". It ends with a
     * slash, so file names are appended to it directly, as in fileDown.
     */
    private String download = "";
    FileLinkRes fileLinkRes=null;
    String pageFrom="";//文档所在页面
    String fileUrl="";
    String fileName="";
    String fileId="";
    String fileSize="";
    String businessFileId="";
    /**
     * Set from the Intent and changed to 4 or 5 by onActivityResult; showFileDialog reads it to
     * choose the approval and delete items.
     */
    int fileFlag=0;//当前账号下是否拥有此文件，0不拥有，1拥有已结项，2拥有可操作，3拥有已提交审批，4拥有审批中，5拥有已审批
    boolean isDown=false;
    File docFile=null;
    /**
     * docName is the local file name (the last URL segment or fileName, without any directory
     * part); endName is the text after its last dot and is passed to the reader as the file type.
     */
    String docName="",endName="";
    BaseResult baseResult=null;
    NewFileUrlRes newFileUrlRes=null;
    boolean collectFlag=false;
    ButtomMuneDialog fileDialog=null;
    CaseFileCheckRes caseFileCheckRes=null;
    boolean caseIsValid=false;
    NewFileUrlRes fileInfoUrlRes=null;
    String caseId=null,caseStatus=null,fileType=null,fileTypeName=null;
    FileInfoBean fileInfo=null;

    List<Bitmap> bitmapList=new ArrayList<>();
    ImageAdapter imageAdapter=null;
    @BindView(R.id.img_see_fileinfo)
    ImageView imgSeeFileinfo;
    /**
     * Local path of the finished download, set only in fileDown's success branch for flag 1. It
     * stays null until then, so opening it in another app before that point makes openAssignFolder
     * show an error and finish.
     */
    String filePathDo=null;
    /**
     * Zero-based page index reported by the reader's page callback; -1 until the first report.
     */
    int curPageIndex=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView adds content, so the window setup
        // comes first here.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION); //设置透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);         //绘制系统栏背景
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        //设置白底黑字状态栏
        Utils.setDarkStatusIcon(TbsActivity.this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tbs);
        ButterKnife.bind(this);

        // Every value is read once here; missing string extras stay null, fileFlag defaults to 0
        // and collectFlag to false.
        pageFrom=getIntent().getStringExtra("pageFrom");
        fileId=getIntent().getStringExtra("fileId");
        fileUrl=getIntent().getStringExtra("fileUrl");
        fileName=getIntent().getStringExtra("fileName");
        fileSize=getIntent().getStringExtra("fileSize");
        businessFileId=getIntent().getStringExtra("businessFileId");
        fileType=getIntent().getStringExtra("fileType");
        fileTypeName=getIntent().getStringExtra("fileTypeName");
        fileFlag=getIntent().getIntExtra("fileFlag",0);
        collectFlag=getIntent().getBooleanExtra("collectFlag",false);


        download = TUIKitConstants.getSavePath(this) + "office/";
        titleBar.setTitle(StringUtil.isEmpty(fileName)?"文件查看":fileName, ITitleBarLayout.POSITION.MIDDLE);
       // The "more" icon is left off for read-only opens ("onlySee").
       if(!"onlySee".equals(pageFrom))
        titleBar.setRightIcon(R.drawable.img_moredian);

        if(!MyPermissionUtils.getInstance(TbsActivity.this).isPerMissionReadAndWrite(TbsActivity.this,titleBar)){
            finish();
        }

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ButtonUtils.isFastDoubleClick())
                    showFileDialog();
            }
        });
        imgSeeFileinfo.setVisibility(View.GONE);
        // The file-info button is shown only when there is a fileId to look up.
        if(!StringUtil.isEmpty(fileId))
            imgSeeFileinfo.setVisibility(View.VISIBLE);
        tbsView.setVisibility(View.VISIBLE);
        lvImg.setVisibility(View.GONE);
        layoutNotinfo.setVisibility(View.GONE);
        SaveSysLogUtils.saveUsedLog("office文件打开","进入office文件打开",getPhoneInfo());

        // initDoc starts the download straight away; the two lookups below run only for files
        // known to the server by id.
        initDoc();
        if(!StringUtil.isEmpty(fileId)){
            getNewFileUrl(fileId);
            getfileCollect();
        }
    }

    @OnClick({R.id.img_see_fileinfo, R.id.tv_open_file})
    public void onViewClicked(View view) {
        if(ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_see_fileinfo:
                    startActivity(new Intent(TbsActivity.this, FileSealInfoActivity.class).putExtra("fileId", fileId));
                    break;
                case R.id.tv_open_file:
                    openAssignFolder(filePathDo);
                    break;
            }
        }
    }

    //收藏
    public void fileCollect(String fileId,boolean collect){
        OkHttpUtils.post("document/collect/generate", new FileAndBoxReq(H5Util.getCompanyId(), fileId, H5Util.getCurUserId(),!collect), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljshareLink","json:"+jsonStr);
                baseResult=new Gson().fromJson(jsonStr,BaseResult.class);
            }

            @Override
            public void callBack() {
                // A null result (nothing parsed) ends the callback silently; a non-zero code shows
                // the server message and leaves collectFlag unchanged.
                if(baseResult==null)return;
                if(baseResult.getCode()==0){
                    ToastUtil.toastLongMessage(collect?"已取消收藏":"已收藏到网盘-我的收藏");

                    collectFlag=!collect;
                }else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }

            @Override
            public void httpError(String err) {

            }
        });
    }
    //判断文件是否收藏
    public void getfileCollect(){
        OkHttpUtils.post("document/fileInfo/queryInfoByAPP", new FileAndBoxReq(H5Util.getCompanyId(), fileId, H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljCollect","json:"+jsonStr);
                newFileUrlRes=new Gson().fromJson(jsonStr,NewFileUrlRes.class);
            }

            @Override
            public void callBack() {
                if(newFileUrlRes==null)return;
                if(newFileUrlRes.getCode()==0){
                    if(newFileUrlRes.getInfo()!=null){
                        collectFlag=newFileUrlRes.getInfo().isCollectFlag();
                    }

                }else {
                    ToastUtil.toastLongMessage(newFileUrlRes.getMsg());
                }
            }

            @Override
            public void httpError(String err) {

            }
        });
    }
    /**
     * Sends the file at filePath to another app with ACTION_SEND and waits for a result under
     * requestCode. Any exception is logged and saved to the system log, and nothing is shown to
     * the user.
     */
    public void chooseFile(Activity activity, int requestCode, String filePath) {
        try {
            Intent mIntent = new Intent(Intent.ACTION_SEND);
            // The extension is the text after the last dot, lowercased; a path with no dot yields
            // the whole path.
            String fileType = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length()).toLowerCase(Locale.getDefault());
            if (StringUtil.isEmpty(fileType)) {
                ToastUtil.toastLongMessage("该类型无法用外部打开！");
                return;
            }
            if (Build.VERSION.SDK_INT >= 24) {
                mIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "io.dcloud.lvbao.fileprovider", new File(filePath)));

            } else {
                mIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(filePath));//传输图片或者文件 采用流的方式
            }

            mIntent.setType("application/octet-stream");//设置分享内容的类型
            // setDataAndType replaces the type set just above with the extension's MIME type,
            // which is null for extensions mimeType doesn't know.
            mIntent.setDataAndType(Uri.parse(filePath), mimeType(fileType));
            mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//设置读取uri的权限
            mIntent.putExtra(Intent.EXTRA_TEXT, filePath);

            activity.startActivityForResult(mIntent, requestCode);

        } catch (Exception e) {
            e.printStackTrace();
            Log.i("tljprint", "sException" + e);
            SaveSysLogUtils.saveUsedLog("文件打开报错",getPhoneInfo()+"=="+"00"+"=="+ DateUtil.getDataTimes(),e.toString());

        }
    }

    /**
     * Maps an extension to a MIME type. Only all-lowercase or all-uppercase spellings match, so
     * "Docx" returns null, as does any extension not listed.
     */
    public String mimeType(String fileType) {
        String type = null;
        if (fileType.equals("DOC") || fileType.equals("doc")) {
            type = "application/msword";
        } else if (fileType.equals("DOCX") || fileType.equals("docx")) {
            type = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        } else if (fileType.equals("XLS") || fileType.equals("xls")) {
            // excel
            type = "application/vnd.ms-excel application/x-excel";
        } else if (fileType.equals("XLSX") || fileType.equals("xlsx")) {
            // excel
            type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        } else if (fileType.equals("PPT") || fileType.equals("ppt")) {
            // ppt
            type = "application/vnd.ms-powerpoint";
        } else if (fileType.equals("PPTX") || fileType.equals("pptx")) {
            // ppt
            type = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
        } else if (fileType.equals("PDF") || fileType.equals("pdf")) {
            // pdf
            type = "application/pdf";
        } else if (fileType.equals("TXT") || fileType.equals("txt")) {
            // txt
            type = "text/plain";
        } else if (fileType.equals("PNG") || fileType.equals("png")||fileType.equals("JPG") || fileType.equals("jpg") || fileType.equals("JPEG") || fileType.equals("jpeg")) {
            type = "image/*";
        }
        return type;
    }

    /**
     * Checks fileUrl and the file type, picks the local name, then downloads. Every rejection
     * shows a toast and finishes the activity. An exception is only logged, and the activity stays
     * open with nothing loaded.
     */
    public void initDoc(){

        Log.i("tljprintH5Path","fileUrl:"+fileUrl);

        try {
            // The URL must contain "storage/" or "http" to pass here, but only "http" URLs are
            // downloaded further down. A local "storage/" path ends up at the same error toast.
            if(StringUtil.isEmpty(fileUrl)||!(fileUrl.contains("storage/")||fileUrl.contains("http"))){
                ToastUtil.toastLongMessage("文件地址有误！");
                finish();
                return;
            }
            int i = fileUrl.lastIndexOf("/");
            docName=StringUtil.isEmpty(fileName)?fileUrl.substring(i + 1, fileUrl.length()):fileName;
            // getName keeps only the last path part, so a name such as "a/b/report.pdf" becomes
            // "report.pdf". The download then can't be written outside the download folder.
            docName=new File(docName).getName();
            endName=docName.substring(docName.lastIndexOf(".")+1,docName.length());
            // The file is rejected when the TBS reader is ready but says it can't open this
            // extension, or when FileUtil treats it as neither an office file nor an image.
            if((ConstantUtils.TBS_INIT_REFRESH&&!TbsFileInterfaceImpl.canOpenFileExt(endName))||
                    (!FileUtil.isOffice(endName) && !FileUtil.isImage(endName))){
                ToastUtil.toastLongMessage("暂不支持"+endName+"类型文件打开");
                finish();
                return;
            }

            Log.i("tljprintH5Path",docName+": "+download);

            // Second check after getName: the canonical path of the target must still lie under
            // the download folder.
            docFile=new File(download,docName);
            if(!isInDownloadFolder(docFile)){
                ToastUtil.toastLongMessage("文件地址有误！");
                finish();
                return;
            }
            // Called on the target path before downloading.
            Utils.deleteFile(docFile);

            if(fileUrl.contains("http")){
                fileDown(1, fileUrl, docName);
            }else{
                ToastUtil.toastLongMessage("文件地址有误！");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("errorprint","e:"+e);
            SaveSysLogUtils.saveUsedLog("文件打开报错",getPhoneInfo()+"--11--"+ DateUtil.getDataTimes(),e.toString());

        }
    }
    /**
     * Compares canonical paths and adds a separator to the base. A sibling folder such as
     * ".../office2/x" then doesn't match ".../office/", and ".." parts are resolved before the
     * check.
     */
    private boolean isInDownloadFolder(File file) throws IOException {
        String base = new File(download).getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }
    //更新同名文件名，flag为1时末尾加数字，否则加时间
    public void updateFileName(int flag){
        Log.i("printdocName",fileUrl+"---11---"+docName+"----exists:"+docFile.exists());
        String starName=docName.substring(0,docName.lastIndexOf("."));
        endName=docName.substring(docName.lastIndexOf(".")+1,docName.length());
        if(flag==1){
            //同名，末尾加数字
            String num="("+(Integer.parseInt(Utils.getStringFromBracket(1,starName))+1)+")";
            docName=(starName.contains("(")?starName.substring(0,starName.lastIndexOf("(")):starName)+num+"."+endName;
        }else {
            //用时间命名
            docName=starName+"_"+DateUtil.getDataTimeForFileName()+"."+endName;
        }
    }

    /**
     * 下载文件到download目录
     * @param flag 1下载后打开 2下载后提示成功
     * @param url 文件地址
     * @param fileName 文件保存名称
     */
    public void fileDown(int flag, String url, String fileName){

        // Progress and success both go through the handler to show or hide the loading view. Flag
        // 1 then opens the saved file, and flag 2 only reports where it was saved.
        LBFileUtil.downFile(TbsActivity.this, url, fileName, download, false, new LBFileUtil.FileDownInterface() {
            @Override
            public void downSuccess(File file,Call call, Response resp) {
                isDown=true;
                handler.sendEmptyMessage(1);
                if(flag==1){
                    // download ends with "/", so plain concatenation gives the full local path.
                    // That path is kept in filePathDo for the later open-elsewhere actions.
                    filePathDo = download+file.getName();
                    displayFile(download+file.getName(),file.getName());
                }else if(flag==2){
                    ToastUtil.toastLongMessage("文件保存成功！\n地址："+download);
                }
            }

            @Override
            public void downloadProgress(long currentRemaining,long done, float progress, long networkSpeed) {
                handler.sendEmptyMessage(2);
            }
        });

    }
    /**
     * Created with the no-argument constructor during construction, so it handles messages on that
     * thread's looper. what 1 hides the loading view after a download and what 2 shows it with the
     * download text. Other codes are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                loading.setVisibility(View.GONE);

            }else if(msg.what==2){
               loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };

    //文件打开
    public void displayFile(String filePath,String name) {
        if (!ConstantUtils.TBS_INIT_REFRESH) {
            SaveSysLogUtils.saveUsedLog("office文件打开", "插件加载失败--本地打开文件：" + filePath, getPhoneInfo());

            tbsView.setVisibility(View.GONE);
            Log.i("tljshareLink", "插件加载失败");
            if(!name.toLowerCase(Locale.ROOT).endsWith(".pdf"))
                openAssignFolder(filePath);
            else
            openPdf(filePath);
        } else {
            Log.i("tljshareLink", "插件打开文件");
            SaveSysLogUtils.saveUsedLog("office文件打开", "插件加载成功--打开文件", getPhoneInfo());
            toOpenFile(filePath);
        }
    }
    //pdf转图片打开
    public void openPdf(String filePath){

        bitmapList=BitMapUtil.pdfToBitmap(TbsActivity.this,new File(filePath));
        if(StringUtil.isEmpty(bitmapList)){
            layoutNotinfo.setVisibility(View.VISIBLE);
            return;
        }
        lvImg.setVisibility(View.VISIBLE);
        imageAdapter=new ImageAdapter(TbsActivity.this,1, bitmapList);
        lvImg.setAdapter(imageAdapter);
    }

    //以微信小程序分享文件
    public void isHaveLink(String fileId){
        WeChatShareUtil.getInstance(TbsActivity.this).shareWXMiniProgram(2,"",H5Util.getCurUserNick(),H5Util.getCurUserId(),"",null,fileId,fileName);
    }
    //调口生成链接，再分享到微信
    public void toCreateLink() {
        OkHttpUtils.post("document/external/share/link", new FileLinkReq(fileId, "2", "1", false, H5Util.getCompanyId(), "2", H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljshareLink", "json:" + jsonStr);
                fileLinkRes = new Gson().fromJson(jsonStr, FileLinkRes.class);
            }

            @Override
            public void httpError(String err) {
                loading.setVisibility(View.GONE);

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText("");
                // A null parse result ends here with no message; a non-zero code shows the
                // server's message.
                if (fileLinkRes == null) return;
                if (fileLinkRes.getCode() == 0) {
                    //微信分享
                    WeChatShareUtil.getInstance(TbsActivity.this).shareText(H5Util.getCurUserNick() + "分享给你一个文件，请复制链接到浏览器查看：\n" + fileLinkRes.getInfo().getLink(), 0);
                } else {
                    ToastUtil.toastLongMessage(fileLinkRes.getMsg());
                }
            }
        });
    }
    /**
     * Opens path in another app through OpenFileUtil and closes this screen. An empty path shows
     * an error and finishes, and a missing file finishes without a message. If the launch throws,
     * the activity stays and fileOpenFailure offers other options.
     */
    private void openAssignFolder(String path) {
        Log.i("tljprint", "path: "+ path);
        if(StringUtil.isEmpty(path)){
            ToastUtil.toastLongMessage("文件地址有误！");
            finish();
            return;
        }
        try{
            File file = new File(path);
            if(!file.exists()){
                finish();
                return;
            }

            Log.i("tljprint", "11111111："+path);

            startActivity(OpenFileUtil.openFile(path));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            SaveSysLogUtils.saveUsedLog("文件打开报错",getPhoneInfo()+"--22--"+ DateUtil.getDataTimes(),e.toString());

            fileOpenFailure();
        }
    }

    /**
     * Opens filePath in the TBS reader inside tbsView. The Bundle carries the path, the extension
     * from endName, a temp folder under the app's external files, and the view height added once
     * layout is done.
     */
    public void toOpenFile(String filePath){

        Log.i("tljtbs",filePath+"=++++++++++++="+endName);

        //设置回调监听
        ITbsReaderCallback callback = new ITbsReaderCallback() {
            @Override
            public void onCallBackAction(Integer actionType, Object args, Object result) {
                Log.i("tljtbs",  "actionType=" + actionType + "，args=" + args
                        + "，result=" + result);

                // Action 7000 whose Bundle has typeId 1 is handled as an encrypted document: the
                // event is logged, a toast is shown and the activity closes.
                if (7000 == actionType) {
                    if (args instanceof Bundle) {
                        Bundle bundle = (Bundle) args;
                        int typeId = bundle.getInt("typeId");
                        if (1 == typeId) {
                            SaveSysLogUtils.saveUsedLog("文件打开报错--33--",getPhoneInfo(),"该文档是加密文档，无法查看");
                            ToastUtil.toastLongMessage("该文档是加密文档，无法查看！");
                            finish();
                        }
                    }
                }else if (5048 == actionType){
                    Bundle bundle = (Bundle) args;
                    // cur_page counts from 1, so 1 is subtracted; a report of page 3 stores 2.
                    curPageIndex =bundle.getInt("cur_page")-1;
                    Log.i("tljcurPageIndex","当前是第:"+curPageIndex+"页");

                }
            }
        };

        //创建传递参数的Bundle对象
        Bundle bundle = new Bundle();

        bundle.putString("filePath", filePath);		//文件路径

        bundle.putString("fileExt", endName);			//文件类型

        bundle.putString("tempPath", getExternalFilesDir("temp").getAbsolutePath());		//临时目录

        //等tbs视图布局完成后获取高度，再打开文件
        tbsView.post(new Runnable() {
            @Override
            public void run() {
                int height = tbsView.getHeight();
                bundle.putInt("set_content_view_height", height);	//内容视图高度
                int ret = TbsFileInterfaceImpl.getInstance().openFileReader(TbsActivity.this, bundle, callback, tbsView);

                Log.i("tljtbs","ret=" + ret);
            }
        });


    }
    /**
     * Removes the reader's views and closes the reader. The isDestroyed flag makes a second call
     * from onDestroy, after onPause already ran it while finishing, do nothing.
     */
    private void destroy_2() {
        if (isDestroyed)
            return ;

        tbsView.removeAllViews();

         TbsFileInterfaceImpl.getInstance().closeFileReader();
        isDestroyed = true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Releases the reader as soon as the activity is finishing, without waiting for onDestroy.
        if (this.isFinishing()) {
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
        int height = dm.heightPixels- titleBar.getHeight();

        TbsFileInterfaceImpl.getInstance().onSizeChanged(width, height);

        Bundle bundle = new Bundle();
        bundle.putInt("progress", 0);
        TbsFileInterfaceImpl.getInstance().gotoPosition(bundle);
    }
    /**
     * Percent-encodes every character above 255 as its UTF-8 bytes and leaves the others as they
     * are. For example, "Ω" (U+03A9) becomes the bytes 0xCE 0xA9; the first byte is -50 as a Java
     * byte and 206 after adding 256, so the output is "%CE%A9".
     */
    private String toUtf8String(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= 0 && c <= 255) {
                sb.append(c);
            } else {
                byte[] b;
                try {
                    b = String.valueOf(c).getBytes("utf-8");
                } catch (Exception e) {
                    System.out.println(e);
                    b = new byte[0];
                    Log.i("tljprint", "Exception" + e);
                    SaveSysLogUtils.saveUsedLog("文件打开报错",getPhoneInfo()+"--44--"+ DateUtil.getDataTimes(),e.toString());
                }
                for (int j = 0; j < b.length; j++) {
                    int k = b[j];
                    // Java bytes are signed, so 256 is added to negative values to get 0–255
                    // before the hex conversion.
                    if (k < 0) k += 256;
                    sb.append("%" + Integer.toHexString(k).toUpperCase());
                }
            }
        }
        return sb.toString();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.longLog("tljfile",requestCode+"===="+resultCode+"===="+data);
        if (requestCode == 111 && resultCode == RESULT_OK) {
            fileFlag=data.getBooleanExtra("completeFlag",false)?5:4;
        }

    }
    //右上角自定义弹窗
    public void showFileDialog() {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        // "Collect" is offered only for files with an id opened from a named page other than
        // "caseSealFile" or "diligence". Its label follows collectFlag, which getfileCollect may
        // have updated.
        if(!StringUtil.isEmpty(fileId)&&!StringUtil.isEmpty(pageFrom)&&!pageFrom.equals("caseSealFile")&&!pageFrom.equals("diligence")){
            builder.addMenu(collectFlag?"取消收藏":"收藏", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();
                    fileCollect(fileId,collectFlag);
                }
            });
        }

        // Flags 2 to 5 show the approval item. Flags 4 and 5 only show a toast when tapped, and
        // flag 2 or 3 opens the approval form.
        if(fileFlag==2||fileFlag==3||fileFlag==4||fileFlag==5){
            builder.addMenu(fileFlag==4?"文件审批中":fileFlag==5?"文件已审批":"提交审批", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();
                    if(fileFlag==4||fileFlag==5){
                        ToastUtil.toastLongMessage(fileFlag==4?"文件审批中不可操作":"文件已审批");
                        return;
                    }
                    // Unless caseFileApplyConfig is set, a case status of 15 or more blocks
                    // submission, so "15" and "20" stop here and "14" continues. The status is
                    // parsed as a double, so a non-numeric value throws NumberFormatException.
                    if(!ConstantUtils.caseFileApplyConfig&&!StringUtil.isEmpty(caseStatus)&&(Double.parseDouble(caseStatus)==15||Double.parseDouble(caseStatus)>15)){
                        ToastUtil.toastLongMessage("结案案件，不能提交用章！");
                        return;
                    }

                    // fileInfo comes from getNewFileUrl. If that lookup hasn't succeeded, the
                    // screen reports that no file info was found and closes instead of opening the
                    // form.
                    if(fileInfo!=null){
                        startActivityForResult(new Intent(TbsActivity.this, FileSealCompileActivity.class).
                                putExtra("caseClass",fileInfo.getCaseClass()).
                                putExtra("caseId",caseId).putExtra("pageFrom","fileList").
                                putExtra("approvalStatus",fileInfo.getApprovalStatus()).
                                putExtra("businessFileId",businessFileId).
                                putExtra("fileType",fileInfo.getFileType()).
                                putExtra("fileTypeName",fileTypeName).
                                putExtra("fileName",docName).
                                putExtra("fileUrl",fileUrl),111);
                    }else{
                        ToastUtil.toastLongMessage("未获取到文件信息！");
                        finish();
                    }
                }
            });
        }
        // Files with an id are shared as a mini-program card. Chat files without an id send the
        // downloaded local copy when docFile is set. A "diligence" file without an id shows the
        // item, but tapping it does nothing.
        if(!StringUtil.isEmpty(fileId)||"chatFile".equals(pageFrom)|| "diligence".equals(pageFrom)){
            builder.addMenu("分享到微信", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();

                    if(!StringUtil.isEmpty(fileId)){
                        isHaveLink(fileId);
                    }else if(pageFrom.equals("chatFile")&&docFile!=null){
                        WeChatShareUtil.getInstance(TbsActivity.this).shareFileToWeiXin(H5Util.getCurUserNick(),docFile.getPath(),docName);
            }
                }
            });
        }

        // Forwarding and downloading are always offered. Forwarding passes the remote URL and
        // metadata, not the local copy.
        builder.addMenu("转发律宝好友", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                startActivity(new Intent(TbsActivity.this, MessageTransmitActivity.class)
                        .putExtra("fileType", "file")
                        .putExtra("filePath", fileUrl)
                        .putExtra("fileName", fileName)
                        .putExtra("fileId", fileId)
                        .putExtra("fileSize", fileSize)
                        .putExtra("businessFileId", businessFileId)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        builder.addMenu("下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                // Flag 2 downloads again into the same folder under docName and only shows a toast
                // with the folder path.
                fileDown(2, fileUrl, docName);
            }
        });
        builder.addMenu("其他应用打开", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();

                        // The storage permission request is asynchronous; openAssignFolder runs
                        // right away with filePathDo either way.
                        if (ContextCompat.checkSelfPermission(TbsActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(TbsActivity.this, new String[]{Manifest.
                                    permission.WRITE_EXTERNAL_STORAGE}, 1);
                        }
                        openAssignFolder(filePathDo);
                    }
         });
        // Delete is offered for flags 1 and 2. It returns result code 11 with fileId to the caller
        // and closes; nothing is deleted in this activity.
        if(fileFlag==1||fileFlag==2){
            builder.addMenu("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();
                    setResult(11,new Intent().putExtra("fileId",fileId));
                    finish();
                }
            });
        }

        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();

            }
        });
        fileDialog = builder.create();

        fileDialog.show();
    }
    //根据fileId获取文件信息及关联案件状态
    public void getNewFileUrl(String fileId){
        Log.i("tljfileInfo","fileId:"+fileId);

        OkHttpUtils.post("document/fileInfo/info/"+fileId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljfileInfo","jsonStr:"+jsonStr);
                fileInfoUrlRes=new Gson().fromJson(jsonStr,NewFileUrlRes.class);
            }

            @Override
            public void callBack() {
                if(fileInfoUrlRes==null)return;
                if(fileInfoUrlRes.getCode()==0){
                    if(fileInfoUrlRes.getInfo()!=null){
                        fileInfo=fileInfoUrlRes.getInfo();
                        caseId=fileInfoUrlRes.getInfo().getCaseId();
                        caseStatus=fileInfoUrlRes.getInfo().getCaseStatus();
                        // A non-empty type name from the server replaces the one passed in the
                        // Intent.
                        if(fileInfo!=null&&!StringUtil.isEmpty(fileInfo.getFileTypeName()))
                            fileTypeName=fileInfo.getFileTypeName();

                        if(!StringUtil.isEmpty(caseId))
                            checkCase(fileInfoUrlRes.getInfo().getCaseId());
                    }

                }else {
                    ToastUtil.toastLongMessage(fileInfoUrlRes.getMsg());
                }
            }

            @Override
            public void httpError(String err) {

            }
        });
    }
    //判断关联案件是否有效
    public void checkCase(String caseId) {
        OkHttpUtils.post("caseIsValid", new CaseFileCheckReq(caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseIsValid", jsonStr);
                caseFileCheckRes = new Gson().fromJson(jsonStr, CaseFileCheckRes.class);
            }
            @Override
            public void httpError(String err) {
                loading.setVisibility(View.GONE);

            }
            @Override
            public void callBack() {
                if (caseFileCheckRes == null) return;
                if (caseFileCheckRes.getCode() == 0) {
                    if(caseFileCheckRes.getCaseIsValid() != null)
                        caseIsValid=caseFileCheckRes.getCaseIsValid();
                } else {
                    ToastUtil.toastShortMessage(caseFileCheckRes.getMsg());
                }
            }
        });
    }
    /**
     * Dialog shown when launching an external viewer fails. "其他方式" sends the remote fileUrl as
     * plain text through the system chooser, and "关闭页面" closes the activity.
     */
    public void fileOpenFailure(){
        new TUIKitDialog(TbsActivity.this).builder().setCancelable(true)
                .setCancelOutside(true)
                .setTitle("文件预览出错，你可以选择其他方式继续查看文件")
                .setDialogWidth(0.75f)
                .setPositiveButton("其他方式", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, fileUrl);
                        startActivity(Intent.createChooser(intent, null));
                    }
                }).setNegativeButton("关闭页面", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).show();
    }

    /**
     * Returns "<manufacturer>--<model>" for the usage and error logs; the brand is only written to
     * logcat.
     */
    public String getPhoneInfo(){

        String model = Build.MODEL;        // Get device model
        Log.d("DeviceInfo", "Model: " + model);

        String manufacturer = Build.MANUFACTURER;  // Get manufacturer name
        Log.d("DeviceInfo", "Manufacturer: " + manufacturer);

        String brand = Build.BRAND;        // Get brand name
        Log.d("DeviceInfo", "Brand: " + brand);

        String deviceName = manufacturer + "--" + model;
        Log.d("DeviceInfo", "Device Name: " + deviceName);
        return deviceName;
    }

    /**
     * List adapter for the PDF page bitmaps from openPdf. The resource id given to the constructor
     * isn't used by getView, which inflates item_list_img itself.
     */
    public class ImageAdapter extends ArrayAdapter<Bitmap> {


        public ImageAdapter(Context context, int resource, List<Bitmap> bitmaps) {
            super(context, resource, bitmaps);

        }


        @Override
        public View getView(int position, View convertView, android.view.ViewGroup parent) {
            // A recycled row view is reused, and only new rows are inflated.
            if(convertView == null) {
                convertView = LayoutInflater.from(TbsActivity.this).inflate(R.layout.item_list_img, parent, false);
            }


            ImageView baseImg = convertView.findViewById(R.id.img_view);
             RequestBuilder<Drawable> requestBuilder=Glide.with(TbsActivity.this).load(getItem(position));
             // Glide scales each page to the list width with a height of width × 1.413, truncated
             // to an int; a 1080-pixel-wide list gives 1080 × 1526 images.
             requestBuilder.override(lvImg.getWidth(),(int)(lvImg.getWidth()*1.413)).into(baseImg);

            return convertView;
        }

    }

}
