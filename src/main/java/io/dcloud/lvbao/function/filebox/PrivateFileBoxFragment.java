/*
 * Lists the current user's private folders in a pull-to-refresh RecyclerView, and on a long press
 * opens an action panel to share or delete the pressed folder. The long press stores that folder's
 * id in the shared catalogId field, and the share and delete actions read it later. Each request
 * goes through OkHttpUtils: jsonAnalysis parses the reply into a field, callBack reads that field,
 * and httpError only hides the loader. Sharing first asks whether a link already exists and
 * creates one only when it does not; a successful delete reloads the list. The list reloads on
 * every onResume and on every pull-to-refresh.
 */
package io.dcloud.lvbao.function.filebox;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.file.FileBoxListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileBoxBean;
import io.dcloud.lvbao.function.entity.req.FileLinkReq;
import io.dcloud.lvbao.function.entity.res.FileLinkRes;
import io.dcloud.lvbao.function.entity.res.PrivateFileBoxRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.WeChatShareUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

public class PrivateFileBoxFragment extends Fragment implements View.OnClickListener {
    /**
     * Each reply field holds the last parsed reply of one request type. It is written in that
     * request's jsonAnalysis and read in its callBack.
     */
    PrivateFileBoxRes privateFileBoxRes = null;
    LinearLayout layout_no_data, lv_popwindow_file, layout_fileshare;
    RecyclerView lv_filebox;
    SmartRefreshLayout layout_refresh;
    Loading loading;
    View mBaseView = null;
    /**
     * The list shown by the adapter. It starts as this empty list and is replaced by the reply's
     * list after a successful non-empty load.
     */
    List<FileBoxBean> listData = new ArrayList<>();
    TextView tv_filename, tv_filedelete, tv_cancel;
    FileBoxListAdapter privateAdapter;
    BaseResult baseResult = null;
    /**
     * Set by the long-press handler and used as the folder id for sharing and deleting. It stays
     * null until the first long press.
     */
    String catalogId = null;
    FileLinkRes fileLinkRes = null, oneLinkRes = null;
    String value1;
    String value2;

    public PrivateFileBoxFragment() {
        // Required empty public constructor
    }

    public static PrivateFileBoxFragment newInstance(String param1, String param2) {
        PrivateFileBoxFragment fragment = new PrivateFileBoxFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            value1 = getArguments().getString("param1");
            value2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBaseView = inflater.inflate(R.layout.fragment_filebox, container, false);
        initView(mBaseView);
        return mBaseView;
    }

    private void initView(View mBaseView) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_filebox = mBaseView.findViewById(R.id.lv_filebox);
        lv_filebox.setLayoutManager(manager);

        loading = mBaseView.findViewById(R.id.loading);
        layout_no_data = mBaseView.findViewById(R.id.layout_no_data);
        layout_refresh = mBaseView.findViewById(R.id.layout_refresh);

        lv_popwindow_file = mBaseView.findViewById(R.id.lv_popwindow_file);
        layout_fileshare = mBaseView.findViewById(R.id.layout_fileshare);
        tv_filename = mBaseView.findViewById(R.id.tv_filename);
        tv_filedelete = mBaseView.findViewById(R.id.tv_filedelete);
        tv_cancel = mBaseView.findViewById(R.id.tv_cancel);
        // The share action is always offered in this fragment.
        layout_fileshare.setVisibility(View.VISIBLE);

