/*
 * Shows one contact's profile, fetches it from the server, and lets the user edit a remark and a
 * source for that contact. initView reads the "chatId" extra, wires the views and click listeners,
 * and then calls initData. initData fills the two edit fields from the local friend cache and
 * picks a fetch path: an 11-character id goes to the customer endpoint, and any other id goes to
 * the user-info endpoint. In each request, jsonAnalysis parses the response with Gson into a
 * field, and callBack reads that field to fill the views and hide the loading overlay. When an
 * editor action fires and the fields differ from the oldRemark/oldFrom baselines, the remark and
 * source are posted.
 */
package io.dcloud.lvbao.contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.base.entity.res.VideoMeetUrlRes;
import io.dcloud.lvbao.chat.entity.UserInfoRes;
import io.dcloud.lvbao.function.entity.req.CustomerInfoReq;
import io.dcloud.lvbao.chat.entity.req.NoticeInfoReq;
import io.dcloud.lvbao.chat.entity.res.CustomerInfoRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.QRAlertDialog;

public class FriendProfileActivity extends BaseActivity implements TextView.OnEditorActionListener, View.OnClickListener {
    private static String videoMeetUrl;
    private static VideoMeetUrlRes videoMeetUrlRes;
    /**
     * Parsed customer response, written by getCustomerUserInfo's jsonAnalysis and read by its
     * callBack.
     */
    private CustomerInfoRes customerInfoRes;
    public EditText et_from, et_rkname;
    public TitleBarLayout mTitleBar;
    ImageView img_qrcode;
    RelativeLayout layout_chat;
    RelativeLayout layout_call;
    LinearLayout layout_report;
    /**
     * Built once in initView and reused for every QR-code tap.
     */
    QRAlertDialog qrAlertDialog = null;
    TextView tv_text_head, tv_role_name;
    private String mId;
    private String mNickname;
    private String mFaceUrl;
    private String mRemark;
    private String mAddWords;
    private ImageView mHeadImageView;
    private TextView mNickNameView;
    private TextView mDeleteView;
    private OnShowImageClickListener imageListener;
    private OnReportClickListener reportListener;
    /**
     * Written by both setRemarkAndFrom's request and sendVideoNotice's request; each callBack
     * reads whatever value was stored last.
     */
    private BaseResult noticeInfoRes;
    /**
     * Baselines for change detection. They start empty, are filled from the friend cache in
     * initData, and are replaced only after a successful save.
     */
    String oldRemark = "", oldFrom = "";


    /**
     * Loading overlay. Each request shows it, and hides it in httpError or callBack.
     */
    Loading view_load;
    private TextView mTvPhone;
    private TextView mTvLawFirmName;
    /**
     * Overlay holding the video, audio and cancel entries. Tapping cancel or the overlay
     * background hides it.
     */
    LinearLayout lv_popwindow;
    TextView tv_video, tv_auto, tv_cancel;
    private TextView mTvAddress;
    private UserInfoRes userInfoRes;
    private TextView mTvName;

    @Override
    protected int initLayout() {
        return R.layout.activity_contact_friend_profile;
    }

