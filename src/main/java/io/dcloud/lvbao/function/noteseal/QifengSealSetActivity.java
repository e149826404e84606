/*
 * Collects seal settings (placement, single or double sided, a seamless switch, a page range and
 * optionally a seal set) and hands them back to the launching activity as an activity result.
 * initView reads the current values from Intent extras and fills the labels and inputs from them.
 * When seal choice is on and chapterTypeList is non-empty, it calls getSealSet, which loads the
 * seal list into the RecyclerView adapter. Picker callbacks, the switch and list taps update the
 * activity's fields, and the right-title handler validates those fields and copies them into the
 * result Intent. The signPdfMode value in the user_info SharedPreferences and the page count
 * decide whether the single/double row is shown.
 */
package io.dcloud.lvbao.function.noteseal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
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

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.function.entity.req.ChapterSetReq;
import io.dcloud.lvbao.function.entity.res.SetSealRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class QifengSealSetActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_choose_seal)
    TextView tvChooseSeal;
    @BindView(R.id.layout_choose_seal)
    LinearLayout layoutChooseSeal;
    @BindView(R.id.tv_qifeng_seal_place)
    TextView tvQifengSealPlace;
    @BindView(R.id.layout_qifeng_seal_place)
    LinearLayout layoutQifengSealPlace;
    @BindView(R.id.tv_useseal_single)
    TextView tvUsesealSingle;
    @BindView(R.id.layout_useseal_single)
    LinearLayout layoutUsesealSingle;
    @BindView(R.id.img_isnot_space)
    ImageView imgIsnotSpace;
    @BindView(R.id.layout_isnot_space)
    LinearLayout layoutIsnotSpace;
    @BindView(R.id.et_start_page)
    EditText etStartPage;
    @BindView(R.id.et_end_page)
    EditText etEndPage;
    @BindView(R.id.layout_useseal_place)
    LinearLayout layoutUsesealPlace;
    @BindView(R.id.ry_seal)
    RecyclerView rySeal;
    @BindView(R.id.layout_flow_view)
    LinearLayout layoutFlowView;
    /**
     * Rebuilt by initCustomPicker on every picker tap, so it holds the callback for the list
     * opened most recently.
     */
    CaseCustomPicker caseCustomPicker = null;

    /**
     * Placement labels whose list index equals the position code, so "右侧-中间" at index 1 matches
     * position "1".
     */
    List<String> sealLocation = new ArrayList<>();
    List<String> sealPage = new ArrayList<>();  //骑缝章单面双面
    String position = "1";  //0:偏上，1:中间，2:偏下
    String printType = "0";  //0:单面盖章，1:双面盖章
    boolean seamless = true;  //是否无缝盖章
    String startPageNo = null;  //开始页码
    String endPageNo = null;   //结束页码
    int pageCount = 0;  //签章文件总页数
    boolean chooseSeal = false;  //是否显示选择印章
    List<String> chapterTypeList = new ArrayList<>(); //签章数组
    /**
     * Written by jsonAnalysis and read by callBack of the same request; it keeps the last parsed
     * response between requests.
     */
    SetSealRes setSealRes = null;
    ChooseSealAdapter chooseSealAdapter = null;
    /**
     * Backing list handed to chooseSealAdapter. getSealSet refills it in place and the row click
     * listener changes its flags, and both then pass it back with setData.
     */
    List<SetSealBean> sealList = new ArrayList<>();
    String chapterSetId = null;  //印章集Id
    String signPdfMode = null;  //签章模式

    @Override
    protected int initLayout() {
        return R.layout.activity_qifeng_sealset;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Extras overwrite the field defaults. A missing string extra leaves position or printType
        // null, and the label setup below maps that to index 0.
        position = getIntent().getStringExtra("position");
        printType = getIntent().getStringExtra("printType");
        seamless = getIntent().getBooleanExtra("seamless", true);
        startPageNo = getIntent().getStringExtra("startPageNo");
        endPageNo = getIntent().getStringExtra("endPageNo");
        pageCount = getIntent().getIntExtra("pageCount", 0);
        chooseSeal = getIntent().getBooleanExtra("chooseSeal", false);
        chapterSetId = getIntent().getStringExtra("chapterSetId");
        chapterTypeList = getIntent().getStringArrayListExtra("chapterTypeList");
        titleBar.setTitle("设置骑缝章", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        layoutUsesealSingle.setVisibility(View.VISIBLE);
        //获取签章模式
        SharedPreferences sp = getSharedPreferences("user_info", 0);
        signPdfMode = sp.getString("signPdfMode", "");
        // Hides the single/double row when the file has fewer than two pages or signPdfMode equals
        // "2"; the ternary keeps an empty mode from matching. For example, pageCount 1 hides the
        // row whatever the mode.
        if(pageCount < 2 || (StringUtil.isEmpty(signPdfMode) ? false : signPdfMode.equals("2"))){
            //单页文件不能选择单面双面
            layoutUsesealSingle.setVisibility(View.GONE);
        }
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Hidden first so the row shows only when chooseSeal is true.
        layoutChooseSeal.setVisibility(View.GONE);
        if (chooseSeal) {
            //是否显示选择印章
            layoutChooseSeal.setVisibility(View.VISIBLE);
        }
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: seal set, then start page, then end page. The first failure
                // shows a toast and returns without a result. A filled bound must lie in
                // 1..pageCount, so with pageCount 5 an entry of 6 is rejected.
                if (chooseSeal) {
                    //需要选择印章
                    if (StringUtil.isEmpty(chapterSetId)) {
                        ToastUtil.toastLongMessage("请选择签章");
                        return;
                    }
                }
                if (!TextUtils.isEmpty(etStartPage.getText())) {
                    //输入了内容
                    if (Integer.parseInt(etStartPage.getText().toString()) < 1 ||
                            Integer.parseInt(etStartPage.getText().toString()) > pageCount) {
                        ToastUtil.toastLongMessage("签章范围无效，请输入1--" + pageCount + "整数");
                        return;
                    }
                }
                if (!TextUtils.isEmpty(etEndPage.getText())) {
                    //输入了内容
                    if (Integer.parseInt(etEndPage.getText().toString()) < 1 ||
                            Integer.parseInt(etEndPage.getText().toString()) > pageCount) {
                        ToastUtil.toastLongMessage("签章范围无效，请输入1--" + pageCount + "整数");
                        return;
                    }
                }
                // Blank bounds are returned as int 0, and filled ones as ints, although they
                // arrived as string extras.
                setResult(RESULT_OK, new Intent()
                        .putExtra("position", position)
                        .putExtra("printType", printType)
                        .putExtra("seamless", seamless)
                        .putExtra("chapterSetId", chapterSetId)
                        .putExtra("startPageNo", TextUtils.isEmpty(etStartPage.getText()) ? 0 : Integer.parseInt(etStartPage.getText().toString()))
                        .putExtra("endPageNo", TextUtils.isEmpty(etEndPage.getText()) ? 0 : Integer.parseInt(etEndPage.getText().toString()))
                );
                // Finishing right after setResult delivers RESULT_OK and these extras to the
                // caller.
                finish();
            }
        });

        // Cleared before filling so a repeated initView call does not add the labels twice.
        sealLocation.clear();
        sealLocation.add("右侧-偏上");
        sealLocation.add("右侧-中间");
        sealLocation.add("右侧-偏下");

        // An empty position shows the first label; otherwise the code is used directly as the list
        // index, so "2" shows "右侧-偏下".
        tvQifengSealPlace.setText(StringUtil.isEmpty(position) ? sealLocation.get(0) : sealLocation.get(Integer.parseInt(position)));

        sealPage.clear();
        sealPage.add("单面");
        sealPage.add("双面");

        // Same mapping for the side: empty shows "单面", and printType "1" shows "双面".
        tvUsesealSingle.setText(StringUtil.isEmpty(printType) ? sealPage.get(0) : sealPage.get(Integer.parseInt(printType)));

        imgIsnotSpace.setImageResource(seamless ? R.drawable.img_btnswitch_true : R.drawable.img_btnswitch_false);
        // A null startPageNo or endPageNo leaves the field empty, and the confirm handler then
        // returns it as 0.
        etStartPage.setText(startPageNo);
        etEndPage.setText(endPageNo);
        rySeal.setLayoutManager(new LinearLayoutManager(QifengSealSetActivity.this));
        chooseSealAdapter = new ChooseSealAdapter(this, sealList, 1);
        rySeal.setAdapter(chooseSealAdapter);
        LogUtil.longLog("tljchapters", chooseSeal + "---chapterTypeList:" + new Gson().toJson(chapterTypeList));
        // The list is fetched and the row listener installed only when seal types exist and seal
        // choice is enabled; otherwise sealList stays empty.
        if (!StringUtil.isEmpty(chapterTypeList) && chooseSeal) {
            getSealSet(2);
            chooseSealAdapter.setOnClickListener(new ChooseSealAdapter.OnClickListener() {
                @Override
                public void onClick(int index, SetSealBean setSealBean) {
                    // Clearing every flag before setting the tapped one leaves exactly one seal
                    // chosen. The overlay closes, and the chosen id and label are stored for the
                    // confirm handler.
                    for (int i = 0; i < sealList.size(); i++) {
                        sealList.get(i).setChoose(false);
                    }
                    layoutFlowView.setVisibility(View.GONE);
                    sealList.get(index).setChoose(true);
                    chapterSetId = setSealBean.getChapterSetId();
                    tvChooseSeal.setText(setSealBean.getChapterTypeName() + "-" + setSealBean.getTitle());
                    chooseSealAdapter.setData(sealList);
                }
            });
        }

        SaveSysLogUtils.saveUsedLog("用章登记", "用章登记骑缝章设置", "用章登记骑缝章设置页");
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @OnClick({R.id.layout_qifeng_seal_place, R.id.layout_useseal_single, R.id.img_isnot_space, R.id.layout_choose_seal, R.id.layout_flow_view, R.id.layout_flow})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_qifeng_seal_place:
                    //骑缝章位置
                    initCustomPicker(1, sealLocation);
                    // The current label is passed as the preselected entry, with the middle
                    // placement as the fallback when the label is empty.
                    caseCustomPicker.show(TextUtils.isEmpty(tvQifengSealPlace.getText()) ? "右侧-中间" : tvQifengSealPlace.getText().toString(), "");
                    break;
                case R.id.layout_useseal_single:
                    //用章方式
                    initCustomPicker(2, sealPage);
                    caseCustomPicker.show(TextUtils.isEmpty(tvUsesealSingle.getText()) ? "单面" : tvUsesealSingle.getText().toString(), "");
                    break;
                case R.id.img_isnot_space:
                    //是否无缝盖章
                    if (seamless) {
                        // Flips seamless and swaps the switch image with it, so the flag and the
                        // icon stay in step.
                        seamless = false;
                        imgIsnotSpace.setImageResource(R.drawable.img_btnswitch_false);
                    } else {
                        seamless = true;
                        imgIsnotSpace.setImageResource(R.drawable.img_btnswitch_true);
                    }
                    break;
                case R.id.layout_choose_seal:  //选择印章
                    // layoutFlowView is the overlay holding the seal list; tapping the overlay
                    // itself hides it again.
                    layoutFlowView.setVisibility(View.VISIBLE);
                    break;
                case R.id.layout_flow_view:  //关闭选择印章
                    layoutFlowView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Builds a new picker over seals whose callback writes the pick back according to type: 1 sets
     * position and the placement label, 2 sets printType and the side label. The callback uses
     * pos2 as the chosen index and time as its text. If seals is empty it returns without
     * building, so caseCustomPicker keeps its previous value.
     */
    public void initCustomPicker(int type, List<String> seals) {
        if (StringUtil.isEmpty(seals)) {
            return;
        }
        //初始化选择器
        caseCustomPicker = new CaseCustomPicker(QifengSealSetActivity.this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int pos, int pos2, String time, int pos3, String time2) {
                if (type == 1) {
                    position = pos2 + "";
                    tvQifengSealPlace.setText(time);
                } else if (type == 2) {
                    //单面/双面
                    if(pageCount < 3 && pos2 == 1){
                        // Reached when pageCount is below 3 and the second entry is picked. For
                        // example, pageCount 2 with pos2 1 shows this toast and leaves printType
                        // unchanged.
                        ToastUtil.toastLongMessage("当前页码小于3页，不能选择双面！");
                        return;
                    }
                    printType = pos2 + "";
                    tvUsesealSingle.setText(time);
                }
            }
        }, 2, true, seals, null);
        //不显示标题
        caseCustomPicker.setTitle(null);
        //允许点背景消失
        caseCustomPicker.setCancelable(true);
        //不循环滚动
        caseCustomPicker.setScrollLoop(false);
        //显示动画
        caseCustomPicker.setCanShowAnim(true);
    }

    /**
     * Posts a ChapterSetReq built from type, the company and user ids from H5Util, and
     * chapterTypeList to user/chapter/set/list. jsonAnalysis parses the body into setSealRes, and
     * callBack then rebuilds sealList from it. An error through httpError leaves the list as it
     * was.
     */
    public void getSealSet(int type) {
        //获取印章集
        OkHttpUtils.post("user/chapter/set/list", new ChapterSetReq(type, H5Util.getCompanyId(), H5Util.getCurUserId(), chapterTypeList),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String json) {
                        LogUtil.longLog("tljchapters", "jsonAnalysis:" + json);
                        setSealRes = new Gson().fromJson(json, SetSealRes.class);
                    }

                    @Override
                    public void callBack() {
                        // With no parsed response there is nothing to show, so the list is left as
                        // it was.
                        if (setSealRes == null) {
                            return;
                        }
                        // Cleared before the code check, so a response with a non-zero code leaves
                        // sealList empty while the toast shows its message.
                        sealList.clear();
                        if (setSealRes.getCode() == 0) {
                            //成功
                            if (!StringUtil.isEmpty(setSealRes.getList())) {
                                sealList.addAll(setSealRes.getList());
                            }
                            // Marks only the row whose id matches the passed-in chapterSetId and
                            // unmarks the others, so a preselected set shows as chosen with its
                            // label in tvChooseSeal.
                            if (!StringUtil.isEmpty(chapterSetId)) {
                                //选中已选择的印章
                                for (int i = 0; i < sealList.size(); i++) {
                                    sealList.get(i).setChoose(false);
                                    if (sealList.get(i).getChapterSetId().equals(chapterSetId)){
                                        sealList.get(i).setChoose(true);
                                        tvChooseSeal.setText(sealList.get(i).getChapterTypeName() + "-" + sealList.get(i).getTitle());
                                    }
                                }
                            }
                            chooseSealAdapter.setData(sealList);
                        } else {
                            ToastUtil.toastShortMessage(setSealRes.getMsg());
                        }
                    }

                    @Override
                    public void httpError(String error) {
                    }
                });
    }
}
