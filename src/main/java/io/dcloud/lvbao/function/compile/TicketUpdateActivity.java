/*
 * Lets the user edit the invoice fields of a CommonApplyBean taken from the launching Intent, and
 * hands the edited bean back as the activity result. initView shows and fills a row for each field
 * that already holds a value, and commonApplyType decides the tax label and which rows appear.
 * Each row click opens an input, picker or chooser screen under a request code, and
 * onActivityResult writes the returned value into both the bean and the matching TextView. On
 * submit, the bean is returned at once when commonApplyType is "2"; otherwise it is posted to the
 * server check and returned only when the response code is 0.
 */
package io.dcloud.lvbao.function.compile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.cases.PersonInputMateActivity;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;

/**
 * 发票编辑
 */
public class TicketUpdateActivity extends BaseActivity {

    @BindView(R.id.layout_ticket_invoice_date)
    LinearLayout layout_ticket_invoice_date;
    @BindView(R.id.layout_ticket_number)
    LinearLayout layout_ticket_number;
    @BindView(R.id.layout_ticket_invoice_code)
    LinearLayout layout_ticket_invoice_code;
    @BindView(R.id.layout_ticket_tax_number)
    LinearLayout layout_ticket_tax_number;
    @BindView(R.id.layout_ticket_title)
    LinearLayout layout_ticket_title;
    @BindView(R.id.layout_ticket_amount)
    LinearLayout layout_ticket_amount;
    @BindView(R.id.layout_ticket_seller_name)
    LinearLayout layout_ticket_seller_name;
    @BindView(R.id.layout_ticket_tax_amount)
    LinearLayout layout_ticket_tax_amount;
    @BindView(R.id.layout_ticket_type)
    LinearLayout layout_ticket_type;
    @BindView(R.id.layout_electron_invoice)
    LinearLayout layoutElectronInvoice;//是否是电子发票标识
    @BindView(R.id.layout_ticket_category)
    LinearLayout layoutTicketCategory;//发票类目
    @BindView(R.id.layout_category_amount)
    LinearLayout layoutCategoryAmount;//类目金额


    @BindView(R.id.tv_ticket_invoice_date)
    TextView tv_ticket_invoice_date;
    @BindView(R.id.tv_chinese_amount)
    TextView tv_chinese_amount;
    @BindView(R.id.tv_ticket_number)
    TextView tv_ticket_number;
    @BindView(R.id.tv_ticket_invoice_code)
    TextView tv_ticket_invoice_code;
    @BindView(R.id.tv_ticket_tax_number)
    TextView tv_ticket_tax_number;
    @BindView(R.id.tv_ticket_title)
    TextView tv_ticket_title;
    @BindView(R.id.tv_ticket_amount)
    TextView tv_ticket_amount;
    @BindView(R.id.tv_ticket_seller_name)
    TextView tv_ticket_seller_name;
    @BindView(R.id.tv_ticket_tax_amount)
    TextView tv_ticket_tax_amount;
    @BindView(R.id.tv_ticket_type)
    TextView tv_ticket_type;
    @BindView(R.id.tv_ticket_category)
    TextView tvTicketCategory;
    @BindView(R.id.tv_category_amount)
    TextView tvCategoryAmount;
    @BindView(R.id.tv_ticket_tax_amount_des)
    TextView tv_ticket_tax_amount_des;

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Built anew by initTimerPicker on every click of the invoice date row, so it is null until
     * that row is first clicked.
     */
    CustomDatePicker mTimerPicker = null;//时间选择器
    /**
     * Edited in place and returned under the same "commonApplyBean" extra; initView reads it and
     * its getCommonApplyInfo() without null checks, so the caller must supply both.
     */
    CommonApplyBean commonApplyBean=null;
    /**
     * A null, empty or "1" value is handled as an electronic invoice: tax label "税额", and category
     * input taken without a duplicate check; "2" locks the type row and skips the server check on
     * submit.
     */
    String commonApplyType=null;
    /**
     * Written by jsonAnalysis and read afterwards by callBack of the same request.
     */
    BaseResult baseResult=null;

