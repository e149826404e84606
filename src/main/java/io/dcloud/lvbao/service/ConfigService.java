/*
 * Loads a company's configuration switches from the backend when the service is created and copies
 * them into static fields of ConstantUtils, where the rest of the app reads them. onCreate starts
 * five groups of requests: eighty keyed company settings, each submitted as a pool task by
 * fetchSingleConfig; three getValueByKey lookups through getSYSConfig; four page-field lists
 * through getNewSYSConfig; and the expense list through systemCompanySetInfo. Each request parses
 * its JSON into a response field in jsonAnalysis and turns that field into ConstantUtils values in
 * callBack. The keyed-setting callbacks run on the main thread through mainHandler. A shared
 * atomic counter is decremented as each pool task ends, and the service stops itself once all
 * eighty tasks have run.
 */
package io.dcloud.lvbao.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.AppointMeetTypeReq;
import io.dcloud.lvbao.function.entity.res.AppointMeetTypeRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.login.entity.req.CheckVCodeReq;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Works as both a started and a bound service. Each parsed response is kept in its own
 * package-private field, so a callback that fires later can read it, and a bound client can reach
 * the same instance through ConfigBinder.getService.
 */
public class ConfigService extends Service {
    private static final String TAG = "ConfigService";
    /**
     * Created in onCreate and closed with shutdownNow in onDestroy. Only fetchSingleConfig submits
     * work to it; the other request helpers call OkHttpUtils.post directly on the calling thread.
     */
    private ExecutorService executorService;
    /**
     * Bound to the main looper, so the keyed-setting callBack bodies posted through it write
     * ConstantUtils on the UI thread one after another. onDestroy drops whatever is still queued
     * on it.
     */
    private Handler mainHandler;

    // -----------各种返回结果------------------
    BaseResult returnMoneyBankDesInfoResult = null;//返款监控打款账户描述
    /**
     * Filled by list 0020, key 13. Its callBack sets billRefundHiddenFlag to true only when the
     * value is exactly "2"; "1", an empty value or a failed result all give false.
     */
    BaseResult billRefundHiddenResult = null;//账单是否隐藏退款流水和退款状态
    /**
     * Filled by list 0020, key 16. ConstantUtils.addIncomeTaxResult becomes true only for a
     * successful result whose value is "1".
     */
    BaseResult addIncomeTaxResult = null;
    /**
     * Filled by list 0020, key 17. It drives haveTransferAccounts, which is true only for a
     * successful value of "1".
     */
    BaseResult baseTransferResult = null;//账单转账是否需要审批
    /**
     * Filled by list 0020, key 19, not 18. It drives hideTransferTax, which is true only for a
     * successful value of "1".
     */
    BaseResult baseTransferTaxResult = null;//转账计入审计库隐藏转账税
    /**
     * Filled by list 0020, key 18. It drives hideAllIncomeFlag, which is true only for a
     * successful value of "1".
     */
    BaseResult baseIncomeResult = null;//隐藏全部入账数据
    /**
     * Filled by list 0020, key 23. Like key 13, this one treats "2" rather than "1" as the value
     * that sets billInvoiceAmountFlag to true.
     */
    BaseResult billInvoiceAmountResult = null;//账单隐藏开票申请金额

    /**
     * Filled by key 31. Its callBack writes the string openWpsFlag rather than a boolean: "1" when
     * the value is empty or "1", "2" for any other value or for a failed or absent response.
     */
    BaseResult baseResult = null;//检查wps是否启用
    /**
     * Filled by key 37. It drives caseIsApprovedFlag, which is true only for a successful value of
     * "1".
     */
    BaseResult baseResultFileSet = null;//系统配置是否开启接收案件文件审批
    /**
     * Filled by key 39. It drives caseAssignFlag, which is true only for a successful value of
     * "1".
     */
    BaseResult baseCaseAssignResult = null;//案件指派弹框配置
    /**
     * Filled by key 40. Its callBack sets caseCollectFee and also recomputes ticketAmountFlag and
     * logTypeOpenKPI from the fields filled by keys 42 and 55.
     */
    BaseResult baseCaseSetResult = null;//案件收款配置
    /**
     * Filled by key 42. Three callbacks read it — those of keys 40, 42 and 55 — so
     * ticketAmountFlag ends up reflecting whichever of those callbacks ran last.
     */
    BaseResult ticketAmountResult = null;//开票本金设置
    /**
     * Filled by key 33. It drives companySet, which is true only for a successful value of "1".
     */
    BaseResult companySetTicketRes = null;//系统配置打开开票审批-explain开票新增之前配置
    /**
     * Filled by key 25 under flag 1. Its callBack treats an empty value the same as "1", so
     * logNeedCompileFlag is true unless a successful response carries some other value.
     */
    BaseResult logNeedCompileRes = null;//工时是否需要审批
    /**
     * Filled by key 27. It drives ticketBindOnlyCaseFlag, which is true only for a successful
     * value of "1".
     */
    BaseResult ticketBindOnlyCaseRes = null;//开票绑定案件单选
    /**
     * Filled by key 55. It is read by the callbacks of keys 40, 42 and 55, each of which
     * recomputes logTypeOpenKPI from it; a null field at that moment yields false.
     */
    BaseResult logTypeRes = null;//工时合同额代理费占比
    /**
     * Filled by key 57. It drives caseFileApplyConfig, which is true only for a successful value
     * of "1".
     */
    BaseResult caseFileApplyRes = null;//卷宗接收审批配置
    /**
     * Filled by key 58. It drives caseTicketApplyConfig, which is true only for a successful value
     * of "1".
     */
    BaseResult caseTicketApplyRes = null;//票包、印章服务申请
    /**
     * Filled by key 60. It drives caseNameConfig, which is true only for a successful value of
     * "1".
     */
    BaseResult caseNameSetRes = null;//案件名称设置
    /**
     * Filled by key 61. Its callBack maps "1" and "2" to the same strings in caseBillStatus, and
     * maps anything else to null.
     */
    BaseResult caseBillRes = null;//账单案件设置
    /**
     * Filled by key 77. An empty successful value counts as "1", so showCaseConflict defaults to
     * true.
     */
    BaseResult showCaseConflictRes = null;//冲突检索1显示 0不显示
    /**
     * Filled by key 78. A successful result has its value copied unchanged into financeManageType,
     * even when that value is empty.
     */
    BaseResult financeManageTypeRes = null;//合同额和清单额中间显示是管理费还是直接显示字
    /**
     * Filled by key 85. It drives caseAmountAgreeFeeflag, which is cleared first and set to true
     * only for "1".
     */
    BaseResult caseAmountAgreeFeeRes = null;//开启账单合同额&代理费占比
    /**
     * Filled by key 91. It drives caseRecordTabHideFlag, which is true only for a successful value
     * of "1".
     */
    BaseResult caseRecordTabHideRes = null;//房产和金融案件未填写信息是否显示空的备案TAB
    /**
     * Filled by key 92. It drives caseRevokeFileType, which is cleared first and set to true only
     * for "1".
     */
    BaseResult caseInfoUpdateRes = null;//补充案件卷宗需要审批-修改类型
    /**
     * Filled by key 95. Here "0" or an empty value sets lockSealType to true; "1" or any other
     * value sets it to false.
     */
    BaseResult lockSealTypeRes = null;//输入印章密码错是否锁定账号 0锁定，1不锁定，不禁言
    BaseResult mustUploadFileRes = null;//法律顾问费候1必须上传其他类型文件,提交其他类型文件
    /**
     * Filled by key 98. It drives lawyerUpdateFlag, which is true only for a successful value of
     * "1".
     */
    BaseResult lawyerUpdateRes = null;//律师管理是否启用名称和头像开关
    /**
     * Filled by key 99. It drives caseClaimNeedFileFlag, which is true only for a successful value
     * of "1".
     */
    BaseResult caseClaimNeedFileRes = null;//留存后导出更改后提示是否必须上传
    /**
     * Filled by key 100. It drives customerPhoneMustInputFlag, which is true only for a successful
     * value of "1".
     */
    BaseResult customerPhoneMustInputRes = null;//客户管理，是否支持手机号与证件号同时为空(不校验必填1必填0不必填)
    /**
     * Filled by key 101. It drives lawyerIncomeRatioFlag, which is true only for a successful
     * value of "1".
     */
    BaseResult lawyerIncomeRatioRes = null;// 工作记录律师应办点数
    /**
     * Filled by key 110. A successful result copies its value into ticketRemarkStr; a failed one
     * leaves ticketRemarkStr as it was.
     */
    BaseResult ticketRemarkRes = null;//开票申请分类的各项说明
    /**
     * Filled by key 156. It drives financeCaseAgreeFlag, which is cleared first and set to true
     * only for "1".
     */
    BaseResult financeCaseAgreeCheckRes = null;//收支回款是否核实字段，和案件列表合同额核个显示
    /**
     * Filled by key 161. It drives financeHideAmounFlag, which is cleared first and set to true
     * only for "1".
     */
    BaseResult financeHideAmountCheckRes = null;//收支回款打开备注脱敏
    /**
     * Filled by key 173. Only the value "1" sets financeAmountShowFlag; "0", "2" and every other
     * value leave it false.
     */
    BaseResult financeAmountShowRes = null;//财务脱敏系统配置
    /**
     * Filled by key 108. Its callBack sets ticketBankInfoNotMustInputFlag and also recomputes
     * ticketOwnerSetFlag from the field filled by key 109.
     */
    BaseResult ticketBankInfoInputRes = null;//收票人信息银行信息是否需要必填， 1需要。其他不用
    /**
     * Filled by key 109. It is read by both the key 108 and key 109 callbacks; each of them clears
     * ticketOwnerSetFlag and sets it again only when this field holds "1".
     */
    BaseResult ticketOwnerSetRes = null;//收票人是否需要必填
    /**
     * Filled by key 113. It drives sealHavePersonFlag, which is true only for a successful value
     * of "1".
     */
    BaseResult sealHavePersonRes = null;//借用印章是否展示对接人电话
    /**
     * Filled by key 116. It drives lawyerRateTimeFlag, which is true only for a successful value
     * of "1".
     */
    BaseResult lawyerRateTimeRes = null;//个人工时费率
    /**
     * Filled by key 118. It drives personSealFlag, which is true only for a successful value of
     * "1".
     */
    BaseResult personSealFlagRes = null;//是否启用个人印
    /**
     * Filled by key 88. It drives caseFinishFlag, which is true only for a successful value of
     * "1".
     */
    BaseResult caseFinishFlagRes = null;//账单是否结案显示
    /**
     * Filled by key 142. It drives inviteTenderFlag, which is true only for a successful value of
     * "1".
     */
    BaseResult inviteTenderRes = null;//招投标
    /**
     * Filled by key 135. It drives caseJudgementFlag, which is true only for a successful value of
     * "1".
     */
    BaseResult caseJudgementRes = null;//裁判文书
    /**
     * Filled by key 136. It drives workLogOldTimeFlag, which is true only for a successful value
     * of "1".
     */
    BaseResult workLogOldTimeRes = null;//工时快捷添加限制时间
    /**
     * Filled by key 148. It drives timeLogTimeFlag, which is true only for a successful value of
     * "1".
     */
    BaseResult timeLogTimeRes = null;//工作记录工作时间
    /**
     * Filled by key 154. It drives the ConstantUtils field of the same name, which is true only
     * for a successful value of "1".
     */
    BaseResult lawyerSetFlag = null;//律师总收入的配置
    /**
     * Filled by key 157. It drives conflictContractFlag, which is true only for a successful value
     * of "1".
     */
    BaseResult conflictContractRes = null;//审批管理的业务审批导出是否添加律师相关联的合同详情
    /**
     * Filled by key 164. A non-empty successful value is copied into caseNoHiddenCaseStatus;
     * anything else stores null there.
     */
    BaseResult caseNoHiddenRes = null;//获取配置的审批要展示的案件的状态
    /**
     * Filled by key 167. It drives haveLogCopyMemberFlag, which is true only for a successful
     * value of "1".
     */
    BaseResult haveLogCopyMemberRes = null;//工作记录-是否抄送配置
    /**
     * Filled by key 183. It drives returnTicketRemarkInputFlag, which is true only for a
     * successful value of "1".
     */
    BaseResult returnTicketRemarkRes = null;//收支回款-退票原因说明
    /**
     * Filled by key 184. It drives caseCompanyCanModifyFlag, which is true only for a successful
     * value of "1".
     */
    BaseResult caseCompanyCanModifyRes = null;//案件是否允许修改外单位案件
    /**
     * Filled by key 185. It drives openCaseCancelled, which is true only for a successful value of
     * "1".
     */
    BaseResult closeCaseResult = null;//案件已获得
    /**
     * Filled by key 197. It drives logReporterSelfFlag, which is true only for a successful value
     * of "1".
     */
    BaseResult logReporterSelfResult = null;//修改工时页是否显示上报默认选中项为本人
    /**
     * Filled by key 203. It drives invoiceBundCaseLawyerFlag, which is cleared first and set to
     * true only for "1".
     */
    BaseResult invoiceBundCaseLawyerResult = null;//开票绑定案件未结案是否提交弹窗
    /**
     * Filled by key 204. The mapping is inverted: caseAgreeFileReturnFlag starts as true and a
     * value of "1" turns it to false.
     */
    BaseResult caseAgreeFileReturnResult = null;//删除或更改协议后是否退回提交人
    /**
     * Filled by key 208. An empty successful value counts as "1", so finishCaseTerminationFlag is
     * true unless the server sends some other value.
     */
    BaseResult finishCaseTerminationResult = null;//委托被终止,重新委托后，结案
    /**
     * Filled by key 209. A non-empty successful value is copied into businessInformationStr;
     * otherwise that field is set to an empty string, not null.
     */
    BaseResult businessInformationResult = null;//商机信息-商机类型下拉选项
    /**
     * Filled by key 210. It drives contractAmountMustInputFlag, which is cleared first and set to
     * true only for "1".
     */
    BaseResult contractAmountMustInputResult = null;//是否必填招投标的合同额，1必填，其他不用
    /**
     * Filled by key 211. It drives caseFromMustInputFlag, which is cleared first and set to true
     * only for "1".
     */
    BaseResult caseFromMustInputResult = null;//是否必填案件字段序列‘来源渠道’，1必填，其他不用
    /**
     * Filled by key 212. It drives contractTimeMustInputFlag, which is cleared first and set to
     * true only for "1".
     */
    BaseResult contractTimeMustInputResult = null;//是否必填招投标的签订时间，1必填，其他不用
    /**
     * Filled by key 214. It drives acceptCourtResultFlag, which is cleared first and set to true
     * only for "1".
     */
    BaseResult acceptCourtResult = null;//是否收件法院序列，1是，其他不是
    /**
     * Filled by key 217. It drives contractAmountMustFlag, which is cleared first and set to true
     * only for "1".
     */
    BaseResult contractAmountMustResult = null;//是否必填合同类别，必填的合同额，只有序列不一样，
    /**
     * Filled by key 218. It drives caseEntrustResultFlag, which is cleared first and set to true
     * only for "1".
     */
    BaseResult caseEntrustResult = null;//民诉案件费用信息是否取案件表中的委托顺序，1是，其他不是，0个人工作台场景和业务审批场景一致，都是取契约表数据。
    /**
     * Filled by key 220. The flag it drives, caseBussinessOpenCompileFlag, is set to true when the
     * value is "1".
     */
    BaseResult caseBussinessOpenCompileResult = null;//是否启用跟进内容记录开关,1不是0是
    /**
     * Filled by key 222. It drives billBusinessIncomeSetFlag, which is cleared first and set to
     * true only for "1".
     */
    BaseResult billBusinessIncomeSetResult = null;//账单业务件信息展示配置 1：显示 0：不显示
    /**
     * Filled by key 224. It drives casePartyCreditCodeMustFlag, which is cleared first and set to
     * true only for "1".
     */
    BaseResult casePartyCreditCodeMustResult = null;//当事人类型为单位，是否显示必填的统一社会信用代码，1是，其他不是
    /**
     * Filled by key 225. It drives caseOPPartyCreditCodeMustFlag, which is cleared first and set
     * to true only for "1".
     */
    BaseResult caseOPPartyCreditCodeMustResult = null;//对方当事人类型为单位，是否显示必填的统一社会信用代码，1是，其他不是
    /**
     * Filled by key 228. An empty successful value counts as "1" when setting caseBussinessFlag.
     */
    BaseResult caseBussinessFlagResult = null;//是否启用业务案件入口开关,1不是0是
    /**
     * Filled by key 231. It drives caseAgreeFileUpdateFlag, which is cleared first and set to true
     * only for "1".
     */
    BaseResult caseAgreeFileUpdateResult = null;//删除或更改协议时是否可编辑
    /**
     * Filled by key 235. It drives oppartyMustInputFlag, which is cleared first and set to true
     * only for "1".
     */
    BaseResult oppartyMustInputResult = null;//是否允许对方当事人为空,1是，其他不是
    /**
     * Filled by key 236. It drives inviteTenderCompileChooseFlag, which is cleared first and set
     * to true only for "1".
     */
    BaseResult inviteTenderCompileChooseResult = null;//文件筛选是否编辑
    /**
     * Filled by key 239. It drives inviteTenderFileSealFlag, which is cleared first and set to
     * true only for "1".
     */
    BaseResult inviteTenderFileSealResult = null;//招投标附件海淘日志是否启用电子印章
    /**
     * Filled by key 259. A non-empty successful value is copied into casePartyNameSetStr, which is
     * otherwise null.
     */
    BaseResult casePartyNameSetResult = null;//案件处理人

