/*
 * Shows a process diagram image and lets the user apply that process to a case. initView copies
 * the caller's intent extras into fields, picks whether the use or the buy button is visible, and
 * loads the image from processUrl into a zoomable PhotoView. Pressing use posts caseId, processKey
 * and replaceFlag to caseInfo/process. A response code of 0 returns RESULT_OK to the caller and
 * closes the screen, while the buy button only shows a message.
 */
package io.dcloud.lvbao.function.law;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.law.entity.req.ProcessListReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class LawProcessDesActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_useprocess)
    TextView tvUseprocess;
    @BindView(R.id.layout_lawproces)
    FrameLayout layoutLawproces;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.img_lawprocess)
    PhotoView imgLawprocess;
    @BindView(R.id.tv_buyprocess)
    TextView tvBuyprocess;

    /**
     * These defaults only last until initView: getStringExtra returns null for a missing key, so
     * an extra the caller omits becomes null, not an empty string.
     */
    String caseId = "";
    String processUrl = "";
    String processKey = "";
    String comProcessId="";
    /**
     * Shared between the two callbacks of useProcess: jsonAnalysis stores the parsed response here
     * and callBack reads it.
     */
    BaseResult baseResult = null;
    String buyer="";
    int price=0;
    String companyId="";
    String createUser="";
    boolean replaceFlag=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is added before super.onCreate, so it is already on the window when
        // BaseActivity's setup runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_processdes;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        caseId = getIntent().getStringExtra("caseId");
        processUrl = getIntent().getStringExtra("processUrl");
        processKey = getIntent().getStringExtra("processKey");
        comProcessId = getIntent().getStringExtra("comProcessId");
        buyer = getIntent().getStringExtra("buyer");
        companyId = getIntent().getStringExtra("companyId");
        createUser = getIntent().getStringExtra("createUser");
        // A missing price reads as 0, which counts as free in the check below.
        price = getIntent().getIntExtra("price",0);
        replaceFlag = getIntent().getBooleanExtra("replaceFlag",false);
        titleBar.setTitle("流程图", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Use is shown when any one condition holds: the current user created it, a buyer is
        // recorded, price is 0 or less, companyId is empty, or it equals "34". For example, price
        // 500, an empty buyer, companyId "12" and another creator leave only the buy button
        // visible.
        if(H5Util.getCurUserId().equals(createUser)||!StringUtil.isEmpty(buyer)||price<=0||StringUtil.isEmpty(companyId)||companyId.equals("34")){//自己上传的、已经购买过的、免费的文案等可直接使用
            tvBuyprocess.setVisibility(View.GONE);
            tvUseprocess.setVisibility(View.VISIBLE);
        }else{
            tvBuyprocess.setVisibility(View.VISIBLE);
            tvUseprocess.setVisibility(View.GONE);
        }
        Glide.with(this).load(processUrl).into(imgLawprocess);
    }

    @OnClick({R.id.tv_useprocess, R.id.tv_buyprocess})
    public void onViewClicked(View view) {
        // The action runs only when isFastDoubleClick returns true; otherwise the click is
        // ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_useprocess://插入流程
                    useProcess();
                    break;
                case R.id.tv_buyprocess://购买流程
                    ToastUtil.toastLongMessage("请使用PC或安装版购买");
                    break;

            }
        }
    }

    public void useProcess() {
        // Shown here and hidden again by httpError or callBack.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/process", new ProcessListReq(caseId, processKey,replaceFlag), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlist", "jsonStr:" + jsonStr);
                try {
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Without a parsed result, callBack hides the loading view and shows nothing.
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("使用成功");
                    // RESULT_OK with an empty intent tells the starting screen the process was
                    // applied; any other code shows the server's message instead.
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }
}
