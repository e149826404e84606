package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 创建案件
 **/
public class CreateCaseActivity extends BaseActivity {

    /**
     * The value "1" is one of the conditions for showing the party checkbox in criminal cases.
     */
    String legalIdentity;

    //已勾选为当事人的数量
    int count;

    /**
     * 当事人
     **/
    @BindView(R.id.tv_caseparty)
    TextView tvCaseparty;
    @BindView(R.id.layout_casepartyview)
    LinearLayout layoutCasepartyview;
    @BindView(R.id.line_party)
    View lineParty;

    /**
     * Maps item id to row view. Ids come from itemIdParty, which only increases here, so keys are
     * never reused.
     */
    HashMap<Integer, LinearLayout> conditionParty = new HashMap<>();  //当事人view
    int itemIdParty = 0;
    /**
     * Index at which the next party row is inserted into layoutCasepartyview.
     */
    private int positionParty = 0;   //当事人所在父布局位置
    List<String> dicKeyPartyList = new ArrayList<>();
    List<String> dicValuePartyList = new ArrayList<>();
    List<CustomerObj> listCustomerParty = new ArrayList<>();

    /**
     * 对方当事人
     **/
    @BindView(R.id.tv_caseopparty)
    TextView tvCaseopparty;
    @BindView(R.id.layout_caseoppartyview)
    LinearLayout layoutCaseoppartyview;
    @BindView(R.id.line_opparty)
    View lineOpparty;

    HashMap<Integer, LinearLayout> conditionOppositeParty = new HashMap<>();  //对方当事人view
    int itemIdOppositeParty = 0;
    private int positionOppositeParty = 0;   //对方当事人所在父布局位置

    /**
     * 其他相关人
     **/
    @BindView(R.id.tv_caseother)
    TextView tvCaseother;
    @BindView(R.id.layout_caseotherview)
    LinearLayout layoutCaseotherview;
    @BindView(R.id.line_otherparty)
    View lineOtherparty;

    HashMap<Integer, LinearLayout> conditionOther = new HashMap<>();  //其他相关人view
    int itemIdOther = 0;
    private int positionOther = 0;   //其他相关人所在父布局位置

    /**
     * 承办律师
     **/
    @BindView(R.id.tv_case_attorney)
    TextView tvCaseAttorney;
    @BindView(R.id.layout_case_attorneyview)
    LinearLayout layoutCaseAttorneyview;
    @BindView(R.id.line_attorney)
    View lineAttorney;

    HashMap<Integer, LinearLayout> attorneyList = new HashMap<>();  //承办律师view
    int attorneyItemId = 0;
    private int attorneyPosition = 0;   //承办律师所在父布局位置

    /**
     * 相关单位
     **/
    @BindView(R.id.tv_relevance_company)
    TextView tvRelevanceCompany;
    @BindView(R.id.layout_relevance_company_content)
    LinearLayout layoutRelevanceCompanyContent;

    HashMap<Integer, LinearLayout> relevanceCompanyList = new HashMap<>();  //相关单位view
    int relevanceCompanyItemId = 0;
    private int relevanceCompanyPosition = 0;   //相关单位所在父布局位置

    /**
     * These three lists are passed unchanged to the person editor when a row is modified.
     */
    List<String> dicKeyList = new ArrayList<>();
    List<String> dicValueList = new ArrayList<>();
    List<CustomerObj> listCustomerList = new ArrayList<>();

    String caseReasonName = "";
    String caseId = "";

    String caseClass = "1";
    String caseType = "1";
    String pageTitle = "民事";
    String caseStatus = "3";
    /**
     * Sent to the editor as partyPos.
     */
    int partyPos = 0;
    int partyType = 0; //当前选择添加的身份类型

