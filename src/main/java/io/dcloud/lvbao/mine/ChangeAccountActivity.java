/*
 * Lets the user pick one company from a list passed in the "companyList" intent extra and returns
 * the chosen entry's userId. The window is pinned to the bottom edge at full width. Tapping an
 * item marks it as the only choice. Confirm returns RESULT_OK with a "userId" extra, while cancel
 * finishes without setting a result.
 */
package io.dcloud.lvbao.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.ChangeAccountAdapter;
import io.dcloud.lvbao.function.entity.obj.ChangeCompany;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChangeAccountActivity extends Activity {
   @BindView(R.id.btn_neg)
    TextView btnNeg;
    @BindView(R.id.btn_pos)
    TextView btnPos;
    @BindView(R.id.lv_change_account)
    ListView lvChangeAccount;
    List<ChangeCompany> companyList = new ArrayList<>();
    ChangeAccountAdapter changeAccountAdapter = null;
    /**
     * changeUserId stays null until an item is tapped, and confirm will not close the window while
     * it is empty.
     */
    String changeUserId = null,loginCompanyId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_account);
        // This class extends Activity directly, so it sets its own content view and calls initView
        // itself.
        initView();
        getWindow().setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置

        // lp is changed in place and then passed back through setAttributes so the full width
        // takes effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度

        this.getWindow().setAttributes(lp);
    }

    protected void initView() {
        ButterKnife.bind(this);
        companyList = (List<ChangeCompany>) getIntent().getSerializableExtra("companyList");
        changeAccountAdapter = new ChangeAccountAdapter(this, 0, companyList);
        lvChangeAccount.setAdapter(changeAccountAdapter);
        changeAccountAdapter.setOnItemClickListener(new ChangeAccountAdapter.OnChooseItemClickListener() {
            @Override
            public void onSelectItemClickListener(int position, ChangeCompany bean, boolean b) {
                // Clears every flag and then sets the tapped one, so exactly one entry is chosen.
                // For example, with three companies a tap on position 1 gives false, true, false.
                for (int i = 0; i < companyList.size(); i++) {
                    companyList.get(i).setChoose(false);
                }
                companyList.get(position).setChoose(true);
                changeUserId = bean.getUserId();
                changeAccountAdapter.notifyDataSetChanged();
            }
        });
    }


    @OnClick({R.id.btn_neg, R.id.btn_pos})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()){
            switch (view.getId()) {
                case R.id.btn_neg:
                    finish();
                    break;
                case R.id.btn_pos:
                    // Returning here skips finish, so the window stays open with a toast until a
                    // company is picked.
                    if (StringUtil.isEmpty(changeUserId)) {
                        ToastUtil.toastLongMessage("请选择律所");
                        return;
                    }
                    setResult(RESULT_OK, new Intent().putExtra("userId", changeUserId));
                    finish();
                    break;
                    default:
                        break;
            }
        }
    }
}
