package io.dcloud.lvbao.function.advancecase;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.CasePersonAddActivity;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen that builds a case's people groups. Each group has a container, a hint text, an
 * empty-state line, a map of inflated rows and three index-aligned lists (keys, values,
 * customers). Row types are 1/5 party, 2/6 opposite party, 3 other party, 4 attorney and 10
 * related company.
 */
public class AdvanceCreateCaseActivity extends BaseActivity {

    @BindView(R.id.tv_caseparty)
    TextView tvCaseparty;
    @BindView(R.id.line_party)
    View lineParty;
    @BindView(R.id.layout_casepartyview)
    LinearLayout layoutCasepartyview;

    HashMap<Integer, LinearLayout> conditionParty = new HashMap<Integer, LinearLayout>();//当事人
    @BindView(R.id.tv_caseopparty)
    TextView tvCaseopparty;

    @BindView(R.id.line_opparty)
    View lineOpparty;
    @BindView(R.id.layout_caseoppartyview)
    LinearLayout layoutCaseoppartyview;

    @BindView(R.id.tv_caseother)
    TextView tvCaseother;
    @BindView(R.id.line_otherparty)
    View lineOtherparty;
    @BindView(R.id.layout_caseotherview)
    LinearLayout layoutCaseotherview;

    /**
     * Next tag for a new row. It is set on the row's views before changeData increments it, and
     * removeViewData reads it back as an index into the lists below.
     */
    int itemIdParty = 0;      //条件组件的id，用来删除条件
    private int positionParty = 0;     //新建view的位置

    /**
     * Keys, values and customers stay index-aligned: every removal takes the same index from all
     * three.
     */
    List<String> dicKeyPartyList = new ArrayList<>();
    List<String> dicValuePartyList = new ArrayList<>();
    List<CustomerObj> listCustomerParty = new ArrayList<>();

    HashMap<Integer, LinearLayout> conditionOppositeParty = new HashMap<Integer, LinearLayout>();//对方当事人
    int itemIdOppositeParty = 0;      //条件组件的id，用来删除条件
    private int positionOppositeParty = 0;     //新建view的位置
    List<String> dicKeyOPPartyList = new ArrayList<>();
    List<String> dicValueOPPartyList = new ArrayList<>();
    List<CustomerObj> listCustomerOPParty = new ArrayList<>();


    HashMap<Integer, LinearLayout> conditionOther = new HashMap<Integer, LinearLayout>();//其他当事人
    int itemIdOther = 0;      //条件组件的id，用来删除条件
    private int positionOther = 0;     //新建view的位置
    List<String> dicKeyOtherList = new ArrayList<>();
    List<String> dicValueOtherList = new ArrayList<>();
    List<CustomerObj> listCustomerOther = new ArrayList<>();


    HashMap<Integer, LinearLayout> attorneyList = new HashMap<Integer, LinearLayout>();//律师
    @BindView(R.id.tv_case_attorney)
    TextView tvCaseAttorney;
    @BindView(R.id.line_attorney)
    View lineAttorney;
    @BindView(R.id.layout_case_attorneyview)
    LinearLayout layoutCaseAttorneyview;


    int attorneyItemId = 0;      //条件组件的id，用来删除条件
    private int attorneyPosition = 0;     //新建view的位置
    List<String> dicKeyAttorneyList = new ArrayList<>();
    List<String> dicValueAttorneyList = new ArrayList<>();
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();


    HashMap<Integer, LinearLayout> relevanceCompanyList = new HashMap<Integer, LinearLayout>();//相关公司
    @BindView(R.id.tv_relevance_company)
    TextView tvRelevanceCompany;
    @BindView(R.id.layout_relevance_company_content)
    LinearLayout layoutRelevanceCompanyContent;


    int relevanceCompanyItemId = 0;      //条件组件的id，用来删除条件
    private int relevanceCompanyPosition = 0;     //新建view的位置
    List<String> dicKeyRelevanceCompanyList = new ArrayList<>();
    List<String> dicValueRelevanceCompanyList = new ArrayList<>();
    List<CustomerObj> listCustomerRelevanceCompany = new ArrayList<>();


