/*
 * Backs a two-level, drag-sortable grid of function tiles: mMockSource holds top-level entries,
 * and an entry whose type is "1" is a group whose children list is shown in a sub dialog, while
 * any other type is a single tile. The base adapter calls back into onMove, onSubMove, onMerged
 * and onLeaveSubRegion, which rearrange mMockSource in place and then report each change through
 * OnItemSelectListener. A private IReaderObservable sends restore and hide-dialog events to
 * registered IReaderObserver instances. SubObserver is registered when a group's sub dialog opens
 * and unregistered when it is dismissed or a child is dragged out. Renaming a group in the dialog
 * writes the new name into the group bean and reports it through editTitleClick.
 */
package io.dcloud.lvbao.function.adapter.function;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Observable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.classify.adapter.BaseMainAdapter;
import io.dcloud.lvbao.custom.classify.adapter.BaseSubAdapter;
import io.dcloud.lvbao.custom.classify.simple.PrimitiveSimpleAdapter;
import io.dcloud.lvbao.function.adapter.entity.FunctionBean;
import io.dcloud.lvbao.function.adapter.function.widget.FunctionGridLayout;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.UnreadCountTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunctionAdapter extends PrimitiveSimpleAdapter<FunctionBean, FunctionAdapter.ViewHolder> {
    /**
     * Application context shared with ViewHolder.bind for Glide loads; it is static, so each new
     * FunctionAdapter overwrites it for all instances.
     */
    static Context context;
    /**
     * Reset to false whenever the sub dialog is dismissed.
     */
    private boolean mSubEditMode;
    /**
     * Top-level entries, null until setMockSource or addBook/addBookList runs; getItemCount treats
     * null as empty, but most other methods index it directly and require it to be set.
     */
    private List<FunctionBean> mMockSource;
    /**
     * 外部暴露接口
     */
    private OnItemSelectListener onItemSelectListener;
    /**
     * 长按某一项后，拖拽过程中当前选中的item坐标位置，
     * 第一个表示选中view属于partent中的索引
     * 第二个表示选中view属于child中的索引
     * 用于子列表移动中，监听事件保存长按数据索引
     */
    private int[] mDragPosition = new int[2];

    /**
     * Set to true after every structural rearrangement: top-level move, merge, or dragging a child
     * out of a group.
     */
    private boolean mMockSourceChanged;

    public FunctionAdapter(Context context) {
        // Only the application context is kept, so the static field holds no reference to the
        // caller's Activity.
        this.context = context.getApplicationContext();
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    private List<FunctionBean> mLastMockGroup;

    /**
     * iReadeger 内部被观察者，可外部注册
     */
    private IReaderObservable mObservable = new IReaderObservable();
    /**
     * 用于子视图管理页的被观察者，内部调用
     */
    private SubObserver mSubObserver = new SubObserver(mObservable);

    /**
     * External observers get the restore and hide-sub-dialog events sent by removeAllData and
     * removeAllCheckedBook.
     */
    public void registerObserver(IReaderObserver observer) {
        mObservable.registerObserver(observer);
    }

    public List<FunctionBean> getMockSource() {
        return mMockSource;
    }

    /**
     * The list is kept by reference, so moves, merges and deletions in this adapter change the
     * caller's list too.
     */
    public void setMockSource(List<FunctionBean> mockSource) {
        mMockSource = mockSource;
        notifyDataSetChanged();
    }

    /**
     * Last sub dialog shown; onItemClick dismisses it so a tap on a child closes the dialog before
     * the listener runs.
     */
    Dialog dialogFunction = null;

    @Override
    protected void onSubDialogShow(final Dialog dialog, final int parentPosition) {
        dialogFunction = dialog;
        // The dismiss listener unregisters mSubObserver and clears edit mode, balancing the
        // registration done at the end of this method.
        dialog.setOnDismissListener(mDismissListener);
        // Views are looked up from the dialog window's content root, so the sub dialog layout must
        // contain all these ids.
        ViewGroup vg = (ViewGroup) dialog.getWindow().findViewById(android.R.id.content);
        RelativeLayout layout_dialogview = (RelativeLayout) vg.findViewById(R.id.layout_dialogview);
        final TextView tv_title = (TextView) vg.findViewById(R.id.tv_title);
        FrameLayout sub_container = (FrameLayout) vg.findViewById(R.id.sub_container);
        final RelativeLayout layout_title = (RelativeLayout) vg.findViewById(R.id.layout_title);
        final EditText et_title = (EditText) vg.findViewById(R.id.et_title);
        final ImageView img_title = (ImageView) vg.findViewById(R.id.img_title);
        //父视图数据
        final FunctionBean mockDataGroup = mMockSource.get(parentPosition);
        // The title starts in display mode: the EditText cannot take focus, its row is hidden and
        // the TextView shows the group name.
        et_title.setFocusable(false);
        // Points the observer at this group and the adapters, so its select listeners change this
        // group's children and refresh the main tile at parentPosition.
        mSubObserver.setBindResource(mockDataGroup, getMainAdapter(), getSubAdapter(), parentPosition);
        layout_title.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        // The concatenation makes a null item value show as the text "null".
        tv_title.setText(mockDataGroup.getItemValue() + "");

        // 点击灰色区域关闭弹出框
        layout_dialogview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //点击编辑标题
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to edit mode and copies the shown title into the EditText so editing
                // starts from the current name.
                layout_title.setVisibility(View.VISIBLE);
                tv_title.setVisibility(View.GONE);
                et_title.setFocusable(true);
                et_title.setFocusableInTouchMode(true);
                et_title.setText(tv_title.getText());
            }
        });

        //点击保存标题
        img_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is rejected with a toast, and edit mode stays open.
                if (TextUtils.isEmpty(et_title.getText())) {
                    ToastUtil.toastLongMessage("请输入名称");
                    return;
                }
                et_title.setFocusable(false);
                et_title.setFocusableInTouchMode(false);
                tv_title.setText(et_title.getText());
                layout_title.setVisibility(View.GONE);
                tv_title.setVisibility(View.VISIBLE);

                // The new name is written into mMockSource only when a listener is set; without
                // one, only the TextView changes.
                if (onItemSelectListener != null) {
                    // mockDataGroup was taken from this same index when the dialog opened, so
                    // unless the list was rearranged meanwhile, the callback below reports the new
                    // name.
                    mMockSource.get(parentPosition).setItemValue(tv_title.getText().toString());
                    onItemSelectListener.editTitleClick(mockDataGroup.getModulesId(), mockDataGroup.getItemKey(), mockDataGroup.getItemValue());
                }
            }
        });

        // android.database.Observable throws IllegalStateException when an observer is registered
        // twice, so the check is needed when the dialog is shown again before it is dismissed.
        if (!mObservable.isRegister(mSubObserver)) {
            mObservable.registerObserver(mSubObserver);
        }
    }

    /**
     * 隐藏和显示键盘
     */
    public void hideShowKeyboard() {
        // toggleSoftInput flips the current state: it shows the keyboard if it is hidden and hides
        // it if it is shown, and it runs only while the input method manager reports itself
        // active.
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager.isActive()) {
            inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * dialog dismiss listener
     */
    private DialogInterface.OnDismissListener mDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            // onLeaveSubRegion may already have unregistered the observer, and unregisterObserver
            // throws IllegalStateException for an observer that is not registered.
            if (mObservable.isRegister(mSubObserver)) {
                mObservable.unregisterObserver(mSubObserver);
            }
            mSubEditMode = false;

        }
    };

    @Override
    protected void onSubDialogCancel(Dialog dialog, int parentPosition) {
        // Logs the cancel, then leaves the handling to the base adapter.
        Log.i(IReaderAdapterLog, "onSubDialogCancel");
        super.onSubDialogCancel(dialog, parentPosition);
    }


    /**
     * Returns the same array on every call, so a caller keeping an earlier result sees it
     * overwritten; -1 in a slot means that adapter has no dragged item.
     */
    public int[] getCurrentDragAdapterPosition() {
        mDragPosition[0] = getMainAdapter().getDragPosition();
        mDragPosition[1] = getSubAdapter().getDragPosition();
        return mDragPosition;
    }

    /**
     * Example: positions {2,-1} give top-level entry 2, {2,0} give the first child of entry 2, and
     * {-1,x} give null because nothing is being dragged.
     */
    FunctionBean getCurrentSingleDragData() {
        int[] pos = getCurrentDragAdapterPosition();
        if (pos[0] == -1) return null;
        else {
            if (pos[1] == -1) {
                //mainAdapter操作
                return mMockSource.get(pos[0]);
            } else {
                //subAdapter操作
                return (FunctionBean) mMockSource.get(pos[0]).getChildren().get(pos[1]);
            }
        }
    }

    /**
     * Clears the list in place, so the caller's reference also becomes empty, then redraws both
     * adapters and tells observers to restore and close the sub dialog; does nothing while the
     * list is null.
     */
    public void removeAllData() {
        if (mMockSource != null) {
            mMockSource.clear();
            notifyDataSetChanged();
            getSubAdapter().notifyDataSetChanged();
            mObservable.notifyItemRestore();
            mObservable.notifyItemHideSubDialog();
        }
    }

    /**
     * Matches by item key, and each item to delete must have a non-null key. A top-level match
     * removes that entry and ends the scan for this key. Otherwise the first matching child of the
     * entry is removed, and a type "1" group left with no children is removed too, which also ends
     * the scan. Example: with [A(key 6), G(group, child B key 6)], deleting key 6 removes A only,
     * and B stays in G.
     */
    public void removeAllCheckedBook(List<FunctionBean> delList) {
        if (StringUtil.isEmpty(delList)) {
            return;
        }
        for (FunctionBean delbox : delList) {
            for (FunctionBean box : mMockSource) {
                if (delbox.getItemKey().equals(box.getItemKey())) {
                    // The break right after removing keeps the for-each from stepping on to the
                    // next element of the list it just changed.
                    mMockSource.remove(box);
                    break;
                } else {
                    if (!StringUtil.isEmpty(box.getChildren())) {
                        for (FunctionBean book : box.getChildren()) {
                            if (delbox.getItemKey().equals(book.getItemKey())) {
                                box.getChildren().remove(book);
                                break;
                            }
                        }
                    }
                    if (box.getType().equals("1") && StringUtil.isEmpty(box.getChildren())) {
                        mMockSource.remove(box);
                        break;
                    }
                }
            }
        }
        // Refreshes and notifies exactly as removeAllData does, even when nothing matched.
        notifyDataSetChanged();
        getSubAdapter().notifyDataSetChanged();
        mObservable.notifyItemRestore();
        mObservable.notifyItemHideSubDialog();
    }

    /**
     * 删除一本iReader数据
     */
    public void deleteBook(FunctionBean removeData) {
        if (mMockSource == null) {
            return;
        }
        if (mMockSource.contains(removeData)) {
            mMockSource.remove(removeData);
        }

        notifyDataSetChanged();
    }

    /**
     * 添加一本iReader数据
     */
    public void addBook(FunctionBean setData) {
        if (mMockSource == null) {
            mMockSource = new ArrayList<FunctionBean>();
        }
        notifyItemInsert(mMockSource.size());
        mMockSource.add(mMockSource.size(), setData);
    }

    /**
     * 添加多本iReader数据
     */
    public void addBookList(List<FunctionBean> setData) {
        if (StringUtil.isEmpty(setData)) {
            return;
        }
        if (mMockSource == null) {
            mMockSource = new ArrayList<FunctionBean>();
        }
        notifyItemInsert(mMockSource.size());
        mMockSource.addAll(mMockSource.size(), setData);
    }


    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // One item layout serves both top-level tiles and children inside the sub dialog.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_function, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public View getView(ViewGroup container, View contentView, int ownerPosition, int position) {
        if (contentView == null) {
            // A recycled contentView is reused as is; only its background is replaced.
            contentView = new View(container.getContext());
        }

        // An exception, such as an entry with no children or an index out of range, is printed and
        // swallowed, and the view comes back with its background unchanged.
        try {
            String key = mMockSource.get(ownerPosition).getChildren().get(position).getItemKey();
            if (!StringUtil.isEmpty(key) && key.equals("43")) {
                //分享逾期未履行法律文书及相关情况智能法律顾问系统
                contentView.setBackgroundResource(R.drawable.img_function_law);
            } else if (!StringUtil.isEmpty(key) && key.equals("1")) {
                //预立案审查
                contentView.setBackgroundResource(R.drawable.img_function_advancecase);
            } else if (!StringUtil.isEmpty(key) && key.equals("4")) {
                //诉状笔录
                contentView.setBackgroundResource(R.drawable.img_function_record);
            } else if (!StringUtil.isEmpty(key) && key.equals("6")) {
                //文件袋
                contentView.setBackgroundResource(R.drawable.img_function_filebox);
            } else if (!StringUtil.isEmpty(key) && key.equals("53")) {
                //文件管理
                contentView.setBackgroundResource(R.drawable.img_function_filemanage);
            } else if (!StringUtil.isEmpty(key) && key.equals("13")) {
                //文稿编制
                contentView.setBackgroundResource(R.drawable.img_function_compile);
            } else if (!StringUtil.isEmpty(key) && key.equals("17")) {
                //重复性审查
                contentView.setBackgroundResource(R.drawable.img_function_repeatcheck);
            } else if (!StringUtil.isEmpty(key) && key.equals("9")) {
                //自定义文件夹
                contentView.setBackgroundResource(R.drawable.img_function_custom);
            } else if (!StringUtil.isEmpty(key) && key.equals("54")) {
                //日程
                contentView.setBackgroundResource(R.drawable.img_function_schedule);
            } else if (!StringUtil.isEmpty(key) && key.equals("40")) {
                contentView.setBackgroundResource(R.drawable.img_function_information);
            } else if (!StringUtil.isEmpty(key) && key.equals("56")) {
                //计算器
                contentView.setBackgroundResource(R.drawable.img_function_calculator);
            } else if (!StringUtil.isEmpty(key) && key.equals("41")) {
                contentView.setBackgroundResource(R.drawable.img_function_meet);
            } else if (!StringUtil.isEmpty(key) && key.equals("57")) {
                //计时辅助
                contentView.setBackgroundResource(R.drawable.img_function_timer);
            } else if (!StringUtil.isEmpty(key) && key.equals("50")) {
                //法律顾问
                contentView.setBackgroundResource(R.drawable.img_function_adviser);
            } else if (!StringUtil.isEmpty(key) && key.equals("58")) {
                //扫描
                contentView.setBackgroundResource(R.drawable.img_function_scan);
            } else if (!StringUtil.isEmpty(key) && key.equals("52")) {
                contentView.setBackgroundResource(R.drawable.img_function_lawyerbill);
            } else if (!StringUtil.isEmpty(key) && key.equals("55")) {
                //黄页
                contentView.setBackgroundResource(R.drawable.img_function_yellowpage);
            } else if (!StringUtil.isEmpty(key) && key.equals("59")) {
                //尽调
                contentView.setBackgroundResource(R.drawable.img_function_diligence);
            } else {
                contentView.setBackgroundResource(R.drawable.img_function_default);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contentView;
    }

    @Override
    protected int getItemCount() {
        // A null list counts as zero items.
        return mMockSource == null ? 0 : mMockSource.size();
    }


    @Override
    protected int getSubItemCount(int ownerPosition) {
        if (ownerPosition < mMockSource.size()) {
            FunctionBean data = mMockSource.get(ownerPosition);
            if (data.getType().equals("1")) {
                return data.getChildren().size();
            }
        }
        return 0;
    }

    @Override
    protected FunctionBean getSubSource(int ownerPosition) {
        // Returns the top-level bean itself; its children list is the sub list.
        return mMockSource.get(ownerPosition);
    }


    @Override
    protected boolean canExplodeItem(int position, View view) {
        // Only groups open into the sub dialog; single tiles do not.
        return mMockSource.get(position).getType().equals("1");
    }

    /**
     * 父类change position
     */
    @Override
    protected void onMove(int originOwnerAdapterPosition, int targetOwnerAdapterPosition) {
        // Remove-then-insert means the target index applies to the shortened list: moving 0 to 2
        // in [A,B,C,D] gives [B,C,A,D]. An exception is printed and swallowed, and then the
        // listener is not called.
        Log.i("tljmove", originOwnerAdapterPosition + "----" + targetOwnerAdapterPosition + "----" + mMockSource.size());
        try {
            FunctionBean group = mMockSource.remove(originOwnerAdapterPosition);
            mMockSource.add(targetOwnerAdapterPosition, group);
            mMockSourceChanged = true;
            if (onItemSelectListener != null) {
                onItemSelectListener.OnMainMoveClick();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 子视图change position
     */
    @Override
    protected void onSubMove(FunctionBean group, int originChildAdapterPositon, int targetChildAdapterPositon) {
        // Same remove-then-insert as onMove, but inside the group's children and without any
        // catch, so a bad index throws.
        FunctionBean childBean = group.getChildren().remove(originChildAdapterPositon);
        group.getChildren().add(targetChildAdapterPositon, childBean);
        if (onItemSelectListener != null) {
            onItemSelectListener.OnChildMoveClick();
        }


    }

    /**
     * 触发合并事件，根据业务自行判断是否允许合并
     */
    @Override
    protected boolean canMergeItem(int originPosition, int targetPosition) {
        // Only a single tile can be dropped onto another entry; a group as origin, or an origin
        // outside 0..size-1, refuses the merge. The target is not checked here.
        FunctionBean data = (originPosition > -1 && originPosition < mMockSource.size()) ? mMockSource.get(originPosition) : null;
        return data != null && !data.getType().equals("1");
    }

    /**
     * 源数据向目标数据合并
     * 需要改变mMockSource的数据结构
     */
    @Override
    protected void onMerged(int originPosition, int targetPosition) {
        // The target is read before the origin is removed, because that removal shifts every later
        // index down by one.
        FunctionBean targetData = mMockSource.get(targetPosition);
        FunctionBean originData = mMockSource.remove(originPosition);

        if (targetData.getType().equals("1")) {
            // Dropping onto an existing group puts the new child at the front.
            targetData.getChildren().add(0, originData);
        } else {
            // Dropping onto a single tile builds a new group with the origin first and the target
            // second, an empty key and modules id, a generated name, the current user, type "1"
            // and show set to true.
            FunctionBean group = new FunctionBean();
            //创建子数据，并添加2个子view
            group.setChildren(new ArrayList<FunctionBean>());
            group.getChildren().add(originData);
            group.getChildren().add(targetData);
            group.setItemKey("");
            group.setModulesId("");
            //将分类title设置为命名规则title
            group.setItemValue(generateNewCategoryTag());
            group.setUserId(H5Util.getCurUserId());
            group.setType("1");
            group.setShow(true);

            // The target's index is looked up again because removing the origin may have moved it.
            // Example: [A,B,C] with origin 0 onto target 2 leaves [B,C], C is found at 1, and the
            // list becomes [B, group(A,C)].
            int originIndex = mMockSource.indexOf(targetData);
            mMockSource.remove(originIndex);
            mMockSource.add(originIndex, group);
        }
        mMockSourceChanged = true;
        if (onItemSelectListener != null) {
            onItemSelectListener.OnMergeClick();
        }
    }


    /**
     * 生成“新建文件夹+最小未使用编号”的分组名称
     */
    private String generateNewCategoryTag() {
        // An empty list skips the scan and returns suffix 1.
        if (mMockSource.size() > 0) {
            int[] number = null;
            for (FunctionBean group : mMockSource) {
                // The prefix is five characters, so substring(5) leaves only the part after it;
                // only all-digit remainders are collected.
                if (group.getItemValue().startsWith("新建文件夹")) {
                    String tagId = group.getItemValue().substring(5);
                    if (!TextUtils.isEmpty(tagId) && TextUtils.isDigitsOnly(tagId)) {
                        try {
                            int id = Integer.parseInt(tagId);
                            if (number == null) {
                                number = new int[]{id};
                            } else {
                                number = Arrays.copyOf(number, number.length + 1);
                                number[number.length - 1] = id;
                            }
                        } catch (NumberFormatException e) {
                        }
                    }

                }
            }
            // Walks the sorted numbers from 1 and stops at the first gap. Example: [1,2,3] gives
            // 4, [1,3] gives 2, [2,5] gives 1, and the duplicate in [1,1,2] is skipped by the i <
            // id branch, giving 3.
            int id = 1;
            if (number != null) {
                Arrays.sort(number);
                for (int i : number) {
                    if (i < id) {
                        continue;
                    } else if (i == id) {
                        id++;
                        continue;
                    } else {
                        break;
                    }
                }
                return "新建文件夹" + id;
            } else {
                // With no numbered names found, id stays 1.
                return "新建文件夹" + id;
            }
        }
        return "新建文件夹1";
    }

    @Override
    protected int onLeaveSubRegion(int originOwnerAdapterPosition, FunctionBean originGroup, int originItemAdapterPosition) {
        //滑动出子视图时，注销子视图的observer
        if (mObservable.isRegister(mSubObserver)) {
            // The dragged child leaves the dialog's group, so the dialog's observer is detached
            // before the lists change.
            mObservable.unregisterObserver(mSubObserver);
        }
        //重新排列集合
        FunctionBean originChild = originGroup.getChildren().remove(originItemAdapterPosition);
        // The child goes to the front of the top level; this shifts the group one place down, so
        // the group is found by indexOf and not by originOwnerAdapterPosition.
        mMockSource.add(0, originChild);
        // 子集合为空时移除该分组
        if (originGroup.getChildren().size() == 0) {
            int originIndex = mMockSource.indexOf(originGroup);
            mMockSource.remove(originIndex);
        }
        if (onItemSelectListener != null) {
            onItemSelectListener.leaveSubClick();
        }

        mMockSourceChanged = true;
        // Returns 0, the top-level index the child was inserted at.
        return 0;
    }

    /**
     * 绑定view数据
     */
    @Override
    protected void onBindMainViewHolder(ViewHolder holder, int position) {
        // Top-level tiles bind the entry itself; a group binds as a folder tile.
        holder.bind(mMockSource.get(position));
    }


    @Override
    protected void onBindSubViewHolder(ViewHolder holder, int ownerPosition, int position) {
        FunctionBean dataBean = mMockSource.get(ownerPosition);
        holder.bind((FunctionBean) dataBean.getChildren().get(position));
    }



    @Override
    protected void onItemClick(ViewHolder holder, int ownerPosition, int position) {
        FunctionBean dataBean = (position == -1) ? mMockSource.get(ownerPosition) : (FunctionBean) mMockSource.get(ownerPosition).getChildren().get(position);
        if (dialogFunction != null) {
            dialogFunction.dismiss();
        }

        if (onItemSelectListener != null) {
            onItemSelectListener.OnItemClick(ownerPosition, position, dataBean);
        }
    }

    /**
     * Empty hooks that the base adapter requires; drag start and end need no extra work here.
     */
    @Override
    protected void onDragStart(ViewHolder holder, int ownerPosition, int position) {

    }

    @Override
    protected void onDragAnimationEnd(ViewHolder holder, int ownerPosition, int position) {

    }

    /**
     * Callbacks for taps, rearrangements and renames, each called only after mMockSource has been
     * changed.
     */
    public interface OnItemSelectListener {
        //点击item回调
        void OnItemClick(int ownerPosition, int childItemAdapterPosition, FunctionBean data);

        //合并回调
        void OnMergeClick();

        //主条目移动回调
        void OnMainMoveClick();

        //子条目移动回调
        void OnChildMoveClick();

        //拖拽子条目离开子集合回调
        void leaveSubClick();

        /**
         * Called from the title save button with the group's modules id, item key and new name, in
         * that order.
         */
        void editTitleClick(String ownerPosition, String childItemAdapterPosition, String name);
    }

    /**
     * Holds the views of one tile; a group shows the folder grid and its name, and a single tile
     * shows an icon and a title.
     */
    static class ViewHolder extends PrimitiveSimpleAdapter.ViewHolder {
        TextView iReaderFolderTag;
        FunctionGridLayout iReaderFolderGrid;
        FrameLayout layoutFolderContent;
        ImageView imgFunctionIco;
        TextView tvFunctionTitle;

        //法律顾问 未读数
        UnreadCountTextView tv_law_count;

        ViewHolder(View itemView) {
            super(itemView);
            iReaderFolderTag = (TextView) itemView.findViewById(R.id.i_reader_folder_tag);
            iReaderFolderGrid = (FunctionGridLayout) itemView.findViewById(R.id.i_reader_folder_grid);
            layoutFolderContent = (FrameLayout) itemView.findViewById(R.id.layout_folder_content);
            imgFunctionIco = (ImageView) itemView.findViewById(R.id.img_function_ico);
            tvFunctionTitle = (TextView) itemView.findViewById(R.id.tv_function_title);
            tv_law_count = (UnreadCountTextView) itemView.findViewById(R.id.tv_law_count);

        }

        /**
         * The badge is hidden first so a recycled holder does not keep one from an earlier item;
         * it is shown again only for keys 43, 13 and 54 when the badge text is non-empty.
         */
        void bind(FunctionBean data) {
            tv_law_count.setVisibility(View.GONE);
            if (data.getType().equals("1")) {
                iReaderFolderGrid.setVisibility(View.VISIBLE);
                iReaderFolderTag.setVisibility(View.VISIBLE);
                iReaderFolderTag.setText(data.getItemValue());
                layoutFolderContent.setVisibility(View.GONE);
            } else {
                // The grid becomes INVISIBLE, so it keeps its space, while the tag becomes GONE
                // and takes none.
                iReaderFolderGrid.setVisibility(View.INVISIBLE);
                iReaderFolderTag.setVisibility(View.GONE);
                layoutFolderContent.setVisibility(View.VISIBLE);
                String key = data.getItemKey();
                tvFunctionTitle.setText(data.getItemValue());

                // total must be empty or an integer string, or parseInt throws. Example: "5" sets
                // the badge text to 5; "0" sets empty text, so the badge stays hidden even for
                // badged keys.
                if (!StringUtil.isEmpty(data.getTotal()) && Integer.parseInt(data.getTotal()) > 0) {
                    tv_law_count.setText(data.getTotal());
                } else {
                    tv_law_count.setText("");
                }

                if (!StringUtil.isEmpty(key) && key.equals("43")) {
                    //分享逾期未履行法律文书及相关情况智能法律顾问系统
                    imgFunctionIco.setImageResource(R.drawable.img_function_law);
                    //法律顾问 未读数显示
                    if (!TextUtils.isEmpty(tv_law_count.getText())) {
                        tv_law_count.setVisibility(View.VISIBLE);
                    }
                } else if (!StringUtil.isEmpty(key) && key.equals("1")) {
                    //预立案审查
                    imgFunctionIco.setImageResource(R.drawable.img_function_advancecase);
                } else if (!StringUtil.isEmpty(key) && key.equals("4")) {
                    //诉状笔录
                    imgFunctionIco.setImageResource(R.drawable.img_function_record);
                } else if (!StringUtil.isEmpty(key) && key.equals("6")) {
                    //文件袋
                    imgFunctionIco.setImageResource(R.drawable.img_function_filebox);
                } else if (!StringUtil.isEmpty(key) && key.equals("53")) {
                    //文件管理
                    imgFunctionIco.setImageResource(R.drawable.img_function_filemanage);
                } else if (!StringUtil.isEmpty(key) && key.equals("13")) {
                    //文稿编制
                    imgFunctionIco.setImageResource(R.drawable.img_function_compile);
                    //文稿编制 未读数显示
                    if (!TextUtils.isEmpty(tv_law_count.getText())) {
                        tv_law_count.setVisibility(View.VISIBLE);
                    }
                } else if (!StringUtil.isEmpty(key) && key.equals("17")) {
                    //重复性审查
                    imgFunctionIco.setImageResource(R.drawable.img_function_repeatcheck);
                } else if (!StringUtil.isEmpty(key) && key.equals("9")) {
                    //自定义文件夹
                    imgFunctionIco.setImageResource(R.drawable.img_function_custom);
                } else if (!StringUtil.isEmpty(key) && key.equals("54")) {
                    //日程
                    imgFunctionIco.setImageResource(R.drawable.img_function_schedule);
                    //日程 未读数显示
                    if (!TextUtils.isEmpty(tv_law_count.getText())) {
                        tv_law_count.setVisibility(View.VISIBLE);
                    }
                } else if (!StringUtil.isEmpty(key) && key.equals("40")) {
                    imgFunctionIco.setImageResource(R.drawable.img_function_information);
                } else if (!StringUtil.isEmpty(key) && key.equals("56")) {
                    //计算器
                    imgFunctionIco.setImageResource(R.drawable.img_function_calculator);
                } else if (!StringUtil.isEmpty(key) && key.equals("41")) {
                    imgFunctionIco.setImageResource(R.drawable.img_function_meet);
                } else if (!StringUtil.isEmpty(key) && key.equals("57")) {
                    //计时辅助
                    imgFunctionIco.setImageResource(R.drawable.img_function_timer);
                } else if (!StringUtil.isEmpty(key) && key.equals("50")) {
                    //法律顾问
                    imgFunctionIco.setImageResource(R.drawable.img_function_adviser);
                } else if (!StringUtil.isEmpty(key) && key.equals("58")) {
                    //扫描
                    imgFunctionIco.setImageResource(R.drawable.img_function_scan);
                } else if (!StringUtil.isEmpty(key) && key.equals("52")) {
                    imgFunctionIco.setImageResource(R.drawable.img_function_lawyerbill);
                } else if (!StringUtil.isEmpty(key) && key.equals("55")) {
                    //黄页
                    imgFunctionIco.setImageResource(R.drawable.img_function_yellowpage);
                } else if (!StringUtil.isEmpty(key) && key.equals("59")) {
                    //尽调
                    imgFunctionIco.setImageResource(R.drawable.img_function_diligence);
                } else {
                    // Unknown keys load the bean's URL with Glide, using the default icon as
                    // placeholder, when the URL is null, and on error; an exception thrown while
                    // starting the request is printed and swallowed.
                    try {
                        Glide.with(context).load(data.getUrl()).apply(new RequestOptions().placeholder(R.drawable.img_function_default).fallback(R.drawable.img_function_default).error(R.drawable.img_function_default)).error(R.drawable.img_function_default).into(imgFunctionIco);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 接收SubAdapter事件监听的observer类，用于接收全选和取消全选
     * 继承自IReaderObserver的场景是，对于每个书架的爆炸类，需要重新注册到
     * 被观察者，否则点击全选和取消全选事件将无效
     */
    static class SubObserver extends IReaderObserver {
        boolean mLastIsAllSelect;

        FunctionBean mGroup;
        BaseMainAdapter mMainAdapter;
        BaseSubAdapter mSubAdapter;//手动配置适配器，在IReaderObserver子类中复用，方便更新
        int parentPosition;//访问mainAdapter中的索引，方便手动更新holder
        /**
         * Used to send the check changes made by the select listeners.
         */
        final IReaderObservable mObservable;

        SubObserver(IReaderObservable observable) {
            mObservable = observable;
        }

        void setBindResource(FunctionBean mockDataGroup, BaseMainAdapter mainAdapter,
                             BaseSubAdapter subAdapter, int parentPosition) {
            mGroup = mockDataGroup;
            mSubAdapter = subAdapter;
            mMainAdapter = mainAdapter;
            this.parentPosition = parentPosition;
        }

        /**
         * Empty, so the check notifications this observer sends through mObservable do nothing
         * when they reach itself.
         */
        @Override
        public void onChecked(boolean isAll) {
            //void实现，外部无需重写
        }

        View.OnClickListener allSelectListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One notification per child that actually changes: show flags [true,false,false]
                // lead to two setShow(true) calls and two notifications with true.
                for (int i = 0, size = mGroup.getChildren().size(); i < size; i++) {
                    //点击全选之后，将所有data都设置为选中状态
                    FunctionBean data = (FunctionBean) mGroup.getChildren().get(i);
                    if (!data.isShow()) {
                        data.setShow(true);
                        mObservable.notifyItemCheckChanged(true);
                    }
                }
                //这2句很重要
                mSubAdapter.notifyDataSetChanged();
                mMainAdapter.notifyItemChanged(parentPosition);
            }
        };


        View.OnClickListener cancelSelectListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of allSelectListener: only children currently shown are cleared, each
                // followed by one notification with false.
                for (int i = 0, size = mGroup.getChildren().size(); i < size; i++) {
                    //取消全选之后，将所有data都设置为不选中状态
                    FunctionBean data = (FunctionBean) mGroup.getChildren().get(i);
                    if (data.isShow()) {
                        data.setShow(false);
                        mObservable.notifyItemCheckChanged(false);
                    }
                }
                //这2句很重要
                mSubAdapter.notifyDataSetChanged();
                mMainAdapter.notifyItemChanged(parentPosition);
            }
        };

    }

    /**
     * Every hook is an empty default, so a subclass overrides only the events it needs.
     */
    public abstract static class IReaderObserver {
        public void onEditChanged(boolean editMode) {

        }

        public void onChecked(boolean isAll) {

        }

        public void onRestore() {
        }

        //隐藏弹框
        public void onHideSubDialog() {
        }

    }

    /**
     * mObservers is the protected list inherited from android.database.Observable.
     */
    static class IReaderObservable extends Observable<IReaderObserver> {
        /**
         * Lets callers check first, since registerObserver and unregisterObserver throw on a
         * duplicate or an unknown observer.
         */
        public boolean isRegister(IReaderObserver observer) {
            return mObservers.contains(observer);
        }

        public void notifyItemCheckChanged(boolean isAll) {
            // Walking from last to first lets an observer unregister itself during its callback
            // without shifting the ones not yet visited.
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChecked(isAll);
            }

        }

        public void notifyItemEditModeChanged(boolean editMode) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onEditChanged(editMode);
            }

        }

        public void notifyItemRestore() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onRestore();
            }

        }

        //关闭弹框
        public void notifyItemHideSubDialog() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onHideSubDialog();
            }

        }
    }

    /**
     * Log tag used by onSubDialogCancel.
     */
    private static final String IReaderAdapterLog = "IReaderAdapterLog";
}