    /**
     * Builds one person row and adds it to the section chosen by flag: 1 or 5 for parties, 2 or 6
     * for opposite parties, 3 for other related persons, 4 for attorneys, 10 for related units.
     * Any other flag still inflates the row, but changeData adds it nowhere.
     */
    private void addViewParty(int flag, int position, int longPoint, String id, String name, CustomerObj customerObjs) {
        final LinearLayout conditionLinear = (LinearLayout) View.inflate(this, R.layout.layout_case_personview, null);
        final ImageView imgDelete = conditionLinear.findViewById(R.id.img_case_deleteperson);
        final TextView tvModify = conditionLinear.findViewById(R.id.tv_case_modifyperson_value);
        final LinearLayout layoutPhone = conditionLinear.findViewById(R.id.layout_user_phone);  //手机号
        final TextView tvPhone = conditionLinear.findViewById(R.id.tv_user_phone);
        final TextView tvAdress = conditionLinear.findViewById(R.id.tv_user_adress);
        final LinearLayout layoutAdress = conditionLinear.findViewById(R.id.layout_user_adress);   //地址
        final TextView tvMail = conditionLinear.findViewById(R.id.tv_user_mail);    //邮箱
        final LinearLayout layoutMail = conditionLinear.findViewById(R.id.layout_user_mail);  //邮箱
        final TextView tvIdCard = conditionLinear.findViewById(R.id.tv_user_idCard);    //身份证号
        final LinearLayout layoutIdCard = conditionLinear.findViewById(R.id.layout_user_idCard);  //身份证号
        final TextView tvLicense = conditionLinear.findViewById(R.id.tv_license);    //营业执照
        final LinearLayout layoutLicense = conditionLinear.findViewById(R.id.layout_license);  //营业执照
        final TextView tvLegalPerson = conditionLinear.findViewById(R.id.tv_legal_person);    //法定代表人
        final LinearLayout layoutLegalPerson = conditionLinear.findViewById(R.id.layout_legal_person);  //法定代表人
        final TextView tvLegalPersonJob = conditionLinear.findViewById(R.id.tv_legal_person_job);    //法定代表人职位
        final LinearLayout layoutLegalPersonJob = conditionLinear.findViewById(R.id.layout_legal_person_job);  //法定代表人职位
        final View linePerson = conditionLinear.findViewById(R.id.line_person);
        final LinearLayout layoutTestStatus = conditionLinear.findViewById(R.id.layout_test_status);
        final TextView tvUnread = conditionLinear.findViewById(R.id.tv_unread);      //未读
        final ImageView imgStatus = conditionLinear.findViewById(R.id.img_status);
        final TextView tvTestStatus = conditionLinear.findViewById(R.id.tv_test_status);
        final TextView tvIsParty = conditionLinear.findViewById(R.id.tv_isparty);   //当事人标识
        final ImageView imgChoose = conditionLinear.findViewById(R.id.img_choose);   //是否选中
        // Every optional block starts hidden. It is shown below only when its value is non-empty.
        layoutTestStatus.setVisibility(View.GONE);
        tvUnread.setVisibility(View.GONE);
        imgStatus.setVisibility(View.GONE);
        layoutPhone.setVisibility(View.GONE);
        layoutAdress.setVisibility(View.GONE);
        layoutMail.setVisibility(View.GONE);
        layoutIdCard.setVisibility(View.GONE);
        layoutLicense.setVisibility(View.GONE);
        layoutLegalPerson.setVisibility(View.GONE);
        layoutLegalPersonJob.setVisibility(View.GONE);
        linePerson.setVisibility(View.VISIBLE);
        imgDelete.setVisibility(View.VISIBLE);
        tvIsParty.setVisibility(View.GONE);
        imgChoose.setVisibility(View.GONE);

        tvModify.setText(name);
        // The first row in a section has no divider above it.
        if (position == 0) {
            linePerson.setVisibility(View.GONE);
        }

        LogUtil.longLog("tljcustomerObjs", flag + "====customerObjs:" + new Gson().toJson(customerObjs));
        if (flag == 1 || flag == 5) {
            // Tagged with the id that changeData will use as this row's key, so a later delete can
            // look the row up from the clicked view.
            imgDelete.setTag(itemIdParty);
            tvModify.setTag(itemIdParty);
            //选中
            imgChoose.setTag(itemIdParty);
            Log.i("tljleglidentity", "legalIdentity:" + legalIdentity);
            //刑事、刑事自诉案件中显示是否当事人的勾选
            if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1") && caseClass.equals("1")
                    && !StringUtil.isEmpty(pageTitle) && (pageTitle.equals("刑事") || (pageTitle.equals("刑事自诉")))) {
                // The checkbox appears only when legalIdentity is "1", caseClass is "1" and the
                // page title is 刑事 or 刑事自诉. In every other case it stays hidden.
                imgChoose.setVisibility(View.VISIBLE);
                //根据用户是否当事人展示
                if (customerObjs != null && customerObjs.getParty() != null && customerObjs.getParty()) {
                    tvIsParty.setVisibility(View.VISIBLE);
                    imgChoose.setImageResource(R.drawable.img_law_check);
                    // Counts rows that were rendered as checked. imgChoose reads count to decide
                    // whether a toggle needs confirmation.
                    count++;
                } else {
                    imgChoose.setImageResource(R.drawable.img_law_notcheck);
                }
            }

        } else if (flag == 2 || flag == 6) {
            imgDelete.setTag(itemIdOppositeParty);
            tvModify.setTag(itemIdOppositeParty);
        } else if (flag == 3) {
            imgDelete.setTag(itemIdOther);
            tvModify.setTag(itemIdOther);
        } else if (flag == 4) {
            imgDelete.setTag(attorneyItemId);
            tvModify.setTag(attorneyItemId);
        } else if (flag == 10) {
            imgDelete.setTag(relevanceCompanyItemId);
            tvModify.setTag(relevanceCompanyItemId);
        }


