package io.dcloud.lvbao.function.cases;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.sdk.android.tbrest.utils.StringUtils;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.CasePhaseMeasuresAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewContactAdapter;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Screen for creating a case. Each role (party, opposing party, other, lawyer, related company)
 * keeps three parallel lists. Index i in the key, value and customer lists always refers to the
 * same person.
 */
public class CreateCaseActivity extends BaseActivity  {

    @BindView(R.id.tv_more_coercive)
    TextView tvMoreCoercive;
    @BindView(R.id.layout_coercive)
    LinearLayout layoutCoercive;

    List<String> dicKeyPartyList = new ArrayList<>();
    List<String> dicValuePartyList = new ArrayList<>();
    List<CustomerObj> listCustomerParty = new ArrayList<>();

    List<String> dicKeyOPPartyList = new ArrayList<>();
    List<String> dicValueOPPartyList = new ArrayList<>();
    List<CustomerObj> listCustomerOPParty = new ArrayList<>();

    List<String> dicKeyOtherList = new ArrayList<>();
    List<String> dicValueOtherList = new ArrayList<>();
    List<CustomerObj> listCustomerOther = new ArrayList<>();

    //律师
    List<String> dicKeyAttorneyList = new ArrayList<>();
    List<String> dicValueAttorneyList = new ArrayList<>();
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();

    //关系企业
    List<String> dicKeyRelevanceCompanyList = new ArrayList<>();
    List<String> dicValueRelevanceCompanyList = new ArrayList<>();
    List<CustomerObj> listCustomerRelevanceCompany = new ArrayList<>();

    /**
     * 联系人
     */
    List<AddCasePartyBean> caseContactList = new ArrayList<>();
    NewContactAdapter contactAdapter = null;

    /**
     * 主协议
     */
    List<AddCaseContractBean> agreementList = new ArrayList<>();

    int count;
    AddCasePartyBean casePersonBean = null;

    private List list;
    List<CasePhaseMeasuresBean> casePhaseMeasuresList;
    CasePhaseMeasuresAdapter casePhaseMeasuresAdapter;

    public void checkAndAddFile(int pos, List<FileListBean> list){
        // When the agreement has no files yet, the whole incoming list is appended with no URL
        // check.
        if (StringUtil.isEmpty(agreementList.get(pos).getFileList())) {
            agreementList.get(pos).getFileList().addAll(list);
        } else {
            // 已包含的文件
            List<FileListBean> oldList = agreementList.get(pos).getFileList();
            // Files are matched by URL only. Incoming files whose URL is already attached are
            // dropped, but duplicates inside the incoming list itself are all kept.
            Set<String> set = new HashSet<>();
            for (FileListBean fileName : oldList) {
                set.add(fileName.getUrl());
            }

            // 添加没包含的文件
            List<FileListBean> tempList = new ArrayList<>();
            for (FileListBean fileListBean : list) {
                if (!set.contains(fileListBean.getUrl())) {
                    tempList.add(fileListBean);
                }
            }
            if (!StringUtil.isEmpty(tempList)) {
                agreementList.get(pos).getFileList().addAll(tempList);
            }
        }
    }


