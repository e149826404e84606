/*
 * Describes one function entry with a name, an int icon reference, a permission string and a
 * divider flag; the accessors only read and write.
 */
package io.dcloud.lvbao.function.entity.obj;

public class FunctionInfo {
    private String functionName;// 功能名
    /**
     * Primitive int, so an unset icon reads as 0.
     */
    private int functionIco;// 功能icon
    private String functionPermission;// 功能权限
    private boolean isShowLine;// 是否显示分割线

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public int getFunctionIco() {
        return functionIco;
    }

    public void setFunctionIco(int functionIco) {
        this.functionIco = functionIco;
    }

    public String getFunctionPermission() {
        return functionPermission;
    }

    public void setFunctionPermission(String functionPermission) {
        this.functionPermission = functionPermission;
    }

    public boolean isShowLine() {
        return isShowLine;
    }

    /**
     * The parameter has the same name as the field, which is why the assignment needs this.
     */
    public void setShowLine(boolean isShowLine) {
        this.isShowLine = isShowLine;
    }
}
