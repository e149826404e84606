/*
 * Lets the user dictate a spoken command, sends the recognized text to the server for analysis,
 * and opens the screen that matches the returned type code. startAuto starts the iFlytek
 * recognizer and its animation, partial results are merged into tv_auto_text by printResult, and
 * stopAuto (called when the recording ends or on the last result) sends the text through
 * speechRecord. The list below shows example phrases fetched from the server. New-case commands
 * also need the case type dictionaries; these are fetched on first use by a chain of two requests
 * and then shown in a CaseCustomPicker.
 */
package io.dcloud.lvbao.auto;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.SpeechDemoBean;
import io.dcloud.lvbao.base.entity.req.SpeechRecordReq;
import io.dcloud.lvbao.base.entity.res.SpeechRecordRes;
import io.dcloud.lvbao.function.ShowFunctionWebActivity;
import io.dcloud.lvbao.function.calendar.NewAddCalendarActivity;
import io.dcloud.lvbao.function.cases.CreateCaseActivity;
import io.dcloud.lvbao.function.customer.CustomerMainActivity;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.kpilog.CreateLogActivity;
import io.dcloud.lvbao.function.law.LawListActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.login.AccountFeeActivity;
import io.dcloud.lvbao.main.MainActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.JsonParser;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * startAuto and stopAuto are public entry points; onClick is empty, so none of this fragment's own
 * views start or stop a recording.
 */
public class AutoUtilFragment extends BaseFragment implements View.OnClickListener {
    Loading view_load;
    TextView tv_auto_text;
    ImageView img_auto_anim;
    ListView lv_speech_text;
    private AnimationDrawable animationDrawable;
    private SpeechRecognizer mIat;// 语音识别对象
    ImageView img_mainauto_point;
    private StringBuffer buffer = new StringBuffer();// 有格式的返回Json转换结果
    /**
     * Keyed by the "sn" field of each partial result, so a later result with the same sn replaces
     * its text in place, while the LinkedHashMap keeps first-arrival order when the values are
     * joined.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();// 用HashMap存储听写结果
    private String language = "zh_cn";// 识别语言
    private String resultType = "json";// 结果内容数据格式
    /**
     * Static, so the one-second throttle in speechRecord is shared by every instance of this
     * fragment.
     */
    public static long firstTime;
    SpeechRecordRes speechRecordRes = null;
    SpeechRecordRes speechDmeoListRes = null;
    /**
     * MyAdapter reads this field directly in getCount, getItem and getView, so assigning a new
     * list here is seen by the adapter without creating a new adapter.
     */
    List<SpeechDemoBean> speechDmeoList = new ArrayList<>();
    MyAdapter myAdapter = null;
    /**
     * caseSuitType holds the picker labels and caseSuitList holds the matching dictionary entries
     * at the same indices; caseNotSuitType and caseNotSuitList are paired the same way.
     */
    List<String> caseSuitType = new ArrayList<>();
    List<SysDictionaryBean> caseSuitList = new ArrayList<>();
    List<String> caseNotSuitType = new ArrayList<>();
    List<SysDictionaryBean> caseNotSuitList = new ArrayList<>();
    View baseView = null;
    /**
     * startTime and endTime measure how long a recording lasted; stopAuto compares them against
     * 800 ms.
     */
    long startTime = 0;
    long endTime = 0;

