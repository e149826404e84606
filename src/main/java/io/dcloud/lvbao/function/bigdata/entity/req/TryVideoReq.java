/*
 * Builds the request shared by trial video search and business search, and holds two paging
 * styles: from and size with full-text terms and filters, or pageIndex and pageSize with a
 * keyword. The no-argument constructor leaves everything unset for filling through setters, and
 * the three-argument one sets only the second style.
 */
package io.dcloud.lvbao.function.bigdata.entity.req;

import java.io.Serializable;
import java.util.List;

/**
 * 庭审视频、工商信息检索请求
 */
public class TryVideoReq implements Serializable {
    /**
     * full is a list of plain strings here, unlike CaseGeReq, where full holds ValueOpBean.
     */
    private List<String> full;
    private int from;
    private int size;
    /**
     * case_causes, courtName and judicial are single optional filters that stay null unless set.
     */
    private String case_causes;
    private String courtName;
    private String judicial;
    /**
     * Unset int fields stay 0, so a request built with the three-argument constructor still
     * carries from=0 and size=0.
     */
    private int pageIndex;
    private int pageSize;
    private String keyword;

    public TryVideoReq() {
    }

    public TryVideoReq(int pageIndex, int pageSize, String keyword) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.keyword = keyword;
    }

    public List<String> getFull() {
        return full;
    }

    public void setFull(List<String> full) {
        this.full = full;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getCase_causes() {
        return case_causes;
    }

    public void setCase_causes(String case_causes) {
        this.case_causes = case_causes;
    }

    public String getCourtName() {
        return courtName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public String getJudicial() {
        return judicial;
    }

    public void setJudicial(String judicial) {
        this.judicial = judicial;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
