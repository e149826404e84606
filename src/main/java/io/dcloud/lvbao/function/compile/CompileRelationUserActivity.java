/*
 * Shows a read-only list of related users handed over by the launching Intent. initView reads the
 * "pageTitle" and "relationUserList" extras, puts the title in the middle of the title bar with a
 * back action that finishes the activity, then inflates one row per user into layoutRelationUser.
 * Each row holds the user's name and a multi-line summary of category, entry date and post.
 */
package io.dcloud.lvbao.function.compile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.LawyerObj;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class CompileRelationUserActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_relation_user)
    LinearLayout layoutRelationUser;
    @BindView(R.id.loading)
    Loading loading;

    String pageTitle = null;
    /**
     * Replaced in initView by the Intent extra, so this initial empty list only stands until then.
     */
    List<LawyerObj> relationUserList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_compile_relation_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent-navigation flag is added before super.onCreate runs, so it is already
        // set for anything the base class does there.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Binding must happen before titleBar and layoutRelationUser are touched below.
        ButterKnife.bind(this);

        pageTitle = getIntent().getStringExtra("pageTitle");
        relationUserList = (List<LawyerObj>) getIntent().getSerializableExtra("relationUserList");

        titleBar.setTitle(pageTitle, ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Clears earlier rows so running initView again does not duplicate the list.
        layoutRelationUser.removeAllViews();
        if (!StringUtil.isEmpty(relationUserList)) {
            for (int i = 0; i < relationUserList.size(); i++) {
                // Inflated with a null parent, so the row root's own layout_* attributes are
                // dropped and addView gives it the LinearLayout defaults.
                View item = LayoutInflater.from(this).inflate(R.layout.item_compile_field_relationuser, null);
                TextView tvName = (TextView) item.findViewById(R.id.tv_relation_username);
                TextView tvInfo = (TextView) item.findViewById(R.id.tv_relation_userinfo);

                // Parts are joined with newlines only when text already exists: category "A", no
                // entry time, post "B" gives "A\nB". A whitespace-only category is replaced rather
                // than followed by a newline.
                String infoStr = "";
                if (!StringUtil.isEmpty(relationUserList.get(i).getDeductCategoryName())) {
                    infoStr = relationUserList.get(i).getDeductCategoryName();
                }
                if (!StringUtil.isEmpty(relationUserList.get(i).getEntryTime())) {
                    infoStr = (StringUtil.isEmpty(infoStr.trim()) ? "" : infoStr + "\n")
                            + DateUtil.strTimeToTime(relationUserList.get(i).getEntryTime(), 3) + "入职";
                }
                if (!StringUtil.isEmpty(relationUserList.get(i).getPostName())) {
                    infoStr = (StringUtil.isEmpty(infoStr.trim()) ? "" : infoStr + "\n")
                            + relationUserList.get(i).getPostName();
                }

                // Falls back to "--" when the user has no name.
                tvName.setText(StringUtil.isEmpty(relationUserList.get(i).getUserName()) ? "--" : relationUserList.get(i).getUserName());
                tvInfo.setText(infoStr);
                layoutRelationUser.addView(item);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
