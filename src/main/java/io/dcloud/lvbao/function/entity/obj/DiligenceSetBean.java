/*
 * Pairs a name with a chooseFlag selection toggle; only the flag has a setter, so name is never
 * changed here.
 */
package io.dcloud.lvbao.function.entity.obj;

public class DiligenceSetBean {
    private boolean chooseFlag;
    private String name;

    public boolean isChooseFlag() {
        return chooseFlag;
    }

    public void setChooseFlag(boolean chooseFlag) {
        this.chooseFlag = chooseFlag;
    }

    public String getName() {
        return name;
    }
}
