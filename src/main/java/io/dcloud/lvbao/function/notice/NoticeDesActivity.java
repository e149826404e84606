/*
 * Shows one notice fetched by id, lets a recipient mark it read, and offers edit, delete and
 * abandon actions from a popup menu. initView reads the noticeId and pageTab extras and wires the
 * listeners. Each onResume calls getNoticeInfo, whose callback passes the parsed notice to
 * setDataUi; that method fills the views and stores the creator, flags, counts and status that
 * showPopupWindow and onViewClicked read later. Notice content is HTML, and imageGetter with
 * initDrawable loads its inline images on a worker thread, then renders the text again as each
 * image arrives. Read-status updates send the local broadcast NOTICE_REFRESH_LIST.
 */
package io.dcloud.lvbao.function.notice;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.obj.NoticeUserBean;
import io.dcloud.lvbao.chat.entity.req.NoticeReadStatusReq;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.MsgNoticeBean;
import io.dcloud.lvbao.function.entity.res.MsgNoticeRes;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

/**
 * The package-private fields below are written by network callbacks and read by later clicks, so
 * they always hold values from the most recent response, or their defaults before the first one
 * arrives.
 */
public class NoticeDesActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.img_compilehead)
    ImageView imgCompilehead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_notice_create_time)
    TextView tvNoticeCreateTime;
    @BindView(R.id.tv_creator_team_name)
    TextView tvNoticeTeamName;
    @BindView(R.id.tv_notice_endtime)
    TextView tvNoticeEndtime;
    @BindView(R.id.layout_notice_endtime)
    LinearLayout layoutNoticeEndtime;
    @BindView(R.id.tv_notice_status)
    TextView tvNoticeStatus;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_notice_type)
    TextView tvNoticeType;
    @BindView(R.id.tv_notice_important)
    TextView tvNoticeImportant;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R.id.tv_notice_company)
    TextView tvNoticeCompany;
    @BindView(R.id.layout_notice_company)
    LinearLayout layoutNoticeCompany;
    @BindView(R.id.lv_file)
    MyListView lvFile;
    @BindView(R.id.layout_read)
    LinearLayout layoutRead;
    @BindView(R.id.tv_read_info)
    TextView tvReadInfo;
    @BindView(R.id.tv_is_read)
    TextView tvIsRead;
    @BindView(R.id.tv_not_read)
    TextView tvNotRead;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    /**
     * Taken from the intent extra and placed in every request URL or body in this class.
     */
    String noticeId = null;
    /**
     * Set by getNoticeInfo's jsonAnalysis and read in its callBack and by the popup's edit action,
     * which takes the notice id from it.
     */
    MsgNoticeRes msgNoticeRes = null;
    List<NoticeUserBean> readList = new ArrayList<>();
    List<NoticeUserBean> unReadList = new ArrayList<>();
    FileListAdapter fileAdapter = null;
    List<FileListBean> fileList = new ArrayList<>();
    String message = null;
    /**
     * Copied from the notice in setDataUi and passed to NoticeReadListActivity; both stay 0 until
     * the first load completes.
     */
    int readCount, unReadCount;
    /**
     * Compared with "1" and "2": "1" is required for the manual read confirmation, and the value
     * also decides which popup items and the more icon appear.
     */
    String pageTab = null;
    String createUser = null;
    String label = null;
    String status = null;
    /**
     * Shared by deleteNotice and updateNotice, so its value is whichever of the two requests
     * parsed last.
     */
    BaseResult baseRes = null;
    /**
     * Keyed by the img src string; initDrawable changes it and loadingUrls only inside
     * runOnUiThread, and loadingUrls holds sources whose load has not finished.
     */
    private final Map<String, Drawable> drawableMap = new HashMap<>();
    private final Set<String> loadingUrls = new HashSet<>();

    String contentText = null;
    /**
     * Both come from the notice and decide whether opening the screen marks it read automatically
     * or only after the user confirms.
     */
    boolean isForceRead = false;
    boolean isRecipient = false;

    /**
     * Value "0" shows the bottom confirm bar in setDataUi.
     */
    String flag = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Added before super.onCreate, so the flag is already on the window when the base class
        // runs its own setup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_notice_des;
    }

    @Override
    protected void initView() {
        // Must run first: every @BindView field stays null until bind is called.
        ButterKnife.bind(this);
        noticeId = getIntent().getStringExtra("noticeId");
        pageTab = getIntent().getStringExtra("pageTab");
        titleBar.setTitle("详情", ITitleBarLayout.POSITION.MIDDLE);
        // Built once over an empty list; setDataUi later gives it the notice's file list through
        // setData.
        fileAdapter = new FileListAdapter(this, 1, fileList, "noticeFile");
        lvFile.setAdapter(fileAdapter);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The listener is always attached, but setDataUi shows the right icon only to permitted
        // users. Like every action here, it proceeds only when ButtonUtils.isFastDoubleClick()
        // returns true.
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    showPopupWindow(view);
                }
            }
        });
        layoutRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes fromFlag "2" and the counts from the last setDataUi, so a tap before
                // loading finishes sends 0 and 0.
                startActivity(new Intent(NoticeDesActivity.this, NoticeReadListActivity.class).putExtra("fromFlag", "2").putExtra("readCount", readCount).putExtra("unReadCount", unReadCount).putExtra("noticeId", noticeId));
            }
        });
        SaveSysLogUtils.saveUsedLog("公告", "公告-公告详情", "打开公告详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the edit screen or the read list shows current
        // data.
        getNoticeInfo();
    }

    @OnClick({R.id.tv_not_read, R.id.tv_is_read})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                // Leaves without posting any read status.
                case R.id.tv_not_read:
                    finish();
                    break;
                case R.id.tv_is_read:
                    // The confirmation only posts for a forced-read notice shown to a recipient
                    // under pageTab "1"; otherwise the tap does nothing. The isEmpty check comes
                    // first so equals is never called on null.
                    if (isForceRead && isRecipient && !StringUtil.isEmpty(pageTab) && pageTab.equals("1")) {
                        updateNoticeStatus();
                    }
                    break;
            }
        }
    }

    public void getNoticeInfo() {
        viewLoad.setVisibility(View.VISIBLE);
        // jsonAnalysis only parses into msgNoticeRes; callBack then hides the loader and acts on
        // it. httpError only hides the loader, so any data already shown stays on screen.
        OkHttpUtils.get("system/noticeInfo/info/" + noticeId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistForChat", "jsonStr:" + jsonStr);
                msgNoticeRes = new Gson().fromJson(jsonStr, MsgNoticeRes.class);
            }

            @Override
            public void httpError(String e) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (msgNoticeRes == null) {
                    return;
                }
                if (msgNoticeRes != null) {
                    // Code 0 means success; any other code shows the server's message as a toast.
                    if (msgNoticeRes.getCode() == 0) {
                        if (msgNoticeRes.getNoticeInfo() != null) {
                            setDataUi(msgNoticeRes.getNoticeInfo());
                        }
                    } else {
                        ToastUtil.toastLongMessage(msgNoticeRes.getMsg());
                    }
                }
            }
        });
    }

    public void deleteNotice() {
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText(getString(R.string.tv_loading_delete));
        // Deletes with a GET carrying noticeId as a query parameter. On code 0 it shows a toast
        // and closes the screen, since the notice no longer exists.
        OkHttpUtils.get("system/noticeInfo/" + "delete?noticeId=" + noticeId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistForChat", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String e) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("操作成功！");
                    finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    public void updateNotice() {
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText(getString(R.string.tv_loading_delete));
        // Sends the notice id, the current user id and "2", the same value setDataUi treats as the
        // abandoned status; the popup's abandon confirmation calls this, and on code 0 the screen
        // closes.
        OkHttpUtils.post("system/noticeInfo/update?noticeId=" + noticeId, new NoticeReadStatusReq(noticeId, H5Util.getCurUserId(), "2"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistForChat", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String e) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("操作成功！");
                    finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    /**
     * Called from the fetch callback; it stores state for later clicks before it touches any view,
     * so the popup and the confirm button see the same notice as the screen does.
     */
    public void setDataUi(MsgNoticeBean msgNoticeBean) {
        createUser = msgNoticeBean.getCreateUser();
        isForceRead = msgNoticeBean.isForceRead();
        isRecipient = msgNoticeBean.isRecipient();
        flag = msgNoticeBean.getFlag();

        readCount = msgNoticeBean.getReadCount();
        unReadCount = msgNoticeBean.getUnReadCount();

        // Flag "0" shows the bottom bar for manual confirmation. Otherwise a recipient of a notice
        // that is not forced-read is marked read at once, e.g. flag "1", isForceRead false,
        // isRecipient true posts the read status on every resume.
        if (!StringUtil.isEmpty(flag) && flag.equals("0")) {
            layoutBottom.setVisibility(View.VISIBLE);
        } else if (!isForceRead && isRecipient) {
            updateNoticeStatus();
        }

        // The more icon appears for holders of that permission key, for the creator under tab "1",
        // or for anyone under tab "2"; nothing here hides it again.
        if (WorkPromissionUtil.isWorkPromis(this, "5be133d2-c653-11ef-a08d-0242ac110002") || (pageTab.equals("1") && H5Util.getCurUserId().equals(createUser)) || pageTab.equals("2")) {
            titleBar.setRightIcon(R.drawable.img_moredian);
        }
        // The avatar falls back to the text "**" when the creator name is empty.
        GlideEngine.loadImageOrText(imgCompilehead, msgNoticeBean.getCreateUserHeadImg(), StringUtil.isEmpty(msgNoticeBean.getCreateUserName()) ? "**" : msgNoticeBean.getCreateUserName());
        tvName.setText(msgNoticeBean.getCreateUserName());
        tvNoticeCreateTime.setText(DateUtil.strTimeToTime(msgNoticeBean.getCreateTime(), 2));
        tvNoticeTeamName.setText(msgNoticeBean.getCreatorTeamName());

        // The end-time row is reset to hidden and the status label to shown first, because only
        // the branch with a future end time changes them.
        layoutNoticeEndtime.setVisibility(View.GONE);
        tvNoticeStatus.setVisibility(View.VISIBLE);
        if (!StringUtil.isEmpty(msgNoticeBean.getStatus()) && msgNoticeBean.getStatus().equals("2")) {//status 2：已废弃
            tvNoticeStatus.setText("已废弃");
        } else if (!StringUtil.isEmpty(msgNoticeBean.getEndTimeStr())) {
            // A negative difference sends the notice to the branch that hides the status label and
            // shows the end time, while other values label it "已过期"; with no end time at all the
            // notice is labelled "长期".
            if (DateUtil.nowDayDifference(msgNoticeBean.getEndTimeStr()) < 0) {
                tvNoticeStatus.setVisibility(View.GONE);
                layoutNoticeEndtime.setVisibility(View.VISIBLE);
                tvNoticeEndtime.setText(msgNoticeBean.getEndTimeStr() + "过期");
            } else {
                tvNoticeStatus.setText("已过期");
            }
        } else {
            tvNoticeStatus.setText("长期");
        }

        tvNoticeTitle.setText(msgNoticeBean.getTitle());
        // label and status are kept for the popup: label goes to EditNoticeActivity, and status
        // "2" hides the abandon item.
        label = msgNoticeBean.getBulletinType();//公告类型
        status = msgNoticeBean.getStatus();
        if (!StringUtil.isEmpty(msgNoticeBean.getBulletinTypeName())) {
            tvNoticeType.setText("#" + msgNoticeBean.getBulletinTypeName());
        } else {
            tvNoticeType.setText(null);
        }
        if (msgNoticeBean.isImportant()) {
            tvNoticeImportant.setVisibility(View.VISIBLE);
        } else {
            tvNoticeImportant.setVisibility(View.GONE);
        }
        // Content is kept in contentText so initDrawable can render it again. The N check picks
        // the overload with the compact-mode flag, which is only available from that level. Empty
        // content leaves the previous text in place.
        if (!StringUtil.isEmpty(msgNoticeBean.getContent())) {
            contentText = msgNoticeBean.getContent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvNoticeContent.setText(Html.fromHtml(contentText, Html.FROM_HTML_MODE_COMPACT, imageGetter, null));
            } else {
                tvNoticeContent.setText(Html.fromHtml(contentText, imageGetter, null));
            }
        }
        // Hidden first, so a notice without a team name does not keep the row from an earlier
        // load.
        layoutNoticeCompany.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(msgNoticeBean.getTeamName())) {
            layoutNoticeCompany.setVisibility(View.VISIBLE);
            tvNoticeCompany.setText(msgNoticeBean.getTeamName());
        }
        // The field now refers to the notice's own list, and the adapter is given that same
        // reference.
        fileList = msgNoticeBean.getFileList();
        fileAdapter.setData(fileList);

        readList = msgNoticeBean.getUserPhotoList();
        unReadList = msgNoticeBean.getNoReaderPhotoList();
        // Only permission holders and the creator see the summary; e.g. readCount 3 and
        // unReadCount 5 give "3/8 人已读".
        if (WorkPromissionUtil.isWorkPromis(this, "5be133d2-c653-11ef-a08d-0242ac110002") || H5Util.getCurUserId().equals(createUser)) {
            layoutRead.setVisibility(View.VISIBLE);
            tvReadInfo.setText(msgNoticeBean.getReadCount() + "/" + (msgNoticeBean.getReadCount() + msgNoticeBean.getUnReadCount()) + " 人已读");
        } else {
            layoutRead.setVisibility(View.GONE);
        }
    }

    /**
     * Posts "1", the notice id, the current user id and 1f as the read marker. The response body
     * is only logged and not parsed, so callBack runs its steps whatever the server answered.
     */
    public void updateNoticeStatus() {
        OkHttpUtils.post("system/noticeUser/updateByParam", new NoticeReadStatusReq("1", noticeId, H5Util.getCurUserId(), (float) 1), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistForChat", "jsonStr:" + jsonStr);
            }

            @Override
            public void httpError(String e) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                // Hiding the bar stops a second confirmation, and the broadcast lets listening
                // screens reload their notice lists.
                layoutBottom.setVisibility(View.GONE);
                LocalBroadcastManager.getInstance(NoticeDesActivity.this).sendBroadcast(new Intent("NOTICE_REFRESH_LIST"));
            }
        });
    }

    /**
     * Images load in two passes. On the first render this returns null, so the image is left out,
     * and starts a background load. Once that load finishes, the content is rendered again and the
     * cached drawable is returned. Drawables are kept per source, so each img tag gets its own
     * image, and a source already loading is not loaded again. If the load fails, nothing
     * triggers another render.
     */
    Html.ImageGetter imageGetter = new Html.ImageGetter() {
        // Html.fromHtml calls this once per img tag while it renders; add returns false for a
        // source already in flight, so a repeated src starts only one load.
        @Override
        public Drawable getDrawable(String source) {
            Drawable cached = drawableMap.get(source);
            if (cached != null) {
                return cached;
            } else if (loadingUrls.add(source)) {
                initDrawable(source);
            }
            return null;
        }
    };

    /**
     * A new popup and new listeners are built on each tap, so the visibility rules below always
     * use the latest pageTab, creator and status.
     */
    public void showPopupWindow(View anchorView) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_more, null);
        LinearLayout caseLayout = popupView.findViewById(R.id.layout_case);

        LinearLayout updateCase = popupView.findViewById(R.id.layout_update_case);
        TextView txtUpdateCase = popupView.findViewById(R.id.tv_update_case);
        LinearLayout deleteCase = popupView.findViewById(R.id.layout_delete_case);
        TextView txtDeleteCase = popupView.findViewById(R.id.tv_delete_case);
        LinearLayout underLineCase = popupView.findViewById(R.id.layout_underline_case);
        TextView txtUnderLineCase = popupView.findViewById(R.id.tv_underline_case);
        LinearLayout finishLawDes = popupView.findViewById(R.id.layout_finish_lawdes);

        final PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(popupView);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_tran));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchorView);
        // Starting state: the case group is shown and the abandon and finish items are hidden; the
        // rules below then turn items on.
        caseLayout.setVisibility(View.VISIBLE);
        underLineCase.setVisibility(View.GONE);
        finishLawDes.setVisibility(View.GONE);

        txtUpdateCase.setText("编辑");
        txtDeleteCase.setText("删除");
        txtUnderLineCase.setText("废弃");

        // Under tab "1" only permission holders or the creator get delete and nobody gets edit;
        // under tab "2" both appear for everyone.
        if (pageTab.equals("1")) {
            if (WorkPromissionUtil.isWorkPromis(this, "5be133d2-c653-11ef-a08d-0242ac110002") || H5Util.getCurUserId().equals(createUser)) {
                deleteCase.setVisibility(View.VISIBLE);
            }
            updateCase.setVisibility(View.GONE);
        } else if (pageTab.equals("2")) {
            updateCase.setVisibility(View.VISIBLE);
            deleteCase.setVisibility(View.VISIBLE);
        }

        // Abandon is offered only to holders of the permission key, and the status check after it
        // can still hide it.
        if (WorkPromissionUtil.isWorkPromis(this, "5be133d2-c653-11ef-a08d-0242ac110002")) {
            underLineCase.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(status) && status.equals("2")) {//已废弃：不显示废弃，只显示删除
            underLineCase.setVisibility(View.GONE);
            underLineCase.setVisibility(View.GONE);
            deleteCase.setVisibility(View.VISIBLE);
        }

        updateCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                try {
                    // The id comes from the last response rather than the extra; the catch logs
                    // any exception, such as when no response has been loaded yet.
                    startActivity(new Intent(NoticeDesActivity.this, EditNoticeActivity.class).putExtra("pageFrom", "updateNotice").putExtra("noticeId", msgNoticeRes.getNoticeInfo().getNoticeId()).putExtra("label", label));
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.longLog("tljNoticeDes", "e:" + e.toString());
                }
            }
        });
        deleteCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (ButtonUtils.isFastDoubleClick()) {
                    // Deletion is confirmed first; the positive button passes the same click guard
                    // again before calling deleteNotice, and the negative button adds no action.
                    new TUIKitDialog(NoticeDesActivity.this)
                            .builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("你确定删除该公告吗？")
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ButtonUtils.isFastDoubleClick()) {
                                        deleteNotice();
                                    }
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .show();
                }
            }
        });
        underLineCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (ButtonUtils.isFastDoubleClick()) {
                    new TUIKitDialog(NoticeDesActivity.this)
                            .builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("此操作将永久废弃该公告,是否继续？")
                            .setDialogWidth(0.75f)
                            .setPositiveButton("继续", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ButtonUtils.isFastDoubleClick()) {
                                        // Abandoning is done by updateNotice, which closes the
                                        // screen on success.
                                        updateNotice();
                                    }
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .show();
                }
            }
        });
    }

    /**
     * 解析图片
     */
    private void initDrawable(String imgUrl) {
        // Called only from imageGetter after the source was added to loadingUrls, so there is one
        // worker thread per source until it is removed.
        Log.i("tljimgUrl", "imgUrl:" + imgUrl);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // submit().get() blocks until Glide finishes, which is why this runs on a new
                    // thread rather than the UI thread.
                    final Drawable drawable = Glide.with(NoticeDesActivity.this).load(imgUrl).submit().get();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("tljimgUrl", "drawable:" + (drawable != null));
                            if (drawable != null) {
                                // The image span draws the drawable within its bounds, so without
                                // intrinsic bounds the image would have zero size.
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                // Cached before the content is rendered again, so the next
                                // getDrawable call for this source returns it instead of starting
                                // a new load.
                                drawableMap.put(imgUrl, drawable);
                                loadingUrls.remove(imgUrl);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // The whole content is rendered again: cached images appear,
                                    // and sources still loading return null without a second load
                                    // because they are still in loadingUrls.
                                    tvNoticeContent.setText(Html.fromHtml(contentText, Html.FROM_HTML_MODE_COMPACT, imageGetter, null));
                                } else {
                                    tvNoticeContent.setText(Html.fromHtml(contentText, imageGetter, null));
                                }
                            }
                        }
                    });
                } catch (InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                    Log.i("tljimgUrl", "e:" + e.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Removing the source lets a later render, such as the one from the
                            // next onResume, try this image again.
                            loadingUrls.remove(imgUrl);
                        }
                    });
                }
            }
        }).start();
    }
}
