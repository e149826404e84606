/*
 * Runs an advanced filter screen for a note-seal list. It receives a NoteSealReq under the extra
 * "noteSealReq", shows its dates, dictionary picks, user and seal way in text views, lets the user
 * edit them, and returns a request under the same extra. Dates and seal way are edited in place
 * through pickers built by initTimerPicker. File type, seal type, user and project open other
 * activities whose results come back through onActivityResult by request codes 31 to 34. Each pick
 * sets both a key field and the label shown. tv_toquery copies keys and labels into the request
 * and tv_clean_info resets them; either one finishes with RESULT_OK.
 */
package io.dcloud.lvbao.function.noteseal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivitys;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.entity.req.NoteSealReq;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class HighSearchNoteSealActivity extends BaseActivity {
    @BindView(R.id.tit_bar)
    TitleBarLayout titBar;

    @BindView(R.id.tv_apply_daystart)
    TextView tvApplyDaystart;
    @BindView(R.id.tv_apply_dayend)
    TextView tvApplyDayend;
    @BindView(R.id.tv_compile_daystart)
    TextView tvCompileDaystart;
    @BindView(R.id.tv_compile_dayend)
    TextView tvCompileDayend;
    @BindView(R.id.tv_file_type)
    TextView tvFileType;
    @BindView(R.id.tv_seal_type)
    TextView tvSealType;
    @BindView(R.id.tv_seal_user)
    TextView tvSealUser;
    @BindView(R.id.tv_seal_way)
    TextView tvSealWay;
    @BindView(R.id.tv_seal_project)
    TextView tvSealProject;


    /**
     * Labels for the seal-way picker, in an order that matters: the picked index becomes
     * chapterType, and initView maps chapterType back to these positions.
     */
    List<String> sealWay = new ArrayList<>();
    CustomDatePicker mTimerPicker = null;
    CaseCustomPicker customTagPicker = null;

    /**
     * Keys of the current choices, kept apart from the labels shown. An empty string means no
     * filter on that field, and these are what tv_toquery stores as the request's keys.
     */
    String fileType = "";
    String chapterType = "";
    String type = "";
    String useUser = "";
    String relatedCaseBizType = "";

    /**
     * Request being edited. It is null until initView, which either takes the caller's object or
     * makes a new one; cleanData replaces it with a fresh one.
     */
    NoteSealReq noteSealReq = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_noteseal_high_search;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        titBar.setTitle("高级查询", ITitleBarLayout.POSITION.MIDDLE);
        // The extra may be absent, which gives null; the else branch then starts from an empty
        // request.
        noteSealReq = (NoteSealReq) getIntent().getSerializableExtra("noteSealReq");

        // Cleared before filling so the list holds exactly the three labels that the seal-way
        // picker reports as indices 0, 1 and 2.
        sealWay.clear();
        sealWay.add("全部");
        sealWay.add("线上");
        sealWay.add("线下");

        if (noteSealReq != null) {
            fileType = noteSealReq.getFileType();
            chapterType = noteSealReq.getChapterType();
            type = noteSealReq.getType();
            useUser = noteSealReq.getUseUser();
            relatedCaseBizType = noteSealReq.getRelatedCaseBizType();

            // Only the start date's emptiness is tested for all four date fields. When it is
            // empty, each field shows a DateUtil default; otherwise each shows its own stored
            // value, even if that value is empty.
            tvApplyDaystart.setText(StringUtil.isEmpty(noteSealReq.getStartDate()) ? DateUtil.getLastYearData() : noteSealReq.getStartDate());
            tvApplyDayend.setText(StringUtil.isEmpty(noteSealReq.getStartDate()) ? DateUtil.getData() : noteSealReq.getEndDate());
            tvCompileDaystart.setText(StringUtil.isEmpty(noteSealReq.getStartDate()) ? DateUtil.getLastYearData() : noteSealReq.getMinApprovalDate());
            tvCompileDayend.setText(StringUtil.isEmpty(noteSealReq.getStartDate()) ? DateUtil.getData() : noteSealReq.getMaxApprovalDate());

            tvFileType.setText(noteSealReq.getFileTypeName());
            tvSealType.setText(noteSealReq.getTypeName());
            tvSealUser.setText(noteSealReq.getUseUserName());
            // Reverses the picker mapping: an empty chapterType shows the first label, "1" shows
            // the second, and any other value, such as "2", shows the third.
            tvSealWay.setText(StringUtil.isEmpty(chapterType) ? "全部" : (chapterType.equals("1") ? "线上" : "线下"));
            // With no stored project value, the label falls back to the same text as the first
            // seal-way label.
            tvSealProject.setText(!StringUtil.isEmpty(noteSealReq.getRelatedCaseBizTypeValue()) ? noteSealReq.getRelatedCaseBizTypeValue() : "全部");

        } else {
            noteSealReq = new NoteSealReq();
        }

        titBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        SaveSysLogUtils.saveUsedLog("用章登记", "用章登记高级筛选", "用章登记列表高级筛选页");
    }

    /**
     * Resets every key and label and swaps in a new empty request. The views get null text rather
     * than the DateUtil defaults, so the caller receives a request whose fields are all unset
     * rather than the one it passed in.
     */
    public void cleanData() {
        fileType = "";
        chapterType = "";
        type = "";
        useUser = "";
        relatedCaseBizType = "";

        tvApplyDaystart.setText(null);
        tvApplyDayend.setText(null);
        tvCompileDaystart.setText(null);
        tvCompileDayend.setText(null);
        tvFileType.setText(null);
        tvSealType.setText(null);
        tvSealUser.setText(null);
        tvSealWay.setText(null);
        tvSealProject.setText(null);

        noteSealReq = new NoteSealReq();
    }

    @OnClick({R.id.tv_apply_daystart, R.id.tv_apply_dayend, R.id.tv_compile_daystart, R.id.tv_compile_dayend,
            R.id.tv_file_type, R.id.tv_seal_type, R.id.tv_seal_user, R.id.tv_seal_way, R.id.tv_seal_project,
            R.id.tv_clean_info, R.id.tv_toquery})
    public void onViewClicked(View view) {
        // The click is handled only when ButtonUtils.isFastDoubleClick() returns true; otherwise
        // the whole switch is skipped.
        if (ButtonUtils.isFastDoubleClick()) {
            Intent inten = null;
            switch (view.getId()) {
                case R.id.tv_apply_daystart:
                    // A new picker is built on each tap, with the flag that tells its callback
                    // which date view to fill. The view's current text is the starting value, or
                    // DateUtil.getData() when the view is empty.
                    initTimerPicker(1);
                    mTimerPicker.show(TextUtils.isEmpty(tvApplyDaystart.getText()) ? DateUtil.getData() : tvApplyDaystart.getText().toString());
                    break;
                case R.id.tv_apply_dayend:
                    initTimerPicker(2);
                    mTimerPicker.show(TextUtils.isEmpty(tvApplyDayend.getText()) ? DateUtil.getData() : tvApplyDayend.getText().toString());
                    break;
                case R.id.tv_compile_daystart:
                    initTimerPicker(3);
                    mTimerPicker.show(TextUtils.isEmpty(tvCompileDaystart.getText()) ? DateUtil.getData() : tvCompileDaystart.getText().toString());
                    break;
                case R.id.tv_compile_dayend:
                    initTimerPicker(4);
                    mTimerPicker.show(TextUtils.isEmpty(tvCompileDayend.getText()) ? DateUtil.getData() : tvCompileDayend.getText().toString());
                    break;
                case R.id.tv_file_type:
                    // Request codes 31 to 34 used in these branches must match the branches of
                    // onActivityResult. That method reads dicKey and dicValue back for the
                    // dictionary pickers.
                    inten = new Intent(this, ChooseSysTypeActivity.class);
                    inten.putExtra("pageFrom", "all_company_filetype");
                    inten.putExtra("dicKey", fileType);
                    inten.putExtra("pageFromName", "文件类型");
                    inten.putExtra("isOnlyOne", true);
                    startActivityForResult(inten, 31);
                    break;
                case R.id.tv_seal_type:
                    inten = new Intent(this, ChooseSysTypeActivity.class);
                    inten.putExtra("pageFrom", "admin_case");
                    inten.putExtra("dicKey", type);
                    inten.putExtra("pageFromName", "用章类型");
                    inten.putExtra("type", "0098");
                    inten.putExtra("isOnlyOne", true);
                    startActivityForResult(inten, 32);
                    break;
                case R.id.tv_seal_user:
                    inten = new Intent(this, ScheduleReminderActivitys.class);
                    // Null lists mean no prior selection is sent, so the current useUser is not
                    // handed to the user picker.
                    inten.putStringArrayListExtra("selectInfo", null);
                    inten.putStringArrayListExtra("selectInfoName", null);
                    inten.putExtra("flag", "noteSeal");
                    //是否只选择一个人 不写的话可以多选
                    inten.putExtra("isOnlyOne", true);
                    startActivityForResult(inten, 33);
                    break;
                case R.id.tv_seal_way:
                    // Flag 5 builds customTagPicker rather than mTimerPicker; an empty label
                    // passes null as the starting tag.
                    initTimerPicker(5);
                    customTagPicker.show(!TextUtils.isEmpty(tvSealWay.getText()) ? tvSealWay.getText().toString() : null, "");
                    break;
                case R.id.tv_seal_project:
                    inten = new Intent(this, ChooseSysTypeActivity.class);
                    inten.putExtra("pageFrom", "admin_case");
                    inten.putExtra("dicKey", relatedCaseBizType);
                    inten.putExtra("pageFromName", "用章类别");
                    inten.putExtra("type", "0297");
                    inten.putExtra("isOnlyOne", true);
                    startActivityForResult(inten, 34);
                    break;
                case R.id.tv_clean_info:
                    // Clearing returns at once, so the caller receives the fresh empty NoteSealReq
                    // with RESULT_OK, and a reset also applies the empty filter.
                    cleanData();
                    setResult(RESULT_OK, new Intent().putExtra("noteSealReq", noteSealReq));
                    finish();
                    break;

                case R.id.tv_toquery:
                    if (noteSealReq == null) {
                        noteSealReq = new NoteSealReq();
                    }

                    // Dates and labels are taken from what the views show, with empty text stored
                    // as "". Keys come from the fields set by the pickers, so a label and its key
                    // stay paired only while every change goes through those pickers.
                    noteSealReq.setStartDate(TextUtils.isEmpty(tvApplyDaystart.getText()) ? "" : tvApplyDaystart.getText().toString());
                    noteSealReq.setEndDate(TextUtils.isEmpty(tvApplyDayend.getText()) ? "" : tvApplyDayend.getText().toString());
                    noteSealReq.setMinApprovalDate(TextUtils.isEmpty(tvCompileDaystart.getText()) ? "" : tvCompileDaystart.getText().toString());
                    noteSealReq.setMaxApprovalDate(TextUtils.isEmpty(tvCompileDayend.getText()) ? "" : tvCompileDayend.getText().toString());
                    noteSealReq.setFileType(fileType);
                    noteSealReq.setFileTypeName(TextUtils.isEmpty(tvFileType.getText()) ? "" : tvFileType.getText().toString());
                    noteSealReq.setType(type);
                    noteSealReq.setTypeName(TextUtils.isEmpty(tvSealType.getText()) ? "" : tvSealType.getText().toString());
                    noteSealReq.setUseUser(useUser);
                    noteSealReq.setUseUserName(TextUtils.isEmpty(tvSealUser.getText()) ? "" : tvSealUser.getText().toString());
                    noteSealReq.setChapterType(chapterType);
                    noteSealReq.setRelatedCaseBizType(relatedCaseBizType);
                    noteSealReq.setRelatedCaseBizTypeValue(!TextUtils.isEmpty(tvSealProject.getText()) ? tvSealProject.getText().toString() : "");

                    // The same object, filled in place, goes back under "noteSealReq" for the
                    // caller to use as its filter.
                    setResult(RESULT_OK, new Intent().putExtra("noteSealReq", noteSealReq));
                    finish();
                    break;

            }
        }
    }


    /**
     * @param flag 1 申请日期开始；2 申请日期结束；
     *             3 办结日期开始；4 办结日期结束；
     *             5 用章方式
     */
    private void initTimerPicker(int flag) {
        // Flag 5 is checked first. Flags 1 to 4 share the date picker and differ only in which
        // view the callback writes.
        if (flag == 5) {
            customTagPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int wheelIndex, int index, String tag, int timeW_id, String timeW_Name) {
                    // Index 0, the first label, clears the filter. Any other index becomes its
                    // decimal string: picking index 2 stores "2" and shows the third label, which
                    // initView later maps back the same way.
                    chapterType = index == 0 ? "" : "" + index;
                    tvSealWay.setText(tag);
                }
            }, 2, true, sealWay, null);
            customTagPicker.setTitle(null);
            customTagPicker.setCancelable(true);
            customTagPicker.setScrollLoop(false);
            customTagPicker.setCanShowAnim(true);
        } else {
            // The callback captures flag, so each picker instance writes only to the view it was
            // built for; a flag other than 1 to 4 would change nothing.
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    if (flag == 1) {
                        // The text is produced by long2Str with format argument 2, and tv_toquery
                        // later sends that same string unchanged as the request's date.
                        tvApplyDaystart.setText(DateFormatUtils.long2Str(timestamp, 2));
                    } else if (flag == 2) {
                        tvApplyDayend.setText(DateFormatUtils.long2Str(timestamp, 2));
                    } else if (flag == 3) {
                        tvCompileDaystart.setText(DateFormatUtils.long2Str(timestamp, 2));
                    } else if (flag == 4) {
                        tvCompileDayend.setText(DateFormatUtils.long2Str(timestamp, 2));
                    }
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");

            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(2);
            mTimerPicker.setScrollLoop(true);
            mTimerPicker.setCanShowAnim(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch requires RESULT_OK, so a cancelled pick leaves both the key and the label as
        // they were. In every branch, the key and the label are updated together.
        if (requestCode == 31 && resultCode == RESULT_OK) {
            fileType = data.getStringExtra("dicKey");
            tvFileType.setText(data.getStringExtra("dicValue"));
        } else if (requestCode == 32 && resultCode == RESULT_OK) {
            type = data.getStringExtra("dicKey");
            tvSealType.setText(data.getStringExtra("dicValue"));
        } else if (requestCode == 33 && resultCode == RESULT_OK) {
            // The user picker returns its choice under reminderId and reminderName instead of
            // dicKey and dicValue.
            useUser = data.getStringExtra("reminderId");
            tvSealUser.setText(data.getStringExtra("reminderName"));
        } else if (requestCode == 34 && resultCode == RESULT_OK) {
            relatedCaseBizType = data.getStringExtra("dicKey");
            tvSealProject.setText(data.getStringExtra("dicValue"));
        }
    }
}
