/*
 * Screen that handles both creating folders and renaming folders or files, depending on the
 * pageFrom intent extra. initView reads the extras, sets the titles and pre-fills the name field
 * for the chosen mode. The right title button checks the text and then dispatches to one request
 * method. Each request method shows the loading view and posts through OkHttpUtils; jsonAnalysis
 * parses the reply into the shared updateRes field, and callBack hides the loading view. On code 0
 * callBack sets RESULT_OK and finishes. Creating a public folder instead hands off to
 * SetFileBoxPermissActivity, and a CREATE_PUBLIC_FILEBOX broadcast closes this screen.
 */
package io.dcloud.lvbao.function.filebox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.req.AddFileBoxReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.InputFilterUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.Locale;

/**
 * 文件夹-新建文件夹
 **/
public class AddFileBoxActivity extends BaseActivity {
    TitleBarLayout title_bar;
    EditText et_add_filebox;
    ImageView img_clear;
    Loading loading;
    /**
     * Mode selector read from the intent; every branch in initView and in the save handler
     * compares against it.
     */
    String pageFrom = "";
    String catalogId = "";
    String catalogName = "";
    String fileId = "";
    String fileName = "";
    /**
     * Extension including its dot, lower-cased; it is appended back to the edited base name on
     * file rename.
     */
    String suffix = "";
    /**
     * Name shown when the screen opened; saving is refused while the text still equals it. In
     * create modes it stays empty, and blank input is rejected separately.
     */
    String oldName = "";
    /**
     * Chooses the case-folder endpoint when it is "caseFile", and picks the type code sent by
     * addFileBox.
     */
    String pageTab = "";
    /**
     * Shared by every request below: written in jsonAnalysis and read in the matching callBack.
     */
    BaseResult updateRes;
    String caseId = "";

