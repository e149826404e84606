package io.dcloud.lvbao.function.advancecase;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.CasePhaseMeasuresAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewContactAdapter;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Screen for creating a case in advance. It keeps per-role person lists, a shared contact list and
 * a short list of coercive measures.
 */
public class AdvanceCreateCaseActivity extends BaseActivity {
    @BindView(R.id.layout_coercive)
    LinearLayout layoutCoercive;
    @BindView(R.id.tv_more_coercive)
    TextView tvMoreCoercive;
    CasePhaseMeasuresAdapter casePhaseMeasuresAdapter;

    List<CasePhaseMeasuresBean> casePhaseMeasuresList;

    //当事人
    List<String> dicKeyPartyList=new ArrayList<>();
    /**
     * For each role, the key, value and customer lists are index-aligned: entry i of each
     * describes the same person.
     */
    List<String>dicValuePartyList=new ArrayList<>();
    List<CustomerObj>listCustomerParty=new ArrayList<>();

    //利害关系人
    List<String> dicKeyOPPartyList=new ArrayList<>();
    List<String>dicValueOPPartyList=new ArrayList<>();
    List<CustomerObj>listCustomerOPParty=new ArrayList<>();

    List<String> dicKeyOtherList=new ArrayList<>();
    List<String>dicValueOtherList=new ArrayList<>();
    List<CustomerObj>listCustomerOther=new ArrayList<>();

    //代理律师
    List<String> dicKeyAttorneyList=new ArrayList<>();
    List<String>dicValueAttorneyList=new ArrayList<>();
    List<CustomerObj>listCustomerAttorney=new ArrayList<>();

    //关联公司
    List<String> dicKeyRelevanceCompanyList=new ArrayList<>();
    List<String>dicValueRelevanceCompanyList=new ArrayList<>();
    List<CustomerObj>listCustomerRelevanceCompany=new ArrayList<>();
    List<AddCasePartyBean> caseContactList=new ArrayList<>();
    NewContactAdapter contactAdapter=null;

    AddCasePartyBean casePersonBean=null;
    private List list;
    int count;