        // Phone and ID number are shown for both persons and companies.
        if (customerObjs != null && !StringUtil.isEmpty(customerObjs.getPhoneNo())) {
            layoutPhone.setVisibility(View.VISIBLE);
            tvPhone.setText(customerObjs.getPhoneNo());
        }

        if (customerObjs != null && !StringUtil.isEmpty(customerObjs.getIdNo())) {
            layoutIdCard.setVisibility(View.VISIBLE);
            tvIdCard.setText(customerObjs.getIdNo());
        }

        // Address, email, licence, legal representative and job are shown only when getCompany()
        // is true. A null flag counts as false.
        if (customerObjs != null && customerObjs.getCompany() != null && customerObjs.getCompany()) {//是否为企业
            if (!StringUtil.isEmpty(customerObjs.getAddress())) {
                layoutAdress.setVisibility(View.VISIBLE);
                tvAdress.setText(customerObjs.getAddress());
            }
            if (!StringUtil.isEmpty(customerObjs.getEmail())) {
                layoutMail.setVisibility(View.VISIBLE);
                tvMail.setText(customerObjs.getEmail());
            }
            if (!StringUtil.isEmpty(customerObjs.getLicense())) {
                layoutLicense.setVisibility(View.VISIBLE);
                tvLicense.setText(customerObjs.getLicense());
            }
            if (!StringUtil.isEmpty(customerObjs.getLegalPerson())) {
                layoutLegalPerson.setVisibility(View.VISIBLE);
                tvLegalPerson.setText(customerObjs.getLegalPerson());
            }
            if (!StringUtil.isEmpty(customerObjs.getJobPosition())) {
                layoutLegalPersonJob.setVisibility(View.VISIBLE);
                tvLegalPersonJob.setText(customerObjs.getJobPosition());
            }
        }

