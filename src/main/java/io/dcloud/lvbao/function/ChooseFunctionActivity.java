/*
 * Lets the user choose which function icons are shown, using a draggable four-column grid of shown
 * items and a second grid of hidden items; tapping an item moves it to the other grid. Data first
 * comes from cached JSON in the "user_info" preferences and is then replaced by the server list,
 * split on isShow. Each move is recorded in addList or deleteList. The right title button turns
 * those records into one updateBatch request and, if the shown grid was reordered, then posts the
 * full ordered list to the sort endpoint before closing. chooseFunctionList and waitFunctionList
 * are the adapters' backing lists and are also changed in place by the drag callback.
 */
package io.dcloud.lvbao.function;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.entity.FunctionBean;
import io.dcloud.lvbao.function.adapter.entity.UpdateFunctionBean;
import io.dcloud.lvbao.function.adapter.function.FunctionListAdapter;
import io.dcloud.lvbao.function.adapter.function.MoveFunctionListAdapter;
import io.dcloud.lvbao.function.entity.res.ChooseFunctionRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseFunctionActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.ry_function_choose)
    RecyclerView ryFunctionChoose;
    @BindView(R.id.ry_function_waitchoose)
    RecyclerView ryFunctionWaitchoose;
    @BindView(R.id.load_view)
    Loading loadView;

    /**
     * Raw JSON cached under "functionStr"; an empty value skips the cached first render.
     */
    String functionStr = null;
    ChooseFunctionRes chooseFunctionRes = null;
    List<FunctionBean> functionList = new ArrayList<>();
    /**
     * Rebuilt by saveIconBox as shown items followed by hidden items; this combined order is what
     * the sort request sends.
     */
    List<FunctionBean> allList = new ArrayList<>();
    /**
     * Backing lists for the two grids, changed in place by functionSet, the drag callback and both
     * loads, and then handed back to the adapters.
     */
    List<FunctionBean> chooseFunctionList = new ArrayList<>();
    List<FunctionBean> waitFunctionList = new ArrayList<>();
    MoveFunctionListAdapter chooseFunctionAdapter = null;
    FunctionListAdapter waitFunctionAdapter = null;
    /**
     * Shared by the updateBatch and saveIconBox callbacks; it holds whichever response was parsed
     * last.
     */
    BaseResult baseResult = null;
    /**
     * Items switched to shown (addList) and to hidden (deleteList). functionSet removes an item
     * from one list when it adds it to the other, so a toggled item ends up only in the list
     * matching its last move.
     */
    List<FunctionBean> addList = new ArrayList<>();
    List<FunctionBean> deleteList = new ArrayList<>();
    List<UpdateFunctionBean> updateList = new ArrayList<>();

    /**
     * Set by any drag in the shown grid; it decides whether confirming also sends the sort
     * request.
     */
    boolean isMove = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Each fresh view starts with no pending reorder.
        isMove = false;

        titleBar.setTitle("图标管理", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden items are merged into addList so both kinds of change go out in one
                // batch. Each bean's isShow flag tells the server the direction. Example: show A
                // and hide B gives addList [A, B] and updateList [(A, true), (B, false)].
                if (!StringUtil.isEmpty(deleteList)) {
                    for (FunctionBean d : deleteList) {
                        if (!addList.contains(d)) {
                            addList.add(d);
                        }
                    }
                }

                updateList.clear();
                for (FunctionBean f : addList) {
                    updateList.add(new UpdateFunctionBean(f.getModulesId(), f.getParentId(), f.isShow()));
                }

                // With no visibility changes, only a reorder sends a request; with neither,
                // nothing is sent and the screen stays open.
                if (!StringUtil.isEmpty(updateList)) {
                    updateBatch(updateList);
                } else {//没变化
                    if (isMove) {
                        saveIconBox();
                    }
                }
            }
        });

        ryFunctionChoose.setLayoutManager(new GridLayoutManager(ChooseFunctionActivity.this, 4));
        DefaultItemAnimator animator = new DefaultItemAnimator();
        ryFunctionChoose.setItemAnimator(animator);
        chooseFunctionAdapter = new MoveFunctionListAdapter(chooseFunctionList, ChooseFunctionActivity.this);
        ryFunctionChoose.setAdapter(chooseFunctionAdapter);
        // Dragging is attached only to the shown grid, so the hidden grid's order is never
        // user-edited.
        MyItemTouchHelper itemTouchHelper = new MyItemTouchHelper();
        new ItemTouchHelper(itemTouchHelper).attachToRecyclerView(ryFunctionChoose);

        ryFunctionWaitchoose.setLayoutManager(new GridLayoutManager(ChooseFunctionActivity.this, 4));
        waitFunctionAdapter = new FunctionListAdapter(waitFunctionList, ChooseFunctionActivity.this);
        ryFunctionWaitchoose.setAdapter(waitFunctionAdapter);

        // Runs after both adapters exist, because it calls setData on them.
        setChooseData();

        // Tapping a shown item and tapping its delete control both hide it (type 1).
        chooseFunctionAdapter.setOnItemSelectListener(new MoveFunctionListAdapter.OnItemSelectListener() {
            @Override
            public void OnItemClick(int position, FunctionBean f) {
                functionSet(1, position, f);
            }

            @Override
            public void OnItemAddClick(int position, FunctionBean f) {

            }

            @Override
            public void OnItemDeleteClick(int position, FunctionBean f) {
                functionSet(1, position, f);
            }
        });

        // Tapping a hidden item and tapping its add control both show it (type 2).
        waitFunctionAdapter.setOnItemSelectListener(new FunctionListAdapter.OnItemSelectListener() {
            @Override
            public void OnItemClick(int position, FunctionBean f) {
                functionSet(2, position, f);
            }

            @Override
            public void OnItemAddClick(int position, FunctionBean f) {
                functionSet(2, position, f);
            }

            @Override
            public void OnItemDeleteClick(int position, FunctionBean f) {

            }
        });
    }

    /**
     * Moves the item at position between the grids: type 1 goes from shown to hidden, and any
     * other value goes from hidden to shown. position must index the source list at the time of
     * the call.
     */
    public void functionSet(int type, int position, FunctionBean feAnswerBean) {
        if (type == 1) {
            // The flag is flipped on the list element, so both the confirm batch and the sort
            // payload carry the new visibility.
            chooseFunctionList.get(position).setShow(false);
            if (deleteList.size() == 0) {
                deleteList.add(feAnswerBean);
            } else {
                if (!StringUtil.isEmpty(deleteList) && !deleteList.contains(feAnswerBean)) {
                    deleteList.add(feAnswerBean);
                }
            }
            if (!StringUtil.isEmpty(addList) && addList.contains(feAnswerBean)) {
                addList.remove(feAnswerBean);
            }
            // The item is appended to the target list before it is removed from the source,
            // because the removal shifts later indices. A hidden item always lands at the end of
            // the hidden grid.
            waitFunctionList.add(chooseFunctionList.get(position));
            chooseFunctionList.remove(position);
            // Both lists changed, so both grids are refreshed.
            chooseFunctionAdapter.setData(chooseFunctionList, 1);
            waitFunctionAdapter.setData(waitFunctionList, 2);
        } else {
            waitFunctionList.get(position).setShow(true);
            if (addList.size() == 0) {
                addList.add(feAnswerBean);
            } else {
                if (!StringUtil.isEmpty(addList) && !addList.contains(feAnswerBean)) {
                    addList.add(feAnswerBean);
                }
            }
            if (!StringUtil.isEmpty(deleteList) && deleteList.contains(feAnswerBean)) {
                deleteList.remove(feAnswerBean);
            }
            // A newly shown item is appended to the end of the shown grid; dragging is the only
            // way to place it elsewhere.
            chooseFunctionList.add(waitFunctionList.get(position));
            waitFunctionList.remove(position);
            chooseFunctionAdapter.setData(chooseFunctionList, 1);
            waitFunctionAdapter.setData(waitFunctionList, 2);
        }
    }

    /**
     * Drag-only callback for the shown grid that keeps chooseFunctionList in the same order as the
     * visible items.
     */
    public class MyItemTouchHelper extends ItemTouchHelper.Callback {

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // A grid allows dragging in all four directions; any other layout manager allows
            // vertical dragging only. Swipe is disabled in both cases.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                int swipeFlag = 0;
                return makeMovementFlags(dragFlag, swipeFlag);
            } else {
                int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                int swipeFlag = 0;
                return makeMovementFlags(dragFlag, swipeFlag);
            }
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
            // Adjacent swaps shift every item in between by one place instead of exchanging only
            // the two ends. Example: moving 0 to 3 swaps (0,1), (1,2), (2,3), so [A,B,C,D] becomes
            // [B,C,D,A].
            if (fromPosition < toPosition) {
                //分别把中间所有的item的位置重新交换
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(chooseFunctionList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(chooseFunctionList, i, i - 1);
                }
            }

            // Notifies the adapter so the animation matches the reordered list.
            chooseFunctionAdapter.notifyItemMoved(fromPosition, toPosition);
            // Any drag counts as a reorder, even one that returns the item to its starting place.
            isMove = true;
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                //拖动时放大Item
                viewHolder.itemView.setScaleX(1.2f);
                viewHolder.itemView.setScaleY(1.2f);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (!recyclerView.isComputingLayout()) {
                // Restores normal size after the drop. This is skipped while the RecyclerView is
                // computing layout.
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }
    }

    /**
     * Loads in two stages: the cached JSON renders at once, then the server list replaces it when
     * the request succeeds.
     */
    public void setChooseData() {
        SharedPreferences sharePre = getSharedPreferences("user_info", MODE_PRIVATE);
        functionStr = sharePre.getString("functionStr", "");

        if (!StringUtil.isEmpty(functionStr)) {
            functionList = new Gson().fromJson(functionStr, new TypeToken<List<FunctionBean>>() {
            }.getType());
            // Clears both lists before refilling them, so repeated loads do not duplicate items.
            chooseFunctionList.clear();
            waitFunctionList.clear();
            if (!StringUtil.isEmpty(functionList)) {
                for (int i = 0; i < functionList.size(); i++) {
                    if (functionList.get(i).isShow()) {
                        chooseFunctionList.add(functionList.get(i));
                    } else {
                        waitFunctionList.add(functionList.get(i));
                    }

                }
            }

            chooseFunctionAdapter.setData(chooseFunctionList, 1);
            waitFunctionAdapter.setData(waitFunctionList, 2);
        }

        // The loading view is hidden again in both httpError and callBack.
        loadView.setVisibility(View.VISIBLE);
        OkHttpUtils.get("system/modules/list?userId=" + H5Util.getCurUserId() + "" +
                "&isShow=all&type=2&tab=2", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljmoduleslist22", "jsonStr:" + jsonStr);
                chooseFunctionRes = new Gson().fromJson(jsonStr, ChooseFunctionRes.class);
            }

            @Override
            public void httpError(String httpError) {
                loadView.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loadView.setVisibility(View.GONE);
                // When the response could not be parsed, the cached split stays on screen.
                if (chooseFunctionRes == null) {
                    return;
                }
                // On code 0 the server list replaces the cached split. Any other code shows the
                // server message and leaves the lists unchanged.
                if (chooseFunctionRes.getCode() == 0) {
                    chooseFunctionList.clear();
                    waitFunctionList.clear();
                    if (!StringUtil.isEmpty(chooseFunctionRes.getList())) {
                        for (int i = 0; i < chooseFunctionRes.getList().size(); i++) {
                            if (chooseFunctionRes.getList().get(i).isShow()) {
                                chooseFunctionList.add(chooseFunctionRes.getList().get(i));
                            } else {
                                waitFunctionList.add(chooseFunctionRes.getList().get(i));
                            }

                        }
                    }

                    chooseFunctionAdapter.setData(chooseFunctionList, 1);
                    waitFunctionAdapter.setData(waitFunctionList, 2);
                } else {
                    ToastUtil.toastShortMessage(chooseFunctionRes.getMsg());
                }
            }
        });
    }

    /**
     * Sends every item, shown grid order first, so the server stores the new sequence. The screen
     * closes only on code 0.
     */
    public void saveIconBox() {
        allList.clear();
        allList.addAll(chooseFunctionList);
        allList.addAll(waitFunctionList);
        LogUtil.longLog("tljmodulesallList", "allList:" + new Gson().toJson(allList));
        OkHttpUtils.post("system/modules/sort", allList, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljmoduleslist22", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String httpError) {
                loadView.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // With no parsed result the screen stays open and the pending changes remain.
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Sends the visibility changes. On code 0 it chains the sort request when a drag happened,
     * otherwise it closes the screen. On any other code it shows the message and keeps the lists,
     * so confirming again resends the same batch.
     */
    public void updateBatch(List<UpdateFunctionBean> updateList) {
        OkHttpUtils.post("system/modules/updateBatch", updateList, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljmoduleslist44", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String httpError) {
                loadView.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    if (isMove) {
                        saveIconBox();
                    } else {
                        finish();
                    }

                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_choose_function;
    }
}
