package io.dcloud.lvbao.function.advancecase;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;

/**
 * Case-creation form whose sections are shown or hidden by case type. Fields are bound by
 * ButterKnife from these layout ids.
 */
public class AdvanceCreateCaseActivity extends BaseActivity {

    @BindView(R.id.layout_application_no)
    LinearLayout layoutApplicationNo;//申请号
    @BindView(R.id.layout_applytime)
    LinearLayout layoutApplytime;//申请时间
    @BindView(R.id.layout_registno)
    LinearLayout layoutRegistno;//注册号
    @BindView(R.id.layout_casename_reason)
    LinearLayout layoutCasenameReason;//案件名称
    @BindView(R.id.layout_service_area)
    LinearLayout layoutServiceArea;//服务范围
    @BindView(R.id.layout_caseopparty)
    LinearLayout layoutCaseopparty;//对方当事人
    @BindView(R.id.layout_case_num)
    LinearLayout layoutCaseNum;//案号
    @BindView(R.id.layout_busaccount_type)
    LinearLayout layoutBusaccountType;//商账类型
    @BindView(R.id.layout_case_des)
    LinearLayout layoutCaseDes;//案件描述
    @BindView(R.id.layout_case_holder)
    LinearLayout layoutCaseHolder;//权利人
    @BindView(R.id.layout_holder_idno)
    LinearLayout layoutHolderIdno;//权利人标识
    @BindView(R.id.layout_patent_type)
    LinearLayout layoutPatentType;//专利类型
    @BindView(R.id.layout_trademarktype)
    LinearLayout layoutTrademarktype;//商标类型
    @BindView(R.id.layout_patent_status)
    LinearLayout layoutPatentStatus;//专利状态
    @BindView(R.id.layout_trademarkstatus)
    LinearLayout layoutTrademarkstatus;//商标状态
    @BindView(R.id.tv_case_destitle)
    TextView tvCaseDestitle;//项目描述
    @BindView(R.id.layout_case_info)
    LinearLayout layoutCaseInfo;
    @BindView(R.id.layout_case_remark)
    LinearLayout layoutCaseRemark;
    @BindView(R.id.layout_caseinput)
    LinearLayout layoutCaseinput;  //是否导入选框    导入方式LinearLayout
    @BindView(R.id.layout_relevance_company_view)
    LinearLayout layoutRelevanceCompanyView;//关联公司个数



    /**
     * Shows or hides the form sections according to the case type id and its name.
     */
    public void setMainUI(String serverCardTypeId,String cardTypeName){
        // Each call first resets the form to a default: case info, case number and name are shown,
        // and the rest are hidden. This stops a type switch from leaving the previous type's rows
        // visible. The remark and opposing-party rows are not reset here and keep their earlier
        // visibility.
        layoutCaseInfo.setVisibility(View.VISIBLE);
        layoutCaseNum.setVisibility(View.VISIBLE);

        layoutCasenameReason.setVisibility(View.VISIBLE);
        layoutBusaccountType.setVisibility(View.GONE);
        layoutTrademarktype.setVisibility(View.GONE);
        layoutTrademarkstatus.setVisibility(View.GONE);
        layoutPatentType.setVisibility(View.GONE);
        layoutPatentStatus.setVisibility(View.GONE);
        layoutCaseHolder.setVisibility(View.GONE);
        layoutHolderIdno.setVisibility(View.GONE);
        layoutApplytime.setVisibility(View.GONE);
        layoutRegistno.setVisibility(View.GONE);
        layoutApplicationNo.setVisibility(View.GONE);
        layoutServiceArea.setVisibility(View.GONE);
        layoutCaseDes.setVisibility(View.GONE);
        // The title is reset here because only the 商账 branch renames it.
        tvCaseDestitle.setText("详情");
        layoutCaseinput.setVisibility(View.GONE);
        layoutRelevanceCompanyView.setVisibility(View.GONE);

        // Both id and name must match. An unknown id, or a known id with another name, keeps only
        // the defaults. serverCardTypeId must not be null, while a null cardTypeName just fails
        // the match.
        if (serverCardTypeId.equals("1") && cardTypeName.equals("商标")) {
            //是否导入setVisibility
            layoutCaseinput.setVisibility(View.VISIBLE);

            // Trademark and patent show the same holder, date and number rows and differ only in
            // their type and status rows.
            layoutTrademarktype.setVisibility(View.VISIBLE);
            layoutTrademarkstatus.setVisibility(View.VISIBLE);
            layoutCaseHolder.setVisibility(View.VISIBLE);
            layoutHolderIdno.setVisibility(View.VISIBLE);
            layoutApplytime.setVisibility(View.VISIBLE);
            layoutRegistno.setVisibility(View.VISIBLE);
            layoutApplicationNo.setVisibility(View.VISIBLE);
        } else if (serverCardTypeId.equals("2") && cardTypeName.equals("专利")) {
            //是否导入setVisibility
            layoutCaseinput.setVisibility(View.VISIBLE);

            layoutPatentType.setVisibility(View.VISIBLE);
            layoutPatentStatus.setVisibility(View.VISIBLE);
            layoutCaseHolder.setVisibility(View.VISIBLE);
            layoutHolderIdno.setVisibility(View.VISIBLE);
            layoutApplytime.setVisibility(View.VISIBLE);
            layoutRegistno.setVisibility(View.VISIBLE);
            layoutApplicationNo.setVisibility(View.VISIBLE);
        } else if (serverCardTypeId.equals("3") && cardTypeName.equals("法律顾问")) {
            layoutServiceArea.setVisibility(View.VISIBLE);
            // Only this branch hides the opposing-party row, and no branch here shows it.
            layoutCaseopparty.setVisibility(View.GONE);

            //关联企业view（法律顾问时）
            layoutRelevanceCompanyView.setVisibility(View.VISIBLE);

        } else if (serverCardTypeId.equals("4") && cardTypeName.equals("上市")) {
            layoutCaseDes.setVisibility(View.VISIBLE);
            // The remark row is shown for 上市 and 其他 but never hidden by this method.
            layoutCaseRemark.setVisibility(View.VISIBLE);

        } else if (serverCardTypeId.equals("5") && cardTypeName.equals("其他")) {
            layoutCaseDes.setVisibility(View.VISIBLE);
            layoutCaseRemark.setVisibility(View.VISIBLE);

        } else if (serverCardTypeId.equals("6") && cardTypeName.equals("商账")) {
            layoutBusaccountType.setVisibility(View.VISIBLE);
            layoutCaseDes.setVisibility(View.VISIBLE);
            tvCaseDestitle.setText("案件情况说明");

        }
    }
}
