/*
 * Lists contacts in grouped form in an expandable list loaded from the server, and reports a
 * chosen contact to the rest of the app by a local broadcast. initView builds the adapter around
 * groupList and starts getContactsList, whose callBack swaps in the server's groups and refreshes
 * the adapter. The adapter's callbacks either broadcast the chosen item or toggle a third-level
 * child open. updateChooseStaus lets a host mark a contact selected by uid. All of these change
 * groupList in place and push it back through updateDate.
 */
package io.dcloud.lvbao.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.ContactsInfo;
import io.dcloud.lvbao.chat.entity.req.ContactListReq;
import io.dcloud.lvbao.chat.entity.res.ContactTeamListRes;
import io.dcloud.lvbao.contact.PinnedHeaderExpandableAdapter;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class MsgContactFragment extends Fragment {


    ExpandableListView lv_contact;//层级列表
    TextView tv_notinfo;
    Loading loading;

    /**
     * Parsed reply from the last contacts request; updateChooseStaus also checks it to tell
     * whether data has arrived.
     */
    ContactTeamListRes contactTeamListRes = null;
    PinnedHeaderExpandableAdapter expandableAdapter;
    /**
     * Replaced by the server list on a successful load; changes reach the adapter only through
     * updateDate.
     */
    List<ContactTeamListRes.GroupListBean> groupList = new ArrayList<>();//第一级列表
    View mBaseView;

    /**
     * Stores pageFrom and caseId as fragment arguments so they survive re-creation of the
     * fragment.
     */
    public static MsgContactFragment newInstance(String pageFrom, String caseId) {
        MsgContactFragment f = new MsgContactFragment();
        Bundle args = new Bundle();
        args.putString("pageFrom", pageFrom);
        args.putString("caseId", caseId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_msg_contact, container, false);
        initView(mBaseView);
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView(View view) {
        lv_contact = (ExpandableListView) view.findViewById(R.id.lv_contact);
        tv_notinfo = (TextView) view.findViewById(R.id.tv_notinfo);
        loading = (Loading) view.findViewById(R.id.loading);
        // The adapter starts on the empty groupList; getContactsList with an empty type then fills
        // it.
        expandableAdapter = new PinnedHeaderExpandableAdapter(groupList, getContext(), lv_contact, 1);
        lv_contact.setAdapter(expandableAdapter);
        getContactsList("");

        expandableAdapter.setOnSeleteChildListener(new PinnedHeaderExpandableAdapter.OnSeleteChildListener() {
            @Override
            public void seleteChild(String content, int groupPosition, int childPosition, ContactItemBean seleObj) {

                //通过内部广播来实现
                Intent intent = new Intent("TOMSGRELAY");
                // The receiver gets the group and child positions and the ContactItemBean itself
                // under content, with pageFrom fixed at 1.
                intent.putExtra("from", "msgRelay");
                intent.putExtra("pageFrom", 1);
                intent.putExtra("groupPosition", groupPosition);
                intent.putExtra("childPosition", childPosition);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("content", seleObj);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }

            @Override
            public void seleteThreeChild(int groupPosition, int childPos, boolean open) {
                LogUtil.longLog("tljlistData", groupPosition + "====" + childPos + "====" + open);

                // Sets the open flag of the child at childPos to the opposite of the state the
                // adapter reported, then redraws the whole list.
                ContactTeamListRes.GroupListBean childListBean = groupList.get(groupPosition);

                ContactTeamListRes.ChildRenListBean mContactsInfo = childListBean.getChildren().get(childPos);
                mContactsInfo.setOpen(!open);

                expandableAdapter.updateDate(groupList);
            }
        });
    }

    /*
     * 提供被调用的接口
     * uid：用户ID
     * states:用户选择状态：true选中 false未选中
     * groupPosition:标签位置
     * childPosition:标签下，需展开的子标签位置
     * */
    public void updateChooseStaus(String uid, boolean states, int groupPosition, int childPosition, int threePosition) {
        // Leaves the data untouched until a reply has arrived and the list is non-empty, but the
        // adapter is refreshed in every case.
        if (contactTeamListRes != null && !StringUtil.isEmpty(groupList)) {

            // Group index 3 is handled as the three-level group, in which each child holds its own
            // friendList.
            if (groupPosition == 3) {//三级

                if (!StringUtil.isEmpty(groupList.get(groupPosition).getChildren())) {
                    // The child at childPosition is marked open. Every child's friendList is
                    // searched, and break leaves only the inner loop, so a uid found in several
                    // children is updated in each of them.
                    for (int i = 0; i < groupList.get(groupPosition).getChildren().size(); i++) {
                        //三级标识要展开
                        if (i == childPosition)
                            groupList.get(groupPosition).getChildren().get(i).setOpen(true);

                        for (int j = 0; j < groupList.get(groupPosition).getChildren().get(i).getFriendList().size(); j++) {

                            ContactsInfo mInfo = groupList.get(groupPosition).getChildren().get(i).getFriendList().get(j);
                            if (mInfo.getToUid().equals(uid)) {
                                mInfo.setSelected(states);
                                break;
                            }
                        }
                    }
                }
            } else {

                // Other groups hold contacts directly; only the first contact whose toUid equals
                // uid is changed.
                if (!StringUtil.isEmpty(groupList.get(groupPosition).getFriendList())) {

                    for (int i = 0; i < groupList.get(groupPosition).getFriendList().size(); i++) {
                        ContactsInfo mInfo = groupList.get(groupPosition).getFriendList().get(i);
                        if (mInfo.getToUid().equals(uid)) {
                            mInfo.setSelected(states);
                            break;
                        }
                    }
                }
            }
        }
        expandableAdapter.updateDate(groupList);
    }


    /**
     * 获联系人列表
     */
    private void getContactsList(String type) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("txCloud/friend/team/list", new ContactListReq(H5Util.getCurUserId(), H5Util.getCompanyId(), type),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        try {
                            LogUtil.longLog("tljFriendTeam", "" + jsonStr);
                            contactTeamListRes = new Gson().fromJson(jsonStr, ContactTeamListRes.class);
                        } catch (Exception es) {
                            es.printStackTrace();

                        }
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        // With no parsed response, loading is hidden and the no-info text is shown.
                        if (contactTeamListRes == null) {
                            lv_contact.setVisibility(View.GONE);
                            tv_notinfo.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Code 0 replaces groupList with the server list; an empty list hides the
                        // list view and shows the no-info text instead.
                        if (contactTeamListRes.getCode() == 0) {
                            lv_contact.setVisibility(View.VISIBLE);
                            groupList = contactTeamListRes.getList();

                            if (!StringUtil.isEmpty(groupList)) {
                                lv_contact.setVisibility(View.VISIBLE);
                                tv_notinfo.setVisibility(View.GONE);
                                expandableAdapter.updateDate(groupList);
                            } else {
                                lv_contact.setVisibility(View.GONE);
                                tv_notinfo.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Any other code shows the server message and leaves the current list
                            // and views as they were.
                            ToastUtil.toastShortMessage(contactTeamListRes.getMsg());
                        }
                    }
                });


    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
