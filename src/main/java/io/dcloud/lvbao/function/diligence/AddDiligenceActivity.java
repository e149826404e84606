/*
 * Lets the user set up a due-diligence report for the company passed in the "beanData" intent
 * extra, then submit it. initView binds the views, wires the title bar and the item list, and
 * calls getBigDataTypeList. That call loads the purposes, picks the last one by default and hands
 * its id to toSearch, which loads the catalogue items with every one preselected. The user can
 * toggle single items, toggle select-all, or pick another purpose from the picker, which runs
 * toSearch again. The right title button checks the choices and calls addDiligence; on success a
 * dialog closes the screen and sends a local broadcast.
 */
package io.dcloud.lvbao.function.diligence;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.DiligenceSetBean;
import io.dcloud.lvbao.function.entity.obj.QiXinCompanyBean;
import io.dcloud.lvbao.function.entity.req.AddDiligenceReq;
import io.dcloud.lvbao.function.entity.req.CalculatorReq;
import io.dcloud.lvbao.function.entity.req.DiligenceReq;
import io.dcloud.lvbao.function.entity.res.DiligenceSetRes;
import io.dcloud.lvbao.function.entity.res.DiligenceSysConfigRes;
import io.dcloud.lvbao.function.entity.res.QiXinCompanyRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * setBeanlist is shared by the adapter, the row and select-all handlers and the submit check, so
 * all of them read and change the same item objects.
 */
