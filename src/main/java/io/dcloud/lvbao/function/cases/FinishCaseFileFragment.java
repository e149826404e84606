/*
 * Shows the closing material for one case, loaded by posting the case id to the server each time
 * the view is created. newInstance packs four strings into the arguments, onCreate reads them
 * back, and onCreateView binds the views and calls initView. initView sets up the list adapter
 * over the shared newFinishFileList and starts the request. The response is parsed into
 * finishCaseFileRes and then applied in callBack: an archived file with a URL is shown as one
 * clickable row, otherwise the returned list fills the RecyclerView. Clicking the row opens
 * archiveFile, which only callBack sets.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.FinishCaseFileAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.req.SpprovalFlowReq;
import io.dcloud.lvbao.function.law.entity.res.FinishCaseFileListRes;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

/***
 * 结案材料
 */
public class FinishCaseFileFragment extends Fragment {

    /**
     * Bound in onCreateView and set back to null by unbind in onDestroyView, so they are usable
     * only while the view exists.
     */
    @BindView(R.id.img_file)
    ImageView imgFile;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.ry_finish_casefile)
    RecyclerView ryFinishCaseFile;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Last parsed server response, written by jsonAnalysis and read by callBack; it is kept
     * between requests.
     */
    FinishCaseFileListRes finishCaseFileRes = null;
    /**
     * Backing list handed to the adapter in initView; it is cleared at the start of each request
     * so a reload does not append duplicates.
     */
    List<FileListBean> newFinishFileList = new ArrayList<>();
    FinishCaseFileAdapter finishCaseFileAdapter = null;

    /**
     * Stores the arguments in a Bundle so they survive re-creation of the fragment; onCreate reads
     * them back by the same four keys.
     */
    public static FinishCaseFileFragment newInstance(String pageFrom, String caseId, String caseType, String caseClass) {
        FinishCaseFileFragment fragment = new FinishCaseFileFragment();
        Bundle args = new Bundle();
        args.putString("pageFrom", pageFrom);
        args.putString("caseId", caseId);
        args.putString("caseType", caseType);
        args.putString("caseClass", caseClass);
        fragment.setArguments(args);
        return fragment;
    }

    String pageFrom;
    String caseId;
    String caseType;
    String caseClass;
    View mBaseView;
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the four fields stay null, and the request is then posted with a null
        // case id.
        if (this.getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            caseId = getArguments().getString("caseId");
            caseType = getArguments().getString("caseType");
            caseClass = getArguments().getString("caseClass");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_finish_case_file, container, false);
        // Binding must come before initView, which uses ryFinishCaseFile and loading.
        unbinder = ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        ryFinishCaseFile.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds the same list instance that callBack later fills.
        finishCaseFileAdapter = new FinishCaseFileAdapter(newFinishFileList, getContext(), true, false, false);
        ryFinishCaseFile.setAdapter(finishCaseFileAdapter);
        // The request starts every time the view is created, so coming back from the back stack
        // reloads the data.
        getFinishCaseFileList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // The adapter and mBaseView would hold the old views as well.
            ryFinishCaseFile.setAdapter(null);
            mBaseView = null;
            // unbind sets the bound view fields to null; the request callbacks test loading for
            // null to detect that the view is gone. Clearing unbinder makes a repeated call skip
            // this block.
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Set only when a response carries an archived file with a non-empty URL; until then a click
     * on the row does nothing.
     */
    FileListBean archiveFile = null;

    @OnClick({R.id.layout_file})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.layout_file:
                if (archiveFile != null && !StringUtil.isEmpty(archiveFile.getFileUrl())) {
                    // The title falls back to the label when the file name is empty.
                    LBFileUtil.openFile(getContext(), "finishCaseFile", archiveFile.getFileId(), archiveFile.getFileUrl(), archiveFile.getPdfUrl(),
                            StringUtil.isEmpty(archiveFile.getFileName()) ? archiveFile.getLabel() : archiveFile.getFileName(), archiveFile.getSuffix(),
                            archiveFile.getFileSize(),archiveFile.getBusinessFileId(),0,archiveFile.isCollectFlag());
                }
                break;
            default:
                break;
        }
    }

    /***
     * 获取归档案件信息
     */
    public void getFinishCaseFileList() {
        loading.setVisibility(View.VISIBLE);
        newFinishFileList.clear();
        // Posts the case id; the response is parsed in jsonAnalysis and applied to the views in
        // callBack.
        OkHttpUtils.post("system/caseClosureSet/listByCaseId", new SpprovalFlowReq(caseId, null, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(@NonNull String jsonStr) {
                LogUtil.longLog("tljlistByCaseId", "jsonStr:" + jsonStr);
                // Only stores the result; no view is touched here.
                finishCaseFileRes = new Gson().fromJson(jsonStr, FinishCaseFileListRes.class);
            }

            @Override
            public void httpError(@NonNull String exception) {
                // A null view field means onDestroyView has already unbound the views, so there is
                // nothing left to update.
                if (loading == null) {
                    return;
                }
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (loading == null) {
                    return;
                }
                loading.setVisibility(View.GONE);
                // With nothing parsed there is nothing to show, and the spinner is already hidden.
                if (finishCaseFileRes == null) {
                    return;
                }
                // Code 0 is success; any other code shows the server message as a toast.
                if (finishCaseFileRes.getCode() == 0) {
                    // An archived file with a URL takes precedence over the list: the single row
                    // is shown and the list hidden. If neither is present, visibility stays as the
                    // layout set it.
                    if (finishCaseFileRes.getArchiveFile() != null && !StringUtil.isEmpty(finishCaseFileRes.getArchiveFile().getFileUrl())) {
                        layoutFile.setVisibility(View.VISIBLE);
                        ryFinishCaseFile.setVisibility(View.GONE);
                        archiveFile = finishCaseFileRes.getArchiveFile();
                        tvName.setText(archiveFile.getFileName());
                        // The icon comes from the first suffix check that matches, in this order;
                        // an unmatched suffix gets the generic file icon, and an empty suffix
                        // leaves the image as the layout set it.
                        if (!StringUtil.isEmpty(archiveFile.getSuffix())) {
                            if (FileUtil.isImage(archiveFile.getSuffix())) {
                                imgFile.setImageResource(R.drawable.img_file_image);
                            } else if (FileUtil.isMusic(archiveFile.getSuffix())) {
                                imgFile.setImageResource(R.drawable.img_file_music);
                            } else if (FileUtil.isVideo(archiveFile.getSuffix())) {
                                imgFile.setImageResource(R.drawable.img_file_video);
                            } else if (FileUtil.isPPT(archiveFile.getSuffix())) {
                                imgFile.setImageResource(R.drawable.img_file_ppt);
                            } else if (FileUtil.isExcel(archiveFile.getSuffix())) {
                                imgFile.setImageResource(R.drawable.img_file_excel);
                            } else if (FileUtil.isWord(archiveFile.getSuffix())) {
                                imgFile.setImageResource(R.drawable.img_file_word);
                            } else if (FileUtil.isPDF(archiveFile.getSuffix())) {
                                imgFile.setImageResource(R.drawable.img_file_pdf);
                            } else if (FileUtil.isTxt(archiveFile.getSuffix())) {
                                imgFile.setImageResource(R.drawable.img_file_txt);
                            } else {
                                imgFile.setImageResource(R.drawable.img_filetext);
                            }
                        }
                    } else if (!StringUtil.isEmpty(finishCaseFileRes.getList())) {
                        layoutFile.setVisibility(View.GONE);
                        ryFinishCaseFile.setVisibility(View.VISIBLE);
                        // The list was cleared when this request started, so after this it holds
                        // this response's items.
                        newFinishFileList.addAll(finishCaseFileRes.getList());
                        finishCaseFileAdapter.setData(newFinishFileList);
                    }
                } else {
                    ToastUtil.toastLongMessage(finishCaseFileRes.getMsg());
                }
            }
        });
    }

}