    /**
     * 按措施时间排序，最多展示前两条
     */
    public void sort() {
        // The section is shown even when the list is empty; the "more" link appears only for two
        // or more measures.
        layoutCoercive.setVisibility(View.VISIBLE);
        tvMoreCoercive.setVisibility(View.GONE);
        if (casePhaseMeasuresList.size() > 1) {
            // Below Android N the list keeps its incoming order and is still cut to two entries.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                // The sorted result is a new list, so other holders of the old reference keep the
                // unsorted order.
                casePhaseMeasuresList = casePhaseMeasuresList.stream().sorted(Comparator.comparing(CasePhaseMeasuresBean::getMeasureTime))
                        .collect(Collectors.toList());
            }
            tvMoreCoercive.setVisibility(View.VISIBLE);

        }
        // With two or more measures, only indexes 0 and 1 are shown. For example, 5 measures show
        // 2 plus the "more" link. subList is a view backed by casePhaseMeasuresList.
        casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size()>1?casePhaseMeasuresList.subList(0,2):casePhaseMeasuresList);

    }

    /**
     * 更新已编辑的人员信息
     * @param isAttorney 代理律师
     * @param isParty 当事人
     * @param isOPParty 利害关系人
     * @param isOther 其他人
     * @param isRelevanceCompany 关联公司
     * @param partyFlag 被替换人员的customerId
     * @param Keywords 对应的显示值
     * @param caseAddCompanyResponse 新的人员信息
     */
    public void setOtherPerson(boolean isAttorney,boolean isParty,boolean isOPParty,boolean isOther,boolean isRelevanceCompany,String partyFlag,String Keywords,
                               CustomerObj caseAddCompanyResponse) {

        // The contact list is added to or refreshed before the role lists are touched, so it is
        // updated even when no role flag is set or no id matches.
        addContact(2,null,null,caseAddCompanyResponse);
        //重新定义序号
        if (isAttorney) {

            // Only the first entry whose customerId equals partyFlag is replaced; its display
            // value at the same index is replaced with it. With no match, only the refresh below
            // runs.
            for (int i = 0; i < listCustomerAttorney.size(); i++) {
                if(listCustomerAttorney.get(i).getCustomerId().equals(partyFlag)) {
                    listCustomerAttorney.set(i,caseAddCompanyResponse);
                    dicValueAttorneyList.set(i,Keywords);
                    break;
                }
            }
            setData(1);
            updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList,listCustomerAttorney);
            setRealName();

        }
        if (isParty) {
            for (int i = 0; i < listCustomerParty.size(); i++) {
                if(listCustomerParty.get(i).getCustomerId().equals(partyFlag)) {
                    listCustomerParty.set(i,caseAddCompanyResponse);
                    dicValuePartyList.set(i,Keywords);
                    break;
                }
            }
            setData(2);
            updatePersonUI(1, dicKeyPartyList, dicValuePartyList,listCustomerParty);
            setRealName();

        }
        if (isOPParty) {

            for (int i = 0; i < listCustomerOPParty.size(); i++) {
                if(listCustomerOPParty.get(i).getCustomerId().equals(partyFlag)) {
                    listCustomerOPParty.set(i,caseAddCompanyResponse);
                    dicValueOPPartyList.set(i,Keywords);
                    break;
                }
            }
            setData(3);
            updatePersonUI(2, dicKeyOPPartyList, dicValueOPPartyList,listCustomerOPParty);
            setRealName();

        }
        if (isOther) {
            for (int i = 0; i < listCustomerOther.size(); i++) {
                if(listCustomerOther.get(i).getCustomerId().equals(partyFlag)) {
                    listCustomerOther.set(i,caseAddCompanyResponse);
                    dicValueOtherList.set(i,Keywords);
                    break;
                }
            }
            // The "other" role only rebuilds its views; unlike the other roles it calls neither
            // setData nor setRealName.
            updatePersonUI(3, dicKeyOtherList, dicValueOtherList,listCustomerOther);
        }
        if (isRelevanceCompany) {
            for (int i = 0; i < listCustomerRelevanceCompany.size(); i++) {
                if(listCustomerRelevanceCompany.get(i).getCustomerId().equals(partyFlag)) {
                    listCustomerRelevanceCompany.set(i,caseAddCompanyResponse);
                    dicValueRelevanceCompanyList.set(i,Keywords);
                    break;
                }
            }
            setData(6);
            updatePersonUI(10, dicKeyRelevanceCompanyList, dicValueRelevanceCompanyList,listCustomerRelevanceCompany);
            setRealName();

        }
    }

    /**
     * 当事人——联系人
     */
    public void addContact(int temFlag,List<CustomerObj>addData,List<CustomerObj>delData,CustomerObj obj){
        // Any exception is logged and swallowed, which also skips the adapter refresh at the end.
        try {
            //先进行移除再添加
            if(temFlag==1) {
                //删除授权人
                if (!StringUtil.isEmpty(delData)) {
                    for (int j = 0; j < caseContactList.size(); j++) {
                        if(!StringUtil.isEmpty(caseContactList.get(j).getCustomerId())) {
                            // Membership is tested against the JSON text of delData, so a contact
                            // is removed when its id appears anywhere in that text.
                            if(new Gson().toJson(delData).contains(caseContactList.get(j).getCustomerId())) {
                                caseContactList.remove(j);
                                // Step the index back after a removal so the element that shifted
                                // into slot j is checked too.
                                j--;
                            }
                        }
                    }
                }
                //保存授权人
                if (!StringUtil.isEmpty(addData)) {
                    for (int i = 0; i < addData.size(); i++) {
                        // New ids get a fresh entry with identity "5"; ids already found in the
                        // JSON text of caseContactList are updated in place instead.
                        if (StringUtil.isEmpty(caseContactList) || !new Gson().toJson(caseContactList).contains(addData.get(i).getCustomerId())) {
                            casePersonBean = new AddCasePartyBean();
                            casePersonBean.setAddress(addData.get(i).getAddress());
                            casePersonBean.setCompanyId(addData.get(i).getCompanyId());
                            casePersonBean.setCustomerId(addData.get(i).getCustomerId());
                            casePersonBean.setEmail(addData.get(i).getEmail());
                            casePersonBean.setIdNo(addData.get(i).getIdNo());
                            casePersonBean.setLicense(addData.get(i).getLicense());
                            casePersonBean.setPhoneNo(addData.get(i).getPhoneNo());
                            casePersonBean.setIsCompany(addData.get(i).getCompany() == null ? false : addData.get(i).getCompany());
                            if (addData.get(i).getCompany() != null && addData.get(i).getCompany()) {
                                casePersonBean.setJobPosition(addData.get(i).getJobPosition());
                                casePersonBean.setName(addData.get(i).getLegalPerson());
                            } else {
                                casePersonBean.setName(addData.get(i).getCustomerName());
                            }
                            casePersonBean.setIdentity("5");
                            caseContactList.add(casePersonBean);
                        }else {
                            for (int j = 0; j < caseContactList.size(); j++) {
                                if(!StringUtil.isEmpty(addData.get(i).getCustomerId())) {
                                    if (caseContactList.get(j).getCustomerId().equals(addData.get(i).getCustomerId())) {
                                        caseContactList.get(j).setAddress(addData.get(i).getAddress());
                                        caseContactList.get(j).setCompanyId(addData.get(i).getCompanyId());
                                        caseContactList.get(j).setEmail(addData.get(i).getEmail());
                                        caseContactList.get(j).setIdNo(addData.get(i).getIdNo());
                                        caseContactList.get(j).setLicense(addData.get(i).getLicense());
                                        caseContactList.get(j).setPhoneNo(addData.get(i).getPhoneNo());
                                        // Unlike the add path, an update copies identity from the
                                        // customer rather than forcing "5".
                                        caseContactList.get(j).setIdentity(addData.get(i).getIdentity());
                                        caseContactList.get(j).setIsCompany(addData.get(i).getCompany() == null ? false : addData.get(i).getCompany());
                                        if (addData.get(i).getCompany() != null && addData.get(i).getCompany()) {
                                            caseContactList.get(j).setJobPosition(addData.get(i).getJobPosition());
                                            caseContactList.get(j).setName(addData.get(i).getLegalPerson());
                                        } else {
                                            caseContactList.get(j).setName(addData.get(i).getCustomerName());
                                        }
                                        break;
                                    }

                                }
                            }
                        }

                    }
                }
            }else if(temFlag==2){
                //新增的话判断是否已经存在，避免重复调用
                if(obj!=null) {
                    // Guards against adding the same customer twice when this is called
                    // repeatedly; a match by id updates the existing entry and leaves its identity
                    // unchanged.
                    if (StringUtil.isEmpty(caseContactList) || !new Gson().toJson(caseContactList).contains(obj.getCustomerId())) {
                        casePersonBean = new AddCasePartyBean();
                        casePersonBean.setAddress(obj.getAddress());
                        casePersonBean.setCompanyId(obj.getCompanyId());
                        casePersonBean.setCustomerId(obj.getCustomerId());
                        casePersonBean.setEmail(obj.getEmail());
                        casePersonBean.setIdNo(obj.getIdNo());
                        casePersonBean.setLicense(obj.getLicense());
                        casePersonBean.setPhoneNo(obj.getPhoneNo());
                        casePersonBean.setIsCompany(obj.getCompany() == null ? false : obj.getCompany());
                        if (obj.getCompany() != null && obj.getCompany()) {
                            casePersonBean.setJobPosition(obj.getJobPosition());
                            casePersonBean.setName(obj.getLegalPerson());
                        } else {
                            casePersonBean.setName(obj.getCustomerName());
                        }
                        casePersonBean.setIdentity("5");
                        caseContactList.add(casePersonBean);
                    } else {
                        for (int i = 0; i < caseContactList.size(); i++) {
                            if (!StringUtil.isEmpty(caseContactList.get(i).getCustomerId()) && !StringUtil.isEmpty(obj.getCustomerId())) {
                                if (caseContactList.get(i).getCustomerId().equals(obj.getCustomerId())) {
                                    caseContactList.get(i).setAddress(obj.getAddress());
                                    caseContactList.get(i).setCompanyId(obj.getCompanyId());
                                    caseContactList.get(i).setEmail(obj.getEmail());
                                    caseContactList.get(i).setIdNo(obj.getIdNo());
                                    caseContactList.get(i).setLicense(obj.getLicense());
                                    caseContactList.get(i).setPhoneNo(obj.getPhoneNo());
                                    caseContactList.get(i).setIsCompany(obj.getCompany() == null ? false : obj.getCompany());
                                    if (obj.getCompany() != null && obj.getCompany()) {
                                        caseContactList.get(i).setJobPosition(obj.getJobPosition());
                                        caseContactList.get(i).setName(obj.getLegalPerson());
                                    } else {
                                        caseContactList.get(i).setName(obj.getCustomerName());
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            } else if (temFlag==3){
                //移除对应的联系人
                if(obj!=null) {
                    // Removes only the first contact with a matching id; contacts without an id
                    // are never removed here.
                    for (int i = 0; i < caseContactList.size(); i++) {
                        if (!StringUtil.isEmpty(caseContactList.get(i).getCustomerId()) && !StringUtil.isEmpty(obj.getCustomerId())) {
                            if (caseContactList.get(i).getCustomerId().equals(obj.getCustomerId())) {
                                caseContactList.remove(i);
                                break;
                            }
                        }
                    }
                }
            }
            // Any temFlag other than 1, 2 or 3 leaves the list unchanged but still refreshes the
            // adapter.
            contactAdapter.setData(caseContactList);

        }catch (Exception e){
            e.printStackTrace();
            LogUtil.longLog("tljerror","e:"+e.toString());

        }
    }


    /**
     * @param temflag 人员类型
     * @param dicKeys
     * @param dicValues
     * @param listCustomers
     */
    public void updatePersonUI(int temflag,List<String> dicKeys, List<String> dicValues, List<CustomerObj> listCustomers) {
        // Existing views for this role are cleared first so a rebuild never leaves duplicates.
        removeAllViewData(temflag);
        // count is reset before the views are re-added.
        count=0;
        // If any of the three lists is empty the role is left with no views.
        if (!StringUtil.isEmpty(dicKeys) && !StringUtil.isEmpty(dicValues) && !StringUtil.isEmpty(listCustomers)) {
            for (int i = 0; i < dicKeys.size(); i++) {
                // Iterates over dicKeys, so dicValues and listCustomers must be at least as long
                // as dicKeys.
                addViewParty(temflag,i, dicKeys.size(), dicKeys.get(i), dicValues.get(i), listCustomers.get(i));
            }
        }
    }
}
