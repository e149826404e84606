/*
 * Keeps shared, mutable settings and state as public static fields that any class reads and writes
 * directly, with no accessors, locking or saving. Every value lasts only as long as the process,
 * and the last writer wins. Unset String fields read as null and unset booleans as false. The
 * exceptions are chatFlag, which starts as an empty string, and show_notify_point and
 * isShowAutoPoint, which start true.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

/**
 * App-wide settings. URL is the backend base (it ends with a slash; login and the stored user's
 * projectUrl replace it) and PROJECT_URL the site root it came from. The company settings below
 * are loaded by ConfigService after sign-in; until then each flag is off and each text unset.
 * Location, socket and screen state are kept here too.
 */
public class ConstantUtils {

    /**
     * Ends with a slash so relative paths join directly: URL + "user/code" gives the base followed
     * by user/code, with no doubled or missing slash.
     */
    public static String URL = "https://v.service.example/lvbao/";
    /**
     * Has no trailing slash, unlike URL, so a path appended to it needs its own leading slash.
     */
    public static String PROJECT_URL = "https://v.service.example";

    /** Largest upload in MB (company setting, 50 when unset). */
    public static int FILESIZE = 50;
    /** Chat page close marker, reset to 0 on login and logout. */
    public static int pageFlags = 0;

    /**
     * Company settings held as text; each is null until something assigns it, so calling a method
     * on one before then throws NullPointerException.
     */
    public static String financeManageType;
    public static String openWpsFlag;
    public static String lawSchool;
    public static String expensesStr;
    public static String casePartyNameSetStr;
    public static String chatRoom;
    public static String businessInformationStr;
    public static String city;
    public static String province;
    public static String county;
    public static String SID;
    public static String returnMoneyBankDes;
    public static String returnMoneyBankRegex;
    public static String receptionRoomAppointment;
    public static String meetingRoomReservationRemark;
    public static String ticketRemarkStr;
    /**
     * Starts as an empty string rather than null, so calling a method on it before it is set does
     * not throw, unlike the other String fields here.
     */
    public static String chatFlag = "";
    public static String abnormalCloseCaseShowTitle;
    public static String queryForExecutorUrl;
    public static String caseReasonOfNoVictimStr;
    public static String caseReasonOfHasVictimStr;
    public static String caseNoHiddenCaseStatus;
    public static String caseBillStatus;
    public static String miniProgramValue;
    public static String ALiToken;

    /**
     * Primitive flags with no separate unloaded state: code cannot tell a setting that is off from
     * one not yet fetched.
     */
    public static boolean billBusinessIncomeSetFlag;
    public static boolean caseCollectFee;
    public static boolean logTypeOpenKPI;
    public static boolean logApprovalFlag;
    public static boolean caseOPPartyCreditCodeMustFlag;
    public static boolean haveLogCopyMemberFlag;
    public static boolean chapterRemarkMustInput;
    public static boolean ticketAmountFlag;
    public static boolean inviteTenderCompileChooseFlag;
    public static boolean caseRevokeFileType;
    public static boolean casePartyCreditCodeMustFlag;
    public static boolean sealHavePersonFlag;
    public static boolean isMustIDcard;
    public static boolean caseFileApplyConfig;
    public static boolean partyCompanyType;
    public static boolean hideTransferTax;
    public static boolean haveTransferAccounts;
    public static boolean oppartyMustInputFlag;
    public static boolean isOpenHelpFile;
    public static boolean caseAgreeFileUpdateFlag;
    public static boolean contractAmountMustInputFlag;
    public static boolean contractAmountMustFlag;
    public static boolean ticketBindOnlyCaseFlag;
    public static boolean lawyerUpdateFlag;
    public static boolean invoiceClientRequired;
    public static boolean companySet;
    public static boolean caseTicketApplyConfig;
    public static boolean caseFromMustInputFlag;
    public static boolean billRefundHiddenFlag;
    public static boolean auditSortAscFlag;
    public static boolean ticketOwnerSetFlag;
    public static boolean showCaseConflict;
    public static boolean openCaseCancelled;
    public static boolean lockSealType;
    public static boolean inviteTenderFlag;
    public static boolean financeHideAmounFlag;
    public static boolean contractTimeMustInputFlag;
    public static boolean commitnvoiceApprovalFlag;
    public static boolean caseJudgementFlag;
    public static boolean caseAssignFlag;
    public static boolean ticketNameDifferentFlag;
    public static boolean returnTicketRemarkInputFlag;
    public static boolean personSealFlag;
    public static boolean openTransferFlag;
    public static boolean logNeedCompileFlag;
    public static boolean lawyerSetFlag;
    public static boolean lawyerRateTimeFlag;
    public static boolean hideAllIncomeFlag;
    public static boolean finishCaseTerminationFlag;
    public static boolean customerPhoneMustInputFlag;
    public static boolean conflictContractFlag;
    public static boolean caseNameConfig;
    public static boolean caseIsApprovedFlag;
    public static boolean caseEntrustResultFlag;
    public static boolean caseClaimNeedFileFlag;
    public static boolean caseBussinessFlag;
    public static boolean caseAmountAgreeFeeflag;
    public static boolean billInvoiceAmountFlag;
    public static boolean addIncomeTaxResult;
    public static boolean acceptCourtResultFlag;
    public static boolean workLogOldTimeFlag;
    public static boolean timeLogTimeFlag;
    public static boolean logReporterSelfFlag;
    public static boolean lawyerIncomeRatioFlag;
    public static boolean invoiceBundCaseLawyerFlag;
    public static boolean inviteTenderFileSealFlag;
    public static boolean caseTypeReasonMustInput;
    public static boolean caseTypeGroupMustInput;
    public static boolean caseTypeGroupIsHidden;
    public static boolean caseRecordTabHideFlag;
    public static boolean caseFinishFlag;
    public static boolean ticketBankInfoNotMustInputFlag;
    /**
     * show_notify_point and isShowAutoPoint are the only two fields here that start true.
     */
    public static boolean show_notify_point = true;
    public static boolean isOpenApp;
    public static boolean isDoForeground;
    public static boolean financeCaseAgreeFlag;
    public static boolean financeAmountShowFlag;
    public static boolean caseTypeReasonIsHidden;
    public static boolean caseCompanyCanModifyFlag;
    public static boolean caseBussinessOpenCompileFlag;
    public static boolean caseAgreeFileReturnFlag;
    /**
     * TBS_INIT_REFRESH, the two dialog markers and isInPictureInPictureMode are static. A value
     * one screen sets stays visible to every later screen until code assigns it again.
     */
    public static boolean TBS_INIT_REFRESH;
    public static boolean NOTICE_DIALOG_SHOW;
    public static boolean CALENDAR_DIALOG_SHOW;
    public static boolean isShowAutoPoint = true;
    public static boolean isInPictureInPictureMode;
}
