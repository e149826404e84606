/*
 * Shows the signed-in user's card on the Mine tab and routes taps on its rows to other screens.
 * ButterKnife binds the views in onCreateView, and setUserUI refills the card from H5Util on every
 * onResume. onViewClicked passes the double-click guard and then picks the target by view id. Most
 * rows start an activity, while the card, circle, version check and logout rows call into
 * MainActivity, send a broadcast or call LoginUtil. Switching company is a round trip: the stored
 * company list goes to ChangeAccountActivity, and onActivityResult writes the returned userId and
 * restarts the app from SplashActivity.
 */
package io.dcloud.lvbao.mine;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.dcloud.lvbao.BaseFragment;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.SplashActivity;
import io.dcloud.lvbao.function.appointmanage.AppointListActivity;
import io.dcloud.lvbao.function.bill.YearBillListActivity;
import io.dcloud.lvbao.function.entity.obj.ChangeCompany;
import io.dcloud.lvbao.login.AccountFeeActivity;
import io.dcloud.lvbao.login.UpdatePwdActivity;
import io.dcloud.lvbao.main.MainActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LoginUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

/**
 * The Mine tab: the signed-in user's card (name, phone, company, role, account expiry) and the
 * entries to the profile, card, circle, appointments, team, company, settings, renewal and points,
 * invitation, company switch, password, version check, log out and log off. 直播 has no screen in the code.
 */
public class MineFragment extends BaseFragment {
    /**
     * Request code that onActivityResult matches for the company switch.
     */
    private static final int CHANGE_COMPANY = 1001;