    public void casePhaseSort(){
        layoutCoercive.setVisibility(View.VISIBLE);
        tvMoreCoercive.setVisibility(View.GONE);
        // With zero or one measure, no sorting happens and the "more" link stays hidden.
        if (casePhaseMeasuresList.size() > 1) {
            // 排序
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Measures are sorted by measure time only on API 24 and up. Older devices show
                // them in their stored order. A null measure time makes the comparator throw.
                casePhaseMeasuresList = casePhaseMeasuresList.stream().sorted(Comparator.comparing(CasePhaseMeasuresBean::getMeasureTime)).collect(Collectors.toList());
            }
            tvMoreCoercive.setVisibility(View.VISIBLE);
        }
        // 展示
        casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);

    }


    public void setOtherPerson(boolean isLawyer, boolean isParty, boolean isOpParty, boolean isRelevantParty, boolean isRelevantCompany, boolean isRoleMatter, String customerId, String customerReturnName, CustomerObj customerObj){
        // The contact list is updated or extended for this customer before any role is checked, so
        // it changes even when every role flag is false.
        addContact(2, null, null, customerObj);
        if(isLawyer){
            // Lawyers match on id or on returned name. Every other role matches on id only. Only
            // the first match is replaced, and its display value is kept in step at the same
            // index.
            for (int i = 0; i < listCustomerAttorney.size(); i++) { // 判断是否包含数据
                if (listCustomerAttorney.get(i).getCustomerId().equals(customerId) || listCustomerAttorney.get(i).getCustomerName().equals(customerReturnName)) {
                    listCustomerAttorney.set(i, customerObj);
                    dicValueAttorneyList.set(i, customerReturnName);
                    break;
                }
            }
            // The setData and updatePersonUI type codes differ per role: lawyer 1 and 4, party 2
            // and 1, opposing party 3 and 2, related company 6 and 10.
            setData(1);
            updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);
            // When isRoleMatter is set, setRealName is skipped for the lawyer branch only. A later
            // true role flag still calls it.
            if(!isRoleMatter) {
                setRealName();
            }
        }
        if(isParty){
            for (int i = 0; i < listCustomerParty.size(); i++) { // 判断是否包含数据
                if (listCustomerParty.get(i).getCustomerId().equals(customerId)) {
                    listCustomerParty.set(i, customerObj);
                    dicValuePartyList.set(i, customerReturnName);
                    break;
                }
            }
            setData(2);
            updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
            setRealName();
        }
        if(isOpParty){
            for (int i = 0; i < listCustomerOPParty.size(); i++) { // 判断是否包含数据
                if (listCustomerOPParty.get(i).getCustomerId().equals(customerId)) {
                    listCustomerOPParty.set(i, customerObj);
                    dicValueOPPartyList.set(i, customerReturnName);
                    break;
                }
            }
            setData(3);
            updatePersonUI(2, dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
            setRealName();
        }
        if(isRelevantParty){
            for (int i = 0; i < listCustomerOther.size(); i++) { // 判断是否包含数据
                if (listCustomerOther.get(i).getCustomerId().equals(customerId)) {
                    listCustomerOther.set(i, customerObj);
                    dicValueOtherList.set(i, customerReturnName);
                    break;
                }
            }
            // The related-party branch rebuilds its views but calls neither setData nor
            // setRealName.
            updatePersonUI(3, dicKeyOtherList, dicValueOtherList, listCustomerOther);
        }
        if(isRelevantCompany){
            for (int i = 0; i < listCustomerRelevanceCompany.size(); i++) { // 判断是否包含数据
                if (listCustomerRelevanceCompany.get(i).getCustomerId().equals(customerId)) {
                    listCustomerRelevanceCompany.set(i, customerObj);
                    dicValueRelevanceCompanyList.set(i, customerReturnName);
                    break;
                }
            }
            setData(6);
            updatePersonUI(10, dicKeyRelevanceCompanyList, dicValueRelevanceCompanyList, listCustomerRelevanceCompany);
            setRealName();
        }
    }

    /**
     * 联系人
     * @param type 1：批量修改 | 2，修改单个联系人 3，删除联系人
     */
    public void addContact(int type, List<CustomerObj> selectMutipulCustomerList, List<CustomerObj> deleteMutipulCustomerList, CustomerObj selectSingleCustomer) {
            try {
                // Removals run before additions, so a customer in both lists ends up added back as
                // a new contact.
                if (type == 1) { //批量修改
                    /**
                     * 首先删除deleteMutipulCustomerList中所有的caseContactList
                     */
                    if (!StringUtil.isEmpty(deleteMutipulCustomerList)) {
                        for (int i = 0; i < caseContactList.size(); i++) {
                            if(!StringUtil.isEmpty(caseContactList.get(i).getCustomerId())) {
                                // An entry is removed when its customerId appears anywhere in the
                                // JSON text of the delete list, not only when it equals a
                                // customer's id exactly. Entries with an empty customerId are
                                // never removed here.
                                if(new Gson().toJson(deleteMutipulCustomerList).contains(caseContactList.get(i).getCustomerId())) {
                                    caseContactList.remove(i);
                                    // Step back after removing so the element that moved into slot
                                    // i is checked on the next pass instead of being skipped.
                                    i--;
                                }
                            }
                        }
                    }

                    if (!StringUtil.isEmpty(selectMutipulCustomerList)) {
                        for (int i = 0; i < selectMutipulCustomerList.size(); i++) { //判断部分交互(非本地反显示添加联系人)
                            // The JSON substring test only picks update or append. If the id shows
                            // up in the text but no entry matches it exactly below, the customer
                            // is neither updated nor added.
                            if (!StringUtil.isEmpty(caseContactList) && new Gson().toJson(caseContactList).contains(selectMutipulCustomerList.get(i).getCustomerId())) { //直接覆盖原数据
                                for (int j = 0; j < caseContactList.size(); j++) {
                                    if (!StringUtil.isEmpty(selectMutipulCustomerList.get(i).getCustomerId()) && caseContactList.get(j).getCustomerId().equals(selectMutipulCustomerList.get(i).getCustomerId())) {
                                        caseContactList.get(j).setAddress(selectMutipulCustomerList.get(i).getAddress());
                                        caseContactList.get(j).setCompanyId(selectMutipulCustomerList.get(i).getCompanyId());
                                        caseContactList.get(j).setCompanyType(selectMutipulCustomerList.get(i).getCompanyType());
                                        caseContactList.get(j).setCompanyTypeName(selectMutipulCustomerList.get(i).getCompanyTypeName());
                                        caseContactList.get(j).setEconKind(selectMutipulCustomerList.get(i).getEconKind());
                                        caseContactList.get(j).setListed(selectMutipulCustomerList.get(i).getListed());
                                        caseContactList.get(j).setEmail(selectMutipulCustomerList.get(i).getEmail());
                                        caseContactList.get(j).setIdNo(selectMutipulCustomerList.get(i).getIdNo());
                                        caseContactList.get(j).setLicense(selectMutipulCustomerList.get(i).getLicense());
                                        caseContactList.get(j).setNoCreditCodeFlag(selectMutipulCustomerList.get(i).getNoCreditCodeFlag());
                                        caseContactList.get(j).setPhoneNo(selectMutipulCustomerList.get(i).getPhoneNo());
                                        caseContactList.get(j).setIdentity(selectMutipulCustomerList.get(i).getIdentity());
                                        caseContactList.get(j).setIsCompany(selectMutipulCustomerList.get(i).getCompany());
                                        if (selectMutipulCustomerList.get(i).getCompany() != null && selectMutipulCustomerList.get(i).getCompany()) {
                                            caseContactList.get(j).setJobPosition(selectMutipulCustomerList.get(i).getJobPosition());
                                            caseContactList.get(j).setName(selectMutipulCustomerList.get(i).getLegalPerson());
                                        } else {
                                            caseContactList.get(j).setName(selectMutipulCustomerList.get(i).getCustomerName());
                                        }
                                        break;
                                    }
                                }
                            } else {
                                casePersonBean = new AddCasePartyBean();
                                // getCompany() is unboxed directly here. A null flag throws, the
                                // catch below logs it, and the adapter is not refreshed. An
                                // identity of "2" also takes the company branch, using the legal
                                // person as the contact name.
                                if (selectMutipulCustomerList.get(i).getCompany() || (!StringUtils.isEmpty(selectMutipulCustomerList.get(i).getIdentity()) && selectMutipulCustomerList.get(i).getIdentity().equals("2"))) {
                                    if (StringUtil.isEmpty(selectMutipulCustomerList.get(i).getLegalPerson())) {
                                        // This leaves the whole method, not just this customer.
                                        // Later customers in the batch are not handled, and the
                                        // adapter is not refreshed with changes already made.
                                        return;
                                    }
                                    casePersonBean.setJobPosition(selectMutipulCustomerList.get(i).getJobPosition());
                                    casePersonBean.setName(selectMutipulCustomerList.get(i).getLegalPerson());
                                } else {
                                    casePersonBean.setName(selectMutipulCustomerList.get(i).getCustomerName());
                                }
                                casePersonBean.setAddress(selectMutipulCustomerList.get(i).getAddress());
                                casePersonBean.setCompanyId(selectMutipulCustomerList.get(i).getCompanyId());
                                casePersonBean.setCustomerId(selectMutipulCustomerList.get(i).getCustomerId());
                                casePersonBean.setCompanyType(selectMutipulCustomerList.get(i).getCompanyType());
                                casePersonBean.setCompanyTypeName(selectMutipulCustomerList.get(i).getCompanyTypeName());
                                casePersonBean.setEconKind(selectMutipulCustomerList.get(i).getEconKind());
                                casePersonBean.setListed(selectMutipulCustomerList.get(i).getListed());
                                casePersonBean.setEmail(selectMutipulCustomerList.get(i).getEmail());
                                casePersonBean.setIdNo(selectMutipulCustomerList.get(i).getIdNo());
                                casePersonBean.setLicense(selectMutipulCustomerList.get(i).getLicense());
                                casePersonBean.setNoCreditCodeFlag(selectMutipulCustomerList.get(i).getNoCreditCodeFlag());
                                casePersonBean.setPhoneNo(selectMutipulCustomerList.get(i).getPhoneNo());
                                casePersonBean.setIsCompany(selectMutipulCustomerList.get(i).getCompany());
                                // Every contact created by this method gets identity "5", whatever
                                // identity the customer had.
                                casePersonBean.setIdentity("5");
                                caseContactList.add(casePersonBean);
                            }
                        }
                    }
                } else if (type == 2) {
                    if (selectSingleCustomer != null) {
                        // Uses the same JSON substring test as the batch path. The exact match
                        // below also needs both ids to be non-empty.
                        if (!StringUtil.isEmpty(caseContactList) && new Gson().toJson(caseContactList).contains(selectSingleCustomer.getCustomerId())) { //直接覆盖原数据
                            for (int j = 0; j < caseContactList.size(); j++) {
                                if (!StringUtil.isEmpty(caseContactList.get(j).getCustomerId()) && !StringUtil.isEmpty(selectSingleCustomer.getCustomerId()) && caseContactList.get(j).getCustomerId().equals(selectSingleCustomer.getCustomerId())) {
                                    caseContactList.get(j).setAddress(selectSingleCustomer.getAddress());
                                    caseContactList.get(j).setCompanyId(selectSingleCustomer.getCompanyId());
                                    caseContactList.get(j).setCompanyType(selectSingleCustomer.getCompanyType());
                                    caseContactList.get(j).setCompanyTypeName(selectSingleCustomer.getCompanyTypeName());
                                    caseContactList.get(j).setEconKind(selectSingleCustomer.getEconKind());
                                    caseContactList.get(j).setListed(selectSingleCustomer.getListed());
                                    caseContactList.get(j).setEmail(selectSingleCustomer.getEmail());
                                    caseContactList.get(j).setIdNo(selectSingleCustomer.getIdNo());
                                    caseContactList.get(j).setLicense(selectSingleCustomer.getLicense());
                                    caseContactList.get(j).setNoCreditCodeFlag(selectSingleCustomer.getNoCreditCodeFlag());
                                    caseContactList.get(j).setPhoneNo(selectSingleCustomer.getPhoneNo());
                                    caseContactList.get(j).setIsCompany(selectSingleCustomer.getCompany());
                                    if (selectSingleCustomer.getCompany() != null && selectSingleCustomer.getCompany()) {
                                        caseContactList.get(j).setJobPosition(selectSingleCustomer.getJobPosition());
                                        caseContactList.get(j).setName(selectSingleCustomer.getLegalPerson());
                                    } else {
                                        caseContactList.get(j).setName(selectSingleCustomer.getCustomerName());
                                    }
                                    break;
                                }
                            }
                        } else {
                            casePersonBean = new AddCasePartyBean();

                            if (selectSingleCustomer.getCompany() || (!StringUtil.isEmpty(selectSingleCustomer.getIdentity()) && selectSingleCustomer.getIdentity().equals("2"))) {
                                if (StringUtil.isEmpty(selectSingleCustomer.getLegalPerson())) {
                                    // A company without a legal person is not added, and the
                                    // adapter refresh at the end is skipped.
                                    return;
                                }
                                casePersonBean.setJobPosition(selectSingleCustomer.getJobPosition());
                                casePersonBean.setName(selectSingleCustomer.getLegalPerson());
                            } else {
                                casePersonBean.setName(selectSingleCustomer.getCustomerName());
                            }
                            casePersonBean.setAddress(selectSingleCustomer.getAddress());
                            casePersonBean.setCompanyId(selectSingleCustomer.getCompanyId());
                            casePersonBean.setCustomerId(selectSingleCustomer.getCustomerId());
                            casePersonBean.setCompanyType(selectSingleCustomer.getCompanyType());
                            casePersonBean.setCompanyTypeName(selectSingleCustomer.getCompanyTypeName());
                            casePersonBean.setEconKind(selectSingleCustomer.getEconKind());
                            casePersonBean.setListed(selectSingleCustomer.getListed());
                            casePersonBean.setEmail(selectSingleCustomer.getEmail());
                            casePersonBean.setIdNo(selectSingleCustomer.getIdNo());
                            casePersonBean.setLicense(selectSingleCustomer.getLicense());
                            casePersonBean.setNoCreditCodeFlag(selectSingleCustomer.getNoCreditCodeFlag());
                            casePersonBean.setPhoneNo(selectSingleCustomer.getPhoneNo());
                            casePersonBean.setIsCompany(selectSingleCustomer.getCompany());
                            casePersonBean.setIdentity("5");
                            caseContactList.add(casePersonBean);
                        }
                    }
                } else if (type == 3) {
                    if (selectSingleCustomer != null) {
                        // Only the first contact with the same non-empty customerId is removed.
                        for (int j = 0; j < caseContactList.size(); j++) {
                            if (!StringUtil.isEmpty(caseContactList.get(j).getCustomerId()) && !StringUtil.isEmpty(selectSingleCustomer.getCustomerId()) && caseContactList.get(j).getCustomerId().equals(selectSingleCustomer.getCustomerId())) {
                                caseContactList.remove(j);
                                break;
                            }
                        }
                    }
                }
                // Reached only when no branch returned early and nothing threw. Any other type
                // value just hands the unchanged list back to the adapter.
                contactAdapter.setData(caseContactList);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.longLog("tljerror", "e:" + e.toString());
            }
    }

    /**
     * 更新律师/当事人/对方当事人UI
     *
     * @param type           需要更新的模块类型
     * @param dicKeyList     模块顶部提示名称集合
     * @param dicValueList   模块对应输入框显示内容
     * @param customerIdList 模块对应所有数据
     */
    public void updatePersonUI(int type, List<String> dicKeyList, List<String> dicValueList, List<CustomerObj> customerIdList) {
        // Old views are cleared and count reset before rebuilding, so repeated calls do not stack
        // duplicate rows.
        removeAllViewData(type);
        count = 0;
        // If any of the three lists is empty, the module is left cleared with no rows.
        if (!StringUtil.isEmpty(dicKeyList) && !StringUtil.isEmpty(dicValueList) && !StringUtil.isEmpty(customerIdList)) {
            // Iterates by the key list's size. The value and customer lists must be at least that
            // long, or get(i) throws. For example, 3 keys with 2 values fails on the third row.
            for (int i = 0; i < dicKeyList.size(); i++) {
                addViewParty(type, i, dicKeyList.size(), dicKeyList.get(i), dicValueList
                        .get(i), customerIdList.get(i));
            }
        }
    }


}
