/*
 * Shows one review phase's approval list and lets the current user submit an approval decision for
 * it. Each resume fetches the phase info; its callback sets which panels and buttons are visible
 * and stores userIdentity. A button click goes through querySecPersonalAuth, which submits
 * straight away for identity "1" and otherwise first asks the server whether the user has a
 * signing authorization, opening the returned URL in a dialog when they do not. A successful
 * submission hides the button row and fetches the phase again. Each request's jsonAnalysis parses
 * into a shared field that its callBack then reads.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.req.SecAuditCaseListReq;
import io.dcloud.lvbao.function.entity.res.SecAuditCompileRes;
import io.dcloud.lvbao.function.entity.res.SecauditSignRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

public class SecauditPhaseCompileFragment extends Fragment {




    /**
     * Views bound by ButterKnife.bind in onCreateView; none of them can be used before
     * onCreateView has run.
     */
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.lv_compile)
    ListView lvCompile;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.layout_compile_view)
    LinearLayout layoutCompileView;
    @BindView(R.id.layout_compile_result)
    LinearLayout layoutCompileResult;
    @BindView(R.id.layout_cancompile)
    LinearLayout layoutCancompile;
    @BindView(R.id.tv_abstention)
    TextView tvAbstention;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.et_compileinfo)
    EditText etCompileinfo;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_compile_result)
    TextView tvCompileResult;
    @BindView(R.id.img_compile_result)
    ImageView imgCompileResult;


    /**
     * Ids and procedure are filled from the arguments set by newInstance; an empty procedure
     * blocks every submission path with a toast.
     */
    View mBaseView = null;
    String caseId = "";
    String secAuditPhaseId = "";
    String applyId = "";
    String procedure="";

    /**
     * Parsed responses live in fields so that callBack can read what jsonAnalysis stored.
     * userIdentity stays null until a phase fetch returns code 0.
     */
    BaseResult baseRes = null;
    SecAuditCompileRes secAuditCompileRes = null;

    /**
     * The adapter is built over compileList itself, so clearing or filling that list and then
     * notifying the adapter updates the ListView.
     */
    SecauditCompileAdapter compileAdapter = null;
    List<ApprovalUserListBean> compileList = new ArrayList<>();

    String userIdentity = null;
    SecauditSignRes secauditSignRes = null;


    /**
     * Packs the four ids into the argument bundle so that onCreate can read them back under the
     * same keys.
     */
    public static SecauditPhaseCompileFragment newInstance(String caseId,
                               String secAuditPhaseId,String applyId, String procedure) {
        SecauditPhaseCompileFragment fragment = new SecauditPhaseCompileFragment();
        Bundle args = new Bundle();
        args.putString("caseId", caseId);
        args.putString("secAuditPhaseId", secAuditPhaseId);
        args.putString("applyId", applyId);
        args.putString("procedure", procedure);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the four fields keep their "" defaults, which makes every submission
        // stop at the empty-procedure check.
        if (getArguments() != null) {
            caseId = getArguments().getString("caseId");
            secAuditPhaseId = getArguments().getString("secAuditPhaseId");
            applyId = getArguments().getString("applyId");
            procedure = getArguments().getString("procedure");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_secaudit_phase_compile, container, false);
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume means that returning from the external authorization page
        // shows the current phase state.
        getPhaseCompile(true);
    }

    private void initView() {
        compileAdapter=  new SecauditCompileAdapter(getContext(), 0, compileList);
        lvCompile.setAdapter(compileAdapter);

        // The hint is shown only while no procedure is set. The finish button starts hidden and is
        // revealed only by the phase fetch for identity "1".
        tvPoint.setVisibility(StringUtil.isEmpty(procedure)? View.VISIBLE : View.GONE);
        tvFinish.setVisibility(View.GONE);

        SaveSysLogUtils.saveUsedLog("内核管理", "加载内核管理工作阶段详情审批页面", "内核工作审批页面执行了任意审批操作");
    }

    @OnClick({R.id.tv_abstention, R.id.tv_return, R.id.tv_sure,R.id.tv_finish})
    public void onViewClicked(View view) {
       // Clicks are acted on only when ButtonUtils.isFastDoubleClick() returns true; the dialog
       // buttons below use the same guard.
       if(ButtonUtils.isFastDoubleClick()) {

           switch (view.getId()) {
               case R.id.tv_abstention:
                   querySecPersonalAuth("4");
                   break;
               case R.id.tv_return:
                   querySecPersonalAuth("2");
                   break;
               case R.id.tv_sure:
                   // The approval code depends on the comment text. Empty text or exactly "无",
                   // "无意见" or "同意" gives "3", and any other text, for example "同意，但需补充材料", gives
                   // "5".
                   querySecPersonalAuth((TextUtils.isEmpty(etCompileinfo.getText()) || etCompileinfo.getText().toString().equals("无") ||
                           etCompileinfo.getText().toString().equals("无意见") || etCompileinfo.getText().toString().equals("同意"))? "3" : "5");

                   break;
               case R.id.tv_finish:
                   // The force-finish path also needs a procedure. Its confirm button calls
                   // setPhaseCompile("6") directly, so it skips the signing-authorization query.
                   if (StringUtil.isEmpty(procedure)) {
                       ToastUtil.toastLongMessage("尚未确定内核程序或未选择委员，请先去设置！");
                     return;
                   }
                   new TUIKitDialog(getContext())
                           .builder()
                           .setCancelable(false)
                           .setCancelOutside(true)
                           .setTitle("您确定要强制结束该阶段么?")
                           .setDialogWidth(0.75f)
                           .setPositiveButton("确定", new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   if(ButtonUtils.isFastDoubleClick()) {
                                       setPhaseCompile("6");
                                   }
                               }
                           })
                           .setNegativeButton("取消", new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {

                               }
                           })
                           .show();

                   break;
           }
       }
    }

    private void getPhaseCompile(boolean isRef) {
        loading.setVisibility(View.VISIBLE);
        // Queries by caseId and secAuditPhaseId with the current user id; the last constructor
        // argument is null.
        SecAuditCaseListReq req = new SecAuditCaseListReq(caseId, H5Util.getCurUserId(), secAuditPhaseId, null);
        OkHttpUtils.post("secAudit/approval/phaseInfo",req,new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljsecAuditCompile","jsonStr:"+json);
                secAuditCompileRes = new Gson().fromJson(json, SecAuditCompileRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Every call in this fragment passes true, so only the refresh branch runs here.
                if (isRef) {
                    layoutRefresh.finishRefresh(200);
                } else {
                    layoutRefresh.finishLoadMore(200);
                }
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                layoutCancompile.setVisibility(View.GONE);
                // With no parsed response, only the loading, no-data and button panels are reset,
                // and the list and result panels keep their earlier state.
                if (secAuditCompileRes == null) return;
                layoutCompileResult.setVisibility(View.GONE);
                layoutCompileView.setVisibility(View.VISIBLE);
                // The list is emptied before it is refilled so that repeated resumes do not stack
                // duplicate rows.
                compileList.clear();
                compileAdapter.notifyDataSetChanged();
                if (secAuditCompileRes.getCode() == 0) {
                    userIdentity = secAuditCompileRes.getUserIdentity();
                    // The button row appears when the server allows buttons and the identity is
                    // not "3". Identity "1" gets the finish button in place of abstain. Nothing
                    // here hides tvFinish again once it has been shown.
                    if (secAuditCompileRes.isShowButton() && !userIdentity.equals("3")) {

                        if(userIdentity.equals("1")) {
                            tvAbstention.setVisibility(View.GONE);
                            tvFinish.setVisibility(View.VISIBLE);
                        }else {
                            tvAbstention.setVisibility(View.VISIBLE);
                        }
                        layoutCancompile.setVisibility(View.VISIBLE);
                    }
                    // The result panel shows only when buttons are not allowed and the result
                    // scope is "3". Phase status "1", "2" or "3" picks the text and image; any
                    // other status leaves them as they were.
                    if (!secAuditCompileRes.isShowButton() && !StringUtil.isEmpty(secAuditCompileRes.getApprovalResultScope())
                            && secAuditCompileRes.getApprovalResultScope().equals("3")) {//其他人查看通过或拒绝
                        layoutCompileResult.setVisibility(View.VISIBLE);
                        if (secAuditCompileRes.getPhaseStatus().equals("1")) {
                            tvCompileResult.setText("正在审核中!");
                            imgCompileResult.setImageResource(R.drawable.img_compile_wait);
                        } else if (secAuditCompileRes.getPhaseStatus().equals("2")) {
                            tvCompileResult.setText("审核已拒绝!");
                            imgCompileResult.setImageResource(R.drawable.img_compile_notsure);
                        } else if (secAuditCompileRes.getPhaseStatus().equals("3")) {
                            tvCompileResult.setText("审核已通过!");
                            imgCompileResult.setImageResource(R.drawable.img_compile_sure);
                        }
                    }


                    // A non-empty approval list fills the adapter. An empty list shows the no-data
                    // panel only when the result panel is hidden and a procedure exists, and it
                    // hides the list view either way.
                    if (!StringUtil.isEmpty(secAuditCompileRes.getApprovalList())) {
                        layoutRefresh.setVisibility(View.VISIBLE);
                        compileList.addAll(secAuditCompileRes.getApprovalList());
                        compileAdapter.setList(compileList);
                    } else if (StringUtil.isEmpty(secAuditCompileRes.getApprovalList()) && layoutCompileResult.getVisibility() == View.GONE) {
                        layoutNoData.setVisibility(StringUtil.isEmpty(procedure)? View.GONE : View.VISIBLE);
                        layoutCompileView.setVisibility(View.GONE);

                    }
                } else {
                    // A non-zero code only shows the server message; the panels stay as reset
                    // above.
                    ToastUtil.toastLongMessage(secAuditCompileRes.getMsg());
                }
            }
        });

    }

    private void setPhaseCompile(String approvalStatus) {
        if (StringUtil.isEmpty(procedure)) {
            ToastUtil.toastLongMessage("尚未确定内核程序或未选择委员，请先去设置！");
            return;
        }
        loading.setVisibility(View.VISIBLE);
        // Submits against applyId rather than caseId, with the identity from the last phase fetch
        // and the comment text (or "" when empty), plus the value returned by
        // DateUtil.getDataTimes().
        SecAuditCaseListReq req = new SecAuditCaseListReq(applyId, H5Util.getCurUserId(), userIdentity, approvalStatus,
                TextUtils.isEmpty(etCompileinfo.getText()) ? "" : etCompileinfo.getText().toString(), DateUtil.getDataTimes());
        OkHttpUtils.post("secAudit/approval/phase",req,new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljsecAuditCompile","jsonStr:"+json);
                baseRes = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) return;
                if (baseRes.getCode() == 0) {
                    // The button row is hidden at once so it cannot be pressed again, then the
                    // refetch decides whether it comes back.
                    layoutCancompile.setVisibility(View.GONE);
                    getPhaseCompile(true);
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    private void querySecPersonalAuth(String approvalStatus) {
       if (StringUtil.isEmpty(procedure)) {
            ToastUtil.toastLongMessage("尚未确定内核程序或未选择委员，请先去设置！");
            return;
       }
       // Identity "1" submits without the authorization query. When userIdentity is null, because
       // no successful fetch has happened yet, the query runs.
       if(!StringUtil.isEmpty(userIdentity) && userIdentity.equals("1")) {
           setPhaseCompile(approvalStatus);
       }else {
           loading.setVisibility(View.VISIBLE);
           // Asks the server about the current user's signing authorization, passing the user id
           // and 0.
           SecAuditCaseListReq req = new SecAuditCaseListReq(H5Util.getCurUserId(),0);
           OkHttpUtils.post("sign/querySecPersonalAuth", req, new OkHttpUtils.RequestInterface() {
               @Override
               public void jsonAnalysis(String json) {
                   LogUtil.longLog("tljpersonalAuth", "jsonStr:" + json);
                   secauditSignRes = new Gson().fromJson(json, SecauditSignRes.class);
               }

               @Override
               public void httpError(String msg) {
                   loading.setVisibility(View.GONE);
               }

               @Override
               public void callBack() {
                   loading.setVisibility(View.GONE);
                   if (secauditSignRes == null) return;
                   if (secauditSignRes.getCode() == 0) {
                       // An authorized user goes straight on to submit the same approval code.
                       // Otherwise the user is sent to authorize and has to tap the button again
                       // afterwards, because nothing here resubmits.
                       if (secauditSignRes.isAuth()) {
                           setPhaseCompile(approvalStatus);
                       } else {
                           checkEmpower(secauditSignRes.getAuthurl());
                       }
                   } else {
                       ToastUtil.toastLongMessage(secauditSignRes.getMsg());
                   }
               }
           });
       }
    }

    /**
     * The dialog's positive button opens authurl with an ACTION_VIEW intent, and the negative
     * button only closes the dialog. The title tells the user to come back and tap agree once they
     * have authorized.
     */
    public void checkEmpower(String authurl) {
        new TUIKitDialog(getActivity())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("同意前需要先授权【契约锁】使用您的签字，然后，返回到【此页面】点击 [同意]，系统会自动签署《内核结果确认书》《项目表决确认书-签字页》。")
                .setDialogWidth(0.75f)
                .setPositiveButton("去授权", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(ButtonUtils.isFastDoubleClick()) {
                            Intent  viewIntent = new  Intent("android.intent.action.VIEW", Uri.parse(authurl));
                            startActivity(viewIntent);

                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(ButtonUtils.isFastDoubleClick()) {

                        }
                    }
                })
                .show();
    }

    /**
     * Requests a signing page using the user id, phone, getFetureDate(7), a fixed label and 0,
     * then opens the returned page URL on code 0. It writes to the same secauditSignRes field that
     * querySecPersonalAuth uses.
     */
    private void signAuthurl( ) {
        loading.setVisibility(View.VISIBLE);
        SecAuditCaseListReq req = new SecAuditCaseListReq(H5Util.getCurUserId(), H5Util.getmCurUserPhone(), DateUtil.getFetureDate(7),
                "个人静默签授权", 0);
        OkHttpUtils.post("sign/authurl", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljauthurl", "jsonStr:" + json);
                secauditSignRes = new Gson().fromJson(json, SecauditSignRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (secauditSignRes == null) return;
                if (secauditSignRes.getCode() == 0) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(secauditSignRes.getPageUrl())));

                } else {
                    ToastUtil.toastLongMessage(secauditSignRes.getMsg());
                }
            }
        });
    }

    /**
     * Its onReceive is empty, so any broadcast delivered to it has no effect.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            getActivity();
        }
    }


}