    /**
     * Set from a permission check in initView; it picks pageFlag 5001 instead of 5000 for the
     * category input screen.
     */
    boolean financeFlag=false;//是否有业财融合权限
    boolean isElectronInvoice=true;//是否是电子发票标识
    /**
     * Category names already in use, read from the "categoryTicketList" extra;
     * getStringArrayListExtra replaces the initial list and gives null when the extra is absent.
     */
    ArrayList<String> categoryTicketList=new ArrayList<>();
    /**
     * When true, clicks on the invoice type row are ignored.
     */
    boolean haveTicketType=false;//是否带类目进来做判断
    @Override
    protected int initLayout() {
        return R.layout.activity_ticket_update;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //半透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // Binding must happen before any @BindView field below is touched, or those fields are
        // still null.
        ButterKnife.bind(this);
        commonApplyBean= (CommonApplyBean) getIntent().getSerializableExtra("commonApplyBean");
        commonApplyType=getIntent().getStringExtra("commonApplyType");
        haveTicketType=getIntent().getBooleanExtra("haveTicketType",false);
        categoryTicketList=getIntent().getStringArrayListExtra("categoryTicketList");
        // Null or empty type, or "1", yields true; for example "2" yields false, which later hides
        // the title, tax number and electronic-invoice rows.
        isElectronInvoice = StringUtil.isEmpty(commonApplyType)||commonApplyType.equals("1");
        // The same permission key is checked again in onActivityResult when an invoice type is
        // chosen.
        financeFlag=WorkPromissionUtil.isWorkPromis(TicketUpdateActivity.this,"026db6e0-5ca5-11f0-b68f-0242ac110002");
        titleBar.setTitle("发票编辑", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The amount row appears only for a non-null amount, and the Chinese-words line only for a
        // nonzero one; for example 100.0 is shown through removeLastZero and passed to
        // MoneyUtil.toChinese as the string "100.0".
        if(commonApplyBean.getAmount()!=null) {
            layout_ticket_amount.setVisibility(View.VISIBLE);
            tv_ticket_amount.setText(commonApplyBean.getAmount() ==null?"": StringUtil.removeLastZero(commonApplyBean.getAmount()));
            if (commonApplyBean.getAmount() != 0) {
                tv_chinese_amount.setVisibility(View.VISIBLE);
                tv_chinese_amount.setText(MoneyUtil.toChinese("" + commonApplyBean.getAmount()));
            }
        }
        // Each optional row follows the same rule: it is made visible and filled only when the
        // bean holds a non-empty value, so rows for empty fields keep the visibility set in the
        // layout.
        if(!StringUtil.isEmpty(commonApplyBean.getCommonApplyInfo().getTitle())){
            layout_ticket_title.setVisibility(View.VISIBLE);
            tv_ticket_title.setText(commonApplyBean.getCommonApplyInfo().getTitle());
        }
        if(!StringUtil.isEmpty(commonApplyBean.getCommonApplyInfo().getTaxNumber())){
            layout_ticket_tax_number.setVisibility(View.VISIBLE);
            tv_ticket_tax_number.setText(commonApplyBean.getCommonApplyInfo().getTaxNumber());
        }
        if(!StringUtil.isEmpty(commonApplyBean.getCommonApplyInfo().getSellerName())){
            layout_ticket_seller_name.setVisibility(View.VISIBLE);
            tv_ticket_seller_name.setText(commonApplyBean.getCommonApplyInfo().getSellerName());
        }
        if(!StringUtil.isEmpty(commonApplyBean.getTypeName())){
            layout_ticket_type.setVisibility(View.VISIBLE);
            tv_ticket_type.setText(commonApplyBean.getTypeName());
        }
        //发票类目、类目金额赋值
        if(!StringUtil.isEmpty(commonApplyBean.getInvoiceContent())){
            // Category and category-amount rows only get text here; their visibility is never
            // changed by this class.
            tvTicketCategory.setText(commonApplyBean.getInvoiceContent());
        }
        if (commonApplyBean.getCatalogAmount()!=null){
            tvCategoryAmount.setText(StringUtil.removeLastZero(commonApplyBean.getCatalogAmount()));
        }
        if(!StringUtil.isEmpty(commonApplyBean.getCommonApplyInfo().getInvoiceDate())){
            layout_ticket_invoice_date.setVisibility(View.VISIBLE);
            // The stored invoice date is reformatted for display with DateUtil mode 3, while the
            // date picker later stores its own mode-2 string.
            tv_ticket_invoice_date.setText(DateUtil.strTimeToTime(commonApplyBean.getCommonApplyInfo().getInvoiceDate(), 3));
        }
        if(!StringUtil.isEmpty(commonApplyBean.getCommonApplyInfo().getNumber())){
            layout_ticket_number.setVisibility(View.VISIBLE);
            tv_ticket_number.setText(commonApplyBean.getCommonApplyInfo().getNumber());
        }
        if(!StringUtil.isEmpty(commonApplyBean.getCommonApplyInfo().getInvoiceCode())){
            layout_ticket_invoice_code.setVisibility(View.VISIBLE);
            tv_ticket_invoice_code.setText(commonApplyBean.getCommonApplyInfo().getInvoiceCode());
        }
        //税额栏的名称随申请类型变化
        tv_ticket_tax_amount_des.setText(StringUtil.isEmpty(commonApplyType)||commonApplyType.equals("1")?"税额":"进项金额");
        // Unlike the label above, the second clause needs commonApplyType to be exactly "1"; with
        // a null or empty type the row appears only when a tax amount already exists.
        if(!StringUtil.isEmpty(commonApplyBean.getCommonApplyInfo().getTaxAmount())||!StringUtil.isEmpty(commonApplyType)&&commonApplyType.equals("1")) {
            layout_ticket_tax_amount.setVisibility(View.VISIBLE);
            tv_ticket_tax_amount.setText(commonApplyBean.getCommonApplyInfo().getTaxAmount());
        }
        // Runs after the rows above are filled so that it overrides any visibility they just set
        // for non-electronic invoices.
        if(!isElectronInvoice){//判断是否是电子发票标识 false  影藏相关字段
            layout_ticket_title.setVisibility(View.GONE);
            layout_ticket_tax_number.setVisibility(View.GONE);
            layoutElectronInvoice.setVisibility(View.GONE);
        }
        // Records a usage log entry each time the page is opened.
        SaveSysLogUtils.saveUsedLog("申请与审批", "发票编辑", "打开发票编辑页");
    }
    /**
     * Handles every editable row plus the submit button; text rows go through setInput, while
     * date, type and category rows open their own screens.
     */
    @OnClick({R.id.layout_ticket_amount, R.id.layout_ticket_title, R.id.layout_ticket_tax_number,
            R.id.layout_ticket_seller_name, R.id.layout_ticket_type,
            R.id.layout_ticket_invoice_date, R.id.layout_ticket_number,
            R.id.layout_ticket_tax_amount, R.id.tv_submit,
            R.id.layout_ticket_invoice_code, R.id.layout_ticket_category, R.id.layout_category_amount
    })
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // click does nothing.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                // The request codes 1200–1209 passed to setInput are matched again in
                // onActivityResult; amount fields allow 15 characters with inputType 3, and text
                // fields use inputType 0 with 30 or 50 characters.
                case R.id.layout_ticket_tax_amount://稅額
                    setInput(1209, TextUtils.isEmpty(tv_ticket_tax_amount.getText()) ? "" : tv_ticket_tax_amount.getText().toString(),
                            StringUtil.isEmpty(commonApplyType) || commonApplyType.equals("1") ? "税额" : "进项金额", 15, true,
                            3);
                    break;
                case R.id.layout_ticket_seller_name://开具方
                    setInput(1204, TextUtils.isEmpty(tv_ticket_seller_name.getText()) ? "" : tv_ticket_seller_name.getText().toString(), "开具方", 50, true, 0);
                    break;
                case R.id.layout_ticket_amount://发票金额
                    setInput(1201, TextUtils.isEmpty(tv_ticket_amount.getText()) ? "" : tv_ticket_amount.getText().toString(), "发票金额", 15, true, 3);
                    break;
                case R.id.layout_ticket_title://发票抬头
                    setInput(1202, TextUtils.isEmpty(tv_ticket_title.getText()) ? "" : tv_ticket_title.getText().toString(), "发票抬头", 50, true, 0);
                    break;
                case R.id.layout_ticket_tax_number://税号
                    setInput(1203, TextUtils.isEmpty(tv_ticket_tax_number.getText()) ? "" : tv_ticket_tax_number.getText().toString(), "税号", 30, true, 0);
                    break;
                case R.id.layout_ticket_number://发票号
                    setInput(1207, TextUtils.isEmpty(tv_ticket_number.getText()) ? "" : tv_ticket_number.getText().toString(), "发票号", 50, true, 0);
                    break;
                case R.id.layout_ticket_invoice_code://发票代码
                    setInput(1208, TextUtils.isEmpty(tv_ticket_invoice_code.getText()) ? "" : tv_ticket_invoice_code.getText().toString(), "发票代码", 50, true, 0);
                    break;
                case R.id.layout_category_amount://类目金额
                    setInput(1200, TextUtils.isEmpty(tvCategoryAmount.getText()) ? "" : tvCategoryAmount.getText().toString(),
                            "类目金额", 15, true, 3);
                    break;

                case R.id.layout_ticket_invoice_date://发票日期
                    // The picker opens at the date currently shown, or at DateUtil.getData() when
                    // the row is empty.
                    initTimerPicker();
                    mTimerPicker.show(TextUtils.isEmpty(tv_ticket_invoice_date.getText()) ? DateUtil.getData() :
                            tv_ticket_invoice_date.getText().toString());
                    break;
                case R.id.layout_ticket_type://发票类型
                    // The chooser opens only when haveTicketType is false and commonApplyType is
                    // non-empty and not "2"; for example "1" opens it, while null or "2" returns.
                    if (haveTicketType) {
                        return;
                    }
                    if(StringUtil.isEmpty(commonApplyType)||commonApplyType.equals("2")){
                        return;
                    }
                    // Opens a single-choice dictionary list of type "0047"; its result returns
                    // under 1205 with "dicKey" and "dicValue".
                    Intent intent3 = new Intent(TicketUpdateActivity.this, ChooseSysTypeActivity.class).
                            putExtra("pageFrom", "admin_paymode").
                            putExtra("dicKey", "").putExtra("pageFromName", "发票类型").
                            putExtra("type", "0047").
                            putExtra("isOnlyOne", true);
                    startActivityForResult(intent3, 1205);
                    break;
                case R.id.layout_ticket_category://发票类目
                    // The category goes to PersonInputMateActivity, not MineInputActivity, and
                    // always returns under request code 5000 whatever pageFlag is sent.
                    Intent intent = new Intent(this, PersonInputMateActivity.class);
                    intent.putExtra("showBindView", true);
                    intent.putExtra("showTitle", true);
                    intent.putExtra("title", "发票类目");
                    intent.putExtra("textValue", !TextUtils.isEmpty(tvTicketCategory.getText()) ? tvTicketCategory.getText().toString() : null);
                    intent.putExtra("hintValue", "请输入发票类目");
                    intent.putExtra("intFlag", 0);
                    intent.putExtra("strFlag", "");
                    intent.putExtra("showNum", true);
                    intent.putExtra("maxNum", 30);
                    intent.putExtra("pageFlag", financeFlag ? 5001 : 5000);
                    intent.putExtra("inputType", 0);
                    startActivityForResult(intent, 5000);
                    break;
                case R.id.tv_submit:
                    // For a non-empty type other than "1", a visible but empty tax row blocks
                    // submission, and a hidden row clears taxAmount so an earlier value is not
                    // sent; every type then reaches checkInvoiceInfo.
                    if(!StringUtil.isEmpty(commonApplyType)&&!commonApplyType.equals("1")){//非电子发票的时候
                        if(layout_ticket_tax_amount.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(tv_ticket_tax_amount.getText())){
                            ToastUtil.toastLongMessage("请填写进项金额");
                            return;
                        }
                        if(layout_ticket_tax_amount.getVisibility()==View.GONE){
                            commonApplyBean.getCommonApplyInfo().setTaxAmount(null);
                        }
                    }
                        checkInvoiceInfo();
                    break;
            }
        }
    }

    /***
     * @param type
     * @param strContent 列表 或着文本显示
     * @param titleName
     */
    public void setInput(int type, String strContent, String titleName, int maxNum, boolean showNum, int inputType) {
        // The type argument is both the input screen's pageFlag and the request code, so the typed
        // value comes back to onActivityResult under that same number.
        Intent intent = new Intent(this, MineInputActivity.class);
        intent.putExtra("showTitle", true);
        intent.putExtra("title", titleName);
        intent.putExtra("textValue", strContent);
        intent.putExtra("showNum", showNum);
        intent.putExtra("maxNum", maxNum);
        intent.putExtra("pageFlag", type);
        intent.putExtra("inputType", inputType);
        startActivityForResult(intent, type);
    }

    /*** 初始化时间空间 **/
    private void initTimerPicker() {
        // The selection callback stores the mode-2 formatted date in the bean and on the row;
        // selectable dates run from 1950-01-01 00:00 to 2100-12-31 23:59.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                commonApplyBean.getCommonApplyInfo().setInvoiceDate(DateFormatUtils.long2Str(timestamp, 2));
                tv_ticket_invoice_date.setText(DateFormatUtils.long2Str(timestamp, 2));
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * Both paths first stamp company id, company name and license from H5Util and set
     * skipUpdateFlag, so the returned bean always carries them.
     */
    public void checkInvoiceInfo() {//检查发票是否有效
        if(commonApplyBean==null){
            return;
        }
        commonApplyBean.setCompanyId(H5Util.getCompanyId());
        commonApplyBean.setCompanyName(H5Util.getCompanyName());
        commonApplyBean.setLicense(H5Util.getLicense());
        commonApplyBean.setSkipUpdateFlag(true);
        // For type "2" the bean is marked for reset and returned at once, with no network request.
        if (!StringUtil.isEmpty(commonApplyType) && commonApplyType.equals("2")) {//类型为2时跳过校验
            commonApplyBean.setResetFlag(true);//重置
            setResult(RESULT_OK, new Intent().putExtra("commonApplyBean", commonApplyBean));
            finish();
        } else {
            loading.setVisibility(View.VISIBLE);
            // jsonAnalysis only parses the response; callBack then hides the loading view and
            // decides. If baseResult is null, callBack returns and the page stays open, and
            // httpError just hides the loading view.
            OkHttpUtils.post("document/fileInfo/checkInvoiceInfo", commonApplyBean, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljcaseInfo", "jsonStr:" + jsonStr);
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);

                }

                @Override
                public void httpError(String errorMsg) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (baseResult == null) {
                        return;
                    }
                    // On code 0 the server's remark and invoiceCheckType are copied into the bean
                    // before it is returned; any other code shows the server message and keeps the
                    // page open for correction.
                    if (baseResult.getCode() == 0) {//校验成功
                        ToastUtil.toastShortMessage(getString(R.string.check_success));
                        commonApplyBean.setResetFlag(true);//重置
                        commonApplyBean.setRemark(baseResult.getRemark());
                        commonApplyBean.setInvoiceCheckType(baseResult.getInvoiceCheckType());
                        setResult(RESULT_OK, new Intent().putExtra("commonApplyBean", commonApplyBean));
                        finish();
                    } else {
                        ToastUtil.toastShortMessage(baseResult.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Every branch needs RESULT_OK, so a cancelled input screen leaves both the bean and the views
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1200&&resultCode==RESULT_OK){//类目金额
            // Empty input stores 0; otherwise the text is parsed as a double, so "12.50" is stored
            // as 12.5 while the row shows the raw "12.50".
            commonApplyBean.setCatalogAmount(StringUtil.isEmpty(data.getStringExtra("inputValue"))?0:Double.parseDouble(data.getStringExtra("inputValue")));
            tvCategoryAmount.setText(data.getStringExtra("inputValue"));
        }else if (requestCode == 1201 && resultCode == RESULT_OK) {//发票金额
            // The amount is kept twice, as a double on the bean and as the raw string on the apply
            // info; empty input gives 0, which hides the Chinese-words line.
            commonApplyBean.setAmount(StringUtil.isEmpty(data.getStringExtra("inputValue"))?0:Double.parseDouble(data.getStringExtra("inputValue")));
            commonApplyBean.getCommonApplyInfo().setAmount(data.getStringExtra("inputValue"));
            tv_ticket_amount.setText(data.getStringExtra("inputValue"));
            if (commonApplyBean.getAmount() != 0) {
                tv_chinese_amount.setVisibility(View.VISIBLE);
                tv_chinese_amount.setText(MoneyUtil.toChinese("" + commonApplyBean.getAmount()));
            } else {
                tv_chinese_amount.setVisibility(View.GONE);
            }
        } else if (requestCode == 1202 && resultCode == RESULT_OK) {//发票抬头
            commonApplyBean.getCommonApplyInfo().setTitle(data.getStringExtra("inputValue"));
            tv_ticket_title.setText(data.getStringExtra("inputValue"));
        } else if (requestCode == 1203 && resultCode == RESULT_OK) {//发票税号
            commonApplyBean.getCommonApplyInfo().setTaxNumber(data.getStringExtra("inputValue"));
            tv_ticket_tax_number.setText(data.getStringExtra("inputValue"));
        } else if (requestCode == 1204 && resultCode == RESULT_OK) {//开具方
            commonApplyBean.getCommonApplyInfo().setSellerName(data.getStringExtra("inputValue"));
            tv_ticket_seller_name.setText(data.getStringExtra("inputValue"));
        } else if (requestCode == 1207 && resultCode == RESULT_OK) {//发票号
            commonApplyBean.getCommonApplyInfo().setNumber(data.getStringExtra("inputValue"));
            tv_ticket_number.setText(data.getStringExtra("inputValue"));
        }  else if (requestCode == 1208 && resultCode == RESULT_OK) {//发票代码
            commonApplyBean.getCommonApplyInfo().setInvoiceCode(data.getStringExtra("inputValue"));
            tv_ticket_invoice_code.setText(data.getStringExtra("inputValue"));
        } else if (requestCode == 1209 && resultCode == RESULT_OK) {//稅額
            commonApplyBean.getCommonApplyInfo().setTaxAmount(data.getStringExtra("inputValue"));
            tv_ticket_tax_amount.setText(data.getStringExtra("inputValue"));
        } else if (requestCode == 1205 && resultCode == RESULT_OK) {//发票类型
            // The chosen entry's key becomes the bean's type code and its display value becomes
            // the type name.
            commonApplyBean.setType(data.getStringExtra("dicKey"));
            commonApplyBean.setTypeName(data.getStringExtra("dicValue"));
            tv_ticket_type.setText(data.getStringExtra("dicValue"));
            //一个一个验证是否显示数据
            if (!StringUtil.isEmpty(commonApplyType) && commonApplyType.equals("2")) {
                // With commonApplyType "2" the tax row is hidden, then shown again only for type
                // keys "2", "5", "7" or "9" when the permission is held; its label then reads
                // "进项金额".
                layout_ticket_tax_amount.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(commonApplyBean.getType())
                        && ((commonApplyBean.getType().equals("2") || commonApplyBean.getType().equals("5") || commonApplyBean.getType().equals("7") ||
                        commonApplyBean.getType().equals("9")) && WorkPromissionUtil.isWorkPromis(context, "026db6e0-5ca5-11f0-b68f-0242ac110002"))) {
                    layout_ticket_tax_amount.setVisibility(View.VISIBLE);
                    tv_ticket_tax_amount_des.setText(StringUtil.isEmpty(commonApplyType) || commonApplyType.equals("1") ? "税额" : "进项金额");
                }
            }
        }else if(requestCode==5000&&resultCode==RESULT_OK){ //类目
            //判断类目是否相同，相同不能增加
            if(StringUtil.isEmpty(commonApplyType)||commonApplyType.equals("1")){//电票的时候
                // For electronic invoices the category is accepted as entered, without comparing
                // it with categoryTicketList.
                tvTicketCategory.setText(data.getStringExtra("inputValue"));
                commonApplyBean.setInvoiceContent(data.getStringExtra("inputValue"));
            }else {
            // Otherwise the input is rejected if it matches an entry in categoryTicketList, but
            // only when the row already shows different text; for example, with current "A" and
            // list ["A","B"], "B" is rejected, "A" is kept, and any value is accepted when the row
            // is empty.
            if(!StringUtil.isEmpty(categoryTicketList) && data.getStringExtra("inputValue")!=null) {
                for (int i = 0; i < categoryTicketList.size(); i++) {
                    if (!TextUtils.isEmpty(tvTicketCategory.getText()) && !tvTicketCategory.getText().toString().equals(data.getStringExtra("inputValue")) && categoryTicketList.get(i).equals(data.getStringExtra("inputValue"))) {
                        ToastUtil.toastLongMessage("该类目已存在，请重新选择！");
                        return;
                    }
                }
            }
                tvTicketCategory.setText(data.getStringExtra("inputValue"));
                commonApplyBean.setInvoiceContent(data.getStringExtra("inputValue"));

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
