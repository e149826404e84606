package io.dcloud.lvbao.function.cases;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CaseRealNameAlertDialog;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the real-name and organisation-type prompts shown while creating a case, and opens
 * CasePersonAddActivity to complete the missing details.
 */
public class CreateCaseActivity extends BaseActivity {
	@BindView(R.id.tv_party_type) TextView tvPartyType;
	@BindView(R.id.tv_opparty_type) TextView tvOppartyType;

	List<String> dicKeyList = new ArrayList<>();
	List<String> dicValueList = new ArrayList<>();
	List<CustomerObj> listCustomerList = new ArrayList<>();

	String caseReasonName = "";
	String caseType = "1";
	String caseId = "";
	String caseClass = "1";
	int partyType = 0;
	List<CustomerObj> realAttorneyList;
	List<CustomerObj> realPersonList;

	boolean attorneyFlag;
	boolean partyFlag;
	boolean oppartyFlag;
	String legalIdentity;
	String opPartyRealNameStr;
	boolean isCanUpate;

	/**
	 * Returns isCanUpate either way; the no-permission toast shows only when it is false and
	 * canType is 1.
	 */
	public boolean canUpdateOrShow(int canType) {
		if(!isCanUpate && canType == 1){
			ToastUtil.toastLongMessage("没有修改权限");
		}
		return isCanUpate;
	}

	public void setRealName(int type, boolean isFinish) {
		CaseRealNameAlertDialog dialog = new CaseRealNameAlertDialog(this).builder();

		dialog.setCaseInfo("createCase",caseId,caseClass,caseType,caseReasonName,legalIdentity);

		dialog.setDicDataList(dicKeyList,dicValueList,listCustomerList);
		dialog.setDataList(realPersonList);
		dialog.setAttorneyMsg("委托人", "身份信息未完善,有利冲风险!");
		// Uses the on-screen party label only when it is visible and non-empty; otherwise it uses
		// the default label.
		dialog.setPartyMsg(tvPartyType.getVisibility() == View.VISIBLE
				&& !TextUtils.isEmpty(tvPartyType.getText()) ? tvPartyType
				.getText().toString() : "当事人", "身份信息未完善,有利冲风险!");
		dialog.setOpPartyMsg(
				tvOppartyType.getVisibility() == View.VISIBLE
						&& !TextUtils
						.isEmpty(tvOppartyType
								.getText()) ? tvOppartyType
						.getText().toString() : "对方当事人",
				!StringUtil.isEmpty(opPartyRealNameStr) ? opPartyRealNameStr : "身份信息未完善，有利冲风险！");
		dialog.setCancelable(true);
		LogUtil.longLog("tljMustIDcard",ConstantUtils.isMustIDcard+"==="+ConstantUtils.casePartyCreditCodeMustFlag);
		LogUtil.longLog("tljMustIDcard",type+"==="+attorneyFlag+"==="+partyFlag+"==="+oppartyFlag);
		// "继续" is offered only when all three flags are true. Otherwise the negative button is
		// hidden and the user cannot continue from this dialog.
		if (attorneyFlag && partyFlag && oppartyFlag) {
			dialog.setNegButton("继续", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Types 1, 2, 3, 5 and 10 continue with 2. Every other type continues with 9.
					setDataToDo(type == 1
							|| type == 2
							|| type == 3
							|| type == 5
							|| type == 10 ? 2 : 9,isFinish);
				}
			});
		} else {
			dialog.setHideNegativeButton();
		}
		dialog.setPosButton((type == 1 || type == 5 || type == 10) ? "去完善" : "我知道了",
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The body runs only when ButtonUtils.isFastDoubleClick() returns true. An
						// empty realPersonList makes the click do nothing.
						if (ButtonUtils.isFastDoubleClick()) {
							if (StringUtil.isEmpty(realPersonList)) {
								return;
							}

							// Types 1, 5 and 10 open the party editor for the first listed person
							if (type == 1 || type == 5 || type == 10) {
								if (!canUpdateOrShow(1)) {
									return;
								}
								// getIdentity() must hold an integer string, because parseInt
								// throws on anything else.
								partyType = Integer
										.parseInt(realPersonList.get(0)
												.getIdentity());

										startActivityForResult(
												new Intent(CreateCaseActivity.this,
														CasePersonAddActivity.class)
														.putExtra("legalIdentity",legalIdentity)
														.putExtra("caseId", caseId)
														.putExtra("customerParty",
																realPersonList.get(0))
														.putExtra("organType",realPersonList.get(0).getCompany()!=null&& realPersonList.get(0).getCompany() ? "2" : "1")
														.putExtra("dicKeyList",(Serializable) dicKeyList)
														.putExtra("dicValueList",(Serializable) dicValueList)
														.putExtra("listCustomerList",(Serializable) listCustomerList)
														.putExtra(
																"customerId",
																realPersonList.get(0)
																		.getCustomerId())
														.putExtra("addType",
																partyType)
														.putExtra("partyPos", 0)
														.putExtra("caseClass", caseClass)
														.putExtra("caseType", caseType)
														.putExtra("caseReason",caseReasonName)
														.putExtra("pageFrom",
																"createCase"),
										1502);
							} else if (type == 2) {
								setDataToDo(2,false);
							} else if (type == 3) {
								setDataToDo(2,false);
							} else if (type == 6) {
								// Types other than 1, 2, 3, 5, 6 and 10 get no action here.
								setDataToDo(9,false);
							}
						}
					}
				});
		dialog.show();
	}

	public void setRealOrganType(final int type) {
		TUIKitDialog dialog = new TUIKitDialog(this).builder();
		dialog.setCancelable(true);
		dialog.setCancelOutside(true);
		dialog.setTitle(type == 1 ? "委托人机构类型未选择" : "当事人机构类型未选择");
		dialog.setDialogWidth(0.75f);
		dialog.setHideNegativeButton();
		dialog.setPositiveButton("去完善", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ButtonUtils.isFastDoubleClick()) {
					if (StringUtil.isEmpty(realAttorneyList)) {
						return;
					}
					if (!canUpdateOrShow(1)) {
						return;
					}
					// organType is always "2". addType is "4" for type 1 and "1" for any other
					// type.
					startActivityForResult(
							new Intent(CreateCaseActivity.this,
									CasePersonAddActivity.class)
									.putExtra("caseId", caseId)
									.putExtra("customerParty",
											realAttorneyList.get(0))
									.putExtra("organType","2")
									.putExtra(
											"customerId",
											realAttorneyList.get(0)
													.getCustomerId())
									.putExtra("addType", type == 1 ? "4" : "1")
									.putExtra("partyPos", 0)
									.putExtra("caseClass", caseClass)
									.putExtra("caseType", caseType)
									.putExtra("caseReason",caseReasonName)
									.putExtra("pageFrom", "createCase"),
							1503);
				}
			}
		});

		dialog.show();
	}
}
