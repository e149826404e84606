/*
 * Runs a chat screen where the user asks a remote AI service questions in one of two modes, picked
 * by the "pageFrom" intent extra. In mode "1" the user can attach a file, and each question is
 * sent with a window of recent messages; mode "2" sends only the new question. Messages are kept
 * newest-first in dataList, shown in a reversed RecyclerView, and mirrored into a static history
 * list on MainActivity so they are restored when the screen is opened again. Each question adds an
 * empty "system" placeholder that the HTTP callback later fills with the reply or error text. An
 * attachment is uploaded first and then sent for parsing, and the status labels shown during that
 * flow decide whether the send button is allowed to post.
 */
package io.dcloud.lvbao.chat;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnChatPopActionClickListener;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu.ChatPopMenu;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.contact.ChatReportActivity;
import io.dcloud.lvbao.function.calendar.entity.CaseAiBean;
import io.dcloud.lvbao.function.calendar.entity.LvbaoAiRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.main.MainActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * State is shared between view listeners and HTTP callbacks through fields. dataList drives the
 * adapter, fileCaseAiBean is the pending attachment, and the LvbaoAiRes fields carry a parsed
 * response from each request's jsonAnalysis to its callBack.
 */
public class CaseAIActivity extends BaseActivity {
    private static final int SCROLL_TO_END_OFFSET = -999999;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.img_upload_file)
    ImageView imgUploadFile;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.img_send)
    ImageView imgSend;
    @BindView(R.id.layout_input_view)
    LinearLayout layoutInputView;
    @BindView(R.id.img_file_icon)
    ImageView imgFileIcon;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.img_delete_file)
    ImageView imgDeleteFile;
    @BindView(R.id.layout_file_view)
    LinearLayout layoutFileView;
    @BindView(R.id.tv_point_fail)
    TextView tvPointFail;
    @BindView(R.id.tv_point_success)
    TextView tvPointSuccess;
    @BindView(R.id.tv_point_load)
    TextView tvPointLoad;
    @BindView(R.id.img_notinfo)
    ImageView imgNotinfo;
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;
    @BindView(R.id.layout_not_info)
    LinearLayout layoutNotInfo;
    @BindView(R.id.ry_ai)
    RecyclerView ryAi;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * initView overwrites this from the intent. It then selects the title, the upload button, the
     * static history list, the endpoint and the adapter's layout flag.
     */
    String pageFrom = "1";//1-AI助手、2-合规数字人
    List<ChatPopMenu.ChatPopMenuAction> mPopActions = new ArrayList<>();
    private ChatPopMenu mChatPopMenu;
    /**
     * Request body for mode "1", rebuilt on every question from at most the five newest entries of
     * dataList.
     */
    List<CaseAiBean> reqDataList = new ArrayList<>();
    /**
     * Ordered newest first. Index 0 is the bottom row because the layout manager is reversed, so
     * every new message is inserted at index 0.
     */
    List<CaseAiBean> dataList = new ArrayList<>();
    CaseAiListAdapter caseAiListAdapter = null;
    ButtomMuneDialog chooseDialog = null;
    /**
     * Directory used by the "转存" pop-menu action to write a message as a text file. Set in
     * initView.
     */
    private String download = null;
    protected OnChatPopActionClickListener mOnPopActionClickListener;

    @Override
    protected int initLayout() {
        return R.layout.activity_case_ai;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Written by uploadFile's jsonAnalysis and read by its callBack. It is set to null on a "fail"
     * body so the callback stops early.
     */
    UploadRes uploadRes = null;
    /**
     * Replaced by the list returned from the photo picker (request code 402). Each entry is
     * uploaded in turn.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();
    /**
     * Extension of the last uploaded file, used to choose the file icon and stored on the
     * attachment bean.
     */
    String suffix = "";

    @Override
    protected void initView() {
        // Read before any view setup, because the title, upload button and history source all
        // branch on it.
        pageFrom = getIntent().getStringExtra("pageFrom");
        // Binding has to happen before any @BindView field is touched below.
        ButterKnife.bind(this);
        download = TUIKitConstants.getSavePath(CaseAIActivity.this);
        titleBar.setTitle(pageFrom.equals("1") ? "AI助手" : "合规数字人", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("举报", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CaseAIActivity.this, ChatReportActivity.class));
            }
        });

        // Mode "1" shows the upload button and restores the AI history. If that history is empty,
        // a new list is assigned so that createAiMsg can add to it.
        if (pageFrom.equals("1")) {
            imgUploadFile.setVisibility(View.VISIBLE);
            tvNotinfo.setText(getString(R.string.tv_notinfo_ai));
            imgNotinfo.setImageResource(R.drawable.img_notinfo_ai);
            // History is copied into dataList, not shared with it. Each new message is therefore
            // added to both lists explicitly.
            if (!StringUtil.isEmpty(MainActivity.aiMsgList)) {
                dataList.addAll(MainActivity.aiMsgList);
                layoutNotInfo.setVisibility(View.GONE);
            } else {
                MainActivity.aiMsgList = new ArrayList<>();
            }
        } else if (pageFrom.equals("2")) {
            imgUploadFile.setVisibility(View.GONE);
            tvNotinfo.setText(getString(R.string.tv_notinfo_bobot));
            imgNotinfo.setImageResource(R.drawable.img_notinfo_robot);
            if (!StringUtil.isEmpty(MainActivity.robotMsgList)) {
                dataList.addAll(MainActivity.robotMsgList);
                layoutNotInfo.setVisibility(View.GONE);
            } else {
                MainActivity.robotMsgList = new ArrayList<>();
            }
        }

        // The third argument, reverseLayout = true, draws adapter position 0 at the bottom.
        // Inserting at index 0 therefore shows a message as the latest, and scrolling to position
        // 0 reaches the newest one.
        ryAi.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));
        // The adapter gets 0 for mode "1" and 1 for every other mode.
        caseAiListAdapter = new CaseAiListAdapter(dataList, CaseAIActivity.this, pageFrom.equals("1") ? 0 : 1);
        ryAi.setAdapter(caseAiListAdapter);
        if (!StringUtil.isEmpty(dataList)) {
            // Position 0 is the newest message, so a restored history opens at its bottom.
            ryAi.scrollToPosition(0);
        }

        caseAiListAdapter.setOnItemSelectListener(new CaseAiListAdapter.OnItemSelectListener() {
            @Override
            public void OnItemLongClick(View view, int position, String content) {
                // A long press opens the copy/forward/save menu for that row's text.
                showItemPopMenu(view, content);
            }

            @Override
            public void OnItemSelect(View view, int position, CaseAiBean ilsCustomerAiBaseBean) {

            }
        });

        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On ACTION_DOWN with existing messages, it jumps to the newest message and raises
                // the keyboard. Returning false lets the EditText still take focus and place the
                // cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    if (dataList.size() > 0) {
                        scrollToEnd();
                        showSoftInput();
                    }
                }
                return false;
            }
        });

        etContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {

                    }
                }
                return false;
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });

        imgUploadFile.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch listener sees every action (down, move, up). Only when
                // isFastDoubleClick returns true is the event consumed and the upload dialog
                // opened. Otherwise it passes on unhandled.
                if (ButtonUtils.isFastDoubleClick()) {
                    scrollToEnd();
                    addDialogFile();
                    return true;
                }
                return false;
            }
        });

        imgSend.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The same gate as the upload button. When it passes, the input keeps focus and
                // the keyboard stays up whether or not the message is sent.
                if (ButtonUtils.isFastDoubleClick()) {
                    scrollToEnd();
                    etContent.requestFocus();
                    etContent.setFocusable(true);
                    etContent.setFocusableInTouchMode(true);
                    showSoftInput();
                    // Checks run in order: file still parsing, file parse failed, empty input.
                    // Only when all pass is a message built. A failed parse blocks sending until
                    // the file is deleted via img_delete_file.
                    if (tvPointLoad.getVisibility() == View.VISIBLE) {
                        ToastUtil.toastLongMessage("文件正在解析，请稍后！");
                    } else if (tvPointFail.getVisibility() == View.VISIBLE) {
                        ToastUtil.toastLongMessage("文件解析失败，请更换或删除文件！");
                    } else if (TextUtils.isEmpty(etContent.getText())) {
                        ToastUtil.toastLongMessage("请录入你想问的内容！");
                    } else {
                        if (pageFrom.equals("1")) {
                            // Only the file panel and its status labels are hidden. fileCaseAiBean
                            // itself is kept so createAiMsg can still attach it to this question.
                            if (fileCaseAiBean != null) {
                                if (layoutFileView.getVisibility() == View.VISIBLE) {
                                    layoutFileView.setVisibility(View.GONE);
                                    tvPointFail.setVisibility(View.GONE);
                                    tvPointSuccess.setVisibility(View.GONE);
                                    tvPointLoad.setVisibility(View.GONE);
                                    tvFileName.setText(null);
                                }
                            }
                            // The mode "1" question bean is built with a leading false flag. The
                            // "system" placeholders are built with true.
                            CaseAiBean res = new CaseAiBean(false, "user", etContent.getText().toString());
                            createAiMsg(res);

                        } else {
                            CaseAiBean res = new CaseAiBean("user", etContent.getText().toString());
                            createRobotMsg(res);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Callable from any thread. Off the main thread it re-posts itself through
     * ThreadUtils.runOnUiThread and returns, so the RecyclerView is only touched on the UI thread.
     */
    public void scrollToEnd() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            //不在主线程时切回主线程执行
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    scrollToEnd();
                }
            });
            return;
        }
        if (ryAi.getAdapter() != null) {
            // In the reversed layout, position 0 is the newest row.
            ryAi.smoothScrollToPosition(0);
        }
    }

    /**
     * Pending attachment. uploadFile's success creates it, uploadFileInfo fills its content,
     * createAiMsg sends it, and it is cleared by the reply callbacks or the delete button.
     */
    CaseAiBean fileCaseAiBean = null;

    @OnClick({R.id.img_delete_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete_file:
                // Dropping the bean here means a parse still in flight finds null in
                // uploadFileInfo's callback and writes nothing.
                fileCaseAiBean = null;
                layoutFileView.setVisibility(View.GONE);
                tvPointFail.setVisibility(View.GONE);
                tvPointSuccess.setVisibility(View.GONE);
                tvPointLoad.setVisibility(View.GONE);
                tvFileName.setText(null);
                break;
        }
    }

    /**
     * Shared by createRobotMsg and createAiMsg. Each request's jsonAnalysis stores its parsed body
     * here and its callBack reads it.
     */
    LvbaoAiRes lvbaoAiRes = null;

    /**
     * Adds the question to dataList and to robotMsgList. The empty placeholder goes only into
     * dataList, and the request body is the single question bean with no earlier history.
     */
    public void createRobotMsg(CaseAiBean chatAiListBean) {
        dataList.add(0, chatAiListBean);
        MainActivity.robotMsgList.add(0, chatAiListBean);
        final CaseAiBean placeholder = new CaseAiBean(true, "system");
        dataList.add(0, placeholder);
        caseAiListAdapter.setData(dataList);
        scrollToEnd();
        layoutNotInfo.setVisibility(View.GONE);
        etContent.setText(null);
        loading.setVisibility(View.VISIBLE);
        loading.setText("分析中...");

        OkHttpUtils.post("aiChat/chatByDigltalPerson", chatAiListBean, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljUrlAi", "jsonStr:" + jsonStr);
                lvbaoAiRes = new Gson().fromJson(jsonStr, LvbaoAiRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Clears the attachment after every reply, even though mode "2" has no upload
                // button.
                fileCaseAiBean = null;
                loading.setVisibility(View.GONE);
                if (lvbaoAiRes == null) return;
                // Code 0 with a result puts the reply into the placeholder and keeps it in
                // history. Code 500 shows the message in the bubble but does not store it. Any
                // other code only toasts, leaving the placeholder empty.
                if (lvbaoAiRes.getCode() == 0 && lvbaoAiRes.getResult() != null) {
                    // The placeholder inserted in createRobotMsg() for this question.
                    placeholder.setContent(lvbaoAiRes.getResult().getContent());
                    caseAiListAdapter.notifyDataSetChanged();
                    scrollToEnd();
                    // The placeholder now holds the reply and is added to the shared robot
                    // history, above its question.
                    MainActivity.robotMsgList.add(Math.max(0, MainActivity.robotMsgList.indexOf(chatAiListBean)), placeholder);
                } else if (lvbaoAiRes.getCode() == 500) {
                    placeholder.setContent(lvbaoAiRes.getMsg());
                    caseAiListAdapter.notifyDataSetChanged();
                    scrollToEnd();
                } else {
                    ToastUtil.toastLongMessage(lvbaoAiRes.getMsg());
                }
            }
        });
    }


    /**
     * Kept apart from lvbaoAiRes so a file-parse response never overwrites the response of a chat
     * request that is in flight.
     */
    LvbaoAiRes lvbaoAiFileRes = null;

    /**
     * Mode "1" send. It inserts the pending file bean (if any) and then the question at index 0,
     * so the question sits just below-newer than its file. The file bean is also serialised as
     * JSON into the question's fileInfoStr.
     */
    public void createAiMsg(CaseAiBean chatAiListBean) {
        layoutNotInfo.setVisibility(View.GONE);
        etContent.setText(null);
        reqDataList.clear();
        final CaseAiBean sentFile = fileCaseAiBean;
        // The file bean enters the visible list and the AI history as its own row, older than the
        // question that carries it.
        if (fileCaseAiBean != null) {
            dataList.add(0, fileCaseAiBean);
            MainActivity.aiMsgList.add(0, fileCaseAiBean);
            chatAiListBean.setFileInfoStr(new Gson().toJson(fileCaseAiBean));
        }
        dataList.add(0, chatAiListBean);
        MainActivity.aiMsgList.add(0, chatAiListBean);

        // Takes the newest five entries, newest first. For example, a list of 8 after adding a
        // question with a file yields the question, the file and the three messages before them. A
        // list of 3 is copied whole.
        if (dataList.size() < 5) {
            reqDataList.addAll(dataList);
        } else {
            reqDataList.addAll(dataList.subList(0, 5));
        }
        // The empty "system" placeholder is inserted only after reqDataList has been copied, so
        // the request never carries it. The reply callback fills this placeholder by reference.
        final CaseAiBean placeholder = new CaseAiBean(true, "system");
        dataList.add(0, placeholder);
        caseAiListAdapter.setData(dataList);
        scrollToEnd();
        loading.setVisibility(View.VISIBLE);
        loading.setText("分析中...");

        // The whole window (up to five beans, including any file row) is posted as the request
        // body.
        OkHttpUtils.post("aiChat/chatByKimi", reqDataList, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljUrlAi", "jsonStr:" + jsonStr);
                lvbaoAiRes = new Gson().fromJson(jsonStr, LvbaoAiRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The attachment sent with this question is cleared when the reply is handled, so
                // the next question goes without it unless a new file is uploaded.
                if (fileCaseAiBean == sentFile) {
                    fileCaseAiBean = null;
                }
                loading.setVisibility(View.GONE);
                // With no stored response, the placeholder stays empty in the list.
                if (lvbaoAiRes == null) return;
                if (lvbaoAiRes.getCode() == 0 && lvbaoAiRes.getResult() != null) {
                    placeholder.setContent(lvbaoAiRes.getResult().getContent());
                    caseAiListAdapter.notifyDataSetChanged();
                    // Same insertion as in mode "2": the reply goes at the question's index in
                    // aiMsgList, or at 0 when the question is not found.
                    MainActivity.aiMsgList.add(Math.max(0, MainActivity.aiMsgList.indexOf(chatAiListBean)), placeholder);
                    scrollToEnd();
                } else if (lvbaoAiRes.getCode() == 500) {
                    // Error text is shown in the bubble only and is not added to aiMsgList.
                    placeholder.setContent(lvbaoAiRes.getMsg());
                    caseAiListAdapter.notifyDataSetChanged();
                    scrollToEnd();
                } else {
                    ToastUtil.toastLongMessage(lvbaoAiRes.getMsg());
                }
            }
        });
    }

    /**
     * Sends the uploaded file bean for parsing. While it runs, tvPointLoad is visible, which makes
     * the send button refuse to post. The callback swaps it for tvPointSuccess or tvPointFail.
     */
    public void uploadFileInfo(CaseAiBean chatAiListBean) {
        tvPointLoad.setVisibility(View.VISIBLE);
        loading.setVisibility(View.VISIBLE);
        loading.setText("解析中...");
        OkHttpUtils.post("aiChat/getUploadFileInfo", chatAiListBean, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljUrlAi", "jsonStr:" + jsonStr);
                lvbaoAiFileRes = new Gson().fromJson(jsonStr, LvbaoAiRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                tvPointLoad.setVisibility(View.GONE);
                if (lvbaoAiFileRes == null) return;
                // On code 0, the parsed text from getMessage() becomes the attachment's content.
                // That content is what createAiMsg later serialises into the question.
                if (lvbaoAiFileRes.getCode() == 0) {
                    tvPointSuccess.setVisibility(View.VISIBLE);
                    // the file may have been removed while it was being parsed
                    if (lvbaoAiFileRes.getMessage() != null && fileCaseAiBean != null) {
                        fileCaseAiBean.setContent(lvbaoAiFileRes.getMessage().getContent());
                    }
                } else {
                    tvPointFail.setVisibility(View.VISIBLE);
                    ToastUtil.toastLongMessage("文件解析失败！");
                }
            }
        });
    }

    /**
     * Builds the four-option upload dialog. Each option first requests its permission and acts
     * only in the success callback. Results come back through onActivityResult (401, 402, 403) or,
     * for the camera, through a lambda.
     */
    public void addDialogFile() {
        UpLoadFileAlertDialog dialog = new UpLoadFileAlertDialog(CaseAIActivity.this).builder();
        dialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CaseAIActivity.this).isPerMissionReadFile(CaseAIActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        // The picker result arrives in onActivityResult as request code 402.
                        MatisseUtil.defaultFrom(CaseAIActivity.this, 402);
                    }
                });
            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CaseAIActivity.this).isPerMissionCamera(CaseAIActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        gotoCamera();
                    }
                });
            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CaseAIActivity.this).isPerMissionReadAndWrite(CaseAIActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startSendFile();
                    }
                });
            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CaseAIActivity.this).isPerMissionCamera(CaseAIActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        // The generated PDF comes back as a serialised File under "pdfFile" with
                        // request code 401.
                        startActivityForResult(new Intent(CaseAIActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 401);
                    }
                });
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        // The captured file's Uri is delivered to this lambda rather than to onActivityResult. A
        // missing intent or a null Uri is ignored.
        TUICore.startActivityForResult(CaseAIActivity.this, CameraActivity.class, bundle, o -> {
            if (o.getData() != null) {
                Uri uri = o.getData().getData();
                if (uri != null) {
                    uploadFileByUri(uri);
                }
            }
        });
    }

    /**
     * Turns a content Uri into a filesystem path and uploads that file. A null Uri gives a toast.
     * A path that cannot be resolved returns without any message.
     */
    public void uploadFileByUri(Uri uri) {
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String path = FileUtilUriToPath.getFileAbsolutePath(this, uri);
        if (StringUtil.isEmpty(path)) return;
        File file = new File(path);
        uploadFile(file);
    }

    public void startSendFile() {
        Intent intent;
        intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 403);
    }

    /**
     * Uploads the file, then turns a successful upload into the pending attachment. It shows the
     * file panel with an icon for the extension and immediately starts parsing through
     * uploadFileInfo.
     */
    private void uploadFile(File file) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                // The upload helper reports failure as the literal body "fail". Nulling uploadRes
                // here makes callBack return early.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    uploadRes = null;
                    return;
                }
                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (uploadRes == null) return;
                if (uploadRes != null) {
                    if (uploadRes.code == 0) {//0=成功
                        // Takes the text after the last dot. For "report.final.pdf" this is "pdf".
                        // A name without a dot gives lastIndexOf -1, so the whole name is used
                        // ("README" gives "README"). Only a name ending in "." gives an empty
                        // suffix.
                        suffix = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                        // The content is empty at this point. It is filled when uploadFileInfo's
                        // parse succeeds.
                        fileCaseAiBean = new CaseAiBean(true, file.getName(), uploadRes.fileUrl, suffix, "system", "");
                        // Each successful upload replaces fileCaseAiBean. If several images are
                        // picked, the attachment is whichever upload's callback ran last.
                        uploadFileInfo(fileCaseAiBean);
                        layoutFileView.setVisibility(View.VISIBLE);
                        tvFileName.setText(file.getName());
                        if (StringUtil.isEmpty(suffix)) {
                            imgFileIcon.setImageResource(R.drawable.img_file_other);
                        } else {
                            // The type checks run in this order, and the first match picks the
                            // icon. Anything unmatched gets the generic icon.
                            if (FileUtil.isMusic(suffix)) {
                                imgFileIcon.setImageResource(R.drawable.img_file_music);
                            } else if (FileUtil.isVideo(suffix)) {
                                imgFileIcon.setImageResource(R.drawable.img_file_video);
                            } else if (FileUtil.isImage(suffix)) {
                                imgFileIcon.setImageResource(R.drawable.img_file_image);
                            } else if (FileUtil.isPPT(suffix)) {
                                imgFileIcon.setImageResource(R.drawable.img_file_ppt);
                            } else if (FileUtil.isExcel(suffix)) {
                                imgFileIcon.setImageResource(R.drawable.img_file_excel);
                            } else if (FileUtil.isWord(suffix)) {
                                imgFileIcon.setImageResource(R.drawable.img_file_word);
                            } else if (FileUtil.isPDF(suffix)) {
                                imgFileIcon.setImageResource(R.drawable.img_file_pdf);
                            } else if (FileUtil.isTxt(suffix)) {
                                imgFileIcon.setImageResource(R.drawable.img_file_txt);
                            } else {
                                imgFileIcon.setImageResource(R.drawable.img_file_other);
                            }
                        }
                    } else {
                        // On a non-zero code, the response's success field is shown as the toast
                        // text.
                        ToastUtil.toastShortMessage(uploadRes.success);
                    }
                }
            }
        });
    }

    /**
     * 展示长按菜单
     *
     * @param view
     */
    public void showItemPopMenu(View view, String content) {
        // The actions are rebuilt for this row's text first. Then any open menu is hidden and
        // replaced, so at most one menu exists at a time.
        initPopActions(content);
        if (mChatPopMenu != null) {
            mChatPopMenu.hide();
            mChatPopMenu = null;
        }
        mChatPopMenu = new ChatPopMenu(CaseAIActivity.this);
        mChatPopMenu.setChatPopMenuActionList(mPopActions);
        int[] location = new int[2];
        // Only the row's on-screen y coordinate is passed to ChatPopMenu.show for placement.
        view.getLocationOnScreen(location);
        mChatPopMenu.setEmptySpaceClickListener(new MessageRecyclerView.OnEmptySpaceClickListener() {
            @Override
            public void onClick() {

            }
        });
        mChatPopMenu.show(view, location[1]);
    }

    /**
     * 初始化长按菜单选项
     */
    private void initPopActions(String content) {
        // Cleared so actions from an earlier long press do not pile up.
        mPopActions.clear();
        ChatPopMenu.ChatPopMenuAction copy = new ChatPopMenu.ChatPopMenuAction();
        copy.setActionName(getString(R.string.chat_copy));
        copy.setActionIcon(R.drawable.ic_chat_popmenu_copy);
        copy.setActionClickListener(new ChatPopMenu.ChatPopMenuAction.OnClickListener() {
            @Override
            public void onClick() {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Empty text is never copied, so the success toast below is only shown after a
                // real copy.
                if (clipboard == null || TextUtils.isEmpty(content)) {
                    return;
                }
                ClipData clip = ClipData.newPlainText("message", content);
                clipboard.setPrimaryClip(clip);
                if (!TextUtils.isEmpty(content)) {
                    ToastUtil.toastShortMessage(CaseAIActivity.this.getResources().getString(io.dcloud.lvbao.R.string.copy_success));
                }
            }
        });

        ChatPopMenu.ChatPopMenuAction forward = new ChatPopMenu.ChatPopMenuAction();
        forward.setActionName(getString(io.dcloud.lvbao.R.string.forward));
        forward.setActionIcon(io.dcloud.lvbao.R.drawable.ic_chat_popmenu_forward);
        forward.setActionClickListener(new ChatPopMenu.ChatPopMenuAction.OnClickListener() {
            @Override
            public void onClick() {
                // The text is wrapped as a TUI text message so the transmit screen can forward it
                // like a chat message.
                TextMessageBean res = ChatMessageBuilder.buildTextMessage(content);
                startActivity(new Intent(CaseAIActivity.this, MessageTransmitActivity.class).putExtra("fileType", "message").putExtra("messageForward",res));
            }
        });

        ChatPopMenu.ChatPopMenuAction save = new ChatPopMenu.ChatPopMenuAction();
        save.setActionName("转存");
        save.setActionIcon(io.dcloud.lvbao.R.drawable.ic_chat_popmenu_save);
        // The timestamp is taken when the menu is built, not when "转存" is tapped. Saving twice
        // from one menu reuses the same file name.
        String toSaveFile = "" + System.currentTimeMillis();
        save.setActionClickListener(new ChatPopMenu.ChatPopMenuAction.OnClickListener() {
            @Override
            public void onClick() {
                try {
                    // Writes into the download directory. Any exception becomes a failure toast
                    // instead of leaving the screen.
                    FileUtil.writeTxtToFile(content, download, "lvbaoai_" + toSaveFile + ".txt");
                    ToastUtil.toastShortMessage("已保存到：" + download + "/lvbaoai_" + toSaveFile + ".txt");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.toastShortMessage("保存失败，请稍后重试！");
                }
            }
        });


        copy.setPriority(10000);
        mPopActions.add(copy);

        forward.setPriority(9000);
        mPopActions.add(forward);

        save.setPriority(4000);
        mPopActions.add(save);

        // Sorts by descending priority, giving the order copy (10000), forward (9000), save
        // (4000). Subtraction is safe for these small values.
        Collections.sort(mPopActions, new Comparator<ChatPopMenu.ChatPopMenuAction>() {
            @Override
            public int compare(ChatPopMenu.ChatPopMenuAction o1, ChatPopMenu.ChatPopMenuAction o2) {
                return o2.getPriority() - o1.getPriority();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan-to-PDF result: the File object in "pdfFile" is uploaded directly, with no Uri
        // resolution.
        if (requestCode == 401 && resultCode == Activity.RESULT_OK) {
            if (data.getSerializableExtra("pdfFile") != null) {
                uploadFile((File) data.getSerializableExtra("pdfFile"));
            }
        } else if (requestCode == 402 && resultCode == Activity.RESULT_OK) {
            try {
                if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                    selectedUris.clear();
                    // The returned list replaces selectedUris entirely. If the extra is missing,
                    // the previous list is left as it was and uploaded again by the loop below.
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris != null && selectedUris.size() > 0) {
                    // Each picked Uri starts its own upload. Exceptions here are printed and
                    // swallowed.
                    for (int j = 0; j < selectedUris.size(); j++) {
                        uploadFileByUri(selectedUris.get(j));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 403 && resultCode == Activity.RESULT_OK) {
            // Single-file picker result. A null Uri is handled by the toast in uploadFileByUri.
            uploadFileByUri(data.getData());
        }
    }
}
