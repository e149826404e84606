/*
 * Holds one task record as six strings, filled by a single constructor and exposed through getter
 * and setter pairs. Times and the total are kept as text, so no arithmetic or format check happens
 * here. Any relation between start, end and totalH is left to the code that fills or reads the
 * bean.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;

/**
 * 一条任务记录
 */
public class MissionBean implements Serializable {
    private String content;
    private String projectName;
    /**
     * startTime and endTime are plain strings, and nothing here checks that the end comes after
     * the start.
     */
    private String startTime;
    private String endTime;
    /**
     * Text, not a number, so a caller summing totals must parse it first.
     */
    private String totalH;
    private String lawyer;

    /**
     * All six arguments are strings in the order content, project, start, end, total, lawyer, so a
     * swapped pair still compiles.
     */
    public MissionBean(String content, String projectName, String startTime, String endTime, String totalH, String lawyer) {
        this.content = content;
        this.projectName = projectName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.totalH = totalH;
        this.lawyer = lawyer;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTotalH() {
        return totalH;
    }

    public void setTotalH(String totalH) {
        this.totalH = totalH;
    }

    public String getLawyer() {
        return lawyer;
    }

    public void setLawyer(String lawyer) {
        this.lawyer = lawyer;
    }
}
