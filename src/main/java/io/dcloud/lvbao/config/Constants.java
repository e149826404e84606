package io.dcloud.lvbao.config;

/**
 * App-wide counters and the IM app id.
 */
public class Constants {

    /** The IM app id, the one DemoApplication gives the offline push. */
    public static final int SDKAPPID = 1400099911;

    /** Unread counts behind the launcher badge: pending work items, and unread chat messages. */
    public static int badgeNumber = 0;
    public static int imBadgeNumber = 0;
}
