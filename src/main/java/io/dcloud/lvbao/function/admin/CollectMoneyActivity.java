/*
 * Registers a payment to be collected against a case, either as a new record or by editing an
 * existing one passed in as desInfo. initView reads the intent extras and, when pageFrom contains
 * "update", fills the form from desInfo. Pickers for case, customer, type, date, lawyer,
 * attachments and related approvals each return through onActivityResult or a picker callback into
 * activity fields. saveData then checks those fields and posts through chargeApplyAdd or
 * chargeApplyUpdate. Every request follows one pattern: jsonAnalysis parses into an activity
 * field, and callBack reads that field afterwards, so each response lives in shared state, not in
 * the callback.
 */
package io.dcloud.lvbao.function.admin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.res.CaseListRes;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.adapter.compile.CompileBindListAdapter;
import io.dcloud.lvbao.function.adapter.customer.FileListAdapter;
import io.dcloud.lvbao.function.compile.ChooseBindCompileActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.obj.ChargeBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.CustomerInfoReq;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.addcase.ChooseCasePersonActivity;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 收款登记申请
 */
public class CollectMoneyActivity extends BaseActivity {
  @BindView(R.id.title_bar)
  TitleBarLayout titleBar;
  @BindView(R.id.lv_file)
  MyListView lvFile;
  @BindView(R.id.tv_collectmoney_person)
  TextView tvCollectmoneyPerson;
  @BindView(R.id.tv_collectmoney_type)
  TextView tvCollectmoneyType;
  @BindView(R.id.tv_collecttime)
  TextView tvCollecttime;
  @BindView(R.id.layout_collecttime)
  LinearLayout layoutCollecttime;
  @BindView(R.id.loading)
  Loading loading;
  @BindView(R.id.tv_bound_case)
  TextView tvBoundCase;
  @BindView(R.id.layout_bound_case)
  LinearLayout layoutBoundCase;
  @BindView(R.id.et_remark)
  EditText etRemark;
  @BindView(R.id.tv_collect_lawyer)
  TextView tvCollectLawyer;
  @BindView(R.id.et_collect_money)
  EditText etCollectMoney;
  @BindView(R.id.tv_chinese_money)
  TextView tvChineseMoney;
  @BindView(R.id.img_bind_other_compile)
  ImageView imgBindOtherCompile;
  @BindView(R.id.lv_other_compile)
  MyListView lvOtherCompile;
  @BindView(R.id.layout_add_other_compile)
  LinearLayout layoutAddOtherCompile;
  @BindView(R.id.layout_bind_other_compile)
  LinearLayout layoutBindOtherCompile;

