/*
 * Result object that can carry several kinds of lookup data at once: a single SysDictionaryBean, a
 * list of them, floor and court lists of SysInfoBean, a single SysInfoBean, a list of
 * CaseFunctionBean and a paged list. Every accessor only stores or returns its field, so which
 * parts are filled depends on the caller, and any part left unset reads as null.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.bean.CaseFunctionBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;

import java.io.Serializable;
import java.util.List;

public class SysDictionaryRes extends BaseResult implements Serializable {
    private SysDictionaryBean sysDictionary;
    /**
     * This top-level list and the page's own list are separate fields; nothing here copies one
     * into the other.
     */
    private List<SysDictionaryBean> list;
    private List<SysInfoBean> floorList;
    private List<SysInfoBean> courtList;
    private SysInfoBean info;
    private List<CaseFunctionBean> moreList;
    /**
     * page is null until set, so page.getList() needs a null check first.
     */
    private SysDictionaryPage page;

    public SysDictionaryPage getPage() {
        return page;
    }

    public void setPage(SysDictionaryPage page) {
        this.page = page;
    }

    public List<CaseFunctionBean> getMoreList() {
        return moreList;
    }

    public void setMoreList(List<CaseFunctionBean> moreList) {
        this.moreList = moreList;
    }

    public SysInfoBean getInfo() {
        return info;
    }

    public void setInfo(SysInfoBean info) {
        this.info = info;
    }

    public List<SysInfoBean> getCourtList() {
        return courtList;
    }

    public void setCourtList(List<SysInfoBean> courtList) {
        this.courtList = courtList;
    }

    public List<SysInfoBean> getFloorList() {
        return floorList;
    }

    public void setFloorList(List<SysInfoBean> floorList) {
        this.floorList = floorList;
    }

    public SysDictionaryBean getSysDictionary() {
        return sysDictionary;
    }

    public void setSysDictionary(SysDictionaryBean sysDictionary) {
        this.sysDictionary = sysDictionary;
    }

    public List<SysDictionaryBean> getList() {
        return list;
    }

    public void setList(List<SysDictionaryBean> list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so each page belongs to an enclosing SysDictionaryRes, and
     * constructing one directly needs the form outerInstance.new SysDictionaryPage().
     */
    public class SysDictionaryPage {
        private List<SysDictionaryBean> list;

        public List<SysDictionaryBean> getList() {
            return list;
        }

        public void setList(List<SysDictionaryBean> list) {
            this.list = list;
        }
    }
}
