package io.dcloud.lvbao.function.cases.bean;

/**
 * 导出Excel的一行日志：日志内容、日志时间
 */
public class JournalExcelBean {

    private String content;
    private String time;

    public JournalExcelBean(String content, String time) {
        this.content = content;
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
