package io.dcloud.lvbao.imutils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

import io.dcloud.lvbao.utils.ToastUtil;

/**
 * Sharing to WeChat and WeChat Pay through the WeChat SDK. scene 0 sends to a chat, 1 to Moments.
 * Without WeChat installed nothing is sent and the user is told so.
 * The mini program shares and launches go to the firm's mini program: type 1 a lawyer's card,
 * type 2 a shared file.
 */
public class WeChatShareUtil {

    /** The app's WeChat app id and mini program id; the first commit does not hold them. */
    public static final String APP_ID = "";
    public static final String MINI_PROGRAM_ID = "";

    private static WeChatShareUtil instance;
    private final IWXAPI api;

    private WeChatShareUtil(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static WeChatShareUtil getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatShareUtil(context);
        }
        return instance;
    }

    private boolean checkInstalled() {
        if (!api.isWXAppInstalled()) {
            ToastUtil.toastShortMessage("您还未安装微信客户端");
            return false;
        }
        return true;
    }

    private void send(WXMediaMessage msg, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public void shareText(String text, int scene) {
        if (!checkInstalled()) return;
        WXMediaMessage msg = new WXMediaMessage(new WXTextObject(text));
        msg.description = text;
        send(msg, "text", scene);
    }

    public void sharePic(Bitmap bitmap, int scene) {
        if (!checkInstalled() || bitmap == null) return;
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        send(msg, "img", scene);
    }

    public void shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        if (!checkInstalled()) return;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            msg.setThumbImage(thumb);
        }
        send(msg, "webpage", scene);
    }

    /**
     * type 1: the card of the lawyer id (resumeId) with its picture; type 2: the file fileId named
     * fileName, shared by name. url is the web page shown where mini programs cannot open.
     */
    public void shareWXMiniProgram(int type, String url, String name, String id, String resumeId, Bitmap bitmap, String fileId, String fileName) {
        if (!checkInstalled()) return;
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = url;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = MINI_PROGRAM_ID;
        miniProgram.path = miniProgramPath(type, id, resumeId, fileId, fileName);
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = type == 1 ? name + "的名片" : name + "分享给你一个文件：" + fileName;
        if (bitmap != null) {
            msg.setThumbImage(bitmap);
        }
        send(msg, "miniProgram", 0);
    }

    public void shareWXLaunchMiniProgram(Context context, int type, String name, String id, String resumeId) {
        if (!checkInstalled()) return;
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM_ID;
        req.path = miniProgramPath(type, id, resumeId, "", "");
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    private static String miniProgramPath(int type, String id, String resumeId, String fileId, String fileName) {
        return type == 1 ? "pages/index/index?userId=" + id + "&resumeId=" + resumeId
                : "pages/index/index?userId=" + id + "&fileId=" + fileId + "&fileName=" + encodeQueryValue(fileName);
    }

    /**
     * Escapes only what cuts or splits a query value, so other names reach the mini program as
     * before.
     */
    private static String encodeQueryValue(String value) {
        return String.valueOf(value).replace("%", "%25").replace("&", "%26").replace("#", "%23")
                .replace("=", "%3D").replace(" ", "%20");
    }

    /**
     * Sends the file at path to a chat under its name.
     */
    public void shareFileToWeiXin(String nick, String path, String name) {
        if (!checkInstalled()) return;
        WXFileObject fileObject = new WXFileObject(path);
        WXMediaMessage msg = new WXMediaMessage(fileObject);
        msg.title = name;
        msg.description = nick;
        send(msg, "file", 0);
    }

    public static void shareWechatFriend(Context context, File file) {
        getInstance(context).shareFileToWeiXin("", file.getPath(), file.getName());
    }

    /**
     * Starts WeChat Pay for an order the payment service created (merchant id, prepay id, nonce).
     * The request carries no signature of its own.
     */
    public static void wxPay(Context context, String partnerId, String prepayId, String nonceStr) {
        WeChatShareUtil util = getInstance(context);
        if (!util.checkInstalled()) return;
        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.packageValue = "Sign=WXPay";
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        util.api.sendReq(req);
    }
}
