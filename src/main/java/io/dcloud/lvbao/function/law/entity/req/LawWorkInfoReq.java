/*
 * Serializable request object for law work-task calls. It holds case, task-detail, flow and user
 * IDs, a status, paging values and several flags, plus a nested approval payload and a list of
 * key-value pairs. Each constructor fills only the fields for one kind of call and leaves the rest
 * null, except the primitive suspendFlag, which defaults to false. page, limit and the feedback,
 * concurrent and approval flags are stored boxed but read through primitive getters, so each must
 * be set before its getter is called. Their setters take primitives, so they never store null.
 */
package io.dcloud.lvbao.function.law.entity.req;

import java.io.Serializable;
import java.util.List;

public class LawWorkInfoReq implements Serializable {

    /**
     * Boxed paging values. Only the (caseId, type, page, limit) constructor or the setters fill
     * them, and getPage and getLimit unbox them.
     */
    private Integer page;
    private Integer limit;

    private String type;
    /**
     * Boxed flags that stay null until set. Only the seven-argument constructor sets feedbackFlag.
     * The six- and seven-argument constructors set concurrentFlag. approvalFlag is set by those
     * two and by the overload with a trailing int. Each setter also sets its own flag.
     */
    private Boolean feedbackFlag;
    private Boolean concurrentFlag;
    private Boolean approvalFlag;

    /**
     * Approval payload, set only by the (status, taskDetailId, approvalDto) constructor or
     * setApprovalDto. It is held as the reference passed in.
     */
    private ApprovalDtoBean approvalDto;
    /**
     * Primitive, so it reads false on every instance that never sets it, unlike the boxed flags
     * above.
     */
    private boolean suspendFlag;
    private String fromUser;
    private String taskDetailName;

    private String companyId;

    private String flowDefinitionId;
    private String taskDetailId;//任务详情ID

    private String status;
    private String caseId;
    /**
     * Set only by the two-String constructor, where it follows status.
     */
    private String taskDetailCheckId;

    private String userId;
    private String flowTaskId;

    private Boolean detailReturn;

    private String taskId;

    /**
     * Held exactly as passed to the (taskId, caseId, list) constructor or the setter.
     */
    private List<KeyValueEntityBean> keyValueEntityBeanList;

    /**
     * Builds a request that carries extra key-value data for one task of a case; no other field is
     * set.
     */
    public LawWorkInfoReq(String taskId, String caseId, List<KeyValueEntityBean> keyValueEntityBeanList) {
        this.taskId = taskId;
        this.caseId = caseId;
        this.keyValueEntityBeanList = keyValueEntityBeanList;
    }

    // the leading int only selects this overload
    public LawWorkInfoReq(int updateStatus, String status, String userId, String flowTaskId, String caseId) {
        this.status = status;
        this.userId = userId;
        this.flowTaskId = flowTaskId;
        this.caseId = caseId;
    }

    // the leading int only selects this overload
    public LawWorkInfoReq(int updateStatus, String status, String taskDetailId) {
        this.status = status;
        this.taskDetailId = taskDetailId;
    }

    /**
     * Paging query whose int arguments are autoboxed into the Integer fields. For example, page 1
     * and limit 10 make getPage return 1 and getLimit return 10.
     */
    public LawWorkInfoReq(String caseId, String type, int page, int limit) {
        this.caseId = caseId;
        this.type = type;
        this.page = page;
        this.limit = limit;
    }

    /**
     * Unboxes page, so this throws NullPointerException unless the paging constructor or setPage
     * has stored a value.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Same rule as getPage, applied to limit.
     */
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Unboxes feedbackFlag. Only the seven-argument constructor and setFeedbackFlag assign it;
     * otherwise this throws NullPointerException.
     */
    public boolean isFeedbackFlag() {
        return feedbackFlag;
    }

    public void setFeedbackFlag(boolean feedbackFlag) {
        this.feedbackFlag = feedbackFlag;
    }

