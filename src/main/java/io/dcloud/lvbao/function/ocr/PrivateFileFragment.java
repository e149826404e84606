/*
 * Shows the user's personal folders in a list and saves a batch of files, passed in as arguments,
 * into the folder the user taps. newInstance packs a string and the file list into the arguments,
 * and onCreate reads them back into value1 and fileList. onCreateView inflates the layout and
 * calls initView, which wires the adapter callbacks and loads the folders through getPrivateFile.
 * Tapping a folder stamps its catalog id onto every file and calls saveFile. On success, saveFile
 * closes the host activity and broadcasts "OCRFILEUPLOADCOLSE". Creating a folder, whether from a
 * list row or from the empty-state button, opens AddFileBoxActivity with request code 1004, and a
 * confirmed result reloads the folders.
 */
package io.dcloud.lvbao.function.ocr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.req.AddFileReq;
import io.dcloud.lvbao.function.adapter.file.FileBoxListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileBoxBean;
import io.dcloud.lvbao.function.entity.res.PrivateFileBoxRes;
import io.dcloud.lvbao.function.entity.res.UploadJournalFileRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrivateFileFragment extends Fragment implements View.OnClickListener {

    String value1;
    /**
     * Files to be saved; replaced in onCreate by the list passed to newInstance, and rewritten in
     * place by the folder-select callback before each save.
     */
    List<AddFileReq> fileList = new ArrayList<>();
    Loading loading;
    TextView tv_no_data;
    PrivateFileBoxRes privateFileBoxRes = null;
    View mBaseView = null;
    RecyclerView lv_filebox;
    FileBoxListAdapter privateAdapter;
    /**
     * Folders shown by the adapter; getPrivateFile may swap this reference for the server's list,
     * so the select callback always reads the current field, not the list first handed to the
     * adapter.
     */
    List<FileBoxBean> listData = new ArrayList<>();
    LinearLayout layout_addlawyer;
    UploadJournalFileRes uploadJournalFileRes = null;//保存文件

    public static PrivateFileFragment newInstance(String param1, List<AddFileReq> param2) {
        PrivateFileFragment fragment = new PrivateFileFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        // The cast needs param2 to be a Serializable List implementation such as ArrayList, or it
        // throws ClassCastException.
        args.putSerializable("param2", (Serializable) param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            value1 = getArguments().getString("param1");
            // Is null when the arguments hold no "param2" entry, which is why the select callback
            // null-checks fileList.
            fileList = (List<AddFileReq>) getArguments().getSerializable("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_privatefilebox, container, false);
        initView(mBaseView);
        return mBaseView;
    }

    private void initView(View mBaseView) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_filebox = mBaseView.findViewById(R.id.lv_filebox);
        lv_filebox.setLayoutManager(manager);//添加LayoutManager
        loading = (Loading) mBaseView.findViewById(R.id.loading);
        tv_no_data = (TextView) mBaseView.findViewById(R.id.tv_no_data);
        layout_addlawyer = (LinearLayout) mBaseView.findViewById(R.id.layout_addlawyer);
        privateAdapter = new FileBoxListAdapter(listData, getActivity(), "privateOCR");
        lv_filebox.setAdapter(privateAdapter);
        privateAdapter.setOnSelectClickListener(new FileBoxListAdapter.OnSelectClickListener() {
            @Override
            public void onAddFileBoxClickListener(int postion) {//新建文件夹
                // Request code 1004 must match the check in onActivityResult, or a newly created
                // folder will not trigger a reload.
                startActivityForResult(new Intent(getContext(), AddFileBoxActivity.class)
                        .putExtra("pageFrom", "newFileBox")
                        .putExtra("pageTab", "mineFile")
                        .putExtra("catalogId", ""), 1004);
            }

            @Override
            public void onSelectClickListener(int position) {//选择文件夹保存
                // Every file gets the same source type, web flag and the tapped folder's catalog
                // id; with a null or empty list the save request is still sent.
                if (fileList != null && fileList.size() > 0) {
                    for (int i = 0; i < fileList.size(); i++) {
                        fileList.get(i).setSourceType("3");
                        fileList.get(i).setWebFlag("2");
                        fileList.get(i).setWebCatalogId(listData.get(position).getCatalogId());
                    }
                }
                saveFile();
            }

            @Override
            public void onSelectLongClickListener(int postion, String catalogId, String catalogName) {

            }
        });
        getPrivateFile();
        layout_addlawyer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_addlawyer://文件夹为空时（新建文件夹）
                startActivityForResult(new Intent(getContext(), AddFileBoxActivity.class)
                        .putExtra("pageFrom", "newFileBox")
                        .putExtra("pageTab", "mineFile")
                        .putExtra("catalogId", ""), 1004);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add-folder screen leaves the list as it is.
        if (requestCode == 1004 & resultCode == Activity.RESULT_OK) {
            getPrivateFile();
        }
    }

    /**
     * 保存文件
     */
    public void saveFile() {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));
        // callBack reads the response that jsonAnalysis stored in uploadJournalFileRes; a null
        // field means nothing was parsed, and the handler only hides the loader.
        OkHttpUtils.post("document/fileInfo/saveList", fileList, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsavefile", "jsonStr:" + jsonStr);
                uploadJournalFileRes = new Gson().fromJson(jsonStr, UploadJournalFileRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (uploadJournalFileRes == null) {
                    return;
                }
                if (uploadJournalFileRes.code == 0) {
                    ToastUtil.toastShortMessage("保存成功");
                    if (getActivity() != null) {
                        // finish() only asks for the activity to close, so getActivity() still
                        // returns it for the broadcast that tells other open screens to close.
                        getActivity().finish();
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("OCRFILEUPLOADCOLSE"));//发送广播关闭相关界面
                    }
                } else {
                    ToastUtil.toastShortMessage(uploadJournalFileRes.msg);
                }
            }
        });
    }

    /**
     * 获取个人文件夹
     */
    public void getPrivateFile() {
        // The list is hidden while loading; callBack makes it visible again and then hides it if
        // no folders came back.
        lv_filebox.setVisibility(View.GONE);
        loading.setVisible();
        OkHttpUtils.get("document/fileCatalog/docList?userId=" + H5Util.getCurUserId() + "&companyId="
                + H5Util.getCompanyId() + "&countFlag=true", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljpwd", jsonStr);
                privateFileBoxRes = new Gson().fromJson(jsonStr, PrivateFileBoxRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                lv_filebox.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.GONE);
                if (privateFileBoxRes == null) {
                    return;
                }
                // Clearing first means an empty result shows no stale rows. A non-zero code leaves
                // the list cleared but only shows the message.
                listData.clear();
                if (privateFileBoxRes.getCode() == 0) {
                    if (privateFileBoxRes.getList() != null && privateFileBoxRes.getList().size() > 0) {
                        // With folders present, the field now points to the server's list, and the
                        // add-folder button is hidden.
                        listData = privateFileBoxRes.getList();
                        layout_addlawyer.setVisibility(View.GONE);
                        privateAdapter.setData(listData, "privateOCR");
                    } else {
                        // With no folders, the list is hidden and the add-folder button and the
                        // no-data text are shown instead.
                        lv_filebox.setVisibility(View.GONE);
                        layout_addlawyer.setVisibility(View.VISIBLE);
                        tv_no_data.setVisibility(View.VISIBLE);
                        privateAdapter.setData(listData, "privateOCR");
                    }
                } else {
                    ToastUtil.toastShortMessage(privateFileBoxRes.getMsg());
                }
            }
        });
    }
}
