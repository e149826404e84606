/*
 * Customer-service contact screen with two rows, each opening the phone dialer with the number
 * shown in its text view. ButterKnife binds the views in initView, and the binding sends clicks on
 * both rows to onViewClicked.
 */
package io.dcloud.lvbao.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ContactMeActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_contact_one)
    TextView tvContactOne;
    @BindView(R.id.layout_contact_one)
    LinearLayout layoutContactOne;
    @BindView(R.id.tv_contact_two)
    TextView tvContactTwo;
    @BindView(R.id.layout_contact_two)
    LinearLayout layoutContactTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_contact_me;
    }

    @Override
    protected void initView() {
        // Must run before titleBar is used, since binding is what fills the annotated fields.
        ButterKnife.bind(this);
        titleBar.setTitle("联系客服", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    @OnClick({R.id.layout_contact_one, R.id.layout_contact_two})
    public void onViewClicked(View view) {
        try {
            // The dialer opens only when ButtonUtils.isFastDoubleClick returns true.
            if (ButtonUtils.isFastDoubleClick()) {
                switch (view.getId()) {
                    case R.id.layout_contact_one:
                        // ACTION_DIAL only fills in the dialer and does not place the call, so no
                        // call permission is needed; the number is whatever text the view shows.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvContactOne.getText()));
                        startActivity(intent);
                        break;
                    case R.id.layout_contact_two:
                        Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvContactTwo.getText()));
                        startActivity(intent1);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
