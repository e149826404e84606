package io.dcloud.lvbao.base.entity.obj;

/**
 * A label of the flow tag list: its name.
 */
public class FlowAdapterBean {
    private String flowName;

    public String getFlowName() {
        return flowName;
    }
}
