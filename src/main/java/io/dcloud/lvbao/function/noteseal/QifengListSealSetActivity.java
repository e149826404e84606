/*
 * Lets the user edit a list of SetSealBean seal rows received through the Intent, and returns the
 * edited list as the activity result when the right title button is pressed. Row clicks arrive
 * from QifengSealAdapter with an action code, and the handler stores the row index in doPos. Every
 * later callback (picker selection, the delete dialog and onActivityResult) then writes into
 * sealList at that index. Seal data, page numbers and position or print-type choices come from
 * UseSealActivity, MineInputActivity and CaseCustomPicker. Page edits are checked against
 * pageCount and a two-sided rule, after which updateCountUI recomputes the row's page span.
 */
package io.dcloud.lvbao.function.noteseal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.NumUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QifengListSealSetActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_add_seal)
    TextView tvAddSeal;
    @BindView(R.id.ry_qifeng)
    RecyclerView ryQifeng;
    /**
     * Rebuilt by initCustomPicker for each position or print-type click, so it always carries the
     * callback for the current picker kind.
     */
    CaseCustomPicker caseCustomPicker= null;
    /**
     * Option lists shown by the picker, filled in initView.
     */
    List<String> sealLocation=new ArrayList<>();
    List<String> sealPage=new ArrayList<>();
    QifengSealAdapter qifengSealAdapter = null;
    List<SetSealBean> sealList=new ArrayList<>();
    /**
     * Read from the user_info preferences in initView, defaulting to "", and passed to the
     * adapter.
     */
    String signPdfMode =null;
    /**
     * pageNo and pageCount come from the Intent; pageCount is the upper limit for end pages and
     * the default span in updateCountUI.
     */
    int pageNo=0;
    int pageCount=0;
    /**
     * Last span computed by updateCountUI, copied into the row as its choose count.
     */
    int chooseCount=0;
    String chapterType="";
    String pageFrom="";
    /**
     * Received from the Intent and forwarded unchanged to UseSealActivity.
     */
    List<String> chapterTypeList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected int initLayout() {
        return R.layout.activity_qifenglist_sealset;
    }
    /**
     * Index of the row last clicked in the adapter; the picker callback, the delete dialog and
     * onActivityResult all act on this row.
     */
    int doPos=1;
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pageFrom= getIntent().getStringExtra("pageFrom");
        pageNo=   getIntent().getIntExtra("pageNo", 0);
        pageCount= getIntent().getIntExtra("pageCount",0);
        chapterType=   getIntent().getStringExtra("chapterType");
        chapterTypeList=   getIntent().getStringArrayListExtra("chapterTypeList");
        // A null extra leaves the list empty, while an empty list is seeded with one default row,
        // so both cases show an editable list.
        sealList= (List<SetSealBean>) getIntent().getSerializableExtra("sealList");
        if (sealList==null){
            sealList=new ArrayList<>();
        }else if (sealList.size()==0){
            sealList.add(new SetSealBean("2", "1", "5", true, "1", "右侧-中间",
                    "0", "单面", "1", pageCount+"",pageCount));
        }
        titleBar.setTitle("设置骑缝章", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        // Passed to the adapter, which receives it as its third argument.
        signPdfMode= getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("signPdfMode", "");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击右侧确定：校验每个骑缝章都已选签章类型，再返回列表
        titleBar.setOnRightTitleClickListener((v) -> {
            if(!StringUtil.isEmpty(sealList)){
                for(int i=0;i<sealList.size();i++){
                    // chapterSetId is only filled by a UseSealActivity result, so a row whose seal
                    // was never chosen blocks confirming. The toast names the first such row by
                    // its 1-based number.
                    if(StringUtil.isEmpty(sealList.get(i).getChapterSetId())){
                        ToastUtil.toastLongMessage("骑缝章"+(i+1)+",请选择签章类型！");
                        return;
                    }
                }
            }
            // The whole list goes back under "sealList"; the caller reads it as a Serializable
            // extra.
            setResult(RESULT_OK,new Intent().putExtra("sealList", (Serializable) sealList));
            finish();
        });
        // Clearing first keeps each list to exactly these entries. Order matters for print type:
        // the picker's type value is stored as printType, and 1 is checked as 双面, the second entry
        // here.
        sealLocation.clear();
        sealLocation.add("右侧-偏上");
        sealLocation.add("右侧-中间");
        sealLocation.add("右侧-偏下");
        sealPage.clear();
        sealPage.add("单面");
        sealPage.add("双面");
        SaveSysLogUtils.saveUsedLog("用章登记",
                "用章登记骑缝章设置", "用章登记骑缝章设置页");

        ryQifeng.setLayoutManager(new LinearLayoutManager(this));
        qifengSealAdapter = new QifengSealAdapter(this,sealList,signPdfMode);
        ryQifeng.setAdapter(qifengSealAdapter);
        qifengSealAdapter.setOnClickListener(new QifengSealAdapter.OnClickListener() {
            @Override
            public void onClick(int position, int doType, SetSealBean setSealBean) {
                // Saved before dispatching because the picker and result callbacks run later and
                // read only doPos.
                doPos=position;
                if(doType==1){
                    deleteSeal();
                }else if(doType==2){
                    // Request code 1000 is handled in onActivityResult, which copies the chosen
                    // seal into row doPos.
                    startActivityForResult(new Intent(QifengListSealSetActivity.this,UseSealActivity.class)
                                    .putExtra("pageFrom",pageFrom)
                                    .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) chapterTypeList)
                                    .putExtra("chapterType",chapterType)
                                    .putExtra("pageCount",pageCount)
                                    .putExtra("pageNo",pageNo)
                            ,1000);
                }else if(doType==3){
                    initCustomPicker(1,sealLocation);
                    // Preselects the row's current position, or 右侧-中间 when none is stored.
                    caseCustomPicker.show(StringUtil.isEmpty(sealList.get(doPos).getPositionName())?"右侧-中间":
                            sealList.get(doPos).getPositionName(), "");
                }else if(doType==4){
                    initCustomPicker(2,sealPage);
                    caseCustomPicker.show(StringUtil.isEmpty(sealList.get(doPos).getPrintTypeName())?"单面":
                            sealList.get(doPos).getPrintTypeName(), "");
                }else if(doType==5){
                    // Flips the value from the bean the adapter passed, writes it into the list
                    // row, and redraws only that row.
                    sealList.get(doPos).setSeamless(!setSealBean.isSeamless());
                    qifengSealAdapter.notifyItemChanged(doPos);
                }else if(doType==6){
                    // Request codes 1001 and 1002 route the typed value to the start or end page
                    // branch of onActivityResult.
                    setInput(1001,sealList.get(doPos).getStartPageNo(),"开始页码",5);
                }else if(doType==7){
                    setInput(1002,sealList.get(doPos).getEndPageNo(),"结束页码",5);
                }
            }
        });
    }
    /**
     * flag is sent both as the pageFlag extra and as the request code, so onActivityResult tells
     * start from end input by it. The current value, title, maximum length num and input type 1
     * configure MineInputActivity.
     */
    public void setInput(int flag ,String defValue,String title,int num){
        startActivityForResult(new Intent(QifengListSealSetActivity.this, MineInputActivity.class)
                .putExtra("showTitle",true)
                .putExtra("title",title)
                .putExtra("textValue",defValue)
                .putExtra("showNum",true)
                .putExtra("maxNum",num)
                .putExtra("pageFlag",flag)
                .putExtra("inputType",1), flag);
    }
    /**
     * Asks for confirmation before removing the row at doPos; cancelling leaves the list
     * unchanged.
     */
    public void deleteSeal() {
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("你确定要删除该骑缝章么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is removed and the adapter refreshed only when
                        // ButtonUtils.isFastDoubleClick() returns true.
                        if(ButtonUtils.isFastDoubleClick()){
                            sealList.remove(doPos);
                            qifengSealAdapter.setData(sealList);
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only calls the click check; its result is ignored and nothing else
                        // happens on cancel.
                        ButtonUtils.isFastDoubleClick();
                    }
                })
                .show();
    }
    @OnClick({R.id.tv_add_seal})
    public void onViewClicked(View view) {
        // Adding a row only happens when ButtonUtils.isFastDoubleClick() returns true.
        if(ButtonUtils.isFastDoubleClick()){
            switch (view.getId()) {
                case R.id.tv_add_seal:
                    //单面0双面1
                    sealList.add(new SetSealBean("2", "1", "5", true, "1", "右侧-中间",
                            "0", "单面", "1", pageCount+"",pageCount));
                    qifengSealAdapter.setData(sealList);
                    break;
            }
        }
    }
    //初始化位置/单双面的选择器
    public void initCustomPicker(int from,List<String> list) {
        // With an empty list no picker is created and caseCustomPicker keeps its previous
        // instance.
        if(StringUtil.isEmpty(list))return;
        caseCustomPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int column, int type, String text, int extraIndex, String extraText) {
                // from selects what the choice updates: 1 stores position and its name, 2 stores
                // print type and its name.
                if(from==1){
                    sealList.get(doPos).setPosition(type+"");
                    sealList.get(doPos).setPositionName(text);
                }else if(from==2){
                    // Choosing 双面 needs at least two odd pages in the range, checked only when
                    // both start and end are set. For example start 1 and end 3 gives a span of 2,
                    // which passes (pages 1 and 3). Start 2 and end 4 also gives 2 but only page 3
                    // is odd, so even starts need at least 3, as in 2 to 5.
                    if(type==1&& !StringUtil.isEmpty(sealList.get(doPos).getStartPageNo())&&!StringUtil.isEmpty(sealList.get(doPos).getEndPageNo())){
                        if(NumUtil.isEven(Integer.parseInt(sealList.get(doPos).getStartPageNo()))){
                            if(subNum(sealList.get(doPos).getEndPageNo(),sealList.get(doPos).getStartPageNo())<3){
                                ToastUtil.toastLongMessage("骑缝章双面盖章时盖章范围至少要2个奇数页");
                                return;
                            }
                        }else {
                            if(subNum(sealList.get(doPos).getEndPageNo(),sealList.get(doPos).getStartPageNo())<2){
                                ToastUtil.toastLongMessage("骑缝章双面盖章时盖章范围至少要2个奇数页");
                                return;
                            }
                        }
                    }
                    // Reached for 单面, for 双面 without both page numbers, or when the range check
                    // passed; a rejected 双面 returns above without changing the row.
                    sealList.get(doPos).setPrintType(type+"");
                    sealList.get(doPos).setPrintTypeName(text);
                }
                // Redraws just the edited row.
                qifengSealAdapter.notifyItemChanged(doPos);
            }
        }, 2,true, list,null);
        caseCustomPicker.setTitle(null);
        caseCustomPicker.setCancelable(true);
        caseCustomPicker.setScrollLoop(false);
        caseCustomPicker.setCanShowAnim(true);
    }
    // 选中之后再回显用章的值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Copies the seal chosen in UseSealActivity into row doPos and stamps the current time;
        // only this result fills chapterSetId, which the confirm check requires.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            //印章数据
            sealList.get(doPos).setType(data.getStringExtra("type"));
            sealList.get(doPos).setTitle(data.getStringExtra("sealTitle"));
            sealList.get(doPos).setChapterSetId(data.getStringExtra("chapterSetId"));
            sealList.get(doPos).setChapterType(data.getStringExtra("chapterType"));
            sealList.get(doPos).setChapterTypeName(data.getStringExtra("chapterTypeName"));
            sealList.get(doPos).setSignImage(data.getStringExtra("signImage"));
            sealList.get(doPos).setSealId(data.getStringExtra("sealId"));
            sealList.get(doPos).setDiameter(data.getStringExtra("diameter"));
            sealList.get(doPos).setTimeMillis(System.currentTimeMillis());
            qifengSealAdapter.setData(sealList);
        }else if (requestCode == 1001 && resultCode == RESULT_OK) {
            //开始页码
            if(StringUtil.isEmpty(data.getStringExtra("inputValue"))){
                sealList.get(doPos).setStartPageNo(null);
                sealList.get(doPos).setStartPage(null);
            }else{
                // Starts below 1 are clamped to 1 and kept without comparing them to the end page.
                if(Integer.parseInt(data.getStringExtra("inputValue"))<1){
                    ToastUtil.toastLongMessage("开始页面最小从1开始");
                    sealList.get(doPos).setStartPageNo("1");
                    sealList.get(doPos).setStartPage(1);
                }else{
                    // input + 1 > end rejects a start equal to or above the end; with end 5, a
                    // start of 5 is cleared.
                    if(!StringUtil.isEmpty(sealList.get(doPos).getEndPageNo())&&Integer.parseInt(data.getStringExtra("inputValue"))+1>Integer.parseInt(sealList.get(doPos).getEndPageNo())){
                        ToastUtil.toastLongMessage("开始页码必须小于结束页码");
                        sealList.get(doPos).setStartPageNo(null);
                        sealList.get(doPos).setStartPage(null);
                    }else{
                        sealList.get(doPos).setStartPageNo(data.getStringExtra("inputValue"));
                        sealList.get(doPos).setStartPage(Integer.parseInt(data.getStringExtra("inputValue")));
                        // The same two-odd-page rule as the picker is rechecked for rows already
                        // set to 双面 (printType "1"); on failure the start just entered is cleared.
                        // For example with end 4, start 2 fails (span 2 < 3) and start 1 would
                        // pass.
                        if(!StringUtil.isEmpty(sealList.get(doPos).getPrintType())
                                &&sealList.get(doPos).getPrintType().equals("1")
                                &&!StringUtil.isEmpty(sealList.get(doPos).getEndPageNo())
                                &&((NumUtil.isEven(Integer.parseInt(sealList.get(doPos).getStartPageNo())) &&subNum(sealList.get(doPos).getEndPageNo(),sealList.get(doPos).getStartPageNo())<3)
                                ||(!NumUtil.isEven(Integer.parseInt(sealList.get(doPos).getStartPageNo())) &&subNum(sealList.get(doPos).getEndPageNo(),sealList.get(doPos).getStartPageNo())<2))){
                            ToastUtil.toastLongMessage("骑缝章双面盖章时盖章范围至少要2个奇数页");
                            sealList.get(doPos).setStartPageNo(null);
                            sealList.get(doPos).setStartPage(null);
                        }
                    }
                }
            }
            // Recomputes the span even when the start was cleared, so the count and print type
            // match what is left.
            updateCountUI();
        }else if (requestCode == 1002 && resultCode == RESULT_OK) {
            //结束页码
            if(StringUtil.isEmpty(data.getStringExtra("inputValue"))){
                sealList.get(doPos).setEndPageNo(null);
                sealList.get(doPos).setEndPage(null);
            }else{
                // Values above pageCount are set to pageCount and checked against the start; that
                // branch skips the 双面 check below.
                if(Integer.parseInt(data.getStringExtra("inputValue"))>pageCount){
                    ToastUtil.toastLongMessage("结束页面最大为" + pageCount);
                    sealList.get(doPos).setEndPageNo(pageCount+"");
                    sealList.get(doPos).setEndPage(pageCount);
                    if(!StringUtil.isEmpty(sealList.get(doPos).getStartPageNo())&&Integer.parseInt(sealList.get(doPos).getStartPageNo())+1>pageCount){
                        ToastUtil.toastLongMessage("结束页码必须大于开始页码");
                        sealList.get(doPos).setEndPageNo(null);
                        sealList.get(doPos).setEndPage(null);
                    }
                }else {
                    sealList.get(doPos).setEndPageNo(data.getStringExtra("inputValue"));
                    sealList.get(doPos).setEndPage(Integer.parseInt(data.getStringExtra("inputValue")));
                    // Mirrors the start check: an end equal to or below the start is cleared, and
                    // otherwise a 双面 row gets the two-odd-page check with the new end.
                    if(!StringUtil.isEmpty(sealList.get(doPos).getStartPageNo())&&Integer.parseInt(sealList.get(doPos).getStartPageNo())+1>Integer.parseInt(sealList.get(doPos).getEndPageNo())){
                        ToastUtil.toastLongMessage("结束页码必须大于开始页码");
                        sealList.get(doPos).setEndPageNo(null);
                        sealList.get(doPos).setEndPage(null);
                    }else if(!StringUtil.isEmpty(sealList.get(doPos).getPrintType())
                            &&sealList.get(doPos).getPrintType().equals("1")
                            &&!StringUtil.isEmpty(sealList.get(doPos).getStartPageNo())
                            &&((NumUtil.isEven(Integer.parseInt(sealList.get(doPos).getStartPageNo())) &&subNum(sealList.get(doPos).getEndPageNo(),sealList.get(doPos).getStartPageNo())<3)
                            ||(!NumUtil.isEven(Integer.parseInt(sealList.get(doPos).getStartPageNo())) &&subNum(sealList.get(doPos).getEndPageNo(),sealList.get(doPos).getStartPageNo())<2))){
                        ToastUtil.toastLongMessage("骑缝章双面盖章时盖章范围至少要2个奇数页");
                        sealList.get(doPos).setEndPageNo(null);
                        sealList.get(doPos).setEndPage(null);
                    }
                }
            }
            // Span and possible print-type reset follow every end page result.
            updateCountUI();
        }
    }
    /**
     * Returns a minus b, or 0 when either is empty, so the two-sided checks treat a missing page
     * number as a span of 0.
     */
    public int subNum(String a,String b){
        if(StringUtil.isEmpty(b)||StringUtil.isEmpty(a))return 0;
        return Integer.parseInt(a)-Integer.parseInt(b);
    }
    public void updateCountUI(){
        if(!StringUtil.isEmpty(sealList.get(doPos).getStartPageNo())&&!StringUtil.isEmpty(sealList.get(doPos).getEndPageNo())){
            // With both pages the span is end minus start, for example start 3 and end 8 gives 5.
            // With only a start it runs to pageCount (start 3, pageCount 10 gives 7). With only an
            // end it is end minus 1, and with neither it is pageCount.
            chooseCount= Integer.parseInt(sealList.get(doPos).getEndPageNo())- Integer.parseInt(sealList.get(doPos).getStartPageNo());
        }else if(!StringUtil.isEmpty(sealList.get(doPos).getStartPageNo())){
            chooseCount= pageCount-Integer.parseInt(sealList.get(doPos).getStartPageNo());
        }else if(!StringUtil.isEmpty(sealList.get(doPos).getEndPageNo())){
            chooseCount= Integer.parseInt(sealList.get(doPos).getEndPageNo())-1;
        }else {
            chooseCount=pageCount;
        }
        // Spans under 3 from an even start, or under 2 from an odd start (a missing start counts
        // as 1), cannot satisfy the 双面 rule, so the row is forced back to 单面 ("0").
        int ruleStart=StringUtil.isEmpty(sealList.get(doPos).getStartPageNo())?1:Integer.parseInt(sealList.get(doPos).getStartPageNo());
        if(chooseCount<(NumUtil.isEven(ruleStart)?3:2)){
            sealList.get(doPos).setPrintType("0");
            sealList.get(doPos).setPrintTypeName("单面");
        }
        // Stored on the row and shown after the whole list is refreshed through setData.
        sealList.get(doPos).setChooseCount(chooseCount);
        qifengSealAdapter.setData(sealList);
    }
}
