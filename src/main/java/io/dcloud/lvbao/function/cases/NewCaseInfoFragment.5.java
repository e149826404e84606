package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.CaseRealNameAlertDialog;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.law.entity.CaseInfoBean;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import java.util.ArrayList;
import java.util.List;

public class NewCaseInfoFragment extends Fragment {

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_caseparty)
    TextView tvCaseparty;
    @BindView(R.id.tv_caseopparty)
    TextView tvCaseopparty;
    String caseId = null;
    String caseClass = null;
    String caseType = null;
    // 案件当事人
    String casePartys = null;
    // 案件编号和案由
    String caseNoAndReason = null;
    // 案由
    String caseReasonName = null;
    // 案件状态
    String caseStatus = null;
    String entry = null;
    LawDesRes lawDesRes = null;
    BaseResult baseResult = null;
    List<CustomerObj> realPersonList = new ArrayList<>();
    boolean attorneyFlag = true;
    boolean partyFlag = true;
    boolean oppartyFlag = true;
    String legalIdentity = null;
    boolean isPreCase = false;
    String opPartyRealNameStr = null;

    public void setRealName(final int flag, final int state) {
        CaseRealNameAlertDialog dialog = new CaseRealNameAlertDialog(getContext()).builder();
        dialog.setCaseInfo("caseDes", caseId, caseClass, caseType, caseReasonName, legalIdentity);
        dialog.setDataList(realPersonList);
        dialog.setAttorneyMsg("委托人", "身份信息未完善,有利冲风险!");
        // Fall back to the generic label when the view is hidden or has no text.
        String partyName = tvCaseparty.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tvCaseparty.getText()) ? tvCaseparty.getText().toString() : "当事人";
        dialog.setPartyMsg(partyName, "身份信息未完善,有利冲风险!");
        String oppartyName = tvCaseopparty.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tvCaseopparty.getText()) ? tvCaseopparty.getText().toString() : "对方当事人";
        // A known opposite-party real-name message replaces the standard warning.
        dialog.setOpPartyMsg(oppartyName, !StringUtil.isEmpty(opPartyRealNameStr) ? opPartyRealNameStr : "身份信息未完善，有利冲风险！");
        dialog.setCancelable(true);
        // "继续" is offered only when attorney, party and opposite party are all flagged. Otherwise
        // only the positive button remains.
        if (attorneyFlag && partyFlag && oppartyFlag) {
            dialog.setNegButton("继续", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (state == 1) {
                        setData(1, 5.0, 0, lawDesRes);

                    } else if (state == 2) {
                        setData(2, 3.0, 0, lawDesRes);
                    } else if (state == 3) {
                        // Status "3" takes the first path only for pre-cases, while "3.3" always
                        // does. Statuses 3, 4 and 1 pass 1 as the third argument and pick 3/9.0 or
                        // 5/10.0 by team assignment. A status not listed here does nothing.
                        if ((isPreCase && caseStatus.equals("3")) || caseStatus.equals("3.3")) {
                            setData(1, 5.0, 0, lawDesRes);
                        } else {
                            if (caseStatus.equals("3") || caseStatus.equals("4") || caseStatus.equals("1")) {
                                if (H5Util.isHasAssignTeam()) {
                                    setData(3, 9.0, 1, lawDesRes);
                                } else {
                                    setData(5, 10.0, 1, lawDesRes);
                                }
                            } else if (caseStatus.equals("9")) {
                                setData(3, 9.0, 0, lawDesRes);
                            } else if (caseStatus.equals("10")) {
                                setData(3, 10.0, 0, lawDesRes);
                            }
                        }
                    }
                }
            });
        } else {
            dialog.setHideNegativeButton();
        }

        // Flags 1 and 10 ask the user to complete the case. Flags 2, 3 and 4 carry on exactly like
        // states 1, 2 and 3 of "继续".
        dialog.setPosButton(flag == 1 || flag == 10 ? "去完善" : "我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    // When realPersonList is empty the positive button only closes nothing and
                    // does nothing.
                    if (StringUtil.isEmpty(realPersonList)) return;
                    if (flag == 1 || flag == 10) {
                        toUpdateCase();
                    } else if (flag == 2) {
                        setData(1, 5.0, 0, lawDesRes);
                    } else if (flag == 3) {
                        setData(2, 3.0, 0, lawDesRes);
                    } else if (flag == 4) {
                        // This must stay in step with the state == 3 branch of the "继续" button,
                        // which makes the same choices.
                        if ((isPreCase && caseStatus.equals("3")) || caseStatus.equals("3.3")) {
                            setData(1, 5.0, 0, lawDesRes);
                        } else {
                            if (caseStatus.equals("3") || caseStatus.equals("4") || caseStatus.equals("1")) {
                                if (H5Util.isHasAssignTeam()) {
                                    setData(3, 9.0, 1, lawDesRes);
                                } else {
                                    setData(5, 10.0, 1, lawDesRes);
                                }
                            } else if (caseStatus.equals("9")) {
                                setData(3, 9.0, 0, lawDesRes);
                            } else if (caseStatus.equals("10")) {
                                setData(3, 10.0, 0, lawDesRes);
                            }
                        }
                    }
                }
            }
        });
        dialog.show();
    }

    public void deleteCase() {
        // caseStatus is parsed as a number, so "3.1" compares as 3.1. Statuses below 11 count as
        // pre-received cases. An empty status goes to the director-only branch.
        if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) < 11) {
            // Statuses 5 and 3.1 are refused outright, even for directors or the creator.
            if (Double.parseDouble(caseStatus) == 5 || Double.parseDouble(caseStatus) == 3.1) {
                ToastUtil.toastLongMessage("案件正在审批中，不能删除");
            } else {
                if (H5Util.isDirector() || entry.equals(H5Util.getCurUserId())) {
                    deleteCaseShow();
                } else {
                    ToastUtil.toastLongMessage("你不是负责人或创建者,不能删除预收案件");
                }
            }
        } else {
            if (H5Util.isDirector()) {
                deleteCaseShow();
            } else {
                ToastUtil.toastLongMessage("你不是负责人,不能删除在办案件");
            }
        }
    }

    public void deleteCaseShow() {
        new TUIKitDialog(getActivity()).builder().setCancelable(false)
                .setCancelOutside(true)
                .setTitle("此操作将删除该案件, 是否继续?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            deleteCaseHttp();
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    public void deleteCaseHttp() {
        loading.setVisible();
        loading.setText(getString(R.string.tv_loading_delete));
        String url = "case/delete?caseId=" + caseId + "&caseType=" + caseType + "&caseClass=" + caseClass;
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String data) {
                baseResult = new Gson().fromJson(data, BaseResult.class);
            }

            @Override
            public void httpError(String data) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // The loading view is shared with fetching, so its text goes back to the default
                // after the delete finishes.
                loading.setText(getString(R.string.tv_loading_get));
                // jsonAnalysis fills baseResult. A null result ends here with no toast.
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("删除成功！");
                    // Broadcast before finishing so the case list page reloads without the deleted
                    // case.
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASEPAGE_REFRESH"));
                    getActivity().finish();
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Builds the header texts by case class. "1" is litigation, "2" is non-litigation, and any
     * other value, null included, reads the adviser data.
     */
    public void setCaseNameAndReasn(CaseInfoBean caseInfo) {
        if (!StringUtil.isEmpty(caseClass) && caseClass.equals("1")) {
            if (!StringUtil.isEmpty(caseType) && caseType.equals("2")) {
                // For case type "2" the case reason is the party line and the case number follows
                // the type name.
                casePartys = StringUtil.isEmpty(caseInfo.getLitigation().getCaseReason()) ? "" : caseInfo.getLitigation().getCaseReason();
                // With type "T", phase "P" and number "N" this gives "【T  P】N". Without a phase it
                // gives "【T】N".
                caseNoAndReason = "【" + caseInfo.getLitigation().getCaseTypeName() + (StringUtil.isEmpty(caseInfo.getLitigation().getCasePhaseNoName()) ? "" : "  " + caseInfo.getLitigation().getCasePhaseNoName()) + "】"
                        + (!StringUtil.isEmpty(caseInfo.getLitigation().getCaseNo()) ? caseInfo.getLitigation().getCaseNo() : "");
            } else {
                // Missing names show as "--", so party "A" with no opponent gives "A  VS  --".
                casePartys =
                        (StringUtil.isEmpty(caseInfo.getLitigation().getParty()) ? "--" : caseInfo.getLitigation().getParty())
                                + "  VS  " + (StringUtil.isEmpty(caseInfo.getLitigation().getOppositeParty()) ? "--" : caseInfo.getLitigation().getOppositeParty());
                // Number "N1" with reason "R" gives "N1--R". Without a reason it gives just "N1".
                caseNoAndReason = caseInfo.getLitigation().getCaseNo() + (StringUtil.isEmpty(caseInfo.getLitigation().getCaseReason()) ? "" : ("--" + caseInfo.getLitigation().getCaseReason()));
            }
        } else if (!StringUtil.isEmpty(caseClass) && caseClass.equals("2")) {
            casePartys = !StringUtil.isEmpty(caseInfo.getNonLitigation().getCaseReason()) ? caseInfo.getNonLitigation().getCaseReason() : "";
            caseNoAndReason = "【" + caseInfo.getNonLitigation().getCaseTypeName() + "】" + caseInfo.getNonLitigation().getCaseNo();
        } else {//顾问中心
            casePartys = !StringUtil.isEmpty(caseInfo.getAdviserPojo().getCaseReason()) ? caseInfo.getAdviserPojo().getCaseReason() : "";
            caseNoAndReason = "【顾问中心】" + caseInfo.getAdviserPojo().getCaseNo();
        }
    }


}
