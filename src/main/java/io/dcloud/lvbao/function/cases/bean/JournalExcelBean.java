/*
 * Holds the content and the time of one log entry for one exported row; both values are fixed by
 * the constructor.
 */
package io.dcloud.lvbao.function.cases.bean;

/**
 * 导出Excel的一行日志：日志内容、日志时间
 */
public class JournalExcelBean {

    private String content;
    /**
     * Same name and String type as startY in NewCaseLogBean.
     */
    private String startY;

    public JournalExcelBean(String content, String startY) {
        this.content = content;
        this.startY = startY;
    }

    public String getContent() {
        return content;
    }

    public String getStartY() {
        return startY;
    }
}