    /**
     * The fields below are set by ButterKnife.bind and are null before onCreateView runs.
     */
    @BindView(R.id.img_userhead)
    ImageView imgUserhead;
    @BindView(R.id.tv_text_head)
    TextView tvTextHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_role_name)
    TextView tvRoleName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_userphone)
    TextView tvUserphone;
    @BindView(R.id.layout_annual_bill)
    LinearLayout layoutAnnualBill;
    @BindView(R.id.layout_calling_card)
    LinearLayout layoutCallingCard;
    @BindView(R.id.layout_circle)
    LinearLayout layoutCircle;
    @BindView(R.id.layout_mine_qcode)
    LinearLayout layoutMineQcode;
    @BindView(R.id.layout_invitefriend)
    LinearLayout layoutInvitefriend;
    @BindView(R.id.layout_vip_fee)
    LinearLayout layoutVipFee;
    @BindView(R.id.layout_mine_set)
    LinearLayout layoutMineSet;
    @BindView(R.id.layout_mine_team)
    LinearLayout layoutMineTeam;
    @BindView(R.id.layout_company_info)
    LinearLayout layoutCompanyInfo;
    @BindView(R.id.layout_work_view)
    LinearLayout layoutWorkView;
    @BindView(R.id.layout_userinfo)
    LinearLayout layoutUserinfo;
    @BindView(R.id.layout_head)
    LinearLayout layoutHead;
    @BindView(R.id.img_user_isvip)
    ImageView imgUserIsvip;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_bottom_choose)
    RelativeLayout layoutBottomChoose;
    @BindView(R.id.layout_choose_photo)
    LinearLayout layoutChoosePhoto;
    @BindView(R.id.layout_choose_camera)
    LinearLayout layoutChooseCamera;
    @BindView(R.id.layout_close_choose)
    LinearLayout layoutCloseChoose;
    @BindView(R.id.layout_live)
    LinearLayout layoutLive;
    @BindView(R.id.layout_invitereserve)
    LinearLayout layoutInvitereserve;
    @BindView(R.id.img_invitereserve)
    ImageView imgInvitereserve;
    @BindView(R.id.layout_invite_reserve)
    LinearLayout layoutInviteReserve;
    @BindView(R.id.tv_expiry_date)
    TextView tvExpiryDate;
    @BindView(R.id.layout_loginoff)
    LinearLayout layoutLoginoff;
    @BindView(R.id.layout_loginout)
    LinearLayout layoutLoginout;
    @BindView(R.id.layout_changecompany)
    LinearLayout layoutChangecompany;
    @BindView(R.id.layout_mine_integral)
    LinearLayout layoutMineIntegral;
    @BindView(R.id.img_mine_update)
    ImageView imgMineUpdate;
    @BindView(R.id.layout_mine_update)
    LinearLayout layoutMineUpdate;
    @BindView(R.id.layout_mine_update_pwd)
    LinearLayout layoutMineUpdatePwd;
    @BindView(R.id.layout_work_view_onenull)
    LinearLayout layoutWorkViewOnenull;
    @BindView(R.id.layout_work_view_twonull)
    LinearLayout layoutWorkViewTwonull;
    @BindView(R.id.layout_work_view_threenull)
    LinearLayout layoutWorkViewThreenull;
    @BindView(R.id.view_top_null)
    View viewTopNull;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding has to follow the inflate, because the ids are looked up in the new view.
        ButterKnife.bind(this, view);
        // The loading view and the photo-choice sheet start hidden; layout_head opens the sheet.
        loading.setVisibility(View.GONE);
        layoutBottomChoose.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The card is rebuilt each time the fragment resumes, so values changed on other screens
        // show when the user comes back.
        setUserUI();
    }

    /** The user's card, from what the login or MainActivity.getUserInfo stored. */
    public void setUserUI() {
        String name = H5Util.getCurUserNick();
        tvUsername.setText(name);
        tvUserphone.setText(H5Util.getmCurUserPhone());
        tvCompanyName.setText(H5Util.getCompanyName());
        tvRoleName.setText(H5Util.getRoleName());
        // Without an expiry date the line is blank rather than showing the label alone.
        tvExpiryDate.setText(StringUtil.isEmpty(H5Util.getExpiryDates()) ? "" : "到期时间：" + H5Util.getExpiryDates());
        GlideEngine.loadImageOrText(imgUserhead, H5Util.getCurUserImg(), name);
        imgUserIsvip.setImageResource(R.drawable.img_user_vip);
        // The VIP badge shows only while H5Util.isExpiryFlag() is false.
        imgUserIsvip.setVisibility(H5Util.isExpiryFlag() ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        // Taps go on only when ButtonUtils.isFastDoubleClick returns true.
        if (!ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // getContext is read once and used for every Intent, broadcast and preference below.
        Context context = getContext();
        switch (view.getId()) {
            case R.id.layout_head:
                layoutBottomChoose.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_close_choose:
                layoutBottomChoose.setVisibility(View.GONE);
                break;
            case R.id.layout_choose_photo:
            case R.id.layout_choose_camera:
            case R.id.layout_userinfo:
                // Both sheet choices close the sheet and open UpdateUserInfoActivity, the same
                // screen as the user info row; neither one picks a photo here.
                layoutBottomChoose.setVisibility(View.GONE);
                startActivity(new Intent(context, UpdateUserInfoActivity.class));
                break;
            case R.id.layout_mine_set:
                startActivity(new Intent(context, SetSysActivity.class));
                break;
            case R.id.layout_mine_team:
                startActivity(new Intent(context, MineTeamActivity.class));
                break;
            case R.id.layout_company_info:
                startActivity(new Intent(context, CompanyInfoActivity.class).putExtra("companyName", H5Util.getCompanyName()));
                break;
            case R.id.layout_invitefriend:
            case R.id.layout_mine_qcode:
                startActivity(new Intent(context, SharedWxActivity.class));
                break;
            case R.id.layout_calling_card:
                // MainActivity's card: photo, name, company and the user's QR code, to share or save.
                MainActivity.showQcode(context, null);
                break;
            case R.id.layout_circle:
                // MainActivity opens the lawyer circle page on this broadcast.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("TOMAINCIRCLE"));
                break;
            case R.id.layout_invite_reserve:
                // pageFrom is passed as the int 1 here, while the bill and password screens get
                // the string "mine".
                startActivity(new Intent(context, AppointListActivity.class).putExtra("pageFrom", 1));
                break;
            case R.id.layout_vip_fee:
                // AccountFeeActivity is a MemberRenewalActivity that adds nothing of its own.
                startActivity(new Intent(context, AccountFeeActivity.class));
                break;
            case R.id.layout_mine_integral:
                startActivity(new Intent(context, PointRechargeActivity.class));
                break;
            case R.id.layout_annual_bill:
                startActivity(new Intent(context, YearBillListActivity.class).putExtra("pageFrom", "mine").putExtra("title", "年度账单"));
                break;
            case R.id.layout_mine_update_pwd:
                startActivity(new Intent(context, UpdatePwdActivity.class).putExtra("pageFrom", "mine"));
                break;
            case R.id.layout_mine_update:
                // The version check runs only when the host activity is MainActivity; elsewhere
                // the tap does nothing.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).checkVersion();
                }
                break;
            case R.id.layout_changecompany:
                SharedPreferences sp = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
                // The list is kept as JSON under "userIdInOtherCompany". A missing key reads as
                // "[]" and gives an empty list. A stored "null" makes Gson return null, which is
                // then replaced by an empty ArrayList.
                List<ChangeCompany> companyList = new Gson().fromJson(sp.getString("userIdInOtherCompany", "[]"),
                        new TypeToken<List<ChangeCompany>>() {
                        }.getType());
                // The cast lets the list go in as a Serializable extra; Gson builds an ArrayList
                // for a List type, and ArrayList is Serializable.
                startActivityForResult(new Intent(context, ChangeAccountActivity.class)
                        .putExtra("companyList", (Serializable) (companyList == null ? new ArrayList<ChangeCompany>() : companyList)), CHANGE_COMPANY);
                break;
            case R.id.layout_loginout:
                // LoginUtil.loginOut gets 0 from the log-out row and 1 from the log-off row.
                LoginUtil.loginOut(context, 0);
                break;
            case R.id.layout_loginoff:
                LoginUtil.loginOut(context, 1);
                break;
            default:
                break;
        }
    }

    /** A company chosen in ChangeAccountActivity: its userId becomes the stored user and the app restarts from the splash, which loads that user. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is used only when it answers this request, came back with RESULT_OK and
        // carries a non-empty userId; anything else leaves the current user in place.
        if (requestCode == CHANGE_COMPANY && resultCode == android.app.Activity.RESULT_OK && data != null
                && !StringUtil.isEmpty(data.getStringExtra("userId"))) {
            // apply updates the in-memory preferences at once, so the splash started next reads
            // the new userId even before the disk write finishes.
            getContext().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                    .putString("userId", data.getStringExtra("userId")).apply();
            // CLEAR_TASK, which needs NEW_TASK beside it, drops every open screen, so the app
            // restarts from the splash under the new user.
            startActivity(new Intent(getContext(), SplashActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
