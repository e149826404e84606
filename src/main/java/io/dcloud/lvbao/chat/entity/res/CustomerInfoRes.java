package io.dcloud.lvbao.chat.entity.res;

/**
 * Answer of user/customerInfo/one: the customer shown on a profile card.
 */
public class CustomerInfoRes {
    public int code;
    public String msg;
    public CustomerInfoObj customerInfo;

    public static class CustomerInfoObj {
        public String customerName;
        public String headUrl;
        public String phoneNo;
        public String address;
    }
}
