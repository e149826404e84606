/*
 * Shows the user's contacts as an expandable list of teams fetched from the server, and keeps
 * remarks in sync when another screen broadcasts a change. initView registers ModifyRemarkReceiver
 * on the local broadcast manager, sets up the title bar and calls getContactsList; the response is
 * kept in contactTeamListRes and bound through a new PinnedHeaderExpandableAdapter in initData. A
 * remark broadcast patches that stored response in place, pushes it to the adapter and re-expands
 * the affected group. delete removes one friend on the server and reloads the whole list on
 * success. The list view sits in a static field so refereshListView works without an instance, and
 * onDestroy releases both the receiver and that field.
 */
package io.dcloud.lvbao.contact;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.ContactsInfo;
import io.dcloud.lvbao.chat.entity.req.ContactListReq;
import io.dcloud.lvbao.chat.entity.res.BaseResObj;
import io.dcloud.lvbao.chat.entity.res.ContactTeamListRes;
import io.dcloud.lvbao.chat.entity.res.ContactsListDbRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ContactExpandActivity extends BaseActivity {

    private TitleBarLayout mTitleBar;
    private List<List<ContactsInfo>> childrenData = new ArrayList<>();
    private List<String> groupData = new ArrayList<>();
    private List<String> groupCount = new ArrayList<>();
    private PinnedHeaderExpandableAdapter expandableAdapter;
    /**
     * Index of the single group GroupClickListener keeps expanded, or -1 when none is.
     */
    private int expandFlag = -1;// 控制列表的展开
    /**
     * Static so refereshListView can reach it; it points at the list view found by the most recent
     * initView.
     */
    static ExpandableListView explistview;
    LinearLayout layout_heand;
    private ContactsListDbRes contactsListRes = new ContactsListDbRes();
    ArrayList<ContactsInfo> customerList = new ArrayList<ContactsInfo>();
    ArrayList<ContactsInfo> friendList = new ArrayList<ContactsInfo>();
    ArrayList<ContactsInfo> colleagueList = new ArrayList<ContactsInfo>();
    ModifyRemarkReceiver myReceiver = null;
    String toUid = null;
    String remark = null;
    /**
     * Starts at -1, so the first load skips re-expanding; after a remark broadcast it holds that
     * broadcast's group, and later reloads re-expand it.
     */
    int groupPosition = -1;
    int childPosition = 0;
    BaseResObj baseResObj = null;
    Loading view_load;

    ContactTeamListRes contactTeamListRes = null;

    LocalBroadcastManager lbm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION); //透明导航栏

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        // The receiver is registered on this lbm here and unregistered from the same lbm in
        // onDestroy, so both calls must stay paired.
        lbm = LocalBroadcastManager.getInstance(this);
        myReceiver = new ModifyRemarkReceiver();
        // 创建IntentFilter对象
        IntentFilter intentFilter = new IntentFilter();
        // 接收修改备注的广播
        intentFilter.addAction("MODIFYREMARK");
        // 注册广播
        lbm.registerReceiver(myReceiver, intentFilter);


        layout_heand = findViewById(R.id.layout_heand);
        explistview = findViewById(R.id.lv_contact);
        mTitleBar = findViewById(R.id.contact_titlebar);
        mTitleBar.setTitle("" + getResources().getString(R.string.contact_title), ITitleBarLayout.POSITION.MIDDLE);
        mTitleBar.setRight1Icon(R.drawable.img_title_search);
        mTitleBar.getRightTitle().setVisibility(View.VISIBLE);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitleBar.setOnRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen receives the contactsListRes field serialised with Gson under
                // the extra of the same name.
                startActivity(new Intent(ContactExpandActivity.this, SearchContactFriendActivity.class).putExtra("contactsListRes", new Gson().toJson(contactsListRes)));
            }
        });
        view_load = findViewById(R.id.view_load);

        SaveSysLogUtils.saveUsedLog("通讯录", "打开通讯录", "通讯录");

        getContactsList("");

    }


    /**
     * Collapsing and then expanding the same group makes the list rebuild that group's child rows,
     * which shows data changed underneath them.
     */
    public static void refereshListView(int parentPosition) {
        explistview.collapseGroup(parentPosition);
        explistview.expandGroup(parentPosition);
    }

    /**
     * Builds a new adapter from contactTeamListRes on every call instead of updating the old one.
     * With an empty team list no adapter is set and the previous contents stay on screen; a
     * groupPosition of -1 skips re-expanding.
     */
    private void initData(int groupPosition) {
        groupData.clear();
        groupCount.clear();
        childrenData.clear();
        friendList.clear();
        colleagueList.clear();
        customerList.clear();
        if (contactTeamListRes.getList().size() > 0) {
            LogUtil.longLog("tljFriendTeam", "size:" + contactTeamListRes.getList().size());

            expandableAdapter = new PinnedHeaderExpandableAdapter(contactTeamListRes.getList(), ContactExpandActivity.this, explistview, 0);
            explistview.setAdapter(expandableAdapter);

            if (groupPosition != -1) {
                refereshListView(groupPosition);
            }
        }
    }

    /**
     * 接口1-通讯录
     */
    private void getContactsList(String keyword) {
        view_load.setVisibility(View.VISIBLE);
        // Sends the current user id, company id and keyword; jsonAnalysis stores the parsed reply
        // in contactTeamListRes and callBack reads it from there.
        OkHttpUtils.post("txCloud/friend/team/list",
                new ContactListReq(H5Util.getCurUserId(), H5Util.getCompanyId(), keyword),
                new OkHttpUtils.RequestInterface() {

                    @Override
                    public void jsonAnalysis(String json) {
                        LogUtil.longLog("tljFriendTeam", "" + json);
                        contactTeamListRes = new Gson().fromJson(json, ContactTeamListRes.class);
                    }

                    @Override
                    public void httpError(String content) {
                        view_load.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        view_load.setVisibility(View.GONE);
                        // Stops when nothing was parsed or when the activity has been destroyed,
                        // since onDestroy clears explistview.
                        if (contactTeamListRes == null || explistview == null) {
                            return;
                        }
                        // Code 0 means success; any other code shows the server's message as a
                        // toast.
                        if (contactTeamListRes.getCode() == 0) {
                            explistview.setVisibility(View.VISIBLE);
                            initData(groupPosition);

                        } else {
                            ToastUtil.toastShortMessage(contactTeamListRes.getMsg());
                        }
                    }
                });
    }

    /**
     * Wraps the single toUid in a list because the delete request takes a list of uids.
     */
    private void delete(String toUid, int groupPosition, int childPosition) {
        List<String> toUids = new ArrayList<>();
        toUids.add(toUid);
        OkHttpUtils.post("txCloud/friend/delete",
                new ContactListReq(H5Util.getCurUserId(), toUids),
                new OkHttpUtils.RequestInterface() {

                    @Override
                    public void jsonAnalysis(String json) {
                        LogUtil.longLog("tljcloud", json);

                        try {
                            // A reply that fails to parse leaves baseResObj null, which callBack
                            // reports as a failed delete.
                            baseResObj = new Gson().fromJson(json, BaseResObj.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            baseResObj = null;
                        }
                    }

                    @Override
                    public void httpError(String content) {
                        view_load.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        if (baseResObj == null) {
                            ToastUtil.toastShortMessage("删除失败");
                            return;
                        }
                        // On code "0" the local friend store is refreshed through H5Util and the
                        // whole list is fetched again instead of removing one row.
                        if (baseResObj.code.equals("0")) {
                            ToastUtil.toastShortMessage("删除成功");
                            H5Util.storeLocalFriend();
                            getContactsList("");
                        } else {
                            ToastUtil.toastShortMessage(baseResObj.msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lbm.unregisterReceiver(myReceiver);
        // Clears the static view only if it is still this activity's own list view; if a newer
        // instance has already replaced it, that instance keeps its view.
        if (explistview == findViewById(R.id.lv_contact)) {
            explistview = null;
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_expand_contact;
    }

    /**
     * Accordion behaviour: with nothing open, tapping group 2 expands it and moves it to the top;
     * tapping 2 again collapses it; tapping 5 while 2 is open collapses 2 first, then opens 5.
     * Returning true consumes the click so the list's own toggle does not also run.
     */
    class GroupClickListener implements ExpandableListView.OnGroupClickListener {
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
            Log.i("tljgroup", "expandFlag=" + expandFlag);
            Log.i("tljgroup", "groupPosition=" + groupPosition);
            if (expandFlag == -1) {
                // 展开被选的group
                explistview.expandGroup(groupPosition);
                // 设置被选中的group置于顶端
                explistview.setSelectedGroup(groupPosition);
                expandFlag = groupPosition;
            } else if (expandFlag == groupPosition) {
                explistview.collapseGroup(expandFlag);
                expandFlag = -1;
            } else {
                explistview.collapseGroup(expandFlag);
                // 展开被选的group
                explistview.expandGroup(groupPosition);
                // 设置被选中的group置于顶端
                explistview.setSelectedGroup(groupPosition);
                expandFlag = groupPosition;

            }
            return true;
        }
    }

    /**
     * Walks every team: a team with children is searched through each child's friend list,
     * otherwise through its own friend list. Every entry whose toUid matches gets the new remark,
     * so a contact listed in several teams is updated everywhere. It works on the last loaded
     * contactTeamListRes.
     */
    public class ModifyRemarkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("MODIFYREMARK")) {
                toUid = intent.getStringExtra("toUid");
                remark = intent.getStringExtra("remark");
                childPosition = intent.getIntExtra("childPosition", 0);
                // Missing position extras default to 0; the stored groupPosition is also what
                // later reloads re-expand.
                groupPosition = intent.getIntExtra("groupPosition", 0);
                Log.i("tljreceiver", toUid + "--" + groupPosition);
                int j;

                for (int i = 0; i < contactTeamListRes.getList().size(); i++) {
                    if (contactTeamListRes.getList().get(i).getChildren() != null) {
                        for (int k = 0; k < contactTeamListRes.getList().get(i).getChildren().size(); k++) {
                            for (j = 0; j < contactTeamListRes.getList().get(i).getChildren().get(k).getFriendList().size(); j++) {
                                if (contactTeamListRes.getList().get(i).getChildren().get(k).getFriendList().get(j).getToUid().equals(toUid)) {
                                    contactTeamListRes.getList().get(i).getChildren().get(k).getFriendList().get(j).setRemark(remark);
                                }
                            }
                        }
                    } else {
                        for (j = 0; j < contactTeamListRes.getList().get(i).getFriendList().size(); j++) {
                            if (contactTeamListRes.getList().get(i).getFriendList().get(j).getToUid().equals(toUid)) {
                                contactTeamListRes.getList().get(i).getFriendList().get(j).setRemark(remark);
                            }
                        }
                    }
                }
                // The patched response goes to the existing adapter, and the broadcast group is
                // collapsed and re-expanded so its rows redraw with the new remark.
                expandableAdapter.updateDate(contactTeamListRes.getList());
                explistview.collapseGroup(groupPosition);
                explistview.expandGroup(groupPosition);
            }
        }
    }
}