    /**
     * The window flags are set before super.onCreate; because the layout is drawn under the status
     * bar, onCreateView adds top padding to make up for it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 允许绘制系统栏背景
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置状态栏颜色
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.color00B2A8E));
        // 内容延伸到状态栏下方
        getActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        baseView = inflater.inflate(R.layout.fragment_autoutil, container, false);
        // Top padding equal to the status bar height keeps the content below the bar, since
        // onCreate made the layout fullscreen.
        baseView.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);
        initView();
        return baseView;
    }

    public void initView() {
        view_load = (Loading) baseView.findViewById(R.id.view_load);
        tv_auto_text = (TextView) baseView.findViewById(R.id.tv_auto_text);
        img_auto_anim = (ImageView) baseView.findViewById(R.id.img_auto_anim);
        lv_speech_text = (ListView) baseView.findViewById(R.id.lv_speech_text);
        img_mainauto_point = (ImageView) baseView.findViewById(R.id.img_mainauto_point);
        tv_auto_text.setText(null);
        img_auto_anim.setVisibility(View.INVISIBLE);
        // The adapter gets the current list object, but its overrides always read the
        // speechDmeoList field, so later replacements of that field still reach it.
        myAdapter = new MyAdapter(getActivity(),0,speechDmeoList);
        lv_speech_text.setAdapter(myAdapter);
        if(speechDmeoList == null)
            speechDmeoList = new ArrayList<>();
        // Examples are fetched only when none are loaded; flag 1 makes the callback skip
        // notifyDataSetChanged, and onResume notifies once the list is filled.
        if (speechDmeoList.size() == 0) {
            getSpeechDemoList(1);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // If the examples are already loaded the list is redrawn; otherwise they are fetched again
        // with flag 2, which makes the callback call notifyDataSetChanged.
        if (!StringUtil.isEmpty(speechDmeoList)) {
            myAdapter.notifyDataSetChanged();
        } else {
            getSpeechDemoList(2);
        }
    }

    /**
     * Ends a recording: the animation is reset to its first frame, the recognizer stops listening,
     * and the text is analysed only if the recording lasted more than 800 ms. For example, start
     * 1000 and end 1500 gives 500, so no request is sent and the point marker is shown again.
     */
    public void stopAuto() {
        endTime = System.currentTimeMillis();
        img_auto_anim.setVisibility(View.INVISIBLE);
        img_auto_anim.setImageResource(R.drawable.img_auto_anim1);
        if (null != mIat) {
            mIat.stopListening();
        }
        if (null != animationDrawable) {
            animationDrawable.stop();
        }
        // stopAuto can also run from onResult with isLast, so it may be called twice for one
        // recording; the one-second check in speechRecord drops the second request.
        if (endTime - startTime > 800) {
            speechRecord();
        } else {
            img_mainauto_point.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The buffers and the displayed text are cleared before a new recognizer starts, so sn keys
     * from the previous recording cannot appear in front of the new text.
     */
    public void startAuto() {
        startTime = System.currentTimeMillis();
        img_auto_anim.setVisibility(View.VISIBLE);
        img_auto_anim.setImageResource(R.drawable.anim_start_audio);
        // The cast needs anim_start_audio to be an animation drawable; the animation keeps running
        // until stopAuto or onDestroy stops it.
        animationDrawable = (AnimationDrawable) img_auto_anim.getDrawable();
        animationDrawable.start();
        buffer.setLength(0);// 清空缓存
        tv_auto_text.setText(null);// 清空显示内容
        mIatResults.clear();// 清空缓存
        img_mainauto_point.setVisibility(View.GONE);
        setAutoWork();
    }

    public void setAutoWork() {
        // A new recognizer is created on every start; if createRecognizer returns null nothing
        // listens, and the animation keeps running until stopAuto is called.
        mIat = SpeechRecognizer.createRecognizer(getActivity(), mInitListener);
        if (null != mIat) {
            // 设置语法ID和 SUBJECT 为空
            mIat.setParameter("cloud_grammar", null);
            mIat.setParameter("subject", null);
            // 设置返回结果格式
            mIat.setParameter("result_type", "json");
            // 设置引擎类型
            mIat.setParameter("engine_type", "cloud");
            // 设置语音识别语言
            mIat.setParameter("language", "zh_cn");
            mIat.setParameter("accent", "mandarin");
            // 设置语音前端点和后端点的静音超时时间
            mIat.setParameter("vad_bos", "8000");
            // With both values at 8000 ms, a pause of up to eight seconds does not end the
            // session, so most recordings end through stopAuto rather than by silence.
            mIat.setParameter("vad_eos", "8000");
            // 设置返回结果带标点
            mIat.setParameter("asr_ptt", "1");
            // 开始听写
            mIat.startListening(mRecognizerListener);
        }
    }

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {

        // Logs every init code, including the success code, with the same failure text.
        @Override
        public void onInit(int code) {
            Log.i("tljautotest", "初始化失败，错误码 code = " + code);
        }
    };

    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            Log.i("tljautotest", "开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            Log.i("tljautotest", "onError " + error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            Log.i("tljautotest", "结束说话 ");
        }

        // Each partial result is merged into the display; the last one also ends the recording
        // through stopAuto, which sends the text for analysis.
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.i("tljautotest", results.getResultString());
            // resultType is always "json" in this class, so every result is printed.
            if (resultType.equals("json")) {
                printResult(results);
            }
            if (isLast) {
                Log.i("tljautotest", "onResult 结束");
                stopAuto();
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Joins all partial results received so far, in order. For example, sn 1 gives "你好" and sn 2
     * gives "，世界", so the text shown is "你好，世界"; if the JSON cannot be parsed, sn stays null and
     * the text is stored under the null key, which LinkedHashMap allows.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        tv_auto_text.setText(resultBuffer.toString());
    }

    /**
     * Sends the displayed text for analysis. It returns early when the text is empty, or when less
     * than a second has passed since the last request: with firstTime 10000 and secondTime 10600
     * the gap is 600, so it returns.
     */
    public void speechRecord() {
        if (TextUtils.isEmpty(tv_auto_text.getText()))
            return;
        long secondTime = System.currentTimeMillis();
        if ((secondTime - firstTime) < 1000) {
            return;
        }
        firstTime = secondTime;
        view_load.setVisibility(View.VISIBLE);
        view_load.setText("分析中...");
        // jsonAnalysis stores the parsed response in speechRecordRes, and callBack then dispatches
        // on info.type; the loading overlay is hidden on both success and error.
        OkHttpUtils.post("speechRecord/speechRecognition", new SpeechRecordReq(tv_auto_text.getText().toString()), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljspeechRecord", "speechRecord：" + jsonStr);
                speechRecordRes = new Gson().fromJson(jsonStr, SpeechRecordRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                view_load.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                view_load.setVisibility(View.GONE);
                if (speechRecordRes.getCode() == 0) {
                    // Type codes: 1 shows "not supported", 2 opens the case list, 3 opens the web
                    // search, 4 creates a log, 5 opens customers, 6 creates a case, 7 creates a
                    // customer, 8 adds a to-do, and 0 shows the server message; any other value
                    // does nothing.
                    if (speechRecordRes.getInfo() != null && speechRecordRes.getInfo().getType() != null) {
                        if (speechRecordRes.getInfo().getType().equals("1")) {
                            ToastUtil.toastLongMessage("暂不支持此功能!");

                        } else if (speechRecordRes.getInfo().getType().equals("2")) {
                            // If the permission check fails, promisFunction(1) shows the
                            // no-permission dialog instead; types 5, 6 and 7 follow the same
                            // pattern.
                            if (WorkPromissionUtil.isWorkPromis(getActivity(), "0bfc63dc778d11e987467cd30a518046")) {
                                Intent intent = new Intent(getContext(), LawListActivity.class);
                                intent.putExtra("caseFrom", "mainAuto");
                                intent.putExtra("queryKey", speechRecordRes.getInfo().getQueryKey());
                                getContext().startActivity(intent);
                                SaveSysLogUtils.saveUsedLog("案件管理", "案件管理-案件查询", "语音解析打开案件列表");
                            } else {
                                promisFunction(1);
                            }
                        } else if (speechRecordRes.getInfo().getType().equals("3")) {
                            Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
                            intent.putExtra("pageFrom", "mainAuto");
                            // The current token goes in the query string, and the query key is
                            // inserted directly between quotes in the keyWord JSON of the param
                            // value.
                            intent.putExtra("path", "https://v.app.example:8508/#/search?token=" + H5Util.getCurToken() + "&param={\"keyWord\" : \"" + speechRecordRes.getInfo().getQueryKey() + "\"}");
                            startActivity(intent);
                            SaveSysLogUtils.saveUsedLog("大数据", "打开大数据", "语音解析打开大数据");

                        } else if (speechRecordRes.getInfo().getType().equals("4")) {
                            //新建日志
                            Intent intent = new Intent(getActivity(), CreateLogActivity.class)
                                    .putExtra("pageFrom", "mainAuto")
                                    .putExtra("logInfo", speechRecordRes.getInfo().getLogInfo());
                            startActivity(intent);
                            SaveSysLogUtils.saveUsedLog("工作日志", "打开新建日志", "语音解析新建日志");

                        } else if (speechRecordRes.getInfo().getType().equals("5")) {
                            //客户
                            if (WorkPromissionUtil.isWorkPromis(getActivity(), "056c09267aa211e987467cd30a518048")) {
                                Intent intent = new Intent(getContext(), CustomerMainActivity.class);
                                intent.putExtra("pageFrom", "mainAuto");
                                intent.putExtra("queryKey", speechRecordRes.getInfo().getQueryKey());
                                startActivity(intent);
                            } else {
                                promisFunction(1);
                            }
                        } else if (speechRecordRes.getInfo().getType().equals("6")) {
                            //新建案件
                            if (WorkPromissionUtil.isWorkPromis(getActivity(), "0bfc63dc778d11e987467cd30a518046")) {
                                // If the case types are not loaded yet, initCustomPicker starts
                                // the fetch and returns without creating the picker, so the null
                                // check skips showing it here; getJournalTypeList shows it once
                                // the types arrive.
                                initCustomPicker(1);
                                if (caseCustomPicker != null) {
                                    caseCustomPicker.show("民事", "");
                                }
                            } else {
                                promisFunction(1);
                            }
                        } else if (speechRecordRes.getInfo().getType().equals("7")) {
                            if (WorkPromissionUtil.isWorkPromis(getActivity(), "056c09267aa211e987467cd30a518048")) {
                                // Creating a customer is delegated to the static
                                // MainActivity.toCreateCustomer, not started from this fragment.
                                MainActivity.toCreateCustomer();
                            } else {
                                promisFunction(1);
                            }
                        } else if (speechRecordRes.getInfo().getType().equals("8")) {
                            Intent intent = new Intent(getActivity(), NewAddCalendarActivity.class)
                                    .putExtra("pageFrom", "mainAuto")
                                    .putExtra("taskDetailSet", speechRecordRes.getInfo().getTaskDetailSet());
                            startActivity(intent);
                            SaveSysLogUtils.saveUsedLog("案件管理", "打开新建待办", "语音解析打开新建待办");

                        } else if (speechRecordRes.getInfo().getType().equals("0")) {
                            // The dialog titled with the server message appears only when the
                            // response also carries example phrases; otherwise type 0 shows
                            // nothing.
                            if (!StringUtil.isEmpty(speechRecordRes.getInfo().getSpeechDemoList())) {
                                new TUIKitDialog(getActivity())
                                        .builder()
                                        .setCancelable(true)
                                        .setCancelOutside(true)
                                        .setTitle(speechRecordRes.getInfo().getMsg())
                                        .setDialogWidth(0.75f)
                                        .setHideNegativeButton()
                                        .setPositiveButton("知道了", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                            }
                                        })
                                        .show();

                            }
                        }
                    }
                } else {
                    // Any non-zero code only shows the server's message as a toast.
                    ToastUtil.toastLongMessage(speechRecordRes.getMsg());
                }
            }
        });
    }

    /**
     * Loads the example phrases shown in the list; flag 2 asks the callback to redraw the list,
     * and flag 1 leaves that to onResume.
     */
    public void getSpeechDemoList(int flag) {
        OkHttpUtils.post("sysConfig/list", new SpeechRecordReq("26", 20, 1), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljspeechRecord", "speechRecord：" + jsonStr);
                speechDmeoListRes = new Gson().fromJson(jsonStr, SpeechRecordRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                // The loading overlay is hidden here too, even though this request never shows it.
                view_load.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                view_load.setVisibility(View.GONE);
                if (speechDmeoListRes != null && speechDmeoListRes.getCode() == 0) {
                    // Replaces the field's reference with the server list; MyAdapter reads the
                    // field, so the new list is what it displays.
                    speechDmeoList = speechDmeoListRes.getList();
                    if (flag == 2 && !StringUtil.isEmpty(speechDmeoList)) {
                        myAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Flag 1 shows the no-permission dialog; any other value shows the account-expired dialog,
     * whose renew button opens AccountFeeActivity with request code 1120.
     */
    public void promisFunction(int flag) {
        if (flag == 1) {
            new TUIKitDialog(getActivity())
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle("您没有权限使用此功能！")
                    .setDialogWidth(0.75f)
                    .setHideNegativeButton()
                    .setPositiveButton("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    })
                    .show();
        } else {
            new TUIKitDialog(getActivity())
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle("您的账号已到期，请续费后使用！")
                    .setDialogWidth(0.75f)
                    .setPositiveButton("立即续费", new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // The fee screen opens only when ButtonUtils.isFastDoubleClick returns
                            // true.
                            if (ButtonUtils.isFastDoubleClick()) {
                                Intent intent = new Intent(getContext(), AccountFeeActivity.class);
                                startActivityForResult(intent, 1120);
                            }
                        }
                    })
                    .setNegativeButton("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .show();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the animation and releases the recognizer that was created last, cancelling any
        // recording still in progress.
        if (null != animationDrawable) {
            animationDrawable.stop();
        }
        if (null != mIat) {
            // 退出时释放连接
            mIat.cancel();
            mIat.destroy();
        }
    }

    /**
     * Overrides getCount, getItem and getView to read the outer speechDmeoList field, not the list
     * handed to the ArrayAdapter constructor.
     */
    public class MyAdapter extends ArrayAdapter<SpeechDemoBean> {

        private LayoutInflater mInflater;

        public MyAdapter(Context context, int textViewResourceId, List<SpeechDemoBean> objects) {
            super(context, textViewResourceId, objects);
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return speechDmeoList.size();
        }

        @Override
        public SpeechDemoBean getItem(int position) {
            return speechDmeoList.get(position);
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ViewHolder holder = null;
            // A row view is inflated only when none can be reused; reused rows carry their
            // ViewHolder as the tag, so findViewById runs once per view.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_speech_text, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_speech.setText(speechDmeoList.get(position).getValue());
            return convertView;
        }

        class ViewHolder {
            LinearLayout layout_speech;
            TextView tv_speech;

            ViewHolder(View convertView) {
                layout_speech = (LinearLayout) convertView.findViewById(R.id.layout_speech);
                tv_speech = (TextView) convertView.findViewById(R.id.tv_speech);
            }
        }
    }

    SysDictionaryRes sysDictionaryRes = null;
    /**
     * Rebuilt by initCustomPicker each time case types are available; it stays null until the
     * first dictionary fetch has finished.
     */
    private CaseCustomPicker caseCustomPicker;

    //初始化案件类型选择器
    public void initCustomPicker(int flag) {
        if (StringUtil.isEmpty(caseSuitType)) {
            getJournalTypeList("0001", 1, flag + 1);
            return;
        }
        caseCustomPicker = new CaseCustomPicker(getContext(), new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int caseClass, int caseType, String title, int source, String model) {
                SaveSysLogUtils.saveUsedLog("案件管理", "新建案件", "语音解析新建案件");
                startActivity(new Intent(getContext(), CreateCaseActivity.class)
                        .putExtra("fromFlag", 0)
                        .putExtra("caseId", "")
                        .putExtra("caseClass", "" + caseClass)
                        .putExtra("from", "caselist")
                        .putExtra("caseType", (caseClass == 1 ? caseSuitList : caseNotSuitList).get(caseType).getDicKey())
                        .putExtra("pageTitle", title));

            }
        }, 1, true, caseSuitType, caseNotSuitType);
        caseCustomPicker.setTitle(null);
        caseCustomPicker.setCancelable(true);
        caseCustomPicker.setScrollLoop(false);
        caseCustomPicker.setCanShowAnim(true);
    }

    /**
     * 按类型获取系统字典列表
     */
    private void getJournalTypeList(String dicType, int type, int changeFlag) {
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + dicType, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsysDictionary", "jsonStr:" + jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String errorMsg) {

            }

            @Override
            public void callBack() {
                if (sysDictionaryRes.getCode() == 0) {
                    if (sysDictionaryRes.getList() != null && sysDictionaryRes.getList().size() > 0) {
                        if (type == 1) {
                            caseSuitType.clear();
                            caseSuitList = new ArrayList<>();
                            for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                                // Entries with an empty dicValue are left out of both the picker
                                // labels and caseSuitList, so a picker index matches its entry.
                                if (!StringUtil.isEmpty(sysDictionaryRes.getList().get(i).getDicValue())) {
                                    caseSuitType.add(sysDictionaryRes.getList().get(i).getDicValue());
                                    caseSuitList.add(sysDictionaryRes.getList().get(i));
                                }
                            }
                            // changeFlag 2 means a new-case command is waiting;
                            // initCustomPicker(2) now finds the suit types and builds the picker
                            // before it is shown.
                            if (changeFlag == 2) {
                                initCustomPicker(2);
                                if (caseCustomPicker != null) {
                                    caseCustomPicker.show("民事", "");
                                }
                            }
                            // The non-suit fetch runs after the picker is shown, so the
                            // caseNotSuitType object passed to the picker is filled only after
                            // this second request completes.
                            getJournalTypeList("0022", 2, 1);
                        } else if (type == 2) {
                            // The list is cleared and refilled in place, so it is still the same
                            // object that was passed to CaseCustomPicker.
                            caseNotSuitType.clear();
                            for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                                caseNotSuitType.add(sysDictionaryRes.getList().get(i).getDicValue());
                                // The whole response list is kept, including entries with an empty
                                // dicValue; since caseNotSuitType also takes every entry, picker
                                // indices still match.
                                caseNotSuitList = sysDictionaryRes.getList();
                            }
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }
            }
        });

    }
}
