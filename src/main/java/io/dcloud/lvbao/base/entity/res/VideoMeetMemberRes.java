/*
 * Empty response type with no fields or methods, so it holds no data.
 */
package io.dcloud.lvbao.base.entity.res;

public class VideoMeetMemberRes {
}
