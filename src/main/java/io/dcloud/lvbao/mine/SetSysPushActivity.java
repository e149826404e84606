/*
 * Shows the user's message-push settings as a list of switches, plus one switch that mirrors
 * whether the system currently allows this app's notifications. initView loads the list from
 * user/skin/messagePush/list into pushList, the same list object the adapter draws from. Tapping a
 * row's switch goes through an optional confirmation dialog to closePush, which flips the row in
 * pushList, sends every key still switched on to user/skin/generate and rolls the row back if the
 * result is not code 0. The system switch only opens the settings page; its image is refreshed in
 * onResume when the user comes back.
 */
package io.dcloud.lvbao.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.CalendarSelectPersonReq;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.NotificationsUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

public class SetSysPushActivity extends BaseActivity{

  @BindView(R.id.title_bar)
  TitleBarLayout titleBar;
  @BindView(R.id.img_switchbtn)
  ImageView imgSwitchbtn;
  @BindView(R.id.lv_set_syspush)
  ListView lvSetSyspush;
  @BindView(R.id.loading)
  Loading loading;

  /**
   * Holds the parsed list response between jsonAnalysis and callBack; null means nothing was
   * parsed.
   */
  SysDictionaryRes sysDictionaryRes = null;
  SetSysPushAdapter setSysPushAdapter = null;
  /**
   * Shared with the adapter by reference, so changes here show once the adapter is told to redraw.
   */
  List<SysDictionaryBean> pushList = new ArrayList<>();
  /**
   * Parsed result of the latest toggle request, read by that request's callBack.
   */
  BaseResult baseResult = null;
  /**
   * Rebuilt from scratch on each toggle to hold the keys of all rows switched on.
   */
  List<String> listKey = new ArrayList<>();

  @Override protected int initLayout() {
    return R.layout.activity_set_syspush;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected void onResume() {
    super.onResume();
    // Read from the system every time the screen returns to the front, since the user may have
    // changed notification permission on the settings page opened below.
    if(!NotificationsUtils.isNotificationEnabled(this)){
      imgSwitchbtn.setImageResource(R.drawable.img_switchbtn_false);
    }else{
      imgSwitchbtn.setImageResource(R.drawable.img_switchbtn_true);
    }
  }

  @Override protected void initView() {
    ButterKnife.bind(SetSysPushActivity.this);
    titleBar.setTitle("消息设置", ITitleBarLayout.POSITION.MIDDLE);
    titleBar.setOnLeftClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        SetSysPushActivity.this.finish();
      }
    });

    // Resource 0 is never used for inflation because the adapter's getView inflates its own row
    // layout.
    setSysPushAdapter = new SetSysPushAdapter(SetSysPushActivity.this,0,pushList);
    lvSetSyspush.setAdapter(setSysPushAdapter);
    getSysPushSet();
    setSysPushAdapter.setOnSwitchChangeClickListener(new SetSysPushAdapter.OnSwitchChangeClickListener() {
      @Override public void onSwitchChangeClickListener(int position, boolean value) {
        // Turning a push off asks for confirmation first
        if(value){
          closePushDialog(position,value);
        }else{
          // mode 0 and 1 differ only in the loading text closePush shows.
          closePush(0,position,value);
        }
      }
    });

    // Opens the system settings page for this app's notifications
    imgSwitchbtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        try {
          Intent intent = new Intent();
          // From Android O the app details page is opened with a package URI; older versions use
          // the notification settings action with the package name and uid as extras.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
          } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
          }
          startActivity(intent);
        } catch (Exception e) {
          e.printStackTrace();
          Intent intent = new Intent();
          intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
          intent.setData(Uri.fromParts("package", getPackageName(),null));
          startActivity(intent);
        }
      }
    });
  }

  public void closePushDialog(final int position, final boolean value){
    TUIKitDialog tlDialog = new TUIKitDialog(this);
    TUIKitDialog dialog = tlDialog.builder()
        .setCancelable(true)
        .setCancelOutside(true)
        .setTitle("您确定不接收该消息么？")
        .setDialogWidth(0.75f)
        .setPositiveButton("确定", new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if(ButtonUtils.isFastDoubleClick()){
              // value is the row's state before the tap, captured when the dialog was built.
              closePush(1, position, value);
            }
          }
        })
        .setNegativeButton("取消", new View.OnClickListener() {
          @Override public void onClick(View v) { }
        });
    dialog.show();
  }
  public void getSysPushSet(){
    loading.setText(getString(R.string.tv_loading_get));
    loading.setVisibility(View.VISIBLE);
    OkHttpUtils.post("user/skin/messagePush/list",
        new BaseReqObj(H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
          @Override public void jsonAnalysis(String json) {
            Log.i("tljmessagePush",json);
            sysDictionaryRes = new Gson().fromJson(json, SysDictionaryRes.class);
          }

          @Override
          public void httpError(String msg) {
            loading.setVisibility(View.GONE);
          }

          @Override
          public void callBack() {
            loading.setVisibility(View.GONE);
            loading.setText(null);
            // With no parsed response the list and adapter are left unchanged.
            if(sysDictionaryRes==null){
              return;
            }
            pushList.clear();
            if(sysDictionaryRes.getCode()== 0){
              if(!StringUtil.isEmpty(sysDictionaryRes.getList())){
                pushList.addAll(sysDictionaryRes.getList());
              }
              setSysPushAdapter.setDataList(pushList);
            }else{
              ToastUtil.toastLongMessage(sysDictionaryRes.getMsg());
            }
          }
        });
  }

  public void closePush(final int mode, final int position, final boolean value){
    // mode only selects this text: 1 for closing, anything else for opening.
    loading.setText(mode==1? "关闭中..." : "打开中...");
    loading.setVisibility(View.VISIBLE);
    // The row is flipped locally before the request is sent. The callback restores it if
    // nothing is parsed or the server rejects the change (a failed request arrives as code 1001).
    pushList.get(position).setValue(!value);
    listKey.clear();
    for (int i=0;i<pushList.size();++i){
      // Example: rows A on, B off, C on, and A is tapped with value true; A is flipped to false
      // first, so listKey becomes [C] and the request carries only C's key.
      if(StringUtil.getTrueOrFalse(pushList.get(i).getValue())){
        listKey.add(pushList.get(i).getKey());
      }
    }
    // Cleared so callBack cannot read a result left over from a previous toggle when this request
    // yields no parse.
    baseResult = null;
    OkHttpUtils.post("user/skin/generate",
        new CalendarSelectPersonReq(H5Util.getCurUserId(),"31",listKey.size()>0?
            StringUtil.toString(listKey):""), new OkHttpUtils.RequestInterface() {
          @Override public void jsonAnalysis(String json) {
            LogUtil.longLog("tljtljSkin",""+json);
            baseResult = new Gson().fromJson(json, BaseResult.class);
          }

          @Override
          public void httpError(String msg) {
            loading.setVisibility(View.GONE);
          }

          @Override
          public void callBack() {
            loading.setVisibility(View.GONE);
            loading.setText(null);
            if(baseResult != null && baseResult.getCode() == 0){
              ToastUtil.toastLongMessage("操作成功！");
            }else{
              // Roll back the local toggle when nothing is parsed or the server rejects it
              pushList.get(position).setValue(value);
              if(baseResult != null){
                ToastUtil.toastLongMessage(baseResult.getMsg());
              }
            }
            // Redraws in both outcomes so the row shows either the kept flip or the restored
            // value.
            setSysPushAdapter.setDataList(pushList);
          }
        });

  }
}
