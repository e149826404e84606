/*
 * Response whose single list field groups three collections: invoices, customers, and contract
 * groups. Each contract group pairs case parties with contracts. The classes here expose getters
 * only, so their values come from direct field population. The wrapper and each list are null when
 * the response leaves them out.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.InvoiceBean;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;

import java.util.List;

public class OCRCustomerRes extends BaseResult {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private List<InvoiceBean> invoiceList;
        private List<OCRCustomerBean> customerList;
        private List<ContractListBean> contractList;

        public List<InvoiceBean> getInvoiceList() {
            return invoiceList;
        }

        public List<OCRCustomerBean> getCustomerList() {
            return customerList;
        }

        public List<ContractListBean> getContractList() {
            return contractList;
        }
    }

    /**
     * Pairs a party list with a contract list inside one group; nothing here ties their lengths or
     * order to each other.
     */
    public static class ContractListBean {
        private List<AddCasePartyBean> casePartyList;
        private List<AddCaseContractBean> contractList;

        public List<AddCasePartyBean> getCasePartyList() {
            return casePartyList;
        }

        public List<AddCaseContractBean> getContractList() {
            return contractList;
        }
    }
}
