/*
 * Shows a contact-type filter of four chips (all, work, court, safe) together with a search box,
 * and keeps the chosen type and the search text in fields. newInstance stores the caller's values
 * in the argument Bundle, and onCreate copies them back into fields. onCreateView inflates the
 * layout, binds the views and calls initView to paint the starting state. Clicks on the chips
 * update showType and re-highlight through setSelectUI, while the clear and close controls empty
 * the search box and reset queryKey. initView and setSelectUI need bound views, so they are valid
 * only after onCreateView.
 */
package io.dcloud.lvbao.function.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.view.Loading;

public class ChooseContactFragment extends Fragment {
    @BindView(R.id.tv_type_work)
    TextView tvTypeWork;
    @BindView(R.id.img_type_work)
    ImageView imgTypeWork;
    @BindView(R.id.layout_type_work)
    FrameLayout layoutTypeWork;
    @BindView(R.id.tv_type_court)
    TextView tvTypeCourt;
    @BindView(R.id.img_type_court)
    ImageView imgTypeCourt;
    @BindView(R.id.layout_type_court)
    FrameLayout layoutTypeCourt;
    @BindView(R.id.tv_type_safe)
    TextView tvTypeSafe;
    @BindView(R.id.img_type_safe)
    ImageView imgTypeSafe;
    @BindView(R.id.layout_type_safe)
    FrameLayout layoutTypeSafe;
    @BindView(R.id.tv_type_all)
    TextView tvTypeAll;
    @BindView(R.id.img_type_all)
    ImageView imgTypeAll;
    @BindView(R.id.layout_type_all)
    FrameLayout layoutTypeAll;
    @BindView(R.id.layout_type_select)
    LinearLayout layoutTypeSelect;
    @BindView(R.id.layout_search_view)
    LinearLayout layoutSearchView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.layout_status_select)
    LinearLayout layoutStatusSelect;
    @BindView(R.id.ry_status_select)
    RecyclerView ryStatusSelect;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.loading)
    Loading loading;
    String pageFrom = null;
    String caseId = null; //案件id
    String queryKey = null; //搜索词语
    /**
     * In initView and onViewClicked, the values 1, 3 and 4 map to the work, court and safe chips.
     */
    int showType = 0; //筛选类型，0 为全部类型
    String searchStatus = null; //搜索状态
    /**
     * Root of the inflated layout, kept from onCreateView and returned to the framework.
     */
    View mBaseView = null;

    /**
     * Values travel in a Bundle rather than through a constructor, so the framework can recreate
     * the fragment with the same values after a restore.
     */
    public static ChooseContactFragment newInstance(String pageFrom, String caseId, int showType, String searchStatus, String queryKey) {
        ChooseContactFragment fragment = new ChooseContactFragment();
        Bundle args = new Bundle();
        args.putString("pageFrom", pageFrom);
        args.putString("caseId", caseId);
        args.putInt("showType", showType);
        args.putString("searchStatus", searchStatus);
        args.putString("queryKey",queryKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the field defaults stand: null strings and showType 0. With
        // arguments, a missing showType key also reads back as 0, which falls back to the all
        // filter.
        if (getArguments() != null) {
            caseId = getArguments().getString("caseId");
            pageFrom = getArguments().getString("pageFrom");
            showType = getArguments().getInt("showType");
            searchStatus = getArguments().getString("searchStatus");
            queryKey = getArguments().getString("queryKey");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_choose_contacts, container, false);
        // Binding must come before initView, because initView and setSelectUI dereference the
        // bound fields.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    public void initView() {
        // A null queryKey leaves the search box empty.
        etSearch.setText(queryKey);
        // For example, showType 3 highlights the court chip. A value with no branch, such as 2,
        // highlights no chip and leaves all four as the layout draws them.
        if (showType == 0){
            setSelectUI(layoutTypeAll,tvTypeAll,imgTypeAll);
        }else if (showType == 1){
            setSelectUI(layoutTypeWork,tvTypeWork,imgTypeWork);
        }else if (showType == 3){
            setSelectUI(layoutTypeCourt,tvTypeCourt,imgTypeCourt);
        }else if (showType == 4){
            setSelectUI(layoutTypeSafe,tvTypeSafe,imgTypeSafe);
        }
        // Both the status container and the search container start hidden. Nothing in this class
        // makes them visible again.
        layoutStatusSelect.setVisibility(View.GONE);
        layoutSearch.setVisibility(View.GONE);
    }

    @OnClick({R.id.layout_type_work, R.id.layout_type_court, R.id.layout_type_safe, R.id.layout_type_all, R.id.img_clearinput, R.id.tv_close_search})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true. When it returns
        // false, the click is ignored and no state changes.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_type_work:
                    // showType is set before repainting, so the field and the highlighted chip
                    // stay in step.
                    showType = 1;
                    setSelectUI(layoutTypeWork,tvTypeWork,imgTypeWork);
                    break;
                case R.id.layout_type_court:
                    showType = 3;
                    setSelectUI(layoutTypeCourt,tvTypeCourt,imgTypeCourt);
                    break;
                case R.id.layout_type_safe:
                    showType = 4;
                    setSelectUI(layoutTypeSafe,tvTypeSafe,imgTypeSafe);
                    break;
                case R.id.layout_type_all:
                    showType = 0;
                    setSelectUI(layoutTypeAll,tvTypeAll,imgTypeAll);
                    break;
                case R.id.img_clearinput:
                    etSearch.setText(null);
                    // The field becomes "" rather than null. After clearing, queryKey therefore
                    // differs from its null default even though the box looks the same.
                    queryKey = "";
                    break;
                case R.id.tv_close_search:
                    etSearch.setCursorVisible(false);
                    // Hides the soft keyboard and the close control itself, then clears the text
                    // just as the clear control does.
                    UserUtils.HideKeyboard(view);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    queryKey = "";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Resets all four chips to the unselected text color, a hidden icon and the plain background,
     * then marks the passed trio as selected. Doing the reset first is what leaves the passed chip
     * as the only one highlighted. The three arguments must belong to the same chip, or the
     * highlights land on different chips. getResources needs the fragment attached to a context.
     */
    public void setSelectUI(FrameLayout topView,TextView topName,ImageView icon){
        tvTypeWork.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
        imgTypeWork.setVisibility(View.GONE);
        layoutTypeWork.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

        tvTypeCourt.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
        imgTypeCourt.setVisibility(View.GONE);
        layoutTypeCourt.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

        tvTypeSafe.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
        imgTypeSafe.setVisibility(View.GONE);
        layoutTypeSafe.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

        tvTypeAll.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
        imgTypeAll.setVisibility(View.GONE);
        layoutTypeAll.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

        topName.setTextColor(getResources().getColor(R.color.main_color));
        icon.setVisibility(View.VISIBLE);
        topView.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray_select));
    }
}