        //修改人员信息
        tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                // Only identities 1, 2, 3, 4 and 6 open the editor, so the parseInt below only
                // ever sees one of these digits. Other identities make the click do nothing.
                if (!StringUtil.isEmpty(customerObjs.getIdentity())) {
                    if (customerObjs.getIdentity().equals("1") || customerObjs.getIdentity().equals("2")
                            || customerObjs.getIdentity().equals("3") || customerObjs.getIdentity().equals("4")
                            || customerObjs.getIdentity().equals("6")) {
                        partyType = Integer.parseInt(customerObjs.getIdentity());
                        LogUtil.longLog("tljleglidentity", partyType + "====partyType:" + new Gson().toJson(customerObjs));
                        // Request code 1501 marks this as an edit. organType is "2" for a company
                        // and "1" otherwise, and a null company flag counts as "1".
                        startActivityForResult(new Intent(CreateCaseActivity.this, CasePersonAddActivity.class)
                                .putExtra("legalIdentity", legalIdentity)
                                .putExtra("caseId", caseId)
                                .putExtra("id", customerObjs.getId())
                                .putExtra("customerParty", customerObjs)
                                .putExtra("organType", customerObjs.getCompany() != null && customerObjs.getCompany() ? "2" : "1")
                                .putExtra("dicKeyList", (Serializable) dicKeyList)
                                .putExtra("dicValueList", (Serializable) dicValueList)
                                .putExtra("listCustomerList", (Serializable) listCustomerList)
                                .putExtra("caseStatus", caseStatus)
                                .putExtra("identity", customerObjs.getIdentity())
                                .putExtra("customerId", customerObjs.getCustomerId())
                                .putExtra("addType", partyType)
                                .putExtra("partyPos", partyPos)
                                .putExtra("caseClass", caseClass)
                                .putExtra("caseType", caseType)
                                .putExtra("caseReason", caseReasonName)
                                .putExtra("pageFrom", "createCase"), 1501);

                    }

                }


            }
        });

        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isEmpty(customerObjs.getPhoneNo())) {
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerObjs.getPhoneNo()));
                context.startActivity(intent);
            }
        });

        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                // The row is removed only when isFastDoubleClick() returns true and the delete
                // icon is visible.
                if (ButtonUtils.isFastDoubleClick() && (imgDelete.getVisibility() == View.VISIBLE)) {
                    removeViewData(flag, v);
                }
            }
        });

        imgChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                // Once any row has been counted as checked, toggling asks for confirmation through
                // point(). Otherwise the flag is flipped at once.
                if (count > 0) {
                    boolean isParty = customerObjs.getParty() != null && customerObjs.getParty();
                    point(isParty, position);
                } else {
                    if (!StringUtil.isEmpty(listCustomerParty)) {
                        // position is used as an index into listCustomerParty, so the row's
                        // position must match its entry's index in that list.
                        listCustomerParty.get(position).setParty(!(customerObjs.getParty() != null && customerObjs.getParty()));
                    }

                    // The party section is rebuilt from the lists rather than by changing this
                    // row's icon in place.
                    updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                }
            }
        });

        // Must run after the tags are set, because changeData stores the row under the current
        // item id and then increments it. The tags therefore equal the row's HashMap key.
        changeData(flag, conditionLinear);
    }

    /**
     * 切换是否当事人的确认框
     */
    public void point(boolean self, int position) {
        // Confirms toggling the party flag. The 继续 button flips the flag of the entry at position
        // to !self and rebuilds the section. 取消 leaves everything unchanged.
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("同一刑事案件中不能同时为二名以上的嫌疑人代理辩护，是否继续当前操作？")
                .setDialogWidth(0.75f)
                .setPositiveButton("继续", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The change is applied only when isFastDoubleClick() returns true.
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (!StringUtil.isEmpty(listCustomerParty)) {
                                listCustomerParty.get(position).setParty(!self);
                            }
                            updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).show();
    }

    /**
     * Registers the row in the section's map and inserts it into the matching layout, then moves
     * that section's counters forward.
     */
    public void changeData(int flag, LinearLayout conditionLinear) {
        if (flag == 1 || flag == 5) {
            conditionParty.put(itemIdParty, conditionLinear);
            // The row is inserted at positionParty, not appended, so rows keep their added order
            // ahead of any fixed children that follow them in the layout.
            layoutCasepartyview.addView(conditionLinear, positionParty);
            // Once a section holds a row, its empty-state divider is hidden and its hint is
            // cleared.
            lineParty.setVisibility(View.GONE);
            positionParty++;
            itemIdParty++;

            tvCaseparty.setHint("");
        } else if (flag == 2 || flag == 6) {
            conditionOppositeParty.put(itemIdOppositeParty, conditionLinear);
            layoutCaseoppartyview.addView(conditionLinear, positionOppositeParty);
            lineOpparty.setVisibility(View.GONE);
            positionOppositeParty++;
            itemIdOppositeParty++;

            tvCaseopparty.setHint("");
        } else if (flag == 3) {
            conditionOther.put(itemIdOther, conditionLinear);
            layoutCaseotherview.addView(conditionLinear, positionOther);
            lineOtherparty.setVisibility(View.GONE);
            positionOther++;
            itemIdOther++;

            tvCaseother.setHint("");
        } else if (flag == 4) {
            attorneyList.put(attorneyItemId, conditionLinear);
            layoutCaseAttorneyview.addView(conditionLinear, attorneyPosition);
            lineAttorney.setVisibility(View.GONE);
            attorneyPosition++;
            attorneyItemId++;

            tvCaseAttorney.setHint("");
        } else if (flag == 10) {
            relevanceCompanyList.put(relevanceCompanyItemId, conditionLinear);
            // The related-units section has no divider to hide.
            layoutRelevanceCompanyContent.addView(conditionLinear, relevanceCompanyPosition);
            relevanceCompanyPosition++;
            relevanceCompanyItemId++;

            tvRelevanceCompany.setHint("");
        }
    }
}
