/*
 * Meeting reply read straight from its public code, url and msg strings.
 */
package io.dcloud.lvbao.base.entity.res;

public class VideoMeetUrlRes {
    public String code;
    public String url;
    public String msg;
}