  /**
   * Response slot for deleteLawWorkFile; parsed in jsonAnalysis and read in callBack.
   */
  BaseResult baseResult = null;
  /**
   * Response slot shared by every uploadFile call; set to null on a "fail" body so callBack skips
   * it.
   */
  UploadRes uploadRes = null;
  /**
   * Set by addDialogFile; uploadFile's callBack only appends the uploaded file to fileList when
   * this is 0.
   */
  int typeFlag = 0;
  int gposition = 0;
  FileListBean fileListBean = null;
  FileListAdapter fileAdapter = null;
  List<FileListBean> fileList = new ArrayList<>();
  /**
   * Index in fileList of the file whose more-menu was last opened; the rename result (request
   * 1001) and deleteLawWorkFile both act on this index.
   */
  int filePos = 0;
  ButtomMuneDialog deleteOrRenameDialog = null;
  private String download = "";
  /**
   * Gallery selection from the TAKE_PHOTO result; each entry is uploaded separately.
   */
  ArrayList<Uri> selectedUris = new ArrayList<>();
  /**
   * Request code for the gallery picker started by MatisseUtil.defaultFrom, matched again in
   * onActivityResult.
   */
  public static final int TAKE_PHOTO = 3;
  CaseListRes caseListRes = null;
  /**
   * Response slot shared by chargeApplyAdd and chargeApplyUpdate.
   */
  BaseResult baseRes = null;
  /**
   * Launch mode from the intent; initView and saveData call contains and equals on it without a
   * null check, so callers supply it. A value containing "update" switches to edit mode, and
   * "caseDes" hides the case row.
   */
  String pageFrom = null;
  String caseId = null;
  String caseName = null;
  String customerId = null;
  String customerName = null;
  String subType = null;
  String subTypeName = null;
  /**
   * Customers of the bound case, rebuilt by getCustomerList and handed to ChooseCasePersonActivity
   * as the choices.
   */
  List<CustomerObj> listCustomerAttorney = new ArrayList<>();
  CustomDatePicker mTimerPicker = null;
  /**
   * Record being edited, set only in update mode; chargeApplyUpdate writes the form into it and
   * posts it back.
   */
  CompileDesRes.InfoBean desInfo = null;
  SysDictionaryRes sysDictionaryRes = null;
  CustomDatePicker customDatePicker = null;
  /**
   * Display values of the type dictionary; same index as caseSuitGradeKeyList, so position p gives
   * both name and key.
   */
  List<String> caseSuitGradeList = new ArrayList<>();
  List<String> caseSuitGradeKeyList = new ArrayList<>();
  List<CustomerObj> customerBeanList = new ArrayList<>();
  String lawyerId = null;
  /**
   * Only switches the visibility of the related-approval list and its add row.
   */
  boolean isBindOhterCompile = false;
  CompileBindListAdapter compileBindListAdapter = null;
  /**
   * Approvals chosen for linking, kept in step with relatedFlowApprovalIdList; both are replaced
   * by request 1002 and both lose an entry when one is unlinked.
   */
  List<ApprovalPojoBean> chooseApprovalPojoList = new ArrayList<>();
  List<String> relatedFlowApprovalIdList = new ArrayList<>();
  boolean approvalLink;
  String linkableApprovalType="";
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The flag is added before super.onCreate, so it is already on the window when the base class
    // runs its setup.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initView() {
    // Binding must come first, because every line below reads a bound view.
    ButterKnife.bind(this);
    // Folder used by the download menu item in deleteOrRename.
    download = TUIKitConstants.getSavePath(this);
    pageFrom = getIntent().getStringExtra("pageFrom");
    caseId = getIntent().getStringExtra("caseId");
    caseName = getIntent().getStringExtra("caseName");
    // Flag 1 only preloads the type dictionary; the picker is not opened.
    getSystemType(1);
    // Added before the update branch sets the amount, so a prefilled amount also fills the
    // Chinese-amount line.
    etCollectMoney.addTextChangedListener(new CustomTextWatcher(1));
    if (pageFrom.contains("update")) {
      desInfo = (CompileDesRes.InfoBean) getIntent().getSerializableExtra("desInfo");
      caseId = desInfo.getCaseId();
      customerId = desInfo.getCustomerId();
      customerName = desInfo.getCustomerName();
      // Display name is caseNo, caseReason and customer name joined by hyphens, e.g. "X", "Y", "Z"
      // gives "X-Y-Z".
      caseName = desInfo.getCaseNo() + "-" + desInfo.getCaseReason() + "-" + customerName;
      subType = desInfo.getSubType();
      subTypeName = desInfo.getSubTypeName();
      tvCollectmoneyType.setText(desInfo.getSubTypeName());
      etRemark.setText(desInfo.getRemark());
      tvBoundCase.setText(caseName);
      tvCollectmoneyPerson.setText(customerName);
      etCollectMoney.setText(StringUtil.removeLastZero(desInfo.getApplyAmount()));
      tvCollecttime.setText(DateUtil.strTimeToTime(desInfo.getApplyTime(), 3));
    }
    // The case row is shown by default and hidden only when a caseId exists and the page was
    // opened from "caseDes".
    layoutBoundCase.setVisibility(View.VISIBLE);
    if (!StringUtil.isEmpty(caseId)) {
      if (pageFrom.equals("caseDes")) {
        layoutBoundCase.setVisibility(View.GONE);
      }
      tvBoundCase.setText(caseName);
      // Flag 2 loads the case's customers without picking the first one, so a customer set by the
      // update branch is kept.
      getCustomerList(2, caseId);
    }
    titleBar.setTitle(pageFrom.contains("update") ? "修改收款登记" : "收款登记", ITitleBarLayout.POSITION.MIDDLE);
    titleBar.setOnLeftClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    fileAdapter = new FileListAdapter(this, 0, fileList);
    lvFile.setAdapter(fileAdapter);

