package io.dcloud.lvbao.base.entity.res;

import io.dcloud.lvbao.base.entity.obj.SpeechDemoBean;
import io.dcloud.lvbao.function.cases.bean.TaskDetailSetBean;
import io.dcloud.lvbao.function.entity.req.NewJournalReq;

import java.util.List;

/**
 * Answer of the speech analysis: "info" says what the sentence asks for (its type) with what the
 * target screen needs; the example phrase list comes in "list".
 */
public class SpeechRecordRes extends BaseResult {
    private InfoBean info;
    private List<SpeechDemoBean> list;

    public InfoBean getInfo() {
        return info;
    }

    public List<SpeechDemoBean> getList() {
        return list;
    }

    public static class InfoBean {
        private String type;
        private String queryKey;
        private String msg;
        private NewJournalReq logInfo;
        private TaskDetailSetBean taskDetailSet;
        private List<SpeechDemoBean> speechDemoList;

        public String getType() {
            return type;
        }

        public String getQueryKey() {
            return queryKey;
        }

        public String getMsg() {
            return msg;
        }

        public NewJournalReq getLogInfo() {
            return logInfo;
        }

        public TaskDetailSetBean getTaskDetailSet() {
            return taskDetailSet;
        }

        public List<SpeechDemoBean> getSpeechDemoList() {
            return speechDemoList;
        }
    }
}
