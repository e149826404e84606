/*
 * Lets the user pick notice recipients from a list of positions loaded from the server, and hands
 * the picks back to the calling activity. newInstance stores a team id and any earlier selection,
 * and onCreate copies that selection into memberBeanList. onCreateView binds the views and calls
 * initView, which sets up the adapter and starts getDataList. When the request succeeds, the
 * loaded rows replace dataList and rows matching the selection are checked. Each tap then adds or
 * removes a member and broadcasts the new count, and sureChoose ends the flow by returning
 * memberBeanList as the activity result.
 */
package io.dcloud.lvbao.function.notice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NoticeReceivePositionFragment extends Fragment {

    View mBaseView = null;

    @BindView(R.id.ry_contact)
    RecyclerView ryContact;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Registered in initView for NOTICE_SEND and NOTICE_DRAFTS and unregistered in onDestroy.
     */
    MyReceiver myReceiver = null;
    LocalBroadcastManager lbm = null;
    /**
     * Written by jsonAnalysis and read by callBack, which returns early while it is still null.
     */
    SysDictionaryRes journalTypeRes = null;
    /**
     * The same list object is handed to the adapter, so changes to dataList appear once the
     * adapter is notified through setData.
     */
    List<SysDictionaryBean> dataList = new ArrayList<>();
    NoticeReceivePositionListAdapter listAdapter = null;
    /**
     * The current selection holds one MemberBean per chosen position, matched to rows by a userId
     * equal to the row's dicKey; it is the list returned by sureChoose and counted in
     * REFRESH_CHOOSE_COUNT broadcasts.
     */
    List<MemberBean> memberBeanList = new ArrayList<>();
    String teamId = null;

    /**
     * The list is stored through putSerializable, so its runtime class must be Serializable or the
     * cast throws ClassCastException.
     */
    public static NoticeReceivePositionFragment newInstance(String teamId, List<MemberBean> oldUserList) {
        NoticeReceivePositionFragment fragment = new NoticeReceivePositionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("teamId", teamId);
        bundle.putSerializable("userList", (Serializable) oldUserList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            teamId = getArguments().getString("teamId");
            // memberBeanList starts as a copy of the earlier selection, and rows are checked from
            // it once the list loads.
            List<MemberBean> oldUserList = (List<MemberBean>) getArguments().getSerializable("userList");
            if (!StringUtil.isEmpty(oldUserList)) {
                memberBeanList.addAll(oldUserList);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_notice_receive_position, container, false);
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    private void initView() {
        lbm = LocalBroadcastManager.getInstance(getContext());
        // The null check keeps the receiver from being registered twice if the view is created
        // again for the same fragment instance.
        if (myReceiver == null) {
            myReceiver = new MyReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("NOTICE_SEND");
            filter.addAction("NOTICE_DRAFTS");
            lbm.registerReceiver(myReceiver, filter);
        }
        ryContact.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        listAdapter = new NoticeReceivePositionListAdapter(dataList, getContext());
        ryContact.setAdapter(listAdapter);

        listAdapter.setOnItemSelectListener(new NoticeReceivePositionListAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(View view, int position, SysDictionaryBean listBean, boolean mSelect) {
                // mSelect is the row's state before the tap: a chosen row loses the first member
                // with a matching userId, and an unchosen row gains a new MemberBean built from
                // its dicKey and dicValue. For example, with two members chosen, tapping an
                // unchecked row makes the list three long and the broadcast carries memberCount 3.
                if (mSelect) {
                    for (int i = 0; i < memberBeanList.size(); i++) {
                        if (memberBeanList.get(i).getUserId().equals(listBean.getDicKey())) {
                            memberBeanList.remove(i);
                            break;
                        }
                    }
                } else {
                    memberBeanList.add(new MemberBean(0, listBean.getDicKey(), listBean.getDicValue(), "", "2"));
                }
                // Flipping the flag after updating memberBeanList keeps the row's check mark in
                // step with the selection; setData then redraws every row.
                dataList.get(position).setChoose(!mSelect);
                listAdapter.setData(dataList);
                LocalBroadcastManager.getInstance(getContext())
                    .sendBroadcast(
                        new Intent("REFRESH_CHOOSE_COUNT").putExtra("memberCount", memberBeanList.size()));
            }
        });
        getDataList();
    }

    /**
     * 确定
     */
    public void sureChoose() {
        // An empty selection only shows a toast and leaves the activity open; otherwise the live
        // memberBeanList goes into the result intent with code 403 and the host activity finishes.
        if (StringUtil.isEmpty(memberBeanList)) {
            ToastUtil.toastLongMessage("请选择接收人！");
            return;
        }
        LogUtil.longLog("returnList", "memberListNew:" + new Gson().toJson(memberBeanList));
        Intent intent = new Intent();
        intent.putExtra("memberBeanList", (Serializable) memberBeanList);
        getActivity().setResult(403, intent);
        getActivity().finish();
    }

    /**
     * A list that StringUtil.isEmpty reports as empty is ignored, so this method can replace the
     * selection but never clear it; it neither redraws rows nor sends a count broadcast.
     */
    public void setChooseMemberList(List<MemberBean> memberList) {
        if (!StringUtil.isEmpty(memberList)) {
            memberBeanList.clear();
            memberBeanList.addAll(memberList);
        }
    }

    /**
     * Returns the live list, so a caller's changes alter the selection that sureChoose returns.
     */
    public List<MemberBean> getChooseMemberList() {
        return memberBeanList;
    }

    private void getDataList() {
        // Without a team id from the arguments, the request falls back to the company id from
        // H5Util.
        if (StringUtil.isEmpty(teamId)) {
            teamId = H5Util.getCompanyId();
        }
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("system/sysDictionary/deductCategoryList", new BaseReqObj("0148", true, teamId), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaaa", "jsonStr:" + jsonStr);
                journalTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String error) {
                // Only hides the spinner; the list and the no-data layout keep whatever state they
                // had.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Stays null if jsonAnalysis never stored a response, and then the rows are left
                // as they were.
                if (journalTypeRes == null) {
                    return;
                }
                dataList.clear();
                // A code of 0 means the rows are used; any other code shows the server's message
                // as a toast.
                if (journalTypeRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(journalTypeRes.getList())) {
                        layoutNoData.setVisibility(View.GONE);
                        ryContact.setVisibility(View.VISIBLE);
                        dataList.addAll(journalTypeRes.getList());
                        // mark the previously chosen positions
                        if (!StringUtil.isEmpty(memberBeanList)) {
                            // Each chosen member checks at most one row, the first whose dicKey
                            // equals its userId. Members with no matching row are still kept in
                            // memberBeanList.
                            for (int i = 0; i < memberBeanList.size(); i++) {
                                for (int j = 0; j < dataList.size(); j++) {
                                    if (memberBeanList.get(i).getUserId().equals(dataList.get(j).getDicKey())) {
                                        dataList.get(j).setChoose(true);
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                    listAdapter.setData(dataList);
                } else {
                    ToastUtil.toastShortMessage(journalTypeRes.getMsg());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            getActivity();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // lbm is set only in initView, so this check covers a fragment destroyed before its view
        // was created.
        if (lbm != null && myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
