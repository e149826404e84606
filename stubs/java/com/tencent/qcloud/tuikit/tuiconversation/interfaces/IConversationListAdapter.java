// Stand-in for TUIKit's conversation list adapter interface (com.tencent.qcloud.tuikit.tuiconversation.interfaces).
package com.tencent.qcloud.tuikit.tuiconversation.interfaces;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public interface IConversationListAdapter {
    /** The rows to show (the list is kept, not copied). */
    void onDataSource(List<ConversationInfo> dataSource);

    void onViewNeedRefresh();

    void onLoadingStateChanged(boolean isLoading);

    /** Row index in the data source whose view changed. */
    void onItemChanged(int index);
}
