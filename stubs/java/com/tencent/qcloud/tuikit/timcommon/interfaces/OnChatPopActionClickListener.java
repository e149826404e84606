// Stand-in for TUIKit's TIMCommon pop-menu action listener type
// (com.tencent.qcloud.tuikit.timcommon.interfaces, not served here); its caller only declares a field.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

public interface OnChatPopActionClickListener {
}
