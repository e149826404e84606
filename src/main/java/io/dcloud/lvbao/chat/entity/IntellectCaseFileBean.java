/*
 * Empty Serializable class with no fields; serializing it carries no data.
 */
package io.dcloud.lvbao.chat.entity;

import java.io.Serializable;

public class IntellectCaseFileBean implements Serializable {
}
