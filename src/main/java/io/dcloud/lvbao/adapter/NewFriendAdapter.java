/*
 * Lists friend-application entries in a ListView. Each entry shows an avatar, a name and an add
 * button, and the button is hidden when the entry is already a friend. Tapping add posts a
 * friend-add request from the stored user id to that entry's toUid. jsonAnalysis parses the
 * response into the addFriendRes field, and callBack then shows a toast built from that stored
 * result.
 */
package io.dcloud.lvbao.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.NewFriendObj;
import io.dcloud.lvbao.base.entity.req.AddFriendReq;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的朋友友申请列表
 */
public class NewFriendAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<NewFriendObj> list;
    private ListView mListV;
    private int mPosition;
    private LayoutInflater mInflater;

    public NewFriendAdapter(Context context, ArrayList<NewFriendObj> arrayList,
                            ListView mListV) {
        super();
        this.mContext = context;
        this.list = arrayList;
        this.mListV = mListV;
        mInflater = LayoutInflater.from(context);
    }

    public void setPosition(int postion) {
        this.mPosition = postion;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private BaseResult addFriendRes;
    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored. No recycled state
        // carries over, so nothing needs resetting.
        View view = mInflater.inflate(R.layout.contact_add_friend_item_view, null);
        ImageView image = (ImageView) view
                .findViewById(R.id.iv_header);
        TextView text = (TextView) view
                .findViewById(R.id.tv_text_head);

        TextView name = (TextView) view
                .findViewById(R.id.name);

        Button addBtn = (Button) view.findViewById(R.id.btn_add);

        final NewFriendObj friend = (NewFriendObj) getItem(position);
        name.setText(friend.name);
        image.setVisibility(View.VISIBLE);
        text.setVisibility(View.GONE);
        // The avatar view is shown and the text header hidden, and GlideEngine receives both the
        // image and the name.
        GlideEngine.loadImageOrText(image, friend.image,friend.name);
        this.mPosition = position;

        // The add button is hidden for existing friends. Since each row is new, it never needs to
        // be shown again.
        if(friend.friendFlag==true){
            addBtn.setVisibility(View.GONE);
        }
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPosition = (int) getItemId(position);
                addNewFriend(friend.toUid,friend.name);
            }
        });

        return view;
    }
    /**
     * One list is reused across requests. It is cleared and then holds only the latest target id,
     * and that same object becomes the request's toUidList.
     */
    List<String> userList = new ArrayList<String>();
    String toUserId=null;

    //添加好友
    private void addNewFriend(String toId,String name ) {
        AddFriendReq addFriendReq=new AddFriendReq();
        // The sender id comes from the "userId" key of the "user_info" preferences, and is null
        // when absent.
        SharedPreferences preferences = mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        addFriendReq.fromUid = preferences.getString("userId", null);
        userList.clear();
        userList.add(toId);
        addFriendReq.toUidList = userList;
        // callBack reads the result that jsonAnalysis stored in addFriendRes, so it depends on
        // jsonAnalysis having run first for this response.
        OkHttpUtils.post("txCloud/friend/add", addFriendReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaddf","jsonStr:"+jsonStr);
                addFriendRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void callBack() {
                if(addFriendRes.isSuccess()){
                    ToastUtil.toastShortMessage("添加好友成功");
                }else{
                    ToastUtil.toastShortMessage(addFriendRes.getMsg());
                }
            }

            @Override
            public void httpError(String error) {

            }
        });

    }
}
