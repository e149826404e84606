// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): which conversations a list query
// returns. Type 0 (default) means all, V2TIMConversation.V2TIM_C2C or V2TIM_GROUP one kind.
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    private int conversationType;

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public int getConversationType() {
        return conversationType;
    }
}
