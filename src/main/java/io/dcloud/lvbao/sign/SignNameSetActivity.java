/*
 * Lets the user name a seal, attach a handwritten signature, and register both with the server
 * through two chained requests. Tapping the jump area opens SignNameActivity for request 1001, and
 * onActivityResult stores the returned image path and sets signNameFlag. Confirming uploads that
 * file to "file/upload". When that reply has code 0, getCaseCustomerList posts the returned
 * fileUrl with the seal name, company id and user id to "user/chapter/set/generate", and a zero
 * code there closes the screen. The fields carry the state between these steps, and the loading
 * view covers each request.
 */
package io.dcloud.lvbao.sign;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.File;

/**
 *  签章界面
 **/

public class SignNameSetActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.et_seal_name)
    EditText etSealName;
    @BindView(R.id.tv_restart_sign_name)
    TextView tvRestartSignName;
    @BindView(R.id.tv_jump_sign_name)
    TextView tvJumpSignName;
    @BindView(R.id.img_sign_name)
    ImageView imgSignName;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Set only in onActivityResult when a non-empty path comes back. It blocks reopening the pad
     * and allows the final submit.
     */
    boolean signNameFlag = false;
    /**
     * Holds the path returned by SignNameActivity. uploadFile uses it only once signNameFlag is
     * true.
     */
    String signImagePath =null;

    Bitmap imgBitmap =null;
    File signImageFile = null;
    /**
     * Both reply fields are reset to null before their request, so callBack can tell whether a
     * reply was parsed.
     */
    UploadRes uploadRes =null;
    BaseResult baseResult =null;

    @Override
    protected int initLayout() {
        return R.layout.activity_sign_name_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        titleBar.setTitle("添加签章",ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.tv_restart_sign_name, R.id.layout_jump_sign_name, R.id.btn_sure})
    public void onViewClicked(View view) {
        // The whole handler runs only when ButtonUtils.isFastDoubleClick returns true.
        if(ButtonUtils.isFastDoubleClick()){
            switch (view.getId()) {
                // There is no break here. After clearing the old signature, control falls into the
                // jump case with signNameFlag now false, so restarting also reopens the pad at
                // once.
                case R.id.tv_restart_sign_name:
                    signNameFlag = false;
                    signImagePath = null;
                    imgBitmap = null;
                    signImageFile = null;
                    tvJumpSignName.setVisibility(View.VISIBLE);
                    imgSignName.setVisibility(View.GONE);
                    tvRestartSignName.setVisibility(View.GONE);
                case R.id.layout_jump_sign_name:
                    // While a signature is attached, the jump area does nothing; restart has to
                    // clear it first.
                    if(signNameFlag){
                        return;
                    }
                    if(TextUtils.isEmpty(etSealName.getText())){
                        ToastUtil.toastLongMessage("签字名称未填写");
                        return;
                    }
                    // "signNameSet" makes SignNameActivity return the saved path as its result
                    // instead of sending it over the socket.
                    startActivityForResult(new Intent(SignNameSetActivity.this, SignNameActivity.class).putExtra("pageFrom", "signNameSet"),1001);
                    break;
                case R.id.btn_sure:
                    if(TextUtils.isEmpty(etSealName.getText())){
                        ToastUtil.toastLongMessage("签字名称未填写");
                        return;
                    }
                    if(!signNameFlag){
                        ToastUtil.toastLongMessage("请添加手写签名");
                        return;
                    }
                    uploadFile();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 上传文件
     */
    private void uploadFile() {

        // signImagePath is non-empty here, because signNameFlag becomes true only together with a
        // non-empty path.
        signImageFile = new File(signImagePath);
        uploadRes = null;
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", signImageFile,new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                // A literal "fail" reply counts as a failed upload; any other text is parsed as
                // UploadRes.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                } else {
                    uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                }
            }

            @Override
            public void httpError(String err) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // uploadRes is still null after a "fail" reply, so the second request is not made.
                if (uploadRes == null) {
                    return;
                }
                if (uploadRes.code == 0) {
                    // Chains the seal request, passing the uploaded file's URL.
                    getCaseCustomerList(uploadRes.fileUrl);
                } else {
                    // On a nonzero code, the toast shows the reply's success field.
                    ToastUtil.toastShortMessage(uploadRes.success);
                }
            }
        });
    }

    public void getCaseCustomerList(String url) {
        baseResult = null;
        loading.setVisibility(View.VISIBLE);
        // The seal name is read from the text field again when this request starts, not when the
        // upload began.
        OkHttpUtils.post("user/chapter/set/generate", new SetSealBean(H5Util.getCompanyId(), H5Util.getCurUserId(), etSealName.getText().toString(), "1",url), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa","jsonStr:"+jsonStr);
                // Hidden before parsing, so an unparsable reply, after which no callBack runs,
                // does not leave the screen blocked.
                loading.setVisibility(View.GONE);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }
            @Override
            public void callBack() {
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("签章保存成功,请在PC端刷新查看！");
                    // Success closes the screen. On any other code the server message is shown,
                    // and the user can submit again.
                    finish();
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }

            @Override
            public void httpError(String err) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pad returns RESULT_CANCELED, which leaves the current signature state
        // unchanged.
        if(requestCode == 1001 && resultCode == RESULT_OK){
            signImagePath =  data.getStringExtra("signImagePath");
            // Only a non-empty path switches the screen to show the image and the restart button.
            if(!StringUtil.isEmpty(signImagePath)){
                signNameFlag = true;
                tvJumpSignName.setVisibility(View.GONE);
                imgSignName.setVisibility(View.VISIBLE);
                tvRestartSignName.setVisibility(View.VISIBLE);
                imgBitmap =  BitmapFactory.decodeFile(signImagePath);;
                imgSignName.setImageBitmap(imgBitmap);
            }
        }
    }
}
