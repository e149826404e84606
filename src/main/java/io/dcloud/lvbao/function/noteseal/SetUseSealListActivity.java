/*
 * Lets the user set up one or more seal rows for a batch of files received through the intent,
 * then submits all rows in one request to document/fileInfo/signPdfList. initView seeds a single
 * row and calls getSystemType, which loads the seal-type dictionary, sets the default chapter type
 * and calls getSealSet for row 0. getSealSet fetches or reuses candidate seals, and setSeal writes
 * the first candidate into the row. Row clicks from PageSealAdapter record the row in doPos and
 * then edit it in place, open a picker built by initCustomPicker, or start a child activity whose
 * result onActivityResult applies to row doPos. Every edit is pushed back with
 * pageSealAdapter.setData, and the signPdfMode value "2" changes where seal ids and diameters are
 * kept.
 */
package io.dcloud.lvbao.function.noteseal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.ApplyInfo;
import io.dcloud.lvbao.function.entity.obj.PageSealListBean;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.function.entity.obj.SignImgParam;
import io.dcloud.lvbao.function.entity.req.ChapterSetReq;
import io.dcloud.lvbao.function.entity.res.SetSealRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置用章列表
 */
public class SetUseSealListActivity extends BaseActivity {

    @BindView(R.id.lv_seal)
    ListView lvSeal;
    @BindView(R.id.layout_addseal)
    LinearLayout layoutAddseal;
    @BindView(R.id.layout_use_seal)
    LinearLayout layoutUseSeal;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Each response field is filled by its request's jsonAnalysis and read in that request's
     * callBack, which returns early while the field is null.
     */
    BaseResult baseResult = null;
    SetSealRes setSealRes = null;
    /**
     * Personal seal candidates, fetched by getSealSet with type 1 only while this list is empty,
     * then reused for every row that switches to personal scope.
     */
    List<SetSealBean> personSealList = new ArrayList<>();
    /**
     * Rows shown by the adapter; signPdfList submits copies of them. Every handler edits these
     * objects by index and then calls setData so the list view reflects the change.
     */
    List<SetSealBean> signSealList = new ArrayList<>();
    /**
     * Row index of the last handled click. onActivityResult and every picker callback write to the
     * row they were given, and the child-activity results use this index, so it must be set before
     * any child activity starts.
     */
    int doPos = 0;
    SysDictionaryRes sealTypeRes = null;
    CaseCustomPicker customDatePicker = null;
    /**
     * Parallel lists built from the seal-type dictionary: the index chosen in the picker selects
     * both the key and the name at that same position.
     */
    List<String> sealTypeList = new ArrayList<>();
    List<String> sealTypeNameList = new ArrayList<>();
    /**
     * Key and name of the first dictionary entry. They stay null until getSystemType succeeds with
     * a non-empty list, so a row added before then carries a null chapter type.
     */
    String defaultChapterType, defaultChapterTypeName;
    /**
     * Index 0 holds scope "2" for 企业用章 and index 1 holds scope "1" for 个人用章, so the picker index
     * maps straight to the stored scope value.
     */
    List<String> sealScopeList = new ArrayList<>();//印章范围
    List<String> sealScopeNameList = new ArrayList<>();//印章范围名称
    /**
     * The picker index, not the text, is stored as the row's position; the text is stored as its
     * position name.
     */
    List<String> sealLocation = new ArrayList<>();//印章位置
    List<String> sealPage = new ArrayList<>();//单双面
    PageSealAdapter pageSealAdapter = null;
    /**
     * Batch inputs read from the intent in initView and passed unchanged into the submit request.
     */
    List<String> fileIdList = null;
    List<String> signPdfSrcList = null;
    List<ApplyInfo> applyInfoList = null;
    SignImgParam signImgParam = null;
    /**
     * Preference value. "2" selects adapter mode 1, disables the scope picker and makes seal ids
     * and diameters be tracked on the row or in SignImgParam2.
     */
    String signPdfMode = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_setuse_seal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Binding must run before any view field below is used.
        ButterKnife.bind(this);//绑定初始化
        fileIdList = getIntent().getStringArrayListExtra("fileIdList");
        signPdfSrcList = getIntent().getStringArrayListExtra("signPdfSrcList");
        applyInfoList = (List<ApplyInfo>) getIntent().getSerializableExtra("applyInfoList");
        titleBar.setTitle("设置签章", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signPdfList();
            }
        });

        // signPdfMode defaults to an empty string when nothing is stored. Every check in this
        // class treats that the same as any value other than "2".
        SharedPreferences preferences = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        signPdfMode = preferences.getString("signPdfMode", "");
        sealScopeList.clear();
        sealScopeNameList.clear();
        sealScopeList.add("2");
        sealScopeList.add("1");
        sealScopeNameList.add("企业用章");
        sealScopeNameList.add("个人用章");

        sealLocation.clear();
        sealLocation.add("右侧-偏上");
        sealLocation.add("右侧-中间");
        sealLocation.add("右侧-偏下");
        sealPage.clear();
        sealPage.add("单面");
        sealPage.add("双面");

        // Starts with one expanded row. Its chapter type and seal candidates are filled in later
        // by the getSystemType callback.
        signSealList.clear();
        //用章设置集合
        signSealList.add(new SetSealBean(true, "2", "0",
                "1", "1", "0",
                "右侧-偏上", "0",
                "单面", true, new SignImgParam(0, 0, 0.1f, 0.1f, "", "2", "1")));
        // The adapter gets mode 1 when signPdfMode is "2" and mode 0 otherwise, including when the
        // value is empty.
        pageSealAdapter = new PageSealAdapter(this, (!StringUtil.isEmpty(signPdfMode) && signPdfMode.equals("2")) ? 1 : 0,
                signSealList);
        lvSeal.setAdapter(pageSealAdapter);
        // The dictionary callback also loads the seal candidates for this first row.
        getSystemType("0098");
        pageSealAdapter.setItemSelectOnClickListener(new PageSealAdapter.SelectOnClickListener() {
            @Override
            public void onClick(View view, int pos, int type, SetSealBean setSealBean, int isDefault) {
                // A click is handled only when ButtonUtils.isFastDoubleClick() returns true. doPos
                // is recorded before the branch so that later input results refer to this row.
                if (ButtonUtils.isFastDoubleClick()) {
                    doPos = pos;
                    if (type == 0) {//展开/收起
                        signSealList.get(pos).setOpen(!setSealBean.isOpen());
                        pageSealAdapter.setData(signSealList);
                    } else if (type == 1) {
                        //无操作
                    } else if (type == 2 && (StringUtil.isEmpty(signPdfMode) || !signPdfMode.equals("2"))) {//印章范围
                        // This branch is reached only outside signPdfMode "2"; in that mode a type
                        // 2 click does nothing.
                        initCustomPicker(1, pos);
                        customDatePicker.show("企业用章", "");
                    } else if (type == 3) {//选择印章类型
                        initCustomPicker(2, pos);
                        customDatePicker.show("公章", "");
                    } else if (type == 4) {//切换签章方式
                        // Changing the sign type clears the page settings and flips the type: an
                        // empty value or "0" becomes "1", and "1" becomes "0".
                        signSealList.get(pos).setPageSpace(null);
                        signSealList.get(pos).setStartPageNo(null);
                        signSealList.get(pos).setEndPageNo(null);
                        signSealList.get(pos).setSignType(StringUtil.isEmpty(setSealBean.getSignType())
                                || setSealBean.getSignType().equals("0") ? "1" : "0");
                        // A row switched to "0" gets a fresh SignImgParam2 at x 0, y 0 with size
                        // 0.1 by 0.1, built from the row's image, scope and chapter type. It
                        // includes the seal id and diameter only in mode "2". A row switched to
                        // "1" drops SignImgParam2.
                        if (signSealList.get(pos).getSignType().equals("0")) {
                            if (!StringUtil.isEmpty(signPdfMode) && signPdfMode.equals("2")) {
                                signSealList.get(pos).setSealId(signSealList.get(pos).getSealId());
                                signSealList.get(pos).setSignImgParam2(new SignImgParam(0, 0, 0.1f, 0.1f,
                                        signSealList.get(pos).getSignImage(),
                                        signSealList.get(pos).getType(),
                                        signSealList.get(pos).getChapterType(), signSealList.get(pos).getSealId(),
                                        signSealList.get(pos).getDiameter()));
                            } else {
                                signSealList.get(pos).setSignImgParam2(new SignImgParam(0, 0, 0.1f, 0.1f,
                                        signSealList.get(pos).getSignImage(),
                                        signSealList.get(pos).getType(),
                                        signSealList.get(pos).getChapterType(), "", ""));
                            }
                        } else {
                            signSealList.get(pos).setSignImgParam2(null);
                        }

                        pageSealAdapter.setData(signSealList);
                    } else if (type == 5 || type == 6) {//设置盖章页范围
                        // Type 5 stores isSignAll "1" and type 6 stores "2". Any earlier interval
                        // or start and end pages are cleared first.
                        signSealList.get(pos).setPageSpace(null);
                        signSealList.get(pos).setStartPageNo(null);
                        signSealList.get(pos).setEndPageNo(null);
                        signSealList.get(pos).setIsSignAll(type == 5 ? "1" : "2");
                        pageSealAdapter.setData(signSealList);
                    } else if (type == 7) {//选择印章位置
                        initCustomPicker(3, pos);
                        customDatePicker.show("右侧-偏上", "");
                    } else if (type == 8) {//单双盖章
                        initCustomPicker(4, pos);
                        customDatePicker.show("双面", "");
                    } else if (type == 9) {//无缝隙
                        signSealList.get(pos).setSeamless(!setSealBean.isSeamless());
                        pageSealAdapter.setData(signSealList);
                    } else if (type == 10) {//预览盖章效果
                        // A seal counts as personal when the scope is "1" or the chapter type is
                        // "3". Because && binds tighter than ||, either pair alone is enough.
                        boolean isPersonSeal = false;//是否个人印章
                        if (!StringUtil.isEmpty(signSealList.get(pos).getType()) && signSealList.get(pos).getType().equals("1")
                                || !StringUtil.isEmpty(signSealList.get(pos).getChapterType()) && signSealList.get(pos).getChapterType().equals("3")) {
                            isPersonSeal = true;
                        }
                        // The preview opens only when MyPermissionUtils reports read and write
                        // permission. Its result comes back under request code 100.
                        if (MyPermissionUtils.getInstance(SetUseSealListActivity.this).isPerMissionReadAndWrite(SetUseSealListActivity.this, view)) {
                            startActivityForResult(new Intent(SetUseSealListActivity.this, PDFSealDoneActivity.class)
                                    .putExtra("pageFlag", "sealList")
                                    .putExtra("signImage", signSealList.get(pos).getSignImage())
                                    .putExtra("isPersonSeal", isPersonSeal), 100);
                        }

                    } else if (type == 11) {//点击上个选择印章
                        // isDefault holds the index of the current candidate, so 0 has no previous
                        // one. For example, isDefault 2 selects candidate 1 and stores 1 as the
                        // image position.
                        if (isDefault == 0) {
                            return;
                        }
                        signSealList.get(pos).setCertificateId(setSealBean.getSignImageList().get(isDefault - 1).getCertificateId());
                        signSealList.get(pos).setImagePos(isDefault - 1);
                        signSealList.get(pos).setSignImage(setSealBean.getSignImageList().get(isDefault - 1).getChapterUrl());
                        signSealList.get(pos).setSignImageName(setSealBean.getSignImageList().get(isDefault - 1).getTitle());
                        // In mode "2", sign type "1" keeps the seal id and diameter on the row.
                        // Otherwise they go into SignImgParam2 and the row's copies are nulled, so
                        // that object must exist on the row.
                        if (!StringUtil.isEmpty(signPdfMode) && signPdfMode.equals("2")) {
                            if (!StringUtil.isEmpty(signSealList.get(pos).getSignType()) && signSealList.get(pos).getSignType().equals("1")) {
                                signSealList.get(pos).setSealId(setSealBean.getSignImageList().get(isDefault - 1).getSealId());
                                signSealList.get(pos).setDiameter(setSealBean.getSignImageList().get(isDefault - 1).getDiameter());
                            } else {
                                signSealList.get(pos).setSealId(null);
                                signSealList.get(pos).setDiameter(null);
                                signSealList.get(pos).getSignImgParam2().setSealId(setSealBean.getSignImageList().get(isDefault - 1).getSealId());
                                signSealList.get(pos).getSignImgParam2().setDiameter(setSealBean.getSignImageList().get(isDefault - 1).getDiameter());
                            }
                        }
                        pageSealAdapter.setData(signSealList);
                    } else if (type == 12) {//下一个选择印章
                        // Stops at the last candidate. With 3 candidates, isDefault 2 returns
                        // unchanged, while isDefault 1 selects candidate 2.
                        if (isDefault >= setSealBean.getSignImageList().size() - 1) {
                            return;
                        }
                        signSealList.get(pos).setCertificateId(setSealBean.getSignImageList().get(isDefault + 1).getCertificateId());
                        signSealList.get(pos).setImagePos(isDefault + 1);
                        signSealList.get(pos).setSignImage(setSealBean.getSignImageList().get(isDefault + 1).getChapterUrl());
                        signSealList.get(pos).setSignImageName(setSealBean.getSignImageList().get(isDefault + 1).getTitle());
                        if (!StringUtil.isEmpty(signPdfMode) && signPdfMode.equals("2")) {
                            if (!StringUtil.isEmpty(signSealList.get(pos).getSignType()) && signSealList.get(pos).getSignType().equals("1")) {
                                signSealList.get(pos).setSealId(setSealBean.getSignImageList().get(isDefault + 1).getSealId());
                                signSealList.get(pos).setDiameter(setSealBean.getSignImageList().get(isDefault + 1).getDiameter());
                            } else {
                                signSealList.get(pos).setSealId(null);
                                signSealList.get(pos).setDiameter(null);
                                signSealList.get(pos).getSignImgParam2().setSealId(setSealBean.getSignImageList().get(isDefault + 1).getSealId());
                                signSealList.get(pos).getSignImgParam2().setDiameter(setSealBean.getSignImageList().get(isDefault + 1).getDiameter());
                            }
                        }
                        pageSealAdapter.setData(signSealList);
                    } else if (type == 13 || type == 14) {//设置盖章页范围
                        signSealList.get(pos).setPageSpace(null);
                        signSealList.get(pos).setStartPageNo(null);
                        signSealList.get(pos).setEndPageNo(null);
                        // Type 13 stores isSignAll "4" and type 14 stores "5", again clearing the
                        // interval and the page range first.
                        signSealList.get(pos).setIsSignAll(type == 13 ? "4" : "5");
                        pageSealAdapter.setData(signSealList);
                    } else if (type == 15) {//设置页间隔
                        // Request codes 1001 to 1003 come back to onActivityResult. Input is
                        // limited to 5 characters, and an empty interval is sent as "".
                        setInput(1001, !StringUtil.isEmpty(setSealBean.getPageSpace()) ? setSealBean.getPageSpace() : "", "页数", 5);
                    } else if (type == 16) {//设置开始页
                        setInput(1002, setSealBean.getStartPageNo(), "页数", 5);
                    } else if (type == 17) {//设置结束页
                        setInput(1003, setSealBean.getEndPageNo(), "页数", 5);
                    }
                }

            }
        });
        // Records a usage log entry once the screen is set up.
        SaveSysLogUtils.saveUsedLog("用章登记", "签章设置-批量","内核讨论选人");
    }

    /**
     * Opens MineInputActivity with the text to edit. type serves as both the pageFlag extra and
     * the request code, so onActivityResult can tell which page field the returned inputValue
     * belongs to.
     */
    public void setInput(int type, String textValue, String title, int num) {
        Intent intent = new Intent(SetUseSealListActivity.this, MineInputActivity.class);
        intent.putExtra("showTitle", true);//是否显示标题
        intent.putExtra("title", title);
        intent.putExtra("textValue", textValue);
        intent.putExtra("showNum", false);//不显示字数
        intent.putExtra("maxNum", num);//字数
        intent.putExtra("pageFlag", type);
        intent.putExtra("inputType", 1);//输入类型
        startActivityForResult(intent, type);
    }

    @OnClick(R.id.layout_addseal)
    public void onViewClicked(View view) {
        // Collapses every existing row, appends a new expanded row with image position 0 using the
        // dictionary defaults, then loads enterprise seals for it.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_addseal://添加印章
                    if (!StringUtil.isEmpty(signSealList)) {
                        for (int i = 0; i < signSealList.size(); i++) {
                            signSealList.get(i).setOpen(false);
                        }
                    }
                    //用章设置集合
                    SetSealBean addSetSealBean = new SetSealBean(true, "2", defaultChapterType,
                            defaultChapterTypeName, "0", "1",
                            "1", "0",
                            "右侧-偏上", "0",
                            "单面", true, new SignImgParam(0, 0, 0.1f, 0.1f, "", "2", "1"));
                    addSetSealBean.setImagePos(0);
                    signSealList.add(addSetSealBean);
                    pageSealAdapter.setData(signSealList);
                    // The new row is last, so its index is size minus 1; for example it is 1 when
                    // it is the second row. The call asks for type 2 (enterprise) seals of the
                    // default chapter type.
                    getSealSet(signSealList.size() - 1, 2, defaultChapterType);
                    break;
            }
        }
    }

    /**
     * Queries the seal-type dictionary for the current company's companyId from the user_info
     * preferences. The loading view stays shown until httpError or callBack hides it.
     */
    private void getSystemType(String type) {
        //查询印章类型
        loading.setVisibility(View.VISIBLE);
        SharedPreferences preferences = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String companyId = preferences.getString("companyId", "");
        // The personal chapter flag is appended only when ConstantUtils.sealHavePersonFlag is set.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + companyId +
                "&type=" + type + (ConstantUtils.sealHavePersonFlag ? "&mergePersonalChapterFlag=true" : ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                sealTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);

            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (sealTypeRes == null) {
                    return;
                }
                sealTypeList.clear();
                sealTypeNameList.clear();
                // Only code 0 fills the lists. Any other code shows the server message and leaves
                // the lists empty, because they were cleared just above.
                if (sealTypeRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(sealTypeRes.getList())) {
                        for (int i = 0; i < sealTypeRes.getList().size(); i++) {
                            sealTypeList.add(sealTypeRes.getList().get(i).getDicKey());
                            sealTypeNameList.add(sealTypeRes.getList().get(i).getDicValue());
                            // The first entry becomes the default, is written into row 0, and
                            // triggers the candidate fetch for that row; later entries only extend
                            // the lists. An empty list leaves the defaults unchanged and fetches
                            // nothing.
                            if (i == 0) {
                                defaultChapterType = sealTypeList.get(0);
                                defaultChapterTypeName = sealTypeNameList.get(0);
                                if (!StringUtil.isEmpty(signSealList)) {
                                    signSealList.get(0).setChapterType(defaultChapterType);
                                    signSealList.get(0).setChapterTypeName(defaultChapterTypeName);
                                    pageSealAdapter.setData(signSealList);
                                }
                                getSealSet(0, 2, defaultChapterType);
                            }
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(sealTypeRes.getMsg());
                }
            }
        });
    }

    /**
     * Loads candidate seals for row pos and passes them to setSeal. Type 1 asks for personal seals
     * and reuses personSealList once it holds entries; type 2 always posts with the given chapter
     * type. The callback captures pos, so the intended row is updated even if doPos changes while
     * the request runs.
     */
    public void getSealSet(int pos, int type, String chapterType) {
        //获取印章集合
        if (type == 1 && !StringUtil.isEmpty(personSealList)) {//查询个人印章集合
            setSeal(type, pos, personSealList);
        } else {
            loading.setVisibility(View.VISIBLE);
            loading.setText(getString(R.string.tv_loading_get));
            OkHttpUtils.post("user/chapter/set/list", new ChapterSetReq(type, H5Util.getCompanyId(),
                    H5Util.getCurUserId(), chapterType, true), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljchaptersetss", "jsonAnalysis:" + jsonStr);
                    setSealRes = new Gson().fromJson(jsonStr, SetSealRes.class);

                }

                @Override
                public void httpError(String msg) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    loading.setText(null);
                    if (setSealRes == null) {
                        return;
                    }
                    if (setSealRes.getCode() == 0) {
                        if (type == 1) {
                            // addAll runs only when the cache was empty, because a non-empty cache
                            // is used without any request.
                            personSealList.addAll(setSealRes.getList());
                            setSeal(1, pos, personSealList);
                        } else {
                            setSeal(2, pos, setSealRes.getList());
                        }
                    } else {
                        ToastUtil.toastShortMessage(setSealRes.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Submits every row together with the intent's file ids, PDF sources and apply info in one
     * PageSealListBean. On code 0 it shows a success toast, sends the local broadcast
     * moreSearchData, returns RESULT_OK and closes.
     */
    public void signPdfList() {
        // The request is built from copies of the rows, so the displayed rows keep their data.
        List<SetSealBean> submitList = new ArrayList<>();
        if (!StringUtil.isEmpty(signSealList)) {
            for (int i = 0; i < signSealList.size(); i++) {
                SetSealBean submitBean = new Gson().fromJson(new Gson().toJson(signSealList.get(i)), SetSealBean.class);
                submitList.add(submitBean);
                // Rows with sign type empty or "0" keep their seal data only in SignImgParam2.
                // The row-level copies are nulled in the submitted copy so that only that object
                // carries them in the request.
                if (StringUtil.isEmpty(submitBean.getSignType()) || submitBean.getSignType().equals("0")) {
                    submitBean.setSignImage(null);
                    submitBean.setChapterType(null);
                    submitBean.setChapterTypeName(null);
                    submitBean.setSealId(null);
                    submitBean.setDiameter(null);
                }
                // The candidate image list is removed from every submitted row so it is not part
                // of the payload. Each submitted row is stamped with the current user id.
                submitBean.setSignImageList(null);
                submitBean.setUserId(H5Util.getCurUserId());
            }
        }
        //执行批量盖章
        loading.setVisibility(View.VISIBLE);
        loading.setText("提交中...");
        OkHttpUtils.post("document/fileInfo/signPdfList", new PageSealListBean(H5Util.getCompanyId(),
                        H5Util.getCurUserId(), signPdfSrcList, fileIdList, applyInfoList,
                        submitList)
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljchapterset", "jsonAnalysis:" + jsonStr);
                        baseResult = new Gson().fromJson(jsonStr, BaseResult.class);

                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText(null);
                        if (baseResult == null) {
                            return;
                        }
                        // On any other code, or on an HTTP error, the screen stays open with its
                        // rows intact so the user can submit again.
                        if (baseResult.getCode() == 0) {
                            ToastUtil.toastLongMessage(getString(R.string.tv_loading_dosuc));
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("moreSearchData"));
                            setResult(RESULT_OK, new Intent());
                            finish();
                        } else {
                            ToastUtil.toastShortMessage(baseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Stores the candidate list on row pos and selects the first candidate, copying its image,
     * seal id, diameter and title. In mode "2" with sign type empty or "0", the same values also
     * go into SignImgParam2, which must already exist on the row. An empty list clears the image
     * and its name and replaces SignImgParam2 with an empty one.
     */
    public void setSeal(int type, int pos, List<SetSealBean> list) {
        //设置印章
        if (!StringUtil.isEmpty(list)) {
            signSealList.get(pos).setSignImageList(list);
            signSealList.get(pos).setSignImage(list.get(0).getChapterUrl());
            signSealList.get(pos).setSealId(list.get(0).getSealId());
            signSealList.get(pos).setDiameter(list.get(0).getDiameter());
            if (!StringUtil.isEmpty(signPdfMode) && signPdfMode.equals("2") &&
                    (StringUtil.isEmpty(signSealList.get(pos).getSignType())
                            || signSealList.get(pos).getSignType().equals("0"))) {
                signSealList.get(pos).setSealId(list.get(0).getSealId());
                signSealList.get(pos).getSignImgParam2().setSealId(list.get(0).getSealId());
                signSealList.get(pos).getSignImgParam2().setDiameter(list.get(0).getDiameter());
                signSealList.get(pos).getSignImgParam2().setSignImgUrl(list.get(0).getChapterUrl());
            }
            signSealList.get(pos).setSignImageName(list.get(0).getTitle());
            signSealList.get(pos).setImagePos(0);
        } else {
            signSealList.get(pos).setSignImageList(list);
            signSealList.get(pos).setSignImage("");
            signSealList.get(pos).setSignImageName("");
            signSealList.get(pos).setSignImgParam2(new SignImgParam());
            signSealList.get(pos).setImagePos(0);
        }
        pageSealAdapter.setData(signSealList);
    }

    /**
     * Applies results to row doPos: code 100 from the seal preview, and codes 1001 to 1003 from
     * the page inputs. A non-OK result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {//预览操作
            // The preview returns the seal rectangle as sealX, sealY, sealW and sealH, each
            // defaulting to 0. Together with the row's image, chapter type and scope, they replace
            // the row's SignImgParam2.
            float sealX = data.getFloatExtra("sealX", 0);
            float sealY = data.getFloatExtra("sealY", 0);
            float sealW = data.getFloatExtra("sealW", 0);
            float sealH = data.getFloatExtra("sealH", 0);
            signImgParam = new SignImgParam();
            signImgParam.setX(sealX);
            signImgParam.setY(sealY);
            signImgParam.setW(sealW);
            signImgParam.setH(sealH);
            signImgParam.setSignImgUrl(signSealList.get(doPos).getSignImage());
            signImgParam.setChapterType(signSealList.get(doPos).getChapterType());
            signImgParam.setType(signSealList.get(doPos).getType());
            // Only mode "2" carries the diameter and seal id into the placement.
            if (!StringUtil.isEmpty(signPdfMode) && signPdfMode.equals("2")) {
                signImgParam.setDiameter(signSealList.get(doPos).getDiameter());
                signImgParam.setSealId(signSealList.get(doPos).getSealId());
            }
            signSealList.get(doPos).setSignImgParam2(signImgParam);
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {//输入间隔页
            // An interval and a start or end page are never kept together, so setting the interval
            // clears both pages.
            signSealList.get(doPos).setPageSpace(data.getStringExtra("inputValue"));
            signSealList.get(doPos).setStartPageNo(null);
            signSealList.get(doPos).setEndPageNo(null);
            pageSealAdapter.setData(signSealList);
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {//输入开始页
            // A start page above the stored end page is refused with a toast, for example start 8
            // with end 5, and the row is left unchanged. An empty input clears the start page and
            // the interval.
            if (!StringUtil.isEmpty(signSealList.get(doPos).getEndPageNo()) && !StringUtil.isEmpty(data.getStringExtra("inputValue"))
                    && Integer.parseInt(data.getStringExtra("inputValue")) > Integer.parseInt(signSealList.get(doPos).getEndPageNo())) {
                ToastUtil.toastLongMessage("开始页不能大于结束页！");
                return;
            }
            signSealList.get(doPos).setPageSpace(null);
            signSealList.get(doPos).setStartPageNo(!StringUtil.isEmpty(data.getStringExtra("inputValue")) ? data.getStringExtra("inputValue") : null);
            pageSealAdapter.setData(signSealList);
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {//输入结束页
            // An end page below the stored start page is refused, for example end 2 with start 4.
            // An empty input clears the end page and the interval.
            if (!StringUtil.isEmpty(signSealList.get(doPos).getStartPageNo()) && !StringUtil.isEmpty(data.getStringExtra("inputValue"))
                    && Integer.parseInt(data.getStringExtra("inputValue")) < Integer.parseInt(signSealList.get(doPos).getStartPageNo())) {
                ToastUtil.toastLongMessage("结束页不能小于开始页！");
                return;
            }
            signSealList.get(doPos).setPageSpace(null);
            signSealList.get(doPos).setEndPageNo(!StringUtil.isEmpty(data.getStringExtra("inputValue")) ? data.getStringExtra("inputValue") : null);
            pageSealAdapter.setData(signSealList);
        }
    }

    /**
     * Builds a new CaseCustomPicker and stores it in customDatePicker for the caller to show. Each
     * callback captures pos and uses the selected index type1 to read the matching list. Types 1
     * to 4 pick scope, seal type, position and one- or two-sided stamping; any other value leaves
     * the previous picker in place.
     */
    public void initCustomPicker(int type, int pos) {
        //类型选择器
        if (type == 1) {//印章范围选择（企业用章/个人用章）
            customDatePicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int month1, int type1, String content1, int month2, String content2) {
                    // Index 0 (enterprise) fetches type 2 seals for the default chapter type, and
                    // index 1 (personal) fetches type 1 seals with an empty chapter type. The
                    // row's scope becomes "2" or "1" from sealScopeList.
                    getSealSet(pos, type1 == 0 ? 2 : 1, type1 == 0 ? defaultChapterType : "");
                    signSealList.get(pos).setType(sealScopeList.get(type1));
                    if (signSealList.get(pos).getSignImgParam2() != null) {
                        signSealList.get(pos).getSignImgParam2().setType(sealScopeList.get(type1));
                    }
                    pageSealAdapter.setData(signSealList);
                }
            }, 2, true, sealScopeNameList, null);
            customDatePicker.setTitle(null);
            customDatePicker.setCancelable(true);
            customDatePicker.setScrollLoop(false);
            customDatePicker.setCanShowAnim(true);
        } else if (type == 2) {//印章类型选择
            customDatePicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int month1, int type1, String content1, int month2, String content2) {
                    // With no dictionary loaded, the selection changes nothing.
                    if (StringUtil.isEmpty(sealTypeNameList)) {
                        return;
                    }
                    signSealList.get(pos).setChapterType(sealTypeList.get(type1));
                    signSealList.get(pos).setChapterTypeName(sealTypeNameList.get(type1));
                    // SignImgParam2 follows the new chapter type only for rows whose sign type is
                    // empty or "0". Candidates for the new type are then loaded, and setSeal
                    // refreshes the row.
                    if ((StringUtil.isEmpty(signSealList.get(pos).getSignType()) || signSealList.get(pos).getSignType().equals("0")) &&
                            signSealList.get(pos).getSignImgParam2() != null) {
                        signSealList.get(pos).getSignImgParam2().setChapterType(sealTypeList.get(type1));
                    }

                    getSealSet(pos, 2, sealTypeList.get(type1));
                }
            }, 2, true, sealTypeNameList, null);
            customDatePicker.setTitle(null);
            customDatePicker.setCancelable(true);
            customDatePicker.setScrollLoop(false);
            customDatePicker.setCanShowAnim(true);
        } else if (type == 3) {//印章位置选择
            customDatePicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int month1, int type1, String content1, int month2, String content2) {
                    // Position is stored as the index text; for example, the third entry gives "2"
                    // with the name 右侧-偏下.
                    signSealList.get(pos).setPosition("" + type1);
                    signSealList.get(pos).setPositionName(sealLocation.get(type1));
                    pageSealAdapter.setData(signSealList);

                }
            }, 2, true, sealLocation, null);
            customDatePicker.setTitle(null);
            customDatePicker.setCancelable(true);
            customDatePicker.setScrollLoop(false);
            customDatePicker.setCanShowAnim(true);
        } else if (type == 4) {//单双页盖章
            customDatePicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int month1, int type1, String content1, int month2, String content2) {
                    Log.i("tljchapterType", "sealPage:" + sealPage.get(type1));
                    // printType is the picker index, so 单面 is stored as "0" and 双面 as "1".
                    int printType = type1;
                    signSealList.get(pos).setPrintType("" + printType);
                    signSealList.get(pos).setPrintTypeName(sealPage.get(type1));
                    pageSealAdapter.setData(signSealList);

                }
            }, 2, true, sealPage, null);
            customDatePicker.setTitle(null);
            customDatePicker.setCancelable(true);
            customDatePicker.setScrollLoop(false);
            customDatePicker.setCanShowAnim(true);
        }
    }
}