    MyBroadcast myBroadcast = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_filebox;
    }

    @Override
    protected void initView() {
        title_bar = findViewById(R.id.title_bar);
        et_add_filebox = findViewById(R.id.et_add_filebox);
        img_clear = findViewById(R.id.img_clear);
        loading = findViewById(R.id.loading);

        // Lets a broadcast with action CREATE_PUBLIC_FILEBOX close this screen; it is registered
        // here, before any request is made.
        myBroadcast = new MyBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CREATE_PUBLIC_FILEBOX");
        registerReceiver(myBroadcast, intentFilter);

        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");
        // Plain create; catalogId and pageTab are kept for the create request.
        if (pageFrom.equals("newFileBox")) {
            title_bar.setTitle("新建文件夹", ITitleBarLayout.POSITION.MIDDLE);
            title_bar.setTitle("创建", ITitleBarLayout.POSITION.RIGHT);
            catalogId = getIntent().getStringExtra("catalogId");
            pageTab = getIntent().getStringExtra("pageTab");
        } else if (pageFrom.equals("newFileBox＿public")) {
            title_bar.setTitle("新建文件夹", ITitleBarLayout.POSITION.MIDDLE);
            title_bar.setTitle("下一步", ITitleBarLayout.POSITION.RIGHT);
            catalogId = getIntent().getStringExtra("catalogId");
            pageTab = getIntent().getStringExtra("pageTab");
        } else if (pageFrom.equals("caseCustomerFile")) {
            //案件-关联文件-行动-文件夹
            title_bar.setTitle("新建文件夹", ITitleBarLayout.POSITION.MIDDLE);
            catalogId = getIntent().getStringExtra("catalogId");
            pageTab = getIntent().getStringExtra("pageTab");
            title_bar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
        } else if (pageFrom.equals("rsetname_filebox") || pageFrom.equals("rsetname_casefilebox")) {
            title_bar.setTitle("文件夹重命名", ITitleBarLayout.POSITION.MIDDLE);
            title_bar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
            catalogId = getIntent().getStringExtra("catalogId");
            catalogName = getIntent().getStringExtra("catalogName");
            oldName = catalogName;
            et_add_filebox.setText(catalogName);
        } else if (pageFrom.equals("rsetname_file") || pageFrom.equals("noticeFile")) {
            title_bar.setTitle("文件重命名", ITitleBarLayout.POSITION.MIDDLE);
            title_bar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
            et_add_filebox.setHint("文件名称(不超过30个字)");
            fileId = getIntent().getStringExtra("fileId");
            fileName = getIntent().getStringExtra("fileName");
            suffix = getIntent().getStringExtra("suffix");
            // Splits at the last dot only when no suffix extra was given. For example, "A.b.PDF"
            // gives suffix ".pdf" and oldName "a.b", since both parts are lower-cased.
            if (StringUtil.isEmpty(suffix) && fileName.contains(".")) {
                suffix = fileName.substring(fileName.lastIndexOf("."), fileName.length()).toLowerCase(
                        Locale.getDefault());
                oldName = fileName.substring(0, fileName.lastIndexOf(".")).toLowerCase(
                        Locale.getDefault());
            }
            et_add_filebox.setText(oldName);
        }

        // Back closes the screen without setting a result.
        title_bar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //限制特殊字符输入,限制文件名称为最多30个字
        InputFilterUtils.setEditTextInhibitInputSpaChat(et_add_filebox, 30);

        title_bar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All checks and the save itself run only when ButtonUtils.isFastDoubleClick()
                // returns true.
                if (ButtonUtils.isFastDoubleClick()) {
                    // Rejects empty or spaces-only input and clears the field, so leftover spaces
                    // are not kept.
                    if (TextUtils.isEmpty(et_add_filebox.getText()) || TextUtils.isEmpty(
                            et_add_filebox.getText().toString().replace(" ", ""))) {
                        ToastUtil.toastShortMessage("请先编辑内容");
                        et_add_filebox.setText("");
                        return;
                    }
                    //非法字符判断处理
                    if (et_add_filebox.getText().toString().matches(".*[\\\\\\\\/:*?\"<>|].*")) {
                        ToastUtil.toastShortMessage("不能录入特殊字符");
                        return;
                    }
                    // Second length check at save time, in addition to the 30-character input
                    // filter set above.
                    if (et_add_filebox.getText().toString().length() > 30) {
                        ToastUtil.toastShortMessage("输入内容最多为30个字");
                        return;
                    }
                    if (oldName.equals(et_add_filebox.getText().toString())) {
                        ToastUtil.toastShortMessage("请先修改再保存！");
                        return;
                    }
                    // Dispatch by mode; a plain create from the "caseFile" tab goes to the
                    // case-folder endpoint instead of the document catalog.
                    if (pageFrom.equals("newFileBox")) {
                        if (!StringUtil.isEmpty(pageTab) && pageTab.equals("caseFile")) {
                            //案件存储文件夹新建行动-文件夹
                            addCaseFileBox(et_add_filebox.getText().toString());
                        } else {
                            addFileBox(et_add_filebox.getText().toString(), catalogId, 1);
                        }
                    } else if (pageFrom.equals("newFileBox＿public")) {
                        // Type 2 does not call the server here; it opens the permission screen.
                        addFileBox(et_add_filebox.getText().toString(), catalogId, 2);
                    } else if (pageFrom.equals("rsetname_filebox")) {
                        resetFileBoxName(et_add_filebox.getText().toString());
                    } else if (pageFrom.equals("rsetname_casefilebox")) {
                        caseResetFileBoxName(et_add_filebox.getText().toString());
                    } else if (pageFrom.equals("rsetname_file") || pageFrom.equals("noticeFile")) {
                        resetFileName(et_add_filebox.getText().toString());
                    } else if (pageFrom.equals("caseCustomerFile")) {
                        //案件-关联文件-行动-文件夹
                        addFileBox(et_add_filebox.getText().toString(), catalogId, 1);
                    }
                }
            }
        });

        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the name field.
                et_add_filebox.setText(null);
            }
        });
    }

    /**
     * 创建文件夹
     * type 1私有文件夹 2公共文件夹
     */
    public void addFileBox(String catalogName, String businessId, int type) {
        // Public folder: passes the name and ids to SetFileBoxPermissActivity and finishes, so no
        // result is returned to the caller from here.
        if (type == 2) {
            Intent intent = new Intent(this, SetFileBoxPermissActivity.class);
            intent.putExtra("pageFrom", "create_filebox");
            intent.putExtra("boxName", catalogName);
            intent.putExtra("businessId ", businessId);
            intent.putExtra("businessType", "1");
            Bundle bundle = new Bundle();
            bundle.putString("busId", businessId);
            intent.putExtras(bundle);
            startActivity(new Intent(intent));
            finish();
            return;
        }

        // Private folder path: the request is made from here on.
        loading.setVisibility(View.VISIBLE);
        loading.setText("新建中...");

        AddFileBoxReq addFileBoxReq;
        // Type code from pageTab: "mineFile" sends "2", "caseCustomerFile" sends "7", any other
        // value sends "6". For example, pageTab "caseCustomerFile" sends "7".
        addFileBoxReq = new AddFileBoxReq(H5Util.getCurUserId(),
                pageTab.equals("mineFile") ? "2" : pageTab.equals("caseCustomerFile") ? "7" : "6",
                catalogName, //文件夹名称
                H5Util.getCompanyId(), //机构id
                catalogId ); //文件夹id

        // httpError only hides the loading view; callBack reads the updateRes set in jsonAnalysis
        // and decides the outcome.
        OkHttpUtils.post("document/fileCatalog/save", addFileBoxReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String responseBody) {
                Log.i("tljpwd", responseBody);
                updateRes = new Gson().fromJson(responseBody, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                // No parsed reply: nothing is shown and the screen stays open.
                if (updateRes == null) {
                    return;
                }
                // Code 0 is success; this path returns RESULT_OK with an empty Intent and carries
                // no name.
                if (updateRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("新建文件夹成功！");
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    // On failure the server message is shown and the screen stays open, so the
                    // user can edit and retry.
                    ToastUtil.toastShortMessage(updateRes.getMsg());
                }
            }
        });
    }

    /**
     *案件-关联文件-行动-文件夹新建
     */
    public void addCaseFileBox(final String catalogName) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("新建中...");

        // Case folder create: caseId is sent as the business id with business type "2", under the
        // folder in catalogId.
        OkHttpUtils.post("workCatalog/save", new AddFileBoxReq(
                0,
                caseId, //业务id
                catalogName, //文件夹名称
                "2", //业务类型
                H5Util.getCompanyId(), //机构id
                catalogId),//文件夹id
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String responseBody) {
                        Log.i("tljpwd", responseBody);
                        updateRes = new Gson().fromJson(responseBody, BaseResult.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText(null);
                        if (updateRes == null) {
                            return;
                        }
                        if (updateRes.getCode() == 0) {
                            ToastUtil.toastShortMessage("新建文件夹成功！");
                            // Returns the new folder name under "fileName" so the caller can show
                            // it.
                            setResult(RESULT_OK, new Intent().putExtra("fileName", catalogName));
                            finish();
                        } else {
                            ToastUtil.toastShortMessage(updateRes.getMsg());
                        }
                    }
                });
    }

    /**
     * 文件夹重命名
     */
    public void resetFileBoxName(final String catalogName) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));

        // Folder rename posts only the folder id and the new name.
        OkHttpUtils.post("document/fileCatalog/generate", new AddFileBoxReq(
                catalogId, //文件夹id
                catalogName), //文件夹名称
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String responseBody) {
                        Log.i("tljpwd", responseBody);
                        updateRes = new Gson().fromJson(responseBody, BaseResult.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText(null);
                        if (updateRes == null) {
                            return;
                        }
                        if (updateRes.getCode() == 0) {
                            ToastUtil.toastShortMessage("文件夹重命名成功！");
                            setResult(RESULT_OK, new Intent().putExtra("fileName", catalogName));
                            finish();
                        } else {
                            ToastUtil.toastShortMessage(updateRes.getMsg());
                        }
                    }
                });
    }

    /**
     * 案件-关联文件-行动-文件夹重命名
     */
    public void caseResetFileBoxName(final String catalogName) {
        // Guards against a missing folder id before any loading view or request appears.
        if (StringUtil.isEmpty(catalogId)) {
            ToastUtil.toastShortMessage("未获取到有效文件夹！");
            return;
        }
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));

        // Case folder rename uses the work catalog endpoint with business type "2".
        OkHttpUtils.post("workCatalog/update", new AddFileBoxReq(
                catalogId, //文件夹id
                catalogName, //文件夹名称
                "2"), //业务类型
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String responseBody) {
                        Log.i("tljpwd", responseBody);
                        updateRes = new Gson().fromJson(responseBody, BaseResult.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText(null);
                        if (updateRes == null) {
                            return;
                        }
                        if (updateRes.getCode() == 0) {
                            ToastUtil.toastShortMessage("文件夹重命名成功！");
                            setResult(RESULT_OK, new Intent().putExtra("fileName", catalogName));
                            finish();
                        } else {
                            ToastUtil.toastShortMessage(updateRes.getMsg());
                        }
                    }
                });
    }

    /**
     * 文件-重命名
     */
    public void resetFileName(final String fileName) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));

        // Without a fileId no request is sent: success is reported at once, and only the returned
        // name carries the change.
        if (StringUtil.isEmpty(fileId)) {
            loading.setVisibility(View.GONE);
            loading.setText(null);
            ToastUtil.toastShortMessage("文件重命名成功！");
            setResult(RESULT_OK, new Intent().putExtra("fileName", fileName + suffix));
            finish();
        } else {
            // Sends the full name, meaning the base plus the stored suffix; for example "report"
            // and ".pdf" give "report.pdf".
            AddFileBoxReq addFileBoxReq = new AddFileBoxReq(caseId, H5Util.getCurUserId(), fileId, fileName + suffix,
                    0);
            OkHttpUtils.post("document/file/rename", addFileBoxReq, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String responseBody) {
                    Log.i("tljpwd", responseBody);
                    updateRes = new Gson().fromJson(responseBody, BaseResult.class);
                }

                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    loading.setText(null);
                    if (updateRes == null) {
                        return;
                    }
                    if (updateRes.getCode() == 0) {
                        ToastUtil.toastShortMessage("文件重命名成功！");
                        // Returns the full name with extension, matching what was sent to the
                        // server.
                        setResult(RESULT_OK, new Intent().putExtra("fileName", fileName + suffix));
                        finish();
                    } else {
                        ToastUtil.toastShortMessage(updateRes.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Closes this screen when the CREATE_PUBLIC_FILEBOX broadcast arrives.
     */
    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action is handled; intent filter registration above limits delivery to it.
            if (intent.getAction().equals("CREATE_PUBLIC_FILEBOX")) {
                finish();
            }
        }
    }
}
