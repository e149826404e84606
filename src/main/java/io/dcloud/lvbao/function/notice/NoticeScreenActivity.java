/*
 * Lets the user narrow a notice query by sending team and sender, starting from the values passed
 * in the intent, and hands them back as the activity result. Choosing a team opens a dictionary
 * picker (request 1002) and resets the sender. Choosing a sender opens a person picker (request
 * 1001) limited to the current team. The clear button returns empty strings, and the confirm
 * button returns whatever is currently held. The caller therefore has to handle empty, null, and
 * filled values.
 */
package io.dcloud.lvbao.function.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.SharedPreferencesUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;

/**
 * 高级筛选
 */

public class NoticeScreenActivity extends BaseActivity {
    /**
     * Read from the "user_info" preferences and passed to the team picker as its "type" extra. It
     * is "" when not stored.
     */
    String groupId = "";

    @BindView(R.id.tit_bar)
    TitleBarLayout titBar;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_send_user)
    TextView tvSendUser;
    @BindView(R.id.layout_send_user)
    LinearLayout layoutSendUser;


    /**
     * The four values returned as the result. They start as "", but getStringExtra overwrites them
     * with null for any extra the caller left out.
     */
    String assignTeamId = "";
    String assignTeamName = "";
    String assignCreator = "";
    String assignCreatorName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_notice_screen;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        assignTeamId = getIntent().getStringExtra("assignTeamId");
        assignTeamName = getIntent().getStringExtra("assignTeamName");

        assignCreator = getIntent().getStringExtra("assignCreator");
        assignCreatorName = getIntent().getStringExtra("assignCreatorName");

        titBar.setTitle("高级查询", ITitleBarLayout.POSITION.MIDDLE);
        groupId = new SharedPreferencesUtils(NoticeScreenActivity.this, "user_info").getString("groupId", "");
        titBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvCompany.setText(assignTeamName);
        tvSendUser.setText(assignCreatorName);
        // Records that this screen was opened. It runs on every initView and does not depend on
        // the user's choices.
        SaveSysLogUtils.saveUsedLog("公告查询",
                "公告高级筛选", "公告高级筛选页");
    }

    /**
     * Sets the values to "" rather than null, so a cleared result differs from one produced after
     * choosing a team without a sender.
     */
    public void cleanData() {
        assignTeamId = "";
        assignTeamName = "";
        assignCreator = "";
        assignCreatorName = "";
    }

    @OnClick({R.id.layout_company, R.id.layout_send_user, R.id.tv_clean, R.id.tv_screen})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_company:
                    //发送单位
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "noticeCompany")
                            .putExtra("dicKey", assignTeamId)
                            .putExtra("type", groupId)
                            .putExtra("pageFromName", "办公室")
                            .putExtra("isOnlyOne", true), 1002);
                    break;
                case R.id.layout_send_user:
                    //发送人
                    Intent reminderIntent = new Intent(NoticeScreenActivity.this, ScheduleReminderActivity.class);
                    reminderIntent.putStringArrayListExtra("selectInfo", new ArrayList<>());
                    reminderIntent.putStringArrayListExtra("selectInfoName", new ArrayList<>());
                    reminderIntent.putExtra("flag", "sendUser");
                    reminderIntent.putExtra("teamId", assignTeamId);
                    startActivityForResult(reminderIntent, 1001);
                    break;
                case R.id.tv_clean:
                    cleanData();
                    // Returns the emptied values and closes immediately, so cleared filters need
                    // no extra confirm step.
                    setResult(RESULT_OK, new Intent()
                            .putExtra("assignTeamId", assignTeamId)
                            .putExtra("assignTeamName", assignTeamName)
                            .putExtra("assignCreator", assignCreator)
                            .putExtra("assignCreatorName", assignCreatorName));
                    finish();
                    break;
                case R.id.tv_screen:
                    setResult(RESULT_OK, new Intent()
                            .putExtra("assignTeamId", assignTeamId)
                            .putExtra("assignTeamName", assignTeamName)
                            .putExtra("assignCreator", assignCreator)
                            .putExtra("assignCreatorName", assignCreatorName));
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the returned intent is assumed non-null, because the extras are read
        // without a check.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            assignCreator = data.getStringExtra("reminderId");
            assignCreatorName = data.getStringExtra("reminderName");
            tvSendUser.setText(assignCreatorName);
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            assignTeamId = data.getStringExtra("dicKey");
            assignTeamName = data.getStringExtra("dicValue");
            tvCompany.setText(assignTeamName);
            // A new team invalidates the earlier sender, so the sender is reset to null, not "",
            // and its label is emptied.
            assignCreator = null;
            assignCreatorName = null;
            tvSendUser.setText(null);

            // The team name "全部" hides the sender row, so no sender can be picked for that choice.
            // Any other name, including an empty one, shows the row.
            if (!StringUtil.isEmpty(assignTeamName) && assignTeamName.equals("全部")) {
                layoutSendUser.setVisibility(View.GONE);
            } else {
                layoutSendUser.setVisibility(View.VISIBLE);
            }
        }
    }
}
