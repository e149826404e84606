/*
 * Shows the bank loan interest screen. onCreate sets the layout, then initView sets the title and
 * makes the bar's left button close the screen, then setData runs. setData has an empty body.
 */
package io.dcloud.lvbao.function.calculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * 银行贷款利息
 */
public class BankLoanInterestActivity extends Activity {

    private TitleBarLayout mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_loan_interest);
        initView();
        setData();
    }

    private void initView() {
        mTitleBar = (TitleBarLayout) findViewById(R.id.title_bar);
        mTitleBar.setTitle("银行贷款利息", ITitleBarLayout.POSITION.MIDDLE);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setData() {

    }
}
