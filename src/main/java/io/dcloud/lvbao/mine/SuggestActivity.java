/*
 * Feedback form: the user picks a category, writes up to 300 characters and may attach images.
 * Each image is uploaded as soon as it is chosen, and the returned URL is collected. The category
 * popup maps four choices to codes "1" to "4" stored in suggestType. Submit posts the user id,
 * that code, the text, the constant "1" and the joined URLs, and finishes on code 0. fileList and
 * imgList grow and shrink together, so one index addresses the same attachment in both.
 */
package io.dcloud.lvbao.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.base.entity.res.SuggestDataReq;
import io.dcloud.lvbao.function.adapter.customer.AdminImgFileAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 意见反馈
 */
public class SuggestActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_inputnum)
    TextView tvInputnum;
    @BindView(R.id.et_portrait)
    EditText etPortrait;
    @BindView(R.id.gridview_file)
    GridViewInScrollView gridviewFile;
    @BindView(R.id.tv_btnsubmit)
    TextView tvBtnsubmit;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Renders fileList in gridviewFile and reports add and delete taps back through OnImageClick.
     */
    AdminImgFileAdapter adminImgFileAdapter = null;
    /**
     * Display entries for uploaded images, one per entry in imgList.
     */
    List<FileListBean> fileList = new ArrayList<>();
    UploadRes uploadRes = null;
    /**
     * Replaced, not appended to, on each pick result. Only its first Uri is used.
     */
    List<Uri> selectedUris = new ArrayList<>();
    /**
     * Request code that links the picker launch to onActivityResult.
     */
    public static final int TAKE_PHOTO = 3; //选择图片

    @BindView(R.id.layout_suggest_type)
    LinearLayout layoutSuggestType;/*反馈类型*/
    @BindView(R.id.tv_suggest_type)
    TextView tvSuggestType;/*反馈类型*/
    @BindView(R.id.tv_filename)
    TextView tvFilename;
    @BindView(R.id.layout_filedo)
    LinearLayout layoutFiledo;
    @BindView(R.id.tv_loaderror)
    TextView tvLoaderror;
    @BindView(R.id.tv_notcanuse)
    TextView tvNotcanuse;
    @BindView(R.id.tv_about_suggest)
    TextView tvAboutSuggest;
    @BindView(R.id.tvother_suggest)
    TextView tvotherSuggest;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.lv_popwindow_file)
    LinearLayout lvPopwindowFile;

    /**
     * Empty until a category is chosen. "1" slow loading or failure, "2" cannot use a feature, "3"
     * suggestion, "4" other.
     */
    String suggestType = "";
    BaseResult baseRes = null;
    /**
     * Server URLs of uploaded images, in upload order. This is what is submitted.
     */
    List<String> imgList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_suggest;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is added before super.onCreate so it applies when the base class sets up the
        // window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Binding happens here, so no @BindView field may be used before initView runs.
        ButterKnife.bind(this);

        titleBar.setTitle("意见反馈", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The grid is capped at 9 by the setDataList calls below.
        adminImgFileAdapter = new AdminImgFileAdapter(SuggestActivity.this, 0, fileList, gridviewFile);
        gridviewFile.setAdapter(adminImgFileAdapter);
        adminImgFileAdapter.setOnImageClick(new AdminImgFileAdapter.OnImageClick() {
            @Override
            public void addImgClick(View view, final int position) {
                // The picker opens only after read permission is granted. It returns one image
                // under TAKE_PHOTO.
                MyPermissionUtils.getInstance(SuggestActivity.this).isPerMissionReadFile(SuggestActivity.this, titleBar, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        MatisseUtil.chooseOneImage(SuggestActivity.this, TAKE_PHOTO);
                    }
                });
            }

            @Override
            public void delImgClick(View view, final int position) {
                // The bound check skips stale positions. Removing the same index from both lists
                // keeps them aligned.
                if (position < fileList.size()) {
                    fileList.remove(position);
                    imgList.remove(position);
                    adminImgFileAdapter.setDataList(fileList, gridviewFile, 9);
                }
            }
        });

        editNumListener();
    }

    @OnClick({R.id.layout_suggest_type, R.id.tv_about_suggest, R.id.tvother_suggest, R.id.tv_btnsubmit, R.id.tv_cancel, R.id.tv_notcanuse, R.id.tv_loaderror})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true. Otherwise the
        // click does nothing.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_suggest_type:
                    lvPopwindowFile.setVisibility(View.VISIBLE);
                    break;
                case R.id.tv_cancel:
                    lvPopwindowFile.setVisibility(View.GONE);
                    // Cancel clears both the code and the label, so submit will again demand a
                    // category.
                    suggestType = "";
                    tvSuggestType.setText(suggestType);
                    break;
                case R.id.tv_notcanuse:
                    lvPopwindowFile.setVisibility(View.GONE);
                    // Each choice sets the code sent to the server and a separate label. Only the
                    // label is checked at submit.
                    suggestType = "2";
                    tvSuggestType.setText("功能不会使用");
                    break;
                case R.id.tv_loaderror:
                    lvPopwindowFile.setVisibility(View.GONE);
                    suggestType = "1";
                    tvSuggestType.setText("加载缓慢/失败");
                    break;
                case R.id.tv_about_suggest:
                    lvPopwindowFile.setVisibility(View.GONE);
                    suggestType = "3";
                    tvSuggestType.setText("对我们的建议");
                    break;
                case R.id.tvother_suggest:
                    lvPopwindowFile.setVisibility(View.GONE);
                    suggestType = "4";
                    tvSuggestType.setText("其他");
                    break;
                case R.id.tv_btnsubmit:
                    // Empty text is rejected first, then a missing category. Both keep the form
                    // open.
                    if (TextUtils.isEmpty(etPortrait.getText())) {
                        ToastUtil.toastLongMessage("请填写反馈内容");
                        return;
                    }if (TextUtils.isEmpty(tvSuggestType.getText())) {
                        ToastUtil.toastLongMessage("请选择反馈类型");
                        return;
                    }
                    // Passes the uploaded image URLs, not the local files.
                    toSubmit(etPortrait.getText().toString(), imgList);
                    break;
            }
        }
    }

    public void toSubmit(String content, List<String> file) {
        // Posts to suggestuser/submitSuggest. The loading view is not shown for this request, but
        // it is hidden on HTTP error.
        OkHttpUtils.post("suggestuser/submitSuggest",
                new SuggestDataReq(H5Util.getCurUserId(), suggestType, content, "1", StringUtil.toString(file)),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String result) {
                        Log.i("tljcheckver", "" + result);
                        // The parsed result is kept in a field because callBack reads it
                        // afterward. If parsing yields nothing, callBack returns silently.
                        baseRes = new Gson().fromJson(result, BaseResult.class);
                    }

                    @Override
                    public void httpError(String result) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        if (baseRes == null) {
                            return;
                        }
                        // Code 0 means success and closes the form. Any other code shows the
                        // server's message.
                        if (baseRes.getCode() == 0) {
                            ToastUtil.toastLongMessage("提交成功！");
                            finish();
                        } else {
                            ToastUtil.toastLongMessage(baseRes.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks (resultCode not RESULT_OK) are ignored. Exceptions, including a null
        // data Intent, are only printed.
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            try {
                // "extra_result_selection" is the key the picker returns its Uris under.
                ArrayList<Uri> mSelected = data.getParcelableArrayListExtra("extra_result_selection");
                if (mSelected != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris != null && selectedUris.size() > 0) {
                    // Only the first selected image is uploaded.
                    uploadFileByUri(selectedUris.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 根据uri 上传文件
     */
    public void uploadFileByUri(Uri uri) {
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        // A Uri that cannot be resolved to a path ends the upload silently, with no message.
        String path = FileUtil.getPathFromUri(uri);
        if (StringUtil.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        uploadFile(file);
    }

    /**
     * 上传文件
     */
    private void uploadFile(final File file) {
        // The loading overlay stays up until callBack or httpError hides it.
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String result) {
                // The literal "fail" marks a failed upload. uploadRes is then not updated for this
                // call.
                if (result.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    return;
                }
                uploadRes = new Gson().fromJson(result, UploadRes.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (uploadRes == null) {
                    return;
                }
                // On code 0 the URL is added to imgList and a matching entry to fileList at the
                // same index, typed "png" whatever the file is.
                if (uploadRes.code == 0) {
                    imgList.add(uploadRes.fileUrl);
                    fileList.add(new FileListBean("", uploadRes.fileId, file.getName(),
                            "png", null, uploadRes.fileUrl, true));
                    adminImgFileAdapter.setDataList(fileList, gridviewFile, 9);
                } else {
                    // On a nonzero code, the server's success field is shown as the message.
                    ToastUtil.toastShortMessage(uploadRes.success);
                }
            }

            @Override
            public void httpError(String result) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 编辑框的字数监听
     */
    public void editNumListener() {
        etPortrait.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;//记录输入的内容
            private int selectionStart;
            private int selectionEnd;

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Holds the latest text so afterTextChanged can check its length.
                wordNum = s;
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
                // The counter shows the current length, including the moment it exceeds 300.
                int num = s.length();
                tvInputnum.setText(num + "");
                selectionStart = etPortrait.getSelectionStart();
                selectionEnd = etPortrait.getSelectionEnd();
                // Example: typing a 301st character at the end gives selectionStart = selectionEnd
                // = 301. delete(300, 301) removes that character, and the text returns to 300.
                if (wordNum.length() > 300) {
                    ToastUtil.toastShortMessage("字数已达最大！");
                    s.delete(selectionStart - 1, selectionEnd);
                    // Setting the text re-runs this watcher. At 300 characters the check no longer
                    // fires, and the caret is then placed at the end.
                    etPortrait.setText(s);
                    etPortrait.setSelection(300);//设置光标在最后
                }
            }

            ;
        });
    }

}