    protected void onCreate(Bundle savedInstanceState) {
        // The flag is added before super.onCreate, so the window already has it when
        // BaseActivity's setup runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // initData calls mId.length() without a null check, so the activity must be started with a
        // "chatId" extra.
        mId = getIntent().getStringExtra("chatId");
        mFaceUrl = "";
        mHeadImageView = findViewById(R.id.avatar);
        mNickNameView = findViewById(R.id.tv_name);
        layout_chat = findViewById(R.id.layout_chat);

        et_rkname = findViewById(R.id.et_rkname);
        et_from = findViewById(R.id.et_from);
        et_rkname.setOnEditorActionListener(this);
        et_from.setOnEditorActionListener(this);

        layout_chat.setOnClickListener(this);

        mHeadImageView.setOnClickListener(this);
        mDeleteView = findViewById(R.id.btnDel);
        mDeleteView.setOnClickListener(this);
        layout_call = findViewById(R.id.layout_call);
        layout_call.setOnClickListener(this);
        mTitleBar = findViewById(R.id.friend_titlebar);
        mTitleBar.setTitle(getResources().getString(R.string.profile_detail), ITitleBarLayout.POSITION.MIDDLE);
        // The right-side title is shown only for ids longer than 11 characters. An 11-character
        // id, which initData treats as a customer, gets no card action.
        if (!StringUtil.isEmpty(mId) && mId.length() > 11) {
            mTitleBar.setTitle("查看名片", ITitleBarLayout.POSITION.RIGHT);
        }
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("tljpaths22", mId + "===" + mNickname);
                // Sends a local broadcast carrying the id and the current nickname. mNickname
                // stays null until a user-info response supplies a name, so a tap before then
                // sends null.
                LocalBroadcastManager.getInstance(FriendProfileActivity.this).sendBroadcast(new Intent("USER_CARD_DETAIL")
                        .putExtra("detail_userId", mId)
                        .putExtra("detail_userName", mNickname));
            }
        });
        tv_text_head = findViewById(R.id.tv_text_head);
        tv_role_name = findViewById(R.id.tv_role_name);
        img_qrcode = findViewById(R.id.img_qrcode);
        view_load = findViewById(R.id.view_load);

        mTvPhone = findViewById(R.id.tv_phone);
        mTvLawFirmName = findViewById(R.id.tv_law_firm_name);
        mTvAddress = findViewById(R.id.tv_address);

        layout_report = findViewById(R.id.layout_report);
        layout_report.setOnClickListener(this);

        lv_popwindow = findViewById(R.id.lv_popwindow);
        tv_video = findViewById(R.id.tv_video);
        tv_auto = findViewById(R.id.tv_auto);
        tv_cancel = findViewById(R.id.tv_cancel);

        lv_popwindow.setOnClickListener(this);
        tv_video.setOnClickListener(this);
        tv_auto.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        img_qrcode.setOnClickListener(this);
        mTvPhone.setOnClickListener(this);

        qrAlertDialog = new QRAlertDialog(this).builder();

        // Runs last because initData writes into the views found above.
        initData();
    }

    /**
     * 设置备注和来源
     */
    public void setRemarkAndFrom() {
        // A save is needed when either field has gone from empty to filled, from filled to empty,
        // or to a different non-empty value. Example: oldRemark "Li" with the field "Li", and
        // oldFrom "" with the field "", sends nothing; changing the remark field to "Lee" sends
        // both values.
        if ((StringUtil.isEmpty(oldRemark) && !TextUtils.isEmpty(et_rkname.getText())) ||
                !StringUtil.isEmpty(oldRemark) && TextUtils.isEmpty(et_rkname.getText()) ||
                (!TextUtils.isEmpty(et_rkname.getText()) && !et_rkname.getText().toString().equals(oldRemark)) ||
                (StringUtil.isEmpty(oldFrom) && !TextUtils.isEmpty(et_from.getText())) ||
                !StringUtil.isEmpty(oldFrom) && TextUtils.isEmpty(et_from.getText()) ||
                (!TextUtils.isEmpty(et_from.getText()) && !et_from.getText().toString().equals(oldFrom))) {
            // The overlay is shown here, before the request; the private overload hides it again
            // in httpError or callBack.
            view_load.setVisibility(View.VISIBLE);
            view_load.setText(null);
            // The baselines are updated only after the save succeeds, so a failed save is sent
            // again on the next editor action.
            // The private overload takes (remark, from), but CustomerInfoReq is built with from
            // before remark. Keep that argument order if either signature changes.
            setRemarkAndFrom(TextUtils.isEmpty(et_rkname.getText()) ? "" : et_rkname.getText().toString(), !TextUtils.isEmpty(et_from.getText()) ? et_from.getText().toString() : "");
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Triggers on the Done or Send IME action, or on any key event whose code is Enter.
        // Returning false leaves the event unconsumed, so the default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            Utils.hideSoftKeyboard(this);
            setRemarkAndFrom();
        }
        return false;
    }

    /**
     * A cache entry that is null or empty leaves both the field and its baseline unchanged, so the
     * baseline stays "".
     */
    public void initData() {
        mFaceUrl = "";
        mTitleBar.getRightGroup().setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(UserUtils.getUserFriendName(mId))) {
            oldRemark = UserUtils.getUserFriendName(mId);
            et_rkname.setText(UserUtils.getUserFriendName(mId));
        }
        if (!TextUtils.isEmpty(UserUtils.getUserFriendFrom(mId))) {
            oldFrom = UserUtils.getUserFriendFrom(mId);
            et_from.setText(UserUtils.getUserFriendFrom(mId));
        }

        // Exactly 11 characters selects the customer lookup. On the first call mNickname is still
        // null, so the name view is cleared until the response fills it.
        if (mId.length() == 11) {
            mNickNameView.setText(!TextUtils.isEmpty(mNickname) ? mNickname : "");
            getCustomerUserInfo(mId);
        } else {
            getUserInfo(mId);
        }
    }

    /**
     * The avatar click calls this listener with mFaceUrl; when none is set, tapping the avatar
     * does nothing.
     */
    public void setOnShowImageClickListener(OnShowImageClickListener listener) {
        this.imageListener = listener;
    }

    public void setOnReportClickListener(OnReportClickListener listener) {
        this.reportListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_qrcode) {
            // Passes the id, the current avatar URL ("" when there is no photo), and the displayed
            // name, which may be the "(暂无)" placeholder.
            qrAlertDialog.setQRCodeUrl(mId, mFaceUrl, mNickNameView.getText().toString(), null)
                    .setNegButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    })
                    .show();
        } else if (v.getId() == R.id.avatar) {
            if (imageListener != null) {
                imageListener.onShowImageClick(v, mFaceUrl);
            }
        } else if (v.getId() == R.id.layout_chat) {
            // Bundle keys and the chat type are read by the TUICore-registered chat activity;
            // mNickname may be null if no name has loaded yet.
            Bundle bundle = new Bundle();
            bundle.putString("chatId", mId);
            bundle.putString("chatName", mNickname);
            // 1: one-to-one chat
            bundle.putInt("chatType", 1);
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else if (v.getId() == R.id.tv_cancel) {
            lv_popwindow.setVisibility(View.GONE);
        } else if (v.getId() == R.id.lv_popwindow) {
            lv_popwindow.setVisibility(View.GONE);
        } else if (v.getId() == R.id.layout_report) {
            startActivity(new Intent(FriendProfileActivity.this, ChatReportActivity.class));
        } else if (v.getId() == R.id.tv_phone) {
            // Dials only real text: an empty view or the "(暂无)" placeholder does nothing. A
            // customer without a phone shows the customer id, and that id is dialable.
            if (!TextUtils.isEmpty(mTvPhone.getText()) && !mTvPhone.getText().toString().equals("(暂无)")) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mTvPhone.getText().toString())));
            }
        }
    }

    /**
     * 设置备注及来源
     */
    private void setRemarkAndFrom(String remark, String from) {
        // The constructor takes the current user id and mId, then from, then remark.
        CustomerInfoReq req = new CustomerInfoReq(H5Util.getCurUserId(), mId, from, remark);
        OkHttpUtils.post("txCloud/friend/update", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljremark", "jsonStr:" + jsonStr);
                noticeInfoRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                view_load.setVisibility(View.GONE);
                return;
            }

            @Override
            public void callBack() {
                view_load.setVisibility(View.GONE);
                // When nothing was parsed, the overlay is hidden, no toast appears and the
                // baselines keep their old values.
                if (noticeInfoRes == null) {
                    return;
                }
                if (noticeInfoRes.isSuccess()) {
                    ToastUtil.toastShortMessage("修改成功！");
                    // Updating the baselines here makes the next editor action compare against the
                    // saved values rather than the originals.
                    oldRemark = remark;
                    oldFrom = from;
                    // Persists the local friend data after the server accepts the change.
                    H5Util.storeLocalFriend();
                } else {
                    ToastUtil.toastShortMessage(noticeInfoRes.getMsg());
                }
            }
        });

    }

    /**
     * 通知视频通话消息
     */
    private void sendVideoNotice(String content, String userId) {
        // Builds a notice with a single recipient, userId. The server message is shown only when
        // the response reports failure; a success shows nothing.
        NoticeInfoReq req = new NoticeInfoReq();
        req.content = content;
        req.noticeUserIdList.add(userId);
        OkHttpUtils.post("system/noticeInfo/generate", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                noticeInfoRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                view_load.setVisibility(View.GONE);
                return;
            }

            @Override
            public void callBack() {
                // Unlike the other callbacks, this one does not hide view_load.
                if (noticeInfoRes == null) {
                    return;
                }
                if (noticeInfoRes.isSuccess()) {
                } else {
                    ToastUtil.toastShortMessage(noticeInfoRes.getMsg());
                }
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(String id) {
        // Posts with no body to "user/info/" plus the id. callBack fills the views only when the
        // code is 0 and the nested user object is non-null.
        view_load.setVisibility(View.VISIBLE);
        OkHttpUtils.post("user/info/" + id, null, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljuserinfo11", jsonStr);
                // A response that Gson cannot map leaves userInfoRes as whatever it held before.
                userInfoRes = new Gson().fromJson(jsonStr, UserInfoRes.class);
            }

            @Override
            public void httpError(String error) {
                view_load.setVisibility(View.GONE);
                return;
            }

            @Override
            public void callBack() {
                view_load.setVisibility(View.GONE);
                if (userInfoRes == null) {
                    return;
                }
                if (userInfoRes.getCode() == 0) {
                    if (userInfoRes.getUser().getUser() != null) {
                        if (TextUtils.isEmpty(userInfoRes.getUser().getUser().getRoleName())) {
                            tv_role_name.setVisibility(View.GONE);
                        } else {
                            tv_role_name.setVisibility(View.VISIBLE);
                            tv_role_name.setText(userInfoRes.getUser().getUser().getRoleName());
                        }
                        // Name precedence: the server name, then the locally cached name from
                        // UserUtils.queryNameById, then the "(暂无)" placeholder. In the placeholder
                        // case mNickname keeps its previous value.
                        if (!TextUtils.isEmpty(userInfoRes.getUser().getUser().getUserName())) {
                            mNickname = userInfoRes.getUser().getUser().getUserName();
                            mNickNameView.setText(userInfoRes.getUser().getUser().getUserName());
                        } else {
                            if (!TextUtils.isEmpty(UserUtils.queryNameById(id))) {
                                mNickname = UserUtils.queryNameById(id);
                                mNickNameView.setText(UserUtils.queryNameById(id));
                            } else {
                                mNickNameView.setText("(暂无)");
                            }
                        }

                        // An exception while loading the avatar is only logged, so the company,
                        // phone and address below are still filled.
                        try {
                            // The remote photo is used only when it is non-null, non-empty and
                            // does not contain the given file-name fragment; otherwise the text
                            // avatar is shown instead.
                            if (userInfoRes.getUser().getUser().getPhoto() != null && !userInfoRes.getUser().getUser().getPhoto().equals("")
                                    && !userInfoRes.getUser().getUser().getPhoto().contains("4,24c3d5abde11.png")) {
                                mFaceUrl = userInfoRes.getUser().getUser().getPhoto();
                                Glide.with(FriendProfileActivity.this)
                                        .load(userInfoRes.getUser().getUser().getPhoto())
                                        .transform(new RoundedCorners(10))
                                        .into(mHeadImageView);
                            } else {
                                mHeadImageView.setVisibility(View.GONE);
                                tv_text_head.setVisibility(View.VISIBLE);
                                // The text avatar is the last two characters of the displayed
                                // name, so it must come after the name is set. For example, "张三丰"
                                // gives "三丰", a two-character name is shown whole, and "(暂无)" (4
                                // characters) gives "无)".
                                tv_text_head.setText(!TextUtils.isEmpty(mNickNameView.getText()) ? (mNickNameView.getText().length() > 2 ? mNickNameView.getText().toString().substring(mNickNameView.getText().length() - 2, mNickNameView.getText().length()) : mNickNameView.getText()) : "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (TextUtils.isEmpty(userInfoRes.getUser().getUser().getCompanyName())) {
                            mTvLawFirmName.setText("(暂无)");
                        } else {
                            mTvLawFirmName.setText(userInfoRes.getUser().getUser().getCompanyName());
                        }

                        if (!TextUtils.isEmpty(userInfoRes.getUser().getUser().getMobNo())) {
                            // A real number gets the main color; the placeholder gets gray.
                            mTvPhone.setTextColor(getColor(R.color.colorMain));
                            mTvPhone.setText(userInfoRes.getUser().getUser().getMobNo());
                        } else {
                            mTvPhone.setTextColor(getColor(R.color.color999));
                            mTvPhone.setText("(暂无)");
                        }

                        // An empty address leaves the view's text as laid out.
                        if (!TextUtils.isEmpty(userInfoRes.getUser().getUser().getAddress())) {
                            mTvAddress.setText(StringUtil.isEmpty(userInfoRes.getUser().getUser().getAddress()) ? "--" : userInfoRes.getUser().getUser().getAddress());
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage("信息获取失败");
                }
            }
        });
    }

    /**
     * 获取客户信息
     */
    public void getCustomerUserInfo(String customerId) {
        // An empty id shows a toast and returns before the overlay is shown or any request is
        // made.
        if (StringUtil.isEmpty(customerId)) {
            ToastUtil.toastLongMessage("用户获取失败！");
            return;
        }
        view_load.setVisibility(View.VISIBLE);
        // The single-argument CustomerInfoReq carries only the customer id.
        OkHttpUtils.post("user/customerInfo/one", new CustomerInfoReq(customerId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljuserinfo22", jsonStr);
                customerInfoRes = new Gson().fromJson(jsonStr, CustomerInfoRes.class);
            }

            @Override
            public void httpError(String error) {
                view_load.setVisibility(View.GONE);
                return;
            }

            @Override
            public void callBack() {
                view_load.setVisibility(View.GONE);
                if (customerInfoRes == null) {
                    return;
                }
                // Both a zero code and a non-null customerInfo are required; anything else shows
                // the failure toast.
                if (customerInfoRes.code == 0 && customerInfoRes.customerInfo != null) {
                    // An exception in this block is logged and stops the remaining fields from
                    // being filled.
                    try {
                        // Customers have no role label, so it is always hidden on this path.
                        tv_role_name.setVisibility(View.GONE);
                        CustomerInfoRes.CustomerInfoObj customerInfo = customerInfoRes.customerInfo;
                        if (!TextUtils.isEmpty(customerInfo.customerName)) {
                            mNickNameView.setText(customerInfo.customerName);
                        } else {
                            mNickNameView.setText("(暂无)");
                        }
                        mFaceUrl = customerInfoRes.customerInfo.headUrl;
                        // A null or empty headUrl switches to the text avatar. mFaceUrl is never
                        // null after this block.
                        if (TextUtils.isEmpty(mFaceUrl)) {
                            mFaceUrl = "";
                            mHeadImageView.setVisibility(View.GONE);
                            tv_text_head.setVisibility(View.VISIBLE);
                            tv_text_head.setText(!TextUtils.isEmpty(mNickNameView.getText()) ? (mNickNameView.getText().length() > 2 ? mNickNameView.getText().toString().substring(mNickNameView.getText().length() - 2, mNickNameView.getText().length()) : mNickNameView.getText()) : "");
                        } else {
                            // Rounded corners with a radius of 10 match the user-info path.
                            Glide.with(FriendProfileActivity.this).load(mFaceUrl).transform(new RoundedCorners(10)).into(mHeadImageView);
                        }
                        if (!TextUtils.isEmpty(customerInfo.phoneNo)) {
                            mTvPhone.setTextColor(getColor(R.color.colorMain));
                            mTvPhone.setText(customerInfo.phoneNo);
                        } else {
                            // Without a phone number, the customer id itself (the 11-character id)
                            // is shown in the default color.
                            mTvPhone.setText(customerId);
                        }
                        if (!TextUtils.isEmpty(customerInfo.address)) {
                            mTvAddress.setText(StringUtil.isEmpty(customerInfo.address) ? "--" : customerInfo.address);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.toastShortMessage("信息获取失败");
                }
            }
        });
    }

    /**
     * Callback for avatar taps. It receives the tapped view and mFaceUrl, which is "" when only a
     * text avatar is shown.
     */
    public interface OnShowImageClickListener {
        void onShowImageClick(View view, String url);
    }

    /**
     * Callback type stored by setOnReportClickListener; it receives the view that was clicked.
     */
    public interface OnReportClickListener {
        void onReportClick(View view);
    }
}
