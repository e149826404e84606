/*
 * Shows a list of case-field options and hands the user's choice back to the caller through
 * setResult. The "pageFrom" extra picks the mode. For "1" and "3" the adapter is built in mode 0:
 * a tap the adapter reports with type 0 returns that option's key and value at once, tagged
 * "radio". For "2" and "4" it is built in mode 1: options whose keys appear in the incoming
 * fieldKey start checked, and taps toggle them in keyList and valueList. The right title button
 * then returns both lists, tagged "box". The "postion" extra is sent back unchanged in every
 * result.
 */
package io.dcloud.lvbao.function.law.addcase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.adapter.ChooseCaseFieldAdapter;
import io.dcloud.lvbao.function.law.entity.OptionBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 案情要素 单选框、下拉框、多选框页面
 */
public class ChooseCaseFieldActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.lv_work)
    ListView lvWork;
    String pageFrom=null;
    ChooseCaseFieldAdapter adapter;
    List<OptionBean> optionList=new ArrayList<>();//选项集合
    /**
     * Kept in step with valueList: each toggle adds to or removes from both lists at once, so the
     * two are meant to be read as pairs.
     */
    ArrayList<String> keyList=new ArrayList<>();//dickey集合
    ArrayList<String> valueList=new ArrayList<>();//dicValue集合
    /**
     * Taken from the launching intent and only echoed back, so the caller can match the result to
     * the field it opened this page for.
     */
    int postion=0;//下拉框位置
    String fieldKey=null;//已选择
    String fieldValue=null;//已选择
    /**
     * Not read here; it is only carried from the incoming intent into the "box" result.
     */
    boolean havaCheck=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//透明导航栏
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_choose_case_field;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pageFrom=getIntent().getStringExtra("pageFrom");
        postion=getIntent().getIntExtra("postion",0);
        havaCheck=getIntent().getBooleanExtra("havaCheck",false);
        // The option list comes in as a Serializable extra. Its choose flags are changed here and
        // handed to the adapter.
        optionList=(List<OptionBean>) getIntent().getSerializableExtra("optionList");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (pageFrom.equals("1")) {
            titleBar.setTitle("单选框", ITitleBarLayout.POSITION.MIDDLE);
            adapter = new ChooseCaseFieldAdapter(this, 0, optionList);
        }else if (pageFrom.equals("2")||pageFrom.equals("4")) {
            titleBar.setTitle(pageFrom.equals("2")?"多选框":"下拉框", ITitleBarLayout.POSITION.MIDDLE);
            titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
            fieldKey=getIntent().getStringExtra("fieldKey");
            fieldValue=getIntent().getStringExtra("fieldValue");
            // Preselection: each key parsed from fieldKey is compared with every option's
            // optionKey, and matches are marked chosen. For example, keys [a, b] with options a,
            // b, c check a and b, and keyList starts as [a, b].
            if(!StringUtil.isEmpty(fieldKey)) {
                keyList.addAll(StringUtil.strToList(fieldKey));
                valueList.addAll(StringUtil.strToList(fieldValue));
                for(int i=0;i<keyList.size();i++){
                   for(int j=0;j<optionList.size();j++){
                       if(keyList.get(i).equals(optionList.get(j).getOptionKey())){
                           optionList.get(j).setChoose(true);
                       }
                   }
                }
            }
            adapter = new ChooseCaseFieldAdapter(this, 1, optionList);
        }else if (pageFrom.equals("3")) {
            titleBar.setTitle("下拉框", ITitleBarLayout.POSITION.MIDDLE);
            adapter = new ChooseCaseFieldAdapter(this, 0, optionList);
        }
        lvWork.setAdapter(adapter);
        //确定按钮
        if(pageFrom.equals("2")||pageFrom.equals("4")){
            titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler acts only when ButtonUtils.isFastDoubleClick() returns true;
                    // otherwise the press is ignored.
                    if(ButtonUtils.isFastDoubleClick()) {
                        // An empty selection cannot be confirmed. The user gets a toast and the
                        // page stays open.
                        if(StringUtil.isEmpty(keyList)){
                            ToastUtil.toastShortMessage("请先选择");
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("fromFlag", "box");
                        intent.putExtra("postion", postion);
                        intent.putStringArrayListExtra("dicKeyList",keyList);
                        intent.putStringArrayListExtra("dicValueList",valueList);
                        intent.putExtra("havaCheck",havaCheck);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }
        //回调
        adapter.setOncheckChanged(new ChooseCaseFieldAdapter.OnCheckChangedListener() {
            @Override
            public void setSelectID(int position,int type,String key,String value) {
                if(type==0) {
                    Intent intent = new Intent();
                    intent.putExtra("fromFlag", "radio");
                    intent.putExtra("dicKey", key);
                    intent.putExtra("dicValue", value);
                    intent.putExtra("postion", postion);
                    setResult(RESULT_OK, intent);
                    finish();
                }else {//多选框
                    // Reads the option's current state before flipping it. An unchosen option adds
                    // its key and value, and a chosen one removes them by value.
                    if(!optionList.get(position).isChoose()){
                        keyList.add(key);
                        valueList.add(value);
                    }else {
                        keyList.remove(key);
                        valueList.remove(value);
                    }
                    // The flip must come after the list update above, because that branch depends
                    // on the old flag. The adapter then receives the updated list to redraw the
                    // check marks.
                    optionList.get(position).setChoose(!optionList.get(position).isChoose());
                    adapter.setCaseFieldList(optionList);
                }
            }
        });
    }
}
