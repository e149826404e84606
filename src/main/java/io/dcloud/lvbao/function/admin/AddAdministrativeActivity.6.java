package io.dcloud.lvbao.function.admin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.admin.LawyerAllocationAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseLayerListRes;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import java.util.ArrayList;
import java.util.List;

public class AddAdministrativeActivity extends BaseActivity {

    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.layout_online_seal)
    FrameLayout layoutOnlineSeal;
    @BindView(R.id.layout_offline_seal)
    FrameLayout layoutOfflineSeal;
    @BindView(R.id.tv_not_fawyer)
    TextView tvNotFawyer;
    @BindView(R.id.et_paymoney)
    EditText etPaymoney;
    @BindView(R.id.tv_offline_seal)
    TextView tvOfflineSeal;
    @BindView(R.id.img_offline_choose)
    ImageView imgOfflineChoose;
    @BindView(R.id.img_offline_seal)
    ImageView imgOfflineSeal;
    @BindView(R.id.tv_online_seal)
    TextView tvOnlineSeal;
    @BindView(R.id.img_online_seal)
    ImageView imgOnlineSeal;
    @BindView(R.id.img_online_choose)
    ImageView imgOnlineChoose;

    String subType = "";
    double payMoney = 0.00;
    ArrayList<String> caseIdList = new ArrayList<>();
    String chapterType = "";
    List<LawyerListBean> lawyerList = new ArrayList<>();
    LawyerAllocationAdapter caseLawyerAdapter = null;
    int fileFrom = 1;
    CaseLayerListRes caseLayerListRes = null;

    boolean defaultOffLineSeal = false;//默认的线下图章地址
    boolean onlyOffLineSeal = false;//公司仅有一个图章时，且为线下图章

    private void getCaseLawyerList() {
        // Without the income-setting flag the request needs an amount, so an empty field skips it;
        // with the flag, an empty field counts as 0.00.
        if (!ConstantUtils.billBusinessIncomeSetFlag && TextUtils.isEmpty(etPaymoney.getText())) {
            return;
        }
        // Non-empty text must parse as a double, or parseDouble throws. The value is kept in
        // payMoney because the response callback uses it later.
        payMoney = TextUtils.isEmpty(etPaymoney.getText()) ? 0.00 : Double.parseDouble(etPaymoney.getText().toString());
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.get("caseInfo/lawyer/list" + "?caseId=" + StringUtil.toString(caseIdList)
                        + "&companyId=" + H5Util.getCompanyId() + "&invoiceUserFlag=true"+"&allWithApprovalFlag=true"
                , new OkHttpUtils.RequestInterface() {

                    @Override
                    public void jsonAnalysis(String json) {
                        LogUtil.longLog("tljcaseInfolawyer", "" + json);
                        // Only the parse happens here; the list is built in callBack, which reads
                        // this field.
                        caseLayerListRes = new Gson().fromJson(json, CaseLayerListRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        viewLoad.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        viewLoad.setVisibility(View.GONE);
                        // With no parsed response, the current list and adapter stay as they are.
                        if (caseLayerListRes == null) {

                            return;
                        }
                        // The list is cleared first, but the adapter and the no-lawyer text are
                        // only updated when the code is 0 and the page list is non-empty.
                        lawyerList.clear();
                        if (caseLayerListRes.getCode() == 0 && caseLayerListRes.getPage() != null &&
                                !StringUtil.isEmpty(caseLayerListRes.getPage().getList())) {
                            lawyerList.addAll(caseLayerListRes.getPage().getList());
                            for(int i = 0;i<lawyerList.size();i++){
                                lawyerList.get(i).setIdentity(lawyerList.get(i).getIdentityKeys());
                                // A share is only filled in from the ratio when the amount is
                                // empty, "0" or "0.00"; any other text, such as "0.0", is kept.
                                if ((StringUtil.isEmpty(lawyerList.get(i).getAmount()) || lawyerList.get(i).getAmount().equals("0")
                                        || lawyerList.get(i).getAmount().equals("0.00") )&& !StringUtil.isEmpty(lawyerList.get(i).getIncomeRatio())) {

                                    // incomeRatio is a percentage of payMoney. For example, ratio
                                    // "30" with payMoney 1000 gives 30 × 1000 × 0.01 = 300.0,
                                    // stored as text.
                                    lawyerList.get(i).setAmount(""+Double.parseDouble(lawyerList.get(i).getIncomeRatio()) * payMoney * 0.01);
                                }


                                // The default is applied only when both the deduct type and its
                                // name are empty, so an entry with either set is left alone.
                                if (StringUtil.isEmpty(lawyerList.get(i).getManageFeeDeductType()) && StringUtil.isEmpty(lawyerList.get(i).getManageFeeDeductTypeName())) {
                                    lawyerList.get(i).setManageFeeDeductType("2");
                                    lawyerList.get(i).setManageFeeDeductTypeName("自动计算");
                                }

                            }
                            tvNotFawyer.setVisibility(View.GONE);

                            caseLawyerAdapter.setData(lawyerList);
                        }
                    }
                });
    }

    //添加文件
    public void addDialogFile(int fileFrom, boolean type) {
        // This keeps the chosen source on the activity after the dialog closes.
        this.fileFrom = fileFrom;
        UpLoadFileAlertDialog dialog = new UpLoadFileAlertDialog(this).builder();
        if (!type) {
            dialog.hideChooseDo(3);
        }
        dialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(AddAdministrativeActivity.this).
                        isPerMissionReadFile(AddAdministrativeActivity.this, view, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                //相册
                                if (type) {
                                    // The request code (3 or 4) tells the result handler which
                                    // mode opened the album.
                                    MatisseUtil.defaultFrom(AddAdministrativeActivity.this, 3);
                                } else {
                                    MatisseUtil.defaultFrom(AddAdministrativeActivity.this, 4);
                                }


                            }
                        });

            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(AddAdministrativeActivity.this)
                        .isPerMissionCamera(AddAdministrativeActivity.this, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                if (type) {
                                    // The camera uses codes 1 and 2 in the same way.
                                    gotoCamera(1);
                                } else {
                                    gotoCamera(2);
                                }

                            }
                        });
            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(AddAdministrativeActivity.this).
                        isPerMissionReadAndWrite(AddAdministrativeActivity.this, view, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                //选择本地文件
                                startSendFile();


                            }
                        });

            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(AddAdministrativeActivity.this)
                        .isPerMissionCamera(AddAdministrativeActivity.this, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                // Scan-to-PDF returns under request code 21.
                                startActivityForResult(new Intent(AddAdministrativeActivity.this
                                        , CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                            }
                        });

            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }


    public void setOnlineUi(int type) {
        // Nothing changes unless subType is "18".
        if (!StringUtil.isEmpty(subType) && subType.equals("18")) {
            // Both seal options are reset to unselected first, so at most one ends up highlighted.
            layoutOnlineSeal.setBackground(getResources().getDrawable(R.drawable.bg_btn_backcolor));
            layoutOfflineSeal.setBackground(getResources().getDrawable(R.drawable.bg_btn_backcolor));

            imgOnlineSeal.setImageResource(R.drawable.img_online_seal_notselect);
            imgOnlineChoose.setImageResource(R.drawable.img_choose_false);
            tvOnlineSeal.setTextColor(getResources().getColor(R.color.color_6F7383));

            imgOfflineSeal.setImageResource(R.drawable.img_offline_seal_notselect);
            imgOfflineChoose.setImageResource(R.drawable.img_choose_false);
            tvOfflineSeal.setTextColor(getResources().getColor(R.color.color_6F7383));

            if (type == 1) {
                chapterType = "1";
                layoutOnlineSeal.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor_33));
                imgOnlineSeal.setImageResource(R.drawable.img_online_seal_select);
                imgOnlineChoose.setImageResource(R.drawable.img_choose_true);
                tvOnlineSeal.setTextColor(getResources().getColor(R.color.main_color));

            } else if (type == 2 || (type == 0 && (onlyOffLineSeal || defaultOffLineSeal))) {
                chapterType = "2";
                layoutOfflineSeal.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor_33));
                imgOfflineSeal.setImageResource(R.drawable.img_offline_seal_select);
                imgOfflineChoose.setImageResource(R.drawable.img_choose_true);
                tvOfflineSeal.setTextColor(getResources().getColor(R.color.main_color));
            }
            // This runs after chapterType is set, so the address shown matches the selection.
            showSealAddress();
        }
    }
}
