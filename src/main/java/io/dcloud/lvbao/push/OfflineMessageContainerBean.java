package io.dcloud.lvbao.push;

public class OfflineMessageContainerBean {

    /**
     * Public and null until assigned; check before use.
     */
    public OfflineMessageBean entity;
}
