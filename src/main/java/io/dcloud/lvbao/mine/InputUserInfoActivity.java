/*
 * Single-field edit screen used in four modes, chosen by the "page" extra. initView hides all four
 * inputs, then shows the one for the mode and sets the title; the mail and name modes are
 * prefilled from the "data" extra. The confirm button checks the visible field and returns it to
 * the caller through setResult. The modes return: mail as "mail" with code 102, name as "userName"
 * with code 101, addlawworkp as "et_addlawwp" and adress as "address", both with RESULT_OK.
 */
package io.dcloud.lvbao.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

public class InputUserInfoActivity extends BaseActivity {

    TitleBarLayout title_bar;
    EditText et_username, et_usermail, et_address, et_addlawwp;
    TextView btn_sure;
    /**
     * Mode key from the intent; it must be present, because initView and the click handler call
     * equals on it.
     */
    String page = "";
    String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_input_userinfo;
    }

    @Override
    protected void initView() {
        page = getIntent().getStringExtra("page");
        data = getIntent().getStringExtra("data");
        title_bar = findViewById(R.id.title_bar);
        et_username = findViewById(R.id.et_username);
        et_usermail = findViewById(R.id.et_usermail);
        et_address = findViewById(R.id.et_address);
        et_addlawwp = findViewById(R.id.et_addlawwp);
        btn_sure = findViewById(R.id.btn_sure);
        // Hiding all four first leaves only the field for the mode visible; an unknown page shows
        // no field and no title, and the confirm button then does nothing.
        et_username.setVisibility(View.GONE);
        et_usermail.setVisibility(View.GONE);
        et_address.setVisibility(View.GONE);
        et_addlawwp.setVisibility(View.GONE);
        if (page.equals("mail")) {
            title_bar.setTitle("修改邮箱", ITitleBarLayout.POSITION.MIDDLE);
            et_usermail.setVisibility(View.VISIBLE);
            et_usermail.setText(data);
        } else if (page.equals("name")) {
            title_bar.setTitle("修改用户名", ITitleBarLayout.POSITION.MIDDLE);
            et_username.setVisibility(View.VISIBLE);
            et_username.setText(data);
        } else if (page.equals("addlawworkp")) {
            title_bar.setTitle("添加检查项", ITitleBarLayout.POSITION.MIDDLE);
            et_addlawwp.setVisibility(View.VISIBLE);
        } else if (page.equals("adress")) {
            title_bar.setTitle("修改地址", ITitleBarLayout.POSITION.MIDDLE);
            et_address.setVisibility(View.VISIBLE);
        }
        title_bar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_sure.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Nothing happens unless ButtonUtils.isFastDoubleClick returns true.
                if (ButtonUtils.isFastDoubleClick()) {
                    if (page.equals("mail")) {
                        // An empty value and a value that StringUtil.isLegalMailAddress rejects
                        // both show the same prompt and keep the screen open.
                        if (StringUtil.isEmpty(et_usermail.getText().toString())) {
                            ToastUtil.toastShortMessage("请输入邮箱");
                            return;
                        } else if (!StringUtil.isLegalMailAddress(et_usermail.getText().toString())) {
                            ToastUtil.toastShortMessage("请输入邮箱");
                            return;
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("mail", et_usermail.getText().toString());
                            // Code 102 marks a mail result, as 101 marks a name result, so the
                            // caller can tell them apart by code.
                            setResult(102, intent);
                            finish();
                        }
                    } else if (page.equals("name")) {
                        if (StringUtil.isEmpty(et_username.getText().toString())) {
                            ToastUtil.toastShortMessage("请输用户名");
                            return;
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("userName", et_username.getText().toString());
                            setResult(101, intent);
                            finish();
                        }
                    } else if (page.equals("addlawworkp")) {
                        if (StringUtil.isEmpty(et_addlawwp.getText().toString())) {
                            ToastUtil.toastShortMessage("请输入检查项内容");
                            return;
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("et_addlawwp", et_addlawwp.getText().toString());
                            // The last two modes both use RESULT_OK, so the caller must tell them
                            // apart by the extra key.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } else if (page.equals("adress")) {
                        if (StringUtil.isEmpty(et_address.getText().toString())) {
                            ToastUtil.toastShortMessage("请输入地址");
                            return;
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("address", et_address.getText().toString());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            }


        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
