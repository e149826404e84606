package io.dcloud.lvbao.function.entity.obj;

public class DiligenceSetBean {
    private boolean chooseFlag;

    public boolean isChooseFlag() {
        return chooseFlag;
    }

    public void setChooseFlag(boolean chooseFlag) {
        this.chooseFlag = chooseFlag;
    }
}