public class AddDiligenceActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_diligence_company)
    TextView tvDiligenceCompany;
    @BindView(R.id.tv_diligence_purpose)
    TextView tvDiligencePurpose;
    @BindView(R.id.layout_view)
    LinearLayout layoutView;
    @BindView(R.id.img_selectall_check)
    ImageView imgSelectallCheck;
    @BindView(R.id.lv_work)
    ListView lvWork;

    @BindView(R.id.loading)
    Loading loading;

    int pageNo = 0;
    QiXinCompanyRes qiXinCompanyRes = null;
    QiXinCompanyBean qiXinCompanyBean = null;

    CustomDatePicker mTimerPicker = null;

    /**
     * True after a non-empty catalogue loads or select-all is switched on; false after select-all
     * is switched off or any checked row is unchecked. Checking every row by hand does not set it
     * back to true.
     */
    boolean isChooseAllNew = false;//是否全选

    /**
     * Holds the last purpose response parsed in jsonAnalysis, so that callBack can read it.
     */
    DiligenceSysConfigRes diligenceSysConfigRes = null;
    /**
     * Purpose entries and their display values are kept in the same order, so one picker index
     * selects both the label and the matching sysConfigId.
     */
    List<DiligenceSysConfigRes.DiligenceSysConfigBean> sysList = new ArrayList<>();
    List<String> sysStrList = new ArrayList<>();

    /**
     * setBeanlist is replaced by each catalogue search that returns items. chooselist is rebuilt
     * from the choose flags just before each submit.
     */
    DiligenceSetRes diligenceSetRes = null;
    List<DiligenceSetBean> setBeanlist = new ArrayList<>();
    List<DiligenceSetBean> chooselist = new ArrayList<>();
    DiligenceSetItemAdapter diligenceSetItemAdapter = null;

    /**
     * Holds the parsed submit response between jsonAnalysis and callBack.
     */
    BaseResult baseRes = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_diligence_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Stays hidden until a purpose is set and its catalogue search has started.
        layoutView.setVisibility(View.GONE);
        // May be null when the extra is missing; the company name is shown only when it is
        // present.
        qiXinCompanyBean = (QiXinCompanyBean) getIntent().getSerializableExtra("beanData");

        titleBar.setTitle("尽调设置", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle(
                "生成报告", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the purpose first, then the items, so the user sees one toast at a time.
                if (TextUtils.isEmpty(tvDiligencePurpose.getText())) {
                    ToastUtil.toastLongMessage("请选择尽调目的");
                    return;
                }
                // Rebuilt on every press, so items unchecked since an earlier attempt are not
                // sent.
                chooselist.clear();
                if (!StringUtil.isEmpty(setBeanlist)) {
                    for (int i = 0; i < setBeanlist.size(); i++) {
                        if (setBeanlist.get(i).isChooseFlag()) {
                            chooselist.add(setBeanlist.get(i));
                        }
                    }
                }
                if (StringUtil.isEmpty(chooselist)) {
                    ToastUtil.toastLongMessage("请选择尽调设置");
                    return;
                }
                addDiligence();
            }
        });

        if (qiXinCompanyBean != null) {
            tvDiligenceCompany.setText(qiXinCompanyBean.getMatchItems());
        }

        // The adapter starts with the empty list; each later list reaches it through setData.
        diligenceSetItemAdapter = new DiligenceSetItemAdapter(AddDiligenceActivity.this, 0, setBeanlist);
        lvWork.setAdapter(diligenceSetItemAdapter);
        diligenceSetItemAdapter.setItemSelectOnClickListener(new DiligenceSetItemAdapter.SelectOnClickListener() {
            @Override
            public void onClick(View v, int p, DiligenceSetBean data) {
                // Unchecking a row while select-all is on clears the select-all icon and flag.
                // Checking a row leaves them as they are.
                if (data.isChooseFlag() && isChooseAllNew) {
                    imgSelectallCheck.setImageResource(R.drawable.img_law_notcheck);
                    isChooseAllNew = false;
                }
                // Position p indexes setBeanlist directly. This works because every setData call
                // passes setBeanlist itself, so adapter rows and list entries match.
                setBeanlist.get(p).setChooseFlag(!data.isChooseFlag());
                diligenceSetItemAdapter.setData(setBeanlist);
            }
        });

        // Starts the load chain: purposes first, then the catalogue for the default purpose.
        getBigDataTypeList();
    }

    @OnClick({R.id.layout_diligence_purpose, R.id.layout_selectall_check})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_diligence_purpose:
                    // The picker is built again on each open, so it lists the current sysStrList.
                    initTimerPicker();
                    mTimerPicker.show("投融资");
                    break;
                case R.id.layout_selectall_check:
                    // Switching off clears every flag and chooselist. Switching on sets every
                    // flag. Both branches refresh the adapter and the icon.
                    if (isChooseAllNew) {
                        imgSelectallCheck.setImageResource(R.drawable.img_law_notcheck);
                        isChooseAllNew = false;
                        if (!StringUtil.isEmpty(setBeanlist)) {
                            chooselist.clear();
                            for (int i = 0; i < setBeanlist.size(); i++) {
                                setBeanlist.get(i).setChooseFlag(false);
                            }
                        }
                        diligenceSetItemAdapter.setData(setBeanlist);
                    } else {
                        imgSelectallCheck.setImageResource(R.drawable.img_law_check);
                        isChooseAllNew = true;
                        if (!StringUtil.isEmpty(setBeanlist)) {
                            for (int i = 0; i < setBeanlist.size(); i++) {
                                setBeanlist.get(i).setChooseFlag(true);
                            }
                        }
                        diligenceSetItemAdapter.setData(setBeanlist);
                    }
                    break;
            }
        }
    }

    /**
     * 获取尽调目的
     */
    public void getBigDataTypeList() {
        // Requests the purpose list. Its callBack sets the default purpose and starts the
        // catalogue search.
        OkHttpUtils.post("sysConfig/list", new CalculatorReq("14",
                H5Util.getCompanyId(), 1), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("devbigData", "jsonStr:" + json);
                diligenceSysConfigRes = new Gson().fromJson(json,
                        DiligenceSysConfigRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // callBack reads the field that jsonAnalysis filled. If it is null, nothing was
                // parsed and nothing changes.
                if (diligenceSysConfigRes == null) {
                    return;
                }
                if (diligenceSysConfigRes.getCode() == 0) {
                    // An empty list from the server keeps the earlier sysList.
                    if (!StringUtil.isEmpty(diligenceSysConfigRes.getList())) {
                        sysList = diligenceSysConfigRes.getList();
                    }
                    sysStrList.clear();
                    // For example, with entries A, B, C, sysStrList becomes [A, B, C], the purpose
                    // text becomes C, the item area is shown and toSearch runs with C's
                    // sysConfigId. With no entries, none of this happens.
                    for (int i = 0; i < sysList.size(); i++) {
                        sysStrList.add(sysList.get(i).getValue());
                        if (i == sysList.size() - 1) {
                            tvDiligencePurpose.setText(sysList.get(i).getValue());

                            layoutView.setVisibility(View.VISIBLE);
                            toSearch(sysList.get(i).getSysConfigId());
                        }
                    }
                } else {
                    ToastUtil.toastLongMessage(diligenceSysConfigRes.getMsg());
                }
            }
        });
    }

    /**
     * 查询
     */
    public void toSearch(String sysConfigId) {
        // The spinner is hidden again by httpError or by callBack.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("bigData/due/diligence/catalogue/list",
                new DiligenceReq(sysConfigId,
                        H5Util.getCompanyId(), 1), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String json) {
                        LogUtil.longLog("devdiligence", "jsonStr:" + json);
                        diligenceSetRes = new Gson().fromJson(json,
                                DiligenceSetRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (diligenceSetRes == null) {
                            return;
                        }
                        if (diligenceSetRes.getCode() == 0) {
                            // An empty result keeps the previous setBeanlist. A non-empty one has
                            // every item preselected and the select-all state switched on.
                            if (!StringUtil.isEmpty(diligenceSetRes.getList())) {
                                setBeanlist = diligenceSetRes.getList();
                            }

                            if (!StringUtil.isEmpty(setBeanlist)) {
                                imgSelectallCheck.setImageResource(R.drawable.img_law_check);
                                isChooseAllNew = true;
                                for (int i = 0; i < setBeanlist.size(); i++) {
                                    setBeanlist.get(i).setChooseFlag(true);
                                }
                            }
                            // The adapter gets the reference to the current setBeanlist, which the
                            // row handler needs in order to index by position.
                            diligenceSetItemAdapter.setData(setBeanlist);
                        } else {
                            ToastUtil.toastLongMessage(diligenceSetRes.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交
     */
    public void addDiligence() {
        // The label is cleared again in callBack, so later spinners show no text.
        loading.setVisibility(View.VISIBLE);
        loading.setText("生成中...");
        // Sends an empty first field, the company name from getMatchItems, the operator name, the
        // current purpose text and the chosen items.
        OkHttpUtils.post("bigData/dueDiligence",
                new AddDiligenceReq("", qiXinCompanyBean.getMatchItems(),
                        qiXinCompanyBean.getOper_name(), tvDiligencePurpose.getText().toString(), chooselist),
                new OkHttpUtils.RequestInterface() {

                    @Override
                    public void jsonAnalysis(String json) {
                        LogUtil.longLog("devdiligence", "jsonStr:" + json);
                        baseRes = new Gson().fromJson(json,
                                BaseResult.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText(null);
                        if (baseRes == null) {
                            return;
                        }
                        // On success the dialog has only a positive button. On failure the server
                        // message is shown as a toast.
                        if (baseRes.getCode() == 0) {
                            new TUIKitDialog(AddDiligenceActivity.this)
                                    .builder()
                                    .setCancelable(true)
                                    .setCancelOutside(true)
                                    .setTitle("尽调报告已提交，可能需要您等待2分钟")
                                    .setDialogWidth(0.75f)
                                    .setPositiveButton("返回查看", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The screen finishes, then the
                                            // "SUCCESS_ADD_DILIGENCE" action goes out through
                                            // LocalBroadcastManager, so any receiver registered
                                            // for that action in this app process can react.
                                            finish();
                                            LocalBroadcastManager.getInstance(AddDiligenceActivity.this).sendBroadcast(new Intent("SUCCESS_ADD_DILIGENCE"));
                                        }
                                    })
                                    .setHideNegativeButton()
                                    .show();
                        } else {
                            ToastUtil.toastLongMessage(baseRes.getMsg());
                        }
                    }
                });
    }

    /**
     * 初始化时间选择器
     */
    private void initTimerPicker() {
        // The callback's index i points into sysStrList, which runs parallel to sysList, so
        // sysList.get(i) gives the id of the shown value. format becomes the purpose text.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int type, int i, String format, int requestId, String text) {
                tvDiligencePurpose.setText(format);
                // Skips the search when no purposes were loaded, which also keeps get(i) within
                // range.
                if (!StringUtil.isEmpty(sysList)) {
                    layoutView.setVisibility(View.VISIBLE);
                    toSearch(sysList.get(i).getSysConfigId());
                }
            }
        }, 8, true, "", sysStrList);
        mTimerPicker.setTitle(null);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setScrollLoop(false);
        mTimerPicker.setCanShowAnim(true);
    }

}
