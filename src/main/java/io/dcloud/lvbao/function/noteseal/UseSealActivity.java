/*
 * Lets the user pick a saved seal from a pager of company seals (filtered by seal type) or of
 * personal seals, optionally set cross-page seal options, and either return the chosen seal to the
 * caller or save a placement to the server. initView reads intent extras and preferences, then
 * getSealSet posts user/chapter/set/list and fills companyUrlList or personUrlList. Page swipes
 * and the arrow buttons go through setChangeUi, which copies the selected entry into the shared
 * selection fields (certificateId, chapterSetId, chapterUrl, sealTitle, sealId, diameter). The
 * confirm click and setSaveData read those fields, so a list must load before either can act. A
 * successful save broadcasts FINISH_FILE and then, through the handler, replaces this screen with
 * SealFileToImgActivity.
 */
package io.dcloud.lvbao.function.noteseal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.function.entity.obj.SignImgParam;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.ChapterSetReq;
import io.dcloud.lvbao.function.entity.res.NewFileUrlRes;
import io.dcloud.lvbao.function.entity.res.SetSealRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

//选择公章/私章，设置骑缝章
public class UseSealActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Last parsed seal-type dictionary response, written in jsonAnalysis and read in the matching
     * callBack.
     */
    SysDictionaryRes sealTypeRes = null;
    /**
     * Rebuilt by sealTypePicker on every tap of the type row, so it always lists the current
     * sealTypeNameList.
     */
    CaseCustomPicker customDatePicker = null;
    /**
     * Dictionary keys; sealTypeNameList holds the display names at the same indexes, and both are
     * indexed by the picker's selected position.
     */
    List<String> sealTypeList = new ArrayList<>();
    List<String> sealTypeNameList = new ArrayList<>();
    /**
     * Also chooses which list setChangeUi reads, and is sent as the "type" string in the result
     * intent and the save request.
     */
    int tab = 2;   //tab 1-个人 2-公司
    /**
     * Page number for a single placement, copied into signImgParam; the intent default is 1.
     */
    int pageNo = 0;
    int bitWidth = 0;
    int bitHeight = 0;
    /**
     * Passed on to QifengSealSetActivity so it can bound the page range.
     */
    int pageCount = 0;
    /**
     * Cleared to "" in initView for callers other than "sealFragment", and cleared again when the
     * personal tab is chosen.
     */
    String chapterType = "1"; //印章类型
    String chapterTypeName = "";
    List<SysDictionaryBean> sealList = new ArrayList<>();
    /**
     * "0" sends one explicit placement when saving; "1" sends the cross-page options instead. The
     * switch image toggles between them.
     */
    String signType = "0";
    String isSignAll = "1";
    /**
     * The same list instances are handed to the pager adapters and passed again through setData
     * after each load.
     */
    List<SetSealBean> companyUrlList = new ArrayList<>();
    List<SetSealBean> personUrlList = new ArrayList<>();
    /**
     * Last parsed seal-list response, shared by the company and personal requests.
     */
    SetSealRes setSealRes = null;
    SealPagerAdapter companyAdapter = null;
    SealPagerAdapter personAdapter = null;
    /**
     * Mirror the list sizes after each load and drive the next-arrow bounds; companyCount is reset
     * to 0 whenever the company list is rebuilt.
     */
    int companyCount = 0;
    int personCount = 0;
    int viewPagePostion = 0;
    String pageFrom = "";
    String applyId = "";
    String fileId = "";
    String signPdfSrc = "";
    String chapterUrl = "";
    String sealTitle = "";
    /**
     * Starts as null, becomes "" when a loaded list is empty, and otherwise holds the selected
     * entry's value.
     */
    String certificateId = null;
    /**
     * Non-empty only while a seal is selected; the confirm click refuses to return a result
     * without it.
     */
    String chapterSetId = "";
    /**
     * Cross-page defaults; they are replaced from the QifengSealSetActivity result (request 100)
     * and kept when the switch is turned off.
     */
    String position = "0";  //骑缝章参数
    String printType = "0";
    boolean seamless = false;
    String startPageNo = null;
    String endPageNo = null;
    /**
     * Built from the placement result (request 101) and wrapped into paramsList by setSaveData.
     */
    SignImgParam signImgParam = null;
    List<SignImgParam> paramsList = new ArrayList<>();
    Bundle bundle = null;
    NewFileUrlRes newFileUrlRes = null;
    FileListBean fileBean = null;
    /**
     * Sent with every seal-list request; it is filled from the intent only for "fileAdmin" and
     * "lawManuscript" callers.
     */
    List<String> chapterTypeList = new ArrayList<>();  //文件管理传过来的印章类型集
    List<SignImgParam> fileChapterSetList = new ArrayList<>();
    String signPdfMode = null;   // 签章模式，为"2"时隐藏tab并传印章直径
    /**
     * This field and diameter are refreshed only from company entries, so choosing a personal seal
     * leaves the last company values in place.
     */
    String sealId = null;  //印章id
    String diameter = null;  //印章直径

    @BindView(R.id.viewpage_company)
    ViewPager viewpageCompany;
    @BindView(R.id.viewpage_person)
    ViewPager viewpagePerson;
    @BindView(R.id.layout_add_seal)
    LinearLayout layoutAddSeal;
    @BindView(R.id.tv_person_seal)
    TextView tvPersonSeal;
    @BindView(R.id.tv_company_seal)
    TextView tvCompanySeal;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_choose_view)
    LinearLayout layoutChooseView;
    @BindView(R.id.img_qifeng_seal)
    ImageView imgQifengSeal;
    @BindView(R.id.tv_add_seal)
    TextView tvAddSeal;
    @BindView(R.id.img_choose_backseal)
    ImageView imgChooseBackseal;
    @BindView(R.id.img_choose_nextseal)
    ImageView imgChooseNextseal;
    @BindView(R.id.layout_qifeng_seal)
    LinearLayout layoutQifengSeal;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_choose_sealtype)
    LinearLayout layoutChooseSealtype;
    @BindView(R.id.tv_seal_type)
    TextView tvSealType;
    @BindView(R.id.layout_notsystem_seal)
    LinearLayout layoutNotsystemSeal;
    @BindView(R.id.layout_seal)
    LinearLayout layoutSeal;
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_use_seal;
    }

    @Override
    protected void initView() {
        // Binding must happen first, because every @BindView field used below is null until then.
        ButterKnife.bind(this);
        // pageFrom is dereferenced here and in getSealSet without a null check, so callers must
        // always supply it.
        pageFrom = getIntent().getStringExtra("pageFrom");
        applyId = getIntent().getStringExtra("applyId");
        fileId = getIntent().getStringExtra("fileId");
        signPdfSrc = getIntent().getStringExtra("signPdfSrc");
        // A missing or empty type falls back to "1".
        chapterType = getIntent().getStringExtra("chapterType");
        if (StringUtil.isEmpty(chapterType)){
            chapterType = "1";
        }
        layoutTab.setVisibility(View.VISIBLE);
        // Mode "2" is read from the "user_info" preferences; it hides the tab row and later adds
        // diameter (and sealId) to the outputs.
        signPdfMode = getSharedPreferences("user_info", MODE_PRIVATE).getString("signPdfMode", "");
        if (!StringUtil.isEmpty(signPdfMode) && signPdfMode.equals("2")){
            layoutTab.setVisibility(View.GONE);
        }
        LogUtil.longLog("tljsignPdfMode",pageFrom+"====signPdfMode: "+signPdfMode);
        layoutChooseSealtype.setVisibility(View.VISIBLE);
        // For these callers only the company pager is shown, and the chapter type list from the
        // intent is sent as the filter with each list request.
        if (pageFrom.equals("fileAdmin") || pageFrom.equals("lawManuscript")) {
            chapterTypeList = getIntent().getStringArrayListExtra("chapterTypeList");
            fileChapterSetList = (List<SignImgParam>) getIntent().getSerializableExtra("fileChapterSetList");
            //印章，只展示公章，其余均不展示tab
            layoutTab.setVisibility(View.GONE);
            layoutChooseSealtype.setVisibility(View.GONE);
            viewpageCompany.setVisibility(View.VISIBLE);
            viewpagePerson.setVisibility(View.GONE);
        }
        bundle = getIntent().getExtras();
        // Each numeric extra defaults to 1 when absent.
        pageNo = getIntent().getIntExtra("pageNo", 1);
        bitWidth = getIntent().getIntExtra("bitWidth", 1);
        bitHeight = getIntent().getIntExtra("bitHeight", 1);
        pageCount = getIntent().getIntExtra("pageCount", 1);
        titleBar.setTitle("添加签章", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The company adapter must exist before the first request returns, because the callback
        // calls companyAdapter.setData without a null check.
        companyAdapter = new SealPagerAdapter(this, companyUrlList, 1);
        viewpageCompany.setAdapter(companyAdapter);
        // For callers other than "sealFragment", getSealSet sends an empty type regardless of the
        // chapterType argument.
        getSealSet(2, chapterType); //公司印章列表
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("sealFragment")) {
            personAdapter = new SealPagerAdapter(this, personUrlList, 2);
            viewpagePerson.setAdapter(personAdapter);
            // The type dictionary and the person pager are set up here only when opened from
            // "sealFragment". Otherwise the person pager is set up when its first list arrives.
            getSystemType("0098"); //印章类型
            viewpagePerson.setOnPageChangeListener(this);
        } else {
            // Cleared after the first request has already been issued; the request sends "" for
            // these callers anyway, and the result intent and save carry "".
            chapterType = "";
        }
        // The company pager reports page changes for every caller, while the person pager gets its
        // listener either above or when its first list arrives.
        viewpageCompany.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.d("tljposition", "position:" + position);
        // Swipes update the shared selection through the same path as the arrow buttons.
        viewPagePostion = position;
        setChangeUi(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    //确定、下一张、上一张  展示逻辑
    public void setChangeUi(int viewPagePostion) {
        // Arrow visibility example: with companyCount 3, position 0 hides "back" and shows "next",
        // and position 2 shows "back" and hides "next". With a single seal, position 0 equals
        // count-1, so both arrows are hidden. The position must be valid for the current tab's
        // list, or the get calls below throw.
        layoutChooseView.setVisibility(View.VISIBLE);
        if(viewPagePostion == 0){
            imgChooseBackseal.setVisibility(View.GONE);
        }else if(viewPagePostion > 0){
            imgChooseBackseal.setVisibility(View.VISIBLE);
        }
        // && binds tighter than ||, so this reads as (personal tab and last item) or (company tab
        // and last item).
        if (tab == 1 && viewPagePostion == personCount - 1 || tab == 2 && viewPagePostion == companyCount - 1) {
            imgChooseNextseal.setVisibility(View.GONE);
        } else if (tab == 1 && personCount > 1 && viewPagePostion < personCount - 1) {
            imgChooseNextseal.setVisibility(View.VISIBLE);
        } else if (tab == 2 && companyCount > 1 && viewPagePostion < companyCount - 1) {
            imgChooseNextseal.setVisibility(View.VISIBLE);
        }
        // Moving the pager here keeps it in step when this method is reached from the arrow
        // buttons rather than from a swipe.
        if (tab == 1) {
            viewpagePerson.setCurrentItem(viewPagePostion);
            certificateId = personUrlList.get(viewPagePostion).getCertificateId();
            chapterSetId = personUrlList.get(viewPagePostion).getChapterSetId();
            chapterUrl = personUrlList.get(viewPagePostion).getChapterUrl();
            sealTitle = personUrlList.get(viewPagePostion).getTitle();
        } else {
            viewpageCompany.setCurrentItem(viewPagePostion);
            certificateId = companyUrlList.get(viewPagePostion).getCertificateId();
            chapterSetId = companyUrlList.get(viewPagePostion).getChapterSetId();
            chapterUrl = companyUrlList.get(viewPagePostion).getChapterUrl();
            sealTitle = companyUrlList.get(viewPagePostion).getTitle();
            sealId = companyUrlList.get(viewPagePostion).getSealId();
            diameter = companyUrlList.get(viewPagePostion).getDiameter();
        }
    }

    @OnClick({R.id.tv_person_seal, R.id.tv_company_seal, R.id.img_qifeng_seal, R.id.layout_add_seal,
            R.id.img_choose_backseal, R.id.img_choose_nextseal, R.id.layout_qifeng_seal, R.id.layout_choose_sealtype})
    public void onViewClicked(View view) {
        // A click is acted on only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_person_seal:
                    layoutChooseSealtype.setVisibility(View.GONE);
                    tvCompanySeal.setTextColor(getResources().getColor(R.color.color_6F7383));
                    tvCompanySeal.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvPersonSeal.setTextColor(getResources().getColor(R.color.main_color));
                    tvPersonSeal.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                    viewpageCompany.setVisibility(View.GONE);
                    viewpagePerson.setVisibility(View.VISIBLE);
                    // The personal list is requested with an empty type, and the type label is
                    // hidden.
                    chapterType = "";   //私章无 印章类型
                    chapterTypeName = "";   //私章无 印章类型
                    tab = 1;
                    getSealSet(tab, "");
                    break;
                case R.id.tv_company_seal:
                    layoutChooseSealtype.setVisibility(View.VISIBLE);
                    tvCompanySeal.setTextColor(getResources().getColor(R.color.main_color));
                    tvCompanySeal.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                    tvPersonSeal.setTextColor(getResources().getColor(R.color.color_6F7383));
                    tvPersonSeal.setBackgroundColor(getResources().getColor(R.color.transparent));
                    viewpageCompany.setVisibility(View.VISIBLE);
                    viewpagePerson.setVisibility(View.GONE);
                    // When the dictionary was never loaded (any caller other than "sealFragment"),
                    // the type falls back to "1" with the fixed label.
                    if (!StringUtil.isEmpty(sealTypeList)) {
                        chapterType = sealTypeList.get(0);
                        tvSealType.setText(sealTypeNameList.get(0));
                    } else {
                        chapterType = "1";
                        tvSealType.setText("公章");
                    }
                    // The type name is taken from the label just set, so it always matches what
                    // the user sees.
                    chapterTypeName = !TextUtils.isEmpty(tvSealType.getText()) ? tvSealType.getText().toString() : "";
                    tab = 2;
                    // The list, count and adapter are reset before refetching, so pages of the
                    // previous type are not shown while the request is in flight.
                    companyCount = 0;
                    companyUrlList.clear();
                    viewpageCompany.removeAllViews();
                    companyAdapter = new SealPagerAdapter(this, companyUrlList, 1);
                    viewpageCompany.setAdapter(companyAdapter);
                    getSealSet(tab, chapterType);
                    break;
                case R.id.layout_choose_sealtype:
                    // The picker is built fresh so that it reflects the type names loaded so far.
                    sealTypePicker();
                    customDatePicker.show("公章","");
                    break;
                case R.id.img_qifeng_seal:
                    // Turning the switch off only resets signType and keeps the earlier cross-page
                    // options; turning it on opens the options screen under request code 100.
                    if (signType.equals("1")) {
                        signType = "0";
                        imgQifengSeal.setImageResource(R.drawable.img_btnswitch_false);
                    } else {
                        signType = "1";
                        imgQifengSeal.setImageResource(R.drawable.img_btnswitch_true);
                        //跳转到“骑缝章”
                        Intent intent = new Intent(this, QifengSealSetActivity.class).putExtra("chooseSeal", false).putExtra("position", position).putExtra("printType", printType).putExtra("seamless", seamless).putExtra("startPageNo", startPageNo).putExtra("endPageNo", endPageNo).putExtra("pageCount", pageCount);
                        startActivityForResult(intent,100);
                    }
                    break;
                case R.id.layout_qifeng_seal:
                    // Tapping the row reopens the options only while the cross-page switch is on.
                    if (signType.equals("1")) {
                        Intent intent = new Intent(this, QifengSealSetActivity.class).putExtra("chooseSeal", false).putExtra("position", position).putExtra("printType", printType).putExtra("seamless", seamless).putExtra("startPageNo", startPageNo).putExtra("endPageNo", endPageNo).putExtra("pageCount", pageCount);
                        startActivityForResult(intent,100);
                    }
                    break;
                case R.id.layout_add_seal:
                    // chapterSetId is empty before any list loads and after an empty list, so a
                    // result is never returned without a selected seal.
                    if (StringUtil.isEmpty(chapterSetId)){
                        ToastUtil.toastLongMessage("请先选择签章！");
                        return;
                    }
                    Intent intent = new Intent();
                    // Diameter is added only in mode "2", but sealId is always sent, possibly
                    // null.
                    if (!StringUtil.isEmpty(signPdfMode) && signPdfMode.equals("2")){
                        intent.putExtra("diameter", diameter);
                    }
                    intent.putExtra("sealId", sealId);
                    LogUtil.longLog("tljchapter333",chapterTypeName+": "+chapterType+"=== "+certificateId+"==="+chapterSetId);
                    // isPersonSeal is true for the personal tab or for company type "3"; for
                    // example, tab 2 with chapterType "3" gives true, and "1" gives false.
                    intent.putExtra("pageFlag", "useSeal").putExtra("type", tab + "").putExtra("sealTitle", sealTitle).putExtra("signImage", chapterUrl).putExtra("certificateId", certificateId).putExtra("chapterSetId", chapterSetId).putExtra("chapterType",chapterType).putExtra("chapterTypeName",chapterTypeName).putExtra("isPersonSeal", (tab == 1 || chapterType.equals("3"))? true: false);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case R.id.img_choose_backseal:
                    // The step is based on the pager's current item, not on viewPagePostion, and
                    // stops at index 0.
                    if (tab == 1 && viewpagePerson.getCurrentItem() > 0) {
                        viewPagePostion = viewpagePerson.getCurrentItem() - 1;
                        setChangeUi(viewPagePostion);
                    } else if (tab == 2 && viewpageCompany.getCurrentItem() > 0) {
                        viewPagePostion = viewpageCompany.getCurrentItem() - 1;
                        setChangeUi(viewPagePostion);
                    }
                    break;
                case R.id.img_choose_nextseal:
                    // The step stops at count-1, so the setChangeUi index stays inside the list.
                    if (tab == 1 && viewpagePerson.getCurrentItem() < personCount - 1) {
                        viewPagePostion = viewpagePerson.getCurrentItem() + 1;
                        setChangeUi(viewPagePostion);
                    } else if (tab == 2 && viewpageCompany.getCurrentItem() < companyCount - 1) {
                        viewPagePostion = viewpageCompany.getCurrentItem() + 1;
                        setChangeUi(viewPagePostion);
                    }
                    break;
            }
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // On RESULT_OK, data is dereferenced directly, so the options screen must return an
            // intent. Seamless defaults to true if it is absent.
            position = data.getStringExtra("position");
            printType = data.getStringExtra("printType");
            seamless = data.getBooleanExtra("seamless", true);
            startPageNo = data.getStringExtra("startPageNo");
            endPageNo = data.getStringExtra("endPageNo");
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            // Any coordinate missing from the result reads as 0.
            float PdfX = data.getFloatExtra("sealX", 0);
            float PdfY = data.getFloatExtra("sealY", 0);
            float PdfW = data.getFloatExtra("sealW", 0);
            float PdfH = data.getFloatExtra("sealH", 0);
            // One placement is built from the returned rectangle plus the currently selected seal
            // and page, and it is saved at once.
            signImgParam = new SignImgParam();
            signImgParam.setX(PdfX);
            signImgParam.setY(PdfY);
            signImgParam.setW(PdfW);
            signImgParam.setH(PdfH);
            signImgParam.setSignImgUrl(chapterUrl);
            signImgParam.setCertificateId(certificateId);
            signImgParam.setPageNo(pageNo);
            signImgParam.setChapterType(chapterType);
            signImgParam.setType(tab + "");
            // Mode "2" adds the diameter and the seal id, matching what the confirm click returns.
            if (!StringUtil.isEmpty(signPdfMode) && signPdfMode.equals("2")){
                signImgParam.setDiameter(diameter);
                signImgParam.setSealId(sealId);
            }
            setSaveData(2);
        }
    }

    public void setSaveData(int type){
        // The request is built from the shared selection fields, so it saves whichever seal is
        // selected at the time of the call.
        SetSealBean sealBean = new SetSealBean();
        sealBean.setUserId(H5Util.getCurUserId());
        sealBean.setApplyId(applyId);
        sealBean.setFileId(fileId);
        sealBean.setSignPdfSrc(signPdfSrc);
        sealBean.setType(tab + "");
        sealBean.setChapterType(chapterType);
        sealBean.setCertificateId(certificateId);
        sealBean.setSignImage(chapterUrl);
        sealBean.setSignType(signType);
        // In single-placement mode, paramsList is cleared first so that repeated saves never
        // accumulate. It holds at most one entry, or none if no placement was made.
        if (signType.equals("0")) {
            paramsList.clear();
            if (signImgParam != null){
                paramsList.add(signImgParam);
            }
            sealBean.setSignImgParamList(paramsList);
        } else {
            sealBean.setPosition(position);
            sealBean.setPrintType(printType);
            sealBean.setSeamless(seamless);
            sealBean.setStartPageNo(startPageNo);
            sealBean.setEndPageNo(endPageNo);
        }
        LogUtil.longLog("tljsealBean", "sealBean:" + new Gson().toJson(sealBean));
        saveSealSet(sealBean,type);
    }

    //保存签章结果
    public void saveSealSet(SetSealBean sealBean, int type){
        // The loading view stays up until httpError or callBack hides it.
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));
        OkHttpUtils.post("document/fileInfo/signPdf", sealBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsignPdf", "jsonAnalysis:" + jsonStr);
                // The parsed response is kept in a field for callBack to read. If parsing never
                // ran, the field stays as it was.
                newFileUrlRes = new Gson().fromJson(jsonStr, NewFileUrlRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (newFileUrlRes == null) return;
                if (newFileUrlRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("保存成功！");
                    fileBean = newFileUrlRes.getFileInfo();
                    // Local receivers registered for "FINISH_FILE" get the updated file info from
                    // the response.
                    LocalBroadcastManager.getInstance(UseSealActivity.this).sendBroadcast(new Intent("FINISH_FILE").putExtra("fileListBean", fileBean));
                    // A background thread waits about 500 ms and then posts message 1 to the
                    // handler, which finishes this screen on the handler's thread and opens the
                    // preview.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(500);
                                handler.sendEmptyMessage(1);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                } else {
                    // A non-zero code only shows the server message and leaves the screen open.
                    ToastUtil.toastShortMessage(newFileUrlRes.getMsg());
                    return;
                }
            }
        });
    }

    public void getSealSet(int tab,String chapterType) {
        // The tab parameter shadows the field, so the callback fills the list for the tab that was
        // requested, even if the user has switched tabs since.
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_get));
        // The type filter is sent only for "sealFragment" callers, and the chapter type list is
        // always sent.
        ChapterSetReq req = new ChapterSetReq(tab, H5Util.getCompanyId(), H5Util.getCurUserId(), !pageFrom.equals("sealFragment") ? "" : chapterType, chapterTypeList);
        OkHttpUtils.post("user/chapter/set/list", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljchapter11", "jsonAnalysis:" + jsonStr);
                setSealRes = new Gson().fromJson(jsonStr, SetSealRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (setSealRes == null) return;
                // The no-seal hint is hidden first and shown again only if the list for this tab
                // turns out empty.
                layoutNotsystemSeal.setVisibility(View.GONE);
                if (setSealRes.getCode() == 0) {
                    if (tab == 2) {
                        // The list is replaced in place so that the adapter keeps the same
                        // instance, and the selection is reset to the first seal.
                        companyUrlList.clear();
                        if (!StringUtil.isEmpty(setSealRes.getList())){
                            companyUrlList.addAll(setSealRes.getList());
                        }
                        companyCount = companyUrlList.size();
                        companyAdapter.setData(companyUrlList);
                        if (companyCount > 0) {
                            viewpageCompany.setCurrentItem(0);
                            chapterUrl = companyUrlList.get(0).getChapterUrl();
                            sealTitle = companyUrlList.get(0).getTitle();
                            certificateId = companyUrlList.get(0).getCertificateId();
                            chapterSetId = companyUrlList.get(0).getChapterSetId();
                            sealId = companyUrlList.get(0).getSealId();
                            diameter = companyUrlList.get(0).getDiameter();
                            layoutChooseView.setVisibility(View.VISIBLE);
                            imgChooseBackseal.setVisibility(View.GONE);
                            imgChooseNextseal.setVisibility(companyCount > 1 ? View.VISIBLE : View.GONE);
                            viewpageCompany.setVisibility(View.VISIBLE);
                        } else {
                            // An empty result clears the selection fields, which makes the confirm
                            // click refuse, and swaps the pager, arrows and cross-page row for the
                            // no-seal hint.
                            chapterUrl = "";
                            sealTitle = "";
                            certificateId = "";
                            chapterSetId = "";
                            viewpageCompany.setVisibility(View.GONE);
                            layoutChooseView.setVisibility(View.GONE);
                            layoutQifengSeal.setVisibility(View.GONE);
                            layoutNotsystemSeal.setVisibility(View.VISIBLE);
                        }
                    } else {
                        personUrlList.clear();
                        if (!StringUtil.isEmpty(setSealRes.getList())){
                            personUrlList.addAll(setSealRes.getList());
                        }
                        personCount = personUrlList.size();
                        // Callers other than "sealFragment" get the person adapter and its page
                        // listener lazily, on the first personal list.
                        if (personAdapter == null) {
                            personAdapter = new SealPagerAdapter(UseSealActivity.this, personUrlList, 2);
                            viewpagePerson.setAdapter(personAdapter);
                            viewpagePerson.setOnPageChangeListener(UseSealActivity.this);
                        }
                        personAdapter.setData(personUrlList);
                        if (personCount > 0) {
                            viewpagePerson.setCurrentItem(0);
                            chapterUrl = personUrlList.get(0).getChapterUrl();
                            sealTitle = personUrlList.get(0).getTitle();
                            certificateId = personUrlList.get(0).getCertificateId();
                            chapterSetId = personUrlList.get(0).getChapterSetId();
                            layoutChooseView.setVisibility(View.VISIBLE);
                            imgChooseBackseal.setVisibility(View.GONE);
                            imgChooseNextseal.setVisibility(personCount > 1 ? View.VISIBLE : View.GONE);
                            viewpagePerson.setVisibility(View.VISIBLE);
                        } else {
                            // As on the company side, an empty personal list clears the selection
                            // and shows the no-seal hint.
                            chapterUrl = "";
                            sealTitle = "";
                            certificateId = "";
                            chapterSetId = "";
                            viewpagePerson.setVisibility(View.GONE);
                            layoutChooseView.setVisibility(View.GONE);
                            layoutQifengSeal.setVisibility(View.GONE);
                            layoutNotsystemSeal.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(setSealRes.getMsg());
                    return;
                }
            }
        });
    }

    private void getSystemType(String type) {
        loading.setVisibility(View.VISIBLE);
        // The company id is read from the "user_info" preferences and may be "", which is then
        // sent as is.
        SharedPreferences sp = getSharedPreferences("user_info", MODE_PRIVATE);
        String companyId = sp.getString("companyId", "");
        // mergePersonalChapterFlag=true is appended only when ConstantUtils.sealHavePersonFlag is
        // set.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + companyId + "&type=" + type+(ConstantUtils.sealHavePersonFlag ? "&mergePersonalChapterFlag=true" : ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsealTypeList",chapterType + ":jsonStr:" + jsonStr);
                sealTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (sealTypeRes == null) return;
                // All three lists are cleared once a response has parsed, even when its code is
                // non-zero.
                sealTypeList.clear();
                sealTypeNameList.clear();
                sealList.clear();
                if (sealTypeRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(sealTypeRes.getList())){
                        sealList.addAll(sealTypeRes.getList());
                        for (int i = 0; i < sealTypeRes.getList().size(); i++) {
                            sealTypeList.add(sealTypeRes.getList().get(i).getDicKey());
                            sealTypeNameList.add(sealTypeRes.getList().get(i).getDicValue());
                            // A preselected type that matches a key keeps its value and takes its
                            // display name. For example, chapterType "2" with keys ["1","2"] shows
                            // the name at index 1. With no match, chapterType stays unchanged and
                            // the label is not set.
                            if (!StringUtil.isEmpty(chapterType) && chapterType.equals(sealTypeList.get(i))){
                                chapterType = sealTypeList.get(i);
                                chapterTypeName = sealTypeNameList.get(i);
                                tvSealType.setText(sealTypeNameList.get(i));
                            }
                        }
                        // Only an empty type falls back to the first dictionary entry.
                        if (StringUtil.isEmpty(chapterType)){
                            chapterType = sealTypeList.get(0);
                            chapterTypeName = sealTypeNameList.get(0);
                            tvSealType.setText(sealTypeNameList.get(0));
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(sealTypeRes.getMsg());
                    return;
                }
            }
        });
    }

    public void sealTypePicker() {
        customDatePicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int firstNum, int secondNum, String firstString, int thirdNum, String secondString) {
                // secondNum indexes both parallel lists, so it must be a position within
                // sealTypeNameList.
                chapterType = sealTypeList.get(secondNum);
                chapterTypeName = sealTypeNameList.get(secondNum);
                tvSealType.setText(sealTypeNameList.get(secondNum));
                // The same reset-and-refetch as the company tab click, but for the type just
                // picked.
                companyCount = 0;
                companyUrlList.clear();
                viewpageCompany.removeAllViews();
                companyAdapter = new SealPagerAdapter(UseSealActivity.this, companyUrlList, 1);
                viewpageCompany.setAdapter(companyAdapter);
                getSealSet(2, chapterType);
            }
        }, 2, true, sealTypeNameList, null);
        customDatePicker.setTitle(null);
        customDatePicker.setCancelable(true);
        customDatePicker.setScrollLoop(false);
        customDatePicker.setCanShowAnim(true);
    }


    /**
     * The handler is created while the activity is constructed, so its messages run on that
     * thread's looper, normally the main thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is posted only after a successful save. It closes this screen and opens
            // the preview with the saved file info and sealResult set to true.
            if (msg.what == 1) {
                finish();
                startActivity(new Intent(UseSealActivity.this, SealFileToImgActivity.class).putExtra("pageFrom", "useSeal").putExtra("applyId", applyId).putExtra("chapterType",chapterType).putExtra("fileBean", fileBean).putExtra("sealResult", true));
            }
        }
    };
}
