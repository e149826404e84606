// Stand-in for TUIKit's conversation list view (com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout):
// a vertical RecyclerView that shows a ConversationListAdapter and hands it the row listener.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;

/**
 * A RecyclerView with a vertical LinearLayoutManager. It keeps the row listener and passes it to a
 * ConversationListAdapter, whichever of setAdapter or setOnConversationAdapterListener is called
 * first.
 */
public class ConversationListLayout extends RecyclerView {
    private OnConversationAdapterListener listener;

    public ConversationListLayout(Context context) {
        super(context);
        init();
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setAdapter(IConversationListAdapter adapter) {
        super.setAdapter((RecyclerView.Adapter<?>) adapter);
        if (adapter instanceof ConversationListAdapter) {
            ((ConversationListAdapter) adapter).setOnConversationAdapterListener(listener);
        }
    }

    @Override
    public ConversationListAdapter getAdapter() {
        RecyclerView.Adapter<?> adapter = super.getAdapter();
        return adapter instanceof ConversationListAdapter ? (ConversationListAdapter) adapter : null;
    }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        this.listener = listener;
        if (getAdapter() != null) {
            getAdapter().setOnConversationAdapterListener(listener);
        }
    }
}
