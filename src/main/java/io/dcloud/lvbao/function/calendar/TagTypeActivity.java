/*
 * Lets the user pick work-type or task-tag categories and their child items from server dictionary
 * lists, then hands the picks back to the caller. Comma-separated intent extras seed four
 * selection lists. The category list comes from a dictionary request, and its first entry becomes
 * the current category. That category's children are filtered from a cached full child list, or
 * fetched per category when pageFrom is workType_logType. Clicks on either list update the shared
 * selection lists and the choose flags the adapters draw, and both request methods parse into the
 * one sysDictionaryRes field that their callBack then reads.
 */
package io.dcloud.lvbao.function.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.calendar.adapter.TabTagAdapter;
import io.dcloud.lvbao.function.calendar.adapter.TypeTagAdapter;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.LawLabelActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class TagTypeActivity extends AppCompatActivity {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ry_top_tab)
    RecyclerView ryTopTab;
    @BindView(R.id.ry_content_list)

    RecyclerView ryContentList;
    @BindView(R.id.layout_not_info)
    LinearLayout layoutNotInfo;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Most recently parsed dictionary response: each request's jsonAnalysis writes it and its
     * callBack reads it. It starts null, and callBack returns early while it is null.
     */
    SysDictionaryRes sysDictionaryRes = null;
    /**
     * Categories shown in ryTopTab; cleared and refilled in place, then passed to the adapter
     * again through setData.
     */
    List<SysDictionaryBean> tabList = new ArrayList<>();
    TabTagAdapter tabTagAdapter = null;

    /**
     * Source tag from the intent that picks the title and decides whether children come from
     * getSystemTypes (workType_logType) or getChildren. Callers must supply it, because it is
     * compared without a null check.
     */
    String pageFrom = null;
    String type = null;

    List<SysDictionaryBean> allContentList = new ArrayList<>();
    List<SysDictionaryBean> contentList = new ArrayList<>();
    TypeTagAdapter contentAdapter = null;

    /**
     * Used only for the workType_logType source, where getSystemType appends it as the &parentId=
     * query value.
     */
    String bigLogType = null;


    /**
     * Id, key and display name of the category currently shown. They are set by the first load and
     * by each tab click, and are used to filter children and to add or drop the category when a
     * child is checked.
     */
    String parentId = null;
    String largeCategory = null;
    String largeCategoryName = null;

    String dicKey = null;
    String dicValue = null;

    /**
     * Current selection as paired key and name lists. Entries are added and removed together by
     * value, so position i in each pair describes the same item as long as values are distinct.
     */
    List<String> largeCategoryList = new ArrayList<>();
    List<String> largeCategoryNameList = new ArrayList<>();
    List<String> dicKeyList = new ArrayList<>();
    List<String> dicValueList = new ArrayList<>();

    /**
     * Raw comma-separated selections from the caller, held as empty strings when the extra is
     * absent.
     */
    String originalLargeCategoryStr = "";
    String originalLargeCategoryNameStr = "";
    String originalDicKeyStr = "";
    String originalDicValueStr = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tagtype);
        ButterKnife.bind(this);

        initView();
    }

    protected void initView() {
        pageFrom = getIntent().getStringExtra("pageFrom");
        type = getIntent().getStringExtra("type");
        originalLargeCategoryStr = getIntent().getStringExtra("largeCategory") == null ? "" : getIntent().getStringExtra("largeCategory");
        originalLargeCategoryNameStr = getIntent().getStringExtra("largeCategoryName") == null ? "" : getIntent().getStringExtra("largeCategoryName");
        originalDicKeyStr = getIntent().getStringExtra("dicKey") == null ? "" : getIntent().getStringExtra("dicKey");
        originalDicValueStr = getIntent().getStringExtra("dicValue") == null ? "" : getIntent().getStringExtra("dicValue");

        // Each non-empty extra is split into an editable list; for example, "A,B" becomes [A, B].
        // Arrays.asList alone is fixed-size, so it is wrapped in ArrayList to allow the add and
        // remove calls made on clicks.
        if (!StringUtil.isEmpty(originalLargeCategoryStr))
            largeCategoryList = new ArrayList<String>(Arrays.asList(originalLargeCategoryStr.split(",")));
        if (!StringUtil.isEmpty(originalLargeCategoryNameStr))
            largeCategoryNameList = new ArrayList<String>(Arrays.asList(originalLargeCategoryNameStr.split(",")));
        if (!StringUtil.isEmpty(originalDicKeyStr))
            dicKeyList = new ArrayList<String>(Arrays.asList(originalDicKeyStr.split(",")));
        if (!StringUtil.isEmpty(originalDicValueStr))
            dicValueList = new ArrayList<String>(Arrays.asList(originalDicValueStr.split(",")));

        // For the log-type source, the raw largeCategory extra also becomes the current category
        // until the first tab load overwrites it.
        if (pageFrom.equals("workType_logType")) {
            bigLogType = getIntent().getStringExtra("bigLogType");
            largeCategory = getIntent().getStringExtra("largeCategory");
            largeCategoryName = getIntent().getStringExtra("largeCategoryName");
        }

        tvSure.setVisibility(View.VISIBLE);
        tvSure.setText("确认");
        if (pageFrom.equals("taskTag"))
            tvTitle.setText("选择标签");//选择标签
        else
            tvTitle.setText("选择工作类型");//选择工作类型


        ryTopTab.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        tabTagAdapter = new TabTagAdapter(tabList, this);
        ryTopTab.setAdapter(tabTagAdapter);

        ryContentList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        contentAdapter = new TypeTagAdapter(contentList, this);
        ryContentList.setAdapter(contentAdapter);

        tabTagAdapter.setOnItemSelectListener(new TabTagAdapter.ItemSelectedListener() {
            @Override
            public void onItemClickItem(int position, SysDictionaryBean bean) {
                // Toggles the clicked category: an unselected one is added with its name and
                // marked chosen, and a selected one is removed and unmarked. Either way it becomes
                // the current category, and its children are reloaded below.
                parentId = bean.getId();
                largeCategory = bean.getDicKey();
                largeCategoryName = bean.getDicValue();
                if (!largeCategoryList.contains(largeCategory)) {
                    largeCategoryList.add(largeCategory);
                    largeCategoryNameList.add(largeCategoryName);
                    tabList.get(position).setChoose(true);
                } else {
                    largeCategoryList.remove(largeCategory);
                    largeCategoryNameList.remove(largeCategoryName);
                    tabList.get(position).setChoose(false);
                }
                tabTagAdapter.setData(tabList, largeCategory);
                if (pageFrom.equals("workType_logType")) {
                    getSystemTypes(largeCategory, 2);
                } else {
                    getChildren(2, parentId);
                }

            }
        });

        contentAdapter.setOnItemSelectListener(new TypeTagAdapter.ItemSelectedListener() {
            @Override
            public void onItemClickItem(int position, SysDictionaryBean bean) {
                // The "@1111" key marks the appended custom entry. Instead of toggling, it opens
                // LawLabelActivity with the current parentId under request code 110.
                if (bean.getDicKey().equals("@1111")) {
                    Intent intent = new Intent(TagTypeActivity.this, LawLabelActivity.class).putExtra("pageFrom", "sysDiy").putExtra("type", "0090").putExtra("parentId", parentId);
                    startActivityForResult(intent, 110);
                } else {
                    bean.setChoose(!bean.isChoose());
                    contentAdapter.notifyItemChanged(position);

                    // Unchecking removes the child. If no other non-custom child in the visible
                    // list stays chosen, it also drops the current category, so a category is not
                    // left selected with none of its shown children ticked.
                    if (!bean.isChoose()) {
                        dicKeyList.remove(bean.getDicKey());
                        dicValueList.remove(bean.getDicValue());

                        boolean haveSelectLabel = false;
                        Iterator<SysDictionaryBean> iterator = contentList.iterator();
                        while (iterator.hasNext()) {
                            SysDictionaryBean next = iterator.next();
                            if ("@1111".equals(next.getDicKey()))
                                continue;

                            if (next.isChoose()) {
                                haveSelectLabel = true;
                                break;
                            }
                        }
                        if (!haveSelectLabel) {
                            largeCategoryList.remove(largeCategory);
                            largeCategoryNameList.remove(largeCategoryName);
                        }

                    } else {

                        // Checking adds the child once and makes sure its category is selected
                        // too; for example, ticking a child under an unselected category also adds
                        // that category.
                        if (!dicKeyList.contains(bean.getDicKey())) {
                            dicKeyList.add(bean.getDicKey());
                            dicValueList.add(bean.getDicValue());
                        }

                        if (!largeCategoryList.contains(largeCategory)) {
                            largeCategoryList.add(largeCategory);
                            largeCategoryNameList.add(largeCategoryName);
                        }
                    }


                    // Tab flags are re-derived from largeCategoryList because the steps above may
                    // have added or removed the current category.
                    refreshTabChooseState();
                }
            }
        });

        getSystemType(type, 0);

    }

    /**
     * Sets each tab's choose flag from whether its key is in largeCategoryList, then gives the
     * list to the adapter with the current category key.
     */
    private void refreshTabChooseState() {
        for (SysDictionaryBean sysDictionaryBean : tabList) {
            sysDictionaryBean.setChoose(largeCategoryList.contains(sysDictionaryBean.getDicKey()));
        }
        tabTagAdapter.setData(tabList, largeCategory);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_sure:
                returnSelectData();
                break;
        }
    }

    /**
     * Refuses to confirm when StringUtil.isEmpty reports both the category and child lists empty.
     * Otherwise it returns all four lists, converted with StringUtil.toString, under the same
     * extra names the activity reads on start.
     */
    private void returnSelectData() {
        if (StringUtil.isEmpty(largeCategoryList) && StringUtil.isEmpty(dicKeyList)) {
            ToastUtil.toastLongMessage("请选择工作类型！");
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("largeCategory", StringUtil.toString(largeCategoryList));
        intent.putExtra("largeCategoryName", StringUtil.toString(largeCategoryNameList));
        intent.putExtra("dicKey", StringUtil.toString(dicKeyList));
        intent.putExtra("dicValue", StringUtil.toString(dicValueList));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Loads a dictionary list for the given type. Flags 0 and 1 put the result into the tab list,
     * and flag 0 (first load) also makes the first tab current and requests its children. Flag 2
     * stores the response as allContentList plus a custom entry, then rebuilds the visible
     * children through getChildren.
     */
    private void getSystemType(String type, int flag) {//查询出主、次分类的typeID
        loading.setVisibility(View.VISIBLE);
        // For workType_logType the request is narrowed by passing bigLogType as parentId.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type +
                        (pageFrom.equals("workType_logType") ? "&parentId=" + bigLogType : ""),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljaaa", "jsonStr:" + jsonStr);
                        sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        // Hides loading, then stops if nothing was parsed; a non-zero code only
                        // shows the server message.
                        if (sysDictionaryRes == null)
                            return;

                        if (sysDictionaryRes.getCode() == 0) {
                            if (flag == 0 || flag == 1) {
                                tabList.clear();
                                if (!StringUtil.isEmpty(sysDictionaryRes.getList())) {
                                    tabList.addAll(sysDictionaryRes.getList());
                                }
                                refreshTabChooseState();

                                if (!StringUtil.isEmpty(tabList) && flag == 0) {//首次加载
                                    largeCategory = tabList.get(0).getDicKey();
                                    largeCategoryName = tabList.get(0).getDicValue();
                                    parentId = tabList.get(0).getId();

                                    if (pageFrom.equals("workType_logType")) {//请求子集数据
                                        getSystemTypes(largeCategory, 1);
                                    } else {
                                        getChildren(1, parentId);
                                    }
                                }
                            } else {
                                allContentList.clear();
                                if (!StringUtil.isEmpty(sysDictionaryRes.getList())) {
                                    allContentList.addAll(sysDictionaryRes.getList());
                                }
                                // Appending the custom entry also keeps allContentList non-empty,
                                // so the getChildren call below filters the cache instead of
                                // requesting it again.
                                allContentList.add(new SysDictionaryBean("@1111", "自定义"));

                                getChildren(2, parentId);

                            }
                        } else {
                            ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                        }

                    }
                });

    }

    /**
     * Fetches type 0339 entries whose parent is the given category key. It then appends cached
     * allContentList entries whose parentId equals the current parentId and marks each entry
     * chosen when its key is in dicKeyList. Unlike getChildren, it appends no custom entry itself.
     */
    private void getSystemTypes(String type, int flag) {//查询出主、次分类的typeID
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + "0339" +
                        "&parentId=" + type,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljaaa", "jsonStr:" + jsonStr);
                        sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        // The empty view is hidden first and shown again only if the rebuilt list
                        // ends up empty.
                        layoutNotInfo.setVisibility(View.GONE);
                        if (sysDictionaryRes == null)
                            return;

                        if (sysDictionaryRes.getCode() == 0) {

                            contentList.clear();
                            if (!StringUtil.isEmpty(sysDictionaryRes.getList())) {
                                contentList.addAll(sysDictionaryRes.getList());
                            }
                            for (int i = 0; i < allContentList.size(); i++) {
                                if (parentId.equals(allContentList.get(i).getParentId())) {
                                    contentList.add(allContentList.get(i));
                                }
                            }
                            for (SysDictionaryBean sysDictionaryBean : contentList) {
                                sysDictionaryBean.setChoose(dicKeyList.contains(sysDictionaryBean.getDicKey()));

                            }

                            contentAdapter.setData(contentList);
                            if (StringUtil.isEmpty(contentList)) {
                                layoutNotInfo.setVisibility(View.VISIBLE);

                            }
                        } else {
                            ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                        }

                    }
                });

    }

    /**
     * Builds the visible children from the cache. With an empty cache it requests type 0090 with
     * flag 2, whose callback fills the cache and calls back here. With a cache and a non-empty
     * parentId it keeps matching entries, appends the custom entry and restores choose flags from
     * dicKeyList. With a cache but an empty parentId, nothing changes.
     */
    public void getChildren(int flag, String parentId) {
        if (StringUtil.isEmpty(allContentList)) {
            getSystemType("0090", 2);
        } else if (!StringUtil.isEmpty(parentId)) {
            contentList.clear();

            for (int i = 0; i < allContentList.size(); i++) {
                if (parentId.equals(allContentList.get(i).getParentId())) {
                    contentList.add(allContentList.get(i));
                }
            }
            // The custom entry is added last, so it is always the final row under the current
            // category.
            contentList.add(new SysDictionaryBean("@1111", "自定义"));

            for (SysDictionaryBean sysDictionaryBean : contentList) {
                sysDictionaryBean.setChoose(dicKeyList.contains(sysDictionaryBean.getDicKey()));

            }

            contentAdapter.setData(contentList);


        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the custom-label screen, whatever its result code, reloads the 0090
        // list, rebuilding allContentList and the visible children for the current parentId.
        if (requestCode == 110) {
            getSystemType("0090", 2);
        }
    }
}
