/*
 * Screen where the user enters case search criteria and queries the server for matching cases. The
 * criteria are a case name, a principal, and a manager picked on another screen. initView binds
 * views, registers a local receiver that closes the screen on a refresh broadcast, and sets the
 * title. onViewClicked either validates and posts the search or launches the manager picker, whose
 * result onActivityResult stores in caseManager. getCustomerInfo parses the response into
 * lawDesRes and, when cases matched, opens CaseSearchListActivity with the list.
 */
package io.dcloud.lvbao.function.cases;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.function.entity.req.CustomerInfoReq;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.Serializable;
import java.util.ArrayList;

public class CreateSpecialCaseActivity extends BaseActivity {

  @BindView(R.id.title_bar)
  TitleBarLayout titleBar;
  @BindView(R.id.et_case_name)
  EditText etCaseName;
  @BindView(R.id.tv_case_manager)
  TextView tvCaseManager;
  @BindView(R.id.et_case_principal)
  EditText etCasePrincipal;
  @BindView(R.id.layout_check_case)
  LinearLayout layoutCheckCase;
  @BindView(R.id.loading)
  Loading loading;

  String from = null;
  /**
   * Id of the chosen manager, set only by a successful picker result; null until then and sent as
   * is in the search request.
   */
  String caseManager = null;
  MyBroadcast myBroadcast = null;
  /**
   * Both set in initView; onDestroy checks them for null before unregistering.
   */
  LocalBroadcastManager lbm = null;
  /**
   * Latest parsed search response, written by jsonAnalysis and read by callBack.
   */
  LawDesRes lawDesRes = null;

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initView() {
    // Binding must come first, since the title bar used below is a bound field.
    ButterKnife.bind(this);
    lbm = LocalBroadcastManager.getInstance(this);
    myBroadcast = new MyBroadcast();
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("CASEPAGE_REFRESH");
    // Registered with the local broadcast manager, so only broadcasts sent through it within the
    // app reach this receiver.
    lbm.registerReceiver(myBroadcast, intentFilter);

    from = getIntent().getStringExtra("from");
    titleBar.setTitle("检索案件", ITitleBarLayout.POSITION.MIDDLE);
    titleBar.setOnLeftClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  @Override
  protected int initLayout() {
    return R.layout.activity_create_special_case;
  }

  @OnClick({R.id.btn_case_check, R.id.layout_case_manager})
  public void onViewClicked(View view) {
    // Clicks are acted on only when ButtonUtils.isFastDoubleClick returns true; otherwise the
    // click is ignored.
    if (ButtonUtils.isFastDoubleClick()) {
      switch (view.getId()) {
        case R.id.btn_case_check:
          // The search is refused only when all three criteria are empty; for example, a blank
          // name and no manager picked but principal text entered still proceeds.
          if (TextUtils.isEmpty(etCaseName.getText()) && StringUtil.isEmpty(caseManager) &&
              TextUtils.isEmpty(etCasePrincipal.getText())) {
            ToastUtil.toastLongMessage("请填写检索条件");
            return;
          }
          getCustomerInfo();
          break;
        case R.id.layout_case_manager:
          // Opens the picker with empty selection lists and the companyLawyer flag; request code
          // 1300 routes its result to onActivityResult.
          Intent intent = new Intent(this, ScheduleReminderActivity.class);
          intent.putStringArrayListExtra("selectInfo", new ArrayList<>());
          intent.putStringArrayListExtra("selectInfoName", new ArrayList<>());
          intent.putExtra("flag", "companyLawyer");
          startActivityForResult(intent, 1300);
          break;
      }
    }
  }

  /**
   * 按检索条件查询案件
   */
  public void getCustomerInfo() {
    // Loading stays visible until httpError or callBack hides it.
    loading.setVisibility(View.VISIBLE);
    // Empty text fields are sent as empty strings, while caseManager is sent as stored, possibly
    // null; the last argument is passed as true.
    OkHttpUtils.post("caseInfo/filingCase/caseInfoFromIms", new CustomerInfoReq(caseManager,
        TextUtils.isEmpty(etCaseName.getText()) ? "" : etCaseName.getText().toString(),
        TextUtils.isEmpty(etCasePrincipal.getText()) ? "" : etCasePrincipal.getText().toString(), true),
        new OkHttpUtils.RequestInterface() {
          @Override
          public void jsonAnalysis(String jsonStr) {

            LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
            // The parsed result is stored in the field rather than acted on here, so that callBack
            // can decide what to show.
            lawDesRes = new Gson().fromJson(jsonStr, LawDesRes.class);
          }

          @Override
          public void httpError(String error) {

            loading.setVisibility(View.GONE);
          }

          @Override
          public void callBack() {

            loading.setVisibility(View.GONE);
            // Nothing is shown beyond hiding the loading view while no parsed response is held.
            if (lawDesRes == null)
              return;
            if (lawDesRes.getCode() == 0) {//撞库成功
              // For example, code 0 with matchedTotal 3 opens CaseSearchListActivity tagged
              // pageFrom createSpecial and passes the case list, cast to Serializable for the
              // extra; matchedTotal 0 only shows a toast.
              if (lawDesRes.getMatchedTotal() == 0)//撞库失败
              {
                ToastUtil.toastLongMessage("未检索到案件");
              } else {
                startActivity(new Intent(CreateSpecialCaseActivity.this,
                    CaseSearchListActivity.class).putExtra("pageFrom", "createSpecial")
                    .putExtra("caseList", (Serializable) lawDesRes.getCaseList()));
              }
            } else {
              // Any non-zero code shows the server's message instead.
              ToastUtil.toastShortMessage(lawDesRes.getMsg());
            }
          }
        });
  }

  /**
   * 多个匹配
   */
  public void showDialogMoreCount() {
    // Builds a dialog with only a positive button that can be cancelled by back press or an
    // outside tap; the button's handler only calls ButtonUtils.isFastDoubleClick.
    new TUIKitDialog(this)
        .builder()
        .setCancelable(true)
        .setCancelOutside(true)
        .setTopTitle("匹配到多个案件记录")
        .setTitle("根据风控规则，系统仅允许在查询到唯一案件时启动利益冲突检查流程。" +
            "请核实并精确输入“案件名称、负责人、委托人”信息，确保查询结果唯一后，方可进行后续利冲操作。")
        .setDialogWidth(0.75f)
        .setHideNegativeButton()
        .setPositiveButton("我知道了", new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            ButtonUtils.isFastDoubleClick();
          }
        })
        .show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 1300:
        // A cancelled pick keeps the earlier manager id and displayed name.
        if (resultCode == RESULT_OK) {
          caseManager = data.getStringExtra("reminderId");
          tvCaseManager.setText(data.getStringExtra("reminderName"));
        }
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregisters only when both the manager and the receiver were set in initView.
    if (lbm != null && myBroadcast != null)
      lbm.unregisterReceiver(myBroadcast);
  }

  public class MyBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      // Any CASEPAGE_REFRESH broadcast closes this screen.
      if (intent.getAction().equals("CASEPAGE_REFRESH")) {
        finish();
      }
    }
  }
}
