/*
 * Shows the follow-up records of one CRM customer and lets the user add a record as typed text or
 * as a recorded voice clip. onCreate reads the source tag, customer id and follower list from the
 * arguments, onCreateView binds the views, and initView decides whether the input area is shown
 * and wires refresh, load-more and item playback. getDataList posts paged requests of 10 and
 * merges the results into feedBeanList, which the adapter shares, with pageNo as the shared page
 * cursor. A voice clip goes through the recording dialog, then saveAutoFile uploads it and keeps
 * fileUrl; submit calls saveData with type "1" for text or "2" for that URL, puts the new record
 * at the top and broadcasts a list refresh.
 */
package io.dcloud.lvbao.function.manage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.entity.obj.CrmUserBean;
import io.dcloud.lvbao.function.entity.obj.FeedBean;
import io.dcloud.lvbao.function.entity.res.CreateFeedRes;
import io.dcloud.lvbao.function.entity.res.ManageFeedListRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.manage.adapter.FeedListAdapter;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.main.FileShowWebActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.AudioPlayer;
import io.dcloud.lvbao.view.Loading;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 跟进记录的fragment
 */
public class FollowRecordFragment extends Fragment {
    /**
     * The view fields below are filled by ButterKnife.bind in onCreateView and set back to null by
     * the binding's unbind.
     */
    @BindView(R.id.layout_addview)
    LinearLayout layoutAddview;
    @BindView(R.id.img_auto)
    ImageView imgAuto;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.layout_input_view)
    LinearLayout layoutInputView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.layout_auto_view)
    LinearLayout layoutAutoView;
    @BindView(R.id.layout_feed_auto)
    LinearLayout layoutFeedAuto;
    @BindView(R.id.tv_time_count)
    TextView tvTimeCount;
    @BindView(R.id.img_auto_delete)
    ImageView imgAutoDelete;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.lv_follow_list)
    ListView lvFollowList;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Argument keys: param1 becomes from, param2 becomes crmCustomerId and param3 becomes
     * followUserList.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * A value of "1" makes saveData broadcast ONREFRESH_PUBLIC_LIST; null or any other value
     * selects ONREFRESH_MAIN_LIST.
     */
    String from;
    String crmCustomerId;
    /**
     * Starts empty and is replaced by the argument list; initView scans it to decide whether the
     * add-record area is shown.
     */
    List<CrmUserBean> followUserList = new ArrayList<>();
    /**
     * Each network callback pair shares these fields: jsonAnalysis stores the parsed response and
     * callBack reads it afterwards.
     */
    CreateFeedRes createFeedRes = null;
    ManageFeedListRes manageFeedListRes = null;
    /**
     * The same list instance is handed to the adapter; pages are appended to it and a newly saved
     * record is inserted at index 0.
     */
    List<FeedBean> feedBeanList = new ArrayList<>();
    FeedListAdapter feedListAdapter = null;
    /**
     * A 1-based page cursor: set to 1 on resume and on refresh, raised before a load-more, and
     * lowered again when that load-more fails.
     */
    int pageNo = 1;
    /**
     * Length of the recorded clip in whole seconds, sent with a voice record; for example, 65400
     * ms becomes 65.
     */
    int seconds = 0;
    /**
     * Local path of the last recording; null means that no clip is pending.
     */
    String autoPath = null;
    String download = "";//下载路径
    /**
     * Remote URL returned by the upload; a voice submit is refused while it is empty.
     */
    String fileUrl = "";
    UploadRes uploadRes = null;

    /**
     * Android recreates fragments through this no-argument constructor, so all input has to travel
     * in the arguments Bundle set by newInstance.
     */
    public FollowRecordFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FollowRecordFragment.
     */
    public static FollowRecordFragment newInstance(String param1, String param2,List<CrmUserBean> followUserList) {
        // The follower list is cast to Serializable, so the caller must pass a list type that
        // implements it, such as ArrayList; otherwise the cast throws ClassCastException.
        FollowRecordFragment fragment = new FollowRecordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putSerializable(ARG_PARAM3, (Serializable) followUserList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are null only when the fragment was built without newInstance; the fields
        // then keep their defaults (empty list, null ids).
        if (getArguments() != null) {
            from = getArguments().getString(ARG_PARAM1);
            crmCustomerId = getArguments().getString(ARG_PARAM2);
            followUserList = (List<CrmUserBean>) getArguments().getSerializable(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_follow_record, container, false);
        // Binding has to come before initView because initView uses the bound views straight away.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The adapter keeps the same feedBeanList, so the list changes later on are shown through
        // setDataList.
        feedListAdapter = new FeedListAdapter(getContext(), 0, feedBeanList);
        lvFollowList.setAdapter(feedListAdapter);
        download = TUIKitConstants.getSavePath(getActivity());
        Log.i("tljfollowUserList", "followUserList:" + new Gson().toJson(followUserList));
        // Hidden by default; the loop below makes it visible at the first follower with status "1"
        // or "3" when that follower is the current user, or the current user is a director, or has
        // a non-empty manager id list. Example: entries [status "2", own id] and [status "3",
        // other id] for a non-director with no managers keep the area hidden.
        layoutAddview.setVisibility(View.GONE);
        //查看权限，相应状态的市场专员，为录入的，负责人，董事长，可见录跟进记录布局
        if(!StringUtil.isEmpty(followUserList)){
            for(int i=0;i<followUserList.size();i++){
                if(followUserList.get(i).getStatus().equals("1")||followUserList.get(i).getStatus().equals("3")){
                    if(followUserList.get(i).getUserId().equals(H5Util.getCurUserId())
                            ||H5Util.isDirector()
                            ||!StringUtil.isEmpty(H5Util.getManagerIdList())
                    ){//查看部门
                        layoutAddview.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Type 1 tells getDataList to stop the pull-to-refresh animation.
                pageNo = 1;
                getDataList(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; getDataList steps it back when the
                // response is missing or has a non-zero code.
                pageNo++;
                getDataList(2);
            }
        });
        feedListAdapter.setOnSelectClickListener(new FeedListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, FeedBean feedBean) {

            }

            @Override
            public void onAutoPlay(int position, FeedBean feedBean) {
                // A record with no content has nothing to play, so the tap is ignored.
                if (StringUtil.isEmpty(feedBean.getContent())) {
                    return;
                }
                // Takes the text after the last dot in lower case, e.g. "a/b.MP3" gives "mp3";
                // with no dot, lastIndexOf returns -1 and the whole string is used. The value is
                // only logged.
                String fileType = feedBean.getContent().substring(feedBean.getContent().lastIndexOf(".") + 1, feedBean.getContent().length()).toLowerCase(Locale.getDefault());
                Log.i("tljfollowUserList", feedBean.getContent() + "---------" + download + "---------" + fileType);
                // Playback is handed to FileShowWebActivity with the record's content as the file
                // URL.
                startActivity(new Intent(getActivity(), FileShowWebActivity.class).putExtra("pageFrom", "autoPlay")//音频播放
                        .putExtra("fileName", "语音播放")
                        .putExtra("fileUrl", feedBean.getContent())
                );
            }
        });
        // Writes a usage log entry each time the view is created.
        SaveSysLogUtils.saveUsedLog("销售管理", "打开跟进记录", "打开客户信息跟进记录");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume from the first page, so returning to the fragment refreshes
        // the list.
        pageNo = 1;
        // Type 0 is the first load: neither the refresh nor the load-more animation is stopped.
        getDataList(0);
    }

    @OnClick({R.id.img_auto, R.id.layout_feed_auto, R.id.img_auto_delete, R.id.tv_submit})
    public void onViewClicked(View view) {
        // All four actions run only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_auto://语音识别
                    // Clears earlier recognized text before a new recording starts.
                    tvContent.setText(null);
                    AutoAlertDialog autoAlertDialog = new AutoAlertDialog(getContext()).builder(true);
                    autoAlertDialog.setOnCallBackResultPath(new AutoAlertDialog.CallBackResultPath() {
                        @Override
                        public void onResultPath(TextView textResult, String resultPath, String speechPath, int page_current_time) {
                            Log.i("tljresultPath", resultPath + "----" + speechPath + "----" + page_current_time);
                            // The dialog reports the recognized text, the local audio path and the
                            // duration in milliseconds; the duration becomes whole seconds, e.g.
                            // 65400 becomes 65.
                            autoPath = speechPath;
                            seconds = page_current_time / 1000;
                            tvContent.setVisibility(View.VISIBLE);
                            tvContent.setText(resultPath);
                            // The voice layout becomes visible only after this upload succeeds;
                            // until then the text input stays visible.
                            saveAutoFile( page_current_time);
                        }
                    });
                    // The save and cancel buttons do nothing here; the result arrives only through
                    // setOnCallBackResultPath.
                    autoAlertDialog.setAudioSave(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setAudioCancal(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setCancelable(false).show(getActivity(), etContent);
                    break;
                case R.id.layout_feed_auto:
                    // Plays the local recording at autoPath, not the uploaded fileUrl.
                    startActivity(new Intent(getActivity(), FileShowWebActivity.class).putExtra("pageFrom", "autoPlay")//音频播放
                            .putExtra("fileName", "语音播放")
                            .putExtra("fileUrl", autoPath)
                    );
                    break;
                case R.id.img_auto_delete:
                    // Discards the pending clip. fileUrl keeps its value, but submit reads it only
                    // while the voice layout is visible, which this step hides.
                    autoPath = null;
                    seconds = 0;
                    layoutAutoView.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                    layoutInputView.setVisibility(View.VISIBLE);
                    break;
                case R.id.tv_submit://提交
                    // The visible layout decides the record type: the text input sends type "1"
                    // with the typed text, the voice layout sends type "2" with the upload URL,
                    // and if neither is visible nothing is sent.
                    if (layoutInputView.getVisibility() == View.VISIBLE) {
                        if (TextUtils.isEmpty(etContent.getText())) {
                            ToastUtil.toastLongMessage("请先输入内容");
                        } else {
                            saveData("1", etContent.getText().toString());
                        }
                    } else if (layoutAutoView.getVisibility() == View.VISIBLE) {
                        if (StringUtil.isEmpty(fileUrl)) {
                            ToastUtil.toastLongMessage("未获取到文件地址");
                        } else {
                            saveData("2", fileUrl);
                        }
                    }
                    break;
            }
        }
    }

    public void saveData(String type, String content) {
        loading.setVisibility(View.VISIBLE);
        // The recognized speech text is sent as the last argument only for a voice record that has
        // some; text records send "".
        FeedBean feedBean=new FeedBean(crmCustomerId, "1", type, content, seconds, (type.equals("2") && !TextUtils.isEmpty(tvContent.getText())) ? tvContent.getText().toString() : "");
        // jsonAnalysis only parses the response; the UI is updated in callBack. httpError only
        // hides the spinner.
        OkHttpUtils.post("crm/crmfeedbackinfo/generate", feedBean,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljcrmplaninfo", "jsonStr:" + jsonStr);
                        createFeedRes = new Gson().fromJson(jsonStr, CreateFeedRes.class);
                    }

                    @Override
                    public void httpError(String errMsg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        // Once the fragment is detached its views are not touched; canFinish(0)
                        // closes the host activity.
                        if (isAdded()) {
                            loading.setVisibility(View.GONE);
                            if (createFeedRes == null) {
                                return;
                            }
                            if (createFeedRes.getCode() == 0) {
                                ToastUtil.toastLongMessage("保存成功！");
                                etContent.setText(null);
                                layoutNoData.setVisibility(View.GONE);
                                layoutRefresh.setVisibility(View.VISIBLE);
                                // The created record is put at the top instead of reloading the
                                // list, so pageNo and the loaded pages are left as they are.
                                feedBeanList.add(0, createFeedRes.getInfo());
                                feedListAdapter.setDataList(feedBeanList);
                                // Resets the voice state and switches back to text input, ready
                                // for the next record.
                                autoPath = null;
                                seconds = 0;
                                fileUrl = null;
                                layoutAutoView.setVisibility(View.GONE);
                                tvContent.setVisibility(View.GONE);
                                layoutInputView.setVisibility(View.VISIBLE);
                                // 通知客户列表刷新
                                LocalBroadcastManager.getInstance(getContext())
                                        .sendBroadcast(new Intent(
                                                StringUtil.isEmpty(from) || !from.equals("1") ? "ONREFRESH_MAIN_LIST" : "ONREFRESH_PUBLIC_LIST")
                                                .putExtra("crmCustomerId", crmCustomerId)
                                        );

                            } else {
                                ToastUtil.toastLongMessage(createFeedRes.getMsg());
                            }
                        } else {
                            canFinish(0);
                        }
                    }
                });
    }

    /**
     * A result of 1 sets RESULT_OK; any other value shows a timeout toast. The activity is
     * finished in both cases, but only while it is still attached.
     */
    public void canFinish( int result) {
        if (getActivity() != null) {
            if (result == 1) {
                getActivity().setResult(getActivity().RESULT_OK, new Intent());
            } else {
                ToastUtil.toastShortMessage("页面超时！");
            }

            getActivity().finish();
        }

    }

    //0:首次加载,1:下拉刷新,2:加载更多
    public void getDataList(int loadType) {
        try {
            // Requests page pageNo of this customer's records with a fixed page size of 10.
            FeedBean feedBean = new FeedBean(
                    pageNo,
                    10,
                    crmCustomerId,
                    "1"
            );
            OkHttpUtils.post("crm/crmfeedbackinfo/list", feedBean,
                    new OkHttpUtils.RequestInterface() {
                        @Override
                        public void jsonAnalysis(String jsonStr) {
                            LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + jsonStr);
                            manageFeedListRes = new Gson().fromJson(jsonStr, ManageFeedListRes.class);
                        }

                        @Override
                        public void httpError(String errMsg) {
                            loading.setVisibility(View.GONE);
                        }

                        @Override
                        public void callBack() {
                            if (isAdded()) {
                                loading.setVisibility(View.GONE);
                                // loadType picks which animation to stop; type 0 stops neither.
                                if (loadType == 1) {
                                    layoutRefresh.finishRefresh(200);
                                } else if (loadType == 2) {
                                    layoutRefresh.finishLoadMore(200);
                                    // A failed load-more (code 1001 without a page) gives its
                                    // page back.
                                    if (manageFeedListRes == null || manageFeedListRes.getCode() != 0) {
                                        pageNo--;
                                    }
                                }
                                // A missing response or page leaves the list as it is, after any
                                // load-more rollback above.
                                if (manageFeedListRes == null || manageFeedListRes.getPage() == null) {
                                    return;
                                }
                                if (manageFeedListRes.getCode() == 0) {
                                    // Page 1 replaces the list, so a refresh or resume does not
                                    // duplicate records.
                                    if (pageNo == 1) {
                                        feedBeanList.clear();
                                    }
                                    // An empty first page shows the no-data view; an empty later
                                    // page only shows a "no more" toast and keeps the records
                                    // already loaded.
                                    if (pageNo == 1 && StringUtil.isEmpty(manageFeedListRes.getPage().getList())) {
                                        layoutNoData.setVisibility(View.VISIBLE);
                                        layoutRefresh.setVisibility(View.GONE);
                                    } else if (pageNo > 1 && StringUtil.isEmpty(manageFeedListRes.getPage().getList())) {
                                        ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                                    } else if (!StringUtil.isEmpty(manageFeedListRes.getPage().getList())) {
                                        layoutNoData.setVisibility(View.GONE);
                                        layoutRefresh.setVisibility(View.VISIBLE);
                                        feedBeanList.addAll(manageFeedListRes.getPage().getList());
                                    }
                                    // The adapter is refreshed in every successful branch,
                                    // including after a page-1 clear with no results.
                                    feedListAdapter.setDataList(feedBeanList);
                                } else {
                                    ToastUtil.toastShortMessage(manageFeedListRes.getMsg());
                                }
                            } else {
                                canFinish(0);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.longLog("tljcrmplaninfo", "e:" + e);
        }
    }

    /**
     * Plays a local file through the AudioPlayer singleton; the completion callback does nothing.
     */
    public void playAuto(String autoPath) {
        Log.i("tljfollowUserList", "path" + autoPath);
        AudioPlayer.getInstance().playRecord(autoPath, new AudioPlayer.AudioPlayCallback() {
            @Override
            public void playComplete() {
            }
        });
    }

    /**
     * Message what == 1 plays the current autoPath; every other message only reaches the
     * superclass.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                playAuto(autoPath);
            }
        }
    };

    /**
     * Switches back to text input first, so a failed or skipped upload leaves the text input
     * showing; a null path stops here.
     */
    public void saveAutoFile(int page_current_time) {
        layoutAutoView.setVisibility(View.GONE);
        tvContent.setVisibility(View.GONE);
        layoutInputView.setVisibility(View.VISIBLE);
        if (autoPath == null) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        loading.setText("保存语音...");
        // Uploads the local recording file; the remote URL comes back in UploadRes.
        OkHttpUtils.uploadFile("file/upload", new File(autoPath),//文件上传
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljaaa", "jsonStr:" + jsonStr);
                        // A literal "fail" body is treated as an upload failure and is not parsed,
                        // so uploadRes keeps its earlier value.
                        if (jsonStr.equals("fail")) {
                            ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                            loading.setVisibility(View.GONE);
                        } else {
                            uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                        }
                    }

                    @Override
                    public void httpError(String errMsg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        if (isAdded()) {
                            loading.setVisibility(View.GONE);
                            loading.setText(null);
                            // A missing response or a non-zero code leaves the text input visible
                            // and fileUrl unchanged.
                            if (uploadRes == null || uploadRes.code != 0) {
                                return;
                            }
                            // Keeping the URL here is what later allows a type "2" submit.
                            fileUrl = uploadRes.fileUrl;
                            layoutAutoView.setVisibility(View.VISIBLE);
                            tvContent.setVisibility(View.VISIBLE);
                            layoutInputView.setVisibility(View.GONE);
                            // The duration comes from the dialog's milliseconds, e.g. 65400
                            // becomes 65 seconds, formatted by DateUtil.second2Time.
                            tvTimeCount.setText(DateUtil.second2Time(page_current_time / 1000));
                        } else {
                            canFinish(0);
                        }
                    }
                });
    }

}
