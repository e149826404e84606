/*
 * Finance search screen. initLayout supplies activity_finance_search to BaseActivity and initView
 * does nothing. The only handled click is img_back, which finishes the activity when
 * ButtonUtils.isFastDoubleClick returns true.
 */
package io.dcloud.lvbao.function.finance;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.ButtonUtils;

public class FinanceSearchActivity extends BaseActivity {
    @BindView(R.id.layout_inputview)
    LinearLayout layoutInputview;

    @Override
    protected int initLayout() {
        return R.layout.activity_finance_search;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        // Any other id bound here would fall through the switch with no effect.
        if (ButtonUtils.isFastDoubleClick()) {//双击处理
            switch (view.getId()) {
                case R.id.img_back:
                    finish();
                    break;
            }
        }
    }
}