    /**
     * Filled by the flag 2 request for list 0003, key 9. Only the first list entry of the paged
     * result is examined, and isMustIDcard is true only when that entry's value is "1".
     */
    AppointMeetTypeRes partyIdNoInputRes = null;//是否启用当事人必填身份证
    /**
     * Filled by list 0003, key 17 under flag 2. commitnvoiceApprovalFlag follows the first page
     * entry: true only when its value is "1".
     */
    AppointMeetTypeRes appointMeetTypeRes = null;//修改发票提交审批
    /**
     * Filled by list 0003, key 25 under flag 2. This is separate from logNeedCompileRes, which is
     * filled by the flag 1 request for the same key.
     */
    AppointMeetTypeRes logApprovalRes = null;//修改工时
    /**
     * Filled by list 0003, key 30. Its first page entry becomes ConstantUtils.FILESIZE, with 50 as
     * the fallback.
     */
    AppointMeetTypeRes fileSizeRes = null;//文件大小限制
    /**
     * Filled by list 0003, key 59. partyCompanyType is true only when the first page entry's value
     * is "1".
     */
    AppointMeetTypeRes partyCompanyTypeRes = null;//添加当事人企业类型
    /**
     * Filled by the list 0006 request, which is sent with an empty key. Its callBack scans every
     * page entry, not just the first.
     */
    AppointMeetTypeRes ticketNameDifferentRes = null;//收票人是否名称不一样提示审批弹窗
    /**
     * Filled by systemCompanySetInfo. That request does not go through the pool, so it is not
     * counted by mCompleteCount.
     */
    AppointMeetTypeRes expensesTypeRes = null;//收支中的费用类型


    /**
     * Returned to every client that binds. It gives in-process callers direct access to this
     * service instance.
     */
    private final IBinder binder = new ConfigBinder();
    //公用配置
    private final String[] configTypeList = {"25","27","31","33","37","39","40","42","55","57","58","60",
        "61","77","78","85","88","91","92","95","98","99","100","101","108","109","110","113", "116", "118",
            "135","136","142","148","154","156","157","161","164","167","173","183","184","185","197","203","204","206","208",
            "209","210","211","212","214","217","218","220","222","224","225","228","231","235","236","239","259"};
    /**
     * Keys for the flag 2 requests, sent to the list endpoint and parsed as AppointMeetTypeRes.
     * configTypeList above holds the flag 1 keys under list 0003. Key 25 appears in both lists;
     * the flag keeps them apart, writing logNeedCompileRes in one case and logApprovalRes in the
     * other.
     */
    private final String[] otherConfigList = {"9", "14", "17", "25", "30", "59"};//其他配置列表

    // 使用计数器跟踪完成的任务
    private final AtomicInteger mCompleteCount = new AtomicInteger(0);

    /**
     * Responses from sysConfig/getValueByKey. Each is written in jsonAnalysis and read back in the
     * callBack of getSYSConfig.
     */
    SysDictionaryRes abnormalCloseCaseRes = null;//获取结案类型弹框展示内容
    /**
     * Filled by the flag 1 request. Its callBack can only switch auditSortAscFlag on, so onCreate
     * first resets that flag to false.
     */
    SysDictionaryRes auditSortAscRes = null;//更改审批列表排序方式
    /**
     * Filled by the flag 3 request. Its callBack presets miniProgramValue to "1" before any check,
     * so a null or failed response leaves "1" in place.
     */
    SysDictionaryRes weChatMiniProgramRes = null;//微信公众号入口,必有值用于控制，新人注册页面，微信小程序登录 1 是 0 否

    /**
     * Order matters here. The pool and the counter must exist before fetchAllConfigs submits
     * tasks, and the static fields the getSYSConfig callbacks only set conditionally must be reset
     * before those requests go out.
     */
    @Override
    public void onCreate() {
        // The pool gets one thread per listed key plus 7, which is 66 + 6 + 7 = 79.
        // fetchAllConfigs submits 80 tasks, so one of them waits in the queue until a thread is
        // free.
        super.onCreate();
        // 创建固定线程池
        executorService = Executors.newFixedThreadPool(configTypeList.length + otherConfigList.length + 7); // 根据任务数设置核心线程数
        // The counter that follows is set to 66 + 6 + 8 = 80, matching the 7 fixed calls, the two
        // loops and the list 0006 call in fetchAllConfigs. It is set before any task is submitted,
        // so a fast task cannot decrement it past zero and skip the stop.
        mainHandler = new Handler(Looper.getMainLooper()); // 确保在主线程处理回调

        // 初始化原子计数器，与fetchSingleConfig的调用次数一致
        mCompleteCount.set(configTypeList.length + otherConfigList.length + 8);

        // 启动配置获取任务
        fetchAllConfigs();
        // Both values are cleared before their requests are sent, because the matching callbacks
        // only assign them on a successful, non-empty response.
        ConstantUtils.abnormalCloseCaseShowTitle = null;
        ConstantUtils.auditSortAscFlag = false;
        // setting_list is left empty and the key travels in setting_display. The third call, which
        // follows the second, uses the same form but with fixed values "65" and "1" and with flag
        // 3. None of these three requests is counted by mCompleteCount.
        getSYSConfig(1, H5Util.getCompanyId(), "", "auditSortAsc");
        getSYSConfig(2, H5Util.getCompanyId(), "", "abnormalCloseCaseShowTitle");
        //固定值65
        getSYSConfig(3, H5Util.getCompanyId(), "65", "1");
    }

    /**
     * Submits every keyed request and resets the page-field constants. It runs synchronously from
     * onCreate, so the counter is already set when the first task is queued.
     */
    private void fetchAllConfigs() {
        // 非批量获取
        systemCompanySetInfo();//费用列表展示
        // This pair, list 68 with key 45, is matched on both list and key in jsonAnalysis and
        // callBack. Its value is parsed as embedded JSON rather than read as a plain flag.
        fetchSingleConfig(1, "68", "45");//返款监控打款账户描述
        // The six list 0020 calls are matched on list and key together. In jsonAnalysis they are
        // tested before the branches that look at the key alone.
        fetchSingleConfig(1, "0020", "13");/*账单是否隐藏退款流水和退款状态*/
        fetchSingleConfig(1, "0020", "16");
        fetchSingleConfig(1, "0020", "17");//账单转账是否需要审批
        fetchSingleConfig(1, "0020", "18");//隐藏全部入账数据
        fetchSingleConfig(1, "0020", "19");//转账计入审计库隐藏转账税
        fetchSingleConfig(1, "0020", "23");//账单隐藏开票申请金额


        // Each of the 66 common keys becomes a separate pool task with flag 1, so their responses
        // can arrive and be handled in any order.
        for (String configType : configTypeList) {
            fetchSingleConfig(1, "0003", configType);
        }
        // The same list 0003 is used here, but flag 2 sends these requests to the list endpoint
        // instead of getValueByKey.
        for (String configType : otherConfigList) {
            fetchSingleConfig(2, "0003", configType);
        }
        //收票人名称不一致提示审批
        fetchSingleConfig(2, "0006", "");
        // These constants are cleared before the four getNewSYSConfig requests because their
        // callbacks only set values when a matching field code appears. invoiceClientRequired in
        // particular is only ever set to true.
        ConstantUtils.invoiceClientRequired = false;
        //配置会议室预约事项
        ConstantUtils.receptionRoomAppointment = null;
        //配置会议室预约事项提示
        ConstantUtils.meetingRoomReservationRemark = null;
        //获取pageFieldConfigRes客户字段是否必填
        getNewSYSConfig("invoice_new");
        //配置会议室预约事项
        getNewSYSConfig("meeting_appointment");
        //印章备注字段必填
        getNewSYSConfig("use_chapter");
        //获取pageFieldConfigRes案件状态-案件类型分层，字段必填字段，是否隐藏
        getNewSYSConfig("case_litigation_new");
    }

