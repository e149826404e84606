/*
 * Reports, on top of the common BaseResult fields, whether uploads for a chapter are restricted
 * and which file types are allowed; the class stores both values without linking them, so the list
 * may be null.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class ChapterFileTypeRes extends BaseResult {
    /**
     * 是否有上传限制。 true :有限制。false:无限制
     */
    private boolean fileTypeLimit;
    /**
     * 允许上传的文件类型
     */
    private List<String> chapterFileTypeList;

    public boolean isFileTypeLimit() {
        return fileTypeLimit;
    }

    public void setFileTypeLimit(boolean fileTypeLimit) {
        this.fileTypeLimit = fileTypeLimit;
    }

    public List<String> getChapterFileTypeList() {
        return chapterFileTypeList;
    }

    public void setChapterFileTypeList(List<String> chapterFileTypeList) {
        this.chapterFileTypeList = chapterFileTypeList;
    }
}
