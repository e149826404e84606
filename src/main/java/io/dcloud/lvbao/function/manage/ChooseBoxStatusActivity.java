/*
 * Lets the user pick dictionary entries of one type from a grid and hands the picks back to the
 * calling screen. initView reads the request extras, including keys already chosen, and wires the
 * title bar and grid adapter. onResume then loads the entries over HTTP through getSystemType.
 * Selected keys and their display values live in the parallel lists listDicKey and listDicValue.
 * The choose listener edits both lists on each tap, and the load callback rebuilds the values from
 * the keys.
 */
package io.dcloud.lvbao.function.manage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.adapter.SystemRadioChooseTypeAdapter;
import io.dcloud.lvbao.function.manage.adapter.StatusAdapter;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseBoxStatusActivity extends BaseActivity {

    TitleBarLayout title_bar;
    GridView gv_work;
    //选择类型的adapter
    SystemRadioChooseTypeAdapter adapter;
    StatusAdapter boxAdapter;
    Loading view_load;
    TextView tv_noinfo;
    //字典数据
    SysDictionaryRes journalTypeRes;
    /**
     * Backing list for the grid. The load callback replaces this reference with the response list
     * and passes it to the adapter, so the listener indexes the same list the grid shows.
     */
    List<SysDictionaryBean> dataList = new ArrayList<>();
    //上个页面传过来的值
    String pageFrom = "";
    String dicKey = "";
    //字典值
    String type = null;
    //标题
    String pageFromName = null;
    /**
     * Selected keys. When the dicKey extra is present it replaces this list, and values are
     * rebuilt from it after every load.
     */
    ArrayList<String> listDicKey = new ArrayList<>();
    ArrayList<String> listDicValue = new ArrayList<>();
    boolean isOnlyOne = true;//是否是单选
    String teamId = null;//分组ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is added before super.onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_choose_boxstatus;
    }


    @Override
    protected void initView() {
        pageFrom = getIntent().getStringExtra("pageFrom");
        pageFromName = getIntent().getStringExtra("pageFromName");
        type = getIntent().getStringExtra("type");
        isOnlyOne = getIntent().getBooleanExtra("isOnlyOne",true);
        // teamId is read only when pageFrom is choose_team; otherwise it stays null.
        if ("choose_team".equals(pageFrom)) {
            teamId = getIntent().getStringExtra("teamId");
        }
        title_bar = findViewById(R.id.title_bar);
        listDicKey.clear();
        listDicValue.clear();
        gv_work = findViewById(R.id.gv_work);
        view_load = findViewById(R.id.view_load);
        tv_noinfo = findViewById(R.id.tv_noinfo);
        title_bar.setTitle(pageFromName, ITitleBarLayout.POSITION.MIDDLE);
        // A key list from the caller pre-selects entries. A missing extra gives null, so an empty
        // list is made instead.
        listDicKey  =  (ArrayList<String>) getIntent().getSerializableExtra("dicKey");
        if(listDicKey==null){
            listDicKey = new ArrayList<>();
        }
        boxAdapter = new StatusAdapter(ChooseBoxStatusActivity.this, dataList);
            title_bar.setTitle("完成", ITitleBarLayout.POSITION.RIGHT);
            title_bar.setOnRightTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The handler goes on only when ButtonUtils.isFastDoubleClick() returns true;
                    // any other tap is ignored.
                    if (ButtonUtils.isFastDoubleClick()) {
                    Intent intent = new Intent();
                    // Both lists go back as ArrayList<String> extras under dicKey and dicValue, in
                    // selection order, for reading with getStringArrayListExtra.
                    intent.putStringArrayListExtra("dicKey", listDicKey);
                    intent.putStringArrayListExtra("dicValue", listDicValue);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        gv_work.setAdapter(boxAdapter);
        boxAdapter.setOnChooseListener(new StatusAdapter.OnChooseListener() {
            @Override
            public void onOnChoose(View view, int position, SysDictionaryBean itemData) {
                if (ButtonUtils.isFastDoubleClick()) {
                    // Tapping a selected entry deselects it. remove(Object) drops only the first
                    // equal key and the first equal value.
                    if (dataList.get(position).isChoose()) {
                        dataList.get(position).setChoose(false);
                        listDicKey.remove(dataList.get(position).getDicKey());
                        listDicValue.remove(dataList.get(position).getDicValue());
                    } else {
                        // 同一 flexible 分组内只保留一个选中项
                        if (dataList.get(position).getFlexible().equals("1")) {
                            for (int i = 0; i < dataList.size(); i++) {
                                if (dataList.get(i).getFlexible().equals("1")) {
                                    dataList.get(i).setChoose(false);
                                    // The test searches for the key as text inside the printed
                                    // list, such as [a, b], then removes the first equal key and
                                    // value.
                                    if (listDicKey.toString().contains(dataList.get(i).getDicKey())) {
                                        listDicKey.remove(dataList.get(i).getDicKey());
                                        listDicValue.remove(dataList.get(i).getDicValue());
                                    }
                                }
                            }
                        } else if (dataList.get(position).getFlexible().equals("2")) {
                            for (int i = 0; i < dataList.size(); i++) {
                                if (dataList.get(i).getFlexible().equals("2")) {
                                    dataList.get(i).setChoose(false);
                                    if (listDicKey.toString().contains(dataList.get(i).getDicKey())) {
                                        listDicKey.remove(dataList.get(i).getDicKey());
                                        listDicValue.remove(dataList.get(i).getDicValue());
                                    }
                                }
                            }
                        }
                        // The tapped entry is selected after its group was cleared, so its key and
                        // value land at the end of both lists.
                        dataList.get(position).setChoose(true);
                        listDicKey.add(dataList.get(position).getDicKey());
                        listDicValue.add(dataList.get(position).getDicValue());
                    }
                    boxAdapter.setDataList(dataList);
                }
            }
        });
        title_bar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning here reloads the list and re-derives selections from
        // listDicKey.
        getSystemType(type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Returns one key and one value as plain strings, under the same names the done button uses
     * for lists.
     */
    public void finishPage(String dicKey, String dicValue) {
        Intent intent = new Intent();
        intent.putExtra("dicKey", dicKey);
        intent.putExtra("dicValue", dicValue);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 获取字典数据
     */
    private void getSystemType(String dictType) {
        gv_work.setVisibility(View.GONE);
        view_load.setVisibility(View.VISIBLE);
        SharedPreferences instance = getSharedPreferences("user_info", 0);
        // A missing companyId becomes an empty string, which is still sent as the companyId
        // parameter.
        String companyId = instance.getString("companyId", "");
        OkHttpUtils.get("system/sysDictionary/list?" + "companyId=" + companyId + "&type=" + dictType, new OkHttpUtils.RequestInterface() {
            @Override //JSON数据解析
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaaa", "jsonStr:"+jsonStr);
                // If parsing throws, the assignment is skipped and journalTypeRes keeps its
                // earlier value.
                journalTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String strError) {
                view_load.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                gv_work.setVisibility(View.VISIBLE);
                view_load.setVisibility(View.GONE);
                if (journalTypeRes == null) {
                    return;
                }
                try {
                    // The clear runs before the code check, so a non-zero code leaves dataList
                    // empty and the adapter unrefreshed.
                    dataList.clear();
                    if (journalTypeRes.getCode() == 0) {
                        dataList = journalTypeRes.getList();
                        tv_noinfo.setVisibility(View.GONE);
                        if (listDicKey != null && listDicKey.size() > 0) {
                            // 按已选 key 重建选中值，避免重复加载时累积
                            listDicValue.clear();
                            // Values follow the order of listDicKey, so each value sits at the
                            // index of its key. A key present twice in listDicKey adds its value
                            // twice.
                            for (int j = 0; j < listDicKey.size(); j++) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    // Only the first entry whose key matches is marked, because of
                                    // the break. A key with no match adds no value, so keys [a, x]
                                    // with only a in the response give one value while listDicKey
                                    // keeps both keys.
                                    if (dataList.get(i).getDicKey().equals(listDicKey.get(j))) {
                                        listDicValue.add(dataList.get(i).getDicValue());
                                        dataList.get(i).setChoose(true);
                                        break;
                                    }
                                }
                            }
                        }
                        if(boxAdapter != null){
                            boxAdapter.setDataList(dataList);
                        }
                    } else {
                        ToastUtil.toastShortMessage(journalTypeRes.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception, such as a null key during matching, is only printed, and the
                    // grid keeps its previous data.
                    e.printStackTrace();
                }
            }
        });
    }

}