    //获取某个单个配置
    public void getSYSConfig(int flag, String company_id, String setting_list, String setting_display) {
        // The getValueByKey body. The key can be passed either as setting_display alone, as
        // onCreate does for the first two calls, or as a list and key pair, as in the third.
        SysDictionaryBean bean = new SysDictionaryBean(company_id, setting_list, setting_display, 1);
        OkHttpUtils.post("sysConfig/getValueByKey",
                bean,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljsysConfig", flag + "==" + "jsonAnalysis:" + jsonStr);
                        // flag selects which of the three SysDictionaryRes fields receives the
                        // parsed body. Any other flag value parses nothing, and its callBack
                        // changes nothing.
                        if (flag == 1) {
                            auditSortAscRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                        } else if (flag == 2) {
                            abnormalCloseCaseRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                        } else if (flag == 3) {
                            weChatMiniProgramRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                        }

                    }

                    @Override
                    public void callBack() {
                        // This callBack is not posted to mainHandler, so it runs on whatever
                        // thread OkHttpUtils uses for callbacks.
                        if (flag == 1) {
                            // A null result, for example when jsonAnalysis was never reached,
                            // leaves the reset value from onCreate in place.
                            if (auditSortAscRes == null) return;
                            // Success here means getCode() == 0, not isSuccess() as in
                            // fetchSingleConfig. Only the exact string "1" switches the sort order
                            // on.
                            if (auditSortAscRes.getCode() == 0 && auditSortAscRes.getInfo() != null && !StringUtil.isEmpty(auditSortAscRes.getInfo().getValue())) {
                                if (auditSortAscRes.getInfo().getValue().equals("1")) {
                                    ConstantUtils.auditSortAscFlag = true;
                                }
                            }
                        } else if (flag == 2) {
                            if (abnormalCloseCaseRes == null) return;
                            // When there is no usable value, abnormalCloseCaseShowTitle keeps the
                            // null it was given in onCreate.
                            if (abnormalCloseCaseRes.getCode() == 0 && abnormalCloseCaseRes.getInfo() != null && !StringUtil.isEmpty(abnormalCloseCaseRes.getInfo().getValue())) {
                                ConstantUtils.abnormalCloseCaseShowTitle = abnormalCloseCaseRes.getInfo().getValue();
                            }
                        } else if (flag == 3) {
                            // The default is written before the null check, so a request that
                            // never parses still leaves "1". A non-empty successful value replaces
                            // it, for example "0".
                            ConstantUtils.miniProgramValue = "1";
                            if (weChatMiniProgramRes == null) return;
                            if (weChatMiniProgramRes.getCode() == 0 && weChatMiniProgramRes.getInfo() != null && !StringUtil.isEmpty(weChatMiniProgramRes.getInfo().getValue())) {
                                ConstantUtils.miniProgramValue = weChatMiniProgramRes.getInfo().getValue();
                            }
                        }
                    }

                    // Errors are ignored, so after a failed request the values set just before the
                    // call remain.
                    @Override
                    public void httpError(String error) {
                    }
                });
    }

    //某个配置
    public void getNewSYSConfig(String page_code) {

        // One request is sent per page code, with the current company and user ids taken from
        // H5Util.
        SysDictionaryBean bean = new SysDictionaryBean(1, H5Util.getCompanyId(), H5Util.getCurUserId(), page_code);
        OkHttpUtils.post("sys/pageFieldConfig/list",
                bean,
                new OkHttpUtils.RequestInterface() {
                    // Each anonymous callback owns its own result. Four requests in flight
                    // therefore never overwrite each other's response before callBack reads it.
                    private SysDictionaryRes pageFieldConfigRes;

                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljpageFieldConfig", "jsonAnalysis:" + jsonStr);
                        // Each of the four page requests keeps its own result, which its callBack
                        // reads.
                        pageFieldConfigRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                    }

                    @Override
                    public void callBack() {
                        // With no parsed body, nothing is changed and the resets done in
                        // fetchAllConfigs stay.
                        if (pageFieldConfigRes == null) return;
                        if (pageFieldConfigRes.getCode() == 0) {
                            // Every entry of every page's list is checked against all field codes,
                            // so any of the four pages can set any of these constants, and a later
                            // page can overwrite an earlier one.
                            if (!StringUtil.isEmpty(pageFieldConfigRes.getList())) {
                                for (SysDictionaryBean data : pageFieldConfigRes.getList()) {
                                    // The idNo code only matters when it is required. A
                                    // non-required idNo entry sets nothing, and it does not fall
                                    // through to the other branches either.
                                    if (data.getFieldCode().equals("idNo") && data.isRequired()) {
                                        ConstantUtils.invoiceClientRequired = true;
                                        //配置会议室提示
                                    } else if (data.getFieldCode().equals("reception_room_appointment")) {
                                        // The display name is stored here, while the next branch
                                        // stores the remark. Both were cleared to null in
                                        // fetchAllConfigs.
                                        ConstantUtils.receptionRoomAppointment = data.getFieldName();
                                        //配置会议室预约事项提示
                                    } else if (data.getFieldCode().equals("meeting_room_reservation_remark")) {
                                        ConstantUtils.meetingRoomReservationRemark = data.getRemark();
                                        //印章备注字段必填
                                    } else if (data.getFieldCode().equals("chapter_description")) {
                                        // Unlike invoiceClientRequired, these flags take the
                                        // entry's value directly, so a later entry with the same
                                        // code can set them back to false.
                                        ConstantUtils.chapterRemarkMustInput = data.isRequired();
                                        //案件分层
                                    } else if (data.getFieldCode().equals("caseTypeGroup")) {
                                        // The caseTypeGroup and caseTypeReason entries each carry
                                        // two independent settings, required and hidden, stored in
                                        // separate constants.
                                        ConstantUtils.caseTypeGroupMustInput = data.isRequired();
                                        ConstantUtils.caseTypeGroupIsHidden = data.isHidden();
                                    } else if (data.getFieldCode().equals("caseTypeReason")) {
                                        ConstantUtils.caseTypeReasonMustInput = data.isRequired();
                                        ConstantUtils.caseTypeReasonIsHidden = data.isHidden();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void httpError(String error) {
                    }
                });
    }

    //单个配置列表获取数据
    private void fetchSingleConfig(int flag, String setting_list, String setting_display) {
        // This runs on the caller's thread. The request itself is made inside the pool task
        // submitted next.
        Log.d(TAG, "开始获取类型为 " + setting_list + " 的配置");
        // One task is created per key. Its finally block decrements mCompleteCount exactly once,
        // whether the post succeeds or throws.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The same request body serves both endpoints: company id, list code and key.
                    // The list 0006 call sends an empty key.
                    CaseFileCheckReq bean = new CaseFileCheckReq(H5Util.getCompanyId(), setting_list, setting_display);
                    // flag 1 asks getValueByKey for a single value, parsed as BaseResult. flag 2
                    // asks the list endpoint for paged entries, parsed as AppointMeetTypeRes.
                    OkHttpUtils.post(flag == 1 ? "system/companysetinfo/getValueByKey" : "system/companysetinfo/list", bean,
                            new OkHttpUtils.RequestInterface() {
                                @Override
                                public void jsonAnalysis(String jsonStr) {
                                    // The log line records flag, list and key next to the raw
                                    // body, so a response can be traced back to its request.
                                    LogUtil.longLog("tljLogTypeOpenKPI", flag + "====" + setting_list + "====" + setting_display + "\n" + jsonStr);
                                    if (flag == 1) {
                                        // The list and key pairs are tested first. Every other
                                        // flag 1 request uses list 0003, so from the key 25 branch
                                        // on, the key alone is enough to pick the field.
                                        if (setting_list.equals("68") && setting_display.equals("45")) {
                                            returnMoneyBankDesInfoResult = new Gson().fromJson(jsonStr, BaseResult.class);//返款监控打款账户描述
                                        } else if (setting_list.equals("0020") && setting_display.equals("13")) {
                                            billRefundHiddenResult = new Gson().fromJson(jsonStr, BaseResult.class);//账单是否隐藏退款流水和退款状态
                                        } else if (setting_list.equals("0020") && setting_display.equals("16")) {
                                            addIncomeTaxResult = new Gson().fromJson(jsonStr, BaseResult.class);
                                        } else if (setting_list.equals("0020") && setting_display.equals("17")) {
                                            baseTransferResult = new Gson().fromJson(jsonStr, BaseResult.class);//账单转账是否需要审批
                                        } else if (setting_list.equals("0020") && setting_display.equals("18")) {
                                            baseIncomeResult = new Gson().fromJson(jsonStr, BaseResult.class);//隐藏全部入账数据
                                        } else if (setting_list.equals("0020") && setting_display.equals("19")) {
                                            baseTransferTaxResult = new Gson().fromJson(jsonStr, BaseResult.class);//转账计入审计库隐藏转账税
                                        } else if (setting_list.equals("0020") && setting_display.equals("23")) {
                                            billInvoiceAmountResult = new Gson().fromJson(jsonStr, BaseResult.class);//隐藏申请开票开票金额
                                        } else if (setting_display.equals("25")) {
                                            // A key that matches no branch, such as 206, is parsed
                                            // nowhere. Its callBack then finds no branch either
                                            // and changes no constant.
                                            logNeedCompileRes = new Gson().fromJson(jsonStr, BaseResult.class);//工时是否需要审批
                                        } else if (setting_display.equals("27")) {
                                            ticketBindOnlyCaseRes = new Gson().fromJson(jsonStr, BaseResult.class);//开票绑定案件单选1是0 否
                                        } else if (setting_display.equals("31")) {
                                            baseResult = new Gson().fromJson(jsonStr, BaseResult.class);//检查wps是否启用
                                        } else if (setting_display.equals("33")) {
                                            companySetTicketRes = new Gson().fromJson(jsonStr, BaseResult.class);//系统配置打开开票审批-explain开票新增之前配置
                                        } else if (setting_display.equals("37")) {
                                            baseResultFileSet = new Gson().fromJson(jsonStr, BaseResult.class);//文件筛选节点审批
                                        } else if (setting_display.equals("39")) {
                                            baseCaseAssignResult = new Gson().fromJson(jsonStr, BaseResult.class);//案件指派弹框配置
                                        } else if (setting_display.equals("40")) {
                                            baseCaseSetResult = new Gson().fromJson(jsonStr, BaseResult.class);//案件收款配置
                                        } else if (setting_display.equals("42")) {
                                            ticketAmountResult = new Gson().fromJson(jsonStr, BaseResult.class);//开票本金设置
                                        } else if (setting_display.equals("55")) {
                                            logTypeRes = new Gson().fromJson(jsonStr, BaseResult.class);//工时合同额代理费占比
                                        } else if (setting_display.equals("57")) {
                                            caseFileApplyRes = new Gson().fromJson(jsonStr, BaseResult.class);//卷宗接收审批配置 是 1  否 0
                                        } else if (setting_display.equals("58")) {
                                            caseTicketApplyRes = new Gson().fromJson(jsonStr, BaseResult.class);//票包、印章服务申请
                                        } else if (setting_display.equals("60")) {
                                            caseNameSetRes = new Gson().fromJson(jsonStr, BaseResult.class);//案件名称设置
                                        } else if (setting_display.equals("61")) {
                                            caseBillRes = new Gson().fromJson(jsonStr, BaseResult.class);//账单案件设置
                                        } else if (setting_display.equals("77")) {
                                            showCaseConflictRes = new Gson().fromJson(jsonStr, BaseResult.class);//搜索冲突人当事人按钮显示 1显示 0不显示
                                        } else if (setting_display.equals("78")) {
                                            financeManageTypeRes = new Gson().fromJson(jsonStr, BaseResult.class);//合同额和清单额中间显示是管理费还是直接显示字
                                        } else if (setting_display.equals("85")) {
                                            caseAmountAgreeFeeRes = new Gson().fromJson(jsonStr, BaseResult.class);//开启账单合同额&代理费占比 1 是， 0否
                                        } else if (setting_display.equals("88")) {
                                            caseFinishFlagRes = new Gson().fromJson(jsonStr, BaseResult.class);//账单状态是否显示已结案 1 是 0 否
                                        } else if (setting_display.equals("91")) {
                                            caseRecordTabHideRes = new Gson().fromJson(jsonStr, BaseResult.class);//房产和金融案件未填写信息是否显示空的备案TAB 是 1 否 0
                                        } else if (setting_display.equals("92")) {
                                            caseInfoUpdateRes = new Gson().fromJson(jsonStr, BaseResult.class);//补充案件卷宗需要审批-修改类型
                                        } else if (setting_display.equals("95")) {
                                            lockSealTypeRes = new Gson().fromJson(jsonStr, BaseResult.class);//输入印章密码错是否锁定账号 0锁定，1不锁定，不禁言
                                        } else if (setting_display.equals("98")) {
                                            lawyerUpdateRes = new Gson().fromJson(jsonStr, BaseResult.class);//律师管理是否启用名称和头像开关
                                        } else if (setting_display.equals("99")) {
                                            caseClaimNeedFileRes = new Gson().fromJson(jsonStr, BaseResult.class);//留存后导出更改后提示是否必须上传
                                        } else if (setting_display.equals("100")) {
                                            customerPhoneMustInputRes = new Gson().fromJson(jsonStr, BaseResult.class);//客户管理，是否支持手机号与证件号同时为空(不校验必填1必填0不必填)
                                        } else if (setting_display.equals("101")) {
                                            lawyerIncomeRatioRes = new Gson().fromJson(jsonStr, BaseResult.class);// 工作记录律师应办点数系展示1是显示0否
                                        }  else if (setting_display.equals("108")) {
                                            ticketBankInfoInputRes = new Gson().fromJson(jsonStr, BaseResult.class);//收票人信息银行信息是否需要必填， 1需要。其他不用
                                        } else if (setting_display.equals("109")) {
                                            ticketOwnerSetRes = new Gson().fromJson(jsonStr, BaseResult.class);//收票人是否必填
                                        } else if (setting_display.equals("110")) {
                                            ticketRemarkRes = new Gson().fromJson(jsonStr, BaseResult.class);//开票申请分类的各项说明
                                        } else if (setting_display.equals("156")) {
                                            financeCaseAgreeCheckRes = new Gson().fromJson(jsonStr, BaseResult.class);//案件列表合同额核个显示
                                        } else if (setting_display.equals("161")) {
                                            financeHideAmountCheckRes = new Gson().fromJson(jsonStr, BaseResult.class);// 导出PDF账单脱敏开关-合同额 是 1 否 0
                                        } else if (setting_display.equals("173")) {
                                            financeAmountShowRes = new Gson().fromJson(jsonStr, BaseResult.class);//财务脱敏系统配置  0对外展示级 、 1内部管理级 、 2财务审计级
                                        } else if (setting_display.equals("113")) {
                                            sealHavePersonRes = new Gson().fromJson(jsonStr, BaseResult.class);//借用印章是否展示对接人电话号码功能
                                        } else if (setting_display.equals("116")) {
                                            lawyerRateTimeRes = new Gson().fromJson(jsonStr, BaseResult.class);//个人工时费率
                                        } else if (setting_display.equals("118")) {
                                            personSealFlagRes = new Gson().fromJson(jsonStr, BaseResult.class);//是否启用个人印
                                        } else if (setting_display.equals("142")) {
                                            inviteTenderRes = new Gson().fromJson(jsonStr, BaseResult.class);//招投标
                                        } else if (setting_display.equals("135")) {
                                            caseJudgementRes = new Gson().fromJson(jsonStr, BaseResult.class);//裁判文书
                                        } else if (setting_display.equals("136")) {
                                            workLogOldTimeRes = new Gson().fromJson(jsonStr, BaseResult.class);//工作记录是否可以录入历史时间
                                        } else if (setting_display.equals("148")) {
                                            timeLogTimeRes = new Gson().fromJson(jsonStr, BaseResult.class);//工作记录工作时间
                                        } else if (setting_display.equals("154")) {
                                            lawyerSetFlag = new Gson().fromJson(jsonStr, BaseResult.class);//律师信息的接单率或案件状态显示
                                        } else if (setting_display.equals("157")) {
                                            conflictContractRes = new Gson().fromJson(jsonStr, BaseResult.class);//未结案件直接进行--业务审批--选择业务--背景信息-选择合同的详情，核实与律师关联业务的合同信息
                                        } else if (setting_display.equals("164")) {
                                            caseNoHiddenRes = new Gson().fromJson(jsonStr, BaseResult.class);//业务隐藏案件状态
                                        } else if (setting_display.equals("167")) {
                                            haveLogCopyMemberRes = new Gson().fromJson(jsonStr, BaseResult.class);//工作记录-是否抄送配置 是 1  否 0
                                        } else if (setting_display.equals("183")) {
                                            returnTicketRemarkRes = new Gson().fromJson(jsonStr, BaseResult.class);//收支回款-退票原因说明
                                        } else if (setting_display.equals("184")) {
                                            caseCompanyCanModifyRes = new Gson().fromJson(jsonStr, BaseResult.class);//编辑案件型号信息是否允许打开的是外单位案件，开启则无论是那个所的都可以修改 是 1 否 0
                                        } else if (setting_display.equals("185")) {
                                            closeCaseResult = new Gson().fromJson(jsonStr, BaseResult.class);//案件已获领-是否直接关联表查询
                                        } else if (setting_display.equals("197")) {
                                            logReporterSelfResult = new Gson().fromJson(jsonStr, BaseResult.class);//修改工时页是否显示上报默认选中项为本人
                                        } else if (setting_display.equals("203")) {
                                            invoiceBundCaseLawyerResult = new Gson().fromJson(jsonStr, BaseResult.class);//开票绑定案件未结案是否提交弹窗
                                        } else if (setting_display.equals("204")) {
                                            caseAgreeFileReturnResult = new Gson().fromJson(jsonStr, BaseResult.class);//删除或更改协议后是否退回提交人
                                        } else if (setting_display.equals("208")) {
                                            finishCaseTerminationResult = new Gson().fromJson(jsonStr, BaseResult.class);//委托被终止,重新委托后，结案
                                        } else if (setting_display.equals("209")) {
                                            businessInformationResult = new Gson().fromJson(jsonStr, BaseResult.class);//商机信息-商机类型下拉选项
                                        } else if (setting_display.equals("210")) {
                                            contractAmountMustInputResult = new Gson().fromJson(jsonStr, BaseResult.class);//是否必填招投标的合同额，1必填，其他不用
                                        } else if (setting_display.equals("211")) {
                                            caseFromMustInputResult = new Gson().fromJson(jsonStr, BaseResult.class);//是否必填案件字段序列‘来源渠道’，1必填，其他不用
                                        } else if (setting_display.equals("212")) {
                                            contractTimeMustInputResult = new Gson().fromJson(jsonStr, BaseResult.class);//是否必填招投标的签订时间，1必填，其他不用
                                        } else if (setting_display.equals("214")) {
                                            acceptCourtResult = new Gson().fromJson(jsonStr, BaseResult.class);//是否收件法院必填，1 是必填 其他不用
                                        } else if (setting_display.equals("217")) {
                                            contractAmountMustResult = new Gson().fromJson(jsonStr, BaseResult.class);//是否必填合同类别，必填的合同额，只有序列不一样，
                                        } else if (setting_display.equals("218")) {
                                            caseEntrustResult = new Gson().fromJson(jsonStr, BaseResult.class);//民诉案件费用信息是否取案件表中的委托顺序，1是，其他不是，0个人工作台场景和业务审批场景一致，都是取契约表数据。
                                        } else if (setting_display.equals("220")) {
                                            caseBussinessOpenCompileResult = new Gson().fromJson(jsonStr, BaseResult.class);//是否启用跟进内容记录开关,1不是0是
                                        } else if (setting_display.equals("222")) {
                                            billBusinessIncomeSetResult = new Gson().fromJson(jsonStr, BaseResult.class);//账单业务件信息展示配置 1：显示 0：不显示
                                        } else if (setting_display.equals("224")) {
                                            casePartyCreditCodeMustResult = new Gson().fromJson(jsonStr, BaseResult.class);//当事人类型为单位，是否显示必填的统一社会信用代码，1是，其他不是
                                        } else if (setting_display.equals("225")) {
                                            caseOPPartyCreditCodeMustResult = new Gson().fromJson(jsonStr, BaseResult.class);//对方当事人类型为单位，是否显示必填的统一社会信用代码，1是，其他不是
                                        } else if (setting_display.equals("228")) {
                                            caseBussinessFlagResult = new Gson().fromJson(jsonStr, BaseResult.class);//是否启用业务案件入口开关,1不是0是
                                        } else if (setting_display.equals("231")) {
                                            caseAgreeFileUpdateResult = new Gson().fromJson(jsonStr, BaseResult.class);//删除或更改协议时是否可编辑
                                        } else if (setting_display.equals("235")) {
                                            oppartyMustInputResult = new Gson().fromJson(jsonStr, BaseResult.class);//是否允许对方当事人为空,1是，其他不是
                                        } else if (setting_display.equals("236")) {
                                            inviteTenderCompileChooseResult = new Gson().fromJson(jsonStr, BaseResult.class);//文件筛选是否编辑
                                        } else if (setting_display.equals("239")) {
                                            inviteTenderFileSealResult = new Gson().fromJson(jsonStr, BaseResult.class);//招投标附件海淘日志是否启用电子印章
                                        } else if (setting_display.equals("259")) {//案件处理人
                                            casePartyNameSetResult = new Gson().fromJson(jsonStr, BaseResult.class);
                                        }

                                    } else if (flag == 2) {
                                        // With flag 2 the list is checked first, because the list
                                        // 0006 request has an empty key that would match none of
                                        // the 0003 keys.
                                        if (setting_list.equals("0003")) {
                                            if (setting_display.equals("9")) {
                                                partyIdNoInputRes = new Gson().fromJson(jsonStr, AppointMeetTypeRes.class);//是否启用当事人必填身份证
                                            } else if (setting_display.equals("17")) {
                                                appointMeetTypeRes = new Gson().fromJson(jsonStr, AppointMeetTypeRes.class);//提交审批
                                            } else if (setting_display.equals("25")) {
                                                logApprovalRes = new Gson().fromJson(jsonStr, AppointMeetTypeRes.class);//修改工时是否调整审批
                                            } else if (setting_display.equals("30")) {
                                                fileSizeRes = new Gson().fromJson(jsonStr, AppointMeetTypeRes.class);//文件大小限制
                                            } else if (setting_display.equals("59")) {
                                                partyCompanyTypeRes = new Gson().fromJson(jsonStr, AppointMeetTypeRes.class);//添加当事人企业类型
                                            }
                                        } else if (setting_list.equals("0006")) {
                                            // The list 0006 response is stored regardless of the
                                            // key, since only one request uses that list.
                                            ticketNameDifferentRes = new Gson().fromJson(jsonStr, AppointMeetTypeRes.class);//收票人是否名称不一样提示审批弹窗
                                        }
                                    }
                                }

                                @Override
                                public void callBack() {
                                    // Every keyed callBack is moved onto the main thread. Writes
                                    // to ConstantUtils from these 80 requests therefore never
                                    // overlap with each other.
                                    mainHandler.post(() -> {
                                        if (flag == 1) {
                                            if (setting_list.equals("68") && setting_display.equals("45")) {
                                                // Both values are cleared first, so a failed or
                                                // non-JSON response leaves null rather than a value
                                                // from an earlier run.
                                                ConstantUtils.returnMoneyBankRegex = null;
                                                ConstantUtils.returnMoneyBankDes = null;
                                                // The value is parsed further only when it contains
                                                // "{". A plain-text value such as an ordinary
                                                // sentence leaves the regex and the description both
                                                // null.
                                                if (returnMoneyBankDesInfoResult != null && returnMoneyBankDesInfoResult.isSuccess() && !StringUtil.isEmpty(returnMoneyBankDesInfoResult.getValue()) && returnMoneyBankDesInfoResult.getValue().contains("{")) {
                                                    // The embedded JSON is read with CheckVCodeReq only
                                                    // to get its rule and msg fields, which become the
                                                    // validation regex and the description.
                                                    CheckVCodeReq bankInfo = new Gson().fromJson(returnMoneyBankDesInfoResult.getValue(), CheckVCodeReq.class);
                                                    ConstantUtils.returnMoneyBankRegex = bankInfo.getRule();
                                                    ConstantUtils.returnMoneyBankDes = bankInfo.getMsg();
                                                }
                                            } else if (setting_list.equals("0020") && setting_display.equals("13")) {
                                                // Example: value "2" gives true; "1", an empty
                                                // value, a failed result or no response at all gives
                                                // false.
                                                if (billRefundHiddenResult != null && billRefundHiddenResult.isSuccess() && !StringUtil.isEmpty(billRefundHiddenResult.getValue()) && billRefundHiddenResult.getValue().equals("2")) {
                                                    ConstantUtils.billRefundHiddenFlag = true;//隐藏退款流水和退款状态
                                                } else {
                                                    ConstantUtils.billRefundHiddenFlag = false;
                                                }
                                            } else if (setting_list.equals("0020") && setting_display.equals("16")) {
                                                if (addIncomeTaxResult != null && addIncomeTaxResult.isSuccess() && !StringUtil.isEmpty(addIncomeTaxResult.getValue()) && addIncomeTaxResult.getValue().equals("1")) {
                                                    ConstantUtils.addIncomeTaxResult = true;
                                                } else {
                                                    ConstantUtils.addIncomeTaxResult = false;
                                                }
                                            } else if (setting_list.equals("0020") && setting_display.equals("17")) {
                                                if (baseTransferResult != null && baseTransferResult.isSuccess() && !StringUtil.isEmpty(baseTransferResult.getValue()) && baseTransferResult.getValue().equals("1")) {
                                                    ConstantUtils.haveTransferAccounts = true;// 账单转账是否需要审批
                                                } else {
                                                    ConstantUtils.haveTransferAccounts = false;// 账单转账是否需要审批
                                                }
                                            } else if (setting_list.equals("0020") && setting_display.equals("18")) {
                                                if (baseIncomeResult != null && baseIncomeResult.isSuccess() && !StringUtil.isEmpty(baseIncomeResult.getValue()) && baseIncomeResult.getValue().equals("1")) {
                                                    ConstantUtils.hideAllIncomeFlag = true;//隐藏全部入账数据
                                                } else {
                                                    ConstantUtils.hideAllIncomeFlag = false;//隐藏全部入账数据
                                                }
                                            } else if (setting_list.equals("0020") && setting_display.equals("19")) {
                                                if (baseTransferTaxResult != null && baseTransferTaxResult.isSuccess() && !StringUtil.isEmpty(baseTransferTaxResult.getValue()) && baseTransferTaxResult.getValue().equals("1")) {
                                                    ConstantUtils.hideTransferTax = true;//转账计入审计库隐藏转账税
                                                } else {
                                                    ConstantUtils.hideTransferTax = false;
                                                }
                                            } else if (setting_list.equals("0020") && setting_display.equals("23")) {
                                                if (billInvoiceAmountResult != null && billInvoiceAmountResult.isSuccess() && !StringUtil.isEmpty(billInvoiceAmountResult.getValue()) && billInvoiceAmountResult.getValue().equals("2")) {
                                                    ConstantUtils.billInvoiceAmountFlag = true;//隐藏申请开票开票金额
                                                } else {
                                                    ConstantUtils.billInvoiceAmountFlag = false;
                                                }
                                            } else if (setting_display.equals("25")) {
                                                // An empty value is treated like "1". A successful
                                                // response with no value therefore still switches
                                                // the flag on, and only a value such as "0" turns it
                                                // off.
                                                if (logNeedCompileRes != null && logNeedCompileRes.isSuccess() && (StringUtil.isEmpty(logNeedCompileRes.getValue()) || logNeedCompileRes.getValue().equals("1"))) {
                                                    ConstantUtils.logNeedCompileFlag = true;//修改工时是否调整审批
                                                } else {
                                                    ConstantUtils.logNeedCompileFlag = false;//修改工时是否调整审批
                                                }
                                            } else if (setting_display.equals("27")) {
                                                if (ticketBindOnlyCaseRes != null && ticketBindOnlyCaseRes.isSuccess() && !StringUtil.isEmpty(ticketBindOnlyCaseRes.getValue()) && ticketBindOnlyCaseRes.getValue().equals("1")) {
                                                    //开票绑定案件单选，如果一张发票一个案件配置为是，则是单选绑定模式
                                                    ConstantUtils.ticketBindOnlyCaseFlag = true;
                                                } else {
                                                    //开票绑定案件单选，如果一张发票一个案件配置为否，则是一张发票多个案件模式
                                                    ConstantUtils.ticketBindOnlyCaseFlag = false;
                                                }
                                            } else if (setting_display.equals("31")) {
//是否启用WPS功能控制
                                                if (baseResult != null && baseResult.isSuccess() && (StringUtil.isEmpty(baseResult.getValue()) || baseResult.getValue().equals("1"))) {
                                                    // The flag is a string. Example: an empty value or
                                                    // "1" gives "1", "0" gives "2", and a null or failed
                                                    // response also gives "2".
                                                    ConstantUtils.openWpsFlag = "1";//为0 时 启用  为 1 时不启用
                                                } else {
                                                    ConstantUtils.openWpsFlag = "2";//为0 时 启用  为 1 时不启用
                                                }
                                            } else if (setting_display.equals("33")) {
//系统配置打开开票审批-explain开票新增之前配置 0是 1 否
                                                if (companySetTicketRes != null && companySetTicketRes.isSuccess() && !StringUtil.isEmpty(companySetTicketRes.getValue()) && companySetTicketRes.getValue().equals("1")) {
                                                    ConstantUtils.companySet = true;
                                                } else {
                                                    ConstantUtils.companySet = false;
                                                }
                                            } else if (setting_display.equals("37")) {
                                                //清算文件筛选审批，如果当前为1
                                                if (baseResultFileSet != null && baseResultFileSet.isSuccess() && !StringUtil.isEmpty(baseResultFileSet.getValue()) && baseResultFileSet.getValue().equals("1")) {
                                                    ConstantUtils.caseIsApprovedFlag = true;
                                                } else {
                                                    ConstantUtils.caseIsApprovedFlag = false;
                                                }
                                            } else if (setting_display.equals("39")) {
//案件指派弹框配置，是 1 否 0
                                                if (baseCaseAssignResult != null && baseCaseAssignResult.isSuccess() && !StringUtil.isEmpty(baseCaseAssignResult.getValue()) && baseCaseAssignResult.getValue().equals("1")) {
                                                    ConstantUtils.caseAssignFlag = true;
                                                } else {
                                                    ConstantUtils.caseAssignFlag = false;
                                                }
                                            } else if (setting_display.equals("40")) {
//案件收款配置 0每个律师可手动收款 1 每个律师自动收款
                                                if (baseCaseSetResult != null && baseCaseSetResult.isSuccess() && !StringUtil.isEmpty(baseCaseSetResult.getValue()) && baseCaseSetResult.getValue().equals("1")) {
                                                    // Besides its own flag, this branch recomputes
                                                    // ticketAmountFlag and logTypeOpenKPI from the
                                                    // fields filled by keys 42 and 55. If those
                                                    // responses have not been parsed yet, both come out
                                                    // false until their own callbacks run.
                                                    ConstantUtils.caseCollectFee = true;
                                                } else {
                                                    ConstantUtils.caseCollectFee = false;
                                                }
                                                // 同时刷新开票本金设置和工时合同额代理费占比
                                                if (ticketAmountResult != null && ticketAmountResult.isSuccess() && !StringUtil.isEmpty(ticketAmountResult.getValue()) && ticketAmountResult.getValue().equals("1")) {
                                                    ConstantUtils.ticketAmountFlag = true;
                                                } else {
                                                    ConstantUtils.ticketAmountFlag = false;
                                                }
                                                if (logTypeRes != null && logTypeRes.isSuccess() && !StringUtil.isEmpty(logTypeRes.getValue()) && logTypeRes.getValue().equals("1")) {
                                                    ConstantUtils.logTypeOpenKPI = true;
                                                } else {
                                                    ConstantUtils.logTypeOpenKPI = false;
                                                }
                                            } else if (setting_display.equals("42")) {
                                                //开票本金设置
                                                if (ticketAmountResult != null && ticketAmountResult.isSuccess() && !StringUtil.isEmpty(ticketAmountResult.getValue()) && ticketAmountResult.getValue().equals("1")) {
                                                    // The key 40 and key 55 callbacks write these same
                                                    // constants from the same fields. Whichever callback
                                                    // runs last decides the value, but all of them read
                                                    // the same stored response.
                                                    ConstantUtils.ticketAmountFlag = true; //显示未收金额 统计：剩余未收合同额(元)  剩余未收清单额(元)
                                                } else {
                                                    ConstantUtils.ticketAmountFlag = false;//隐藏未收金额 统计：已开合同额(元) 未开合同额(元） 已开清单额(元） 未开清单额(元）
                                                }
                                                // 同时刷新工时合同额代理费占比
                                                if (logTypeRes != null && logTypeRes.isSuccess() && !StringUtil.isEmpty(logTypeRes.getValue()) && logTypeRes.getValue().equals("1")) {
                                                    ConstantUtils.logTypeOpenKPI = true;
                                                } else {
                                                    ConstantUtils.logTypeOpenKPI = false;
                                                }
                                            } else if (setting_display.equals("55")) {
//工作合同额代理费占比
                                                if (logTypeRes != null && logTypeRes.isSuccess() && !StringUtil.isEmpty(logTypeRes.getValue()) && logTypeRes.getValue().equals("1")) {
                                                    ConstantUtils.logTypeOpenKPI = true; //显示合同额代理费占比
                                                } else {
                                                    ConstantUtils.logTypeOpenKPI = false;//隐藏合同额代理费
                                                }
                                            } else if (setting_display.equals("57")) {//卷宗接收审批配置 是 1  否 0
                                                if (caseFileApplyRes != null && caseFileApplyRes.isSuccess() && !StringUtil.isEmpty(caseFileApplyRes.getValue()) && caseFileApplyRes.getValue().equals("1")) {
                                                    ConstantUtils.caseFileApplyConfig = true;
                                                } else {
                                                    ConstantUtils.caseFileApplyConfig = false;
                                                }
                                            } else if (setting_display.equals("58")) {//票包、印章服务申请
                                                if (caseTicketApplyRes != null && caseTicketApplyRes.isSuccess() && !StringUtil.isEmpty(caseTicketApplyRes.getValue()) && caseTicketApplyRes.getValue().equals("1")) {
                                                    ConstantUtils.caseTicketApplyConfig = true;//票包、印章服务申请,0申请页面 1案件详情
                                                } else {
                                                    ConstantUtils.caseTicketApplyConfig = false;//票包、印章服务申请案件详情，
                                                }
                                            } else if (setting_display.equals("60")) {
//案件名称  0：案号  1：当事人+案件类别
                                                if (caseNameSetRes != null && caseNameSetRes.isSuccess() && !StringUtil.isEmpty(caseNameSetRes.getValue()) && caseNameSetRes.getValue().equals("1")) {
                                                    ConstantUtils.caseNameConfig = true;//案件名称设置 案件简称 true  案号 false
                                                } else {
                                                    ConstantUtils.caseNameConfig = false;//案件名称设置 案号
                                                }
                                            } else if (setting_display.equals("61")) {
//案件账单设置
                                                if (caseBillRes != null && caseBillRes.isSuccess() && !StringUtil.isEmpty(caseBillRes.getValue()) && caseBillRes.getValue().equals("1")) {
                                                    // Three outcomes: "1" gives "1", "2" gives "2", and
                                                    // anything else, including "0" or a failure, gives
                                                    // null.
                                                    ConstantUtils.caseBillStatus = "1";//案件账单设置 展示账单列表自定义&高级筛选
                                                } else if (caseBillRes != null && caseBillRes.isSuccess() && !StringUtil.isEmpty(caseBillRes.getValue()) && caseBillRes.getValue().equals("2")) {
                                                    ConstantUtils.caseBillStatus = "2";//案件账单设置 展示账单列表自定义&高级筛选
                                                } else {
                                                    ConstantUtils.caseBillStatus = null;//案件账单设置 账单状态&账单类型展示（从上到下逻辑：客户类型 、案件——未结案已结案是账单列表筛选时，账单类型默认为预收，除此账单状态还是未收）
                                                }
                                            } else if (setting_display.equals("77")) {
//显示案件冲突
                                                if (showCaseConflictRes != null && showCaseConflictRes.isSuccess() && (StringUtil.isEmpty(showCaseConflictRes.getValue()) || showCaseConflictRes.getValue().equals("1"))) {
                                                    // The default here is on: an empty successful value
                                                    // shows the conflict search, as "1" does.
                                                    ConstantUtils.showCaseConflict = true;
                                                } else {
                                                    ConstantUtils.showCaseConflict = false;
                                                }
                                            } else if (setting_display.equals("78")) {
                                                //财务显示配置  代理费    1 否 ，  0是
                                                ConstantUtils.financeManageType = null;
                                                if (financeManageTypeRes != null && financeManageTypeRes.isSuccess()) {
                                                    // The value is copied as is, which can be null or
                                                    // empty. A failed response leaves the null written
                                                    // just before.
                                                    ConstantUtils.financeManageType = financeManageTypeRes.getValue();
                                                }
                                            } else if (setting_display.equals("85")) {
                                                //开启账单合同额&代理费占比 1 是， 0否
                                                ConstantUtils.caseAmountAgreeFeeflag = false;
                                                if (caseAmountAgreeFeeRes != null && caseAmountAgreeFeeRes.isSuccess() && !StringUtil.isEmpty(caseAmountAgreeFeeRes.getValue()) && caseAmountAgreeFeeRes.getValue().equals("1")) {
                                                    ConstantUtils.caseAmountAgreeFeeflag = true;
                                                }
                                            } else if (setting_display.equals("88")) {
                                                //账单状态是否显示未结案、已结案、全部标签开关 1 显示 ，  0不显示
                                                if (caseFinishFlagRes != null && caseFinishFlagRes.isSuccess() && !StringUtil.isEmpty(caseFinishFlagRes.getValue()) && caseFinishFlagRes.getValue().equals("1")) {
                                                    ConstantUtils.caseFinishFlag = true;
                                                } else {
                                                    ConstantUtils.caseFinishFlag = false;
                                                }
                                            } else if (setting_display.equals("91")) {
                                                //房产和金融案件未填写信息是否显示空的备案TAB 是 1 否 0
                                                if (caseRecordTabHideRes != null && caseRecordTabHideRes.isSuccess() && !StringUtil.isEmpty(caseRecordTabHideRes.getValue()) && caseRecordTabHideRes.getValue().equals("1")) {
                                                    ConstantUtils.caseRecordTabHideFlag = true;//  隐藏空备案tab
                                                } else {
                                                    ConstantUtils.caseRecordTabHideFlag = false;// 不隐藏空备案tab
                                                }
                                            } else if (setting_display.equals("92")) {
                                                //补充案件卷宗需要审批-修改类型
                                                ConstantUtils.caseRevokeFileType = false;
                                                if (caseInfoUpdateRes != null && caseInfoUpdateRes.isSuccess() && !StringUtil.isEmpty(caseInfoUpdateRes.getValue()) && caseInfoUpdateRes.getValue().equals("1")) {
                                                    ConstantUtils.caseRevokeFileType = true;
                                                }
                                            } else if (setting_display.equals("95")) {
                                                //输入印章密码错是否锁定账号 0锁定，1不锁定，不禁言（是则不管输入多少次，都可以继续输入）
                                                if (lockSealTypeRes != null && lockSealTypeRes.isSuccess() && (StringUtil.isEmpty(lockSealTypeRes.getValue()) || lockSealTypeRes.getValue().equals("0"))) {
                                                    // The mapping is inverted compared with most keys:
                                                    // "0" or an empty value sets true, while "1" or any
                                                    // other value sets false.
                                                    ConstantUtils.lockSealType = true;
                                                } else {
                                                    ConstantUtils.lockSealType = false;
                                                }
                                            } else if (setting_display.equals("98")) {
                                                //控制名称和头像， 是 1不是 0
                                                if (lawyerUpdateRes != null && lawyerUpdateRes.isSuccess() && !StringUtil.isEmpty(lawyerUpdateRes.getValue()) && lawyerUpdateRes.getValue().equals("1")) {
                                                    ConstantUtils.lawyerUpdateFlag = true;
                                                } else {
                                                    ConstantUtils.lawyerUpdateFlag = false;
                                                }
                                            } else if (setting_display.equals("99")) {
                                                //留存后导出更改后提示是否必须上传  1是 0 不是
                                                if (caseClaimNeedFileRes != null && caseClaimNeedFileRes.isSuccess() && !StringUtil.isEmpty(caseClaimNeedFileRes.getValue()) && caseClaimNeedFileRes.getValue().equals("1")) {
                                                    ConstantUtils.caseClaimNeedFileFlag = true;
                                                } else {
                                                    ConstantUtils.caseClaimNeedFileFlag = false;
                                                }
                                            } else if (setting_display.equals("100")) {
                                                //客户管理，是否支持手机号与证件号同时为空(不校验必填1必填0不必填)
                                                if (customerPhoneMustInputRes != null && customerPhoneMustInputRes.isSuccess() && !StringUtil.isEmpty(customerPhoneMustInputRes.getValue()) && customerPhoneMustInputRes.getValue().equals("1")) {
                                                    ConstantUtils.customerPhoneMustInputFlag = true;
                                                } else {
                                                    ConstantUtils.customerPhoneMustInputFlag = false;
                                                }
                                            } else if (setting_display.equals("101")) {
                                                //工作记录律师应办点数	系统配置是否显示律师应办点数
                                                if (lawyerIncomeRatioRes != null && lawyerIncomeRatioRes.isSuccess() && !StringUtil.isEmpty(lawyerIncomeRatioRes.getValue()) && lawyerIncomeRatioRes.getValue().equals("1")) {
                                                    ConstantUtils.lawyerIncomeRatioFlag = true;
                                                } else {
                                                    ConstantUtils.lawyerIncomeRatioFlag = false;
                                                }
                                            } else if (setting_display.equals("108")) {
                                                //开票管理，动态表格中的收票单位银行账号是否必填
                                                ConstantUtils.ticketBankInfoNotMustInputFlag = false;
                                                if (ticketBankInfoInputRes != null && ticketBankInfoInputRes.isSuccess() && !StringUtil.isEmpty(ticketBankInfoInputRes.getValue()) && ticketBankInfoInputRes.getValue().equals("1")) {
                                                    // The key 108 callBack also rewrites
                                                    // ticketOwnerSetFlag from the key 109 field, so the
                                                    // two callbacks agree once both responses have been
                                                    // parsed.
                                                    ConstantUtils.ticketBankInfoNotMustInputFlag = true;
                                                }
                                                // 同时刷新收票人是否必填
                                                ConstantUtils.ticketOwnerSetFlag = false;
                                                if (ticketOwnerSetRes != null && ticketOwnerSetRes.isSuccess() && !StringUtil.isEmpty(ticketOwnerSetRes.getValue()) && ticketOwnerSetRes.getValue().equals("1")) {
                                                    ConstantUtils.ticketOwnerSetFlag = true;
                                                }
                                            } else if (setting_display.equals("109")) {
                                                //开票管理，动态表格中的收票单位出单人是否必填
                                                ConstantUtils.ticketOwnerSetFlag = false;
                                                if (ticketOwnerSetRes != null && ticketOwnerSetRes.isSuccess() && !StringUtil.isEmpty(ticketOwnerSetRes.getValue()) && ticketOwnerSetRes.getValue().equals("1")) {//0不必填，1必填
                                                    ConstantUtils.ticketOwnerSetFlag = true;
                                                }
                                            } else if (setting_display.equals("110")) {
                                                //开启开票分类的说明提示
                                                if (ticketRemarkRes != null && ticketRemarkRes.isSuccess()) {
                                                    // There is no reset here, so a failed response keeps
                                                    // the text from a previous run.
                                                    ConstantUtils.ticketRemarkStr = ticketRemarkRes.getValue();
                                                }
                                            } else if (setting_display.equals("156")) {
                                                //案件列表合同额核个显示
                                                ConstantUtils.financeCaseAgreeFlag = false;
                                                if (financeCaseAgreeCheckRes != null && financeCaseAgreeCheckRes.isSuccess() && !StringUtil.isEmpty(financeCaseAgreeCheckRes.getValue()) && financeCaseAgreeCheckRes.getValue().equals("1")) {//0不显示 1必填
                                                    ConstantUtils.financeCaseAgreeFlag = true;
                                                }
                                            } else if (setting_display.equals("161")) {
                                                //导出PDF账单脱敏开关-合同额	是 1 否 0
                                                ConstantUtils.financeHideAmounFlag = false;
                                                if (financeHideAmountCheckRes != null && financeHideAmountCheckRes.isSuccess() && !StringUtil.isEmpty(financeHideAmountCheckRes.getValue()) && financeHideAmountCheckRes.getValue().equals("1")) {//0不显示 1必填
                                                    ConstantUtils.financeHideAmounFlag = true;
                                                }
                                            } else if (setting_display.equals("173")) {
                                                //财务脱敏系统配置
                                                ConstantUtils.financeAmountShowFlag = false;
                                                if (financeAmountShowRes != null && financeAmountShowRes.isSuccess() && !StringUtil.isEmpty(financeAmountShowRes.getValue()) && financeAmountShowRes.getValue().equals("1")) {//0对外展示级 、 1内部管理级 、 2财务审计级
                                                    // Only "1" switches this on. Example: "2" leaves it
                                                    // false, the same as "0".
                                                    ConstantUtils.financeAmountShowFlag = true;
                                                }
                                            } else if (setting_display.equals("113")) {
                                                //是否展示对接人piont显示电话号码
                                                if (sealHavePersonRes != null && sealHavePersonRes.isSuccess() && !StringUtil.isEmpty(sealHavePersonRes.getValue()) && sealHavePersonRes.getValue().equals("1")) {
                                                    ConstantUtils.sealHavePersonFlag = true;
                                                } else {
                                                    ConstantUtils.sealHavePersonFlag = false;
                                                }
                                            } else if (setting_display.equals("116")) {
                                                //是否展示工时费率
                                                if (lawyerRateTimeRes != null && lawyerRateTimeRes.isSuccess() && !StringUtil.isEmpty(lawyerRateTimeRes.getValue()) && lawyerRateTimeRes.getValue().equals("1")) {//0不显示 1必填
                                                    ConstantUtils.lawyerRateTimeFlag = true;
                                                } else {
                                                    ConstantUtils.lawyerRateTimeFlag = false;
                                                }
                                            } else if (setting_display.equals("118")) {
                                                //是否启用个人印 是 1  否 0
                                                if (personSealFlagRes != null && personSealFlagRes.isSuccess() && !StringUtil.isEmpty(personSealFlagRes.getValue()) && personSealFlagRes.getValue().equals("1")) {
                                                    ConstantUtils.personSealFlag = true;
                                                } else {
                                                    ConstantUtils.personSealFlag = false;
                                                }
                                            } else if (setting_display.equals("135")) {
                                                //是否启用招投标的裁判文书功能 是 1  否 0
                                                if (caseJudgementRes != null && caseJudgementRes.isSuccess() && !StringUtil.isEmpty(caseJudgementRes.getValue()) && caseJudgementRes.getValue().equals("1")) {
                                                    ConstantUtils.caseJudgementFlag = true;
                                                } else {
                                                    ConstantUtils.caseJudgementFlag = false;
                                                }
                                            } else if (setting_display.equals("136")) {
                                                //工作记录是否可以录入历史时间 是 1  否 0
                                                if (workLogOldTimeRes != null && workLogOldTimeRes.isSuccess() && !StringUtil.isEmpty(workLogOldTimeRes.getValue()) && workLogOldTimeRes.getValue().equals("1")) {
                                                    ConstantUtils.workLogOldTimeFlag = true;
                                                } else {
                                                    ConstantUtils.workLogOldTimeFlag = false;
                                                }
                                            } else if (setting_display.equals("142")) {
                                                //是否启用招投标功能 是 1  否 0
                                                if (inviteTenderRes != null && inviteTenderRes.isSuccess() && !StringUtil.isEmpty(inviteTenderRes.getValue()) && inviteTenderRes.getValue().equals("1")) {
                                                    ConstantUtils.inviteTenderFlag = true;
                                                } else {
                                                    ConstantUtils.inviteTenderFlag = false;
                                                }
                                            } else if (setting_display.equals("148")) {
                                                //工作记录工作时间录入限制 系统配置的返回day 判断为1，就不限制 不为1 就限制
                                                if (timeLogTimeRes != null && timeLogTimeRes.isSuccess() && !StringUtil.isEmpty(timeLogTimeRes.getValue()) && timeLogTimeRes.getValue().equals("1")) {
                                                    ConstantUtils.timeLogTimeFlag = true;
                                                } else {
                                                    ConstantUtils.timeLogTimeFlag = false;
                                                }
                                            } else if (setting_display.equals("154")) {
                                                //律师管理，律师总收入  true表示隐藏   false表示展示
                                                if (lawyerSetFlag != null && lawyerSetFlag.isSuccess() && !StringUtil.isEmpty(lawyerSetFlag.getValue()) && lawyerSetFlag.getValue().equals("1")) {//是 1  否 0
                                                    ConstantUtils.lawyerSetFlag = true;
                                                } else {
                                                    ConstantUtils.lawyerSetFlag = false;
                                                }
                                            } else if (setting_display.equals("157")) {
                                                //未结案案件直接进行--业务审批--选择业务--背景信息-选择合同的详情，核实与律师关联业务的合同信息
                                                if (conflictContractRes != null && conflictContractRes.isSuccess() && !StringUtil.isEmpty(conflictContractRes.getValue()) && conflictContractRes.getValue().equals("1")) {//是 1  否 0
                                                    ConstantUtils.conflictContractFlag = true;
                                                } else {
                                                    ConstantUtils.conflictContractFlag = false;
                                                }
                                            } else if (setting_display.equals("164")) {
                                                //是否隐藏案件编号字段
                                                if (caseNoHiddenRes != null && caseNoHiddenRes.isSuccess() && !StringUtil.isEmpty(caseNoHiddenRes.getValue())) {
                                                    // The raw value is passed through for the consumers
                                                    // to interpret. An empty or failed response stores
                                                    // null.
                                                    ConstantUtils.caseNoHiddenCaseStatus = caseNoHiddenRes.getValue();
                                                } else {
                                                    ConstantUtils.caseNoHiddenCaseStatus = null;
                                                }
                                            } else if (setting_display.equals("167")) {
                                                //工作记录-是否抄送配置
                                                if (haveLogCopyMemberRes != null && haveLogCopyMemberRes.isSuccess() && !StringUtil.isEmpty(haveLogCopyMemberRes.getValue()) && haveLogCopyMemberRes.getValue().equals("1")) {//是 1  否 0
                                                    ConstantUtils.haveLogCopyMemberFlag = true;
                                                } else {
                                                    ConstantUtils.haveLogCopyMemberFlag = false;
                                                }
                                            } else if (setting_display.equals("183")) {
                                                //收支回款-退票原因说明
                                                if (returnTicketRemarkRes != null && returnTicketRemarkRes.isSuccess() && !StringUtil.isEmpty(returnTicketRemarkRes.getValue()) && returnTicketRemarkRes.getValue().equals("1")) {//是 1  否 0
                                                    ConstantUtils.returnTicketRemarkInputFlag = true;
                                                } else {
                                                    ConstantUtils.returnTicketRemarkInputFlag = false;
                                                }
                                            } else if (setting_display.equals("184")) {
                                                //编辑案件型号信息是否允许打开的是外单位案件，开启则无论是那个所的都可以修改 是 1 否 0 管理端
                                                if (caseCompanyCanModifyRes != null && caseCompanyCanModifyRes.isSuccess() && !StringUtil.isEmpty(caseCompanyCanModifyRes.getValue()) && caseCompanyCanModifyRes.getValue().equals("1")) {//是 1  否 0
                                                    ConstantUtils.caseCompanyCanModifyFlag = true;
                                                } else {
                                                    ConstantUtils.caseCompanyCanModifyFlag = false;
                                                }
                                            } else if (setting_display.equals("185")) {
                                                //案件已获领-是否直接关联表查询	是 1 否 0
                                                if (closeCaseResult != null && closeCaseResult.isSuccess() && !StringUtil.isEmpty(closeCaseResult.getValue()) && closeCaseResult.getValue().equals("1")) {
                                                    ConstantUtils.openCaseCancelled = true;
                                                } else {
                                                    ConstantUtils.openCaseCancelled = false;
                                                }
                                            } else if (setting_display.equals("197")) {
                                                //修改工时页-是否显示上报默认选中项为本人	是 1 否 0
                                                if (logReporterSelfResult != null && logReporterSelfResult.isSuccess() && !StringUtil.isEmpty(logReporterSelfResult.getValue()) && logReporterSelfResult.getValue().equals("1")) {
                                                    ConstantUtils.logReporterSelfFlag = true;
                                                } else {
                                                    ConstantUtils.logReporterSelfFlag = false;
                                                }
                                            } else if (setting_display.equals("203")) {
//开票绑定案件未结案是否提交弹窗
                                                ConstantUtils.invoiceBundCaseLawyerFlag = false;
                                                if (invoiceBundCaseLawyerResult != null && invoiceBundCaseLawyerResult.isSuccess() && !StringUtil.isEmpty(invoiceBundCaseLawyerResult.getValue()) && invoiceBundCaseLawyerResult.getValue().equals("1")) {
                                                    // The flag starts false and only the exact value "1"
                                                    // sets it; "0", "2" or an empty value keep it false.
                                                    ConstantUtils.invoiceBundCaseLawyerFlag = true;//1、提交弹框
                                                }
                                            } else if (setting_display.equals("204")) {
//删除或更改协议后是否退回提交人  实际是 不退回提交人
                                                ConstantUtils.caseAgreeFileReturnFlag = true;
                                                // This is inverted: the flag starts true and a value
                                                // of "1" clears it.
                                                if (caseAgreeFileReturnResult != null && caseAgreeFileReturnResult.isSuccess() && !StringUtil.isEmpty(caseAgreeFileReturnResult.getValue()) && caseAgreeFileReturnResult.getValue().equals("1")) {
                                                    ConstantUtils.caseAgreeFileReturnFlag = false;
                                                }
                                            } else if (setting_display.equals("208")) {
                                                //委托被终止,重新委托后，结案
                                                ConstantUtils.finishCaseTerminationFlag = false;
                                                // An empty value counts as "1" here, so this flag is
                                                // true by default unless a successful response
                                                // carries another value.
                                                if (finishCaseTerminationResult != null && finishCaseTerminationResult.isSuccess() && (StringUtil.isEmpty(finishCaseTerminationResult.getValue()) || finishCaseTerminationResult.getValue().equals("1"))) {
                                                    ConstantUtils.finishCaseTerminationFlag = true;
                                                }
                                            } else if (setting_display.equals("209")) {
                                                //商机信息-商机类型下拉选项
                                                ConstantUtils.businessInformationStr = "";
                                                if (businessInformationResult != null && businessInformationResult.isSuccess() && !StringUtil.isEmpty(businessInformationResult.getValue())) {
                                                    // When there is no value, an empty string is stored
                                                    // instead of null, so readers can use it without a
                                                    // null check.
                                                    ConstantUtils.businessInformationStr = businessInformationResult.getValue();
                                                }
                                            } else if (setting_display.equals("210")) {
//是否必填招投标的合同额，1必填，其他不用
                                                ConstantUtils.contractAmountMustInputFlag = false;
                                                if (contractAmountMustInputResult != null && contractAmountMustInputResult.isSuccess() && !StringUtil.isEmpty(contractAmountMustInputResult.getValue()) && contractAmountMustInputResult.getValue().equals("1")) {
                                                    ConstantUtils.contractAmountMustInputFlag = true;
                                                }
                                            } else if (setting_display.equals("211")) {
//是否必填案件字段序列‘来源渠道’，1必填，其他不用
                                                ConstantUtils.caseFromMustInputFlag = false;
                                                if (caseFromMustInputResult != null && caseFromMustInputResult.isSuccess() && !StringUtil.isEmpty(caseFromMustInputResult.getValue()) && caseFromMustInputResult.getValue().equals("1")) {
                                                    ConstantUtils.caseFromMustInputFlag = true;
                                                }
                                            } else if (setting_display.equals("212")) {
                                                //是否必填招投标的签订时间，1必填，其他不用
                                                ConstantUtils.contractTimeMustInputFlag = false;
                                                if (contractTimeMustInputResult != null && contractTimeMustInputResult.isSuccess() && !StringUtil.isEmpty(contractTimeMustInputResult.getValue()) && contractTimeMustInputResult.getValue().equals("1")) {
                                                    ConstantUtils.contractTimeMustInputFlag = true;
                                                }
                                            } else if (setting_display.equals("214")) {
                                                //是否收件法院必填，1 是必填 其他不用
                                                ConstantUtils.acceptCourtResultFlag = false;
                                                if (acceptCourtResult != null && acceptCourtResult.isSuccess() && !StringUtil.isEmpty(acceptCourtResult.getValue()) && acceptCourtResult.getValue().equals("1")) {
                                                    ConstantUtils.acceptCourtResultFlag = true;
                                                }
                                            } else if (setting_display.equals("217")) {
                                                //是否必填合同类别，必填的合同额，只有序列不一样，
                                                ConstantUtils.contractAmountMustFlag = false;
                                                if (contractAmountMustResult != null && contractAmountMustResult.isSuccess() && !StringUtil.isEmpty(contractAmountMustResult.getValue()) && contractAmountMustResult.getValue().equals("1")) {
                                                    ConstantUtils.contractAmountMustFlag = true;
                                                }
                                            } else if (setting_display.equals("218")) {
                                                //民诉案件费用信息是否取案件表中的委托顺序，1是，其他不是，0个人工作台场景和业务审批场景一致，都是取契约表数据。（影响范围：证件类型为民事诉讼时，案件信息-费用信息、新增发票-合同额/收款额）
                                                ConstantUtils.caseEntrustResultFlag = false;
                                                if (caseEntrustResult != null && caseEntrustResult.isSuccess() && !StringUtil.isEmpty(caseEntrustResult.getValue()) && caseEntrustResult.getValue().equals("1")) {
                                                    ConstantUtils.caseEntrustResultFlag = true;
                                                }
                                            } else if (setting_display.equals("220")) {
                                                //是否启用跟进内容记录开关,1不是0是
                                                ConstantUtils.caseBussinessOpenCompileFlag = false;
                                                if (caseBussinessOpenCompileResult != null && caseBussinessOpenCompileResult.isSuccess() && !StringUtil.isEmpty(caseBussinessOpenCompileResult.getValue()) && caseBussinessOpenCompileResult.getValue().equals("1")) {
                                                    ConstantUtils.caseBussinessOpenCompileFlag = true;
                                                }
                                            } else if (setting_display.equals("222")) {
//账单业务件信息展示配置 1 显示 其他不显示
                                                ConstantUtils.billBusinessIncomeSetFlag = false;
                                                if (billBusinessIncomeSetResult != null && billBusinessIncomeSetResult.isSuccess() && !StringUtil.isEmpty(billBusinessIncomeSetResult.getValue()) && billBusinessIncomeSetResult.getValue().equals("1")) {
                                                    ConstantUtils.billBusinessIncomeSetFlag = true;
                                                }
                                            } else if (setting_display.equals("224")) {
                                                //当事人类型为单位，当事人是否需要显示统一社会信用代码，1 是，其他不是
                                                ConstantUtils.casePartyCreditCodeMustFlag = false;
                                                if (casePartyCreditCodeMustResult != null && casePartyCreditCodeMustResult.isSuccess() && !StringUtil.isEmpty(casePartyCreditCodeMustResult.getValue()) && casePartyCreditCodeMustResult.getValue().equals("1")) {
                                                    ConstantUtils.casePartyCreditCodeMustFlag = true;
                                                }
                                            } else if (setting_display.equals("225")) {
                                                //当事人类型为单位，对方当事人是否需要显示统一社会信用代码，1 是，其他不是
                                                ConstantUtils.caseOPPartyCreditCodeMustFlag = false;
                                                if (caseOPPartyCreditCodeMustResult != null && caseOPPartyCreditCodeMustResult.isSuccess() && !StringUtil.isEmpty(caseOPPartyCreditCodeMustResult.getValue()) && caseOPPartyCreditCodeMustResult.getValue().equals("1")) {
                                                    ConstantUtils.caseOPPartyCreditCodeMustFlag = true;
                                                }
                                            } else if (setting_display.equals("228")) {
                                                //是否启用业务案件入口开关,1不是0是
                                                ConstantUtils.caseBussinessFlag = false;
                                                if (caseBussinessFlagResult != null && caseBussinessFlagResult.isSuccess() && (StringUtil.isEmpty(caseBussinessFlagResult.getValue()) || caseBussinessFlagResult.getValue().equals("1"))) {
                                                    ConstantUtils.caseBussinessFlag = true;
                                                }
                                            } else if (setting_display.equals("231")) {
                                                //删除或更改协议时是否可编辑
                                                ConstantUtils.caseAgreeFileUpdateFlag = false;
                                                if (caseAgreeFileUpdateResult != null && caseAgreeFileUpdateResult.isSuccess() && !StringUtil.isEmpty(caseAgreeFileUpdateResult.getValue()) && caseAgreeFileUpdateResult.getValue().equals("1")) {
                                                    ConstantUtils.caseAgreeFileUpdateFlag = true;
                                                }
                                            } else if (setting_display.equals("235")) {
//是否允许对方当事人为空,1是，其他不是
                                                ConstantUtils.oppartyMustInputFlag = false;
                                                if (oppartyMustInputResult != null && oppartyMustInputResult.isSuccess() && !StringUtil.isEmpty(oppartyMustInputResult.getValue()) && oppartyMustInputResult.getValue().equals("1")) {
                                                    ConstantUtils.oppartyMustInputFlag = true;
                                                }
                                            } else if (setting_display.equals("236")) {
                                                //文件筛选是否编辑 是 1  否 0
                                                ConstantUtils.inviteTenderCompileChooseFlag = false;
                                                if (inviteTenderCompileChooseResult != null && inviteTenderCompileChooseResult.isSuccess() && !StringUtil.isEmpty(inviteTenderCompileChooseResult.getValue()) && inviteTenderCompileChooseResult.getValue().equals("1")) {
                                                    ConstantUtils.inviteTenderCompileChooseFlag = true;
                                                }
                                            } else if (setting_display.equals("239")) {
                                                //是否启用招投标择公告分析时添加电子印章
                                                ConstantUtils.inviteTenderFileSealFlag = false;
                                                if (inviteTenderFileSealResult != null && inviteTenderFileSealResult.isSuccess() && !StringUtil.isEmpty(inviteTenderFileSealResult.getValue()) && inviteTenderFileSealResult.getValue().equals("1")) {
                                                    ConstantUtils.inviteTenderFileSealFlag = true;
                                                }
                                            } else if (setting_display.equals("259")) {
                                                //案件当事人名称设置
                                                ConstantUtils.casePartyNameSetStr = null;
                                                if (casePartyNameSetResult != null && casePartyNameSetResult.isSuccess() && !StringUtil.isEmpty(casePartyNameSetResult.getValue())) {
                                                    ConstantUtils.casePartyNameSetStr = casePartyNameSetResult.getValue();
                                                }
                                            }
                                        } else if (flag == 2) {

                                            if (setting_list.equals("0003")) {
                                                if (setting_display.equals("9")) {
                                                    // This return leaves only the posted lambda. If the
                                                    // response is null or unsuccessful, isMustIDcard
                                                    // keeps its earlier value, because there is no else
                                                    // for a failed response.
                                                    if (partyIdNoInputRes == null) return;
                                                    if (partyIdNoInputRes.isSuccess()) {
                                                        if (partyIdNoInputRes.getPage() != null && !StringUtil.isEmpty(partyIdNoInputRes.getPage().getList())) {
//                                                            0是不启动 1是启动，当事人必填身份证
                                                            if (partyIdNoInputRes.getPage().getList().get(0).getValue() != null && !StringUtil.isEmpty(partyIdNoInputRes.getPage().getList().get(0).getValue()) && partyIdNoInputRes.getPage().getList().get(0).getValue().equals("1")) {
                                                                ConstantUtils.isMustIDcard = true;
                                                            } else {
                                                                ConstantUtils.isMustIDcard = false;
                                                            }
                                                        } else {
                                                            ConstantUtils.isMustIDcard = false;
                                                        }
                                                    }
                                                } else if (setting_display.equals("17")) {
                                                    // A null or unsuccessful response leaves
                                                    // commitnvoiceApprovalFlag unchanged. Only a
                                                    // successful response with an empty list writes
                                                    // false.
                                                    if (appointMeetTypeRes == null) return;
                                                    if (appointMeetTypeRes.isSuccess()) {
                                                        if (appointMeetTypeRes.getPage() != null && !StringUtil.isEmpty(appointMeetTypeRes.getPage().getList()) && !StringUtil.isEmpty(appointMeetTypeRes.getPage().getList().get(0).getValue()) && appointMeetTypeRes.getPage().getList().get(0).getValue().equals("1")) {
                                                            ConstantUtils.commitnvoiceApprovalFlag = true;
                                                        } else {
                                                            ConstantUtils.commitnvoiceApprovalFlag = false;
                                                        }
                                                    }
                                                } else if (setting_display.equals("25")) {
                                                    // This is the flag 2 reading of key 25. It sets
                                                    // logApprovalFlag, independently of the
                                                    // logNeedCompileFlag set by the flag 1 request for
                                                    // the same key.
                                                    if (logApprovalRes == null) return;
                                                    if (logApprovalRes.isSuccess()) {
                                                        if (logApprovalRes.getPage() != null && !StringUtil.isEmpty(logApprovalRes.getPage().getList()) && !StringUtil.isEmpty(logApprovalRes.getPage().getList().get(0).getValue()) && logApprovalRes.getPage().getList().get(0).getValue().equals("1")) {
                                                            ConstantUtils.logApprovalFlag = true;
                                                        } else {
                                                            ConstantUtils.logApprovalFlag = false;
                                                        }
                                                    }
                                                } else if (setting_display.equals("30")) {
                                                    //文件大小限制，默认50M
                                                    if (fileSizeRes == null) return;
                                                    if (fileSizeRes.isSuccess()) {
                                                        if (fileSizeRes.getPage() != null && !StringUtil.isEmpty(fileSizeRes.getPage().getList()) && !StringUtil.isEmpty(fileSizeRes.getPage().getList().get(0).getValue())) {
                                                            // Example: a first entry "100" gives 100. A value
                                                            // that StringUtil.isNumeric rejects gives 50, and an
                                                            // empty list or missing page also gives 50. A failed
                                                            // response leaves the previous FILESIZE.
                                                            ConstantUtils.FILESIZE = StringUtil.isNumeric(fileSizeRes.getPage().getList().get(0).getValue()) ? Integer.parseInt(fileSizeRes.getPage().getList().get(0).getValue()) : 50;
                                                        } else {
                                                            ConstantUtils.FILESIZE = 50;
                                                        }
                                                    }
                                                } else if (setting_display.equals("59")) {
                                                    //添加当事人企业类型 是 1 否 0
                                                    if (partyCompanyTypeRes == null) return;

                                                    if (partyCompanyTypeRes.isSuccess()) {
                                                        // The checks go left to right, so the page, the list
                                                        // and the first value are confirmed non-empty before
                                                        // equals is called.
                                                        if (partyCompanyTypeRes.getPage() != null && !StringUtil.isEmpty(partyCompanyTypeRes.getPage().getList()) && !StringUtil.isEmpty(partyCompanyTypeRes.getPage().getList().get(0).getValue()) && partyCompanyTypeRes.getPage().getList().get(0).getValue().equals("1")) {
                                                            ConstantUtils.partyCompanyType = true;
                                                        } else {
                                                            ConstantUtils.partyCompanyType = false;
                                                        }
                                                    }
                                                }
                                            }else {
                                                // This is reached for flag 2 with any list other
                                                // than 0003. The guard limits it to 0006, the only
                                                // other list requested.
                                                if (!setting_list.equals("0006")) return;
                                                if (ticketNameDifferentRes == null) return;

                                                // A response with code 0 first clears the flag, so
                                                // it becomes true only when the scan below finds the
                                                // entry it looks for.
                                                if(ticketNameDifferentRes.getCode() == 0){
                                                    ConstantUtils.ticketNameDifferentFlag = false;//收票名称不一样提示审批功能
                                                    if(ticketNameDifferentRes.getPage() != null && !StringUtil.isEmpty(ticketNameDifferentRes.getPage().getList())){
                                                        // The flag is set if any entry, not just the first,
                                                        // carries the fixed identifier string; the scan
                                                        // stops at the first match.
                                                        for (int i = 0; i < ticketNameDifferentRes.getPage().getList().size(); i++) {
                                                            if(!StringUtil.isEmpty(ticketNameDifferentRes.getPage().getList().get(i).getValue()) && ticketNameDifferentRes.getPage().getList().get(i).getValue().equals("4d2d7d8d-f11f-11f0-b719-0242ac110002")){
                                                                ConstantUtils.ticketNameDifferentFlag = true;
                                                                break;

                                                            }
                                                        }
                                                    }

                                                }else{
                                                    // A response with a non-zero code shows the server's
                                                    // message to the user and leaves the flag at its
                                                    // earlier value.
                                                    ToastUtil.toastShortMessage(ticketNameDifferentRes.getMsg());
                                                }
                                            }
                                        }
                                    });

                                }

                                // HTTP errors are ignored. The counter is not touched here because
                                // the finally block around the post already counts every task.
                                @Override
                                public void httpError(String error) {

                                }
                            });
                } catch (Exception e) {
                    // The exception is only printed. Because finally still runs checkAllComplete,
                    // a failing task does not keep the service from stopping.
                    e.printStackTrace();
                } finally {
                    // 标记任务完成
                    checkAllComplete();
                }
            }
        });
    }


    // 查询费用列表
    public void systemCompanySetInfo() {
        // Cleared before the request, so a failed or empty response leaves null rather than an
        // earlier list.
        ConstantUtils.expensesStr = null;
        // List 68 is requested with a third argument of 0. This request is sent straight from
        // onCreate's thread and is not part of the counted pool tasks.
        AppointMeetTypeReq bean1 = new AppointMeetTypeReq("68", H5Util.getCompanyId(), 0);
        OkHttpUtils.post("system/companysetinfo/list",
                bean1,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljsystem68", "jsonStr: " + jsonStr);
                        expensesTypeRes = new Gson().fromJson(jsonStr, AppointMeetTypeRes.class);

                    }

                    @Override
                    public void callBack() {
                        // The page list is serialized back to JSON with Gson, and readers get that
                        // string rather than the objects.
                        if (expensesTypeRes != null && expensesTypeRes.isSuccess()) {
                            if (expensesTypeRes.getPage() != null && !StringUtil.isEmpty(expensesTypeRes.getPage().getList())) {
                                ConstantUtils.expensesStr = new Gson().toJson(expensesTypeRes.getPage().getList());
                            }
                        }
                    }

                    @Override
                    public void httpError(String error) {
                    }
                });
    }

    /**
     * 检查所有配置是否已完成
     */
    private void checkAllComplete() {
        // 减少计数器
        int remaining = mCompleteCount.decrementAndGet();
        // decrementAndGet is atomic, so each of the 80 tasks sees a different remaining value,
        // whatever pool thread it ends on. Example: the 80th task to finish sees 0.
        Log.d(TAG, "剩余未完成的配置数量: " + remaining);

        // 如果所有任务已完成
        if (remaining == 0) {
            // stopSelf is reached exactly once per run, when the counter hits zero. Responses that
            // come in after that may find onDestroy has already cleared the main-thread queue.
            Log.d(TAG, "所有配置获取完成，准备释放服务");
            // 释放服务
            stopSelf();
        }
    }

    @Override

    public IBinder onBind(Intent intent) {
        // All clients receive the same ConfigBinder instance.
        return binder;
    }

    /**
     * A local binder. In-process clients cast the IBinder they receive to this class and call
     * getService to get the running instance.
     */
    public class ConfigBinder extends Binder {
        public ConfigService getService() {
            return ConfigService.this;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "ConfigService 销毁，释放资源");

        // 关闭线程池
        if (executorService != null && !executorService.isShutdown()) {
            // shutdownNow stops waiting tasks and interrupts running ones. The handler cleanup
            // after it, which passes null, removes every callBack body still queued on the main
            // thread, so no ConstantUtils write runs after destruction.
            executorService.shutdownNow();
        }

        // 清理回调
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * START_STICKY lets the system recreate the service after killing it. Recreation calls
     * onCreate again, which resets the counter and fetches everything anew.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 服务即使被系统销毁，也会根据此值在将来自动重启
        return START_STICKY;
    }

}
