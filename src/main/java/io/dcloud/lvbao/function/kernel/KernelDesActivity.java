/*
 * Shows one matters application in tabbed pages and lets the user save approval input or delete
 * the application. initView reads the intent extras and registers a local broadcast receiver. It
 * then builds one or three fragments behind a ViewPager with a ModifyTabLayout and asks the server
 * whether the current user is an admin. onPageSelected keeps the static nowPage current;
 * onActivityResult uses it to pick which fragment receives results, and together with
 * approvalUserList it decides whether the confirm button shows. The delete icon opens a
 * confirmation dialog whose positive button posts a delete request and, on success, returns
 * position and mattersApplyId to the caller.
 */
package io.dcloud.lvbao.function.kernel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.req.SecAuditCaseListReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class KernelDesActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

    /**
     * Set in initView; onDestroy unregisters the receiver only when it is non-null, through the
     * same LocalBroadcastManager.
     */
    MyReceiver myReceiver = null;
    LocalBroadcastManager lbm = null;
    /**
     * Read from the "position" extra, default 0, and passed back unchanged in the result after a
     * successful delete.
     */
    int position = 0;

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.img_delete_apply)
    ImageView imgDeleteApply;

    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.layout_tablayout)
    FrameLayout layoutTablayout;

    @BindView(R.id.loading)
    Loading loading;

    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Parallel lists: the title at index i labels the fragment at index i, and both hold either 1
     * or 3 entries.
     */
    List<String> titlePage = new ArrayList<>();
    List<Fragment> mFragments = new ArrayList<>();

    MyPagerAdapter pagerAdapter;

    //是否待管理审批
    public static boolean isWaitAudit = false;

    //接收传参
    public static  List<ApprovalUserListBean> approvalUserList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this activity; its values 0, 1 and 2 are
     * indexes into mFragments.
     */
    static int nowPage = 0;//当前viewpage位置

    KernelDesFragment kernelDesFragment = null;
    KernelDiscussFragment kernelDiscussFragment = null;
    KernelCompileFragment kernelCompileFragment = null;
    String userIdentity;
    String mattersApplyId;
    public static String approvalStatus;
    /**
     * Parsed admin response, written in jsonAnalysis and read in callBack; while it is null,
     * callBack returns early.
     */
    BaseResult baseResult = null;
    boolean isAdmin = false;
    String status = "";
    boolean isPublic = false;
    /**
     * Parsed delete response, handled the same way as baseResult but for deleteApply.
     */
    BaseResult baseRes = null;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        position = getIntent().getIntExtra("position", 0);
        userIdentity = getIntent().getStringExtra("userIdentity");
        mattersApplyId = getIntent().getStringExtra("mattersApplyId");
        status = getIntent().getStringExtra("status");
        // isPublic defaults to true when the extra is absent, and it is passed on to every
        // fragment.
        isPublic = getIntent().getBooleanExtra("isPublic",true);

        lbm = LocalBroadcastManager.getInstance(this);
        myReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_LIST");
        // Registered with the local broadcast manager, so only broadcasts sent inside the app
        // reach it; onDestroy must unregister it.
        lbm.registerReceiver(myReceiver, filter);

        // nowPage is static, so it is reset here; otherwise a value left by an earlier instance
        // would route onActivityResult to the wrong fragment.
        nowPage = 0;
        // Clearing first keeps titles and fragments from piling up if initView runs again.
        titlePage.clear();
        mFragments.clear();

        titlePage.add("详情");
        //传mattersApplyId
        kernelDesFragment = KernelDesFragment.newInstance(mattersApplyId,userIdentity,isPublic);
        mFragments.add(kernelDesFragment);
        Log.i("tljuserIdentity","userIdentity: "+userIdentity);
        // Identity "3" gets only the details page, while a null, empty or any other identity gets
        // three pages; for example "1" gives pages 0, 1 and 2, and "3" leaves
        // kernelCompileFragment null.
        if (StringUtil.isEmpty(userIdentity)||!userIdentity.equals("3")) {
            titlePage.add("讨论");
            titlePage.add("审批");
            //传mattersApplyId
            kernelDiscussFragment = KernelDiscussFragment.newInstance(mattersApplyId,userIdentity,isPublic);
            //传mattersApplyId
            kernelCompileFragment = KernelCompileFragment.newInstance(mattersApplyId,userIdentity,status,isPublic);
            mFragments.add(kernelDiscussFragment);
            mFragments.add(kernelCompileFragment);
        }

        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpage.setAdapter(pagerAdapter);
        // onPageSelected below updates nowPage and the visibility of the two buttons.
        viewpage.setOnPageChangeListener(this);
        layoutTablayout.setVisibility(View.VISIBLE);

        //初始化tab参数
        tablayout.setViewHeight(Utils.dp2px(this, 35));
        // Sizes are given in dp and converted to pixels, so the tab line looks the same across
        // screen densities.
        tablayout.setBottomLineWidth(Utils.dp2px(this, 40));
        tablayout.setBottomLineHeight(Utils.dp2px(this, 2));
        tablayout.setBottomLineHeightBgResId(R.color.colorMain);
        tablayout.setmTextColorSelect(ContextCompat.getColor(this,R.color.colorMain));
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(this,R.color.color_case_title));
        tablayout.setTextSize(15);
        // Called after setAdapter, so the tabs can take their titles from
        // MyPagerAdapter.getPageTitle.
        tablayout.setupWithViewPager(viewpage);
        //让第一个view被选中
        viewpage.setCurrentItem(0);
        tablayout.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int selectPosition) {

            }
        });


        imgDeleteApply.setVisibility(View.GONE);
        // Asynchronous: isAdmin stays false until the response arrives, and the loading view is
        // shown until then.
        isCompanyAdmin();//判断是不是公司的管理员

        // Only identity "1" with an empty status or status "0" shows the delete icon; for example
        // status "2" keeps it hidden.
        if (!StringUtil.isEmpty(userIdentity)&&userIdentity.equals("1")){
            if (StringUtil.isEmpty(status)||status.equals("0")){
                imgDeleteApply.setVisibility(View.VISIBLE);
            }
        }

        SaveSysLogUtils.saveUsedLog("内核事项申请","内核事项申请--详情","打开内核事项申请--详情");

    }

    @OnClick({R.id.img_back, R.id.tv_sure,R.id.img_delete_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete_apply:
                showDialog();
                break;
            case R.id.img_back:
                finish();
                break;

            case R.id.tv_sure:
                // The compile fragment is null for identity "3", so the confirm button then does
                // nothing.
                if (kernelCompileFragment != null) {
                    kernelCompileFragment.saveCompileInfo();
                }
                break;

        }
    }

    /**
     * 删除内核事项申请
     */
    private void deleteApply() {

        // Without an application id no request is sent and the loading view is not shown.
        if (StringUtil.isEmpty(mattersApplyId)){
            return;
        }
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("secAudit/matters/apply/delete", new SecAuditCaseListReq(1,H5Util.getCurUserId(),mattersApplyId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljphaseDiscussList","jsonStr:"+jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Returns when no response was parsed, leaving the screen open.
                if (baseRes == null) return;

                // A code of 0 counts as success here; the result extras let the caller find the
                // deleted entry by position and id.
                if (baseRes.getCode()==0){
                    ToastUtil.toastLongMessage("操作成功!");
                    setResult(RESULT_OK , new Intent().putExtra("position",position).putExtra("mattersApplyId",mattersApplyId));
                    finish();
                }else{
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }


    /**
     * 是否删除
     */
    public void showDialog() {
        //初始化弹框
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定删除该申请么")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //调用删除函数
                        deleteApply();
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
     * 判断是不是管理员
     */
    private void isCompanyAdmin() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("secAudit/matters/apply/isAdmin", new BaseReqObj(H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljisAdmin", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;

                // Unlike deleteApply, success here is judged by isSuccess rather than by the code
                // value.
                if (baseResult.isSuccess()) {
                    isAdmin = baseResult.isAdmin();
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }

            }
        });
    }

    /**
     * Reads the activity's lists directly, so the page count is whatever mFragments holds, either
     * 1 or 3.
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
            // Returns an empty title when there are no titles; otherwise the lists are the same
            // size, so position is within range.
            if (StringUtil.isEmpty(titlePage)) {
                return "";
            }

            return titlePage.get(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every tab is first reset to size 14, then the selected one is set to 15, matching the
        // size set in initView.
        for (int j = 0; j < titlePage.size(); j++) {
            tablayout.getTextView(j).setTextSize(14);
        }
        tablayout.getTextView(position).setTextSize(15);
        KernelDesActivity.nowPage = position;

        // The icon is hidden first, so only the branch below can make it visible again.
        imgDeleteApply.setVisibility(View.GONE);
        // The confirm button shows only on page 2 while approvalUserList is empty; on any other
        // page the delete icon follows the same identity "1" and status rule used in initView.
        if(KernelDesActivity.nowPage == 2 && StringUtil.isEmpty(approvalUserList)){
            tvSure.setVisibility(View.VISIBLE);
        }else {
            tvSure.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(userIdentity)&&userIdentity.equals("1")){
                if (StringUtil.isEmpty(status)||status.equals("0")){
                    imgDeleteApply.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected int initLayout(){
        return R.layout.activity_kernel_des;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // At most one of these three checks matches, because nowPage holds a single page index.
        if (nowPage ==0){
            if (kernelDesFragment != null) {
                kernelDesFragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        if (nowPage ==1){
            if (kernelDiscussFragment != null) {
                kernelDiscussFragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        if (nowPage ==2){
            if (kernelCompileFragment != null) {
                kernelCompileFragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myReceiver!=null){
            lbm.unregisterReceiver(myReceiver);
        }
    }

    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "REFRESH_LIST" action is checked, and nothing is done when it arrives.
            if (intent.getAction().equals("REFRESH_LIST")) {

            }
        }
    }


}
