package io.dcloud.lvbao.base.entity.obj;

/**
 * What the user's own QR card holds: the user id, read back as "userId" by the scanner that adds
 * a friend.
 */
public class MineUserInfo {
    public String userId;

    public MineUserInfo(String userId) {
        this.userId = userId;
    }
}
