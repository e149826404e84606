/*
 * Confirms or refuses a login started by a scanned code, for either the desktop site or a printer.
 * The "from" extra picks both the panel and the path. With "pc", the scanned code and the current
 * token go to the confirm or cancel endpoint over HTTP, and the screen finishes when the callback
 * runs. Any other value reports "1" or "2" through SocketIoUtil and finishes at once.
 */
package io.dcloud.lvbao.login;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.SocketIoUtil;
import io.dcloud.lvbao.utils.StringUtil;

public class LoginForPCActivity extends Activity implements View.OnClickListener {
    private LinearLayout layout_pc;
    private LinearLayout layout_printer;
    private TextView tv_surelogin;
    private TextView tv_cancellogin;
    private LinearLayout layout_close;
    /**
     * Holds the parsed desktop response; callBack finishes whatever it contains.
     */
    BaseResult resultRes = null;
    String code = "";
    String from = "";//pc:电脑端确认登录，其他：打印机确认登录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forpc);
        // The scanned login code, sent unchanged as the code query parameter of both desktop
        // requests.
        code = getIntent().getStringExtra("code");
        from = getIntent().getStringExtra("from");
        initView();
    }

    private void initView() {
        layout_close = findViewById(R.id.layout_close);
        tv_surelogin = findViewById(R.id.tv_surelogin);
        tv_cancellogin = findViewById(R.id.tv_cancellogin);
        layout_pc = findViewById(R.id.layout_pc);
        layout_printer = findViewById(R.id.layout_printer);
        // The isEmpty check runs before equals, and any value other than "pc" falls through to the
        // printer panel.
        if (!StringUtil.isEmpty(from) && from.equals("pc")) {
            layout_pc.setVisibility(View.VISIBLE);
            layout_printer.setVisibility(View.GONE);
        }else{
            layout_pc.setVisibility(View.GONE);
            layout_printer.setVisibility(View.VISIBLE);
        }
        tv_surelogin.setOnClickListener(this);
        layout_close.setOnClickListener(this);
        tv_cancellogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are handled only when ButtonUtils.isFastDoubleClick returns true; otherwise the
        // tap is dropped.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                // The close icon and the cancel button share one branch, so both refuse the login.
                case R.id.layout_close:
                case R.id.tv_cancellogin:
                    if (!StringUtil.isEmpty(from) && from.equals("pc")) {
                        closeLoginPc();
                    }else{
                        // "2" is sent for refusal here and "1" for acceptance below; the screen
                        // closes without waiting for a reply.
                        SocketIoUtil.appLoginForPrinter("2");
                        finish();
                    }
                    break;
                case R.id.tv_surelogin:
                    if (!StringUtil.isEmpty(from) && from.equals("pc")) {
                        toLoginPc();
                    }else{
                        SocketIoUtil.appLoginForPrinter("1");
                        finish();
                    }
                    break;

            }
        }
    }

    /**
     * 点击登录电脑端
     */
    public void toLoginPc() {
        // The token comes from H5Util.getCurToken at click time and is appended after the code as
        // a plain query parameter.
        OkHttpUtils.getUrl("https://mall.service.example:8091/scan/confirmLogin?" + "code=" + code + "&token=" + H5Util.getCurToken(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljaaapproval", "" + json);
                resultRes = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String json) {

            }

            @Override
            public void callBack() {
                // Closes on callback whether or not the server accepted the login.
                finish();
            }
        });
    }

    /**
     * 关闭确认电脑端登录
     */
    public void closeLoginPc() {

        // Same request shape as toLoginPc, aimed at the cancel endpoint.
        OkHttpUtils.getUrl("https://mall.service.example:8091/scan/cancelLogin?" + "code=" + code + "&token=" + H5Util.getCurToken(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljaaapproval", "" + json);
                resultRes = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String json) {

            }

            @Override
            public void callBack() {
                finish();
            }
        });
    }


}
