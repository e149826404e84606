/*
 * Implements the add-friend screen, which offers three ways to find people: a keyword search,
 * scanning a QR code, and showing the user's own QR code. A keyword search shows a loading view,
 * posts to the "txCloud/user/list" endpoint, and fills the list with the results. A scanned QR
 * code is parsed as JSON to get a user id, which is then posted to "txCloud/friend/add". Each
 * request's jsonAnalysis callback stores the parsed response in a field, and its callBack method
 * reads that field back to update the UI or show a toast.
 */
package io.dcloud.lvbao.menu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.QRReadActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.adapter.NewFriendAdapter;
import io.dcloud.lvbao.base.entity.obj.NewFriendObj;
import io.dcloud.lvbao.base.entity.req.AddFriendReq;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.base.entity.res.NewFriendRes;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.ZXingUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.QRAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加朋友页面
 */
public class AddFriendActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code passed to the scanner in onClick; onActivityResult handles only results that
     * carry this same code.
     */
    private static final int REQUEST_CODE = 20001;
    private static final String TAG = "AddFriendActivity";
    EditText et_search;
    ImageView img_clearinput;
    TextView tv_close_search;
    ImageView img_myqrcode;
    TextView tv_minephone;
    LinearLayout layout_contact;
    LinearLayout layout_qrcode;
    LinearLayout layout_qrcodeandcontact;
    LinearLayout layout__minephone;
    Loading load_loading;
    TextView tv_noinfo;
    private TitleBarLayout mTitleBar;
    /**
     * Latest parsed search response, written in jsonAnalysis and read in callBack of
     * addNewFriends. It is shared by every search, so it keeps its old value until a new response
     * is parsed.
     */
    private NewFriendRes fhRecordResBody;
    private NewFriendAdapter newFriendAdapter;
    private ArrayList<NewFriendObj> newFriendList = new ArrayList<>();
    /**
     * Latest parsed add-friend response, shared across calls the same way fhRecordResBody is.
     */
    private BaseResult addFriendRes;
    private ListView mListView;
    /**
     * Cleared and refilled on each addNewFriend call, so it holds only the most recent target id.
     */
    List<String> userList = new ArrayList<>();
    /**
     * Head image passed to the QR dialog; initView loads it once.
     */
    Bitmap headBitMap = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_contact_add_friend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        // 初始化titleBarLayout
        mTitleBar = findViewById(R.id.add_friend_titlebar);
        mTitleBar.getMiddleTitle().setText(R.string.add_friend);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes focus from the search box before the screen finishes.
                et_search.setFocusable(false);
                finish();
            }
        });
        mTitleBar.getRightGroup().setVisibility(View.GONE);
        mListView = findViewById(R.id.listv_friends);
        tv_noinfo = findViewById(R.id.tv_noinfo);
        load_loading = findViewById(R.id.load_loading);
        // 搜索控件
        et_search = findViewById(R.id.et_search);
        // 清除搜索按钮
        img_clearinput = findViewById(R.id.img_clearinput);
        // 关闭搜索按钮
        tv_close_search = findViewById(R.id.tv_close_search);
        // 我的二维码
        img_myqrcode = findViewById(R.id.img_myqrcode);
        // 我的手机号码
        tv_minephone = findViewById(R.id.tv_minephone);
        // 手机通讯录
        layout_contact = findViewById(R.id.layout_contact);
        // 扫一扫
        layout_qrcode = findViewById(R.id.layout_qrcode);
        // 二维码控件 + 手机通讯录
        layout_qrcodeandcontact = findViewById(R.id.layout_qrcodeandcontact);
        // 我的手机号码显示Layout
        layout__minephone = findViewById(R.id.layout__minephone);
        img_myqrcode.setOnClickListener(this);
        layout_qrcode.setOnClickListener(this);
        layout_contact.setOnClickListener(this);
        tv_close_search.setOnClickListener(this);
        img_clearinput.setOnClickListener(this);
        // 我的手机号码
        tv_minephone.setText(!TextUtils.isEmpty(H5Util.getmCurUserPhone()) ? H5Util.getmCurUserPhone() : H5Util.getCurUserNick());
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Passes the tapped row index to the adapter. The adapter exists only after a
                // search response has replaced the list.
                newFriendAdapter.setPosition(arg2);
            }
        });
        // Uses the user's avatar loaded through ZXingUtils.returnBitMap; when that returns null,
        // it falls back to the bundled default_user_icon resource.
        headBitMap = ZXingUtils.returnBitMap(this, H5Util.getCurUserImg()) != null ?
                ZXingUtils.returnBitMap(this, H5Util.getCurUserImg()) :
                BitmapFactory.decodeResource(getResources(), R.drawable.default_user_icon);
        // Registers the search box listeners only after all views have been looked up, because
        // those listeners touch several of them.
        setSearchListener();
    }
    @Override
    public void onClick(View v) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // click is dropped.
        if (!ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            // 二维码弹窗
            case R.id.img_myqrcode:
                // Builds the QR dialog from the current user's id, image URL, nickname and
                // headBitMap. The dialog cannot be cancelled, and its negative button has an empty
                // handler.
                new QRAlertDialog(AddFriendActivity.this).builder().setQRCodeUrl(
                        H5Util.getCurUserId(),
                        H5Util.getCurUserImg(),
                        H5Util.getCurUserNick(),
                        headBitMap
                ).setNegButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setCancelable(false).show();
                break;
            // 扫一扫
            case R.id.layout_qrcode:
                // The scanner starts only from the success callback, once camera permission is
                // confirmed. Nothing here handles a refusal.
                MyPermissionUtils.getInstance(this).isPerMissionCamera(this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        IntentIntegrator integrator = new IntentIntegrator(AddFriendActivity.this);
                        integrator.setOrientationLocked(false);
                        integrator.setCaptureActivity(QRReadActivity.class);
                        integrator.setRequestCode(REQUEST_CODE);//设置请求码
                        // Camera id 0 is passed to the scanner.
                        integrator.setCameraId(0);//前置或者后置摄像头
                        integrator.setBeepEnabled(true);//扫描成功的时候是否有声音
                        integrator.initiateScan();
                    }
                });
                break;
            // 手机通讯录
            case R.id.layout_contact:
                ToastUtil.toastShortMessage("功能正在开发中");
                break;
            // 关闭搜索
            case R.id.tv_close_search:
                // Returns the screen to its start state: clears the query, hides the results,
                // loading and no-result views, and shows the QR, contacts and phone sections
                // again.
                et_search.setCursorVisible(false);
                UserUtils.HideKeyboard(v);
                tv_close_search.setVisibility(View.GONE);
                // Clearing the text also fires the TextWatcher, which hides the clear button.
                et_search.setText(null);
                mListView.setVisibility(View.GONE);
                load_loading.setVisibility(View.GONE);
                tv_noinfo.setVisibility(View.GONE);
                layout_qrcodeandcontact.setVisibility(View.VISIBLE);
                layout__minephone.setVisibility(View.VISIBLE);
                break;
            case R.id.img_clearinput:
                // Clearing the text fires onTextChanged with empty text, which hides this button
                // again.
                et_search.setText(null);
                break;
        }
    }

    // 扫描二维码返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only scanner results for REQUEST_CODE that come back with RESULT_OK are handled;
        // cancelled scans are ignored.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    IntentResult intentResult = IntentIntegrator.parseActivityResult(resultCode, intent);
                    String qrContent = intentResult.getContents();
                    Log.i("tljqrContent", "qrContent:" + qrContent);
                    // Expects the QR content to be JSON with a userId field. Content that is not
                    // valid JSON, null content, or a missing userId throws, and the catch below
                    // swallows it, so nothing is shown to the user.
                    AddFriendReq addFriendReq = new Gson().fromJson(qrContent, AddFriendReq.class);
                    // Scanning one's own code only shows a toast and sends no request.
                    if (addFriendReq.userId.equals(H5Util.getCurUserId())) {
                        ToastUtil.toastShortMessage("自己无法添加自己");
                    } else {
                        // Parses the same JSON a second time to read the target id.
                        addNewFriend(new Gson().fromJson(qrContent, AddFriendReq.class).userId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
    // 添加新好友
    private void addNewFriend(String toUid) {
        // fromUid is the current user and toUid is the scanned id.
        AddFriendReq addFriendReq = new AddFriendReq();
        addFriendReq.fromUid = H5Util.getCurUserId();
        userList.clear();
        userList.add(toUid);
        addFriendReq.toUid = toUid;
        OkHttpUtils.post("txCloud/friend/add", addFriendReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljfriend", json);
                // Stores the parsed reply in the addFriendRes field, where callBack reads it.
                addFriendRes = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String errormsg) {
                // Hides the loading view, even though this flow never shows it.
                load_loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // If no response has ever been parsed, callBack returns without showing anything.
                // If an earlier response exists, that earlier result is shown.
                if (addFriendRes == null) {
                    return;
                }
                // On success a fixed toast is shown; on failure the server's message is shown.
                if (addFriendRes.isSuccess()) {
                    //添加成功
                    ToastUtil.toastShortMessage("添加成功！");
                } else {
                    //添加失败
                    ToastUtil.toastShortMessage(addFriendRes.getMsg());
                }
            }
        });
    }

    // 获取新好友列表
    private void addNewFriends(String searchStr) {
        // 显示loading效果
        if (load_loading.getVisibility() != View.VISIBLE) {
            // Shows the loading view if it is not already visible. The search action also shows it
            // before calling this method.
            load_loading.setVisibility(View.VISIBLE);
        }

        // Sends the current user id, the company id and the trimmed query as the search request.
        OkHttpUtils.post("txCloud/user/list", new AddFriendReq(H5Util.getCurUserId(), H5Util.getCompanyId(), searchStr), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljfriend", json);
                fhRecordResBody = new Gson().fromJson(json, NewFriendRes.class);
            }

            @Override
            public void httpError(String errormsg) {
                load_loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // 隐藏loading效果
                load_loading.setVisibility(View.GONE);
                // If no response has been parsed, callBack returns here, leaving the list hidden
                // while the loading view is already gone.
                if (fhRecordResBody == null) {
                    return;
                }
                // A code of "0" means success; any other code shows the server's msg in a toast.
                if ("0".equals(fhRecordResBody.code)) {
                    // The list is shown when the query is empty or when the result list has items.
                    // An empty result for a non-empty query shows tv_noinfo instead. For example,
                    // searching "abc" with an empty list shows the no-result view.
                    if (StringUtil.isEmpty(searchStr) || !StringUtil.isEmpty(fhRecordResBody.list)) {
                        tv_noinfo.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        newFriendList = fhRecordResBody.list;
                        // Each successful search builds a new adapter over the returned list and
                        // replaces the previous one.
                        newFriendAdapter = new NewFriendAdapter(AddFriendActivity.this, newFriendList, mListView);
                        mListView.setAdapter(newFriendAdapter);
                    } else {
                        tv_noinfo.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(AddFriendActivity.this, fhRecordResBody.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    // 设置搜索监听事件
    public void setSearchListener() {
        // 清除搜索框文字事件监听
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence chars, int i, int i1, int i2) {
                // Shows the clear button while the box has any text and hides it when the box is
                // empty.
                if (!TextUtils.isEmpty(chars)) {
                    // 显示清除搜索内容按钮
                    img_clearinput.setVisibility(View.VISIBLE);
                } else {
                    // 不显示清除搜索内容按钮
                    img_clearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // 搜索时监听
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled here; other actions return false
                // and get the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // A query that is blank after trimming shows a toast and sends no request.
                    if (!TextUtils.isEmpty(et_search.getText().toString().trim())) {
                        //隐藏软键盘
                        UserUtils.HideKeyboard(textView);
                        et_search.setCursorVisible(false);
                        // Hides the QR, contacts and phone sections and the old results while the
                        // new search is loading.
                        layout_qrcodeandcontact.setVisibility(View.GONE);
                        layout__minephone.setVisibility(View.GONE);
                        mListView.setVisibility(View.GONE);
                        // 显示loading效果
                        load_loading.setVisibility(View.VISIBLE);
                        // 获取新好友列表
                        addNewFriends(et_search.getText().toString().trim());

                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }

                    // Returning true consumes the search action whether or not a request was sent.
                    return true;
                }
                return false;
            }
        });
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch on the box shows the cursor and the close-search button.
                et_search.setCursorVisible(true);
                tv_close_search.setVisibility(View.VISIBLE);
                // Returning false lets the EditText still handle the touch, so it gains focus and
                // opens the keyboard.
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any soft keyboard still open when the screen is destroyed.
        Utils.hideSoftKeyboard(this);
    }
}
