/*
 * Changes the user's password. It has three password fields, each with an eye icon that toggles
 * masking, and a confirm button that validates the input and posts it to "user/password". When the
 * intent's pageFrom is "main", the old-password row is hidden and the old password is not
 * required, so it can be sent as null. jsonAnalysis parses the server reply into updateRes, and
 * callBack acts on it.
 */
package io.dcloud.lvbao.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.req.UpdatePwdReq;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * 修改密码
 */
public class UpdatePwdActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_old_password)
    LinearLayout layoutOldPassword;
    @BindView(R.id.img_old_password)
    ImageView imgOldPassword;
    @BindView(R.id.img_password)
    ImageView imgPassword;
    @BindView(R.id.img_sure_password)
    ImageView imgSurePassword;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_sure_password)
    EditText etSurePassword;
    @BindView(R.id.btn_get_code)
    TextView btnGetCode;
    @BindView(R.id.btn_sure_update)
    TextView btnSureUpdate;

    /**
     * true means the field is shown in plain text and the next tap on its eye icon masks it.
     */
    boolean isShowOld=true;
    boolean isShowNew=true;
    boolean isShowSure=true;
    /**
     * Read from the "pageFrom" extra and compared with "main" both in initView and on submit.
     */
    String pageFrom=null;
    BaseResult updateRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected void initView() {
        // ButterKnife binds the annotated fields and the @OnClick handler. This must happen before
        // any of those views are used below.
        ButterKnife.bind(this);
        pageFrom=getIntent().getStringExtra("pageFrom");
        titleBar=findViewById(R.id.title_bar);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("修改密码",ITitleBarLayout.POSITION.MIDDLE);
        // When opened from "main", the old-password row is hidden, and the submit check skips it
        // as well.
        if(pageFrom.equals("main")){
            layoutOldPassword.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.img_old_password,R.id.img_password, R.id.img_sure_password, R.id.btn_sure_update})
    public void onViewClicked(View view) {
        // All three texts are read on every click, eye toggles included. An empty field stays
        // null, which the submit checks rely on.
        String oldPwd=null;
        String newPwd=null;
        String sureNewPwd=null;
        if(!TextUtils.isEmpty(etOldPassword.getText())){
            oldPwd=etOldPassword.getText().toString();
        }
        if(!TextUtils.isEmpty(etPassword.getText())){
            newPwd=etPassword.getText().toString();
        }
        if(!TextUtils.isEmpty(etSurePassword.getText())){
            sureNewPwd=etSurePassword.getText().toString();
        }
        // As in the other click handlers, the switch runs only when
        // ButtonUtils.isFastDoubleClick() returns true.
        if(ButtonUtils.isFastDoubleClick()){
            switch (view.getId()) {
                case R.id.img_old_password:
                    if(isShowOld){
                        imgOldPassword.setImageResource(R.drawable.eye_close);
                        // TYPE_TEXT_VARIATION_PASSWORD masks the characters, and
                        // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD shows them. The icon and the flag
                        // change together so that they stay in step.
                        etOldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        isShowOld=false;
                    }else{
                        imgOldPassword.setImageResource(R.drawable.eye_open);
                        etOldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        isShowOld=true;
                    }
                    break;
                case R.id.img_password:
                    if(isShowNew){
                        imgPassword.setImageResource(R.drawable.eye_close);
                        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        isShowNew=false;
                    }else{
                        imgPassword.setImageResource(R.drawable.eye_open);
                        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        isShowNew=true;
                    }
                    break;
                case R.id.img_sure_password:
                    if(isShowSure){
                        imgSurePassword.setImageResource(R.drawable.eye_close);
                        etSurePassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        isShowSure=false;
                    }else{
                        imgSurePassword.setImageResource(R.drawable.eye_open);
                        etSurePassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        isShowSure=true;
                    }
                    break;
                case R.id.btn_sure_update:
                    // Checks run in order: old password (except from "main"), new password,
                    // confirmation, then equality. The first one that fails shows a toast, and
                    // only input that passes all of them is sent.
                    if((!pageFrom.equals("main")) &&TextUtils.isEmpty(oldPwd)){
                        ToastUtil.toastShortMessage("请输入旧密码");
                    }else if(TextUtils.isEmpty(newPwd)){
                        ToastUtil.toastShortMessage("请输入新密码");
                    }else if(TextUtils.isEmpty(sureNewPwd)){
                        ToastUtil.toastShortMessage("请再次输入新密码");
                    }else if(!newPwd.equals(sureNewPwd)){
                        ToastUtil.toastShortMessage("两次密码不一致");
                    }else{
                        toUpdatePwd(oldPwd,newPwd);
                    }
                    break;
            }
        }
    }

    public void toUpdatePwd(String oldPwd, String newPwd){
        // The request carries the current user id from H5Util. oldPwd is null when the old field
        // was left empty, as it can be when the page was opened from "main".
        OkHttpUtils.post("user/password", new UpdatePwdReq(H5Util.getCurUserId(),oldPwd, newPwd), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljpwd",jsonStr);
                // updateRes holds the parsed reply that callBack reads next.
                updateRes=new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String result) {

            }

            @Override
            public void callBack() {
                if(updateRes==null)return;
                // Code 0 means success: a toast is shown and the screen closes. Any other code
                // shows the server's message and keeps the screen open.
                if(updateRes.getCode()==0){
                    ToastUtil.toastShortMessage("密码修改成功");
                    finish();
                }else{
                    ToastUtil.toastShortMessage(updateRes.getMsg());
                }
            }
        });
    }
}
