/*
 * Shows one customer's details as swipeable tabs under a title bar, with a more-menu for editing
 * or deleting that customer. onCreate reads the customer id, name and company flag from the
 * launching intent, then initView builds parallel title and fragment lists that the nested pager
 * adapter serves by index. The menu leads either to the edit screen or, after an owner check and a
 * confirmation dialog, to httpDel, which posts the delete and, on code 0, broadcasts a list
 * refresh and closes. Page changes resize the tab labels and show the more icon only on the first
 * tab.
 */
package io.dcloud.lvbao.function.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.res.CustomerDelRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class NewCustomerDetailActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;

    /**
     * Kept in step with titlePage: entry i of each list is one tab, so both lists must gain items
     * in the same order.
     */
    List<Fragment> mFragments = new ArrayList<>();
    List<String> titlePage = new ArrayList<>();
    MyPagerAdapter adapter;

    /**
     * Shared static values. Only ownUserId is read here, by the delete menu item, and an empty
     * value lets deletion go ahead without the owner check.
     */
    public static String ownUserId = "";
    public static String tracer = "";
    public static String tracerName = "";
    public static String firstReceiver = "";
    public static String firstReceiverName = "";

    /**
     * Tab fragments created in initView; the credit fragment stays null unless the customer is a
     * company.
     */
    CustomerDesInfoFragment customerDesInfoFragment = null;
    CustomerDesContactFragment customerDesContactFragment = null;
    CustomerDesActionFragment customerDesActionFragment = null;
    CustomerDesCreditFragment customerDesCreditFragment = null;
    CustomerDesFileFragment customerDesFileFragment = null;
    CustomerDesEntrustFragment customerDesEntrustFragment = null;
    CustomerDesPaymentRecordFragment customerDesPaymentRecordFragment = null;
    CustomerDesDoRecordFragment customerDesDoRecordFragment = null;

    boolean isCompany = false;
    String customerId = null;
    String customerName = null;

    /**
     * peopleDialog is built on the first menu tap and reused after that. customerDelRes carries
     * the parsed delete response from jsonAnalysis to callBack.
     */
    ButtomMuneDialog peopleDialog = null;
    CustomerDelRes customerDelRes = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, which would otherwise throw.
        // The white status bar gets dark icons so they stay visible.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(this.getResources().getColor(R.color.white));
        Utils.setDarkStatusIcon(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_customer_detail);
        // Binding has to follow setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(this);
        customerId = getIntent().getStringExtra("customerId");
        customerName = getIntent().getStringExtra("customerName");
        // A missing flag is treated as a personal customer.
        isCompany = getIntent().getBooleanExtra("isCompany", false);
        initView();

    }


    public void initView() {

        titleBar.setTitle("客户详情", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setRightIcon(R.drawable.img_moredian);

        // Clearing first keeps a repeated initView from adding duplicate tabs.
        mFragments.clear();
        titlePage.clear();
        titlePage.add("基本信息");
        titlePage.add("联系人");
        titlePage.add("活动");
        customerDesInfoFragment = CustomerDesInfoFragment.newInstance(isCompany, customerId);
        customerDesContactFragment = CustomerDesContactFragment.newInstance(1, customerId);
        customerDesActionFragment = CustomerDesActionFragment.newInstance(1, customerId);
        customerDesFileFragment = CustomerDesFileFragment.newInstance(1, customerId);
        customerDesEntrustFragment = CustomerDesEntrustFragment.newInstance(1, customerId);
        customerDesPaymentRecordFragment = CustomerDesPaymentRecordFragment.newInstance(1, customerId);
        customerDesDoRecordFragment = CustomerDesDoRecordFragment.newInstance(1, customerId);
        mFragments.add(customerDesInfoFragment);
        mFragments.add(customerDesContactFragment);
        mFragments.add(customerDesActionFragment);
        // 仅企业客户拥有的tab
        if (isCompany) {
            // For a company the credit tab lands at index 3, giving 8 tabs. A personal customer
            // gets 7 tabs, with attachments at index 3.
            titlePage.add("信用");
            customerDesCreditFragment = CustomerDesCreditFragment.newInstance(customerId, customerName);
            mFragments.add(customerDesCreditFragment);
        }
        //个人客户和企业客户共同拥有的tab==============================================
        titlePage.add("附件");
        titlePage.add("委托");
        titlePage.add("缴费记录");
        titlePage.add("操作记录");
        mFragments.add(customerDesFileFragment);
        mFragments.add(customerDesEntrustFragment);
        mFragments.add(customerDesPaymentRecordFragment);
        mFragments.add(customerDesDoRecordFragment);

        // The adapter reads mFragments and titlePage as they are, so both lists are filled before
        // it is attached.
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpage.setAdapter(adapter);
        tablayout.setViewHeight(Utils.dp2px(NewCustomerDetailActivity.this, 35));
        tablayout.setBottomLineWidth(Utils.dp2px(NewCustomerDetailActivity.this, 30));
        tablayout.setBottomLineHeight(Utils.dp2px(NewCustomerDetailActivity.this, 2));
        tablayout.setBottomLineHeightBgResId(R.color.colorMain);
        tablayout.setmTextColorSelect(ContextCompat.getColor(NewCustomerDetailActivity.this, R.color.colorMain));
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(NewCustomerDetailActivity.this, R.color.color_case_title));
        tablayout.setTextSize(14);
        tablayout.setupWithViewPager(viewpage);
        viewpage.setOnPageChangeListener(this);
        // Enlarges the starting tab's label to match the 16/14 sizing that onPageSelected applies
        // on later page changes.
        tablayout.getTextView(0).setTextSize(16);

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreDialog();
            }
        });

        // Records one usage log entry each time the screen is set up.
        SaveSysLogUtils.saveUsedLog("客户跟踪", "客户跟踪-客户详情", "打开客户跟踪客户详情");

    }


    public void moreDialog() {

        // Built once, then the same dialog is shown on every later tap.
        if (peopleDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            builder.addMenu("编辑", new View.OnClickListener() {
                @Override
                public void onClick(View v) {   // 编辑
                    // peopleDialog is assigned by builder.create below before any menu item can be
                    // tapped, so it is non-null inside these listeners.
                    peopleDialog.cancel();

                    // organType is "2" for a company and "1" for a personal customer. Request code
                    // 100 lies outside the 5001–5999 range that onActivityResult forwards, so the
                    // edit result does not reach the attachment fragment.
                    Intent intent = new Intent(NewCustomerDetailActivity.this, NewCustomerAddActivity.class)
                            .putExtra("customerId", customerId)
                            .putExtra("organType", isCompany ? "2" : "1");
                    startActivityForResult(intent, 100);
                }
            })
                    .addMenu("删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {    // 删除

                            peopleDialog.cancel();

                            // The delete is blocked only when an owner id is known and differs
                            // from the current user's id. An empty ownUserId skips this check.
                            if (!StringUtil.isEmpty(ownUserId)) {

                                if (!ownUserId.equals(H5Util.getCurUserId())) {
                                    ToastUtil.toastShortMessage("该客户不是你创建的，不能删除!");
                                    return;
                                }
                            }

                            deleteCustomer();

                        }
                    });
            builder.setCanCancel(true);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    peopleDialog.cancel();
                }
            });
            peopleDialog = builder.create();
        }

        peopleDialog.show();

    }

    /**
     * 删除客户
     */
    public void deleteCustomer() {
        new TUIKitDialog(NewCustomerDetailActivity.this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("你确认删除此客户？删除后将不可恢复，此客户下所有联系人默认解除好友关系！")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // httpDel runs only when ButtonUtils.isFastDoubleClick() returns true.
                        if (ButtonUtils.isFastDoubleClick()) {
                            httpDel();
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ButtonUtils.isFastDoubleClick();
                    }
                }).show();
    }

    public void httpDel() {
        // jsonAnalysis parses the reply into customerDelRes, and callBack then acts on that field.
        OkHttpUtils.post("user/customerInfo/delete", new CustomerObj(customerId, 0), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String respone) {
                customerDelRes = new Gson().fromJson(respone, CustomerDelRes.class);
            }

            @Override
            public void callBack() {
                // When parsing produced no object, nothing is shown and the screen stays open.
                if (customerDelRes == null) {
                    return;
                }
                if (customerDelRes.code == 0) {
                    ToastUtil.toastShortMessage("删除成功!");
                    // The local broadcast lets a listening customer list reload before this screen
                    // finishes.
                    LocalBroadcastManager.getInstance(NewCustomerDetailActivity.this).sendBroadcast(new Intent("REFRESH_CUSTOMER_LIST"));
                    finish();
                } else {
                    // Any non-zero code shows the server's msg text.
                    ToastUtil.toastShortMessage(customerDelRes.msg);
                }
            }

            @Override
            public void httpError(String value) {

            }
        });
    }

    //接收返回值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results with request codes 5001 to 5999 are passed to the attachment
        // fragment. For example, 5001 is forwarded, while 100 or 6000 are not.
        if (customerDesFileFragment != null) {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode > 5000 && requestCode < 6000)
                    customerDesFileFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Serves the tabs by index from mFragments, with titles from titlePage, so both lists must
     * have the same length.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titlePage.get(position);
        }
    }

    /**
     * Static, so every instance of this screen shares it. Set on each page change.
     */
    static int nowPage;//当前的页面

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Resets every label to 14 before enlarging the selected one, so exactly one tab appears
        // at 16.
        for (int i=0;i<titlePage.size();i++){
            tablayout.getTextView(i).setTextSize(14);
        }
        tablayout.getTextView(position).setTextSize(16);
        nowPage=position;
        // The more icon shows only on the basic-info tab at index 0. Swiping to index 1 hides it,
        // and returning to index 0 shows it again.
        if (nowPage==0){
            titleBar.getRightIcon().setVisibility(View.VISIBLE);
        }else{
            titleBar.getRightIcon().setVisibility(View.GONE);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
