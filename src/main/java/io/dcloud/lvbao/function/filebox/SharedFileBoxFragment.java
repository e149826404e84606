/*
 * Shows the file box's sharing entry screen, with two entries, "shared by others" and "shared by
 * me", each present in a list-style and an image-style layout. onCreateView inflates the layout.
 * initView then looks up the views, routes the four clickable areas to this fragment's onClick,
 * picks the visible layout from the static FileBoxListActivity.isShowImg flag, and writes a usage
 * log entry. Either variant of an entry opens FileAndBoxListActivity at level 1 with an empty
 * catalog id, and pageFlag "sharedOther" or "sharedMe" tells the two apart.
 */
package io.dcloud.lvbao.function.filebox;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.view.Loading;

/**
 * 文件共享
 */
public class SharedFileBoxFragment extends Fragment implements View.OnClickListener {
    View mBaseView;
    /**
     * Overwritten in onCreate from the argument key "sharedFile" whenever arguments exist.
     * Bundle.getString returns null for a missing key, so this can become null.
     */
    String pageFrom = "";
    LinearLayout layout_shared_other, layout_shared_me;
    TextView tv_shared_other, tv_shared_me;
    Loading loading;

    /**
     * Alternative containers: setShowType keeps exactly one of the two visible.
     */
    LinearLayout layout_filelist, layout_fileimglist;
    /**
     * Image-style counterparts of layout_shared_other and layout_shared_me. They share the same
     * click branches.
     */
    LinearLayout layout_sharedimg_other, layout_sharedimg_me;


    /**
     * Stores param1 in the argument bundle under key "param1", which the framework keeps when it
     * re-creates the fragment.
     */
    public static SharedFileBoxFragment newInstance(String param1) {
        SharedFileBoxFragment fragment = new SharedFileBoxFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageFrom = getArguments().getString("sharedFile");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_sharedfilebox, container, false);
        initView(mBaseView);
        return mBaseView;
    }

    /**
     * Fills every view field from the inflated root. setShowType and onClick rely on these being
     * set, so this runs from onCreateView before the view is returned.
     */
    private void initView(View mBaseView) {
        layout_shared_other = mBaseView.findViewById(R.id.layout_shared_other);
        tv_shared_other = mBaseView.findViewById(R.id.tv_shared_other);

        layout_shared_me = mBaseView.findViewById(R.id.layout_shared_me);
        tv_shared_me = mBaseView.findViewById(R.id.tv_shared_me);

        loading = mBaseView.findViewById(R.id.loading);

        layout_filelist = mBaseView.findViewById(R.id.layout_filelist);
        layout_fileimglist = mBaseView.findViewById(R.id.layout_fileimglist);

        layout_sharedimg_other = mBaseView.findViewById(R.id.layout_sharedimg_other);
        layout_sharedimg_me = mBaseView.findViewById(R.id.layout_sharedimg_me);

        layout_shared_other.setOnClickListener(this);
        layout_shared_me.setOnClickListener(this);
        layout_sharedimg_other.setOnClickListener(this);
        layout_sharedimg_me.setOnClickListener(this);

        //根据FileBoxListActivity.isShowImg判断显示列表样式
        setShowType();
        // Runs each time the fragment's view is created, so one log entry is written per view
        // creation.
        SaveSysLogUtils.saveUsedLog("网盘", "网盘-我的分享", "切换到我的分享");
    }

    //根据FileBoxListActivity.isShowImg判断显示列表样式
    public void setShowType() {
        // Example: isShowImg false shows layout_filelist and hides layout_fileimglist; true does
        // the reverse.
        if (!FileBoxListActivity.isShowImg) {
            layout_filelist.setVisibility(View.VISIBLE);
            layout_fileimglist.setVisibility(View.GONE);
        } else {
            layout_filelist.setVisibility(View.GONE);
            layout_fileimglist.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        // The click is handled only when isFastDoubleClick returns true; otherwise it is ignored.
        if (ButtonUtils.isFastDoubleClick()) {//双击处理
            switch (v.getId()) {
                //他人分享
                case R.id.layout_shared_other:
                // Both styles fall into one branch, so the list and image layouts open the same
                // screen.
                case R.id.layout_sharedimg_other:
                    // curLevel 1 with an empty catalogId starts the listing at its top level.
                    startActivity(new Intent(getActivity(), FileAndBoxListActivity.class)
                            .putExtra("title", getActivity().getString(R.string.tv_shared_other))
                            .putExtra("pageFlag", "sharedOther")
                            .putExtra("catalogId", "")
                            .putExtra("curLevel", 1));
                    break;
                //我的分享
                case R.id.layout_shared_me:
                case R.id.layout_sharedimg_me:
                    startActivity(new Intent(getActivity(), FileAndBoxListActivity.class)
                            .putExtra("title", getActivity().getString(R.string.tv_shared_me))
                            .putExtra("pageFlag", "sharedMe")
                            .putExtra("catalogId", "")
                            .putExtra("curLevel", 1));
                    break;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }
}
