package io.dcloud.lvbao.base.entity.obj;

/**
 * IM push payload ("imPushStr") that opens a chat: either an entity with the sender, nickname and
 * chatType (2 = group), or the top-level sender/groupId, chatFlag ("2" = group) and chatName.
 */
public class ImPushBean {
    private String sender;
    private String groupId;
    private String chatFlag;
    private String chatName;
    private EntityBean entity;

    public String getSender() {
        return sender;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getChatFlag() {
        return chatFlag;
    }

    public String getChatName() {
        return chatName;
    }

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String sender;
        private String nickname;
        private int chatType;

        public String getSender() {
            return sender;
        }

        public String getNickname() {
            return nickname;
        }

        public int getChatType() {
            return chatType;
        }
    }
}
