/*
 * Lets the user pick a target folder from a server dictionary list and returns the choice to the
 * caller. initView reads caseClass and the current key passed as "fileType". onResume turns a
 * non-empty caseClass into a dictionary group key and loads that group's entries. Entries whose
 * flexible value is "onlyGenerate" are dropped from the list. Tapping a valid row sends dicName
 * and dicKey back with RESULT_OK, and the right title opens LawLabelActivity.
 */
package io.dcloud.lvbao.function.law;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.journal.JournalWorkTypeAdapter;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class FileToFileBoxActivity extends BaseActivity {

    TitleBarLayout title_bar;
    ListView lv_filebox;
    Loading loading;
    TextView tv_no_data;

    JournalWorkTypeAdapter adapter = null;
    int choosePosition = 0;

    SysDictionaryRes sysDictionaryRes = null;
    String fileType = null;
    List<SysDictionaryBean> dataList = new ArrayList<SysDictionaryBean>();
    String dicName = null;
    String dicKey = null;
    /**
     * The "2" default is overwritten in initView by the "caseClass" intent extra.
     */
    String caseClass = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        caseClass = getIntent().getStringExtra("caseClass");
        // dicKey begins as the key passed in as "fileType"; it is given to the adapter with each
        // list and is replaced when a row is chosen.
        dicKey = getIntent().getStringExtra("fileType");
        title_bar = findViewById(R.id.title_bar);
        title_bar.setTitle("选择文件夹", ITitleBarLayout.POSITION.MIDDLE);
        title_bar.setTitle("自定义", ITitleBarLayout.POSITION.RIGHT);
        Log.i("tljsysdata222", dicKey + "===" + caseClass);
        lv_filebox = findViewById(R.id.lv_filebox);
        loading = findViewById(R.id.loading);
        tv_no_data = findViewById(R.id.tv_no_data);

        title_bar.setOnLeftClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        title_bar.setOnRightTitleClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // LawLabelActivity is started only when ButtonUtils.isFastDoubleClick() returns
                // true.
                if (ButtonUtils.isFastDoubleClick()) {

                    startActivity(new Intent(FileToFileBoxActivity.this, LawLabelActivity.class).putExtra("pageFrom", "fileToBox").putExtra("caseClass", caseClass));
                }
            }
        });

        adapter = new JournalWorkTypeAdapter(this, 0, dataList);
        lv_filebox.setAdapter(adapter);

        adapter.setOncheckChanged(new JournalWorkTypeAdapter.OnCheckChangedListener() {
            @Override
            public void setSelectID(int position) {
                adapter.setSelectID(position);
                adapter.notifyDataSetChanged();
                // The highlight is updated for any position, but only an index inside dataList
                // records a choice and closes the screen.
                if (position >= 0 && position < dataList.size()) {
                    choosePosition = position;
                    dicName = dataList.get(choosePosition).getDicValue();
                    dicKey = dataList.get(choosePosition).getDicKey();
                    finishPage();
                }
            }
        });

    }

    public void finishPage() {
        Intent intent = new Intent();
        intent.putExtra("dicName", dicName);
        intent.putExtra("dicKey", dicKey);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_filetofilebox;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When caseClass is empty, no request is made and the list stays empty.
        if (!StringUtil.isEmpty(caseClass)) {
            String groupKey = "0115";//综合文件夹
            if (!StringUtil.isEmpty(caseClass)) {
                // Mapping: "1" gives "0049", "2" gives "0048", and any other non-empty value gives
                // "0156".
                if (caseClass.equals("1")) {
                    groupKey = "0049";
                } else if (caseClass.equals("2")) {
                    groupKey = "0048";
                } else {
                    groupKey = "0156";
                }
            } else {
                groupKey = "0115";
            }

            getJournalType(groupKey);
        }

    }

    private void getJournalType(String type) {

        lv_filebox.setVisibility(View.GONE);
        loading.setVisible();

        // Asks for entries of the given type for the current company, limited by
        // parentIdIsNotNull=1.
        String url = "system/sysDictionary/list?companyId="
                + H5Util.getCompanyId() + "&type="
                + type + "&parentIdIsNotNull=1";

        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String e) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                lv_filebox.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                // Without a parsed reply the list is shown again with its previous contents.
                if (sysDictionaryRes == null) return;
                if (sysDictionaryRes.getCode() == 0) {

                    // dataList now refers to the reply's list; the adapter keeps its old list
                    // until setDataList runs below.
                    dataList = sysDictionaryRes.getList();

                    // entries flagged "onlyGenerate" are not offered as target folders
                    for (int i = 0; i < dataList.size(); i++) {
                        if (!StringUtil.isEmpty(dataList.get(i).getFlexible()) &&
                                dataList.get(i).getFlexible().equals("onlyGenerate")) {
                            dataList.remove(i);
                            // Stepping back after a removal makes the loop check the entry that
                            // shifted into slot i. Example: [x, y, z] with x and y flagged: x is
                            // removed and i goes to -1, y is then checked at index 0 and removed,
                            // and z stays.
                            i--;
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
