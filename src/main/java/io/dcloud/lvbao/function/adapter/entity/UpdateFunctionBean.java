/*
 * Holds a module id, its parent id and whether the module is shown, all given to the constructor
 * and changeable through setters.
 */
package io.dcloud.lvbao.function.adapter.entity;

public class UpdateFunctionBean {
    private String modulesId;
    private String parentId;
    /**
     * Exposed through isShow and setShow, the JavaBean naming for a boolean property called
     * "show".
     */
    private boolean isShow;

    public UpdateFunctionBean(String modulesId, String parentId, boolean isShow) {
        this.modulesId = modulesId;
        this.parentId = parentId;
        this.isShow = isShow;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getModulesId() {
        return modulesId;
    }

    public void setModulesId(String modulesId) {
        this.modulesId = modulesId;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
