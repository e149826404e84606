/*
 * Empty class with no fields or methods, so it holds no data.
 */
package io.dcloud.lvbao.chat.entity;

public class GroupMemberInfo {
}
