/*
 * Shows the case-reason tree as a flat, expandable RecyclerView list and records the row the user
 * picks. getCaseReasonList fetches the tree, with a POST to caseInfo/reason/all for "bigDataHigh"
 * and otherwise a GET to caseInfo/reason/list by caseType. It then flags group rows with
 * setListData and keeps the top-level rows in oldCaseReasonList. caseReasonList is the list the
 * adapter shows. Tapping a group inserts or removes its children in that list, and tapping a leaf
 * marks it. Search runs oldCaseReasonList through filter/filterNode into copied nodes. The picked
 * id and name and the search box are static so CaseReasonListActivity can read them on confirm.
 */
package io.dcloud.lvbao.function.law.addcase;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.req.QueryCreditNameReq;
import io.dcloud.lvbao.function.law.adapter.CaseReasonListAdapter;
import io.dcloud.lvbao.function.law.entity.CaseReasonBean;
import io.dcloud.lvbao.function.law.entity.req.CaseReasonReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CaseReasonListFragment extends Fragment implements View.OnClickListener{
    View mBaseView = null;
    Loading loading;
    /**
     * Static so the activity can read the typed text. onDestroy clears it only when it still
     * belongs to this instance.
     */
    static EditText et_search;
    ImageView img_clearinput;
    RecyclerView ry_case_reason;
    TextView tv_notinfo;
    CaseReasonListAdapter reasonAdapter = null;
    /**
     * Unfiltered top-level rows from the last load. Search and clearing the search rebuild the
     * shown list from here.
     */
    List<CaseReasonBean> oldCaseReasonList = new ArrayList<>();
    /**
     * Rows currently shown, including children that were inserted by expanding a group.
     */
    List<CaseReasonBean> caseReasonList = new ArrayList<>();
    CaseReasonReq caseReasonReq = null;
    String caseType =null;
    String pageFrom = "createCase";

    int oldPosition =-1;

    public static CaseReasonListFragment newInstance(String pageFrom,String typeid,int oldPosition) {
        CaseReasonListFragment fragment = new CaseReasonListFragment();
        Bundle args = new Bundle();
        args.putString("pageFrom",pageFrom);
        args.putString("caseType",typeid);
        args.putInt("oldPosition",oldPosition);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            caseType = getArguments().getString("caseType");
            oldPosition = getArguments().getInt("oldPosition");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_case_reasonlist, container, false);
        loading = mBaseView.findViewById(R.id.loading);
        ry_case_reason = mBaseView.findViewById(R.id.ry_case_reasonlist);
        tv_notinfo = mBaseView.findViewById(R.id.tv_notinfo);
        et_search = mBaseView.findViewById(R.id.et_search);
        img_clearinput = mBaseView.findViewById(R.id.img_clearinput);
        // Reset on each view creation so a selection from an earlier screen is not returned by the
        // activity's confirm.
        caseReasonIds = null;
        caseReasonNames = null;
        initView(mBaseView);
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Another instance may have replaced the static reference since this view was created;
        // only this instance's own box is cleared.
        if (mBaseView != null && et_search == mBaseView.findViewById(R.id.et_search)){
            et_search = null;
        }
    }

    private void initView(View view) {
        img_clearinput.setOnClickListener(this);
        ry_case_reason.setLayoutManager(new LinearLayoutManager(getActivity()));
        reasonAdapter = new CaseReasonListAdapter(caseReasonList,getActivity());
        ry_case_reason.setAdapter(reasonAdapter);
        setSearchListener();
        getCaseReasonList("");

        reasonAdapter.setOnItemSelectListener(new CaseReasonListAdapter.OnItemSelectListener(){
            @Override
            public void OnItemSelect(View v, int oldPosition, String newPosition, CaseReasonBean cb) {
                // Every tap, on groups too, overwrites the selection. The string argument
                // newPosition is stored as caseReasonIds, which the activity returns as
                // caseReasonId.
                caseReasonIds = newPosition;
                caseReasonNames = cb.getCaseReason();
                if (cb.isTeam()){
                    if (cb.isExpanded()){
                        cb.setExpanded(false);
                        //收起
                        if (!StringUtil.isEmpty(cb.getChildren())){
                            reMoveReason(cb.getChildren());
                            caseReasonList.removeAll(cb.getChildren());
                        }
                        reasonAdapter.setData(caseReasonList,newPosition);
                    }else {
                        //展开
                        if ((cb.getChildren() != null && cb.getChildren().size() > 0)){
                            cb.setExpanded(true);
                            caseReasonList.addAll(oldPosition + 1, cb.getChildren());
                            reasonAdapter.setData(caseReasonList,newPosition);
                        }
                    }
                }else {
                    // Clears the flag on every non-group row, then sets it on the tapped leaf.
                    // Among non-group rows in the list, only the tapped one keeps it.
                    for (int i=0; i < caseReasonList.size();i++){
                        if (!caseReasonList.get(i).isTeam()){
                            caseReasonList.get(i).setExpanded(false);
                        }
                    }
                    cb.setExpanded(true);
                    cb.setTeam(false);
                    // Qualified with the class name because the listener parameter of the same
                    // name hides the field.
                    CaseReasonListFragment.this.oldPosition = oldPosition;
                    reasonAdapter.setData(caseReasonList,newPosition);
                }

            }
        });

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_clearinput:
                // The list is hidden, then caseReasonSearch("") refills it from oldCaseReasonList
                // and shows it again.
                et_search.setText(null);
                ry_case_reason.setVisibility(View.GONE);
                caseReasonSearch("");
                break;
        }
    }

    /**
     * Depth-first: each descendant is marked collapsed, its own children are handled first, and
     * then the rows matching its id are dropped from caseReasonList.
     */
    public void reMoveReason(List<CaseReasonBean> caseReasonBeans){
        if (!StringUtil.isEmpty(caseReasonBeans)){
            for (int i = 0; i < caseReasonBeans.size(); i++){
                caseReasonBeans.get(i).setExpanded(false);
                if (!StringUtil.isEmpty(caseReasonBeans.get(i).getChildren())){
                    reMoveReason(caseReasonBeans.get(i).getChildren());
                }
                reMoveReason(caseReasonBeans.get(i).getCaseReasonId());
            }
        }

    }
    /**
     * Drops rows whose own id or parent id equals the given id.
     */
    public void reMoveReason(String parentid){
        for (int i = 0; i < caseReasonList.size(); i++){
            if (caseReasonList.get(i).getCaseReasonId().equals(parentid) || caseReasonList.get(i).getParentId().equals(parentid)){
                caseReasonList.remove(caseReasonList.get(i));
            }
        }

    }

    static String caseReasonIds;
    static String caseReasonNames;
    /**
     * oldCaseReasonList is cleared before the request so a reload does not append a second copy of
     * the roots.
     */
    public void getCaseReasonList(String contentstr){
        loading.setVisibility(View.VISIBLE);
        oldCaseReasonList.clear();

        if (pageFrom.equals("bigDataHigh")){
            OkHttpUtils.post("caseInfo/reason/all", new QueryCreditNameReq(null), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljreasonlist","jsonStr:"+jsonStr);
                    // callBack works from the caseReasonReq field that this method fills. If it is
                    // still null, callBack only hides the loading view.
                    caseReasonReq = new Gson().fromJson(jsonStr,CaseReasonReq.class);
                }

                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);

                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (caseReasonReq == null){
                        return;
                    }
                    // Code 0 is success. Any other code shows the server's msg and leaves the list
                    // as it was.
                    if (caseReasonReq.getCode() == 0){
                        if (!StringUtil.isEmpty(caseReasonReq.getList())){
                            // Replaces the list reference. The adapter receives the new list
                            // through setData below.
                            caseReasonList = caseReasonReq.getList();
                            ry_case_reason.setVisibility(View.VISIBLE);
                            tv_notinfo.setVisibility(View.GONE);
                            // Resets flags on the whole tree before display, so every row starts
                            // collapsed and only the roots are shown.
                            for (int i = 0; i < caseReasonList.size(); i++){
                                setListData(caseReasonList.get(i));
                            }

                            // Taken while caseReasonList still holds only the roots, so it becomes
                            // the base for search.
                            oldCaseReasonList.addAll(caseReasonList);
                            reasonAdapter.setData(caseReasonList,"");
                        }else {
                            tv_notinfo.setVisibility(View.VISIBLE);
                            ry_case_reason.setVisibility(View.GONE);
                        }

                    }else {
                        ToastUtil.toastShortMessage(caseReasonReq.getMsg());
                    }
                }
            });
        }else {
            // Same handling as the POST branch, with caseType passed as a query parameter.
            OkHttpUtils.get("caseInfo/reason/list?caseType=" + caseType, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljreasonlist","jsonStr:"+jsonStr);
                    caseReasonReq = new Gson().fromJson(jsonStr,CaseReasonReq.class);
                }

                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);

                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (caseReasonReq == null){
                        return;
                    }
                    if (caseReasonReq.getCode() == 0){
                        if (!StringUtil.isEmpty(caseReasonReq.getList())){
                            caseReasonList = caseReasonReq.getList();
                            ry_case_reason.setVisibility(View.VISIBLE);
                            tv_notinfo.setVisibility(View.GONE);
                            for (int i = 0; i < caseReasonList.size(); i++){
                                setListData(caseReasonList.get(i));
                            }

                            oldCaseReasonList.addAll(caseReasonList);
                            reasonAdapter.setData(caseReasonList,"");
                        }else {
                            tv_notinfo.setVisibility(View.VISIBLE);
                            ry_case_reason.setVisibility(View.GONE);
                        }

                    }else {
                        ToastUtil.toastShortMessage(caseReasonReq.getMsg());
                    }
                }
            });
        }
    }


    /**
     * Recursively marks a node and all its descendants as collapsed. A node is a group when it has
     * at least one child. For example, a root with two leaf children gets hasChild and team true,
     * and both leaves get false. A null or empty child list counts as a leaf.
     */
    private void setListData(CaseReasonBean cb){
        cb.setExpanded(false);
        if ((cb.getChildren() != null && cb.getChildren().size() > 0)){
            cb.setHasChild(true);
            cb.setTeam(true);

            for (int i = 0; i < cb.getChildren().size(); i++){
                setListData(cb.getChildren().get(i));
            }

        }else {
            cb.setHasChild(false);
            cb.setTeam(false);
        }

    }
    /**
     * The clear icon is visible only while the box has text. The keyboard search action runs the
     * trimmed query.
     */
    public void setSearchListener(){
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)){
                    img_clearinput.setVisibility(View.VISIBLE);
                }else {
                    img_clearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action. Blank input only shows a toast and
                // does not change the list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    if (!TextUtils.isEmpty(et_search.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        et_search.setCursorVisible(false);
                        //搜索关键词
                        caseReasonSearch(et_search.getText().toString().trim());
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;

            }
        });
        // Returning false lets the EditText handle the touch normally. The only added effect is
        // showing the cursor again after a search hid it.
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                et_search.setCursorVisible(true);
                return false;
            }
        });
    }
    /**
     * An empty keyword restores the full top-level list. Otherwise the shown list is replaced by
     * filtered copies, so oldCaseReasonList keeps the original nodes.
     */
    public void caseReasonSearch(String keyword){
        caseReasonList.clear();
        if (StringUtil.isEmpty(keyword)){
            caseReasonList.addAll(oldCaseReasonList);
            for (int i = 0; i < caseReasonList.size(); i++){
                setListData(caseReasonList.get(i));
            }
            ry_case_reason.setVisibility(View.VISIBLE);
            tv_notinfo.setVisibility(View.GONE);
            reasonAdapter.setData(caseReasonList,"");
        }else {
            // The filtered copies are re-flagged below, so an expanded state from before the
            // search is not carried over.
            caseReasonList = filter(oldCaseReasonList,keyword);
            if (!StringUtil.isEmpty(caseReasonList)){
                ry_case_reason.setVisibility(View.VISIBLE);
                tv_notinfo.setVisibility(View.GONE);
                for (int i = 0; i < caseReasonList.size(); i++){
                    setListData(caseReasonList.get(i));
                }
                reasonAdapter.setData(caseReasonList,"");
            }else {
                tv_notinfo.setVisibility(View.VISIBLE);
                ry_case_reason.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns a new list of copied nodes. Each top-level node that has no match anywhere in its
     * subtree is dropped. The input list is not modified.
     */
    public static List<CaseReasonBean> filter(List<CaseReasonBean> nodes, String words) {
        // Streams need API 24. On older devices a plain loop gives the same result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
           return nodes.stream()
                    .map(node -> filterNode(node, words))
                    .filter(node -> node != null)
                    .collect(Collectors.toList())
                    ;
        }
        List<CaseReasonBean> result = new ArrayList<>();
        for (CaseReasonBean node : nodes) {
            CaseReasonBean filtered = filterNode(node, words);
            if (filtered != null) {
                result.add(filtered);
            }
        }
        return result;
    }

    /**
     * Matching is a plain substring test on getCaseReason. With keyword "k", a parent "x" with
     * children "a" and "bk" becomes a copy of "x" holding only a copy of "bk". A parent "xk" is
     * kept even if no child matches. A parent "x" with children "a" and "b" yields null.
     */
    private static CaseReasonBean filterNode(CaseReasonBean node, String keyword) {
       List<CaseReasonBean> filteredChildren = null;
        if (node.getChildren() != null){
            filteredChildren = filter(node.getChildren(),keyword);
        }
        boolean isSelected = (node.getCaseReason() != null && node.getCaseReason().contains(keyword)) || (filteredChildren != null && !filteredChildren.isEmpty());
        if (isSelected){
            CaseReasonBean filteredNode = new CaseReasonBean();
            filteredNode.setId(node.getId());
            filteredNode.setCaseReasonId(node.getCaseReasonId());
            filteredNode.setCaseReason(node.getCaseReason());
            filteredNode.setSummary(node.getSummary());
            filteredNode.setKeywords(node.getKeywords());
            filteredNode.setParagraph(node.getParagraph());
            filteredNode.setParentId(node.getParentId());
            filteredNode.setLevel(node.getLevel());
            filteredNode.setSort(node.getSort());
            // Stays null when the original had no child list. It becomes an empty list when the
            // original had children but none matched. setListData treats both cases as a leaf.
            filteredNode.setChildren(filteredChildren);
            return filteredNode;
        }else {
            return null;
        }
    }


}
