/*
 * Provides an advanced-search form: tapping a row either opens a province/city picker or starts a
 * chooser screen, and onActivityResult writes each chooser's result into the matching TextView.
 * Province and city lists are parsed from the province.json asset on a worker thread started
 * through mHandler. The parse posts MSG_LOAD_SUCCESS back to the handler, which sets isLoaded, and
 * only then does a tap on the address row open the picker. province, city, selectProvince and
 * selectCity are shared by the picker callback, the court chooser's extras and toReset. Search
 * returns RESULT_OK with an empty Intent, so the entered values stay in this activity's views.
 */
package io.dcloud.lvbao.function.bigdata;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.bigdata.entity.obj.AddressBean;
import io.dcloud.lvbao.function.bigdata.entity.res.AddressRes;
import io.dcloud.lvbao.function.law.addcase.CaseReasonListActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.GetJsonDataUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 大数据 --- 高级搜索页
 */

public class BigDataHighSearchActivity extends BaseActivity{

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.layout_justice)
    LinearLayout layoutJustice;
    @BindView(R.id.tv_justice)
    TextView tvJustice;
    @BindView(R.id.layout_judge)
    LinearLayout layoutJudge;
    @BindView(R.id.tv_judge)
    TextView tvJudge;
    @BindView(R.id.layout_lawyers_office)
    LinearLayout layoutLawyersOffice;
    @BindView(R.id.tv_lawyers_office)
    TextView tvLawyersOffice;
    @BindView(R.id.layout_lawyer)
    LinearLayout layoutLawyer;
    @BindView(R.id.tv_lawyer)
    TextView tvLawyer;
    @BindView(R.id.layout_casereason)
    LinearLayout layoutCasereason;
    @BindView(R.id.tv_casereason)
    TextView tvCasereason;
    @BindView(R.id.et_caseno)
    EditText etCaseno;
    @BindView(R.id.et_party)
    EditText etParty;
    @BindView(R.id.layout_btnsearch)
    LinearLayout layoutBtnsearch;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_keysearch)
    TextView tvKeysearch;

    /**
     * Set by the picker callback and cleared by toReset; while no region is chosen they are null,
     * and the court chooser then receives null province and city extras.
     */
    String province,city;

    /**
     * Index i of options1Items is a province name and index i of options2Items holds that
     * province's city names; the picker callback reads options2Items.get(options1), so
     * initJsonData appends to both lists in step.
     */
    private List<String> options1Items = new ArrayList<>();//省
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//市
    /**
     * Picker positions reused as the default selection the next time the picker opens; toReset
     * returns them to the first entry.
     */
    int selectProvince = 0,selectCity=0;
    /**
     * Per instance, so each page waits for its own lists. It is set only by MSG_LOAD_SUCCESS
     * and never cleared here.
     */
    private boolean isLoaded = false;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Holds the parse thread once started; a non-null value makes every later MSG_LOAD_DATA start
     * nothing, so the lists are filled at most once per activity.
     */
    private Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_bigdata_highsearch;
    }

    @Override
    protected void initView() {
        // Binding must come before the titleBar calls below, because titleBar is only assigned by
        // the binding.
        ButterKnife.bind(this);

        titleBar.setTitle("高级搜索", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        // Starts loading the city lists as soon as the view is set up; a tap on the address row
        // before loading finishes sends this message again instead of showing the picker.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @OnClick({R.id.layout_address, R.id.layout_justice, R.id.layout_judge, R.id.layout_lawyers_office,
    R.id.layout_lawyer,R.id.layout_casereason,R.id.layout_btnsearch,
            R.id.tv_reset,R.id.tv_keysearch})
    public void onViewClicked(View view) {
        // The click is handled only when ButtonUtils.isFastDoubleClick() returns true; otherwise
        // it is dropped.
        if (ButtonUtils.isFastDoubleClick()) {
            // Empty fallback for the chooser's queryKey extra: the office chooser always gets it,
            // while the judge and lawyer choosers get it only when the court or office row is
            // still empty.
            String queryKey = "";
            switch (view.getId()) {
                case R.id.layout_address:   //地区
                    if(isLoaded){
                        showPickerView();
                    } else {
                        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                    }
                    break;
                case R.id.layout_justice:   //法院
                    // Request codes 111 to 114 and 117 select which TextView onActivityResult
                    // fills; province and city go along to the court chooser and are null when no
                    // region is chosen.
                    startActivityForResult(new Intent(this, BigDataChooseTypeActivity.class).putExtra("pageFrom", "justice")
                            .putExtra("province",province).putExtra("city",city), 111);
                    break;
                case R.id.layout_judge: //法官
                    // Example: after a court is chosen, its name becomes the judge chooser's
                    // queryKey; with no court chosen, queryKey is "".
                    startActivityForResult(new Intent(this, BigDataChooseTypeActivity.class).putExtra("pageFrom", "judge")
                            .putExtra("queryKey", StringUtil.isEmpty(tvJustice.getText())?queryKey:tvJustice.getText().toString()), 112);
                    break;
                case R.id.layout_lawyers_office: //事务所
                    startActivityForResult(new Intent(this, BigDataChooseTypeActivity.class).putExtra("pageFrom", "office")
                            .putExtra("queryKey", queryKey), 113);
                    break;
                case R.id.layout_lawyer: //律师
                    startActivityForResult(new Intent(this, BigDataChooseTypeActivity.class).putExtra("pageFrom", "lawyer")
                            .putExtra("queryKey", StringUtil.isEmpty(tvLawyersOffice.getText())?queryKey:tvLawyersOffice.getText().toString()), 114);
                    break;
                case R.id.layout_casereason: //案由
                    startActivityForResult(new Intent(this, CaseReasonListActivity.class)
                            .putExtra("pageFrom", "bigDataHigh")
                            .putExtra("chooseTab", "2")
                            .putExtra("caseType", "")
                            .putExtra("isShow", true), 117);
                    break;
                case R.id.layout_btnsearch: //搜索
                    // The returned Intent carries no extras, so the caller learns only that search
                    // was pressed.
                    setResult(Activity.RESULT_OK,new Intent());
                    finish();
                    break;
                case R.id.tv_reset: //重置
                    toReset();
                    break;
                case R.id.tv_keysearch: //关键词搜索
                    // finish() only schedules the close, so toReset still clears the fields on
                    // this instance afterwards.
                    finish();
                    toReset();
                    break;
                default:
                    break;
            }
        }
    }

    /** 重置数据 */
    public void toReset(){
        // setText(null) leaves each field showing empty text.
        tvAddress.setText(null);
        tvJustice.setText(null);
        tvJudge.setText(null);
        tvLawyersOffice.setText(null);
        tvLawyer.setText(null);
        tvCasereason.setText(null);

        etCaseno.setText(null);
        etParty.setText(null);

        // Zeroing the positions makes the next picker open at the first province and its first
        // city.
        selectProvince = 0;
        selectCity = 0;
        province = null;
        city = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every branch requires RESULT_OK, so a chooser closed without a choice leaves its field
        // unchanged; the four chooser results arrive in the "dicValue" extra.
        if(requestCode == 111 && resultCode == Activity.RESULT_OK){     //法院
            tvJustice.setText(intent.getStringExtra("dicValue"));
        } else if(requestCode == 112 && resultCode == Activity.RESULT_OK){      //法官
            tvJudge.setText(intent.getStringExtra("dicValue"));
        } else if(requestCode == 113 && resultCode == Activity.RESULT_OK){      //事务所
            tvLawyersOffice.setText(intent.getStringExtra("dicValue"));
        } else if(requestCode == 114 && resultCode == Activity.RESULT_OK){      //律师
            tvLawyer.setText(intent.getStringExtra("dicValue"));
        } else if(requestCode == 117 && resultCode == Activity.RESULT_OK){      //案由
            // The case-reason screen returns its pick under "caseReasonName" rather than
            // "dicValue".
            String caseReasonName = intent.getStringExtra("caseReasonName");
            tvCasereason.setText(intent.getStringExtra("caseReasonName"));
        }
    }

    /**
     * Builds a new two-level picker on each call from the loaded lists, opened at the last chosen
     * positions.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectProvince = options1;
                selectCity = option2;
                // The size checks yield "" when a list is empty. Example: options1 = 2 and option2
                // = 0 give the third province and its first city, shown as "province city" in
                // tvAddress.
                province = options1Items.size()>0 ? options1Items.get(options1) : "";
                city = options2Items.size()>0
                        && options2Items.get(options1).size()>0
                        ? options2Items.get(options1).get(option2) : "";

                tvAddress.setText(province +" "+city);
            }
        })
                .setTitleText("城市选择")
                .setSelectOptions(selectProvince, selectCity)    //默认选中项
                .setCancelColor(getResources().getColor(R.color.color666))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setDividerColor(getResources().getColor(R.color.color999))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.2f)
                .build();
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * Runs on the worker thread: reads province.json, appends each province name to options1Items
     * and its city names, in order, to options2Items, then posts MSG_LOAD_SUCCESS so that isLoaded
     * is set on the handler's thread.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//读取 province.json 数据

        AddressRes addressRes = new Gson().fromJson(JsonData, AddressRes.class);
        for (int i = 0; i < addressRes.getAddressData().size(); i++) {//遍历省份
            options1Items.add(addressRes.getAddressData().get(i).getName());

            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）

            for (int c = 0; c < addressRes.getAddressData().get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                CityList.add(addressRes.getAddressData().get(i).getCityList().get(c).getName());//添加城市
            }

            options2Items.add(CityList);
        }

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Created without a Looper argument while the activity is constructed, so messages are handled
     * on that thread's looper; the thread check and the isLoaded write run there, not on the
     * worker.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

            }
        }
    };
}
