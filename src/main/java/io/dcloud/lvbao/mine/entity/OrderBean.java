package io.dcloud.lvbao.mine.entity;

/**
 * A payment order to generate: who pays, the channel ("w" is WeChat), the amount, the order type
 * (1 renewal, 3 points), what is bought, and a count.
 */
public class OrderBean {
    private String userId;
    private String channel;
    private double amount;
    private int type;
    private String bizId;
    private int num;

    public OrderBean(String userId, String channel, double amount, int type, String bizId, int num) {
        this.userId = userId;
        this.channel = channel;
        this.amount = amount;
        this.type = type;
        this.bizId = bizId;
        this.num = num;
    }
}
