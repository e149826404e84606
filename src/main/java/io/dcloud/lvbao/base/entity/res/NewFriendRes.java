package io.dcloud.lvbao.base.entity.res;

import java.util.ArrayList;

import io.dcloud.lvbao.base.entity.obj.NewFriendObj;

/**
 * Answer of txCloud/user/list: the users found for the add-friend search.
 */
public class NewFriendRes {
    public String code;
    public String msg;
    public ArrayList<NewFriendObj> list;
}
