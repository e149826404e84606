/*
 * Carries the result of a quality-check detail and case archiving check on top of BaseResult: the
 * workflow setting list, signing and seal (chapter) options, watermark choices and a CompileBean
 * list. The fields mix primitive booleans, which read false when unset, with Boolean wrappers,
 * which read null. The accessors only store and return values, and none of them turns null into
 * false.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.UserSealBean;

import java.util.List;

/**
 * 质检详情与案件的归档检测
 */
public class CaseFileCheckRes extends BaseResult {
    private List<UserSealBean> flowSetList;//工作流程列表
    /**
     * Primitive boolean, so isAutoSign() returns false until it is set, whereas the Boolean fields
     * below return null.
     */
    private boolean isAutoSign;
    private String chapterType;
    private String chapterTypeName;
    private String imageWaterUrl;

    /**
     * Reads isAddImageMark, which is declared further down; the value is a Boolean and comes back
     * null if it was never set, so unboxing it needs a null check.
     */
    public Boolean getAddImageMark() {
        return isAddImageMark;
    }

    public void setAddImageMark(Boolean addImageMark) {
        isAddImageMark = addImageMark;
    }

    /**
     * Both watermark flags are wrappers, so getAddWaterMark and getAddImageMark return null, not
     * false, before any setter call.
     */
    private Boolean isAddWaterMark;
    private Boolean isAddImageMark;
    private Boolean hasFlowSet;

    private Boolean caseIsValid;
    private String showText;
    private Boolean chapterCanModify;
    /**
     * Primitive like isAutoSign, so isChapter() is never null and defaults to false; compare
     * chapterCanModify, which can be null.
     */
    private boolean isChapter;
    private List<CompileBean> list;

    public String getImageWaterUrl() {
        return imageWaterUrl;
    }

    public void setImageWaterUrl(String imageWaterUrl) {
        this.imageWaterUrl = imageWaterUrl;
    }

    public boolean isAutoSign() {
        return isAutoSign;
    }

    public void setAutoSign(boolean autoSign) {
        isAutoSign = autoSign;
    }

    public String getChapterType() {
        return chapterType;
    }

    public void setChapterType(String chapterType) {
        this.chapterType = chapterType;
    }

    public String getChapterTypeName() {
        return chapterTypeName;
    }

    public void setChapterTypeName(String chapterTypeName) {
        this.chapterTypeName = chapterTypeName;
    }

    public Boolean getChapterCanModify() {
        return chapterCanModify;
    }

    public void setChapterCanModify(Boolean chapterCanModify) {
        this.chapterCanModify = chapterCanModify;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public List<UserSealBean> getFlowSetList() {
        return flowSetList;
    }

    public void setFlowSetList(List<UserSealBean> flowSetList) {
        this.flowSetList = flowSetList;
    }

    public Boolean getAddWaterMark() {
        return isAddWaterMark;
    }

    public void setAddWaterMark(Boolean addWaterMark) {
        isAddWaterMark = addWaterMark;
    }

    public List<CompileBean> getList() {
        return list;
    }

    public void setList(List<CompileBean> list) {
        this.list = list;
    }

    public boolean isChapter() {
        return isChapter;
    }

    public void setChapter(boolean chapter) {
        isChapter = chapter;
    }

    public Boolean getCaseIsValid() {
        return caseIsValid;
    }

    public void setCaseIsValid(Boolean caseIsValid) {
        this.caseIsValid = caseIsValid;
    }

    /**
     * Returns null when unset, so a caller testing the flow setting must guard before unboxing.
     */
    public Boolean getHasFlowSet() {
        return hasFlowSet;
    }

    public void setHasFlowSet(Boolean hasFlowSet) {
        this.hasFlowSet = hasFlowSet;
    }
}
