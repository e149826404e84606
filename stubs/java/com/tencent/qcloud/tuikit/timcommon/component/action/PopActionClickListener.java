// Stand-in for TUIKit's TIMCommon pop-menu click listener (com.tencent.qcloud.tuikit.timcommon.component.action).
package com.tencent.qcloud.tuikit.timcommon.component.action;

public interface PopActionClickListener {
    void onActionClick(int index, Object data);
}
