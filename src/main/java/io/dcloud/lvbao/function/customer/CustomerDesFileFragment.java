/*
 * Shows one customer's files in a pull-to-refresh list and lets the user add, download, rename or
 * delete them. A new file comes from the gallery, camera, a document picker or a scan-to-PDF
 * screen. It flows through uploadFileByUri, then toUpLoadFile, then saveFile, which reloads the
 * list through getPortraitData. Each request parses its JSON into a response field in
 * jsonAnalysis, and its callBack then acts on that field. The loading view is shown when an upload
 * starts, and each end path of the upload and save callbacks hides it again. Rename and scan
 * results come back through onActivityResult under fixed request codes, while camera results
 * arrive through a lambda.
 */
package io.dcloud.lvbao.function.customer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.FileAndBoxReq;
import io.dcloud.lvbao.function.entity.req.PortraitReq;
import io.dcloud.lvbao.function.entity.res.CustomerFileListRes;
import io.dcloud.lvbao.function.entity.res.PortraitRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CustomerDesFileFragment extends Fragment {
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layout_customer_file)
    LinearLayout layoutCustomerFile;
    @BindView(R.id.ry_customer_file)
    RecyclerView ryCustomerFile;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;

    /**
     * Inflated layout root; ButterKnife binds the annotated views against it in onCreateView.
     */
    View mBaseView = null;

    /**
     * Filled from the fragment arguments in onCreate; it stays an empty string when no arguments
     * were set, and is sent as-is in the list and save requests.
     */
    String customerId = "";

    /**
     * Last parsed delete response, read by delFile's callBack.
     */
    BaseResult baseRes = null;
    /**
     * Last parsed upload response, read by toUpLoadFile's callBack to decide whether to register
     * the file.
     */
    UploadRes uploadRes = null;
    /**
     * Set to the row position of the last click the adapter reported.
     */
    int filePos = 0;

    /**
     * Last parsed list response, read by getPortraitData's callBack.
     */
    CustomerFileListRes customerFileListRes = null;
    CompanyFileListAdapter fileAdapter = null;
    /**
     * The same list instance is handed to the adapter in initView; getPortraitData clears and
     * refills it in place.
     */
    List<FileListBean> fileList = new ArrayList<>();

    /**
     * Last parsed save response, read by saveFile's callBack.
     */
    PortraitRes portraitRes = null;
    /**
     * Gallery selection taken from the picker result in onActivityResult.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();

    /**
     * Kept in a field so each menu listener built in deleteOrRename can cancel the dialog that
     * holds it.
     */
    ButtomMuneDialog deleteOrRenameDialog = null;

    /**
     * Directory that downloads are saved into; set in initView.
     */
    String download = "";

    /**
     * Request code for the gallery picker; the camera result does not use it and comes back
     * through a lambda instead.
     */
    int TAKE_PHOTO = 5004;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them;
     * newInstance supplies the arguments.
     */
    public CustomerDesFileFragment() {
    }

    /**
     * Stores position under "identify" and the customer id; only the customer id is read back, in
     * onCreate.
     */
    public static CustomerDesFileFragment newInstance(int position, String customerId) {
        CustomerDesFileFragment fragment = new CustomerDesFileFragment();
        Bundle args = new Bundle();
        args.putInt("identify", position);
        args.putString("customerId", customerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the constructor directly, and
        // customerId then stays "".
        if (getArguments() != null) {
            customerId = getArguments().getString("customerId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBaseView = inflater.inflate(R.layout.fragment_customer_des_file, container, false);
        // Binding has to come before initView, which uses the bound list and refresh views.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Moves download callbacks onto the loading view: what 1 hides it, and what 2 shows the
     * downloading text. It uses the looper of the thread that constructs the fragment.
     */
    public Handler handlerLoad = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loading.setText(null);
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };

    public Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Sets the save path, attaches an adapter that shares fileList, makes pull-to-refresh reload
     * the list, routes row clicks, and then loads once.
     */
    private void initView(){
        download = TUIKitConstants.getSavePath(getContext());
        ryCustomerFile.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        fileAdapter=new CompanyFileListAdapter(fileList, getContext(), "admin");
        ryCustomerFile.setAdapter(fileAdapter);
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh reruns the list request; that request's callBack ends the refresh
                // animation.
                getPortraitData();
            }
        });
        fileAdapter.setOnSelectClickListener(new CompanyFileListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int type, int position, FileListBean res) {
                // Type 1 opens the file and type 2 opens the action menu; any other type only
                // records the position.
                filePos = position;
                if (type == 1) {
                    LBFileUtil.openFile(getActivity(), "fileListAdapter", res.getFileId(), res.getFileUrl(), res.getPdfUrl(), res.getFileName(), res.getSuffix(), res.getFileSize(), res.getBusinessFileId(), 0, false);
                } else if (type == 2) {
                    deleteOrRename(res);
                }
            }

            @Override
            public void onSelectLongClickListener(int type, FileListBean res) {

            }
        });
        // The first load runs every time the view is created, including when it is recreated.
        getPortraitData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.btn_addfile})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.btn_addfile:
                    addDialogFile();
                    break;
            }
        }
    }

    /**
     * 获取文件数据
     * **/
    private void getPortraitData() {
        // Sends the current user id, the customer id, "ASC" and "name" in the list request.
        FileAndBoxReq fileAndBoxReq = new FileAndBoxReq(H5Util.getCurUserId(), customerId, "ASC", "name");
        OkHttpUtils.post("document/fileInfo/list", fileAndBoxReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaaa", "jsonStr:" +jsonStr);
                Gson gson = new Gson();
                customerFileListRes =gson.fromJson(jsonStr, CustomerFileListRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // The refresh is finished before the null check, so the pull-to-refresh spinner
                // stops even when nothing was parsed.
                layoutRefresh.finishRefresh();
                if (customerFileListRes == null) {
                    return;
                }
                // Defaults to the empty state and switches back only when the page holds a
                // non-empty list. For example, code 0 with an empty list leaves the no-data layout
                // visible and passes an empty list to the adapter.
                layoutCustomerFile.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);

                // Clearing first keeps repeated loads from duplicating rows.
                fileList.clear();
                if (customerFileListRes.getCode() == 0) {
                    if (customerFileListRes.getPage() != null &&!StringUtil.isEmpty(customerFileListRes.getPage().getList())) {
                        fileList.addAll(customerFileListRes.getPage().getList());
                        layoutCustomerFile.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.GONE);
                    }

                    fileAdapter.setData(fileList);
                } else {
                    // A non-zero code shows the server message as a toast.
                    ToastUtil.toastShortMessage(customerFileListRes.getMsg());
                }
            }
        });
    }

    /** 上传文件*/
    public void toUpLoadFile(File file) {
        // loading is null once the view bindings have been cleared.
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.setText(getContext().getString(R.string.tv_loading_upload));
        }
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" +jsonStr);
                // The upload helper's literal "fail" is handled here: a toast is shown, the
                // loading view is hidden, and uploadRes is left as it was.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                } else {
                    Gson gson = new Gson();
                    uploadRes = gson.fromJson(jsonStr, UploadRes.class);
                }
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (uploadRes == null) {
                    loading.setVisibility(View.GONE);
                } else {
                    // Only code 0 continues to saveFile, and the loading view stays visible until
                    // the save finishes; the local file name becomes the stored name.
                    if (uploadRes.code == 0) {
                        saveFile(uploadRes.fileUrl, uploadRes.fileId, file.getName());
                    } else {
                        ToastUtil.toastShortMessage(uploadRes.msg);
                        loading.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /** 保存上传文件信息*/
    private void saveFile(String path, String fileId, String fileName) {
        // userId and companyId come from the "user_info" preferences and become "" when missing;
        // userId fills both createUser and userId.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String userId = sharedPreferences.getString("userId", "");
        String companyId = sharedPreferences.getString("companyId", "");
        PortraitReq portraitReq = new PortraitReq();
        portraitReq.createUser = userId;
        portraitReq.userId = userId;
        portraitReq.customerId = customerId;
        portraitReq.fileUrl = path;
        portraitReq.fileName = fileName;
        portraitReq.fileId = fileId;
        portraitReq.companyId = companyId;
        portraitReq.sourceType = "1";

        // Registers the uploaded file URL and id against this customer so the list request returns
        // it.
        OkHttpUtils.post("document/fileInfo/save", portraitReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Gson gson = new Gson();
                portraitRes = gson.fromJson(jsonStr, PortraitRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (portraitRes == null) {
                    loading.setVisibility(View.GONE);
                    return;
                }
                // On success it hides the loading view, shows a toast and reloads the list so the
                // new file appears.
                if (portraitRes.getCode() == 0) {
                    loading.setVisibility(View.GONE);
                    ToastUtil.toastShortMessage("上传附件成功");
                    getPortraitData();

                } else {
                    ToastUtil.toastShortMessage(portraitRes.getMsg());
                    loading.setVisibility(View.GONE);
                }
            }
        });
    }

    private void delFile(String businessFileId) {
        // The business file id goes into the query string of a GET request.
        OkHttpUtils.get("document/fileInfo/delete?businessFileId=" + businessFileId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Gson gson = new Gson();
                baseRes = gson.fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // A null result shows nothing; code 0 shows a toast and reloads the list, and any
                // other code shows the server message.
                if (baseRes != null) {
                    if (baseRes.getCode() == 0) {
                        ToastUtil.toastShortMessage("删除成功!");
                        getPortraitData();

                    } else {
                        ToastUtil.toastShortMessage(baseRes.getMsg());
                    }
                }
            }
        });

    }

    /**
     * Each of the four options runs its action only from the permission callback, so nothing
     * starts until access is granted.
     */
    public void addDialogFile() {
        UpLoadFileAlertDialog upLoadFileAlertDialog = new UpLoadFileAlertDialog(getContext()).builder();
        upLoadFileAlertDialog
                .setChoosePhoto(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyPermissionUtils.getInstance(getContext()).isPerMissionReadFile(getActivity(), v, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                // The selection returns to onActivityResult under TAKE_PHOTO.
                                MatisseUtil.defaultFrom(getActivity(), TAKE_PHOTO);
                            }
                        });
                    }

                }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(getContext()).isPerMissionCamera(getActivity(), new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        // The captured file comes back through the lambda in gotoCamera, not
                        // onActivityResult.
                        gotoCamera();
                    }
                });
            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(getContext()).isPerMissionReadAndWrite(getActivity(), v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startSendFile();
                    }
                });
            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(getContext()).isPerMissionCamera(getActivity(), new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        // The scan screen returns a "pdfFile" extra, handled under request code
                        // 5002 in onActivityResult.
                        startActivityForResult(new Intent(getContext(), CreatePdfForImgActivity.class)
                                .putExtra("pageFrom", "journal"), 5002);
                    }
                });
            }
        });
        upLoadFileAlertDialog.setCancelable(true);
        upLoadFileAlertDialog.show();
    }

    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        TUICore.startActivityForResult(this, CameraActivity.class,
                bundle,
                result
                        -> {
                    // A cancelled capture or a result with no Uri uploads nothing.
                    if (result.getData() != null) {
                        Uri selectedUri = result.getData().getData();
                        if (selectedUri != null) {
                            uploadFileByUri(selectedUri);
                        }
                    }
                });
    }

    /**
     * Resolves a content Uri to a file system path through FileUtilUriToPath. A null Uri shows a
     * toast, while an empty path returns silently.
     */
    public void uploadFileByUri(Uri selectedUri) {
        if (selectedUri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String filePath = FileUtilUriToPath.getFileAbsolutePath(getActivity(), selectedUri);
        Log.i("tljselectedUris","filePath:"+filePath);
        if (StringUtil.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        toUpLoadFile(file);
    }

    public void startSendFile() {
        // Accepts any MIME type, limited to openable content; the result arrives under request
        // code 5003.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//设置类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 5003);
    }

    /**
     * Builds the per-file bottom menu; each menu handler cancels the dialog before it acts.
     */
    public void deleteOrRename(FileListBean fileBean) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getActivity());
        builder.addMenu("下载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteOrRenameDialog.cancel();
                        String downLoadUrl = "";
                        // The URL falls back from fileUrl to url to pdfUrl, and pdfUrl is used
                        // even when empty. For example, an empty fileUrl and a url of "x" give
                        // "x".
                        if (!StringUtil.isEmpty(fileBean.getFileUrl())) {
                            downLoadUrl = fileBean.getFileUrl();
                        } else if (!StringUtil.isEmpty(fileBean.getUrl())) {
                            downLoadUrl = fileBean.getUrl();
                        } else {
                            downLoadUrl = fileBean.getPdfUrl();
                        }
                        String fileName = "";
                        // The name falls back from fileName to name.
                        if (!StringUtil.isEmpty(fileBean.getFileName())) {
                            fileName = fileBean.getFileName();
                        } else {
                            fileName = fileBean.getName();
                        }
                        // Saves into the download directory; progress messages show the loading
                        // text and success hides it.
                        LBFileUtil.downFile(getActivity(), downLoadUrl, fileName, download, true, new LBFileUtil.FileDownInterface() {
                            @Override
                            public void downSuccess(File file, Call call, Response response) {
                                handlerLoad.sendEmptyMessage(1);
                            }

                            @Override
                            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                                handlerLoad.sendEmptyMessage(2);
                            }
                        });
                    }
                }).addMenu("重命名", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteOrRenameDialog.cancel();
                        // A RESULT_OK from the rename screen under 5001 reloads the list in
                        // onActivityResult.
                        startActivityForResult(new Intent(getActivity(), AddFileBoxActivity.class)
                                .putExtra("pageFrom", "rsetname_file")
                                .putExtra("fileId", fileBean.getFileId())
                                .putExtra("fileName", fileBean.getFileName()), 5001);
                    }
                })
                .addMenu("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteOrRenameDialog.cancel();
                        // Deletion goes through a confirmation dialog rather than calling delFile
                        // directly.
                        deleteFileDialog(fileBean.getBusinessFileId());
                    }
                });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
            }
        });
        // Stored in the field before show(), so the listeners, which run later, can reach it.
        deleteOrRenameDialog = builder.create();
        deleteOrRenameDialog.show();
    }

    /** 删除文件*/
    public void deleteFileDialog(String businessFileId) {
        TUIKitDialog tuiKitDialog = new TUIKitDialog(getActivity());
        tuiKitDialog
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the positive button sends the delete request; the negative button's
                        // listener does nothing extra.
                        delFile(businessFileId);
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
     * Each branch acts only on RESULT_OK: 5003 uploads the picked Uri, TAKE_PHOTO uploads from the
     * gallery selection, 5002 uploads the scanned PDF, and 5001 reloads after a rename.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5003 && resultCode == getActivity().RESULT_OK) {
            uploadFileByUri(data.getData());
        }  else if (requestCode == TAKE_PHOTO && resultCode == getActivity().RESULT_OK) {
            // selectedUris is replaced only when the result carries the "extra_result_selection"
            // list.
            if (data.<Uri>getParcelableArrayListExtra("extra_result_selection") != null) {
                selectedUris.clear();
                selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
            }
            Log.i("tljselectedUris",selectedUris == null ? "selectedUris:is null" :"selectedUris:not null");
            if (selectedUris != null && selectedUris.size() > 0) {
                // Only the first selected item is uploaded, even when several were chosen.
                uploadFileByUri(selectedUris.get(0));
            }
        } else if (requestCode == 5002 && resultCode == getActivity().RESULT_OK) {
            if (data.getSerializableExtra("pdfFile") != null) {
                // The "pdfFile" extra is a serializable File and is cast back before upload.
                toUpLoadFile((File) data.getSerializableExtra("pdfFile"));
            }
        } else if (requestCode == 5001 && resultCode == getActivity().RESULT_OK) {
            // Reloads after a rename so the list shows the new name.
            getPortraitData();
        }
    }
}
