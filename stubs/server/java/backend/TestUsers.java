package backend;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.dcloud.lvbao.login.entity.obj.UserInfo;
import io.dcloud.lvbao.utils.LoginUtil;
import io.dcloud.lvbao.utils.UpdateSharedPFUtil;

/**
 * A signed-in user for tests and runs: the stand-in holds it (sign-in by phone and password,
 * user/info/ID) and it is stored the way the app's login does (UpdateSharedPFUtil.storeUserInfo
 * with cmd 1, then LoginUtil.handleLogin), with projectUrl pointing ConstantUtils.URL at the
 * stand-in.
 */
public final class TestUsers {

    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    private TestUsers() {
    }

    /**
     * The sign-in record of the user with this phone: what user/login answers as info. Its account has expired (expiryFlag, and
     * expiryDates in the past), as the app's expiry check (H5Util.isExpiryFlag) finds it; a test whose job lies past the check
     * signs in with expiryFlag false.
     */
    public static JsonObject user(String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", "u" + phone);
        u.addProperty("mobNo", phone);
        u.addProperty("userName", "测试律师");
        u.addProperty("token", "token-" + phone);
        u.addProperty("companyId", "c1");
        u.addProperty("companyName", "测试律师事务所");
        u.addProperty("roleName", "律师");
        u.addProperty("teamFlag", "2");
        u.addProperty("expiryFlag", true);
        u.addProperty("expiryDates", "2025-12-31 23:59:59");
        return u;
    }

    /**
     * The stand-in holds this user: sign-in with phone and password answers the record, and
     * user/info/ID answers it in UserInfoRes's form (SplashActivity refreshes the stored user so)
     * and txCloud/user/sign answers its IM signature, as for any user it holds.
     */
    public static void add(BackendServer server, String phone, String password, JsonObject user) {
        server.addUser(phone, password, user.toString());
    }

    /** Stores the default test user as signed in (see the class comment). */
    public static UserInfo login(Context context, BackendServer server) {
        return login(context, server, PHONE, PASSWORD);
    }

    public static UserInfo login(Context context, BackendServer server, String phone, String password) {
        return login(context, server, phone, password, user(phone));
    }

    public static UserInfo login(Context context, BackendServer server, String phone, String password, JsonObject user) {
        add(server, phone, password, user);
        JsonObject stored = user.deepCopy();
        // storeUserInfo sets ConstantUtils.URL to projectUrl + "/"
        String url = server.url();
        stored.addProperty("projectUrl", url.substring(0, url.length() - 1));
        UserInfo info = new Gson().fromJson(stored, UserInfo.class);
        UpdateSharedPFUtil.storeUserInfo(context, info, 1);
        LoginUtil.handleLogin(context, true);
        return info;
    }

}