        // A pull-to-refresh reuses the same load as onResume. The spinner stops through
        // finishRefresh in that load's callBack, including when the reply is null.
        layout_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPrivateFile();
            }
        });

        // The adapter receives the mode tag "private" here and again on every setData call.
        privateAdapter = new FileBoxListAdapter(listData, getActivity(), "private");
        lv_filebox.setAdapter(privateAdapter);
        privateAdapter.setOnSelectClickListener(new FileBoxListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position) {

            }

            // Only a long press has an effect: it remembers the folder id and shows the folder's
            // name in the action panel. Plain taps and the add-file callback do nothing in this
            // fragment.
            @Override
            public void onSelectLongClickListener(int position, String catalog, String name) {
                catalogId = catalog;
                tv_filename.setText(name);
                lv_popwindow_file.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAddFileBoxClickListener(int position) {

            }
        });

        layout_fileshare.setOnClickListener(this);
        tv_filedelete.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    /**
     * Reloading on every resume picks up any change made while another screen was in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPrivateFile();
    }

    @Override
    public void onClick(View view) {
        // Each action hides the panel first. catalogId stays set, so share and delete act on the
        // folder that was last long-pressed.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_fileshare:
                    lv_popwindow_file.setVisibility(View.GONE);
                    isHaveLink(catalogId);
                    break;

                case R.id.tv_filedelete:
                    lv_popwindow_file.setVisibility(View.GONE);
                    showDeleteDialog();
                    break;

                case R.id.tv_cancel:
                    lv_popwindow_file.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Asks the share/one endpoint for an existing link to businessId, showing the loader while it
     * waits. In callBack, code 0 with a link shares it at once, code 0 without a link moves on to
     * toCreateLink, and any other code shows the server's message.
     */
    public void isHaveLink(String businessId) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("生成分享..");
        OkHttpUtils.post("document/external/share/one", new FileLinkReq(businessId, "1", "2"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljshareLink", "json:" + json);
                oneLinkRes = new Gson().fromJson(json, FileLinkRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText("");
                // No parsed reply means there is nothing to act on, so the flow stops with the
                // loader already hidden.
                if (oneLinkRes == null) {
                    return;
                }
                if (oneLinkRes.getCode() == 0) {
                    // Gson leaves out null fields by default. For example, a reply with code 0
                    // whose info has no link serializes without the text "link", so this check
                    // fails and a new link is created.
                    String judgeTxt = new Gson().toJson(oneLinkRes);
                    if (judgeTxt.contains("link")) {
                        // The shared text is the current user's nickname and a note asking the
                        // reader to copy the link into a browser, followed by the link itself.
                        WeChatShareUtil.getInstance(getContext()).shareText(H5Util.getCurUserNick() + "分享给你一个文件，请复制链接到浏览器查看：\n" + oneLinkRes.getInfo().getLink(), 0);

                    } else {
                        toCreateLink(businessId);
                    }
                } else {
                    ToastUtil.toastLongMessage(oneLinkRes.getMsg());
                }
            }
        });
    }

    /**
     * Creates a share link for businessId on the share/link endpoint, sending the current company
     * and user ids. The loader shown by isHaveLink stays visible until this callBack hides it.
     */
    public void toCreateLink(String businessId) {
        OkHttpUtils.post("document/external/share/link", new FileLinkReq(businessId, "1", "1", false, H5Util.getCompanyId(), "2", H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljshareLink", "json:" + json);
                fileLinkRes = new Gson().fromJson(json, FileLinkRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText("");
                if (fileLinkRes == null) {
                    return;
                }
                // On success it shares the new link in the same message format as an existing
                // link. Otherwise it shows the server's message.
                if (fileLinkRes.getCode() == 0) {
                    WeChatShareUtil.getInstance(getContext()).shareText(H5Util.getCurUserNick() + "分享给你一个文件，请复制链接到浏览器查看：\n" + fileLinkRes.getInfo().getLink(), 0);
                } else {
                    ToastUtil.toastLongMessage(fileLinkRes.getMsg());
                }
            }
        });
    }

    /**
     * The title warns that the folder and every file inside it will be deleted. Confirm calls
     * deleteFileBox behind the same click guard, and the cancel handler takes no action of its
     * own.
     */
    public void showDeleteDialog() {
        new TUIKitDialog(getActivity())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("此操作将删除该文件夹以及文件夹下所有文件, 是否继续?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            deleteFileBox();
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    /**
     * Deletes the folder in catalogId through a GET with the id in the query string. No loader is
     * shown for this request.
     */
    public void deleteFileBox() {
        OkHttpUtils.get("document/fileCatalog/delete?catalogId=" + catalogId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                baseResult = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (baseResult == null) {
                    return;
                }
                // On success the list is reloaded so the deleted folder disappears.
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("删除成功！");
                    getPrivateFile();
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Loads the private folder list for the current user and company, with countFlag=true.
     * callBack hides the loader and the empty view, then ends the refresh spinner after 200 ms.
     */
    public void getPrivateFile() {
        loading.setVisible();

        OkHttpUtils.get("document/fileCatalog/docList?userId=" + H5Util.getCurUserId() + "&companyId=" + H5Util.getCompanyId() + "&countFlag=true", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljpwd", json);
                privateFileBoxRes = new Gson().fromJson(json, PrivateFileBoxRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                layout_no_data.setVisibility(View.GONE);
                layout_refresh.finishRefresh(200);
                if (privateFileBoxRes == null) {
                    return;
                }
                // Clearing here means the empty-list branch hands the adapter an empty list.
                listData.clear();
                if (privateFileBoxRes.getCode() == 0) {
                    if (privateFileBoxRes.getList() != null && privateFileBoxRes.getList().size() > 0) {
                        // From here on, listData is the reply's own list object, so the next
                        // load's clear() empties that object.
                        listData = privateFileBoxRes.getList();
                        privateAdapter.setData(listData, "private");
                        privateAdapter.notifyDataSetChanged();
                    } else {
                        // A successful reply with a null or empty list shows the no-data view
                        // instead of rows.
                        layout_no_data.setVisibility(View.VISIBLE);
                        privateAdapter.setData(listData, "private");
                    }

                } else {
                    // A non-zero code only shows the server's message in a short toast.
                    ToastUtil.toastShortMessage(privateFileBoxRes.getMsg());
                }
            }
        });
    }
}
