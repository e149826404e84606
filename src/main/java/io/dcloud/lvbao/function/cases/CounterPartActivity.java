/*
 * Edits one counterparty record passed in through the launching Intent. initView reads the extras
 * doPos, id, name, englishName, isCompany and card into fields and fills the form with them.
 * Tapping the type row builds a CaseCustomPicker over the two-entry personTypeList, and its
 * callback writes the chosen label into tvPersonType. The right title button checks that a name
 * was entered, rereads every input, returns them with the unchanged doPos and id as a RESULT_OK
 * Intent, and finishes. The left button finishes without setting a result.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class CounterPartActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.layout_name)
    LinearLayout layoutName;
    @BindView(R.id.et_english_name)
    EditText etEnglishName;
    @BindView(R.id.layout_english_name)
    LinearLayout layoutEnglishName;
    @BindView(R.id.tv_person_type)
    TextView tvPersonType;
    @BindView(R.id.layout_person_type)
    LinearLayout layoutPersonType;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.layout_card)
    LinearLayout layoutCard;
    /**
     * Holds the two type labels in fixed order: index 0 is "自然人" and index 1 is "机构". The picker
     * callback's typePos indexes into this list.
     */
    List<String> personTypeList = new ArrayList<>();
    CaseCustomPicker caseCustomPicker = null;
    /**
     * These start as empty strings, but initView can set them to null when the caller did not send
     * the matching extra. The confirm handler rebuilds them from the form before returning.
     */
    String name = "";
    String englishName = "";
    String personTypeName = "";
    boolean isCompany = false;
    String card = "";
    String userId = "";
    /**
     * Value supplied by the caller and echoed back unchanged under the same key in the result
     * Intent. Defaults to 0 when the extra is absent.
     */
    int doPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_counter_part;
    }

    @Override
    protected void initView() {
        // Views must be bound before any line below touches titleBar or the edit fields.
        ButterKnife.bind(this);
        titleBar.setTitle("利益相对方", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle(getString(R.string.sure), ITitleBarLayout.POSITION.RIGHT);
        doPos = getIntent().getIntExtra("doPos", 0);
        userId = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        englishName = getIntent().getStringExtra("englishName");
        isCompany = getIntent().getBooleanExtra("isCompany", false);
        card = getIntent().getStringExtra("card");
        etName.setText(name);
        etEnglishName.setText(englishName);
        LogUtil.longLog("tljbeanbean", "isCompany:" + isCompany);
        // The label is derived from the boolean. true shows "机构", and false shows "自然人"; false is
        // also the default when the extra is missing.
        tvPersonType.setText(isCompany ? "机构" : "自然人");
        etCard.setText(card);

        // Cleared first so the list always holds exactly these two entries in this order, even if
        // initView runs again on the same instance.
        personTypeList.clear();
        personTypeList.add("自然人");
        personTypeList.add("机构");

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true only for null or zero length, so a name made only of
                // spaces passes this check.
                if (TextUtils.isEmpty(etName.getText())) {
                    ToastUtil.toastLongMessage("请录入客户名称！");
                    return;
                }
                name = etName.getText().toString();
                englishName = TextUtils.isEmpty(etEnglishName.getText()) ? "" : etEnglishName.getText().toString();
                // personTypeName is reread from the displayed label here. The label the picker
                // last wrote therefore decides the type, overwriting the value the picker callback
                // stored.
                personTypeName = TextUtils.isEmpty(tvPersonType.getText()) ? "" : tvPersonType.getText().toString();
                // Examples: the label "机构" gives true, "自然人" gives false, and an empty label gives
                // false. Any non-empty label other than "自然人" counts as an organisation.
                isCompany = !TextUtils.isEmpty(personTypeName) && !personTypeName.equals("自然人");
                card = TextUtils.isEmpty(etCard.getText()) ? "" : etCard.getText().toString();
                // The result keys match the ones initView reads, so the same names serve both for
                // launching the screen and for reading its result.
                setResult(RESULT_OK, new Intent().putExtra("doPos", doPos).putExtra("id", userId).putExtra("name", name).putExtra("englishName", englishName).putExtra("isCompany", isCompany).putExtra("card", card));
                finish();
            }
        });
    }

    @OnClick({R.id.layout_person_type})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_person_type:
                    // Each tap builds a fresh picker, replacing any earlier instance held in
                    // caseCustomPicker.
                    initCustomPicker();
                    // Always passes the first list entry to show, whatever type tvPersonType
                    // currently displays.
                    caseCustomPicker.show(personTypeList.get(0), "");
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void initCustomPicker() {
        caseCustomPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int modelType, int typePos, String type, int nameGradeType, String name) {
                // The label text comes from the picker's type argument, while personTypeName is
                // looked up by position in personTypeList.
                tvPersonType.setText(type);
                personTypeName = personTypeList.get(typePos);
            }
        }, 2,true, personTypeList, null);
        // The picker is set to have no title and to be cancellable.
        caseCustomPicker.setTitle(null);
        caseCustomPicker.setCancelable(true);
        // 不允许循环滚动
        caseCustomPicker.setScrollLoop(false);
        caseCustomPicker.setCanShowAnim(true);
    }
}
