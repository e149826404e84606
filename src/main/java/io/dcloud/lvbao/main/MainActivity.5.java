package io.dcloud.lvbao.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import io.dcloud.lvbao.base.entity.req.CompanyInfoReq;
import io.dcloud.lvbao.base.entity.req.UpdateUserInfoReq;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.base.entity.res.QueryCompanyInfoRes;
import io.dcloud.lvbao.chat.entity.UserInfoRes;
import io.dcloud.lvbao.chat.entity.res.ModifyRemarkReq;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.ChangeCompanyReq;
import io.dcloud.lvbao.function.entity.res.ChangeCompanyRes;
import io.dcloud.lvbao.function.entity.res.CompanyInfoRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.login.UpdatePwdActivity;
import io.dcloud.lvbao.login.entity.obj.UserInfo;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.LoginUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.UpdateSharedPFUtil;
import io.dcloud.lvbao.view.Loading;

/**
 * Screen-level handlers for company info, user info sync and chat actions. Each request parses its
 * response in jsonAnalysis into a field, and callBack then reads that field, so a null field there
 * means nothing was parsed.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    SharedPreferences sp = null;
    SharedPreferences.Editor editor = null;

    UserInfoRes userInfoRes = null;
    UserInfoRes firstLoginRes = null;
    /**
     * These are static, so every instance shares them. The view fields must be assigned before
     * getCompanyInfo or getQueryCompanyInfo runs, because both use them without a null check.
     */
    static CompanyInfoRes companyInfoRes;
    static QueryCompanyInfoRes queryCompanyInfoRes;
    static String companyName;
    static Loading loading;
    static TextView tv_companyname;
    static TextView tv_credit_code;
    static String address;
    static TextView tv_company_address;
    static TextView tv_company_tel;
    static TextView tv_bank_name;
    static TextView tv_bank_account;
    BaseResult baseResObj = null;
    BaseResult baseOwnerResult = null;

    SysDictionaryRes caseReasonOfHasVictimRes = null;
    SysDictionaryRes caseReasonOfNoVictimRes = null;


    /**
     * Fetches one config value by key into a static field of ConstantUtils. A flag of 1 uses the
     * "caseReasonOfHasVictim" key and any other flag uses "caseReasonOfNoVictim". Only 1 and 2
     * store a result, so a flag of 3 sends a request whose reply is dropped.
     */
    public void caseReasonOfNoVictim(int flag) {
        OkHttpUtils.post("sysConfig/getValueByKey", new SysDictionaryBean(null, flag == 1 ? "caseReasonOfHasVictim" : "caseReasonOfNoVictim", 0), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljcaseReasonOfHasVictim", "jsonAnalysis:" + jsonStr);
                if (flag == 1) {
                    caseReasonOfHasVictimRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                } else if (flag == 2) {
                    caseReasonOfNoVictimRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                }
            }

            @Override
            public void callBack() {
                // An unparsed reply leaves the previously stored ConstantUtils string as it was.
                if (flag == 1 && caseReasonOfHasVictimRes == null) {
                    return;
                } else if (flag == 2 && caseReasonOfNoVictimRes == null) {
                    return;
                }
                // The value is copied only when code is 0 and info is present. Otherwise the old
                // string stays.
                if (flag == 1 && caseReasonOfHasVictimRes != null && caseReasonOfHasVictimRes.getCode() == 0 && caseReasonOfHasVictimRes.getInfo() != null) {
                    ConstantUtils.caseReasonOfHasVictimStr = caseReasonOfHasVictimRes.getInfo().getValue();
                } else if (flag == 2 && caseReasonOfNoVictimRes != null && caseReasonOfNoVictimRes.getCode() == 0 && caseReasonOfNoVictimRes.getInfo() != null) {
                    ConstantUtils.caseReasonOfNoVictimStr = caseReasonOfNoVictimRes.getInfo().getValue();
                }
            }

            // Network errors are ignored here, with the same effect as an unparsed reply.
            @Override
            public void httpError(String error) {

            }
        });
    }

    //群主转让
    public void changeOwner(String groupID, String ownerID) {
        OkHttpUtils.post("txCloud/group/changeOwner", new UpdateUserInfoReq(groupID, ownerID), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljchangeOwner", "" + jsonStr);
                baseOwnerResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            // This hides the loading view on error. callBack never touches it, so the success path
            // leaves loading in whatever state the caller set.
            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (baseOwnerResult == null) {
                    return;
                }
                if (baseOwnerResult.getCode() == 0) {
                    //转让群主成功
                    ToastUtil.toastShortMessage("群主转让成功");
                } else {
                    //转让群主失败
                    ToastUtil.toastLongMessage(baseOwnerResult.getMsg());
                }
            }
        });
    }

    //=====================================公司信息=====================================
    public static void getCompanyInfo() {
        // Shows loading before the request. Both httpError and callBack hide it again.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("user/company/info?companyId=" + H5Util.getCompanyId(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljInformation", "" + jsonStr);
                companyInfoRes = new Gson().fromJson(jsonStr, CompanyInfoRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // The response field is static and keeps the last parsed result between calls.
                if (companyInfoRes == null) {
                    return;
                }
                if (companyInfoRes.getCode() == 0) {
                    if (companyInfoRes.getCompany() != null) {
                        tv_companyname.setText(companyInfoRes.getCompany().getCompanyName());
                        tv_credit_code.setText(companyInfoRes.getCompany().getLicense());
                        // Reset so that a previous company's address cannot carry over. Non-empty
                        // parts are joined in the order province, city, county, street with no
                        // separator. For example, province "A", city empty, county "C" and street
                        // "D" give "ACD". If all four are empty, the address is null.
                        address = null;
                        if (!StringUtil.isEmpty(companyInfoRes.getCompany().getProvince())) {
                            address = companyInfoRes.getCompany().getProvince();
                        }
                        if (!StringUtil.isEmpty(companyInfoRes.getCompany().getCity())) {
                            address = (address == null ? "" : address) + companyInfoRes.getCompany().getCity();
                        }
                        if (!StringUtil.isEmpty(companyInfoRes.getCompany().getCounty())) {
                            address = (address == null ? "" : address) + companyInfoRes.getCompany().getCounty();
                        }
                        if (!StringUtil.isEmpty(companyInfoRes.getCompany().getAddress())) {
                            address = (address == null ? "" : address) + companyInfoRes.getCompany().getAddress();
                        }
                        tv_company_address.setText(address);
                        tv_company_tel.setText(companyInfoRes.getCompany().getPhone());
                        // An empty bank name or account shows the placeholder "暂无" instead of a
                        // blank field.
                        tv_bank_name.setText(StringUtil.isEmpty(companyInfoRes.getCompany().getBank()) ? "暂无" : companyInfoRes.getCompany().getBank());
                        tv_bank_account.setText(!StringUtil.isEmpty(companyInfoRes.getCompany().getAccountNo()) ? companyInfoRes.getCompany().getAccountNo() : "暂无");
                    }
                } else {
                    ToastUtil.toastLongMessage(companyInfoRes.getMsg());
                }
            }
        });
    }

    //通过第三方获取公司信息，失败时改用 getCompanyInfo()
    public static void getQueryCompanyInfo() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.postUrl("https://query.company-lookup.example:8403/qichacha/getCreditCode", new CompanyInfoReq(H5Util.getCompanyName()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljQueryCompany", "" + jsonStr);
                queryCompanyInfoRes = new Gson().fromJson(jsonStr, QueryCompanyInfoRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
                getCompanyInfo();
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // An unparsed reply ends here with no fallback, so the fields keep their earlier
                // text.
                if (queryCompanyInfoRes == null) {
                    return;
                }
                if (queryCompanyInfoRes.getStatus() == 200) {
                    // A status of 200 with no data also ends without a fallback.
                    if (queryCompanyInfoRes.getData() != null) {
                        tv_companyname.setText(queryCompanyInfoRes.getData().getName());
                        tv_credit_code.setText(queryCompanyInfoRes.getData().getCreditCode());
                        // This address comes ready-made from the lookup, unlike the
                        // pieced-together one in getCompanyInfo.
                        address = queryCompanyInfoRes.getData().getAddress();
                        tv_company_address.setText(address);
                        tv_company_tel.setText(queryCompanyInfoRes.getData().getTel());
                        tv_bank_name.setText(StringUtil.isEmpty(queryCompanyInfoRes.getData().getBank()) ? "暂无" : queryCompanyInfoRes.getData().getBank());
                        tv_bank_account.setText(!StringUtil.isEmpty(queryCompanyInfoRes.getData().getBankAccount()) ? queryCompanyInfoRes.getData().getBankAccount() : "暂无");
                    }
                } else {
                    getCompanyInfo();
                }
            }
        });
    }

    //=====================================公司信息=====================================

    public void getUserInfo() {
        OkHttpUtils.post("user/info/" + H5Util.getCurUserId(), null, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlogin", "jsonStr:" + jsonStr);
                userInfoRes = new Gson().fromJson(jsonStr, UserInfoRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (userInfoRes == null) {
                    return;
                }
                // Only a full nested user object is used. Anything thrown while copying is caught
                // below, and then nothing is stored.
                if (userInfoRes.getCode() == 0 && userInfoRes.getUser() != null && userInfoRes.getUser().getUser() != null) {
                    try {
                        UserInfo userInfo = new UserInfo();
                        userInfo.userName = userInfoRes.getUser().getUser().getUserName();
                        userInfo.photo = userInfoRes.getUser().getUser().getPhoto();
                        userInfo.mobNo = userInfoRes.getUser().getUser().getMobNo();
                        userInfo.email = userInfoRes.getUser().getUser().getEmail();
                        userInfo.companyId = userInfoRes.getUser().getUser().getCompanyId();
                        userInfo.companyName = userInfoRes.getUser().getUser().getCompanyName();
                        userInfo.roleName = userInfoRes.getUser().getUser().getRoleName();
                        userInfo.expiryDates = userInfoRes.getUser().getUser().getExpiryDates();
                        userInfo.teamFlag = userInfoRes.getUser().getUser().getTeamFlag();
                        //判断账号的 teamFlag 是否发生变化
                        String teamFlag = sp.getString("teamFlag", "");
                        // An empty stored teamFlag (first run) counts as unchanged. A teamFlag of
                        // null from the server throws here and is caught, which skips the store.
                        if (StringUtil.isEmpty(teamFlag) || userInfo.teamFlag.equals(teamFlag)) {
                            //判断用户所在的公司是否发生变化
                            if (StringUtil.isEmpty(H5Util.getCompanyId()) || StringUtil.isEmpty(userInfoRes.getUser().getUser().getCompanyId()) || userInfoRes.getUser().getUser().getCompanyId().equals(H5Util.getCompanyId())) {
                                userInfo.projectUrl = userInfoRes.getUser().getProjectUrl();
                                userInfo.supplementFlag = userInfoRes.getUser().getUser().isSupplementFlag();
                                userInfo.expiryFlag = userInfoRes.getUser().getUser().isExpiryFlag();
                                userInfo.registerTeamId = userInfoRes.getUser().getUser().getRegisterTeamId();
                                userInfo.managerIdList = userInfoRes.getUser().getManagerIdList();
                                userInfo.pageRoleList = userInfoRes.getUser().getPageRoleList();
                                userInfo.searchScopeMap = userInfoRes.getUser().getSearchScopeMap();
                                userInfo.userChildTeamIdList = userInfoRes.getUser().getUserChildTeamIdList();
                                userInfo.userChildTeamUserList = userInfoRes.getUser().getUserChildTeamUserList();
                                userInfo.teamIdList = userInfoRes.getUser().getTeamIdList();
                                userInfo.teamList = userInfoRes.getUser().getTeamList();
                                userInfo.director = userInfoRes.getUser().isDirector();
                                userInfo.divideFlag = userInfoRes.getUser().isDivideFlag();
                                userInfo.divideCaseFlag = userInfoRes.getUser().isDivideCaseFlag();
                                userInfo.hasAssignTeam = userInfoRes.getUser().isHasAssignTeam();
                                userInfo.collectCaseFlag = userInfoRes.getUser().getUser().isCollectCaseFlag();
                                userInfo.supremeAuthorityFlag = userInfoRes.getUser().isSupremeAuthorityFlag();
                                userInfo.fileNotNeedApprovalFlag = userInfoRes.getUser().getFileNotNeedApprovalFlag();
                                UpdateSharedPFUtil.storeUserInfo(MainActivity.this, userInfo, 0);
                            } else {
                                ToastUtil.toastLongMessage("您已转所，请重新登录！");
                                LoginUtil.login(MainActivity.this, false);
                                finish();
                            }
                        } else {
                            // A changed flag forces a re-login only when the stored flag is "3".
                            // Any other change returns without storing the profile or logging out.
                            if (teamFlag.equals("3")) {
                                ToastUtil.toastLongMessage("您的账号审核通过，请重新登录！");
                                LoginUtil.login(MainActivity.this, false);
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("error", "e:" + e);
                    }
                }
            }
        });
    }

    //判断是否首次登录，首次登录则强制修改密码
    public void judgeIsFirstLogin() {
        OkHttpUtils.post("user/judgeIsFirstLogin", new UpdateUserInfoReq(H5Util.getmCurUserPhone()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljFirstLogin", "jsonStr:" + jsonStr);
                firstLoginRes = new Gson().fromJson(jsonStr, UserInfoRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (firstLoginRes == null) {
                    return;
                }
                if (firstLoginRes.getCode() == 0 && firstLoginRes.isFirst()) {
                    startActivity(new Intent(MainActivity.this, UpdatePwdActivity.class).putExtra("pageFrom", "main"));
                }
            }
        });
    }

    //是否跨所接口
    ChangeCompanyRes changeCompanyRes = null;

    public void changeCompany() {
        // Cleared before the request, so a failed or empty lookup leaves an empty string rather
        // than the previous list.
        this.editor.putString("userIdInOtherCompany", "");
        OkHttpUtils.post("team/listByLoginName", new ChangeCompanyReq(H5Util.getmCurUserPhone(), H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistByLoginName", jsonStr);
                changeCompanyRes = new Gson().fromJson(jsonStr, ChangeCompanyRes.class);
            }

            @Override
            public void callBack() {
                if (changeCompanyRes == null) {
                    return;
                }
                if (changeCompanyRes.getCode() == 0) {
                    // The list is stored as a JSON array string under "userIdInOtherCompany". An
                    // empty list keeps the cleared value.
                    if (!StringUtil.isEmpty(changeCompanyRes.getList())) {
                        MainActivity.this.editor.putString("userIdInOtherCompany", new Gson().toJson(changeCompanyRes.getList()));
                    }
                } else {
                    ToastUtil.toastLongMessage(changeCompanyRes.getMsg());
                }
            }

            @Override
            public void httpError(String error) {
            }
        });
    }

    //修改备注
    private void modifyRemark(String toUid, String txt, int groupPosition, int childPosition) {
        OkHttpUtils.post("txCloud/friend/update", new ModifyRemarkReq(H5Util.getCurUserId(), toUid, txt), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljhttpres", jsonStr);
                baseResObj = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void callBack() {
                if (baseResObj == null) {
                    return;
                }
                // On success the local friend cache is refreshed before the broadcast goes out.
                // This lets receivers read the new remark.
                if (baseResObj.getCode() == 0) {
                    H5Util.storeLocalFriend();
                    Intent exitIntent = new Intent();
                    // Receivers register for the "MODIFYREMARK" action and read the extras toUid,
                    // remark, groupPosition and childPosition. These names must stay in step with
                    // them. The positions are passed through unchanged.
                    exitIntent.setAction("MODIFYREMARK");
                    exitIntent.putExtra("toUid", toUid);
                    exitIntent.putExtra("remark", txt);
                    exitIntent.putExtra("groupPosition", groupPosition);
                    exitIntent.putExtra("childPosition", childPosition);
                    LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(exitIntent);
                    // This screen closes only after a successful update. On failure it shows a
                    // toast and stays open, so the user can retry.
                    finish();
                } else {
                    com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage("备注修改失败，请重试");
                }
            }

            @Override
            public void httpError(String error) {
            }
        });
    }

}
