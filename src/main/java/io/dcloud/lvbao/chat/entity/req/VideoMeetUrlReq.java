/*
 * Empty class with no fields or methods, so an instance holds no data.
 */
package io.dcloud.lvbao.chat.entity.req;

public class VideoMeetUrlReq {
}
