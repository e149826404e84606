/*
 * Models one flow task of a case as delivered to the client. The outer CaseWorkBean holds counts,
 * progress, status and the lists of sub-task records. TaskFormBean holds the workflow task's form
 * state with its flags, locks and timing values, and SelectBean with its ValuesBean entries
 * describes selectable options on that form. The classes only store and return values and no
 * method derives one field from another, so counts, lists and flags stay consistent only if
 * whoever fills the bean keeps them so.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.function.law.entity.LawWorkChildInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Default Java serialization of an instance walks every non-null field, so it succeeds only if
 * each runtime value is itself serializable, including the LawWorkChildInfo elements and whatever
 * the Object fields hold; otherwise ObjectOutputStream throws NotSerializableException.
 */
public class CaseWorkBean implements Serializable {

    private String taskGroupId;
    private String caseId;
    private String flowTaskId;
    private String flowTaskName;
    /**
     * totalCount and finishedCount are primitives that read as 0 when never set, so a zero cannot
     * be told apart from a missing value; finishedPercent stays an untyped Object and is not
     * computed from the two counts.
     */
    private int totalCount;
    private Object finishedPercent;
    private int finishedCount;
    /**
     * Fields typed Object keep whatever value was assigned, with no element type, so callers must
     * check and cast at runtime before use.
     */
    private Object unFinishedTaskList;
    private Object fieldSetList;
    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing a null here into a
     * boolean throws NullPointerException.
     */
    private Boolean nextStepFlag;
    private String status;
    private boolean extendFlag;
    private TaskFormBean taskForm;
    /**
     * finishCount is a separate Object field from finishedCount above, and nothing in this class
     * keeps the two in step.
     */
    private Object finishCount;
    private String endTime;
    /**
     * The two LawWorkChildInfo lists are independent: this class never removes a record from one
     * list or checks it against the other.
     */
    private List<LawWorkChildInfo> taskDetailList;
    private List<LawWorkChildInfo> finishedTaskList;

    public String getTaskGroupId() {
        return taskGroupId;
    }

