/*
 * Shows the entry screen for the chat-file part of the file box: two groups, message files and
 * meeting files, each reachable from a list-style entry and an image-style entry. Which of the two
 * layouts is visible comes from the static flag FileBoxListActivity.isShowImg, read when the view
 * is built and again whenever setShowType is called. Tapping any entry opens
 * FileAndBoxListActivity at its first level, with extras that tell it which group to load.
 * Building the view also writes one usage-log entry.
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

public class MessageFileBoxFragment extends Fragment implements View.OnClickListener {
    LinearLayout layout_filelist, layout_fileimglist, layout_imgmsg_file, layout_imgmeet_file, layout_msg_file, layout_meet_file;
    TextView tv_msg_file, tv_meet_file;
    Loading loading;
    View mBaseView;

    /**
     * Holds the "sharedFile" argument when the fragment has arguments, and otherwise keeps its
     * empty default.
     */
    String pageFrom = "";

    public MessageFileBoxFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment and stores the given value in its arguments under the key "param1".
     */
    public static MessageFileBoxFragment newInstance(String param1) {
        MessageFileBoxFragment fragment = new MessageFileBoxFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         mBaseView = inflater.inflate(R.layout.fragment_msgfilebox, container, false);
        initView(mBaseView);

        return mBaseView;
    }

    /**
     * The four entry views given this fragment as click listener must exist in
     * R.layout.fragment_msgfilebox; findViewById returns null for a missing id, and
     * setOnClickListener on it would throw.
     */
    private void initView(View mBaseView) {
        layout_msg_file = mBaseView.findViewById(R.id.layout_msg_file);
        tv_msg_file = mBaseView.findViewById(R.id.tv_msg_file);

        layout_meet_file = mBaseView.findViewById(R.id.layout_meet_file);
        tv_meet_file = mBaseView.findViewById(R.id.tv_meet_file);

        loading = mBaseView.findViewById(R.id.loading);

        layout_filelist = mBaseView.findViewById(R.id.layout_filelist);
        layout_fileimglist = mBaseView.findViewById(R.id.layout_fileimglist);
        layout_imgmsg_file = mBaseView.findViewById(R.id.layout_imgmsg_file);
        layout_imgmeet_file = mBaseView.findViewById(R.id.layout_imgmeet_file);

        layout_msg_file.setOnClickListener(this);
        layout_meet_file.setOnClickListener(this);
        layout_imgmsg_file.setOnClickListener(this);
        layout_imgmeet_file.setOnClickListener(this);
        // Runs only after both containers are looked up, because setShowType changes their
        // visibility directly.
        setShowType();

        SaveSysLogUtils.saveUsedLog("网盘", "网盘-聊天文件", "切换到聊天文件");
    }

    /**
     * Reads the static flag each time it runs, so calling it again after the flag changes swaps
     * the layouts without rebuilding the view. Exactly one of the two containers is visible
     * afterwards.
     */
    public void setShowType() {
        //内容展示的两种方式
        if (FileBoxListActivity.isShowImg) {
            layout_filelist.setVisibility(View.GONE);
            layout_fileimglist.setVisibility(View.VISIBLE);
        } else {
            layout_filelist.setVisibility(View.VISIBLE);
            layout_fileimglist.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                // The list entry and the image entry of a group share one case, so both layouts
                // open the same screen. An empty catalogId and curLevel 1 start that screen at the
                // top level, and msgFlag "1" here versus "2" for meetings selects the group.
                case R.id.layout_msg_file:
                case R.id.layout_imgmsg_file:
                        startActivity(new Intent(getActivity(), FileAndBoxListActivity.class).putExtra("title", getActivity().getString(R.string.tv_msg_file)).
                              putExtra("pageFlag", "msgFile").putExtra("msgFlag","1").putExtra("catalogId", "").putExtra("curLevel", 1));
                    break;

                case R.id.layout_meet_file:
                case R.id.layout_imgmeet_file:
                    startActivity(new Intent(getActivity(), FileAndBoxListActivity.class).putExtra("title", getActivity().getString(R.string.tv_meet_file)).
                         putExtra("pageFlag", "meetFile").putExtra("msgFlag","2").putExtra("catalogId", "").putExtra("curLevel", 1));
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