    compileBindListAdapter = new CompileBindListAdapter(this, 0, chooseApprovalPojoList);
    lvOtherCompile.setAdapter(compileBindListAdapter);
    // Action 1 is the unlink request from a row; any other action is ignored.
    compileBindListAdapter.setItemSelectOnClickListener(new CompileBindListAdapter.SelectOnClickListener() {
      @Override
      public void onItemClick(View v, int action, int position, ApprovalPojoBean approvalPojoBean) {
        if (action == 1) {
          new TUIKitDialog(context)
              .builder()
              .setCancelable(true)
              .setCancelOutside(true)
              .setTitle("您确定不关联该审批么？")
              .setDialogWidth(0.75f)
              .setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // The id is removed by value before the item is removed by position, because
                  // after the item's removal the position points at a different approval or past
                  // the end.
                  relatedFlowApprovalIdList.remove(chooseApprovalPojoList.get(position).getFlowApprovalId());
                  chooseApprovalPojoList.remove(position);
                  compileBindListAdapter.notifyDataSetChanged();
                }
              })
              .setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
              })
              .show();
        }
      }
    });
    // Saves the row index so the later rename or delete from the menu acts on this row.
    fileAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
      @Override
      public void doMoreListener(int pos, FileListBean fileBean) {
        filePos = pos;
        deleteOrRename(fileBean);
      }
    });

    SaveSysLogUtils.saveUsedLog("申请与审批", "打开 修改|编辑 收款登记申请页面", "打开 修改|编辑 收款登记申请页面");
  }

  /**
   * Checks run in order and only the first failure is reported: case, customer, a non-empty
   * amount, an amount that is not zero, then a date. Type, lawyer and remark aren't checked. In
   * update mode the form is posted through desInfo; otherwise a new ChargeBean is built with the
   * chosen approvals attached.
   */
  public void saveData() {
    if (StringUtil.isEmpty(caseId)) {
      ToastUtil.toastShortMessage("请选择关联案件");
    } else if (StringUtil.isEmpty(customerId)) {
      ToastUtil.toastShortMessage("请选择客户名称");
    } else if (TextUtils.isEmpty(etCollectMoney.getText())) {
      ToastUtil.toastShortMessage("请输入应收金额");
    } else if (parseAmount(etCollectMoney.getText().toString()) == 0) {
      ToastUtil.toastLongMessage("应收金额不能为0");
    } else if (TextUtils.isEmpty(tvCollecttime.getText())) {
      ToastUtil.toastShortMessage("请选择应收日期");
    } else {
      if (pageFrom.contains("update")) {
        chargeApplyUpdate();
      } else {
        // The apply time is the picked date text plus a space and the current time from
        // DateUtil.getTimeHMS, so the time of day is the moment of saving, not one the user
        // picked.
        ChargeBean chargeBean = new ChargeBean(customerId, caseId, "", subType, subTypeName, etCollectMoney.getText().toString(), tvCollecttime.getText().toString() + " " + DateUtil.getTimeHMS(), etRemark.getText().toString(), 2, H5Util.getCompanyId(), lawyerId,3);
        chargeBean.setRelatedApprovalList(chooseApprovalPojoList);
        chargeBean.setRelatedFlowApprovalIdList(relatedFlowApprovalIdList);
        chargeApplyAdd(chargeBean);
      }
    }
  }

  /**
   * Returns 0 for any text Double.parseDouble rejects, which merges invalid input with a real zero
   * for saveData's check.
   */
  private double parseAmount(String text) {
    try {
      return Double.parseDouble(text);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  @Override
  protected int initLayout() {
    return R.layout.activity_collect_money;
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @OnClick({R.id.layout_collecttime, R.id.tv_btnsubmit, R.id.tv_collect_lawyer, R.id.img_addfile_icon, R.id.tv_collectmoney_person, R.id.tv_collectmoney_type, R.id.layout_auto, R.id.layout_bound_case
      , R.id.img_bind_other_compile, R.id.layout_add_other_compile})
  public void onViewClicked(View view) {
    // Clicks are handled only when ButtonUtils.isFastDoubleClick returns true; otherwise the click
    // does nothing.
    if (ButtonUtils.isFastDoubleClick()) {
      switch (view.getId()) {
        case R.id.layout_auto:
          // Opens the voice/text input dialog; its text result replaces the remark.
          AutoAlertDialog dialog = new AutoAlertDialog(this).builder();
          dialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
            @Override
            public void onResult(TextView view, String name) {
              etRemark.setText(name);
            }
          });
          dialog.setAudioTotext(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
          })
              .setAudioCancal(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
              })
              .setCancelable(false)
              .show(this, etRemark);
          break;
        case R.id.tv_btnsubmit:
          saveData();
          break;
        case R.id.tv_collect_lawyer:
          // Lawyer picker starts with empty selections; request 31 returns reminderId and
          // reminderName.
          Intent notifyIntent = new Intent(this, ScheduleReminderActivity.class);
          notifyIntent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
          notifyIntent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
          notifyIntent.putExtra("flag", "returnTicket");
          startActivityForResult(notifyIntent, 31);
          break;
        case R.id.img_addfile_icon:
          addDialogFile(0);
          break;
        case R.id.tv_collectmoney_person:
          // A customer can only be picked after a case is bound, because the choices come from
          // that case's customer list.
          if (StringUtil.isEmpty(caseId)) {
            ToastUtil.toastShortMessage("请选择关联案件");
            return;
          }
          startActivityForResult(new Intent(this, ChooseCasePersonActivity.class).putExtra("pageFrom", "personCollecMoneyList").putExtra("dicKey", "").putExtra("dicValue", "").putExtra("customerList", (Serializable) listCustomerAttorney), 168);
          break;
        case R.id.tv_collectmoney_type:
          // If the dictionary isn't loaded yet, it is fetched with flag 2, which opens the picker
          // once the data arrives; otherwise the picker opens at once.
          if (StringUtil.isEmpty(caseSuitGradeKeyList)) {
            getSystemType(2);
          } else {
            initTimerPicker(2);
            customDatePicker.show(DateUtil.getDataTime());
          }
          break;
        case R.id.layout_collecttime:
          // The date picker is rebuilt on each tap and opens on the current hour with ":00"
          // appended.
          initTimerPicker(1);
          mTimerPicker.show(DateUtil.getDataTimeHour() + ":00");
          break;
        case R.id.layout_bound_case:
          // Request 30 returns the chosen case; the current caseId is passed so it can be
          // preselected.
          startActivityForResult(new Intent(this, ChooseCaseTypeActivity.class).putExtra("flag", "onlyCaseName").putExtra("chooseId", caseId).putExtra("caseId", caseId).putExtra("subType", "charge_apply").putExtra("isPreCase", true), 30);
          break;
        case R.id.img_bind_other_compile:
          // Flips the switch image and shows or hides the approval list together with its add row.
          if (isBindOhterCompile) {
            isBindOhterCompile = false;
            imgBindOtherCompile.setImageResource(R.drawable.img_switchbtn_false);
            layoutAddOtherCompile.setVisibility(View.GONE);
            lvOtherCompile.setVisibility(View.GONE);
          } else {
            isBindOhterCompile = true;
            imgBindOtherCompile.setImageResource(R.drawable.img_switchbtn_true);
            layoutAddOtherCompile.setVisibility(View.VISIBLE);
            lvOtherCompile.setVisibility(View.VISIBLE);
          }
          break;
        case R.id.layout_add_other_compile:
          // The current choice is passed in so the chooser can start from it; request 1002 returns
          // the full new list.
          startActivityForResult(new Intent(this, ChooseBindCompileActivity.class).putExtra("chooseListData", (Serializable) chooseApprovalPojoList).putExtra("linkableApprovalType", linkableApprovalType), 1002);
          break;
        default:
          break;
      }
    }
  }

  /**
   * Flag 1 builds the date picker limited to 1950-01-01 00:00 through 2100-12-31 23:59 and writes
   * the chosen date, formatted by long2Str mode 2, to the date field. Any other flag builds a list
   * picker over caseSuitGradeList. A new picker is created on each call, so it always reflects the
   * current dictionary lists.
   */
  private void initTimerPicker(int flag) {
    if (flag == 1) {
      mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
        @Override
        public void onTimeSelected(long timestamp) {
          tvCollecttime.setText(DateFormatUtils.long2Str(timestamp, 2));
        }
      }, "1950-01-01 00:00", "2100-12-31 23:59");
      mTimerPicker.setCancelable(true);
      mTimerPicker.setCanShowPreciseTime(2);
      mTimerPicker.setScrollLoop(true);
      mTimerPicker.setCanShowAnim(true);
    } else {
      customDatePicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
        @Override
        public void onTimeSelected(int oneselect, int position, String onetext, int endselect, String endWeek) {
          // The returned position indexes both parallel lists, so the key and name stay matched.
          subType = caseSuitGradeKeyList.get(position);
          subTypeName = caseSuitGradeList.get(position);
          tvCollectmoneyType.setText(caseSuitGradeList.get(position));
        }
      }, 7, true, "诉讼地位", caseSuitGradeList);
      customDatePicker.setTitle(null);
      customDatePicker.setCancelable(true);
      customDatePicker.setScrollLoop(false);
      customDatePicker.setCanShowAnim(true);
    }
  }

  /**
   * Dispatches on the request code: 30 case, 31 lawyer, 168 customer, 169 type, 403 file picker,
   * TAKE_PHOTO gallery, 21 scanned PDF, 1001 rename, 1002 related approvals. Results other than
   * RESULT_OK are ignored.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 30 && resultCode == RESULT_OK) {
      caseId = data.getStringExtra("caseId");
      caseName = data.getStringExtra("caseName");
      customerBeanList = (List<CustomerObj>) data.getSerializableExtra("customerBeanList");
      tvBoundCase.setText(caseName);
      // Flag 1 auto-selects the first customer of the newly bound case, replacing any earlier
      // customer choice.
      getCustomerList(1, caseId);
    } else if (requestCode == 31 && resultCode == RESULT_OK) {
      lawyerId = data.getStringExtra("reminderId");
      tvCollectLawyer.setText(data.getStringExtra("reminderName"));
    } else if (requestCode == 168 && resultCode == RESULT_OK) {
      customerId = data.getStringExtra("dicKey");
      customerName = data.getStringExtra("dicValue");
      tvCollectmoneyPerson.setText(customerName);
    } else if (requestCode == 169 && resultCode == RESULT_OK) {
      subType = data.getStringExtra("dicKey");
      subTypeName = data.getStringExtra("dicValue");
      tvCollectmoneyType.setText(subTypeName);
    } else if (requestCode == 403 && resultCode == RESULT_OK) {
      uploadFileByUri(data.getData());
    } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
      try {
        // selectedUris is replaced only when the extra is present; otherwise the earlier list is
        // left as it is and uploaded again.
        if ((data.<Uri>getParcelableArrayListExtra("extra_result_selection")) != null) {
          selectedUris.clear();
          selectedUris = data.<Uri>getParcelableArrayListExtra("extra_result_selection");
        }
        if (selectedUris != null && selectedUris.size() > 0) {
          for (int i = 0; i < selectedUris.size(); i++) {
            // Each URI starts its own upload, and all of them share the single uploadRes field.
            uploadFileByUri(selectedUris.get(i)); //上传文件
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (requestCode == 21 && resultCode == RESULT_OK) {
      if (data.getSerializableExtra("pdfFile") != null) {
        uploadFile((File) data.getSerializableExtra("pdfFile"));
      }
    } else if (requestCode == 1001 && resultCode == RESULT_OK) {
      // Applies the new name to the entry at filePos in the local list only.
      fileList.get(filePos).setFileName(data.getStringExtra("fileName"));
      fileAdapter.setDataList(fileList);
    } else if (requestCode == 1002 && resultCode == RESULT_OK) {
      // Both lists are replaced as a whole by what the chooser returns, keeping the approvals and
      // their ids in step.
      chooseApprovalPojoList = (List<ApprovalPojoBean>) data.getSerializableExtra("chooseListData");
      relatedFlowApprovalIdList = data.getStringArrayListExtra("relatedFlowApprovalIdList");
      compileBindListAdapter.setData(chooseApprovalPojoList);
    }
  }

  /**
   * Fetches dictionary type 0189 for the company and fills the parallel name and key lists. Both
   * lists are cleared before refilling, so repeated calls don't duplicate entries. With flag 2 the
   * type picker opens after a successful non-empty load. An empty result leaves the lists empty,
   * so the next type tap fetches again.
   */
  private void getSystemType(int flag) {
    OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=0189", new OkHttpUtils.RequestInterface() {
      @Override
      public void jsonAnalysis(String jsonStr) {
        LogUtil.longLog("tljsysDictionary", "jsonStr:" + jsonStr);
        sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
      }

      @Override
      public void httpError(String msg) {
        loading.setVisibility(View.GONE);
      }

      @Override
      public void callBack() {
        // Null when no body was parsed, e.g. after an HTTP error, so nothing is updated.
        if (sysDictionaryRes == null) {
          return;
        }
        caseSuitGradeKeyList.clear();
        caseSuitGradeList.clear();
        if (sysDictionaryRes.getCode() == 0) {
          if (!StringUtil.isEmpty(sysDictionaryRes.getList())) {
            for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
              caseSuitGradeList.add(sysDictionaryRes.getList().get(i).getDicValue());
              caseSuitGradeKeyList.add(sysDictionaryRes.getList().get(i).getDicKey());
            }
            if (flag == 2) {
              initTimerPicker(2);
              customDatePicker.show(DateUtil.getDataTime());
            }
          }
        } else {
          ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
        }
      }
    });
  }

  /**
   * Posts the caseId and flattens the customer lists of every returned case entry into
   * listCustomerAttorney, keeping duplicates. With flag 1 the first customer becomes the selected
   * one. The loading view is hidden on both error and completion.
   */
  public void getCustomerList(int flag, String caseId) {
    loading.setVisibility(View.VISIBLE);
    OkHttpUtils.post("caseInfo/caseReasonList", new CustomerInfoReq(caseId, ""), new OkHttpUtils.RequestInterface() {
      @Override
      public void jsonAnalysis(String jsonStr) {
        LogUtil.longLog("tljListStr", "jsonStr:" + jsonStr);
        caseListRes = new Gson().fromJson(jsonStr, CaseListRes.class);
      }

      @Override
      public void httpError(String msg) {
        loading.setVisibility(View.GONE);
      }

      @Override
      public void callBack() {
        loading.setVisibility(View.GONE);
        if (caseListRes == null) {
          return;
        }
        // Cleared before the result code is checked, so an error response also leaves the list
        // empty.
        listCustomerAttorney.clear();
        if (caseListRes.getCode() == 0) {
          if (caseListRes.getPage() != null) {
            if (!StringUtil.isEmpty(caseListRes.getPage().getList())) {
              for (int k = 0; k < caseListRes.getPage().getList().size(); k++) {
                if (!StringUtil.isEmpty(caseListRes.getPage().getList().get(k).getCustomerList())) {
                  listCustomerAttorney.addAll(caseListRes.getPage().getList().get(k).getCustomerList());
                }
              }
            }
            if (flag == 1 && !StringUtil.isEmpty(listCustomerAttorney)) {
              customerId = listCustomerAttorney.get(0).getCustomerId();
              customerName = listCustomerAttorney.get(0).getCustomerName();
              tvCollectmoneyPerson.setText(listCustomerAttorney.get(0).getCustomerName());
            }
          }
        } else {
          ToastUtil.toastLongMessage(caseListRes.getMsg());
        }
      }
    });
  }

  /**
   * Attaches fileList as it stands at send time; on code 0 it returns RESULT_OK and closes the
   * screen, and otherwise shows the server message and stays open.
   */
  public void chargeApplyAdd(ChargeBean chargeBean) {
    loading.setVisibility(View.VISIBLE);
    loading.setText(getString(R.string.tv_loading_save));
    chargeBean.setFileInfoList(fileList);
    OkHttpUtils.post("caseInfo/chargeApply/save", chargeBean, new OkHttpUtils.RequestInterface() {
      @Override
      public void jsonAnalysis(String jsonStr) {
        Log.i("tljgenerate", "jsonStr:" + jsonStr);
        baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
      }

      @Override
      public void httpError(String msg) {
        loading.setVisibility(View.GONE);
      }

      @Override
      public void callBack() {
        loading.setVisibility(View.GONE);
        loading.setText("");
        if (baseRes == null) {
          return;
        }
        if (baseRes.getCode() == 0) {
          ToastUtil.toastLongMessage("添加成功");
          setResult(RESULT_OK, new Intent());
          finish();
        } else {
          ToastUtil.toastLongMessage(baseRes.getMsg());
        }
      }
    });
  }

  /**
   * Copies the form back into desInfo before posting. The amount goes through setAmount although
   * the prefill read getApplyAmount, and chargeApplyId is taken from the record's flowApprovalId.
   * Success returns RESULT_OK and finishes; failure shows the server message.
   */
  public void chargeApplyUpdate() {
    loading.setVisibility(View.VISIBLE);
    loading.setText(getString(R.string.tv_loading_save));
    desInfo.setCaseId(caseId);
    desInfo.setSubType(subType);
    desInfo.setSubTypeName(subTypeName);
    desInfo.setAmount(etCollectMoney.getText().toString());
    desInfo.setRemark(etRemark.getText().toString());
    // As in saveData, the current time of day is appended to the picked date.
    desInfo.setApplyTime(tvCollecttime.getText().toString() + " " + DateUtil.getTimeHMS());
    desInfo.setCustomerId(customerId);
    desInfo.setCustomerName(customerName);
    desInfo.setStatus(2);
    desInfo.setChargeApplyId(desInfo.getFlowApprovalId());
    OkHttpUtils.post("caseInfo/chargeApply/update", desInfo, new OkHttpUtils.RequestInterface() {
      @Override
      public void jsonAnalysis(String jsonStr) {
        Log.i("tljgenerate", "jsonStr:" + jsonStr);
        baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
      }

      @Override
      public void httpError(String msg) {
        loading.setVisibility(View.GONE);
      }

      @Override
      public void callBack() {
        loading.setVisibility(View.GONE);
        loading.setText("");
        if (baseRes == null) {
          return;
        }
        if (baseRes.getCode() == 0) {
          ToastUtil.toastLongMessage("修改成功");
          setResult(RESULT_OK, new Intent());
          finish();
        } else {
          ToastUtil.toastLongMessage(baseRes.getMsg());
        }
      }
    });
  }

  /**
   * Records subType in typeFlag, then offers four sources, each behind its permission check:
   * gallery (TAKE_PHOTO), camera, system file picker (403) and scan-to-PDF (21). All four end in
   * uploadFile.
   */
  public void addDialogFile(int subType) {
    typeFlag = subType;
    UpLoadFileAlertDialog dialog = new UpLoadFileAlertDialog(this).builder();
    dialog.setChoosePhoto(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                MyPermissionUtils.getInstance(CollectMoneyActivity.this).isPerMissionReadFile(CollectMoneyActivity.this, v, new PermissionCallBack() {
                  @Override
                  public void successCallBack() {
                    MatisseUtil.defaultFrom(CollectMoneyActivity.this, TAKE_PHOTO);
                  }
                });
              }
            }
        )
        .setChooseCamera(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            MyPermissionUtils.getInstance(CollectMoneyActivity.this).isPerMissionCamera(CollectMoneyActivity.this, new PermissionCallBack() {
              @Override
              public void successCallBack() {
                gotoCamera();
              }
            });
          }
        })
        .setChooseFile(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            MyPermissionUtils.getInstance(CollectMoneyActivity.this).isPerMissionReadAndWrite(CollectMoneyActivity.this, v, new PermissionCallBack() {
              @Override
              public void successCallBack() {
                startSendFile();
              }
            });
          }
        }).setScanTopdf(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                MyPermissionUtils.getInstance(CollectMoneyActivity.this).isPerMissionCamera(CollectMoneyActivity.this, new PermissionCallBack() {
                  @Override
                  public void successCallBack() {
                    startActivityForResult(new Intent(CollectMoneyActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                  }
                });
              }
            }
        );
    dialog.setCancelable(true);
    dialog.show();
  }

  private void gotoCamera() {
    Bundle bundle = new Bundle();
    bundle.putInt("camera_type", 257);
    // The camera result comes back through this callback rather than onActivityResult; a missing
    // URI is ignored.
    TUICore.startActivityForResult(CollectMoneyActivity.this, CameraActivity.class, bundle, result -> {
      if (result.getData() != null) {
        Uri uri = result.getData().getData();
        if (uri == null) {
          return;
        }
        uploadFileByUri(uri);
      }
    });
  }

  /**
   * A null URI shows a retry toast; a URI that can't be turned into a path is dropped without a
   * message.
   */
  public void uploadFileByUri(Uri uri) {
    if (uri == null) {
      ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
      return;
    }
    String path = FileUtilUriToPath.getFileAbsolutePath(CollectMoneyActivity.this, uri);
    if (StringUtil.isEmpty(path)) {
      return;
    }
    uploadFile(new File(path));
  }

  // 选择文件
  public void startSendFile() {
    Intent intent;
    // Any MIME type, limited to openable documents; the result returns under request 403.
    intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.setType("*/*");
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    startActivityForResult(intent, 403);
  }

  /**
   * Uploads a single file and, on code 0 with typeFlag 0, appends a FileListBean with the server's
   * size, URL and id. A raw body of "fail" counts as failure and clears uploadRes. On a non-zero
   * code the toast shows uploadRes.success.
   */
  private void uploadFile(File file) {
    loading.setVisibility(View.VISIBLE);
    loading.setText(getString(R.string.tv_loading_upload));
    OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
      @Override
      public void jsonAnalysis(String jsonStr) {
        if (jsonStr.equals("fail")) {
          uploadRes = null;
          ToastUtil.toastShortMessage("上传失败，请稍后重试！");
          loading.setVisibility(View.GONE);
          return;
        }
        uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
      }

      @Override
      public void httpError(String msg) {
        loading.setVisibility(View.GONE);
      }

      @Override
      public void callBack() {
        loading.setVisibility(View.GONE);
        if (uploadRes == null) {
          return;
        }
        if (uploadRes != null) {
          if (uploadRes.code == 0) {
            if (typeFlag == 0) {
              fileListBean = new FileListBean();
              fileListBean.setFileName(file.getName());
              fileListBean.setFileSize(uploadRes.fileSize + "");
              fileListBean.setFileUrl(uploadRes.fileUrl);
              fileListBean.setFileId(uploadRes.fileId);
              // Suffix is the text after the last dot: "scan.pdf" gives "pdf", while "notes" has
              // no dot, so lastIndexOf returns -1 and the whole name is kept.
              fileListBean.setSuffix(file.getName().substring(file.getName().lastIndexOf(".") + 1));
              fileList.add(fileListBean);
              fileAdapter.setDataList(fileList);
            }
          } else {
            ToastUtil.toastShortMessage(uploadRes.success);
          }
        }
      }
    });
  }

  /**
   * Builds a bottom menu with download, rename and delete for one file. Each handler cancels
   * deleteOrRenameDialog, which is only assigned after builder.create, so the handlers read the
   * field at click time.
   */
  public void deleteOrRename(FileListBean fileBean) {
    ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
    builder.addMenu("下载", new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            deleteOrRenameDialog.cancel();
            // URL falls back from fileUrl to url to pdfUrl, and the name from fileName to name,
            // covering entries filled by different sources.
            LBFileUtil.downFile(CollectMoneyActivity.this, !StringUtil.isEmpty(fileBean.getFileUrl()) ? fileBean.getFileUrl() : (!StringUtil.isEmpty(fileBean.getUrl()) ? fileBean.getUrl() : fileBean.getPdfUrl()), (!StringUtil.isEmpty(fileBean.getFileName()) ? fileBean.getFileName() : fileBean.getName()), download, true, new LBFileUtil.FileDownInterface() {
              @Override
              public void downSuccess(File file, Call call, Response response) {
                // Message 1 hides the loading view once the download finishes.
                handlerLoad.sendEmptyMessage(1);
              }

              @Override
              public void downloadProgress(long total, long current, float progress, long speed) {
                // Every progress callback sends message 2, which keeps the downloading text shown.
                handlerLoad.sendEmptyMessage(2);
              }
            });
          }
        })
        .addMenu("重命名", new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            deleteOrRenameDialog.cancel();
            // Request 1001 returns the new name, applied to the entry at filePos.
            startActivityForResult(new Intent(CollectMoneyActivity.this, AddFileBoxActivity.class).putExtra("pageFrom", "rsetname_file").putExtra("fileId", fileBean.getFileId()).putExtra("fileName", fileBean.getFileName()), 1001);
          }
        }).addMenu("删除", new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            deleteOrRenameDialog.cancel();
            deleteFileDialog(fileBean.getFileId());
          }
        }
        );
    builder.setCanCancel(false);//点击空白处时，是否销毁弹窗
    builder.setShadow(true);
    builder.setCancelText("取消");
    builder.setCancelListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            deleteOrRenameDialog.cancel();
          }
        });
    deleteOrRenameDialog = builder.create();
    deleteOrRenameDialog.show();
  }

  /**
   * Deletion runs only after the positive button is pressed; cancel does nothing.
   */
  public void deleteFileDialog(String fileId) {
    new TUIKitDialog(CollectMoneyActivity.this)
        .builder()
        .setCancelable(true)
        .setCancelOutside(true)
        .setTitle("您确定要删除该文件吗?")
        .setDialogWidth(0.75f)
        .setPositiveButton("确定", new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            deleteLawWorkFile(fileId);
          }
        })
        .setNegativeButton("取消", new View.OnClickListener() {
          @Override
          public void onClick(View v) {
          }
        })
        .show();
  }

  /**
   * An entry without a fileId is removed locally at once; otherwise the server delete must succeed
   * before the entry at filePos is removed. filePos is read when the response arrives.
   */
  public void deleteLawWorkFile(String fileId) {
    if (StringUtil.isEmpty(fileId)) {
      fileList.remove(filePos);
      fileAdapter.setDataList(fileList);
      return;
    }
    loading.setVisibility(View.VISIBLE);
    OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
      @Override
      public void jsonAnalysis(String jsonStr) {
        baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
      }

      @Override
      public void httpError(String msg) {
        loading.setVisibility(View.GONE);
      }

      @Override
      public void callBack() {
        loading.setVisibility(View.GONE);
        if (baseResult == null) {
          return;
        }
        if (baseResult.getCode() == 0) {
          ToastUtil.toastShortMessage("删除成功！");
          fileList.remove(filePos);
          fileAdapter.setDataList(fileList);
        } else {
          ToastUtil.toastShortMessage(baseResult.getMsg());
        }
      }
    });
  }

  /**
   * 文件下载状态提示
   */
  public Handler handlerLoad = new Handler() {
    // Runs on the thread whose looper the handler was created on; message 1 clears and hides the
    // loading view, and message 2 shows it with the download text.
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == 1) {
        loading.setText(null);
        loading.setVisibility(View.GONE);
      } else if (msg.what == 2) {
        loading.setText("文件下载中...");
        loading.setVisibility(View.VISIBLE);
      }
    }
  };

  /**
   * Mirrors the amount field into tvChineseMoney as the Chinese written amount from
   * MoneyUtil.toChinese. The editTag passed in is stored but not read here.
   */
  private class CustomTextWatcher implements TextWatcher {
    private TextView textView;
    int editTag = 0;
    int editFrom = 1;

    public CustomTextWatcher(int editTag) {
      this.editTag = editTag;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      // Empty text clears the Chinese line instead of converting an empty string.
      if (s == null || TextUtils.isEmpty(s)) {
        tvChineseMoney.setText(null);
      } else {
        tvChineseMoney.setText(MoneyUtil.toChinese(s.toString()));
      }
    }
  }
}
