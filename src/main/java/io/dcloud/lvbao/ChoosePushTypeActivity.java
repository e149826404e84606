/*
 * Shows a reminder-option picker for a schedule and returns the choice to the caller through
 * setResult. The from extra picks the mode. Modes 1, 2/5/6 and 3 fill dataList and show it in the
 * adapter's ListView. Mode 4 hides the list and shows a panel: end repeating on a date picked with
 * CustomDatePicker, or after a typed count. List taps, panel clicks and the right title action all
 * write the shared fields dicKey, dicName, inputValue and chooseDay. The right title action then
 * checks the input and calls finishPage, which packs the extras and closes the screen.
 */
package io.dcloud.lvbao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import io.dcloud.lvbao.adapter.SchedulePushTypeAdapter;
import io.dcloud.lvbao.chat.entity.SchedulePushBean;
import io.dcloud.lvbao.imutils.DateTimeUtil;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ChoosePushTypeActivity extends BaseActivity {

  //输入框里输入的天数，/结束重复提醒输入框里输入的次数
  String inputValue = null;

  //结束重复提醒选择的截止日期
  String chooseDay = null;

  //传入的数据字典key值,提醒类型1天，0小时；
  String dicKey = null;

  //传入的数据字典名字
  String dicName = null;

  //从哪个页面跳转过来，1提醒，2/5/6提前或延后，3重复，4结束提醒
  String from = null;

  TitleBarLayout title_bar;
  ListView lv_work;
  SchedulePushTypeAdapter adapter;
  TextView tv_chooseday;
  LinearLayout layout_closepush, layout_closepushyu, layout_closepushinput;
  EditText et_push_count;
  ImageView img_schdule_diyinput;
  RadioButton btn_radioinput, btn_radio;

  /**
   * The adapter holds this same list instance; setData clears and refills it in place rather than
   * replacing it.
   */
  List<SchedulePushBean> dataList = new ArrayList<>();

  @Override
  protected int initLayout() {
    return R.layout.activity_choose_pushtype;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initView() {
    // dicKey may be absent, in which case it stays null until a default is applied. A from extra
    // is required, since every branch below calls from.equals on it.
    dicKey = getIntent().getStringExtra("dicKey");
    from = getIntent().getStringExtra("from");
    title_bar = findViewById(R.id.title_bar);
    lv_work = findViewById(R.id.lv_work);
    et_push_count = findViewById(R.id.et_push_count);
    tv_chooseday = findViewById(R.id.tv_chooseday);
    layout_closepush = findViewById(R.id.layout_closepush);
    layout_closepushyu = findViewById(R.id.layout_closepushyu);
    layout_closepushinput = findViewById(R.id.layout_closepushinput);
    img_schdule_diyinput = findViewById(R.id.img_schdule_diyinput);
    btn_radioinput = findViewById(R.id.btn_radioinput);
    btn_radio = findViewById(R.id.btn_radio);

    if (from.equals("1")) {
      inputValue = null;
      // The adapter must exist before setData runs, because setData calls adapter.setDataList;
      // mode 1 passes a null inputValue and ignores any inputValue extra.
      adapter = new SchedulePushTypeAdapter(this, 0, dataList, from, inputValue);
      lv_work.setAdapter(adapter);
      title_bar.setTitle("提醒", ITitleBarLayout.POSITION.MIDDLE);
      layout_closepush.setVisibility(View.GONE);
      lv_work.setVisibility(View.VISIBLE);
      setData("1");
    } else if (from.equals("2") || from.equals("5") || from.equals("6")) {
      inputValue = null;
      inputValue = getIntent().getStringExtra("inputValue");
      adapter = new SchedulePushTypeAdapter(this, 0, dataList, from, inputValue);
      lv_work.setAdapter(adapter);
      title_bar.setTitle("提前/延后", ITitleBarLayout.POSITION.MIDDLE);
      layout_closepush.setVisibility(View.GONE);
      lv_work.setVisibility(View.VISIBLE);
      setData(from);
    } else if (from.equals("3")) {
      inputValue = null;
      inputValue = getIntent().getStringExtra("inputValue");
      adapter = new SchedulePushTypeAdapter(this, 0, dataList, from, inputValue);
      lv_work.setAdapter(adapter);
      title_bar.setTitle("重复", ITitleBarLayout.POSITION.MIDDLE);
      layout_closepush.setVisibility(View.GONE);
      lv_work.setVisibility(View.VISIBLE);
      setData("3");
    } else if (from.equals("4")) {
      inputValue = null;
      inputValue = getIntent().getStringExtra("inputValue");
      String repeatDeadline = getIntent().getStringExtra("repeatDeadline");
      // Keeps only the first ten characters, so a deadline of the form yyyy-MM-dd HH:mm becomes
      // yyyy-MM-dd; a non-empty value must have at least ten characters. Mode 4 never creates an
      // adapter.
      chooseDay = StringUtil.isEmpty(repeatDeadline) ? "" : getIntent().getStringExtra("repeatDeadline").substring(0, 10);
      title_bar.setTitle("结束提醒", ITitleBarLayout.POSITION.MIDDLE);
      layout_closepush.setVisibility(View.VISIBLE);
      lv_work.setVisibility(View.GONE);
    }

    // The right-hand title acts as the confirm button.
    title_bar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);

    title_bar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    title_bar.setOnRightTitleClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Fills in defaults when nothing usable is selected. For example, mode 1 opened with
        // dicKey "0" finds no match in its list, so dicName is still null; confirming sends key
        // "1" with name 提前.
        if (from.equals("1") && (dicKey == null || dicKey.equals("0"))) {
          dicKey = "1";
          dicName = "提前";
        } else if ((from.equals("2") || from.equals("5") || from.equals("6")) && StringUtil.isEmpty(dicKey)) {
          dicKey = "1";
          dicName = "天";
        } else if (from.equals("3") && (dicKey == null || dicKey.equals("0"))) {
          dicKey = "1";
          dicName = "每天";
        } else if (from.equals("3") && dicKey.equals("4")) {
          if (adapter.getPushDay() == null) {
            ToastUtil.toastShortMessage("请输入天数");
            return;
          }
          inputValue = adapter.getPushDay();
          Log.i("tljchoose", from + "-----" + dicKey + "-----" + dicName + "-----" + inputValue);
        } else if (from.equals("4") && dicKey.equals("2")) {
          if (TextUtils.isEmpty(et_push_count.getText())) {
            ToastUtil.toastShortMessage("请输入次数");
            return;
          }
          inputValue = et_push_count.getText().toString();
          dicName = "重复次数";
        } else if (from.equals("4") && dicKey.equals("1")) {
          if (TextUtils.isEmpty(tv_chooseday.getText())) {
            ToastUtil.toastShortMessage("请选择停止重复时间");
            return;
          }
          chooseDay = tv_chooseday.getText().toString();
          dicName = "于";
        }
        // Cases not matched above pass the current values through unchanged. For example, picking
        // 延后 in mode 1 sends "2"/延后.
        finishPage(dicKey, dicName, inputValue);
      }
    });

    // Only the list modes created an adapter, so the listener is attached only for them.
    if (from.equals("1") || from.equals("2") || from.equals("3") || from.equals("5") || from.equals("6")) {
      adapter.setOncheckChanged(new SchedulePushTypeAdapter.OnCheckChangedListener() {
        @Override
        public void setSelectID(int id) {
          adapter.setSelectID(id);
          adapter.notifyDataSetChanged();
          // The bounds check leaves dicKey and dicName unchanged for an out-of-range id, although
          // the adapter's selection is still updated.
          if (id >= 0 && id < dataList.size()) {
            dicKey = dataList.get(id).getValue();
            dicName = dataList.get(id).getName();
          }
        }
      });
    }

    if (from.equals("4")) {
      // An empty key or "1" starts on the date choice, prefilled with chooseDay. Any other key
      // starts on the count input, prefilled with inputValue, and forces key "2".
      if (StringUtil.isEmpty(dicKey) || dicKey.equals("1")) {
        et_push_count.setVisibility(View.GONE);
        btn_radioinput.setVisibility(View.VISIBLE);
        img_schdule_diyinput.setVisibility(View.GONE);
        btn_radio.setChecked(true);
        btn_radioinput.setChecked(false);
        tv_chooseday.setText(chooseDay);
        dicKey = "1";
        dicName = "于";
      } else {
        img_schdule_diyinput.setVisibility(View.VISIBLE);
        btn_radioinput.setVisibility(View.GONE);
        et_push_count.setVisibility(View.VISIBLE);
        btn_radio.setChecked(false);
        btn_radioinput.setChecked(true);
        tv_chooseday.setText(null);
        et_push_count.setText(inputValue);
        dicKey = "2";
        dicName = "重复次数";
      }
    }


    layout_closepushyu.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Switches to the date choice and clears any typed count. A fresh picker is built on each
        // tap and opened at DateTimeUtil.getDataTimeHour() with ":00" appended.
        btn_radio.setChecked(true);
        btn_radioinput.setChecked(false);
        btn_radioinput.setVisibility(View.VISIBLE);
        img_schdule_diyinput.setVisibility(View.GONE);
        et_push_count.setVisibility(View.GONE);
        et_push_count.setText(null);
        dicKey = "1";
        initTimerPicker();
        mTimerPicker.show(DateTimeUtil.getDataTimeHour() + ":00");
      }
    });

    layout_closepushinput.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Switches to the count input and clears the chosen date, so confirming uses the count
        // branch.
        btn_radioinput.setVisibility(View.GONE);
        img_schdule_diyinput.setVisibility(View.VISIBLE);
        et_push_count.setVisibility(View.VISIBLE);
        btn_radio.setChecked(false);
        btn_radioinput.setChecked(true);
        tv_chooseday.setText(null);
        dicKey = "2";
      }
    });
  }

  /**
   * Created only when the date row is tapped, in initTimerPicker.
   */
  private CustomDatePicker mTimerPicker;

  private void initTimerPicker() {
    mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
      @Override
      public void onTimeSelected(long timestamp) {
        // The formatted timestamp becomes the visible deadline that the confirm action and
        // finishPage read back.
        tv_chooseday.setText(DateFormatUtils.long2Str(timestamp, 2));
      }
    }, "1950-01-01 00:00", "2100-12-31 23:59");
    mTimerPicker.setCancelable(true);

    mTimerPicker.setCanShowPreciseTime(2);

    mTimerPicker.setScrollLoop(true);

    mTimerPicker.setCanShowAnim(true);
  }

  /**
   * The parameter shadows the field of the same name. The adapter receives dicKey before the
   * defaults below are applied, so it sees the caller's key, which may be null.
   */
  public void setData(String from) {
    dataList.clear();
    if (from.equals("1")) {
      dataList.add(new SchedulePushBean("提前", "1"));
      dataList.add(new SchedulePushBean("延后", "2"));
      dataList.add(new SchedulePushBean("事件发生时", "3"));

    } else if (from.equals("2") || from.equals("5") || from.equals("6")) {
      dataList.add(new SchedulePushBean("分钟", "6"));
      dataList.add(new SchedulePushBean("小时", "0"));
      dataList.add(new SchedulePushBean("天", "1"));
      dataList.add(new SchedulePushBean("周", "2"));
      dataList.add(new SchedulePushBean("月", "3"));
      dataList.add(new SchedulePushBean("季度", "4"));
      dataList.add(new SchedulePushBean("年", "5"));
    } else if (from.equals("3")) {
      dataList.add(new SchedulePushBean("每天", "1", from));
      dataList.add(new SchedulePushBean("每周", "2", from));
      dataList.add(new SchedulePushBean("每月", "3", from));
      dataList.add(new SchedulePushBean("自定义", "4", from));
    }
    Log.i("tljdataList", "size:" + dataList.size());
    adapter.setDataList(dataList,dicKey);
    // Default keys: "6" (分钟) for modes 2/5/6 and "1" for modes 1 and 3. Mode 4 has no list and
    // gets no default here.
    if (StringUtil.isEmpty(dicKey) && (from.equals("2") || from.equals("5") || from.equals("6"))) {
      dicKey = "6";
    } else if (StringUtil.isEmpty(dicKey) && (from.equals("1") || from.equals("3"))) {
      dicKey = "1";
    }
    // Finds the name for the current key by a linear search; with no match, dicName keeps its
    // earlier value.
    for (int i = 0; i < dataList.size(); i++) {
      if (dataList.get(i).getValue().equals(dicKey)) {
        dicName = dataList.get(i).getName();
        break;
      }
    }
  }

  /**
   * The parameters shadow the fields; only chooseDay and from are read from fields.
   */
  public void finishPage(String dicKey, String dicName, String inputValue) {

    Intent intent = new Intent();
    intent.putExtra("dicKey", dicKey);
    intent.putExtra("dicValue", dicName);
    // Mode 3 always sends intervalDays, which is empty unless the custom option "4" was chosen.
    if (from.equals("3") && dicKey.equals("4")) {
      intent.putExtra("intervalDays", inputValue);
    } else if (from.equals("3") && !dicKey.equals("4")) {
      intent.putExtra("intervalDays", "");
    }

    // Mode 4 always sends both repeatCount and repeatDeadline, with the unused one empty.
    if (from.equals("4") && dicKey.equals("2")) {
      intent.putExtra("repeatCount", inputValue);
      intent.putExtra("repeatDeadline", "");
    } else if (from.equals("4") && dicKey.equals("1")) {
      //界面上已选择截止日期时，以界面上的日期为准
      if (!TextUtils.isEmpty(tv_chooseday.getText())) {
        chooseDay = tv_chooseday.getText().toString();
      }
      intent.putExtra("repeatCount", "");
      intent.putExtra("repeatDeadline", chooseDay);
    }
    // The caller receives dicKey and dicValue in every mode, plus the mode-specific extras above.
    setResult(RESULT_OK, intent);
    finish();
  }

}