    /**
     * Counts rows inflated with the principal flag already set. While it is above zero, tapping
     * the choose icon asks for confirmation before the flag changes.
     */
    int count = 0;//控制石是否弹框显示
    String legalIdentity;

    List<String> dicKeyList = new ArrayList<>();
    List<String> dicValueList = new ArrayList<>();
    List<CustomerObj> listCustomerList = new ArrayList<>();

    String caseReasonName = "";
    String caseId = "";//案件id
    String caseClass = "1";
    String caseType = "1";
    String pageTitle = "民事";
    String caseStatus = "3";
    int partyPos = 0;
    int partyType = 0;

    /**
     * Inflates one person row, shows only the details that are present, wires its click handlers
     * and then hands it to changeData. position is the row's index in its group; the choose
     * handler uses it as an index into listCustomerParty.
     */
    private void addViewParty(int type, int position, int enterType, String title, String name, CustomerObj customerObj) {
        LinearLayout layout;
        LinearLayout layoutUserPhone;
        LinearLayout layoutUserAdress;
        LinearLayout layoutUserMail;
        LinearLayout layoutIdCard;
        LinearLayout layoutPerson;
        LinearLayout layoutPersonJob;
        LinearLayout layoutTestStatus;

        View viewPerson;
        TextView tvUnread;
        TextView tvTestStatus;
        TextView tvLaywer;

        TextView tvPersonAdress;
        TextView tvPersonMail;
        TextView tvLegalPerson;
        TextView tvLegalPersonJob;
        TextView tvPersonPhone;
        TextView tvPersonIdCard;
        ImageView imgDel;
        ImageView imgStatus;
        ImageView imgChoose;
        TextView tvAdd;

        layout = (LinearLayout) View.inflate(this, R.layout.layout_case_personview, null);
        imgDel = layout.findViewById(R.id.img_case_deleteperson);

        tvAdd = layout.findViewById(R.id.tv_case_modifyperson_value);

        layoutUserPhone = layout.findViewById(R.id.layout_user_phone);
        tvPersonPhone = layout.findViewById(R.id.tv_user_phone);
        tvPersonAdress = layout.findViewById(R.id.tv_user_adress);
        layoutUserAdress = layout.findViewById(R.id.layout_user_adress);
        tvPersonMail = layout.findViewById(R.id.tv_user_mail);
        layoutUserMail = layout.findViewById(R.id.layout_user_mail);
        tvPersonIdCard = layout.findViewById(R.id.tv_user_idCard);

        layoutIdCard = layout.findViewById(R.id.layout_user_idCard);
        tvLegalPerson = layout.findViewById(R.id.tv_legal_person);
        layoutPerson = layout.findViewById(R.id.layout_legal_person);
        tvLegalPersonJob = layout.findViewById(R.id.tv_legal_person_job);
        layoutPersonJob = layout.findViewById(R.id.layout_legal_person_job);
        viewPerson = layout.findViewById(R.id.line_person);

        layoutTestStatus = layout.findViewById(R.id.layout_test_status);
        tvUnread = layout.findViewById(R.id.tv_unread);
        imgStatus = layout.findViewById(R.id.img_status);
        tvTestStatus = layout.findViewById(R.id.tv_test_status);

        tvLaywer = layout.findViewById(R.id.tv_isparty);
        imgChoose = layout.findViewById(R.id.img_choose);
        layoutTestStatus.setVisibility(View.GONE);
        tvUnread.setVisibility(View.GONE);
        imgStatus.setVisibility(View.GONE);
        layoutUserPhone.setVisibility(View.GONE);
        layoutUserAdress.setVisibility(View.GONE);
        layoutUserMail.setVisibility(View.GONE);
        layoutIdCard.setVisibility(View.GONE);
        layoutPerson.setVisibility(View.GONE);
        layoutPersonJob.setVisibility(View.GONE);
        viewPerson.setVisibility(View.VISIBLE);
        imgDel.setVisibility(View.VISIBLE);
        tvLaywer.setVisibility(View.GONE);
        imgChoose.setVisibility(View.GONE);
        tvAdd.setText(name);
        // The first row in a group gets no divider above it.
        if (position == 0) {
            viewPerson.setVisibility(View.GONE);
        }
        // Tags must be set here, before changeData advances the counter, so each row carries the
        // id it was stored under. Types outside 1–6 and 10 get no tag and are not added by
        // changeData.
        if (type == 1 || type == 5) {//控制打标签的显示
            imgDel.setTag(itemIdParty);
            tvAdd.setTag(itemIdParty);
            imgChoose.setTag(itemIdParty);
            Log.i("tljleglidentity", "legalIdentity:" + legalIdentity);
            // The principal selector appears only when legalIdentity is "1", caseClass is "1" and
            // the page title is the private criminal prosecution title.
            if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1")) {
                if (caseClass.equals("1")) {
                    if (!StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事自诉")) {
                        imgChoose.setVisibility(View.VISIBLE);

                        // A null party flag counts as not selected.
                        if (customerObj != null && customerObj.getParty() != null && customerObj.getParty()) {
                            tvLaywer.setVisibility(View.VISIBLE);
                            imgChoose.setImageResource(R.drawable.img_law_check);
                            count++;
                        } else {
                            imgChoose.setImageResource(R.drawable.img_law_notcheck);
                        }
                    }
                }
            }


        } else if (type == 2 || type == 6) {
            imgDel.setTag(itemIdOppositeParty);
            tvAdd.setTag(itemIdOppositeParty);
        } else if (type == 3) {
            imgDel.setTag(itemIdOther);
            tvAdd.setTag(itemIdOther);
        } else if (type == 4) {
            imgDel.setTag(attorneyItemId);
            tvAdd.setTag(attorneyItemId);
        } else if (type == 10) {
            imgDel.setTag(relevanceCompanyItemId);
            tvAdd.setTag(relevanceCompanyItemId);
        }


