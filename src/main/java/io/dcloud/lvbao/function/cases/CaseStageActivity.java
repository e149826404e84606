/*
 * Lets the user pick, fill in and confirm the phases of a case, then returns them to the calling
 * screen. initView reads the caller's extras and loads the phase dictionary for the case type
 * through getJournalTypeList, merging in any phases the caller passed. Adapter callbacks then
 * change casePhaseList by row index. They open an agent-side picker (from a dictionary or from
 * server phase settings), date pickers, or input screens whose results come back through
 * onActivityResult under request codes. A separate chain attaches a summons: choose a file, upload
 * it, send it for recognition, copy the recognized fields into a phase, then walk that phase's
 * court hearings one screen at a time through the handler. The right title button checks the
 * choices and returns the selected phases, the remaining coercive measures and the recognized
 * files.
 */
package io.dcloud.lvbao.function.cases;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.calendar.NewAddCalendarActivity;
import io.dcloud.lvbao.function.cases.adapter.NewCasePhaseAdapter;
import io.dcloud.lvbao.function.cases.bean.CasePhaseFileRes;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.law.addcase.CaseAuthorityActivity;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.req.AddOpenStatementReq;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CaseStageActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.lv_casetage)
    ListView lvCasetage;
    /**
     * Default case status, replaced in initView by the caller's value when one is given; it is
     * passed to the adapter on every refresh.
     */
    double caseStatus = 3;
    /**
     * caseTypes is built in initView as an "l" or "n" prefix plus caseType. It is sent to the
     * phase-settings service and to CasePhaseDiyActivity.
     */
    String caseClass = "", caseType = "", caseTypes = "", caseTypeValue = "";
    @BindView(R.id.layout_casetage_diy)
    LinearLayout layoutCasetageDiy;
    @BindView(R.id.loading)
    Loading loading;
    CustomDatePicker mTimerPicker = null;
    SysDictionaryRes caseStageRes = null;
    NewCasePhaseAdapter casePhaseAdapter = null;
    /**
     * casePhaseList is the list the adapter shows, and every callback changes it by row index.
     * oldCasePhaseList holds the phases passed in and is emptied during the merge.
     * chooseCasePhaseList is rebuilt on each confirm. chileCasePhaseList holds passed phases that
     * have no dictionary row. diyCasePhaseList holds agent-side options returned by the server or
     * by CasePhaseDiyActivity.
     */
    List<CasePhaseBean> casePhaseList = new ArrayList<>(), oldCasePhaseList = new ArrayList<>(),
            chooseCasePhaseList = new ArrayList<>(), chileCasePhaseList = new ArrayList<>(), diyCasePhaseList = new ArrayList<>();
    CasePhaseBean diyCasePhaseBean = null;
    String chooseStr = "";
    /**
     * Counts the selected phases whose status is "1"; confirming needs exactly one.
     */
    int caseStageStart = 0;
    SysDictionaryRes caseSuitGradeRes = null;
    /**
     * caseSuitGradeList and caseSuitGradeKeyList are parallel: index i holds an option's label and
     * its key, and the picker's wheel position indexes both. principalList comes from the caller
     * and is attached to each uploaded file.
     */
    List<String> caseSuitGradeList = new ArrayList<>(), caseSuitGradeKeyList = new ArrayList<>(), principalList;
    ButtomMuneDialog feeTypeFileDialog = null;
    //-------start拍摄照片-------
    public final int TAKE_PHOTO = 1801;                //相册
    public final int SEND_FILE = 5;
    /**
     * Every Uri picked from the file chooser or the album is appended here; nothing removes
     * entries.
     */
    List<Uri> list = new ArrayList<>();
    //文件
    File file = null;
    //文件上传
    UploadRes uploadRes = null;
    /**
     * Replaced by the album result list; if a result lacks the extra, the previous contents are
     * uploaded again.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();
    //-------end拍摄照片-------
    //案件id
    String caseId = "";
    //文件列表数据
    List<FileListBean> fileList = new ArrayList<>(), uploadList = new ArrayList<>();
    //文件返回
    CasePhaseFileRes casePhaseFileRes = null, diyCasePhaseFileRes = null;
    /**
     * filePos is the phase row that a recognized summons is attributed to by default. openPos is
     * the phase whose court hearings are being walked, and openSStatus is the index of the hearing
     * currently open. doPos is the row last acted on, used when CasePhaseDiyActivity returns.
     */
    int filePos = 0, openSStatus = 0, openPos = 0, doPos;
    /**
     * Coercive measures from the caller; entries tied to a deselected phase are removed, and the
     * rest are returned on confirm.
     */
    List<CasePhaseMeasuresBean> casePhaseMeasuresList = new ArrayList<>();
    /**
     * When isSystemCase is "1", agent-side options come from the server's phase settings and
     * custom phases get the key "00". casePhaseNo is set only by the status callback and is
     * forwarded to CasePhaseDiyActivity.
     */
    String isSystemCase = "0", casePhaseName, casePhaseNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_create_casestage;
    }

    @Override
    protected void initView() {
        // Binding must happen first, because the lines below use the bound titleBar, lvCasetage
        // and layoutCasetageDiy fields.
        ButterKnife.bind(this);
            caseClass = getIntent().getStringExtra("caseClass");
            caseType = getIntent().getStringExtra("caseType");
            isSystemCase = getIntent().getStringExtra("isSystemCase");
            // An empty extra gives 3; otherwise the text is parsed, so "2" becomes 2.0.
            caseStatus = StringUtil.isEmpty(getIntent().getStringExtra("caseStatus")) ? 3 : Double.parseDouble(getIntent().getStringExtra("caseStatus"));
            caseTypeValue = getIntent().getStringExtra("caseTypeValue");
            // May be absent from the intent; later code checks it with StringUtil.isEmpty before
            // reading it.
            oldCasePhaseList = (List<CasePhaseBean>) getIntent().getSerializableExtra("casePhaseList");
            principalList = getIntent().getStringArrayListExtra("principalList");
            casePhaseMeasuresList = (List<CasePhaseMeasuresBean>) getIntent().getSerializableExtra("casePhaseMeasuresList");
            // Example: caseClass "1" or empty with caseType "ms" gives "lms"; any other caseClass,
            // such as "2", gives "nms".
            caseTypes = (StringUtil.isEmpty(caseClass) || caseClass.equals("1") ? "l" : "n") + caseType;
            titleBar.setTitle("案件阶段", ITitleBarLayout.POSITION.MIDDLE);
            titleBar.setTitle(getString(R.string.tv_sure), ITitleBarLayout.POSITION.RIGHT);
            titleBar.setOnLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The adapter is given casePhaseList itself; each change is followed by setData to
            // redraw it.
            casePhaseAdapter = new NewCasePhaseAdapter(this, 0, casePhaseList);
            lvCasetage.setAdapter(casePhaseAdapter);
            // With flag 1 the type argument is always replaced or the method returns before any
            // request, so "0164" is never sent; the actual dictionary type follows caseTypeValue
            // or caseType.
            getJournalTypeList("0164", 1, 0);
            titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm rebuilds the selection from scratch on every tap, so an earlier
                    // rejected attempt leaves nothing behind.
                    chooseCasePhaseList.clear();
                    chooseStr = "";
                    caseStageStart = 0;
                    for (int i = 0; i < casePhaseList.size(); i++) {
                        if (casePhaseList.get(i).isChoose()) {
                            // Only the current phase (status "1") is validated. It needs a phase
                            // number and an agent side. It also needs an accepting body when
                            // ConstantUtils.acceptCourtResultFlag is on and the phase is neither
                            // 侦查 nor 审查起诉. The first failing phase stops the confirm with a toast.
                            if (casePhaseList.get(i).getStatus().equals("1")) {
                                caseStageStart++;
                                if (StringUtil.isEmpty(casePhaseList.get(i).getCasePhaseNo()) || StringUtil.isEmpty(casePhaseList.get(i).getAgentPointName())) {
                                    ToastUtil.toastShortMessage(casePhaseList.get(i).getCasePhaseNoName() + ",请选择代理何方");
                                    return;
                                }
                                if (!casePhaseList.get(i).getCasePhaseNoName().equals("侦查") && !casePhaseList.get(i).getCasePhaseNoName().equals("审查起诉") && ConstantUtils.acceptCourtResultFlag) {
                                    if (StringUtil.isEmpty(casePhaseList.get(i).getAcceptCourt())) {
                                        ToastUtil.toastShortMessage(casePhaseList.get(i).getCasePhaseNoName() + ",请录入受理机构");
                                        return;
                                    }
                                }
                            }
                            chooseCasePhaseList.add(casePhaseList.get(i));
                            // Names are joined with commas in list order; selecting A and then B
                            // gives "A,B".
                            chooseStr = (StringUtil.isEmpty(chooseStr) ? "" : chooseStr + ",") + casePhaseList.get(i).getCasePhaseNoName();
                        }
                    }
                    if (StringUtil.isEmpty(chooseCasePhaseList)) {
                        ToastUtil.toastShortMessage("请选择案件阶段");
                        return;
                    }
                    // Zero current phases, or two or more, both block the confirm.
                    if (caseStageStart != 1) {
                        ToastUtil.toastShortMessage("请选择当前阶段");
                        return;
                    }
                    // The measures list is returned as pruned by any deselections, and fileList
                    // holds every file recognized during this screen.
                    setResult(RESULT_OK, new Intent().putExtra("chooseStr", chooseStr)
                            .putExtra("casePhaseList", (Serializable) chooseCasePhaseList)
                            .putExtra("casePhaseMeasuresList", (Serializable) casePhaseMeasuresList)
                            .putExtra("fileOpenStateList", (Serializable) fileList)
                    );
                    finish();
                }
            });
            casePhaseAdapter.setCasePhaseListener(new NewCasePhaseAdapter.CasePhaseListener() {
                @Override
                public void onCaseStage(int position, CasePhaseBean bean, int type) {
                    Log.i("tlj0002", bean.isChoose() + "===" + type + "===bean:" + new Gson().toJson(bean));
                    // Selecting a row through type 0 also makes it the current phase and opens the
                    // agent-side picker for it. Other rows keep their status here, so if two end
                    // up current the confirm check rejects it.
                    if (type == 0 && !bean.isChoose()) {
                        doPos = position;
                        casePhaseList.get(position).setStatus("1");
                        // A non-empty flexible value takes precedence over appointType as the
                        // dictionary type for the agent-side lookup.
                        getAgentPoint(StringUtil.isEmpty(bean.getFlexible()) ? bean.getAppointType() : bean.getFlexible(), bean.getCasePhaseNoName(), position, 2);
                        casePhaseList.get(position).setChoose(!bean.isChoose());
                        casePhaseAdapter.setData(casePhaseList, caseStatus);
                    } else if (!bean.isChoose()) {
                        //选择
                        casePhaseList.get(position).setChoose(!bean.isChoose());
                        casePhaseAdapter.setData(casePhaseList, caseStatus);
                    } else {
                        //取消时判断阶段下的强制措施
                        havePhaseMeasuresList(position, bean);
                    }
                }

                @Override
                public void onCaseStagePage(int position, CasePhaseBean bean, int type) {

                }

                @Override
                public void onDeleteClick(int position, CasePhaseBean bean) {

                }

                // Tapping the current phase only clears its status. Tapping another phase makes it
                // the only current one by clearing every other row, and then asks for its agent
                // side. The phase's name and number are kept for the custom agent-side screen.
                @Override
                public void onSetStatusClick(int position, CasePhaseBean bean, int pos) {
                    doPos = position;
                    casePhaseName = bean.getCasePhaseNoName();
                    casePhaseNo = bean.getCasePhaseNo();
                    if (!StringUtil.isEmpty(bean.getStatus()) && bean.getStatus().equals("1")) {
                        casePhaseList.get(position).setStatus("0");
                    } else {
                        for (int i = 0; i < casePhaseList.size(); i++) {
                            if (position == i) {
                                casePhaseList.get(position).setStatus("1");
                            } else {
                                casePhaseList.get(i).setStatus("0");
                            }
                        }
                        getAgentPoint(StringUtil.isEmpty(bean.getFlexible()) ? bean.getAppointType() : bean.getFlexible(), bean.getCasePhaseNoName(), position, 2);
                    }

                    casePhaseAdapter.setData(casePhaseList, caseStatus);
                }

                @Override
                public void onSetLawSuitGradeClick(int position, CasePhaseBean bean) {
                    // Re-opens the agent-side picker for this row, choosing the lookup the same
                    // way as the selection path.
                    Log.i("tlj0003", "bean:" + new Gson().toJson(bean));
                    doPos = position;
                    getAgentPoint(StringUtil.isEmpty(bean.getFlexible()) ? bean.getAppointType() : bean.getFlexible(), bean.getCasePhaseNoName(), position, 2);
                }

                @Override
                public void authority(int postion, CasePhaseBean bean) {
                    // Result code 1109 comes back with the row under the key "postion" and is
                    // written into grantContent and grantType.
                    startActivityForResult(new Intent(CaseStageActivity.this, CaseAuthorityActivity.class)
                            .putExtra("postion", postion)
                            .putExtra("pageFrom", "createCase")
                            .putExtra("caseClass", caseClass)
                            .putExtra("caseType", caseType)
                            .putExtra("isSpecial", bean.getGrantType())
                            .putExtra("content", bean.getGrantContent()), 1109);
                }

                @Override
                public void createTime(int position, CasePhaseBean bean) {
                    // From code 11 writes courtTime; the picker always opens at the current date
                    // and time.
                    initTimerPicker(11, 2, position, false, null);
                    mTimerPicker.show(DateUtil.getDataTime());
                }

                @Override
                public void openstatementTime(int position, CasePhaseBean bean) {
                    // From code 12 writes firstJuridicalTime.
                    initTimerPicker(12, 2, position, false, null);
                    mTimerPicker.show(DateUtil.getDataTime());
                }

                @Override
                public void onInputClick(int postion, int type) {
                    // Types 1 to 8 map to request codes 1101 to 1108, and each result writes one
                    // field of the row given by intFlag; any other type does nothing.
                    switch (type) {
                        case 1:
                            //受理机构
                            setInput(postion, 1101, casePhaseList.get(postion).getAcceptCourt(), "受理机构", 100);
                            break;
                        case 2:
                            //法院案号
                            setInput(postion, 1102, casePhaseList.get(postion).getCourtNo(), "法院案号", 100);
                            break;
                        case 3:
                            //法官
                            setInput(postion, 1103, casePhaseList.get(postion).getJudgeName(), "法官", 100);
                            break;
                        case 4:
                            //法官电话
                            setInput(postion, 1104, casePhaseList.get(postion).getJudgePhoneNo(), "法官电话", 100);
                            break;
                        case 5:
                            //书记员
                            setInput(postion, 1105, casePhaseList.get(postion).getClerkName(), "书记员", 100);
                            break;
                        case 6:
                            //书记员电话
                            setInput(postion, 1106, casePhaseList.get(postion).getClerkPhoneNo(), "书记员电话", 100);
                            break;
                        case 7:
                            //诉讼请求
                            setInput(postion, 1107, casePhaseList.get(postion).getLitgationRequest(), "诉讼请求", 100);
                            break;
                        case 8:
                            //事实与理由
                            setInput(postion, 1108, casePhaseList.get(postion).getFactReason(), "事实与理由", 100);
                            break;
                    }
                }

                @Override
                public void setSummons(int postion, CasePhaseBean bean) {
                    // Remembering the row makes a recognized summons land on this phase unless
                    // recognition points to another one.
                    filePos = postion;
                    feeTypeFileDialog();
                }

                @Override
                public void onMoreDoClick(int position, int type, CasePhaseBean bean) {
                    // Types 0 and 1 open a matching input screen whose pageFlag equals its request
                    // code (2100, 2101). Types 2, 3, 6, 7 and 11 go through setInput with their
                    // own character limits. The date types reuse the picker, and type 4 shares
                    // from code 11 with createTime, so it also writes courtTime.
                    switch (type) {
                        case 0:
                            //侦查—侦查机关
                            startActivityForResult(new Intent(CaseStageActivity.this, PersonInputMateActivity.class)
                                    .putExtra("intFlag", position)
                                    .putExtra("strFlag", "")
                                    .putExtra("hintValue", "请输入侦查机关")
                                    .putExtra("textValue", !StringUtil.isEmpty(casePhaseList.get(position).getInvestigativeOrgan()) ? casePhaseList.get(position).getInvestigativeOrgan() : "")
                                    .putExtra("pageFlag", 2100)
                                    .putExtra("inputType", 0), 2100);
                            break;
                        case 1:
                            //审查起诉—检察院名称
                            startActivityForResult(new Intent(CaseStageActivity.this, PersonInputMateActivity.class)
                                    .putExtra("intFlag", position)
                                    .putExtra("strFlag", "")
                                    .putExtra("hintValue", "请输入检察院名称")
                                    .putExtra("textValue", !StringUtil.isEmpty(casePhaseList.get(position).getProcuratorate()) ? casePhaseList.get(position).getProcuratorate() : "")
                                    .putExtra("pageFlag", 2101)
                                    .putExtra("inputType", 0), 2101);
                            break;
                        case 2:
                            //办案人
                            setInput(position, 2102, casePhaseList.get(position).getContactName(), "办案人", 50);
                            break;
                        case 3:
                            //电话
                            setInput(position, 2103, casePhaseList.get(position).getContactPhoneNo(), "电话", 20);
                            break;
                        case 4:
                            //侦查—刑拘执行日期
                            initTimerPicker(11, 2, position, false, null);
                            mTimerPicker.show(DateUtil.getDataTime());
                            break;
                        case 5:
                            //审查起诉—案件提请日期
                            initTimerPicker(13, 2, position, false, null);
                            mTimerPicker.show(DateUtil.getDataTime());
                            break;
                        case 6:
                            //审查起诉—简要案情
                            setInput(position, 2104, casePhaseList.get(position).getBriefDescription(), "简要案情", 500);
                            break;
                        case 7:
                            //审查起诉—同案犯人数量
                            setInput(position, 2105, casePhaseList.get(position).getPrisonerNum(), "同案犯人数量", 10);
                            break;
                        case 8:
                            //审查起诉—第一次提审日期
                            initTimerPicker(14, 2, position, false, null);
                            mTimerPicker.show(DateUtil.getDataTime());
                            break;
                        case 9:
                            //审查起诉—起诉日期
                            initTimerPicker(15, 2, position, false, null);
                            mTimerPicker.show(DateUtil.getDataTime());
                            break;
                        case 10:
                            //申诉复查—申诉复查终结日期
                            initTimerPicker(16, 2, position, false, null);
                            mTimerPicker.show(DateUtil.getDataTime());
                            break;
                        case 11:
                            //公诉人
                            setInput(position, 2106, casePhaseList.get(position).getContactName(), "公诉人", 50);
                            break;
                    }
                }

                @Override
                public void createTask(int position, int type, CasePhaseBean bean) {

                }
            });
        }

        /***
         * 判断阶段下是否有强制措施，如有则一并删除
         * ***/
        public void havePhaseMeasuresList(int position, CasePhaseBean bean) {
            // When no measure matches the phase name the phase is toggled at once. When one does,
            // the toggle waits for the confirmation dialog.
            LogUtil.longLog("tljcasePhaseMeasuresList", "bean:" + new Gson().toJson(bean));
            if (!StringUtil.isEmpty(casePhaseMeasuresList)) {
                for (int i = 0; i < casePhaseMeasuresList.size(); i++) {
                    // Measures are matched to a phase by name, not number; the first match sends
                    // the decision to the dialog, and the early return stops the immediate toggle.
                    if (casePhaseMeasuresList.get(i).getPhaseName().equals(bean.getCasePhaseNoName())) {
                        sureDelete(position, bean, bean.getCasePhaseNoName());
                        return;
                    }
                }
            }
            casePhaseList.get(position).setChoose(!bean.isChoose());
            casePhaseAdapter.setData(casePhaseList, caseStatus);
        }

        /**
         * Linear search returning the first row whose phase number equals the argument, or -1 for
         * an empty argument or no match; for numbers ["A1","B2"], "B2" gives 1.
         */
        private int indexOfCasePhaseNo(String casePhaseNo) {
            if (StringUtil.isEmpty(casePhaseNo)) {
                return -1;
            }
            for (int i = 0; i < casePhaseList.size(); i++) {
                if (casePhaseNo.equals(casePhaseList.get(i).getCasePhaseNo())) {
                    return i;
                }
            }
            return -1;
        }

        //确定删除
        public void sureDelete(int postion, CasePhaseBean bean, String casePhaseNoName) {
            // Only the positive button changes state: it deselects the row and drops every measure
            // with that phase name. Cancelling leaves the phase selected and the measures intact.
            new TUIKitDialog(CaseStageActivity.this)
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle("该阶段下关联的强制措施将一并删除，确定继续?")
                    .setDialogWidth(0.75f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            casePhaseList.get(postion).setChoose(!bean.isChoose());
                            casePhaseAdapter.setData(casePhaseList, caseStatus);
                            // Stepping i back after a removal re-checks the element that shifted
                            // into the freed slot; for [X, X, Y] both X entries go and Y is
                            // checked once.
                            for (int i = 0; i < casePhaseMeasuresList.size(); i++) {
                                if (casePhaseMeasuresList.get(i).getPhaseName().equals(casePhaseNoName)) {
                                    casePhaseMeasuresList.remove(i);
                                    i--;
                                }
                            }
                        }
                    })
                    .setNegativeButton("取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
        }

        /**
         * 输入框
         * ***/
        public void setInput(int pos, int key, String name, String hint, int maxNum) {
            // The key is used both as the request code and as pageFlag, and the result is read
            // back in onActivityResult with the row carried in intFlag. Only 1101 opens in
            // court-query mode with the bind view, and 2103 (phone) and 2105 (count) ask for input
            // type 1.
            startActivityForResult(new Intent(CaseStageActivity.this, MineInputActivity.class)
                    .putExtra("pageFrom", key == 1101 ? "queryCourt" : "caseStage")
                    .putExtra("showBindView", key == 1101)
                    .putExtra("intFlag", pos)
                    .putExtra("showTitle", true)
                    .putExtra("title", hint)
                    .putExtra("textValue", name)
                    .putExtra("showNum", true)
                    .putExtra("maxNum", maxNum)
                    .putExtra("pageFlag", key)
                    .putExtra("inputType", key == 2103 || key == 2105 ? 1 : 0), key
            );
        }

        @OnClick({R.id.layout_casetage_diy})
        public void onViewClicked(View view) {
            // The click is handled only when ButtonUtils.isFastDoubleClick() returns true.
            if (ButtonUtils.isFastDoubleClick()) {
                switch (view.getId()) {
                    case R.id.layout_casetage_diy:
                        //自定义
                        setInput(0, 100, "", "阶段名称", 50);
                        break;
                }
            }
        }

        /***
         * 获取代理何方列表
         * ***/
        public void getAgentPoint(String appointType, String casePhaseNoName, int position, int flag) {
            // Three-way choice: a system case with a phase name loads options from the server's
            // phase settings by that name. Otherwise a non-empty appointType is used as the
            // dictionary type, and "0131" is the last fallback.
            if (!StringUtil.isEmpty(casePhaseNoName) && !StringUtil.isEmpty(isSystemCase) && isSystemCase.equals("1")) {
                casePhaseList(casePhaseNoName, position);
                return;
            }
            if (!StringUtil.isEmpty(appointType)) {
                getJournalTypeList(appointType, 2, position);
                return;
            }
            getJournalTypeList("0131", 2, position);
        }

        /**
         * Flag 1 loads the phase list for the case type, and flag 2 loads agent-side options for
         * row pos. The two share one request path, and callBack branches on flag.
         */
        private void getJournalTypeList(String flexible, int flag, int pos) {
            String type = flexible;
            if (flag == 1) {
                // Example: caseTypeValue "刑事" loads dictionary "0008". If no value matches,
                // caseType containing "fdms" gives "0228" and "xszs" gives "0183".
                if (caseTypeValue.equals("民事")) {
                    type = "0002";
                } else if (caseTypeValue.equals("刑事")) {
                    type = "0008";
                } else if (caseTypeValue.equals("行政")) {
                    type = "0009";
                } else if (caseTypeValue.equals("商事仲裁")) {
                    type = "0132";
                } else if (caseTypeValue.equals("劳动仲裁")) {
                    type = "0133";
                } else if (caseType.contains("fdms")) {
                    type = "0228";
                } else if (caseType.contains("xszs")) {
                    type = "0183";
                } else {
                    // No dictionary exists for this case type. The custom-phase entry is shown and
                    // the passed phases are displayed, all selected, without any request.
                    layoutCasetageDiy.setVisibility(View.VISIBLE);
                    chileCasePhaseList.clear();
                    casePhaseList.clear();
                    if (!StringUtil.isEmpty(oldCasePhaseList)) {
                        for (int i = 0; i < oldCasePhaseList.size(); i++) {
                            oldCasePhaseList.get(i).setChoose(true);
                        }
                        casePhaseList.addAll(oldCasePhaseList);
                    }
                    casePhaseAdapter.setData(casePhaseList, caseStatus);
                    return;
                }
            }
            loading.setVisibility(View.VISIBLE);
            String finalType = type;
            // The query sends the company id and the chosen dictionary type; the loading view
            // stays up until httpError or callBack hides it.
            OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tlj0002", finalType + "===" + flag + "===jsonStr:" + jsonStr);
                    if (flag == 1) {
                        // The parsed response is stored in a field, and callBack reads it from
                        // there. The two flags use separate fields, so a phase load and an
                        // agent-side load do not overwrite each other.
                        caseStageRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                    } else if (flag == 2) {
                        caseSuitGradeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                    }
                }

                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (flag == 1) {
                        if (caseStageRes == null) {
                            return;
                        }
                        //获取流程类型列表
                        casePhaseList.clear();
                        if (caseStageRes.getCode() == 0) {
                            if (caseStageRes.getList() != null && caseStageRes.getList().size() > 0) {
                                for (int i = 0; i < caseStageRes.getList().size(); i++) {
                                    if (StringUtil.isEmpty(oldCasePhaseList)) {
                                        // With no passed phases, every dictionary entry becomes an
                                        // unselected row with status "0", built from its flexible
                                        // value, display value and key.
                                        casePhaseList.add(new CasePhaseBean(caseStageRes.getList().get(i).getFlexible(), "", "", "0", caseStageRes.getList().get(i).getDicValue(), caseStageRes.getList().get(i).getDicKey(), "", "", "", "", ""));
                                    } else if (oldCasePhaseList.size() > 0) {
                                        // A passed phase replaces the dictionary row when its name
                                        // equals the entry's display value; it is marked selected
                                        // and takes the entry's flexible value. If it is the
                                        // current phase, filePos is set to its new row index.
                                        if (!StringUtil.isEmpty(oldCasePhaseList.get(0).getCasePhaseNoName()) && oldCasePhaseList.get(0).getCasePhaseNoName().equals(caseStageRes.getList().get(i).getDicValue())) {
                                            oldCasePhaseList.get(0).setChoose(true);
                                            oldCasePhaseList.get(0).setFlexible(caseStageRes.getList().get(i).getFlexible());
                                            casePhaseList.add(oldCasePhaseList.get(0));
                                            // The merge only ever compares the head of
                                            // oldCasePhaseList with the dictionary entry, so the
                                            // caller's phases are picked up only while they arrive
                                            // in dictionary order. A matched head is consumed by
                                            // removing index 0, and the next dictionary entry is
                                            // then compared with the new head. The phases left
                                            // over take their dictionary row by phase number
                                            // below, or are appended.
                                            if (oldCasePhaseList.get(0).getStatus().equals("1")) {
                                                //当前阶段
                                                filePos = casePhaseList.size() - 1;
                                            }
                                            oldCasePhaseList.remove(0);
                                        } else {
                                            casePhaseList.add(new CasePhaseBean(caseStageRes.getList().get(i).getFlexible(), "", "", "0", caseStageRes.getList().get(i).getDicValue(), caseStageRes.getList().get(i).getDicKey(), "", "", "", "", ""));
                                        }
                                    }
                                }
                            }
                            // The inner loop empties oldCasePhaseList during the first outer pass,
                            // so each leftover phase is handled once. Example: a leftover numbered
                            // "B2" overwrites the row with that number and inherits its flexible
                            // value, while one with no matching number is queued for appending. If
                            // casePhaseList is empty the outer loop never runs and the leftovers
                            // stay where they are.
                            if (!StringUtil.isEmpty(oldCasePhaseList)) {
                                for (int i = 0; i < casePhaseList.size(); i++) {
                                    for (int i1 = 0; i1 < oldCasePhaseList.size(); i1++) {
                                        int samePos = indexOfCasePhaseNo(oldCasePhaseList.get(i1).getCasePhaseNo());
                                        oldCasePhaseList.get(i1).setChoose(true);
                                        if (samePos >= 0) {
                                            oldCasePhaseList.get(i1).setFlexible(casePhaseList.get(samePos).getFlexible());
                                            casePhaseList.set(samePos, oldCasePhaseList.get(i1));
                                        } else {
                                            chileCasePhaseList.add(oldCasePhaseList.get(i1));
                                        }
                                        oldCasePhaseList.remove(i1);
                                        i1--;
                                    }
                                }
                            }
                            // Passed phases without a dictionary row go to the end, after all
                            // dictionary rows.
                            if (!StringUtil.isEmpty(chileCasePhaseList)) {
                                casePhaseList.addAll(chileCasePhaseList);
                            }

                            // The custom-phase entry is offered only when there are no phases to
                            // choose from.
                            if (StringUtil.isEmpty(casePhaseList)) {
                                layoutCasetageDiy.setVisibility(View.VISIBLE);
                            } else {
                                layoutCasetageDiy.setVisibility(View.GONE);
                            }

                            casePhaseAdapter.setData(casePhaseList, caseStatus);
                        } else {
                            ToastUtil.toastShortMessage(caseStageRes.getMsg());
                        }
                    } else if (flag == 2) {
                        //获取代理何方
                        if (caseSuitGradeRes == null) {
                            return;
                        }
                        // The option lists are rebuilt so the wheel position stays aligned with
                        // these labels and keys; with no options the picker is not shown.
                        caseSuitGradeList.clear();
                        caseSuitGradeKeyList.clear();
                        if (caseSuitGradeRes.getCode() == 0) {
                            if (!StringUtil.isEmpty(caseSuitGradeRes.getList())) {
                                for (int i = 0; i < caseSuitGradeRes.getList().size(); i++) {
                                    caseSuitGradeList.add(caseSuitGradeRes.getList().get(i).getDicValue());
                                    caseSuitGradeKeyList.add(caseSuitGradeRes.getList().get(i).getDicKey());
                                }
                                //初始化选择器
                                initTimerPicker(23, 2, pos, true, caseSuitGradeList);
                                mTimerPicker.show(DateUtil.getDataTime());
                            }
                        } else {
                            ToastUtil.toastShortMessage(caseSuitGradeRes.getMsg());
                        }
                    }
                }
            });
        }

        /**
         * 打开选择器
         *
         * @param from 区分设置哪个时间字段
         * @param isSuitGrade true 时选择代理何方，否则选择日期和时间
         */
        private void initTimerPicker(final int from, int flag, int pos, boolean isSuitGrade, List<String> list) {
            // A new picker is built on each call and replaces mTimerPicker; the caller shows it
            // right after. In option mode only pos and list matter, and from and flag are ignored.
            if (isSuitGrade) {
                //选择代理何方
                mTimerPicker = new CustomDatePicker(CaseStageActivity.this, new CustomDatePicker.CallbackCustom() {
                    @Override
                    public void onTimeSelected(int position, int whellPosition, String pickedName, int type, String where) {
                        LogUtil.longLog("tljTimeSelect", caseTypes + "====" + casePhaseNo + "===casePhaseList:" + casePhaseList.get(pos).getCasePhaseNoName());
                        // The "自定义" option with key "00" opens CasePhaseDiyActivity (result 102)
                        // instead of being assigned, so the row keeps its previous agent side.
                        if (caseSuitGradeKeyList.get(whellPosition).equals("00") && pickedName.equals("自定义")) {
                            startActivityForResult(new Intent(CaseStageActivity.this, CasePhaseDiyActivity.class)
                                    .putExtra("casePhaseNo", casePhaseNo)
                                    .putExtra("caseType", caseTypes)
                                    .putExtra("casePhaseName", casePhaseList.get(pos).getCasePhaseNoName())
                                    , 102);
                            return;
                        }
                        // wheelPosition indexes the parallel key list, so the label and key stored
                        // on the row stay paired.
                        casePhaseList.get(pos).setAgentPointName(pickedName);
                        casePhaseList.get(pos).setAgentPoint(caseSuitGradeKeyList.get(whellPosition));
                        casePhaseAdapter.setData(casePhaseList, caseStatus);
                    }
                }, 7, true, "诉讼地位", list);
                mTimerPicker.setTitle(null);
                mTimerPicker.setCancelable(true);
                mTimerPicker.setScrollLoop(false);
                mTimerPicker.setCanShowAnim(true);
            } else {
                //选择日期和时间
                mTimerPicker = new CustomDatePicker(CaseStageActivity.this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        // From codes map to fields: 11 courtTime, 12 firstJuridicalTime, 13
                        // summonsTime, 14 firstMeetingTime, 15 indictmentTime, 16 reviewTime. Any
                        // other code writes nothing but still refreshes the list.
                        if (from == 11) {
                            casePhaseList.get(pos).setCourtTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3));
                        } else if (from == 12) {
                            casePhaseList.get(pos).setFirstJuridicalTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3));
                        } else if (from == 13) {
                            //审查起诉—提请日期
                            casePhaseList.get(pos).setSummonsTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3));
                        } else if (from == 14) {
                            //审查起诉—第一次提审日期
                            casePhaseList.get(pos).setFirstMeetingTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3));
                        } else if (from == 15) {
                            //审查起诉—起诉时间
                            casePhaseList.get(pos).setIndictmentTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3));
                        } else if (from == 16) {
                            //申诉复查
                            casePhaseList.get(pos).setReviewTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3));
                        }

                        casePhaseAdapter.setData(casePhaseList, caseStatus);
                    }
                }, "1950-01-01 00:00", "2100-12-31 23:59");
                mTimerPicker.setCancelable(true);
                mTimerPicker.setCanShowPreciseTime(flag);//设置是否可以选择时间（时、分）
                mTimerPicker.setScrollLoop(true);
                mTimerPicker.setCanShowAnim(true);
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Each input result writes inputValue into the row named by intFlag, default 0. All
            // need RESULT_OK, and the field results are skipped when casePhaseList is empty.
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 100 && resultCode == RESULT_OK) {
                //自定义阶段
                if (!StringUtil.isEmpty(data.getStringExtra("inputValue"))) {
                    // A custom phase gets "00" for a system case and "0131" otherwise, and is
                    // appended already selected; an empty name adds nothing.
                    diyCasePhaseBean = new CasePhaseBean(!StringUtil.isEmpty(isSystemCase) && isSystemCase.equals("1") ? "00" : "0131", "0", "", data.getStringExtra("inputValue"));
                    diyCasePhaseBean.setChoose(true);
                    casePhaseList.add(diyCasePhaseBean);
                    casePhaseAdapter.setData(casePhaseList, caseStatus);
                }
            } else if (requestCode == 1101 && resultCode == RESULT_OK) {
                //受理机构
                if (!StringUtil.isEmpty(casePhaseList)) {
                    casePhaseList.get(data.getIntExtra("intFlag", 0)).setAcceptCourt(data.getStringExtra("inputValue"));
                    casePhaseAdapter.setData(casePhaseList, caseStatus);
                }
            } else if (requestCode == 1102 && resultCode == RESULT_OK) {
                //法院案号
                if (!StringUtil.isEmpty(casePhaseList)) {
                    casePhaseList.get(data.getIntExtra("intFlag", 0)).setCourtNo(data.getStringExtra("inputValue"));
                    casePhaseAdapter.setData(casePhaseList, caseStatus);
                }
            } else if (requestCode == 1103 && resultCode == RESULT_OK) {
                //法官
                if (!StringUtil.isEmpty(casePhaseList)) {
                    casePhaseList.get(data.getIntExtra("intFlag", 0)).setJudgeName(data.getStringExtra("inputValue"));
                    casePhaseAdapter.setData(casePhaseList, caseStatus);
                }
            } else if (requestCode == 1104 && resultCode == RESULT_OK) {
                //法官电话
                if (!StringUtil.isEmpty(casePhaseList)) {
                    casePhaseList.get(data.getIntExtra("intFlag", 0)).setJudgePhoneNo(data.getStringExtra("inputValue"));
                    casePhaseAdapter.setData(casePhaseList, caseStatus);
                }
            } else if (requestCode == 1105 && resultCode == RESULT_OK) {
                //书记员
                if (!StringUtil.isEmpty(casePhaseList)) {
                    casePhaseList.get(data.getIntExtra("intFlag", 0)).setClerkName(data.getStringExtra("inputValue"));
                    casePhaseAdapter.setData(casePhaseList, caseStatus);
                }
            } else if (requestCode == 1106 && resultCode == RESULT_OK) {
                //书记员电话
                if (!StringUtil.isEmpty(casePhaseList)) {
                    casePhaseList.get(data.getIntExtra("intFlag", 0)).setClerkPhoneNo(data.getStringExtra("inputValue"));
                    casePhaseAdapter.setData(casePhaseList, caseStatus);
                }
            } else if (requestCode == 1107 && resultCode == RESULT_OK) {
                //诉讼请求
                if (!StringUtil.isEmpty(casePhaseList)) {
                    casePhaseList.get(data.getIntExtra("intFlag", 0)).setLitgationRequest(data.getStringExtra("inputValue"));
                    casePhaseAdapter.setData(casePhaseList, caseStatus);
                }
            } else if (requestCode == 1108 && resultCode == RESULT_OK) {
                //事实与理由
                if (!StringUtil.isEmpty(casePhaseList)) {
                    casePhaseList.get(data.getIntExtra("intFlag", 0)).setFactReason(data.getStringExtra("inputValue"));
                    casePhaseAdapter.setData(casePhaseList, caseStatus);
                }
            } else if (requestCode == 1109 && resultCode == RESULT_OK) {
                //特殊授权
                if (!StringUtil.isEmpty(casePhaseList)) {
                    casePhaseList.get(data.getIntExtra("postion", 0)).setGrantContent(data.getStringExtra("content"));
                    // isSpecial true stores "2"; otherwise the expression evaluates to "1".
                    casePhaseList.get(data.getIntExtra("postion", 0)).setGrantType(data.getBooleanExtra("isSpecial", false) ? "2" : "1" + "");
                    casePhaseAdapter.setData(casePhaseList, caseStatus);
                }
            } else if (requestCode == 2100 && resultCode == RESULT_OK) {
                //侦查-侦查机关
                if (!StringUtil.isEmpty(casePhaseList)) {
                    casePhaseList.get(data.getIntExtra("intFlag", 0)).setInvestigativeOrgan(data.getStringExtra("inputValue"));
                    casePhaseAdapter.setData(casePhaseList, caseStatus);
                }
            } else if (requestCode == 2101 && resultCode == RESULT_OK) {
                //审查起诉-检察院名称
                if (!StringUtil.isEmpty(casePhaseList)) {
                    casePhaseList.get(data.getIntExtra("intFlag", 0)).setProcuratorate(data.getStringExtra("inputValue"));
                    casePhaseAdapter.setData(casePhaseList, caseStatus);
                }
            } else if ((requestCode == 2102 || requestCode == 2106) && resultCode == RESULT_OK) {
                //办案人、公诉人
                if (!StringUtil.isEmpty(casePhaseList)) {
                    casePhaseList.get(data.getIntExtra("intFlag", 0)).setContactName(data.getStringExtra("inputValue"));
                    casePhaseAdapter.setData(casePhaseList, caseStatus);
                }
            } else if (requestCode == 2103 && resultCode == RESULT_OK) {
                //电话
                if (!StringUtil.isEmpty(casePhaseList)) {
                    casePhaseList.get(data.getIntExtra("intFlag", 0)).setContactPhoneNo(data.getStringExtra("inputValue"));
                    casePhaseAdapter.setData(casePhaseList, caseStatus);
                }
            } else if (requestCode == 2104 && resultCode == RESULT_OK) {
                //简要案情
                if (!StringUtil.isEmpty(casePhaseList)) {
                    casePhaseList.get(data.getIntExtra("intFlag", 0)).setBriefDescription(data.getStringExtra("inputValue"));
                    casePhaseAdapter.setData(casePhaseList, caseStatus);
                }
            } else if (requestCode == 2105 && resultCode == RESULT_OK) {
                //审查起诉—同案犯人数量
                if (!StringUtil.isEmpty(casePhaseList)) {
                    casePhaseList.get(data.getIntExtra("intFlag", 0)).setPrisonerNum(data.getStringExtra("inputValue"));
                    casePhaseAdapter.setData(casePhaseList, caseStatus);
                }
            }
            /*******************
             * 文件上传
             ******************/
            else if (requestCode == 1800) {
                // Each chosen document is recorded in list and uploaded on its own.
                if (resultCode != RESULT_OK) {
                    return;
                }
                Uri uri = data.getData();
                list.add(uri);
                uploadFileByUri(uri);
            } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
                try {
                    // Every returned image is uploaded in its own request; an exception stops the
                    // remaining uploads and is only printed.
                    if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                        selectedUris.clear();
                        selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    }
                    for (int i = 0; i < selectedUris.size(); i++) {
                        list.add(selectedUris.get(i));
                        uploadFileByUri(selectedUris.get(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1802 && resultCode == RESULT_OK) {
                //合成pdf返回
                if (data.getSerializableExtra("pdfFile") != null) {
                    // The generated PDF is uploaded directly, without the extension check in
                    // uploadFileByUri.
                    toUpLoadFile((File) data.getSerializableExtra("pdfFile"));
                }
            } else if (requestCode == 1204 && resultCode == RESULT_OK) {
                //开庭安排
                try {
                    // Status "1" clears this hearing's slot to null; otherwise the slot takes the
                    // edited hearing. The background thread waits 500 ms and then posts message 1,
                    // so the handler opens the next hearing on the handler's thread. A cancelled
                    // screen stops the chain because RESULT_OK is required.
                    if (!StringUtil.isEmpty(data.getStringExtra("status")) && data.getStringExtra("status").equals("1")) {
                        casePhaseList.get(openPos).getCourtHearingList().set(openSStatus, null);
                    } else {
                        casePhaseList.get(openPos).getCourtHearingList().set(openSStatus, (AddOpenStatementReq) data.getSerializableExtra("addOpenStatement"));
                    }
                    //延时后继续下一条开庭安排
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(500);
                                handler.sendEmptyMessage(1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 102 && resultCode == RESULT_OK) {
                // The returned custom options replace the picker lists, with "自定义"/"00" appended
                // last. The row's agent side is cleared so it must be picked again, and the picker
                // is not reopened here.
                diyCasePhaseList.clear();
                if (!StringUtil.isEmpty((List<CasePhaseBean>) data.getSerializableExtra("chooseCasePhaseList"))) {
                    diyCasePhaseList.addAll((List<CasePhaseBean>) data.getSerializableExtra("chooseCasePhaseList"));
                    caseSuitGradeList.clear();
                    caseSuitGradeKeyList.clear();
                    for (int i = 0; i < diyCasePhaseList.size(); i++) {
                        caseSuitGradeList.add(diyCasePhaseList.get(i).getAgentPointName());
                        caseSuitGradeKeyList.add(diyCasePhaseList.get(i).getAgentPoint());
                    }
                    caseSuitGradeList.add("自定义");
                    caseSuitGradeKeyList.add("00");
                    casePhaseList.get(doPos).setAgentPoint(null);
                    casePhaseList.get(doPos).setAgentPointName(null);
                    casePhaseAdapter.setData(casePhaseList, caseStatus);
                }
            }


        }

        /**
         * Created with the no-argument constructor, so messages are handled on the looper of the
         * thread that builds the activity.
         */
        @SuppressLint("HandlerLeak")
        public Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 1) {
                        if (!StringUtil.isEmpty(casePhaseList) && !StringUtil.isEmpty(casePhaseList.get(openPos).getCourtHearingList())) {
                            // The hearing index advances until the last one. With three hearings,
                            // createOpenStatement opens index 0, and results then open 1 and 2;
                            // after 2 the check fails and the chain ends.
                            if (openSStatus < casePhaseList.get(openPos).getCourtHearingList().size() - 1) {
                                openSStatus++;
                                startActivityForResult(new Intent(context, NewAddCalendarActivity.class)
                                        .putExtra("pageFrom", "caseFileAddOpenS")
                                        .putExtra("caseId", caseId)
                                        .putExtra("hearId", "")
                                        .putExtra("taskDetailId", "")
                                        .putExtra("openSBean", (Serializable) casePhaseList.get(openPos).getCourtHearingList().get(openSStatus)), 1204);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        /**
         * The captured image is uploaded directly and is not added to list.
         */
        private void gotoCamera() {
            Bundle bundle = new Bundle();
            bundle.putInt("camera_type", 257);
            TUICore.startActivityForResult(CaseStageActivity.this, CameraActivity.class, bundle, result -> {
                if (result.getData() != null) {
                    Uri imageUri = result.getData().getData();
                    if (imageUri != null) {
                        uploadFileByUri(imageUri);
                    }
                }
            });
        }

        /**
         * 弹出选择文件来源
         */
        public void feeTypeFileDialog() {
            // The dialog is built on first use and reused. Each item closes it and then waits for
            // a permission callback before acting: the album returns under TAKE_PHOTO, the
            // document picker under 1800 and the PDF builder under 1802.
            if (feeTypeFileDialog == null) {
                ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(CaseStageActivity.this);
                builder.addMenu("拍照", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feeTypeFileDialog.cancel();
                        /****************打开相机*******************/
                        MyPermissionUtils.getInstance(CaseStageActivity.this).isPerMissionCamera(CaseStageActivity.this, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                gotoCamera();
                            }
                        });
                    }
                }).addMenu("相册", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feeTypeFileDialog.cancel();
                        MyPermissionUtils.getInstance(CaseStageActivity.this).isPerMissionReadAndWrite(CaseStageActivity.this, v, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                MatisseUtil.chooseOneImage(CaseStageActivity.this, TAKE_PHOTO);
                            }
                        });

                    }
                }).addMenu("文件", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feeTypeFileDialog.cancel();
                        MyPermissionUtils.getInstance(CaseStageActivity.this).isPerMissionReadAndWrite(CaseStageActivity.this, v, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
                                getContentIntent.setType("*/*");
                                getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
                                startActivityForResult(getContentIntent, 1800);
                            }
                        });
                    }
                }).addMenu("多张图片合成PDF", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feeTypeFileDialog.cancel();
                        // The PDF builder is gated on the camera permission, not on storage.
                        MyPermissionUtils.getInstance(CaseStageActivity.this).isPerMissionCamera(CaseStageActivity.this, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                startActivityForResult(new Intent(CaseStageActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "addLawFile"), 1802);
                            }
                        });

                    }
                });
                builder.setCanCancel(false);
                builder.setShadow(true);
                builder.setCancelText("取消");
                builder.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feeTypeFileDialog.cancel();
                    }
                });
                feeTypeFileDialog = builder.create();
            }
            feeTypeFileDialog.show();
        }


        /*****************************
         *  文件上传---uri
         ******************************/
        public void uploadFileByUri(Uri uri) {
            if (uri == null) {
                return;
            }
            // The extension is the text after the last dot, lowercased; "/x/Summons.PDF" gives
            // "pdf". Only image and office extensions are uploaded, and everything else gets a
            // toast.
            String fileStr = FileUtilUriToPath.getFileAbsolutePath(this, uri);
            String fileType = fileStr.substring(fileStr.lastIndexOf(".") + 1, fileStr.length()).toLowerCase(Locale.getDefault());
            if (FileUtil.isImage(fileType) || FileUtil.isOffice(fileType)) {
                file = new File(fileStr);
                toUpLoadFile(file);
            } else {
                ToastUtil.toastLongMessage("请上传office或图片！");
            }
        }

        /**
         * 上传文件
         **/
        public void toUpLoadFile(File file) {
            // The loading view is null-checked here, but the callbacks below use it directly.
            if (loading != null) {
                loading.setVisibility(View.VISIBLE);
                loading.setText(getString(R.string.tv_loading_upload));
            }
            OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljfileupload", "jsonStr:" + jsonStr);
                    // A "fail" body clears uploadRes, so callBack returns without building a file
                    // entry.
                    if (jsonStr.equals("fail")) {
                        ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                        uploadRes = null;
                        loading.setVisibility(View.GONE);
                    } else {
                        uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                    }
                }

                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    loading.setText(null);
                    if (uploadRes == null) return;
                    // The list is cleared so that recognition receives only this one file.
                    uploadList.clear();
                    if (uploadRes.code == 0) {
                        //上传成功
                        FileListBean fileListBean = new FileListBean();
                        fileListBean.setCaseId(caseId);
                        fileListBean.setBizType("2");
                        fileListBean.setUrl(uploadRes.fileUrl);
                        fileListBean.setFileUrl(uploadRes.fileUrl);
                        fileListBean.setFileName(file.getName());
                        fileListBean.setLabel(file.getName());
                        fileListBean.setName(file.getName());
                        fileListBean.setFileId(uploadRes.fileId);
                        fileListBean.setFileType("1111");
                        fileListBean.setFileTypeName("传票");
                        fileListBean.setCompanyId(H5Util.getCompanyId());
                        fileListBean.setUserId(H5Util.getCurUserId());
                        fileListBean.setWebFlag("1");
                        fileListBean.setOcrKey("1");
                        fileListBean.setSourceType("1");
                        fileListBean.setPrincipalList(principalList);
                        uploadList.add(fileListBean);
                        scanIdCard(uploadList);
                    } else {
                        ToastUtil.toastShortMessage(uploadRes.msg);
                        loading.setVisibility(View.GONE);
                    }
                }
            });
        }

        /**
         * 识别
         **/
        public void scanIdCard(List<FileListBean> uploadList) {
            // Only the first recognized phase is used. It lands on a row with the same name, then
            // a row with the same court number, and is otherwise appended as a new phase. If
            // recognition returns no name, it lands on filePos.
            if (StringUtil.isEmpty(uploadList)) {
                return;
            }
            if (loading != null) {
                loading.setVisibility(View.VISIBLE);
                loading.setText("正在识别...", R.color.color999);
            }
            OkHttpUtils.post("document/fileInfo/distinguishList", uploadList, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljdistinguishList", jsonStr);
                    casePhaseFileRes = new Gson().fromJson(jsonStr, CasePhaseFileRes.class);
                }

                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setText(null);
                    loading.setVisibility(View.GONE);
                    if (casePhaseFileRes == null) return;
                    if (casePhaseFileRes.getCode() == 0) {
                        try {
                            if (!StringUtil.isEmpty(casePhaseFileRes.getCasePhaseList())) {
                                if (!StringUtil.isEmpty(casePhaseFileRes.getCasePhaseList().get(0).getCasePhaseNoName())) {
                                    // The test is a substring search in the whole serialized list,
                                    // so a name found only in another field passes. If no row's
                                    // name is exactly equal, the loop below writes nothing.
                                    if (!StringUtil.isEmpty(casePhaseList) && new Gson().toJson(casePhaseList).contains(casePhaseFileRes.getCasePhaseList().get(0).getCasePhaseNoName())) {
                                        if (!casePhaseList.get(filePos).getCasePhaseNoName().equals(casePhaseFileRes.getCasePhaseList().get(0).getCasePhaseNoName())) {
                                            for (int i = 0; i < casePhaseList.size(); i++) {
                                                if (casePhaseList.get(i).getCasePhaseNoName().equals(casePhaseFileRes.getCasePhaseList().get(0).getCasePhaseNoName())) {
                                                    setCasePhaseListData(i, casePhaseFileRes.getCasePhaseList().get(0));
                                                    break;
                                                }
                                            }
                                        } else {
                                            setCasePhaseListData(filePos, casePhaseFileRes.getCasePhaseList().get(0));
                                        }
                                    } else if (!StringUtil.isEmpty(casePhaseList) && !StringUtil.isEmpty(casePhaseFileRes.getCasePhaseList().get(0).getCourtNo()) && new Gson().toJson(casePhaseList).contains(casePhaseFileRes.getCasePhaseList().get(0).getCourtNo())) {
                                        if (!casePhaseFileRes.getCasePhaseList().get(0).getCourtNo().equals(casePhaseList.get(filePos).getCourtNo())) {
                                            for (int i = 0; i < casePhaseList.size(); i++) {
                                                if (casePhaseFileRes.getCasePhaseList().get(0).getCourtNo().equals(casePhaseList.get(i).getCourtNo())) {
                                                    setCasePhaseListData(i, casePhaseFileRes.getCasePhaseList().get(0));
                                                    break;
                                                }
                                            }
                                        } else {
                                            setCasePhaseListData(filePos, casePhaseFileRes.getCasePhaseList().get(0));
                                        }
                                    } else {
                                        casePhaseList.add(new CasePhaseBean("", "0", "", casePhaseFileRes.getCasePhaseList().get(0).getCasePhaseNoName()));
                                        setCasePhaseListData(casePhaseList.size() - 1, casePhaseFileRes.getCasePhaseList().get(0));
                                    }
                                } else {
                                    setCasePhaseListData(filePos, casePhaseFileRes.getCasePhaseList().get(0));

                                }
                                // The hearing chain starts only after the recognized data is
                                // written, because createOpenStatement reads the hearings from row
                                // openPos.
                                casePhaseAdapter.setData(casePhaseList, caseStatus);
                                createOpenStatement();
                            }
                            if (casePhaseFileRes.getFileList() != null) {
                                if (!StringUtil.isEmpty(casePhaseFileRes.getFileList().getFileList())) {
                                    // Every returned file is added to fileList, which confirm
                                    // returns. Each is marked signed with status "1", value "4"
                                    // and the current time.
                                    for (int i = 0; i < casePhaseFileRes.getFileList().getFileList().size(); i++) {
                                        FileListBean fileListBean = new FileListBean();
                                        fileListBean.setUrl(casePhaseFileRes.getFileList().getFileList().get(i).getFileUrl());
                                        fileListBean.setFileUrl(casePhaseFileRes.getFileList().getFileList().get(i).getFileUrl());
                                        fileListBean.setSuffix(casePhaseFileRes.getFileList().getFileList().get(i).getSuffix());
                                        fileListBean.setFileId(casePhaseFileRes.getFileList().getFileList().get(i).getFileId());
                                        fileListBean.setLabel(casePhaseFileRes.getFileList().getFileList().get(i).getLabel());
                                        fileListBean.setFileName(casePhaseFileRes.getFileList().getFileList().get(i).getFileName());
                                        fileListBean.setId(casePhaseFileRes.getFileList().getFileList().get(i).getBusinessFileId());
                                        fileListBean.setBusinessFileId(casePhaseFileRes.getFileList().getFileList().get(i).getBusinessFileId());
                                        fileListBean.setCreateUser(casePhaseFileRes.getFileList().getFileList().get(i).getCreateUser());
                                        fileListBean.setSignFlag(true);
                                        fileListBean.setSignStatus("1");
                                        fileListBean.setFileType(casePhaseFileRes.getFileList().getFileList().get(i).getFileType());
                                        fileListBean.setFileTypeName(casePhaseFileRes.getFileList().getFileList().get(i).getFileTypeName());
                                        fileListBean.setTime(DateUtil.getDataTimes());
                                        fileListBean.setCreateTime(DateUtil.getDataTimes());
                                        fileListBean.setBizId(casePhaseFileRes.getFileList().getFileList().get(i).getBizId());
                                        fileListBean.setBizType(casePhaseFileRes.getFileList().getFileList().get(i).getBizType());
                                        fileListBean.setValue("4");
                                        fileList.add(fileListBean);
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.toastShortMessage("识别失败，请稍后重试！");
                    }
                }
            });
        }

        /**
         * 根据诉讼阶段获取代理何方列表
         ***/
        public void casePhaseList(String flexible, int pos) {
            // Despite the name, this posts a CasePhaseBean carrying the company id, caseTypes and
            // the phase name to the phase-settings service. The returned phases become the picker
            // options, with "自定义"/"00" appended.
            loading.setVisibility(View.VISIBLE);
            OkHttpUtils.post("caseInfo/casephaseset/list", new CasePhaseBean(H5Util.getCompanyId(), caseTypes, true, flexible), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljdistinguishList", jsonStr);
                    diyCasePhaseFileRes = new Gson().fromJson(jsonStr, CasePhaseFileRes.class);
                }

                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (diyCasePhaseFileRes == null) return;
                    if (diyCasePhaseFileRes.getCode() == 0) {
                        diyCasePhaseList.clear();
                        if (!StringUtil.isEmpty(diyCasePhaseFileRes.getList())) {
                            diyCasePhaseList.addAll(diyCasePhaseFileRes.getList());
                            caseSuitGradeList.clear();
                            caseSuitGradeKeyList.clear();
                            for (int i = 0; i < diyCasePhaseList.size(); i++) {
                                caseSuitGradeList.add(diyCasePhaseList.get(i).getAgentPointName());
                                caseSuitGradeKeyList.add(diyCasePhaseList.get(i).getAgentPoint());
                            }
                            caseSuitGradeList.add("自定义");
                            caseSuitGradeKeyList.add("00");
                            //初始化选择器
                            initTimerPicker(23, 2, pos, true, caseSuitGradeList);
                            // The picker appears only when the server returns options; an empty
                            // list leaves it closed.
                            mTimerPicker.show(DateUtil.getDataTime());
                        }
                    } else {
                        ToastUtil.toastShortMessage(diyCasePhaseFileRes.getMsg());
                    }
                }
            });
        }

        /**
         * 将识别结果填入阶段列表
         ***/
        public void setCasePhaseListData(int openPos, CasePhaseBean bean) {
            // The row index is also stored in the openPos field so that createOpenStatement and
            // the handler walk this phase's hearings. The hearing list is replaced outright, while
            // every other field changes only when the recognized value is non-empty. An index
            // error is only printed.
            if (bean == null || StringUtil.isEmpty(casePhaseList)) {
                return;
            }
            try {
                this.openPos = openPos;
                casePhaseList.get(openPos).setChoose(true);
                casePhaseList.get(openPos).setCourtHearingList(bean.getCourtHearingList());
                casePhaseList.get(openPos).setDescription(StringUtil.isEmpty(bean.getDescription()) ? casePhaseList.get(openPos).getDescription() : bean.getDescription());
                casePhaseList.get(openPos).setFactReason(StringUtil.isEmpty(bean.getFactReason()) ? casePhaseList.get(openPos).getFactReason() : bean.getFactReason());
                casePhaseList.get(openPos).setLitgationRequest(StringUtil.isEmpty(bean.getLitgationRequest()) ? casePhaseList.get(openPos).getLitgationRequest() : bean.getLitgationRequest());
                casePhaseList.get(openPos).setCourtNo(StringUtil.isEmpty(bean.getCourtNo()) ? casePhaseList.get(openPos).getCourtNo() : bean.getCourtNo());
                casePhaseList.get(openPos).setAcceptCourt(StringUtil.isEmpty(bean.getAcceptCourt()) ? casePhaseList.get(openPos).getAcceptCourt() : bean.getAcceptCourt());
                casePhaseList.get(openPos).setJudgeName(StringUtil.isEmpty(bean.getJudgeName()) ? casePhaseList.get(openPos).getJudgeName() : bean.getJudgeName());
                casePhaseList.get(openPos).setJudgePhoneNo(StringUtil.isEmpty(bean.getJudgePhoneNo()) ? casePhaseList.get(openPos).getJudgePhoneNo() : bean.getJudgePhoneNo());
                casePhaseList.get(openPos).setClerkName(StringUtil.isEmpty(bean.getClerkName()) ? casePhaseList.get(openPos).getClerkName() : bean.getClerkName());
                casePhaseList.get(openPos).setClerkPhoneNo(StringUtil.isEmpty(bean.getClerkPhoneNo()) ? casePhaseList.get(openPos).getClerkPhoneNo() : bean.getClerkPhoneNo());
                casePhaseList.get(openPos).setCasePhaseNoName(StringUtil.isEmpty(bean.getCasePhaseNoName()) ? casePhaseList.get(openPos).getCasePhaseNoName() : bean.getCasePhaseNoName());
                casePhaseList.get(openPos).setCasePhaseNo(StringUtil.isEmpty(bean.getCasePhaseNo()) ? casePhaseList.get(openPos).getCasePhaseNo() : bean.getCasePhaseNo());
                casePhaseList.get(openPos).setAgentPoint(StringUtil.isEmpty(bean.getAgentPoint()) ? casePhaseList.get(openPos).getAgentPoint() : bean.getAgentPoint());
                casePhaseList.get(openPos).setAgentPointName(StringUtil.isEmpty(bean.getAgentPointName()) ? casePhaseList.get(openPos).getAgentPointName() : bean.getAgentPointName());
                //CourtTime
                casePhaseList.get(openPos).setCourtTime(StringUtil.isEmpty(bean.getCourtTime()) ? casePhaseList.get(openPos).getCourtTime() : bean.getCourtTime());
                //SummonsReceiptTime 同时写入 CourtTime
                if (!StringUtil.isEmpty(bean.getSummonsReceiptTime())) {
                    // A summons receipt time overwrites the court time that was just set.
                    casePhaseList.get(openPos).setCourtTime(bean.getSummonsReceiptTime());
                    casePhaseList.get(openPos).setSummonsReceiptTime(bean.getSummonsReceiptTime());
                }
                //InstanceJudgementTime
                casePhaseList.get(openPos).setInstanceJudgementTime(StringUtil.isEmpty(bean.getInstanceJudgementTime()) ? casePhaseList.get(openPos).getInstanceJudgementTime() : bean.getInstanceJudgementTime());
                //FirstJuridicalTime
                casePhaseList.get(openPos).setFirstJuridicalTime(StringUtil.isEmpty(bean.getFirstJuridicalTime()) ? casePhaseList.get(openPos).getFirstJuridicalTime() : bean.getFirstJuridicalTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 创建开庭安排
         ***/
        public void createOpenStatement() {
            // Nothing opens when the current phase has no hearings. Otherwise the index resets to
            // 0 and the first hearing opens under result code 1204, which the handler then
            // continues.
            if (StringUtil.isEmpty(casePhaseList) || StringUtil.isEmpty(casePhaseList.get(openPos).getCourtHearingList())) {
                return;
            }
            openSStatus = 0;
            startActivityForResult(new Intent(context, NewAddCalendarActivity.class)
                    .putExtra("pageFrom", "caseFileAddOpenS")
                    .putExtra("caseId", caseId)
                    .putExtra("hearId", "")
                    .putExtra("taskDetailId", "")
                    .putExtra("openSBean", (Serializable) casePhaseList.get(openPos).getCourtHearingList().get(0)), 1204);
        }
    }
