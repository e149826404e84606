// Stand-in for TUIKit's TIMCommon message click listener (com.tencent.qcloud.tuikit.timcommon.interfaces,
// not served here), in the form the app's custom message holder calls it.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface OnItemClickListener {
    void onMessageLongClick(View view, int position, int type, String name, String url, TUIMessageBean messageBean);
}