        // Phone and ID number are shown for any person. Address, email, legal person and job
        // position are shown only when getCompany() is true.
        if (customerObj != null && !StringUtil.isEmpty(customerObj.getPhoneNo())) {
            layoutUserPhone.setVisibility(View.VISIBLE);
            tvPersonPhone.setText(customerObj.getPhoneNo());

        }
        if (customerObj != null && !StringUtil.isEmpty(customerObj.getIdNo())) {
            layoutIdCard.setVisibility(View.VISIBLE);
            tvPersonIdCard.setText(customerObj.getIdNo());
        }
        if (customerObj != null && customerObj.getCompany() != null && customerObj.getCompany()) {
            if (!StringUtil.isEmpty(customerObj.getAddress())) {
                layoutUserAdress.setVisibility(View.VISIBLE);
                tvPersonAdress.setText(customerObj.getAddress());
            }
            if (!StringUtil.isEmpty(customerObj.getEmail())) {
                layoutUserMail.setVisibility(View.VISIBLE);
                tvPersonMail.setText(customerObj.getEmail());
            }

            if (!StringUtil.isEmpty(customerObj.getLegalPerson())) {
                layoutPerson.setVisibility(View.VISIBLE);
                tvLegalPerson.setText(customerObj.getLegalPerson());
            }
            if (!StringUtil.isEmpty(customerObj.getJobPosition())) {
                layoutPersonJob.setVisibility(View.VISIBLE);
                tvLegalPersonJob.setText(customerObj.getJobPosition());
            }
        }


        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//编辑当事人信息
                // Editing is allowed only for identities 1, 2, 3, 4 and 6, so parseInt below only
                // sees those digits. The result comes back under request code 1501. It passes the
                // case-wide dicKeyList/dicValueList/listCustomerList, not this group's lists.
                if (!canUpdateOrShow(1))return;
                if (!StringUtil.isEmpty(customerObj.getIdentity())) {
                    if (customerObj.getIdentity().equals("1") || customerObj.getIdentity().equals("2")
                            || customerObj.getIdentity().equals("3") || customerObj.getIdentity().equals("4")
                            || customerObj.getIdentity().equals("6")
                    ) {

                        partyType = Integer.parseInt(customerObj.getIdentity());
                        startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CasePersonAddActivity.class)
                                        .putExtra("legalIdentity", legalIdentity)
                                        .putExtra("caseId", caseId)
                                        .putExtra("id", customerObj.getId())
                                        .putExtra("customerParty", customerObj)
                                        .putExtra("organType", customerObj.getCompany() != null && customerObj.getCompany() ? "2" : "1")//1:自然人,2:机构
                                        .putExtra("dicKeyList", (Serializable) dicKeyList)
                                        .putExtra("dicValueList", (Serializable) dicValueList)
                                        .putExtra("listCustomerList", (Serializable) listCustomerList)
                                        .putExtra("caseStatus", caseStatus)
                                        .putExtra("identity", customerObj.getIdentity())
                                        .putExtra("customerId", customerObj.getCustomerId())
                                        .putExtra("addType", partyType)
                                        .putExtra("partyPos", partyPos)
                                        .putExtra("caseClass", caseClass)
                                        .putExtra("caseType", caseType)
                                        .putExtra("caseReason", caseReasonName)
                                        .putExtra("pageFrom", "createCase")
                                , 1501);

                    }

                }
            }
        });
        tvPersonPhone.setOnClickListener(new View.OnClickListener() { //联系当事人
            @Override
            public void onClick(View view) {
                if (!StringUtil.isEmpty(customerObj.getPhoneNo())) {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call itself.
                    Intent intent = new Intent("android.intent.action.DIAL",
                            Uri.parse("tel:" + customerObj.getPhoneNo()));

                    context.startActivity(intent);
                }
            }
        });
        imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//当事人删除
                if (!canUpdateOrShow(1))return;
                // Deletion goes ahead only when isFastDoubleClick() returns true and the delete
                // icon is visible.
                if (ButtonUtils.isFastDoubleClick()) {
                    if (imgDel.getVisibility() == View.VISIBLE) {
                        removeViewData(type, view);
                    }

                }
            }
        });
        imgChoose.setOnClickListener(new View.OnClickListener() {//是否是委托人选择
            @Override
            public void onClick(View view) {
                if (!canUpdateOrShow(1))return;
                // When a principal was already set at inflation time, confirmation goes through
                // the point dialog. Otherwise the flag toggles at once.
                if (count > 0) { //控制弹框的显示

                    point(customerObj.getParty() == null ? false : customerObj.getParty(), position);

                } else {
                    if (!StringUtil.isEmpty(listCustomerParty)) {

                        // Toggles from this row's own customerObj: null or false becomes true, and
                        // true becomes false.
                        listCustomerParty.get(position).setParty(customerObj.getParty() == null || !customerObj.getParty() ? true : false);

                    }
                    updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);

                    if (customerObj.getParty() == null || customerObj.getParty()) {
                        getCaseConflict(listCustomerParty, listCustomerOPParty);//检验利益冲突
                    }
                }
            }
        });
        changeData(type, layout);
    }


    /**
     * @param isParty 当前是否已选为委托人
     */
    public void point(boolean isParty, int position) {
        new TUIKitDialog(AdvanceCreateCaseActivity.this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("同一刑事案件中不能同时为二名以上的嫌疑人代理辩护，是否继续当前操作？")
                .setDialogWidth(0.75f)
                .setPositiveButton("继续", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (!StringUtil.isEmpty(listCustomerParty)) {
                                listCustomerParty.get(position).setParty(!isParty);

                            }
                            updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);

                            // Conflicts are checked only when the party has just become selected,
                            // not when it has been deselected.
                            if (!isParty) {
                                getCaseConflict(listCustomerParty, listCustomerOPParty);//检验利益冲突
                            }
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消

                    }
                })
                .show();

    }

    /**
     * 让当事人加入集合
     */
    public void changeData(int type, LinearLayout linearLayout) {
        if (type == 3) {
            conditionOther.put(itemIdOther, linearLayout);
            layoutCaseotherview.addView(linearLayout, positionOther);
            lineOtherparty.setVisibility(View.GONE);
            positionOther++;
            itemIdOther++;
            tvCaseother.setHint("");
        } else if (type == 2 || type == 6) {
            conditionOppositeParty.put(itemIdOppositeParty, linearLayout);
            layoutCaseoppartyview.addView(linearLayout, positionOppositeParty);
            lineOpparty.setVisibility(View.GONE);
            positionOppositeParty++;
            itemIdOppositeParty++;
            tvCaseopparty.setHint("");
        } else if (type == 1 || type == 5) {

            conditionParty.put(itemIdParty, linearLayout);
            layoutCasepartyview.addView(linearLayout, positionParty);
            lineParty.setVisibility(View.GONE);
            positionParty++;
            itemIdParty++;
            tvCaseparty.setHint("");
        } else if (type == 4) {
            attorneyList.put(attorneyItemId, linearLayout);
            layoutCaseAttorneyview.addView(linearLayout, attorneyPosition);
            lineAttorney.setVisibility(View.GONE);
            attorneyPosition++;
            attorneyItemId++;
            tvCaseAttorney.setHint("");

        } else if (type == 10) {
            // The related-company group has no empty-state line to hide.
            relevanceCompanyList.put(relevanceCompanyItemId, linearLayout);
            layoutRelevanceCompanyContent.addView(linearLayout, relevanceCompanyPosition);

            relevanceCompanyPosition++;
            relevanceCompanyItemId++;
            tvRelevanceCompany.setHint("");

        }
    }

    private void removeViewData(int type, View view) {
        try {


            int id = (int) view.getTag();
            if (type == 1 || type == 5) { //当事人移除

                // The contact call reads the entry, so it must run before the entry is removed
                // from the list.
                addContact(3, null, null, listCustomerParty.get(id));//移除联系人
                dicKeyPartyList.remove(id);
                dicValuePartyList.remove(id);

                listCustomerParty.remove(id);
                updatePersonUI(type, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                setRealName();

            } else if (type == 2 || type == 6) { //对方当事人
                addContact(3, null, null, listCustomerOPParty.get(id));//移除联系人
                dicKeyOPPartyList.remove(id);
                dicValueOPPartyList.remove(id);

                listCustomerOPParty.remove(id);
                updatePersonUI(type, dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
                setRealName();

            } else if (type == 3) {//其他当事人
                // The other-party branch does not call setRealName.
                addContact(3, null, null, listCustomerOther.get(id));//移除联系人
                dicKeyOtherList.remove(id);
                dicValueOtherList.remove(id);

                listCustomerOther.remove(id);
                updatePersonUI(type, dicKeyOtherList, dicValueOtherList, listCustomerOther);

            } else if (type == 4) {//律师移除
                // Removing an attorney also removes the first party with the same key. The
                // attorney key must be read before dicKeyAttorneyList.remove(id) below.
                if (!StringUtil.isEmpty(dicKeyPartyList)) {
                    for (int i = 0; i < dicKeyPartyList.size(); i++) {
                        if (dicKeyPartyList.get(i).equals(dicKeyAttorneyList.get(id))) {

                            dicKeyPartyList.remove(i);
                            dicValuePartyList.remove(i);

                            listCustomerParty.remove(i);
                            updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                            break;
                        }
                    }
                }
                addContact(3, null, null, listCustomerAttorney.get(id));//移除联系人
                dicKeyAttorneyList.remove(id);
                dicValueAttorneyList.remove(id);


                listCustomerAttorney.remove(id);
                updatePersonUI(type, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);

                setRealName();

            } else if (type == 10) {//相关公司
                addContact(3, null, null, listCustomerRelevanceCompany.get(id));//移除联系人

                dicKeyRelevanceCompanyList.remove(id);
                dicValueRelevanceCompanyList.remove(id);


                listCustomerRelevanceCompany.remove(id);
                updatePersonUI(type, dicKeyRelevanceCompanyList, dicValueRelevanceCompanyList, listCustomerRelevanceCompany);

                setRealName();

            }


            // Conflicts are rechecked only when both the party and the opposite-party lists still
            // have entries.
            if (!StringUtil.isEmpty(listCustomerParty) && !StringUtil.isEmpty(listCustomerOPParty))

            {
                getCaseConflict(listCustomerParty, listCustomerOPParty);//检验利益冲突
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
