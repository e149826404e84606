package io.dcloud.lvbao.function.kpilog;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.journal.ChooseCustomerActivity;
import io.dcloud.lvbao.function.law.addcase.ChooseCasePersonActivity;
import io.dcloud.lvbao.function.task.SaveChatFilePlaceActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateLogActivity extends BaseActivity {
	@BindView(R.id.tv_starttime)
	TextView tvStarttime;
	@BindView(R.id.tv_endtime)
	TextView tvEndtime;
	@BindView(R.id.et_time_valid_hour)
	EditText etTimeValidHour;
	@BindView(R.id.et_time_valid_minute)
	EditText etTimeValidMinute;
	@BindView(R.id.et_time_business_hour)
	EditText etTimeBusinessHour;
	@BindView(R.id.et_time_business_minute)
	EditText etTimeBusinessMinute;
	@BindView(R.id.et_time_bill_hour)
	EditText etTimeBillHour;
	@BindView(R.id.et_time_bill_minute)
	EditText etTimeBillMinute;

	@BindView(R.id.tv_time_valid_minute)
	TextView tvTimeValidMinute;
	@BindView(R.id.tv_time_business_minute)
	TextView tvTimeBusinessMinute;
	@BindView(R.id.tv_time_bill_minute)
	TextView tvTimeBillMinute;

	@BindView(R.id.tv_bundle_case)
	TextView tvBundleCase;
	@BindView(R.id.tv_logtime_point)
	TextView tvLogtimePoint;

	@BindView(R.id.tv_reduction)
	TextView tvReduction;//是否减免值

	@BindView(R.id.et_money)
	EditText etMoney;

	/**
	 * Starts equal to maxHour, so the default time sits exactly at the limit.
	 */
	double resultHour = 9;//截止时刻

	double maxHour = 9;// 允许选择的时长时刻
	int maxMin = 0;//// 允许选择的时长分钟数

	int resultMin = 0;//截止分钟

	double businessHour = 0;//业务时间
	int businessMinute = 0;//业务分钟数

	/**
	 * Asks whether to save before leaving. With no logId, no status, or status "2", the log is
	 * kept as a draft ("2"); otherwise it is submitted ("0"). Cancel finishes without saving.
	 */
	public void finishPageDialog() {
		new TUIKitDialog(this)
				.builder()
				.setCancelable(true)
				.setCancelOutside(true)
				.setTitle(StringUtil.isEmpty(logId) || StringUtil.isEmpty(status) || status.equals("2") ? "日志未保存，是否暂存至草稿箱" : "日志编辑未保存，是否保存")
				.setDialogWidth(0.75f)
				.setPositiveButton(StringUtil.isEmpty(logId) || StringUtil.isEmpty(status) || status.equals("2") ? "暂存" : "保存", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Multi-day logs go through manyDaysRemind before saving, the same as the
						// submit menu.
						if (moreDay) {
							manyDaysRemind(StringUtil.isEmpty(logId) || StringUtil.isEmpty(status) || status.equals("2") ? "2" : "0");
						} else {
							saveJournal(StringUtil.isEmpty(logId) || StringUtil.isEmpty(status) || status.equals("2") ? "2" : "0");
						}

					}
				})
				.setNegativeButton("取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				})
				.show();
	}

	ButtomMuneDialog saveDialog = null;

	/**
	 * The menu is built only on the first call. Later calls reuse it, so a different source or a
	 * logId set afterwards does not change its items.
	 */
	public void saveDialog(int source) {
		if (saveDialog == null) {
			ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
			// "-1" (submit and start a new log) and "-2" (submit and keep editing) are offered
			// only while the log has no logId.
			if (StringUtil.isEmpty(logId)) {
				builder.addMenu("提交并填写新日志", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						saveDialog.cancel();
						if (moreDay) {
							manyDaysRemind("-1");
						} else {
							saveJournal("-1");
						}
					}
				}).addMenu("提交并继续填写", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						saveDialog.cancel();
						if (moreDay) {
							manyDaysRemind("-2");
						} else {
							saveJournal("-2");
						}
					}
				});
			}
			builder.addMenu("提交", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					saveDialog.cancel();
					if (moreDay) {
						manyDaysRemind("0");
					} else {
						saveJournal("0");
					}

				}
			});
			// The draft item appears only when the first call passes source 1. It saves directly
			// as "2" and skips the multi-day reminder.
			if (source == 1) {
				builder.addMenu("保存至草稿箱", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						saveDialog.cancel();
						saveJournal("2");
					}
				});
			}
			builder.setTitle("保存日志");
			builder.setCanCancel(false);
			builder.setShadow(true);
			builder.setCancelText("取消");
			builder.setCancelListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					saveDialog.cancel();
				}
			});
			saveDialog = builder.create();
		}

		saveDialog.show();

	}

	ButtomMuneDialog bindDialog = null;

	/**
	 * Built once and reused. Request codes: 106 for case, 107 for a customer picker, 118 for
	 * choosing among the case's customers.
	 */
	public void bindDialog() {
		if (bindDialog == null) {
			ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);

			builder.addMenu("案件", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					bindDialog.cancel();
					// When opened from taskInfo or lawDes with a caseId already set, tapping the
					// case item only closes the menu.
					if (pageFrom.contains("taskInfo") || pageFrom.contains("lawDes")) {
						if (StringUtil.isEmpty(caseId)) {
							//非案件绑定过来
							startActivityForResult(new Intent(CreateLogActivity.this, SaveChatFilePlaceActivity.class).putExtra("caseId", caseId).putExtra("customerId", customerId).putExtra("logType", logType).putExtra("pageFrom", "log"), 106);
						}
					} else {
						startActivityForResult(new Intent(CreateLogActivity.this, SaveChatFilePlaceActivity.class).putExtra("caseId", caseId).putExtra("customerId", customerId).putExtra("logType", logType).putExtra("pageFrom", "log"), 106);
					}

				}
			}).addMenu("客户", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					bindDialog.cancel();
					//判断是否已经绑定案件
					if (StringUtil.isEmpty(tvBundleCase.getText().toString())) {
						startActivityForResult(new Intent(CreateLogActivity.this, ChooseCustomerActivity.class).putExtra("caseId", caseId).putExtra("pageFrom", "journal").putExtra("customerId", customerId), 107);
					} else {
						startActivityForResult(new Intent(CreateLogActivity.this, ChooseCasePersonActivity.class).putExtra("customerList", (Serializable) listCustomer).putExtra("pageFrom", "personCustomerList"), 118);
					}

				}
			});
			builder.setCanCancel(true);
			builder.setShadow(true);
			builder.setCancelText("取消");
			builder.setCancelListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					bindDialog.cancel();
				}
			});
			bindDialog = builder.create();
		}

		bindDialog.show();

	}

	@Override
	protected int initLayout() {
		return R.layout.activity_create_logs;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back asks to save only when data changed and this is not isLogManage. The method returns
		// true for every key, so no key reaches the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			//updateInfo 刷洗界面 
			if (updateInfo && !isLogManage) {
				finishPageDialog();
			} else {
				finish();
			}
		}
		return true;
	}

	private class CustomTextWatcher implements TextWatcher {
		private EditText editText;
		/**
		 * editFrom 4 only toggles the bill-minute field. editFrom 5 acts only when logType is "2".
		 */
		private int editFrom; // 1 截止时间小时 2截止时间分钟 3企业工时 4票据工时 5企业工时分钟

		public CustomTextWatcher(EditText editText, int editFrom) {
			this.editFrom = editFrom;
			this.editText = editText;

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			if (StringUtil.isEmpty(logType)) {
				logType = "1";
			}
			//1、截止时间小时输入
			if (editFrom == 1) {
				// Runs first so that a decimal hour has already reset resultMin to 0 before the
				// limit check below.
				setMinuteUI(s);
				resultHour = Double.parseDouble(StringUtil.removeLastZero(!StringUtil.isEmpty(s) ? s.toString() : "0"));

				updateInfo = true;
				// Only logType "1" shows the point hint: past 24:00, or start and end fall on
				// different days.
				boolean isDay = logType.equals("1") && ((resultHour > 24) || ((resultHour == 24) && resultMin > 0) || !DateUtil.isSameDay(tvStarttime.getText().toString(), tvEndtime.getText().toString()));
				if (isDay) {
					tvLogtimePoint.setVisibility(View.VISIBLE);
				} else {
					tvLogtimePoint.setVisibility(View.GONE);
				}

				// Compared in total minutes. For example, with maxHour 9 and maxMin 0 the limit is
				// 540, and an input of 9.5 (570) is reset to the maximum.
				if (resultHour * 60 + resultMin > maxHour * 60 + maxMin) {
					setMaxTime();
				} else {
					if (isLogManage) {
						etTimeBusinessHour.setText(s);
						etTimeBillHour.setText(s);
					}
				}

				if (!StringUtil.isEmpty(logType) && logType.equals("2") && isLogManage) {
					businessHour = resultHour;
					// Fee = price × hours. For example, 300 × (1 + 30/60) = 450.
					etMoney.setText(StringUtil.dobleLastZero(amountPrice * (businessHour + businessMinute / 60.0)));
				} else {
					//更新费用价格
					if ((resultHour + resultMin) > 0) {
						etMoney.setText(StringUtil.dobleLastZero(amountPrice * (resultHour + resultMin / 60.0)));
					} else {
						etMoney.setText("0");
					}
				}

			} else if (editFrom == 2) {//2、分钟输入
				if (!StringUtil.isEmpty(s)) {
					// Minutes above 59 are clamped to 59 in all three minute fields.
					if (Integer.parseInt(s.toString()) > 59) {
						etTimeValidMinute.setText("59");
						etTimeBusinessMinute.setText("59");
						etTimeBillMinute.setText("59");
						resultMin = 59;
					} else {
						// Uses the typed minutes directly, since resultMin is not updated in this
						// branch.
						if (resultHour * 60 + Double.parseDouble(s.toString()) > maxHour * 60 + maxMin) {
							setMaxTime();
						} else {
							if (isLogManage) {
								etTimeBusinessMinute.setText(s);
								etTimeBillMinute.setText(s);
							}
						}

					}
				} else {
					etTimeValidMinute.setText("0");
					etTimeBusinessMinute.setText("0");
					etTimeBillMinute.setText("0");
					resultMin = 0;
				}


				if (!StringUtil.isEmpty(logType) && logType.equals("2") && isLogManage) {
					businessMinute = resultMin;
					etMoney.setText(StringUtil.dobleLastZero(amountPrice * (businessHour + businessMinute / 60.0)));
				} else {if ((resultHour + resultMin) > 0) {
					etMoney.setText(StringUtil.dobleLastZero(amountPrice * (resultHour + resultMin / 60.0)));
				} else {
					etMoney.setText("0");
				}
				}
			} else if (editFrom == 3) {
				//企业工时
				if (!StringUtil.isEmpty(s) && s.toString().contains(".")) {
					etTimeBusinessMinute.setText("0");
					etTimeBusinessMinute.setVisibility(View.GONE);
					tvTimeBusinessMinute.setVisibility(View.GONE);
					businessHour = Double.parseDouble(s.toString());
					businessMinute = 0;
				} else {
					businessHour = Double.parseDouble(StringUtil.removeLastZero(!StringUtil.isEmpty(s) ? s.toString() : "0"));
					etTimeBusinessMinute.setVisibility(View.VISIBLE);
					tvTimeBusinessMinute.setVisibility(View.VISIBLE);
				}

				// Business hours change the fee only for logType "2" under isLogManage. Otherwise
				// the fee follows the valid time.
				if (!StringUtil.isEmpty(logType) && logType.equals("2") && isLogManage) {
					etMoney.setText(StringUtil.dobleLastZero(amountPrice * (businessHour + businessMinute / 60.0)));
				}
			} else {
				if (!StringUtil.isEmpty(logType) && logType.equals("2") && editFrom == 5) {
					businessMinute = Integer.parseInt(!StringUtil.isEmpty(s) ? s.toString() : "0");

					if (isLogManage) {
						etMoney.setText(StringUtil.dobleLastZero(amountPrice * (businessHour + businessMinute / 60.0)));
					}
				} else {
					if (editFrom == 4) {
						if (!StringUtil.isEmpty(s) && s.toString().contains(".")) {

							etTimeBillMinute.setText("0");
							etTimeBillMinute.setVisibility(View.GONE);
							tvTimeBillMinute.setVisibility(View.GONE);
						} else {

							etTimeBillMinute.setVisibility(View.VISIBLE);
							tvTimeBillMinute.setVisibility(View.VISIBLE);
						}
					}
				}

			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	List<String> typeList = new ArrayList<String>();
	CaseCustomPicker customTypePicker = null;

	public void setMinuteUI(CharSequence ss) {
		// Any decimal point in the hour hides and zeroes all three minute fields. Otherwise they
		// are shown again.
		hourValue = !StringUtil.isEmpty(ss) ? StringUtil.removeLastZero(ss.toString()) : "";
		Log.i("tljmaxMin", hourValue + "====resultHour:" + ss);

		if (!StringUtil.isEmpty(hourValue) && hourValue.contains(".")) {
			resultMin = 0;

			etTimeValidMinute.setText("0");
			etTimeValidMinute.setVisibility(View.GONE);
			tvTimeValidMinute.setVisibility(View.GONE);
			etTimeBusinessMinute.setText("0");
			etTimeBusinessMinute.setVisibility(View.GONE);
			tvTimeBusinessMinute.setVisibility(View.GONE);
			etTimeBillMinute.setText("0");
			etTimeBillMinute.setVisibility(View.GONE);
			tvTimeBillMinute.setVisibility(View.GONE);
		} else {
			etTimeValidMinute.setVisibility(View.VISIBLE);
			tvTimeValidMinute.setVisibility(View.VISIBLE);
			etTimeBusinessMinute.setVisibility(View.VISIBLE);
			tvTimeBusinessMinute.setVisibility(View.VISIBLE);
			etTimeBillMinute.setVisibility(View.VISIBLE);
			tvTimeBillMinute.setVisibility(View.VISIBLE);
		}
	}

	// 设置日志有效时长
	public void setMaxTime() {
		ToastUtil.toastLongMessage("请选择有效时长内的时间！");
		resultHour = maxHour;
		resultMin = maxMin;
		// A double prints as "9.0", so trailing zeros are stripped before display.
		etTimeValidHour.setText(StringUtil.removeLastZero(maxHour + ""));
		etTimeValidMinute.setText(maxMin + "");

		if (isLogManage) {
			etTimeBusinessHour.setText(StringUtil.removeLastZero(maxHour + ""));
			etTimeBillHour.setText(StringUtil.removeLastZero(maxHour + ""));

			etTimeBusinessMinute.setText(maxMin + "");
			etTimeBillMinute.setText(maxMin + "");

		}
	}

	public void chooseType() {
		customTypePicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
			@Override
			public void onTimeSelected(int leftSelect, int rightSelect, String leftText, int cIndex, String city) {
				// Right index 0 means no reduction. Any other index marks the fee as reduced and
				// prefixes it with "-".
				isReduction = !(rightSelect == 0);
				tvReduction.setText(leftText);
				if ((!StringUtil.isEmpty(logType) && logType.equals("2") && isLogManage)) {
					// Same fee source as the watcher: business time for logType "2" under
					// isLogManage, otherwise the valid time.
					etMoney.setText(((rightSelect == 0 ? "" : "-") + StringUtil.dobleLastZero(amountPrice * (businessHour + businessMinute / 60.0))));
				} else {
					etMoney.setText(((rightSelect == 0 ? "" : "-") + StringUtil.dobleLastZero(amountPrice * (resultHour + resultMin / 60.0))));
				}

			}
		}, 2, true, typeList, null);
		// A new picker replaces the previous one on every call.
		customTypePicker.setTitle(null);
		customTypePicker.setCancelable(true);
		customTypePicker.setScrollLoop(false);
		customTypePicker.setCanShowAnim(true);

	}

	boolean updateInfo = false;//是否更新界面上的数据
	boolean moreDay = false;//是跨大于一天的日志
	String customerId;

	String pageFrom = "";
	String caseId = "";
	List<CustomerObj> listCustomer = new ArrayList<>();
	double amountPrice = 0;
	String logId = null;

	String status = null;
	boolean isReduction = false;

	boolean isLogManage = false;//是否是律管
	String logType = "1";

	String hourValue = null;
}
