/*
 * Lets the user pick one entry from a dictionary-style list and returns the choice to the calling
 * screen as an activity result. The caller's "type" extra sets the title and the source of the
 * entries: either a fixed four-entry priority list or a server dictionary loaded by
 * getJournalType. The "dicKey" extra marks which entry JournalWorkTypeAdapter shows as
 * preselected. Tapping a row, or saving typed text for the relation types, ends in finishPage,
 * which sets RESULT_OK with "dicKey" and "dicValue" extras and closes the screen.
 */
package io.dcloud.lvbao.function.journal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.journal.JournalWorkTypeAdapter;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseWorkTypeActivity extends BaseActivity {
    JournalWorkTypeAdapter adapter;
    /**
     * Backing list shared by the adapter and the row-tap listener. getJournalType replaces it with
     * the server list, so the positions the adapter reports index the entries actually shown.
     */
    List<SysDictionaryBean> dataList = new ArrayList<>();
    TitleBarLayout title_bar;
    ListView lv_work;
    Loading view_load;
    /**
     * Caller's current key; it is passed to the adapter on every setDataList so the matching entry
     * is drawn as selected.
     */
    String dicKey = null;
    String type = null;
    private SysDictionaryRes sysDictionaryRes;
    LinearLayout layout_case_stage;
    EditText etInput;
    ImageView img_clear;
    LinearLayout layout_serachview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_choose_work_type;
    }

    @Override
    protected void initView() {
        dicKey = getIntent().getStringExtra("dicKey");
        type = getIntent().getStringExtra("type");
        title_bar = (TitleBarLayout) findViewById(R.id.title_bar);
        layout_case_stage = (LinearLayout) findViewById(R.id.layout_case_stage);
        etInput = (EditText) findViewById(R.id.et_input);
        img_clear = (ImageView) findViewById(R.id.img_clear);
        layout_serachview = (LinearLayout) findViewById(R.id.layout_serachview);
        lv_work = (ListView) findViewById(R.id.lv_work);
        view_load = (Loading) findViewById(R.id.view_load);
        // The free-text input section is hidden by default and shown only for the two relation
        // types, which also get a right-hand save action.
        layout_case_stage.setVisibility(View.GONE);
        if (type.equals("work")) {
            title_bar.setTitle("工作类型", ITitleBarLayout.POSITION.MIDDLE);
        } else if (type.equals("customerType")) {
            title_bar.setTitle("客户类型", ITitleBarLayout.POSITION.MIDDLE);
        } else if (type.equals("customerStatus")) {
            title_bar.setTitle("客户状态", ITitleBarLayout.POSITION.MIDDLE);
        } else if (type.equals("phoneStatus")) {
            title_bar.setTitle("电话状态", ITitleBarLayout.POSITION.MIDDLE);
        } else if (type.equals("cardType")) {
            title_bar.setTitle("证件类型", ITitleBarLayout.POSITION.MIDDLE);
        } else if (type.equals("companyType")) {
            title_bar.setTitle("机构类型", ITitleBarLayout.POSITION.MIDDLE);
        } else if (type.equals("relationPerson") || type.equals("relationOrgan")) {
            title_bar.setTitle("关系", ITitleBarLayout.POSITION.MIDDLE);
            title_bar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
            layout_case_stage.setVisibility(View.VISIBLE);
        }else if(type.equals("addLawWorkTask")){
            title_bar.setTitle("任务类型", ITitleBarLayout.POSITION.MIDDLE);
        }else if(type.equals("addTask")){
            title_bar.setTitle("优先级", ITitleBarLayout.POSITION.MIDDLE);
        }else {
            title_bar.setTitle("文件类型", ITitleBarLayout.POSITION.MIDDLE);
        }
        adapter = new JournalWorkTypeAdapter(this, 0, dataList);
        lv_work.setAdapter(adapter);
        if (type.equals("addLawWorkTask")) {
            getJournalType("0100");
        } else if(type.equals("addTask")){
            // Priority choices are built locally rather than fetched: four entries keyed "0" to
            // "3", with the caller's dicKey deciding which one is preselected.
            dataList.clear();
            SysDictionaryBean bean=new SysDictionaryBean();
            bean.setDicValue("无");
            bean.setDicKey("0");
            SysDictionaryBean bean1=new SysDictionaryBean();
            bean1.setDicValue("高");
            bean1.setDicKey("1");
            SysDictionaryBean bean2=new SysDictionaryBean();
            bean2.setDicValue("中");
            bean2.setDicKey("2");
            SysDictionaryBean bean3=new SysDictionaryBean();
            bean3.setDicValue("低");
            bean3.setDicKey("3");
            dataList.add(bean);
            dataList.add(bean1);
            dataList.add(bean2);
            dataList.add(bean3);
            adapter.setDataList(dataList, dicKey);
        } else if (type.equals("customerStatus")) {
            getJournalType("0104");
        } else if (type.equals("phoneStatus")) {
            getJournalType("0159");
        } else if (type.equals("companyType")) {
            getJournalType("0199");
        } else if (type.equals("cardType")) {
            getJournalType("0128");
        } else if (type.equals("relationPerson")) {
            getJournalType("0129");
        } else if (type.equals("relationOrgan")) {
            getJournalType("0130");
        } else {
            // "work" and "customerType" each map to their own dictionary code. Any other type
            // falls back to the third code, which matches the default title chosen above.
            getJournalType(type.equals("work") ? "0090" : (type.equals("customerType") ? "0036" : "0035"));
        }
        title_bar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Row taps arrive through the adapter callback. The selection is redrawn, then the key and
        // value at that position are returned; the bounds check skips positions outside the
        // current list, such as -1.
        adapter.setOncheckChanged(new JournalWorkTypeAdapter.OnCheckChangedListener() {
            @Override
            public void setSelectID(int position) {
                adapter.setSelectID(position);
                adapter.notifyDataSetChanged();
                if (position >= 0 && position < dataList.size()) {
                    finishPage(dataList.get(position).getDicKey(), dataList.get(position).getDicValue());
                }
            }
        });
        // Save on the title bar is the only way to return free text. Empty input shows a toast;
        // otherwise it returns an empty dicKey with the typed text as dicValue. It acts only when
        // ButtonUtils.isFastDoubleClick returns true.
        title_bar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (TextUtils.isEmpty(etInput.getText())) {
                        ToastUtil.toastLongMessage("请输入客户关系");
                    } else {
                        finishPage("", etInput.getText().toString());
                    }
                }
            }
        });
        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etInput.setText(null);
            }
        });
    }

    /**
     * Returns the pair under the same "dicKey" and "dicValue" names this screen reads on start,
     * then closes. dickey is empty for typed-in relations.
     */
    public void finishPage(String dickey, String value) {
        Intent intent = new Intent();
        intent.putExtra("dicKey", dickey);
        intent.putExtra("dicValue", value);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Fetches the dictionary for the given type code and the company id stored in "user_info"
     * preferences (empty if absent). The list stays hidden behind the loading view meanwhile.
     * jsonAnalysis parses the body into sysDictionaryRes; callBack applies it, or toasts the
     * server message when the code is not 0.
     */
    private void getJournalType(String types) {
        lv_work.setVisibility(View.GONE);
        view_load.setVisibility(View.VISIBLE);
        String companyId = getSharedPreferences("user_info", MODE_PRIVATE).getString("companyId", "");
        OkHttpUtils.get("system/sysDictionary/list" + "?companyId=" + companyId + "&type=" + types, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String s) {
                Log.i("tljaaa", "jsonStr:" + s);
                sysDictionaryRes = new Gson().fromJson(s, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String s) {
                view_load.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                lv_work.setVisibility(View.VISIBLE);
                view_load.setVisibility(View.GONE);
                if (null == sysDictionaryRes)
                    return;
                if (sysDictionaryRes.getCode() == 0) {
                    // The field is reassigned rather than refilled, so the row-tap listener reads
                    // the same list the adapter displays.
                    dataList = sysDictionaryRes.getList();
                    //过滤仅用于生成的类型
                    if (!StringUtil.isEmpty(dataList)) {
                        // For these four codes, entries whose flexible value is "onlyGenerate" are
                        // dropped. After remove(i) the index steps back so the entry that shifted
                        // into slot i is still checked. For example, with [A(onlyGenerate), B], A
                        // is removed at i=0, i goes to -1 then 0, and B is tested.
                        if (types.equals("0049") || types.equals("0048") || types.equals("0156") || types.equals("0115")) {
                            for (int i = 0; i < dataList.size(); i++) {
                                if (!StringUtil.isEmpty(dataList.get(i).getFlexible())) {
                                    if (dataList.get(i).getFlexible().equals("onlyGenerate")) {
                                        dataList.remove(i);
                                        i--;
                                    }
                                }
                            }
                        }
                    }
                    adapter.setDataList(dataList, dicKey);
                } else {
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }
            }
        });
    }
}