    public void setTaskGroupId(String taskGroupId) {
        this.taskGroupId = taskGroupId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getFlowTaskId() {
        return flowTaskId;
    }

    public void setFlowTaskId(String flowTaskId) {
        this.flowTaskId = flowTaskId;
    }

    public String getFlowTaskName() {
        return flowTaskName;
    }

    public void setFlowTaskName(String flowTaskName) {
        this.flowTaskName = flowTaskName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isExtendFlag() {
        return extendFlag;
    }

    public void setExtendFlag(boolean extendFlag) {
        this.extendFlag = extendFlag;
    }

    /**
     * The nested TaskFormBean also has a field named taskForm, typed Object, so
     * getTaskForm().getTaskForm() reaches a different, untyped value.
     */
    public TaskFormBean getTaskForm() {
        return taskForm;
    }

    public void setTaskForm(TaskFormBean taskForm) {
        this.taskForm = taskForm;
    }

    public Object getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(Object finishCount) {
        this.finishCount = finishCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public Object getFinishedPercent() {
        return finishedPercent;
    }

    public void setFinishedPercent(Object finishedPercent) {
        this.finishedPercent = finishedPercent;
    }

    public int getFinishedCount() {
        return finishedCount;
    }

    public void setFinishedCount(int finishedCount) {
        this.finishedCount = finishedCount;
    }

    public Object getUnFinishedTaskList() {
        return unFinishedTaskList;
    }

    public void setUnFinishedTaskList(Object unFinishedTaskList) {
        this.unFinishedTaskList = unFinishedTaskList;
    }

    public Object getFieldSetList() {
        return fieldSetList;
    }

    public void setFieldSetList(Object fieldSetList) {
        this.fieldSetList = fieldSetList;
    }

    public Boolean getNextStepFlag() {
        return nextStepFlag;
    }

    public void setNextStepFlag(Boolean nextStepFlag) {
        this.nextStepFlag = nextStepFlag;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Getters return the stored list reference itself, so changes a caller makes to the returned
     * list change this bean's state.
     */
    public List<LawWorkChildInfo> getTaskDetailList() {
        return taskDetailList;
    }

    public void setTaskDetailList(List<LawWorkChildInfo> taskDetailList) {
        this.taskDetailList = taskDetailList;
    }

    public List<LawWorkChildInfo> getFinishedTaskList() {
        return finishedTaskList;
    }

    public void setFinishedTaskList(List<LawWorkChildInfo> finishedTaskList) {
        this.finishedTaskList = finishedTaskList;
    }

    /**
     * Nested as a static class, so instances exist without an outer CaseWorkBean; it is
     * Serializable so that the outer taskForm field can be serialized along with its owner.
     */
    public static class TaskFormBean implements Serializable{
        private String taskDefId;
        private String taskId;
        private String taskName;
        private String caseClass;
        private String caseType;
        private String caseName;
        private String userId;
        private Object taskForm;
        private Object preTaskName;
        private Object preTaskId;
        private String processInstanceId;
        private String caseNo;
        /**
         * This status is independent of the outer CaseWorkBean status, and setting one does not
         * change the other.
         */
        private String status;
        /**
         * The primitive flag and lock fields default to false when never set, so an absent value
         * and an explicit false look the same to callers.
         */
        private boolean mediateFlag;
        private boolean propertyFlag;
        private boolean evidenceFlag;
        private boolean executeFlag;
        private boolean objectionFlag;
        private boolean mediateLock;
        private boolean propertyLock;
        private boolean evidenceLock;

        /**
         * counterclaimFlag is an Object rather than a boolean like the flags above, so it may be
         * null or any value the filler supplies, and callers must test its type before treating it
         * as a flag.
         */
        private Object counterclaimFlag;

        private Object fileList;

        /**
         * The options shown for this form; each SelectBean carries its own key, chosen value and
         * candidate values.
         */
        private List<SelectBean> selectList;

        private Object evidenceSubProInstanceId;
        private Object propertySubProInstanceId;
        private Object mediateSubProInstanceId;
        private Object mediateResult;
        /**
         * The timing values totalHour, surplusDay and surplusHour are untyped Objects kept side by
         * side; no method here computes one from another or converts units.
         */
        private Object totalHour;
        private Object surplusDay;
        private Object surplusHour;
        /**
         * lastFlag is a boxed Boolean and can be null; the getter returns it unchanged, so callers
         * testing it in a condition must guard against null first.
         */
        private Boolean lastFlag;

        private Object extendSpecial;

        public void setLastFlag(Boolean lastFlag) {
            this.lastFlag = lastFlag;
        }

        public Boolean getLastFlag() {
            return lastFlag;
        }

        private String processKey;

        public String getProcessKey() {
            return processKey;
        }

        public void setProcessKey(String processKey) {
            this.processKey = processKey;
        }

        public Object getPreTaskName() {
            return preTaskName;
        }

        public void setPreTaskName(Object preTaskName) {
            this.preTaskName = preTaskName;
        }

        public Object getPreTaskId() {
            return preTaskId;
        }

        public void setPreTaskId(Object preTaskId) {
            this.preTaskId = preTaskId;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTaskDefId() {
            return taskDefId;
        }

        public void setTaskDefId(String taskDefId) {
            this.taskDefId = taskDefId;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getCaseClass() {
            return caseClass;
        }

        public void setCaseClass(String caseClass) {
            this.caseClass = caseClass;
        }

        public String getCaseType() {
            return caseType;
        }

        public void setCaseType(String caseType) {
            this.caseType = caseType;
        }

        public String getCaseName() {
            return caseName;
        }

        public void setCaseName(String caseName) {
            this.caseName = caseName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getTaskForm() {
            return taskForm;
        }

        public void setTaskForm(Object taskForm) {
            this.taskForm = taskForm;
        }

        public String getProcessInstanceId() {
            return processInstanceId;
        }

        public void setProcessInstanceId(String processInstanceId) {
            this.processInstanceId = processInstanceId;
        }

        public String getCaseNo() {
            return caseNo;
        }

        public void setCaseNo(String caseNo) {
            this.caseNo = caseNo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getFileList() {
            return fileList;
        }

        public void setFileList(Object fileList) {
            this.fileList = fileList;
        }

        public List<SelectBean> getSelectList() {
            return selectList;
        }

        public void setSelectList(List<SelectBean> selectList) {
            this.selectList = selectList;
        }

        public boolean isMediateFlag() {
            return mediateFlag;
        }

        public void setMediateFlag(boolean mediateFlag) {
            this.mediateFlag = mediateFlag;
        }

        public boolean isPropertyFlag() {
            return propertyFlag;
        }

        public void setPropertyFlag(boolean propertyFlag) {
            this.propertyFlag = propertyFlag;
        }

        public boolean isEvidenceFlag() {
            return evidenceFlag;
        }

        public void setEvidenceFlag(boolean evidenceFlag) {
            this.evidenceFlag = evidenceFlag;
        }

        public boolean isExecuteFlag() {
            return executeFlag;
        }

        public void setExecuteFlag(boolean executeFlag) {
            this.executeFlag = executeFlag;
        }

        public boolean isObjectionFlag() {
            return objectionFlag;
        }

        public void setObjectionFlag(boolean objectionFlag) {
            this.objectionFlag = objectionFlag;
        }

        public Object getCounterclaimFlag() {
            return counterclaimFlag;
        }

        public void setCounterclaimFlag(Object counterclaimFlag) {
            this.counterclaimFlag = counterclaimFlag;
        }

        public Object getExtendSpecial() {
            return extendSpecial;
        }

        public void setExtendSpecial(Object extendSpecial) {
            this.extendSpecial = extendSpecial;
        }

        /**
         * The sub-process instance ids for evidence, property and mediate are Object-typed, unlike
         * processInstanceId, which is a String.
         */
        public Object getPropertySubProInstanceId() {
            return propertySubProInstanceId;
        }

        public void setPropertySubProInstanceId(Object propertySubProInstanceId) {
            this.propertySubProInstanceId = propertySubProInstanceId;
        }

        public Object getEvidenceSubProInstanceId() {
            return evidenceSubProInstanceId;
        }

        public void setEvidenceSubProInstanceId(Object evidenceSubProInstanceId) {
            this.evidenceSubProInstanceId = evidenceSubProInstanceId;
        }

        public Object getMediateSubProInstanceId() {
            return mediateSubProInstanceId;
        }

        public void setMediateSubProInstanceId(Object mediateSubProInstanceId) {
            this.mediateSubProInstanceId = mediateSubProInstanceId;
        }

        public Object getMediateResult() {
            return mediateResult;
        }

        public void setMediateResult(Object mediateResult) {
            this.mediateResult = mediateResult;
        }

        /**
         * The three lock fields sit beside the mediate, property and evidence flags of the same
         * names; each pair is stored separately, and setting a flag does not set or clear its
         * lock.
         */
        public boolean isMediateLock() {
            return mediateLock;
        }

        public void setMediateLock(boolean mediateLock) {
            this.mediateLock = mediateLock;
        }

        public boolean isPropertyLock() {
            return propertyLock;
        }

        public void setPropertyLock(boolean propertyLock) {
            this.propertyLock = propertyLock;
        }

        public boolean isEvidenceLock() {
            return evidenceLock;
        }

        public void setEvidenceLock(boolean evidenceLock) {
            this.evidenceLock = evidenceLock;
        }

        public Object getTotalHour() {
            return totalHour;
        }

        public void setTotalHour(Object totalHour) {
            this.totalHour = totalHour;
        }

        public Object getSurplusDay() {
            return surplusDay;
        }

        public void setSurplusDay(Object surplusDay) {
            this.surplusDay = surplusDay;
        }

        public Object getSurplusHour() {
            return surplusHour;
        }

        public void setSurplusHour(Object surplusHour) {
            this.surplusHour = surplusHour;
        }
    }

    /**
     * Describes one selectable option group: key names the group, selectedValue holds the chosen
     * entry, and values lists the candidates. The class does not check that selectedValue matches
     * any key or value in values.
     */
    public static class SelectBean implements Serializable {

        private String key;
        private String selectedValue;
        private List<ValuesBean> values;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getSelectedValue() {
            return selectedValue;
        }

        public void setSelectedValue(String selectedValue) {
            this.selectedValue = selectedValue;
        }

        public List<ValuesBean> getValues() {
            return values;
        }

        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }

        /**
         * One candidate in a SelectBean; besides key and value it can carry a url, a type, a total
         * and an untyped list, with fileSize as an int that reads 0 when never set.
         */
        public static class ValuesBean implements Serializable {

            private String key;
            private String value;
            private String url;
            private String type;
            /**
             * total is kept as a String, not a number, so any arithmetic on it requires parsing by
             * the caller.
             */
            private String total;
            private Object list;
            private int fileSize;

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

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getFileSize() {
                return fileSize;
            }

            public void setFileSize(int fileSize) {
                this.fileSize = fileSize;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            /**
             * list is untyped and returned as stored; this class does not describe its contents.
             */
            public Object getList() {
                return list;
            }

            public void setList(Object list) {
                this.list = list;
            }
        }
    }
}
