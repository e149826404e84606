/*
 * Collects up to ten characters of text and, depending on the "pageFrom" intent extra, either
 * posts it as a customer impression or saves it as a system dictionary entry. initView binds the
 * views, sets titles and hints per mode, and routes the right-title click to addLabel or
 * saveSysDictionary. In "sysType" mode it also loads the existing "0161" entries into the list,
 * and deleting one calls deleteSystemType, which reloads that list on success. Each request's
 * jsonAnalysis parses into a shared field that its callBack then reads. The right title stays
 * disabled while a submit is pending.
 */
package io.dcloud.lvbao.function;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.customer.NewCustomerDetailActivity;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.NewPortraitReq;
import io.dcloud.lvbao.function.entity.res.NewPortraitRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.adapter.SystemRadioChooseTypeAdapter;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加标签
 */
public class AddLabelActivity extends BaseActivity {

    TitleBarLayout mTitleBar;
    EditText mEtPortrait;
    TextView tv_inputnum;
    ListView lv_work;
    Loading view_load;
    /**
     * Mode selector, replaced in initView by the intent extra; only "customer", "sysType" and
     * "sysDiy" change behaviour. The extra must be present, because equals is called on it
     * directly.
     */
    String pageFrom="";
    String customerId="";
    SystemRadioChooseTypeAdapter adapter;
    /**
     * Backing list handed to the adapter; getSystemType swaps this reference for the server's list
     * and passes the new one to the adapter through setDataList.
     */
    List<SysDictionaryBean> dataList= new ArrayList<>();
    SysDictionaryRes sysDictionaryRes;
    BaseResult baseResult = null;
    private NewPortraitRes newPortraitRes;
    /**
     * Dictionary type used for saves in "sysDiy" mode, taken from the intent; the other modes
     * leave it null.
     */
    String type=null;
    @Override
    protected int initLayout() {
        return R.layout.activity_add_label;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        mTitleBar = (TitleBarLayout) findViewById(R.id.title_bar);
        mEtPortrait = (EditText) findViewById(R.id.et_portrait);
        tv_inputnum = (TextView) findViewById(R.id.tv_inputnum);
        lv_work = (ListView) findViewById(R.id.lv_work);
        view_load = (Loading) findViewById(R.id.view_load);
        //标题栏
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The adapter starts on the empty dataList and reports item deletions through the listener
        // registered below.
        adapter=new SystemRadioChooseTypeAdapter(this,1,"deleteChooseSystem",dataList);
        lv_work.setAdapter(adapter);
        pageFrom=getIntent().getStringExtra("pageFrom");
        // Each branch sets the middle and right titles; only "sysType" fetches entries, so the
        // list stays empty in the other modes.
        if(pageFrom.equals("customer")) {
            customerId = getIntent().getStringExtra("customerId");
            mTitleBar.setTitle("添加印象", ITitleBarLayout.POSITION.MIDDLE);
            mTitleBar.setTitle("提交", ITitleBarLayout.POSITION.RIGHT);
        }else if(pageFrom.equals("sysType")){
            mTitleBar.setTitle("添加用章事由", ITitleBarLayout.POSITION.MIDDLE);
            mTitleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
            mEtPortrait.setHint("请输入用章事由，10字以内！");
            getSystemType("0161");
        }else if(pageFrom.equals("sysDiy")){
            mTitleBar.setTitle("自定义", ITitleBarLayout.POSITION.MIDDLE);
            mTitleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
            type=getIntent().getStringExtra("type");
            mEtPortrait.setHint("请输入内容，10字以内！");
        }

        mEtPortrait.setFocusable(true);
        mEtPortrait.setFocusableInTouchMode(true);
        mEtPortrait.requestFocus();
        // Focus and the always-visible input mode open the keyboard as soon as the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        mTitleBar.getRightTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // The text is trimmed first, so input made only of spaces counts as empty and
                    // nothing is sent.
                    if(StringUtil.isEmpty(mEtPortrait.getText().toString().trim())){
                        ToastUtil.toastShortMessage("请先编辑内容");
                        return;
                    }
                    // Disabling the button blocks a second submit; the request's callBack or
                    // httpError enables it again.
                    mTitleBar.getRightTitle().setEnabled(false);
                if(pageFrom.equals("customer")){
                    addLabel(mEtPortrait.getText().toString().trim());
                }else if(pageFrom.equals("sysType")){
                    saveSysDictionary(mEtPortrait.getText().toString().trim(),"0161");
                }else if(pageFrom.equals("sysDiy")){
                    saveSysDictionary(mEtPortrait.getText().toString().trim(),type);
                }
            }
        });

        adapter.setOnDeleteItemListener(new SystemRadioChooseTypeAdapter.OnDeleteItemListener() {
            @Override
            public void onDeleteItem(int position, String str, String id) {
                deleteSystemType(id);
            }
        });

        mEtPortrait.addTextChangedListener(new TextWatcher() {
            private CharSequence inputText;
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inputText=s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length, so it can briefly read 11 before the extra
                // character is removed.
                int number = s.length();
                tv_inputnum.setText(number+"");
                selectionStart = mEtPortrait.getSelectionStart();
                selectionEnd = mEtPortrait.getSelectionEnd();
                // inputText is the sequence last passed to onTextChanged. Example: typing an 11th
                // character at the end leaves the cursor at 11..11, so delete(10, 11) removes that
                // character, and the cursor is put back at 10. setText fires this watcher again,
                // but at length 10 nothing more is deleted.
                if (inputText.length() > 10) {
                    ToastUtil.toastShortMessage("字数已达最大！");
                    s.delete(selectionStart - 1, selectionEnd);
                    mEtPortrait.setText(s);
                    mEtPortrait.setSelection(10);
                }
            }
        });
    }

    /**
     * Posts an impression for customerId, using the userId from the "user_info" preferences (empty
     * string if absent). On code 0 it returns result code 101 with customerId and closes; any
     * other code shows the server message.
     */
    private void addLabel(String impress) {
        SharedPreferences sharedPreferences = getSharedPreferences("user_info", MODE_PRIVATE);
        String userId = sharedPreferences.getString("userId", "");
        OkHttpUtils.post("customer/impress/generate", new NewPortraitReq(userId, customerId,impress,
                ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                // The parsed response is kept in a field so that callBack can read it.
                newPortraitRes = new Gson().fromJson(jsonStr, NewPortraitRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                view_load.setVisibility(View.GONE);
                mTitleBar.getRightTitle().setEnabled(true);
            }

            @Override
            public void callBack() {
                mTitleBar.getRightTitle().setEnabled(true);
                // A null result means no response was parsed, so nothing is shown; the button was
                // already enabled on the line above.
                if (newPortraitRes == null) {
                    return;
                }
                if (newPortraitRes.code==0) {
                    ToastUtil.toastShortMessage("添加客户画像成功");
                    Intent i=new Intent(AddLabelActivity.this, NewCustomerDetailActivity.class);
                    i.putExtra("customerId",customerId);
                   setResult(101, i);
                    finish();
                }else{
                    ToastUtil.toastShortMessage(newPortraitRes.msg);
                }
            }
        });
    }

    /**
     * Shows the saving loader and posts the label with the company id from H5Util and the given
     * type. On code 0 it returns RESULT_OK with the "labelName" extra and closes; any other code
     * shows the server message. Both callbacks hide the loader and enable the button again.
     */
    private void saveSysDictionary(String labelName,String type) {
        view_load.setVisibility(View.VISIBLE);
        view_load.setText(getString(R.string.tv_loading_save));
        OkHttpUtils.post("system/sysDictionary/save", new NewPortraitReq(H5Util.getCompanyId(),labelName,type), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                // The raw reply is logged in full before parsing.
                LogUtil.longLog("tljsysDictionary","jsonStr:"+jsonStr);
                newPortraitRes = new Gson().fromJson(jsonStr, NewPortraitRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                view_load.setVisibility(View.GONE);
                mTitleBar.getRightTitle().setEnabled(true);
            }

            @Override
            public void callBack() {
                view_load.setVisibility(View.GONE);
                mTitleBar.getRightTitle().setEnabled(true);
                if (newPortraitRes == null) {
                    return;
                }
                if (newPortraitRes.code==0) {
                    ToastUtil.toastShortMessage("添加成功！");
                    Intent i=new Intent();
                    i.putExtra("labelName",labelName);
                    setResult(RESULT_OK, i);
                    finish();
                }else{
                    ToastUtil.toastShortMessage(newPortraitRes.msg);
                }
            }
        });
    }

    /**
     * Fetches the dictionary entries for the company and type, with both values joined into the
     * query string as they are. Only "sysType" mode and a successful delete call it, always with
     * "0161".
     */
    private void getSystemType(String type) {
        OkHttpUtils.get("system/sysDictionary/list?companyId="+ H5Util.getCompanyId()+"&type="+type, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                // A failed request only hides the loader; the list keeps its previous contents.
                view_load.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (sysDictionaryRes == null) {
                    return;
                }
                // Clearing first means a non-zero code leaves an empty list behind, and the server
                // message is shown instead.
                dataList.clear();
                if (sysDictionaryRes.getCode() == 0) {
                    // The activity and the adapter now share the server's list object, so the next
                    // clear acts on that same list.
                    dataList = sysDictionaryRes.getList();
                    adapter.setDataList(dataList,"");

                } else {
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }
            }
        });
    }

    /**
     * Shows the deleting loader and requests removal of the entry with the given id. On code 0 it
     * reloads the "0161" list, so the screen reflects the server's state rather than a local
     * removal.
     */
    private void deleteSystemType(String id) {
        view_load.setVisibility(View.VISIBLE);
        view_load.setText(getString(R.string.tv_loading_delete));
        SharedPreferences sharedPreferences = getSharedPreferences("user_info", MODE_PRIVATE);
        String companyId = sharedPreferences.getString("companyId", "");
        OkHttpUtils.get("system/sysDictionary/delete?id="+id, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                view_load.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                view_load.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                // The list is emptied even when the delete fails; on success getSystemType refills
                // it.
                dataList.clear();
                if (baseResult.getCode() == 0) {
                    getSystemType("0161");
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }
}