    /**
     * Unboxes concurrentFlag, which is valid only after the six- or seven-argument constructor or
     * setConcurrentFlag.
     */
    public boolean isConcurrentFlag() {
        return concurrentFlag;
    }

    public void setConcurrentFlag(boolean concurrentFlag) {
        this.concurrentFlag = concurrentFlag;
    }

    /**
     * Unboxes approvalFlag. It is valid only after the six- or seven-argument constructor, the
     * (status, taskDetailId, approvalFlag, int) overload, or setApprovalFlag.
     */
    public boolean isApprovalFlag() {
        return approvalFlag;
    }

    public void setApprovalFlag(boolean approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFlowTaskId() {
        return flowTaskId;
    }

    public void setFlowTaskId(String flowTaskId) {
        this.flowTaskId = flowTaskId;
    }

    public boolean isSuspendFlag() {
        return suspendFlag;
    }

    /**
     * Only the constructors taking a detailReturn argument or setDetailReturn set detailReturn.
     * Any other instance throws here.
     */
    public boolean isDetailReturn() {
        return detailReturn;
    }

    public void setDetailReturn(boolean detailReturn) {
        this.detailReturn = detailReturn;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this request.
     */
    public List<KeyValueEntityBean> getKeyValueEntityBeanList() {
        return keyValueEntityBeanList;
    }

    public void setKeyValueEntityBeanList(List<KeyValueEntityBean> keyValueEntityBeanList) {
        this.keyValueEntityBeanList = keyValueEntityBeanList;
    }

    public void setSuspendFlag(boolean suspendFlag) {
        this.suspendFlag = suspendFlag;
    }

    public ApprovalDtoBean getApprovalDto() {
        return approvalDto;
    }

    public void setApprovalDto(ApprovalDtoBean approvalDto) {
        this.approvalDto = approvalDto;
    }

    //set suspendFlag
    public LawWorkInfoReq(boolean suspendFlag, String taskDetailId) {
        this.suspendFlag = suspendFlag;
        this.taskDetailId = taskDetailId;
    }

    // the trailing int only selects this overload
    public LawWorkInfoReq(String status, String taskDetailId, boolean approvalFlag, int updateApprovalFlag) {
        this.status = status;
        this.taskDetailId = taskDetailId;
        this.approvalFlag = approvalFlag;
    }

    /**
     * The approval payload is built separately through its setters and passed in whole.
     */
    public LawWorkInfoReq(String status, String taskDetailId, ApprovalDtoBean approvalDto) {
        this.status = status;
        this.taskDetailId = taskDetailId;
        this.approvalDto = approvalDto;
    }

    /**
     * With two String arguments the second is the task detail check ID, not taskDetailId. One
     * String goes to taskDetailId, and three go to caseId, companyId and flowDefinitionId. So the
     * argument count alone picks which fields the values land in.
     */
    public LawWorkInfoReq(String status, String taskDetailCheckId) {
        this.status = status;
        this.taskDetailCheckId = taskDetailCheckId;
    }

    /**
     * Same as the seven-argument form but leaves feedbackFlag null.
     */
    public LawWorkInfoReq(String taskDetailId, String status, String fromUser, String taskDetailName, boolean approvalFlag, boolean concurrentFlag) {
        this.taskDetailId = taskDetailId;
        this.status = status;
        this.fromUser = fromUser;
        this.taskDetailName = taskDetailName;
        this.approvalFlag = approvalFlag;
        this.concurrentFlag = concurrentFlag;
    }

    public LawWorkInfoReq(String taskDetailId, String status, String fromUser, String taskDetailName, boolean approvalFlag, boolean concurrentFlag, boolean feedbackFlag) {
        this.taskDetailId = taskDetailId;
        this.status = status;
        this.fromUser = fromUser;
        this.taskDetailName = taskDetailName;
        this.approvalFlag = approvalFlag;
        this.concurrentFlag = concurrentFlag;
        this.feedbackFlag = feedbackFlag;
    }

    /**
     * Same as the four-argument form but leaves detailReturn null.
     */
    public LawWorkInfoReq(String caseId, String companyId, String flowDefinitionId) {
        this.caseId = caseId;
        this.companyId = companyId;
        this.flowDefinitionId = flowDefinitionId;
    }

    public LawWorkInfoReq(String caseId, String companyId, String flowDefinitionId, boolean detailReturn) {
        this.caseId = caseId;
        this.companyId = companyId;
        this.flowDefinitionId = flowDefinitionId;
        this.detailReturn = detailReturn;
    }

    /**
     * Takes five arguments with caseId first. The other five-argument overload starts with an int
     * and takes status, userId, flowTaskId and caseId in that order, so the first argument's type
     * decides how the Strings are read.
     */
    public LawWorkInfoReq(String caseId, String companyId, String status, String taskDetailId, boolean suspendFlag) {
        this.caseId = caseId;
        this.companyId = companyId;
        this.status = status;
        this.taskDetailId = taskDetailId;
        this.suspendFlag = suspendFlag;
    }

    public LawWorkInfoReq(String caseId,boolean detailReturn) {
        this.caseId = caseId;
        this.detailReturn = detailReturn;
    }

    public LawWorkInfoReq(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public String getTaskDetailCheckId() {
        return taskDetailCheckId;
    }

    public void setTaskDetailCheckId(String taskDetailCheckId) {
        this.taskDetailCheckId = taskDetailCheckId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFlowDefinitionId() {
        return flowDefinitionId;
    }

    public void setFlowDefinitionId(String flowDefinitionId) {
        this.flowDefinitionId = flowDefinitionId;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getTaskDetailName() {
        return taskDetailName;
    }

    public void setTaskDetailName(String taskDetailName) {
        this.taskDetailName = taskDetailName;
    }

    /**
     * Approval payload holding a status, business ID, type, company ID and a separate companyIdX,
     * the approval items and the user IDs to copy. It has only the implicit no-argument
     * constructor, so it is filled through setters before being handed to the outer request.
     */
    public static class ApprovalDtoBean implements Serializable {

        private String companyId;
        private String approvalStatus;
        private String businessId;
        /**
         * Approval steps, each carrying its own sort value; the list is stored and returned by
         * reference.
         */
        private List<ItemListBean> itemList;
        private List<String> copyUserIdList;
        private String companyIdX;
        private String type;

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public List<String> getCopyUserIdList() {
            return copyUserIdList;
        }

        public void setCopyUserIdList(List<String> copyUserIdList) {
            this.copyUserIdList = copyUserIdList;
        }

        public String getCompanyIdX() {
            return companyIdX;
        }

        public void setCompanyIdX(String companyIdX) {
            this.companyIdX = companyIdX;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * One approval step: the flow approval and item IDs, an int sort that reads 0 when never
         * set, and the approver user IDs. Like its parent, it is built through setters.
         */
        public static class ItemListBean implements Serializable {

            private String flowApprovalId;
            private int sort;
            private String flowItemId;
            private List<String> approvalUserIdList;

            public String getFlowApprovalId() {
                return flowApprovalId;
            }

            public void setFlowApprovalId(String flowApprovalId) {
                this.flowApprovalId = flowApprovalId;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getFlowItemId() {
                return flowItemId;
            }

            public void setFlowItemId(String flowItemId) {
                this.flowItemId = flowItemId;
            }

            public List<String> getApprovalUserIdList() {
                return approvalUserIdList;
            }

            public void setApprovalUserIdList(List<String> approvalUserIdList) {
                this.approvalUserIdList = approvalUserIdList;
            }
        }
    }

    /**
     * String key-value pair, created only through its two-argument constructor since it declares
     * no no-argument one.
     */
    public static class KeyValueEntityBean implements Serializable {

        private String key;
        private String value;

        public KeyValueEntityBean(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
