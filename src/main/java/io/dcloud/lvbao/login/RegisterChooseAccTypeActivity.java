/*
 * Lets a newly registering user pick one account role, then opens
 * RegisterSetWorkAndCompanyInfoActivity with that choice. onCreate reads the user and team extras,
 * and initView shows one of two option sets depending on haveCompany. Each option click in
 * onViewClicked stores a pageFlag and a roleId, then calls setChooseUi to highlight that option.
 * The confirm button forwards the stored values only after some option has set roleId. Views are
 * bound through ButterKnife, so binding must run after setContentView and before initView touches
 * any field.
 */
package io.dcloud.lvbao.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import android.util.Log;

import io.dcloud.lvbao.DemoApplication;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;

public class RegisterChooseAccTypeActivity extends Activity {


    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_onlyone)
    TextView tvOnlyone;
    @BindView(R.id.tv_onlyonedes)
    TextView tvOnlyonedes;
    @BindView(R.id.layout_onlyone)
    RelativeLayout layoutOnlyone;
    @BindView(R.id.tv_teamlawyer)
    TextView tvTeamlawyer;
    @BindView(R.id.tv_teamlawyerdes)
    TextView tvTeamlawyerdes;
    @BindView(R.id.layout_teamlawyer)
    RelativeLayout layoutTeamlawyer;
    @BindView(R.id.tv_jointeam)
    TextView tvJointeam;
    @BindView(R.id.tv_jointeamdes)
    TextView tvJointeamdes;
    @BindView(R.id.layout_jointeam)
    RelativeLayout layoutJointeam;
    @BindView(R.id.tv_createteam)
    TextView tvCreateteam;
    @BindView(R.id.tv_createteamdes)
    TextView tvCreateteamdes;
    @BindView(R.id.layout_createteam)
    RelativeLayout layoutCreateteam;
    @BindView(R.id.tv_finance)
    TextView tvFinance;
    @BindView(R.id.tv_financedes)
    TextView tvFinancedes;
    @BindView(R.id.layout_finance)
    RelativeLayout layoutFinance;
    @BindView(R.id.tv_otherpepor)
    TextView tvOtherpepor;
    @BindView(R.id.tv_otherpepordes)
    TextView tvOtherpepordes;
    @BindView(R.id.layout_otherpepor)
    RelativeLayout layoutOtherpepor;
    @BindView(R.id.btn_sure_choose)
    TextView btnSureChoose;
    String userId = null;       //跳转带过来的用户ID
    boolean haveCompany = false;    //是否获取到公司
    /**
     * Set by the clicked option to "private", "companyPer" or "company" and forwarded unchanged as
     * the pageFlag extra; it stays null until an option is clicked.
     */
    String pageFlag = null;
    String teamName = null;
    String teamId = null;
    /**
     * Fixed role identifier of the selected option; it is null until a click sets it, and that is
     * what the confirm button checks before moving on.
     */
    String roleId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_chooseacctype);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set, and must precede initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        DemoApplication.remeberActivity(this);
        userId = getIntent().getStringExtra("userId");
        teamName = getIntent().getStringExtra("teamName");
        teamId = getIntent().getStringExtra("teamId");
        // A missing extra counts as false, so a caller that passes no flag gets the no-company
        // option set.
        haveCompany = getIntent().getBooleanExtra("haveCompany", false);
        initView();
    }

    private void initView() {
        // With a company, layoutTeamlawyer, layoutJointeam, layoutFinance and layoutOtherpepor
        // show, while the explanation, layoutOnlyone and layoutCreateteam are hidden; without one,
        // it is the reverse. GONE views receive no clicks, so each roleId can only be chosen in
        // its matching mode.
        if (haveCompany) {
            tvExplain.setVisibility(View.GONE);
            layoutOnlyone.setVisibility(View.GONE);
            layoutTeamlawyer.setVisibility(View.VISIBLE);
            layoutJointeam.setVisibility(View.VISIBLE);
            layoutCreateteam.setVisibility(View.GONE);
            layoutFinance.setVisibility(View.VISIBLE);
            layoutOtherpepor.setVisibility(View.VISIBLE);
        } else {
            tvExplain.setVisibility(View.VISIBLE);
            layoutOnlyone.setVisibility(View.VISIBLE);
            layoutTeamlawyer.setVisibility(View.GONE);
            layoutJointeam.setVisibility(View.GONE);
            layoutCreateteam.setVisibility(View.VISIBLE);
            layoutFinance.setVisibility(View.GONE);
            layoutOtherpepor.setVisibility(View.GONE);

        }

    }

    @OnClick({R.id.layout_back, R.id.layout_teamlawyer, R.id.layout_jointeam, R.id.layout_createteam, R.id.layout_finance, R.id.layout_otherpepor, R.id.layout_onlyone,R.id.btn_sure_choose})
    public void onViewClicked(View view) {
        // The whole switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise
        // the click is ignored, including back.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_back:
                    finish();
                    break;
                case R.id.layout_onlyone:
                    pageFlag = "private";
                    roleId = "c9763830-efb8-11e9-9b4c-005056bc4a6a";
                    setChooseUi(layoutOnlyone, tvOnlyone, tvOnlyonedes);
                    break;
                case R.id.layout_teamlawyer:
                    // Four options share pageFlag "companyPer", so within this screen only their
                    // roleId tells them apart.
                    pageFlag = "companyPer";
                    roleId = "fb96fe767aa111e987467cd30a518048";
                    setChooseUi(layoutTeamlawyer, tvTeamlawyer, tvTeamlawyerdes);
                    break;
                case R.id.layout_jointeam:
                    pageFlag = "companyPer";
                    roleId = "fb91897e7aa111e987467cd30a518048";
                    setChooseUi(layoutJointeam, tvJointeam, tvJointeamdes);
                    break;
                case R.id.layout_createteam:
                    pageFlag = "company";
                    roleId = "fb7918387aa111e987467cd30a518048";
                    setChooseUi(layoutCreateteam, tvCreateteam, tvCreateteamdes);
                    break;
                case R.id.layout_finance:
                    pageFlag = "companyPer";
                    roleId = "fb86eefc7aa111e987467cd30a518048";
                    setChooseUi(layoutFinance, tvFinance, tvFinancedes);
                    break;
                case R.id.layout_otherpepor:
                    pageFlag = "companyPer";
                    roleId = "fb8bc6587aa111e987467cd30a518048";
                    setChooseUi(layoutOtherpepor, tvOtherpepor, tvOtherpepordes);
                    break;
                case R.id.btn_sure_choose:
                    // StringUtil.isEmpty catches the case where no option has been clicked yet;
                    // the toast asks the user to choose a role and the screen stays open.
                    if (StringUtil.isEmpty(roleId)) {
                        ToastUtil.toastLongMessage("请选择您的角色");
                        return;
                    }
                    Log.i("tljpageFlag", "pageFlag:" + pageFlag);
                    // This activity is not finished here, so it stays on the back stack with its
                    // fields intact, and returning shows the same selection.
                    startActivity(new Intent(this, RegisterSetWorkAndCompanyInfoActivity.class)
                            .putExtra("userId", userId)
                            .putExtra("roleId", roleId)
                            .putExtra("teamName", teamName)
                            .putExtra("teamId", teamId)
                            .putExtra("pageFlag", pageFlag)
                    );
                    break;
            }
        }
    }

    //设置页面选择样式
    public void setChooseUi(RelativeLayout layout, TextView title, TextView des) {
        // Resets all six options to grey text and the bordered gray background first, then
        // highlights the passed trio. Reversing that order would repaint the selection grey.
        // Clicking layoutFinance after layoutJointeam, for example, leaves only layoutFinance
        // highlighted.
        tvOnlyone.setTextColor(getColor(R.color.color333));
        tvOnlyonedes.setTextColor(getColor(R.color.color999));
        layoutOnlyone.setBackground(getDrawable(R.drawable.bg_btn_gray_k));

        tvTeamlawyer.setTextColor(getColor(R.color.color333));
        tvTeamlawyerdes.setTextColor(getColor(R.color.color999));
        layoutTeamlawyer.setBackground(getDrawable(R.drawable.bg_btn_gray_k));

        tvJointeam.setTextColor(getColor(R.color.color333));
        tvJointeamdes.setTextColor(getColor(R.color.color999));
        layoutJointeam.setBackground(getDrawable(R.drawable.bg_btn_gray_k));

        tvCreateteam.setTextColor(getColor(R.color.color333));
        tvCreateteamdes.setTextColor(getColor(R.color.color999));
        layoutCreateteam.setBackground(getDrawable(R.drawable.bg_btn_gray_k));

        tvFinance.setTextColor(getColor(R.color.color333));
        tvFinancedes.setTextColor(getColor(R.color.color999));
        layoutFinance.setBackground(getDrawable(R.drawable.bg_btn_gray_k));

        tvOtherpepor.setTextColor(getColor(R.color.color333));
        tvOtherpepordes.setTextColor(getColor(R.color.color999));
        layoutOtherpepor.setBackground(getDrawable(R.drawable.bg_btn_gray_k));

        //选中项
        title.setTextColor(getColor(R.color.colorMain));
        des.setTextColor(getColor(R.color.colorMain));
        layout.setBackground(getDrawable(R.drawable.bg_btn_maincolor_k));


        // The confirm button takes the main colour on the first pick and is simply repainted on
        // later picks; nothing in this class turns it back.
        btnSureChoose.setTextColor(getColor(R.color.white));
        btnSureChoose.setBackground(getDrawable(R.drawable.bg_btn_maincolor));
    }
}
