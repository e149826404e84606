/*
 * Hosts two tab labels over one content container; onClick swaps in the matching fragment,
 * creating each one on first use and reusing it afterwards. The selected state of the labels
 * mirrors the fragment shown. The pageFrom int extra, default 1, is passed to both fragments as a
 * string.
 */
package io.dcloud.lvbao.function.appointmanage;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * 预约管理: two tabs, the customers' appointments and the meeting-room appointments, each a
 * fragment of this folder. Started from the Functions tab with "pageFrom" and "pageName" (the
 * title).
 */
public class AppointListActivity extends BaseActivity implements View.OnClickListener {
    TitleBarLayout titleBar;
    TextView tvCustomerAppoint;
    TextView tvMeetAppoint;
    CustomerAppointFragment customerAppointFragment;
    MeetAppointFragment meetAppointFragment;
    String pageFrom;

    @Override
    protected int initLayout() {
        return R.layout.activity_appoint_list;
    }

    @Override
    protected void initView() {
        // Turned into a String for the fragments' newInstance; a missing extra gives "1".
        pageFrom = String.valueOf(getIntent().getIntExtra("pageFrom", 1));
        String pageName = getIntent().getStringExtra("pageName");
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(StringUtil.isEmpty(pageName) ? "预约管理" : pageName, ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvCustomerAppoint = findViewById(R.id.tv_customer_appoint);
        tvMeetAppoint = findViewById(R.id.tv_meet_appoint);
        tvCustomerAppoint.setOnClickListener(this);
        tvMeetAppoint.setOnClickListener(this);
        // Calling onClick directly shows the customer tab first, without a real tap.
        onClick(tvCustomerAppoint);
    }

    @Override
    public void onClick(View v) {
        Fragment fragment;
        // Any view other than the meeting tab, including the initial direct call, selects the
        // customer fragment.
        if (v.getId() == R.id.tv_meet_appoint) {
            if (meetAppointFragment == null) {
                meetAppointFragment = MeetAppointFragment.newInstance(pageFrom);
            }
            fragment = meetAppointFragment;
        } else {
            if (customerAppointFragment == null) {
                customerAppointFragment = CustomerAppointFragment.newInstance(pageFrom);
            }
            fragment = customerAppointFragment;
        }
        tvCustomerAppoint.setSelected(fragment == customerAppointFragment);
        tvMeetAppoint.setSelected(fragment == meetAppointFragment);
        // replace removes the previous fragment from the container, while the cached instance
        // stays in its field for reuse. commitAllowingStateLoss avoids an exception if this runs
        // after state is saved, at the cost of the transaction not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_appoint_content, fragment).commitAllowingStateLoss();
    }
}
