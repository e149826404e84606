/*
 * Hosts the cloud-drive screen: a ViewPager of file fragments with a tab strip, a title bar whose
 * buttons switch the display mode or start creating a box, and overlays that pick photos, camera
 * shots, files or a scanned PDF to upload. The intent extra pageFlag decides the tabs: "1" builds
 * private, customer and permission-gated tabs, and "2" builds only the business-file tab. Every
 * upload goes through toUpLoadFile, which posts the file to file/upload and, on a zero code, hands
 * an AddFileReq to saveFile to register it. The last selected tab is stored under FILE_END_TAB in
 * the user_info preferences on destroy and restored on the next create.
 */
package io.dcloud.lvbao.function.filebox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.req.AddFileReq;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the pager's page listener and as the click listener for the new-file and
 * upload overlays.
 */
public class FileBoxListActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    ViewPager viewpage_filebox;
    TitleBarLayout title_bar;
    ModifyTabLayout tablayout;
    private MyPagerAdapter adapter;
    LinearLayout layout_toptab,layout_choose_newfile,layout_create_filebox,layout_upload_file;
    TextView tv_cancel_newfile;
    LinearLayout layout_choosefile_upload,layout_choose_photo,layout_choose_camera,layout_choose_file,layout_scan_topdf;
    Loading loading;
    //文件盒子
    MineFileBoxFragment privateBoxFragment = null;
    //共享目录
    PublicFileBoxFragment publicFileBoxFragment = null;
    //客户共享网盘
    CustomerFileBoxFragment customerBoxFragment = null;
    //业务文件
    CompanyFileBoxFragment fileBoxCompany = null;
    //聊天文件
    MessageFileBoxFragment msgFileFragment = null;
    //我的分享
    SharedFileBoxFragment fileBoxShared = null;
    //我的收藏
    MineCollectFileBoxFragment mineCollectFragment = null;
    /**
     * Set to false for pageFlag "1" and true for "2", and updated again on some tab switches.
     */
    boolean canSeeCompanyFile = true;
    /**
     * Holds the last parsed upload response; it is overwritten by each upload.
     */
    private UploadRes uploadRes;
    /**
     * Written by uploadFileByUri with the file it is about to upload.
     */
    File file = null;
    /**
     * Replaced by the list Matisse returns for the TAKE_PHOTO request.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();
    /**
     * Reset to 0 before single uploads; upload callbacks increase nowCount only while listSize is
     * positive.
     */
    private int listSize = 0;
    private int nowCount = 0;
    /**
     * Built afresh in each successful upload callback before being passed to saveFile.
     */
    AddFileReq addFileReq = null;
    /**
     * Reused by every saveFile call, which clears it and posts it as a one-element list.
     */
    List<AddFileReq> listAdd = new ArrayList<>();
    /**
     * Filled by saveFile's response parsing and read in its callBack.
     */
    BaseResult baseResult = null;
    private Uri imageUri = null;
    private List list = new ArrayList<>();
    /**
     * mFragments and titlePage are parallel lists: index i in both is pager page i, and
     * getCurrentItem finds the current tab by looking its title up in titlePage.
     */
    List<Fragment> mFragments = new ArrayList<Fragment>();
    private List<String> titlePage  = new ArrayList<>();
    /**
     * Read from the intent in onCreate and compared with "1" and "2"; other values leave both tab
     * lists empty.
     */
    String pageFlag = "1";
    String pageTitle = null;

    //点击标识
    public static int TOADDFILEBOX = 1004;
    protected static final int CAPTURE = 1;
    protected static final int AUDIO_RECORD = 2;
    protected static final int VIDEO_RECORD = 3;
    protected static final int SEND_PHOTO = 4;
    protected static final int SEND_FILE = 5;
    /**
     * Request codes checked in onActivityResult; TAKE_PHOTO is the code passed to the Matisse
     * album picker.
     */
    public static final int TAKE_CAMERA = 1;
    public static final int TAKE_PHOTO = 2;
    /**
     * Static, so the list/image display mode is shared by every instance; onResume re-reads it to
     * keep the icon in step.
     */
    public static boolean isShowImg = false;
    static int nowPage = 0;
    /**
     * Tab index restored from preferences; it may be larger than the tab count built this time.
     */
    int fileEndTab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds content, so this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //添加flag
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //为状态栏着色
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // The status bar is white, so its icons are switched to dark to stay visible.
        Utils.setDarkStatusIcon(this,true);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filebox_list);

        pageFlag = getIntent().getStringExtra("pageFlag");
        pageTitle = getIntent().getStringExtra("pageTitle");
        initView();

    }

    /**
     * Looks up the views, wires the title bar, builds the tab and fragment lists for pageFlag,
     * restores the saved tab and attaches the adapter and tab strip. The title-bar handlers call
     * getCurrentItem, so they rely on titlePage being filled below before any click.
     */
    protected void initView() {
        viewpage_filebox = (ViewPager) findViewById(R.id.viewpage_filebox);
        title_bar = (TitleBarLayout) findViewById(R.id.title_bar);
        tablayout = (ModifyTabLayout) findViewById(R.id.tablayout);
        layout_toptab = findViewById(R.id.layout_toptab);
        layout_choose_newfile = findViewById(R.id.layout_choose_newfile);
        layout_create_filebox = findViewById(R.id.layout_create_filebox);
        layout_upload_file = findViewById(R.id.layout_upload_file);
        tv_cancel_newfile = findViewById(R.id.tv_cancel_newfile);
        layout_choosefile_upload = findViewById(R.id.layout_choosefile_upload);
        layout_choose_photo = findViewById(R.id.layout_choose_photo);
        layout_choose_camera = findViewById(R.id.layout_choose_camera);
        layout_choose_file = findViewById(R.id.layout_choose_file);
        layout_scan_topdf = findViewById(R.id.layout_scan_topdf);
        loading = findViewById(R.id.loading);

        // Starts in the image icon state; onResume then sets the icon from isShowImg.
        title_bar.setRightIcon(R.drawable.img_fileshowtype_img);
        title_bar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileBoxListActivity.this.finish();
            }
        });
        // Flips the shared display mode, swaps the icon, then asks only the visible tab's fragment
        // to redraw; box tabs reload their list, the business tab refetches, and the message,
        // share and collect tabs reapply their show type.
        title_bar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isShowImg){
                    isShowImg = false;
                    title_bar.setRightIcon(R.drawable.img_fileshowtype_img);
                }else{
                    isShowImg = true;
                    title_bar.setRightIcon(R.drawable.img_fileshowtype_list);
                }
                if(getCurrentItem(viewpage_filebox.getCurrentItem(),"私有文件") && privateBoxFragment!=null){
                    privateBoxFragment.toRefreshList();
                } else if(getCurrentItem(viewpage_filebox.getCurrentItem(),"共享目录") && publicFileBoxFragment!=null){
                    publicFileBoxFragment.toRefreshList();
                }else if(getCurrentItem(viewpage_filebox.getCurrentItem(),"与客户共享网盘") && customerBoxFragment!=null){
                    customerBoxFragment.toRefreshList();
                }else if((pageFlag.equals("2") || getCurrentItem(viewpage_filebox.getCurrentItem(),"业务文件")) && fileBoxCompany!=null){
                    fileBoxCompany.getHttpData("");
                }else if(getCurrentItem(viewpage_filebox.getCurrentItem(),"聊天文件") && msgFileFragment!=null){
                    msgFileFragment.setShowType();
                }else if(getCurrentItem(viewpage_filebox.getCurrentItem(),"我的分享") && fileBoxShared!=null){
                    fileBoxShared.setShowType();
                }else if(getCurrentItem(viewpage_filebox.getCurrentItem(),"我的收藏") && mineCollectFragment!=null){
                    mineCollectFragment.setShowType();
                }
            }
        });
        // The add icon's action depends on the tab: the customer tab opens
        // CreateCustomerBoxActivity with request 1002, the private tab shows the choose-new
        // overlay, and any other tab opens AddFileBoxActivity directly.
        title_bar.setOnRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转新建文件盒子页面
                if(getCurrentItem(viewpage_filebox.getCurrentItem(),"与客户共享网盘")){
                    startActivityForResult(new Intent(FileBoxListActivity.this, CreateCustomerBoxActivity.class).putExtra("pageFrom", "createCustomerBox"),
                            1002);
                }else{
                    //点击显示新建文件或新建文件盒子
                    if(getCurrentItem(viewpage_filebox.getCurrentItem(),"私有文件")){
                        layout_choose_newfile.setVisibility(View.VISIBLE);
                    }else{
                        // Inside this else the current tab is never the private tab, so the extras
                        // always resolve to the public-box values.
                        startActivityForResult(new Intent(FileBoxListActivity.this, AddFileBoxActivity.class)
                                .putExtra("pageFrom", getCurrentItem(viewpage_filebox.getCurrentItem(), "私有文件") ? "newFileBox":"newFileBox＿public")
                                .putExtra("pageTab", getCurrentItem(viewpage_filebox.getCurrentItem(), "私有文件") ? "mineFile":"publicFile")
                                .putExtra("catalogId", ""), TOADDFILEBOX);
                    }
                }
            }
        });

        // Cleared so the two parallel lists are rebuilt from scratch in the same order.
        mFragments.clear();
        titlePage.clear();
        nowPage = 0;
        // The private and customer tabs are always added; the shared-directory, chat, share and
        // collect tabs each need WorkPromissionUtil.isWorkPromis to return true for their own key.
        // With no extra keys there are two tabs, private at 0 and customer at 1.
        if(pageFlag.equals("1")){
            title_bar.setTitle("网盘", ITitleBarLayout.POSITION.MIDDLE);
            title_bar.setRight1Icon(R.drawable.chat_add);
            canSeeCompanyFile = false;
            layout_toptab.setVisibility(View.VISIBLE);
            titlePage.add("私有文件");
            privateBoxFragment = MineFileBoxFragment.newInstance("private", "");
            mFragments.add(privateBoxFragment);

            if(WorkPromissionUtil.isWorkPromis(FileBoxListActivity.this,"cc82e6ae-674a-11ee-bf10-00163e38e3e7")){
                titlePage.add("共享目录");
                publicFileBoxFragment = PublicFileBoxFragment.newInstance("private", "");
                mFragments.add(publicFileBoxFragment);
            }

            titlePage.add("与客户共享网盘");
            customerBoxFragment = CustomerFileBoxFragment.newInstance("customerFile", "");
            mFragments.add(customerBoxFragment);

            if(WorkPromissionUtil.isWorkPromis(FileBoxListActivity.this,"cc82e9f7-674a-11ee-bf10-00163e38e3e7")){
                titlePage.add("聊天文件");
                msgFileFragment = MessageFileBoxFragment.newInstance("");
                mFragments.add(msgFileFragment);
            }

            if(WorkPromissionUtil.isWorkPromis(FileBoxListActivity.this,"cc832ec2-674a-11ee-bf10-00163e38e3e7")){
                titlePage.add("我的分享");
                fileBoxShared = SharedFileBoxFragment.newInstance("sharedFile");
                mFragments.add(fileBoxShared);
            }

            if(WorkPromissionUtil.isWorkPromis(FileBoxListActivity.this,"cc832f66-674a-11ee-bf10-00163e38e3e7")){
                titlePage.add("我的收藏");
                mineCollectFragment = MineCollectFileBoxFragment.newInstance("private", "");
                mFragments.add(mineCollectFragment);
            }


        }else if(pageFlag.equals("2")){
            // Uses pageTitle when it is not empty, else a default title, and hides the tab strip
            // because only one tab exists.
            title_bar.setTitle(StringUtil.isEmpty(pageTitle) ? "文件管理": pageTitle, ITitleBarLayout.POSITION.MIDDLE);
            canSeeCompanyFile = true;
            layout_toptab.setVisibility(View.GONE);
            fileBoxCompany = CompanyFileBoxFragment.newInstance("company", "");
            titlePage.add("业务文件");
            mFragments.add(fileBoxCompany);
        }
        // Restores the tab saved by onDestroy, defaulting to 0 when nothing was saved.
        SharedPreferences sp = this.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        fileEndTab = sp.getInt("FILE_END_TAB", 0);

        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpage_filebox.setAdapter(adapter);
        // The saved index is used only if it still exists: a saved 4 with three tabs built gives
        // page 0, while a saved 1 gives page 1.
        viewpage_filebox.setCurrentItem(fileEndTab < mFragments.size() ? fileEndTab : 0);
        // The listener is attached after the first page is set, so the add icon for that page is
        // set by hand below rather than in onPageSelected.
        viewpage_filebox.setOnPageChangeListener(this);
        // Only the private, shared-directory and customer tabs get the add icon on the opening
        // page. As in onPageSelected, the shared directory also needs the extra permission.
        if(getCurrentItem(viewpage_filebox.getCurrentItem(),"私有文件")
                || (getCurrentItem(viewpage_filebox.getCurrentItem(),"共享目录")
                    && WorkPromissionUtil.isWorkPromis(FileBoxListActivity.this,"d5f38e0a-9af2-11ee-bb88-0242ac110002"))
                || getCurrentItem(viewpage_filebox.getCurrentItem(),"与客户共享网盘")){
            title_bar.getRight1Icon().setVisibility(View.VISIBLE);
        }else{
            title_bar.getRight1Icon().setVisibility(View.GONE);
        }

        tablayout.setViewHeight(Utils.dp2px(FileBoxListActivity.this, 35));
        tablayout.setBottomLineWidth(Utils.dp2px(FileBoxListActivity.this, 50));
        tablayout.setBottomLineHeight(Utils.dp2px(FileBoxListActivity.this, 2));
        tablayout.setBottomLineHeightBgResId(R.color.main_color);
        tablayout.setmTextColorSelect(ContextCompat.getColor(FileBoxListActivity.this, R.color.main_color));
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(FileBoxListActivity.this, R.color.color_case_title));
        tablayout.setTextSize(16);
        // The tab labels come from MyPagerAdapter.getPageTitle, that is, from titlePage.
        tablayout.setupWithViewPager(viewpage_filebox);

        // The overlay backgrounds get listeners too; their cases do nothing, so taps on an open
        // overlay stop there.
        layout_choose_newfile.setOnClickListener(this);
        layout_create_filebox.setOnClickListener(this);
        layout_upload_file.setOnClickListener(this);
        tv_cancel_newfile.setOnClickListener(this);
        layout_choosefile_upload.setOnClickListener(this);
        layout_choose_photo.setOnClickListener(this);
        layout_choose_camera.setOnClickListener(this);
        layout_choose_file.setOnClickListener(this);
        layout_scan_topdf.setOnClickListener(this);

        // The shared-directory fragment's own add request opens AddFileBoxActivity; the current
        // tab is not the private tab at that point, so the public-box extras are sent.
        if(publicFileBoxFragment!=null){
            publicFileBoxFragment.setOnAddFileOrFileBoxListener(new PublicFileBoxFragment.OnAddFileBoxListener(){
                @Override
                public void addFileBoxClick() {
                    //点击显示新建文件或新建文件盒子
                    startActivityForResult(new Intent(FileBoxListActivity.this, AddFileBoxActivity.class)
                            .putExtra("pageFrom", getCurrentItem(viewpage_filebox.getCurrentItem(), "私有文件") ? "newFileBox":"newFileBox＿public")
                            .putExtra("pageTab", getCurrentItem(viewpage_filebox.getCurrentItem(), "私有文件") ? "mineFile":"publicFile")
                            .putExtra("catalogId", ""), TOADDFILEBOX);
                }
            });
        }

        // The private fragment's add request shows the same choose-new overlay as the title-bar
        // add icon.
        if(privateBoxFragment!=null){
            privateBoxFragment.setOnAddFileOrFileBoxListener(new MineFileBoxFragment.OnAddFileOrFileBoxListener(){
                @Override
                public void addFileOrFileBoxClick() {
                    layout_choose_newfile.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Reports whether the tab at index carries titleStr. Callers pass the pager's current item or
     * a selected position, so index is below titlePage.size() once tabs are built.
     */
    public boolean getCurrentItem(int index,String titleStr){
        if(titlePage.get(index).equals(titleStr)){
            return true;
        }else {
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isShowImg){
            title_bar.setRightIcon(R.drawable.img_fileshowtype_list);
        }else{
            title_bar.setRightIcon(R.drawable.img_fileshowtype_img);
        }
    }

    @Override
    public void onClick(View v) {
        // Every case below runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                //选择新建
                case R.id.layout_choose_newfile:
                    break;
                case R.id.tv_cancel_newfile:
                    layout_choose_newfile.setVisibility(View.GONE);
                    break;
                // Hides the overlay first, then opens the new-box screen with the extras chosen by
                // the current tab.
                case R.id.layout_create_filebox:
                    layout_choose_newfile.setVisibility(View.GONE);
                    startActivityForResult(new Intent(FileBoxListActivity.this, AddFileBoxActivity.class)
                            .putExtra("pageFrom", getCurrentItem(viewpage_filebox.getCurrentItem(), "私有文件") ? "newFileBox":"newFileBox＿public")
                            .putExtra("pageTab", getCurrentItem(viewpage_filebox.getCurrentItem(), "私有文件") ? "mineFile":"publicFile")
                            .putExtra("catalogId",""),TOADDFILEBOX);
                    break;
                // Swaps the choose-new overlay for the upload-source overlay.
                case R.id.layout_upload_file:
                    layout_choose_newfile.setVisibility(View.GONE);
                    layout_choosefile_upload.setVisibility(View.VISIBLE);
                    break;

                //选择上传文件
                case R.id.layout_choosefile_upload:
                    break;
                case R.id.layout_choose_photo:        //图片从相册选择
                    setPermissDialog(1,"使用该功能，您需打开文件读写权限，才能选择照片上传！");
                    break;
                case R.id.layout_choose_camera:       //拍照上传
                    setPermissDialog(2,"使用该功能，您需打开相机权限，通过相机拍摄上传照片！");
                    break;
                case R.id.layout_choose_file:         //选择文件上传
                    setPermissDialog(3,"使用该功能，您需打开文件读写权限，才能选择文件上传！");
                    break;
                case R.id.layout_scan_topdf:          //拍照合成文件上传
                    setPermissDialog(4,"使用该功能，您需打开相机权限，通过相机拍摄上传照片合成文件上传！");
                    break;
            }
        }
    }

    /**
     * Runs one upload source after its permission check succeeds: 1 album, 2 camera, 3 system file
     * picker, 4 scan-to-PDF. Each success callback hides the upload-source overlay first; type
     * values other than 1 to 4 do nothing.
     */
    public void setPermissDialog(int type, String mess){
        if (type == 1) { //图片从相册选择
            MyPermissionUtils.getInstance(FileBoxListActivity.this).isPerMissionReadAndWrite(FileBoxListActivity.this, null, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    layout_choosefile_upload.setVisibility(View.GONE);
                    // The selection comes back under request code TAKE_PHOTO, whose branch in
                    // onActivityResult reads Matisse.EXTRA_RESULT_SELECTION.
                    MatisseUtil.defaultFrom(FileBoxListActivity.this, TAKE_PHOTO);
                }
            });

        } else if (type == 2) {     //拍照上传
            // The camera shot comes back through TUICore's result callback, not through
            // onActivityResult.
            MyPermissionUtils.getInstance(FileBoxListActivity.this).isPerMissionCamera(FileBoxListActivity.this,new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    layout_choosefile_upload.setVisibility(View.GONE);
                    Bundle param = new Bundle();
                    param.putInt("camera_type", 257);
                    // The returned Uri is uploaded straight away; a null intent or a null Uri ends
                    // the flow without upload.
                    TUICore.startActivityForResult(FileBoxListActivity.this, CameraActivity.class, param, (ActivityResultCallback<ActivityResult>) result -> {
                        if (result.getData() != null) {
                            Uri uri = result.getData().getData();
                            if(uri!=null){
                                list.add(uri);
                                uploadFileByUri(uri);
                            }
                        }
                    });
                }
            });
        }else if (type == 3) {        //选择文件上传
            MyPermissionUtils.getInstance(FileBoxListActivity.this).isPerMissionReadAndWrite(FileBoxListActivity.this, null, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    layout_choosefile_upload.setVisibility(View.GONE);
                    startSendFile();
                }
            });
        }else if (type == 4) {         //拍照合成文件上传
            MyPermissionUtils.getInstance(FileBoxListActivity.this).isPerMissionCamera(FileBoxListActivity.this,new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    layout_choosefile_upload.setVisibility(View.GONE);
                    // Request 21 is matched in onActivityResult, which uploads the PDF built
                    // there.
                    startActivityForResult(new Intent(FileBoxListActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "fileList")
                            ,21);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK results are acted on; cancelled pickers fall through each branch without
        // uploading.
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes here are the ones passed at each launch: 100 for the file picker,
        // TAKE_PHOTO for the album, 21 for the PDF builder, and 1001 and 1002 for box details.
        if (requestCode == 100) {//选择文件
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                list.add(uri);
                // A single file resets the batch counters before its upload starts.
                listSize = 0;
                nowCount = 0;
                uploadFileByUri(uri);
            }
        } else if (requestCode == TAKE_CAMERA) {//拍照
            if (resultCode == Activity.RESULT_OK) {
                try {
                    list.add(imageUri);
                    listSize = 0;
                    nowCount = 0;
                    uploadFileByUri(imageUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == TAKE_PHOTO) {//从相册多选
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Matisse returns the selected Uris as a parcelable list; when it is null,
                    // selectedUris keeps its previous contents.
                    List<Uri> imgUri = data.getParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION);
                    if (imgUri != null) {
                        selectedUris.clear();
                        selectedUris = data.<Uri>getParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION);
                    }
                    listSize = selectedUris.size();
                    listSize = 0;
                    // Each image is uploaded on its own, so three selected images start three
                    // uploads and three save requests.
                    for (int j = 0; j < selectedUris.size(); j++) {
                        list.add(selectedUris.get(j));
                        uploadFileByUri(selectedUris.get(j));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 21) {       //拍照合成文件上传
            if (resultCode == Activity.RESULT_OK) {
                // The PDF builder returns a File directly, so no Uri-to-path step is needed.
                if(data.getSerializableExtra("pdfFile")!=null){
                    toUpLoadFile((File)data.getSerializableExtra("pdfFile"));
                }
            }
        }else if (requestCode == 1001) {       //私有文件_文件盒详情
            if (resultCode == Activity.RESULT_OK) {
                // Detail results for boxes are passed on to the fragment that opened them: 1001 to
                // the private tab and 1002 to the customer tab.
                if(privateBoxFragment!=null){
                    privateBoxFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }else if (requestCode == 1002) {       //与客户网盘_文件盒详情
            if (resultCode == Activity.RESULT_OK) {
                if(customerBoxFragment!=null){
                    customerBoxFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if(getCurrentItem(position,"与客户共享网盘")){
            if(customerBoxFragment!=null){
                customerBoxFragment.toRefreshList();
            }
            title_bar.getRight1Icon().setVisibility(View.VISIBLE);
        }else if(getCurrentItem(position,"私有文件")){
            if(privateBoxFragment!=null) {
                privateBoxFragment.toRefreshList();
            }
            title_bar.getRight1Icon().setVisibility(View.VISIBLE);
        } else if(getCurrentItem(position,"共享目录")){
            if(publicFileBoxFragment!=null) {
                publicFileBoxFragment.toRefreshList();
            }
            if(WorkPromissionUtil.isWorkPromis(FileBoxListActivity.this,"d5f38e0a-9af2-11ee-bb88-0242ac110002")){
                title_bar.getRight1Icon().setVisibility(View.VISIBLE);
            }else{
                title_bar.getRight1Icon().setVisibility(View.GONE);
            }
        }else if(pageFlag.equals("2") || getCurrentItem(position,"业务文件")){
            canSeeCompanyFile = true;
            if(fileBoxCompany!=null) {
                fileBoxCompany.getHttpData("");
            }
            title_bar.getRight1Icon().setVisibility(View.GONE);
        }else if(getCurrentItem(position,"聊天文件")){
            canSeeCompanyFile = false;
            title_bar.getRight1Icon().setVisibility(View.GONE);
            if(msgFileFragment!=null) {
                msgFileFragment.setShowType();
            }
        }else if(getCurrentItem(position,"我的分享")){
            canSeeCompanyFile = false;
            if(fileBoxShared!=null) {
                fileBoxShared.setShowType();
            }
            title_bar.getRight1Icon().setVisibility(View.GONE);
        }else if(getCurrentItem(position,"我的收藏")){
            title_bar.getRight1Icon().setVisibility(View.GONE);
            canSeeCompanyFile = false;
            if(mineCollectFragment!=null) {
                mineCollectFragment.setShowType();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves the pre-built fragment instances and titles in list order; the lists must not change
     * after setAdapter unless the adapter is told.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titlePage.get(position);
        }
    }

    //发送文件
    public void startSendFile() {
        // Opens the system picker for any openable type; the choice returns under request 100.
        Intent sendFile = new Intent(Intent.ACTION_GET_CONTENT);
        sendFile.setType("*/*");

        sendFile.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(sendFile, 100);
    }

    /**
     * Uploads work from a filesystem path. If FileUtilUriToPath cannot resolve the Uri to a path,
     * nothing is uploaded.
     */
    public void uploadFileByUri(Uri uri) {
        // Content Uris are turned into filesystem paths here because the upload call takes a File.
        String filePath = FileUtilUriToPath.getFileAbsolutePath(FileBoxListActivity.this, uri);
        Log.i("tljchoose", "filePath:" + filePath);
        if (filePath == null) {
            return;
        }
        file = new File(filePath);
        toUpLoadFile(file);
    }

    /**
     * Shows the loader and posts the file to file/upload. A file whose response has code 0 is
     * registered through saveFile; another code shows the server message. A null file or loading
     * view starts nothing.
     */
    public void toUpLoadFile(File file){
        if(file!=null && loading!=null){
            loading.setVisibility(View.VISIBLE);
            loading.setText(getString(R.string.tv_loading_upload));
            OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
                // Held per request, so parallel uploads from a multi-select do not overwrite each
                // other's parsed reply.
                private UploadRes res = null;

                @Override
                public void jsonAnalysis(String params) {
                    Log.i("tljaaa", "jsonStr:" + params);
                    // The literal body "fail" is treated as an upload failure and leaves res null,
                    // so callBack only hides the loader.
                    if (params.equals("fail")) {
                        if (listSize > 0) {
                            nowCount++;
                        }
                    } else {
                        res = new Gson().fromJson(params, UploadRes.class);
                        // Also copied to the activity field, where the last parsed reply from any
                        // upload wins.
                        uploadRes = res;
                    }
                }

                @Override
                public void httpError(String info) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (listSize > 0) {
                        nowCount++;
                    }
                    if (res != null) {
                        if (res.code == 0) {
                            try {
                                // Builds the record that links the uploaded file, using the
                                // server's url, id and size, with the current user and company
                                // from H5Util.
                                addFileReq = new AddFileReq();
                                addFileReq.setUserId(H5Util.getCurUserId());
                                addFileReq.setCompanyId(H5Util.getCompanyId());
                                addFileReq.setFileUrl(res.fileUrl);
                                addFileReq.setFileId(res.fileId);
                                // file here is this method's parameter, so each upload keeps its
                                // own file name even when several run at once.
                                addFileReq.setFileName(file.getName());
                                addFileReq.setSize(res.fileSize);
                                addFileReq.setWebFlag("2");
                                addFileReq.setWebCatalogId("");
                                addFileReq.setSourceType("3");
                                addFileReq.setTeamFileFlag(true);

                                saveFile(addFileReq);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.toastShortMessage(res.msg);
                            loading.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Posts the record to document/fileInfo/saveList as a one-element list, then on code 0
     * refreshes the private fragment if one exists, and otherwise shows the server message. A null
     * baseResult ends the callback after the loader is hidden.
     */
    public void saveFile(AddFileReq addFileReq) {
        // Clearing first keeps the posted list to this one record.
        listAdd.clear();
        listAdd.add(addFileReq);
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("document/fileInfo/saveList", listAdd, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String params) {
                Log.i("tljcompany", params);
                baseResult = new Gson().fromJson(params, BaseResult.class);
            }

            @Override
            public void httpError(String info) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                } else if (baseResult.getCode() == 0) {
                    // Only the private tab is reloaded, whichever tab the upload began on.
                    if(privateBoxFragment!=null){
                        privateBoxFragment.toRefreshList();
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        SharedPreferences sp = this.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("FILE_END_TAB", viewpage_filebox.getCurrentItem());
        editor.commit();
        super.onDestroy();
    }
}
