/*
 * Shows the feedback history for one CRM customer and lets permitted users add an entry, either
 * typed text or an uploaded voice recording. onCreate reads the arguments packed by newInstance.
 * onCreateView binds the views and wires the list, refresh callbacks and adapter, and onResume
 * reloads page 1 from the list endpoint. A voice entry takes two steps: the recording dialog
 * returns a local path, saveAutoFile uploads it and keeps the returned fileUrl, and submit posts
 * that url through saveData. Each handler that switches the input panel and the voice panel shows
 * one of them and hides the other, and submit picks the feedback type from whichever is showing.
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

public class ManageFeedBackFragment extends Fragment {

    /**
     * A value of "1" sends the post-save refresh broadcast to ONREFRESH_PUBLIC_LIST; any other
     * value, null included, sends it to ONREFRESH_MAIN_LIST.
     */
    String from;
    String crmCustomerId;
    /**
     * Turned into JSON and searched for the current user's id to decide whether the add panel is
     * shown.
     */
    List<CrmUserBean> serviceUserList = new ArrayList<>();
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
     * Written by jsonAnalysis when the create request replies and read by callBack to decide
     * success.
     */
    CreateFeedRes createFeedRes=null;
    ManageFeedListRes manageFeedListRes=null;
    List<FeedBean> feedBeanList=new ArrayList<>();
    FeedListAdapter feedListAdapter=null;
    /**
     * One-based page index. Resume and pull-to-refresh reset it to 1, load-more raises it before
     * the request, and every list request asks for 10 items.
     */
    int pageNo=1;
    /**
     * Recording length in whole seconds, cut down from milliseconds (65400 ms gives 65). It is
     * sent with every new entry.
     */
    int seconds=0;
    /**
     * Local path of the latest recording; null means there is none to upload or play.
     */
    String autoPath=null;
    String download="";
    /**
     * Remote address returned by the last successful upload. Submit sends it as the content of a
     * voice entry.
     */
    String fileUrl="";
    UploadRes uploadRes=null;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ManageFeedBackFragment.
     */
    public static ManageFeedBackFragment newInstance(String from, String crmCustomerId, List<CrmUserBean> serviceUserList) {
        ManageFeedBackFragment fragment = new ManageFeedBackFragment();
        Bundle args = new Bundle();
        args.putString("param1", from);
        args.putString("param2", crmCustomerId);
        // The cast requires the caller's list to be Serializable (an ArrayList is); any other List
        // type throws ClassCastException here.
        args.putSerializable("param3",(Serializable) serviceUserList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            from=getArguments().getString("param1");
            crmCustomerId = getArguments().getString("param2");
            // Without arguments, from and crmCustomerId stay null and serviceUserList keeps its
            // empty default.
            serviceUserList= (List<CrmUserBean>) getArguments().getSerializable("param3");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_feedback, container, false);
        // Binding has to come before initView, which touches the bound views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The adapter gets the same list instance that getDataList and saveData later change in
        // place before calling setDataList.
        feedListAdapter=new FeedListAdapter(getContext(),0,feedBeanList);
        lvFollowList.setAdapter(feedListAdapter);
        download = TUIKitConstants.getSavePath(getActivity());
        //判断是否能显示添加按钮
        layoutAddview.setVisibility(View.GONE);
        // The add panel is shown if the current user id occurs in the JSON text of the service
        // user list, if the user is a director, or if the user has a non-empty manager id list.
        if ((!StringUtil.isEmpty(serviceUserList) && new Gson().toJson(serviceUserList).contains(H5Util.getCurUserId()))
                || H5Util.isDirector() || !StringUtil.isEmpty(H5Util.getManagerIdList())) {
            layoutAddview.setVisibility(View.VISIBLE);
        }
        //下拉刷新
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes callBack clear the list before it adds rows; flag 1
                // ends the refresh animation.
                pageNo=1;
                getDataList(1);
            }
        });
        //上拉加载
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request, and callBack lowers it again if the reply
                // fails.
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
                // A saved entry is played from its content field, which holds the uploaded file
                // address for voice entries because saveData sends fileUrl as the content.
                startActivity(new Intent(getActivity(), FileShowWebActivity.class).putExtra("pageFrom", "autoPlay").putExtra("fileName","语音播放").putExtra("fileUrl", feedBean.getContent()));
            }
        });

        SaveSysLogUtils.saveUsedLog("销售管理", "打开反馈内容", "打开客户信息反馈内容");
    }

    @Override
    public void onResume() {
        super.onResume();
        pageNo=1;
        // Flag 0 reloads the first page without ending either refresh animation.
        getDataList(0);
    }

    @OnClick({R.id.img_auto, R.id.layout_feed_auto, R.id.img_auto_delete, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Handlers run only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_auto://添加
                    // Clears the previous transcript so a new recording does not show old text.
                    tvContent.setText(null);
                    AutoAlertDialog autoAlertDialog = new AutoAlertDialog(getContext()).builder(true);
                    autoAlertDialog.setOnCallBackResultPath(new AutoAlertDialog.CallBackResultPath() {
                        @Override
                        public void onResultPath(TextView tvShow, String resultText, String resultPath, int mediaPlayerTime) {
                            Log.i("tljresultPath", resultText+"----"+resultPath+"----"+mediaPlayerTime);
                            // The dialog reports the transcript, the local path and the length in
                            // milliseconds, and the upload starts at once.
                            autoPath=resultPath;
                            seconds=mediaPlayerTime/1000;
                            tvContent.setVisibility(View.VISIBLE);
                            tvContent.setText(resultText);
                            saveAutoFile(mediaPlayerTime);
                        }
                    });
                    autoAlertDialog.setAudioSave(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).setAudioCancal(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).setCancelable(false).show(getActivity(), etContent);

                    break;
                case R.id.img_auto_delete://删除
                    // Drops the local recording and its length; fileUrl keeps its value.
                    // Submit reads fileUrl only while the voice view is visible, and this hides
                    // that view.
                    autoPath=null;
                    seconds=0;
                    layoutAutoView.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                    layoutInputView.setVisibility(View.VISIBLE);
                    break;
                case R.id.layout_feed_auto: //播放
                    // Plays the local recording at autoPath, not the uploaded copy.
                    startActivity(new Intent(getActivity(), FileShowWebActivity.class).putExtra("pageFrom", "autoPlay").putExtra("fileName","语音播放").putExtra("fileUrl", autoPath));
                    break;
                case R.id.tv_submit://提交保存
                    // With the input panel visible the entry is type "1" with the typed text; with
                    // the voice panel visible it is type "2" with fileUrl. If neither panel is
                    // visible, nothing is sent.
                    if (layoutInputView.getVisibility() == View.VISIBLE) {//输入保存
                        if (TextUtils.isEmpty(etContent.getText())) {
                            ToastUtil.toastLongMessage("请先输入内容");
                        } else {
                            saveData("1",etContent.getText().toString());
                        }
                    } else if (layoutAutoView.getVisibility() == View.VISIBLE) {//语音保存
                        if (StringUtil.isEmpty(fileUrl)) {
                            ToastUtil.toastLongMessage("未获取到文件地址");
                        } else {
                            saveData("2",fileUrl);
                        }
                    }
                    break;
            }
        }

    }

    public void saveData(String feedType,String content) {
        loading.setVisibility(View.VISIBLE);
        // Built from the customer id, the fixed "2", the type, the content and the seconds field.
        // The last argument carries the transcript only for voice entries and is empty otherwise.
        FeedBean createFeedBean=new FeedBean(crmCustomerId,"2",feedType,content,seconds,
                (feedType.equals("2") && !TextUtils.isEmpty(tvContent.getText())) ? tvContent.getText().toString() : "");
        OkHttpUtils.post("crm/crmfeedbackinfo/generate", createFeedBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcrmplaninfo", "jsonStr:" + jsonStr);
                createFeedRes = new Gson().fromJson(jsonStr, CreateFeedRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Once the fragment is detached its views and context are no longer usable, so
                // canFinish(0) closes the host activity instead.
                if (isAdded()) {
                    loading.setVisibility(View.GONE);
                    if (createFeedRes == null) {
                        return;
                    }
                    if (createFeedRes.getCode() == 0) {
                        ToastUtil.toastLongMessage("保存成功！");
                        //已提交后清空信息
                        etContent.setText(null);

                        layoutNoData.setVisibility(View.GONE);
                        layoutRefresh.setVisibility(View.VISIBLE);
                        // The created entry is put at the top of the list without a reload, and
                        // the list is shown even if it was empty before.
                        feedBeanList.add(0,createFeedRes.getInfo());
                        feedListAdapter.setDataList(feedBeanList);

                        autoPath=null;
                        seconds=0;
                        // Resets all voice state so the next submit starts from the text panel.
                        fileUrl=null;
                        layoutAutoView.setVisibility(View.GONE);
                        tvContent.setVisibility(View.GONE);
                        layoutInputView.setVisibility(View.VISIBLE);
                        // Tells other screens to refresh and passes the customer id with the
                        // broadcast.
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent((!StringUtil.isEmpty(from)&&from.equals("1"))?"ONREFRESH_PUBLIC_LIST":"ONREFRESH_MAIN_LIST") .putExtra("crmCustomerId",crmCustomerId));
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
     * With code 1 the host activity gets RESULT_OK and an empty Intent before finishing. Any other
     * code shows a timeout toast and finishes without setting a result. Nothing happens if the
     * fragment has no activity.
     */
    public void canFinish(int resultCode){
        if(getActivity()!=null){
            if(resultCode==1){
                getActivity().setResult(getActivity().RESULT_OK,new Intent());
            }else{
                ToastUtil.toastShortMessage("页面超时！");
            }
            getActivity().finish();
        }
    }

    public void getDataList(int flag) {
        // Queries page pageNo with 10 items per page, using the same fixed "2" as saveData.
        FeedBean feedBean=new FeedBean(pageNo,10,crmCustomerId,"2");
        OkHttpUtils.post("crm/crmfeedbackinfo/list", feedBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + jsonStr);
                manageFeedListRes = new Gson().fromJson(jsonStr, ManageFeedListRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (isAdded()) {
                    loading.setVisibility(View.GONE);
                    //1下拉刷新 2上拉加载
                    if(flag==1){
                        layoutRefresh.finishRefresh(200);
                    }else if(flag==2){
                        layoutRefresh.finishLoadMore(200);
                        // A failed load-more (code 1001 without a page) gives its page back.
                        if(manageFeedListRes==null || manageFeedListRes.getCode()!=0){
                            pageNo--;
                        }
                    }
                    // A reply without a page changes nothing beyond the animations and the loading
                    // view handled above.
                    if(manageFeedListRes==null || manageFeedListRes.getPage()==null){
                        return;
                    }
                    if(manageFeedListRes.getCode()==0){
                        // Only the first page clears the list, so a refresh replaces the rows and
                        // load-more appends them. For example, page 3 with 10 items grows the list
                        // from 20 to 30 rows.
                        if(pageNo==1){
                            feedBeanList.clear();
                        }

                        if(pageNo==1 && StringUtil.isEmpty(manageFeedListRes.getPage().getList())){
                            //第一页无数据，显示暂无数据
                            layoutNoData.setVisibility(View.VISIBLE);
                            layoutRefresh.setVisibility(View.GONE);
                        }else if(pageNo>1 && StringUtil.isEmpty(manageFeedListRes.getPage().getList())){
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                        }else if(!StringUtil.isEmpty(manageFeedListRes.getPage().getList())){
                            layoutNoData.setVisibility(View.GONE);
                            layoutRefresh.setVisibility(View.VISIBLE);
                            feedBeanList.addAll(manageFeedListRes.getPage().getList());
                        }
                        feedListAdapter.setDataList(feedBeanList);
                    }else{
                        ToastUtil.toastShortMessage(manageFeedListRes.getMsg());
                    }
                } else {
                    canFinish(0);
                }
            }
        });
    }

    /**
     * Message what 1 plays the current recording; other values are ignored.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                playAuto(autoPath);
            }
        }
    };

    /**
     * A null path returns without playing; otherwise the shared AudioPlayer plays the file and its
     * completion callback does nothing.
     */
    public void playAuto(String autoPath){
        if(autoPath==null){
            return;
        }
        AudioPlayer.getInstance().playRecord(autoPath, new AudioPlayer.AudioPlayCallback() {
            @Override
            public void playComplete() {

            }
        });
    }

    public void saveAutoFile(int mediaPlayerTime){
        // The text panel comes back first, so if the path is null or the upload fails the user is
        // left on text input.
        layoutAutoView.setVisibility(View.GONE);
        tvContent.setVisibility(View.GONE);
        layoutInputView.setVisibility(View.VISIBLE);

        if(autoPath==null){
            return;
        }
        loading.setVisibility(View.VISIBLE);
        loading.setText("保存语音...");
        OkHttpUtils.uploadFile("file/upload", new File(autoPath), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaaa", "jsonStr:" + jsonStr);
                // The literal reply "fail" counts as an upload failure and is not parsed.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                } else {
                    uploadRes=new Gson().fromJson(jsonStr,UploadRes.class);
                }
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (isAdded()) {
                    loading.setVisibility(View.GONE);
                    loading.setText(null);

                    // Only a reply with code 0 stores the file address and switches to the voice
                    // panel.
                    if(uploadRes!=null && uploadRes.code==0){
                        //语音
                        fileUrl=uploadRes.fileUrl;
                        layoutAutoView.setVisibility(View.VISIBLE);
                        tvContent.setVisibility(View.VISIBLE);
                        layoutInputView.setVisibility(View.GONE);
                        // Milliseconds are turned into whole seconds before formatting, so 65400
                        // ms is passed on as 65.
                        tvTimeCount.setText(DateUtil.second2Time(mediaPlayerTime / 1000));
                    }
                } else {
                    canFinish(0);
                }
            }
        });
    }
}
