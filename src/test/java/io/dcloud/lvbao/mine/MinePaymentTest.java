/*
 * Covers the VIP renewal and points recharge screens and the WeChat invitation screen against a
 * local BackendServer. setUp logs in a user with a set expiry date and point count, clears
 * H5Util's cached point, and preloads the order-creation answer with paymentId pay1. The buy
 * helper presses buy and waits for the pay-QR request, whose lbtradeno must be the order's
 * paymentId. Each purchase test then checks both requests and that the shown expiry or points did
 * not change. The invitation test checks the invite link and QR, and what the share panel does
 * when WeChat is missing.
 */
package io.dcloud.lvbao.mine;

import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.await;
import static io.dcloud.lvbao.ShellTests.idle;
import static io.dcloud.lvbao.ShellTests.nextClick;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMStandIn;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.login.AccountFeeActivity;
import io.dcloud.lvbao.utils.H5Util;

/**
 * VIP renewal and points recharge: the order is made at the backend, then the WeChat Pay QR order
 * is asked of the pay service, which the stand-in answers with no WeChat order; nothing is paid, so
 * the account stays as it was. And the invitation shared through WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class MinePaymentTest {
    /**
     * Set on the logged-in user: the fee screen shows its date part, and H5Util must still return
     * it whole after the unpaid order.
     */
    private static final String EXPIRY = "2026-12-31 00:00:00";
    private BackendServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        V2TIMStandIn.reset();
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        app = RuntimeEnvironment.getApplication();
        JsonObject user = TestUsers.user(TestUsers.PHONE);
        user.addProperty("expiryDates", EXPIRY);
        user.addProperty("point", "120");
        // H5Util keeps the values it read first; the next read takes the stored ones.
        java.lang.reflect.Field point = H5Util.class.getDeclaredField("point");
        point.setAccessible(true);
        // setAccessible lets the field be written by reflection, and because it is static it is
        // set with a null target.
        point.set(null, null);
        TestUsers.login(app, server, TestUsers.PHONE, TestUsers.PASSWORD, user);
        // Both purchase tests get paymentId pay1 from order creation, and the QR request must then
        // carry it.
        server.load("orderPayment/generatePayment", "{\"code\":0,\"msg\":\"success\",\"paymentId\":\"pay1\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The row at position as the laid-out list draws it. */
    private static View row(RecyclerView list, int position) {
        // Shared by both purchase tests, which reach their package rows through it.
        return io.dcloud.lvbao.ShellTests.drawnRow(list, position);
    }

    /** Presses buy: the order is made at the backend, then the pay QR for it is asked for. */
    private JsonObject buy(View buy) throws InterruptedException {
        nextClick();
        assertShown(buy);
        buy.performClick();
        // await blocks until the QR path is recorded, and the caller reads the generatePayment
        // body afterwards.
        return await(server, "payment/pay_create_qrcode").json();
    }

    @Test
    public void vipRenewalOrdersThePackageButUnpaidTheExpiryStays() throws Exception {
        // One VIP package, with key vip1, value 1999 and comment 一年.
        server.load("sysConfig/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"key\":\"vip1\",\"value\":\"1999\",\"comment\":\"一年\"}]}");
        ActivityController<AccountFeeActivity> controller = Robolectric.buildActivity(AccountFeeActivity.class).setup();
        AccountFeeActivity activity = controller.get();
        // Only the date part of EXPIRY is shown, inside the expiry text.
        assertEquals("截止2026-12-31到期", ((TextView) activity.findViewById(R.id.tv_expiry_date)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyc_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The package list is requested with type 17.
        assertEquals("17", server.last("sysConfig/list").json().get("type").getAsString());

        nextClick();
        assertShown(activity.findViewById(R.id.tv_tobuy));
        activity.findViewById(R.id.tv_tobuy).performClick();
        idle();
        assertEquals("请先选择购买项目", ShadowToast.getTextOfLatestToast());
        // With no package selected, buying shows a toast and creates no order.
        assertTrue(server.last("orderPayment/generatePayment") == null);

        assertShown(row(list, 0).findViewById(R.id.layout_buy_view));
        row(list, 0).findViewById(R.id.layout_buy_view).performClick();
        // Selecting row 0 and then buying sends a QR request whose lbtradeno is pay1, the
        // paymentId from order creation.
        assertEquals("pay1", buy(activity.findViewById(R.id.tv_tobuy)).get("lbtradeno").getAsString());
        JsonObject order = server.last("orderPayment/generatePayment").json();
        // The amount is the package value 1999 as a number and bizId is the package key; a renewal
        // order sends type 1 and channel w.
        assertEquals(1999.0, order.get("amount").getAsDouble(), 0);
        assertEquals("vip1", order.get("bizId").getAsString());
        assertEquals(1, order.get("type").getAsInt());
        assertEquals("w", order.get("channel").getAsString());

        // Pausing and resuming makes the screen ask for user info again, and the wait below counts
        // at least two user/info requests to know that it did.
        controller.pause().resume();
        waitUntil(() -> server.requests().stream().filter(r -> r.path.contains("user/info/")).count() >= 2);
        assertFalse(activity.isFinishing());
        assertFalse(ShadowToast.showedToast("续费成功!"));
        // Nothing was paid, so no success toast was shown, the screen stays open and H5Util still
        // holds EXPIRY.
        assertEquals(EXPIRY, H5Util.getExpiryDates());
    }

    /**
     * NATIVE graphics mode draws real bitmaps, which the sameAs comparison below needs.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theStartRecordsOfferTwoPackagesUnderTheUsersAvatar() throws Exception {
        // Loads the record files from the stub directory instead of one canned answer; they hold
        // two packages.
        server.loadDir(new java.io.File("stubs/server/records"));
        AccountFeeActivity activity = Robolectric.buildActivity(AccountFeeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyc_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("一年会员", ((TextView) row(list, 0).findViewById(R.id.tv_member_title)).getText().toString());
        // the avatar bears the name's last two characters (律师), as the Mine card's
        android.widget.ImageView name = new android.widget.ImageView(activity);
        // Draws the same name into a fresh ImageView with no image link, so the expected avatar
        // comes from the same call.
        io.dcloud.lvbao.view.imageEngine.GlideEngine.loadImageOrText(name, null, "测试律师");
        android.widget.ImageView head = activity.findViewById(R.id.img_user_head);
        // sameAs compares pixels, so the header avatar must have been drawn from the same name.
        assertTrue(((android.graphics.drawable.BitmapDrawable) head.getDrawable()).getBitmap()
                .sameAs(((android.graphics.drawable.BitmapDrawable) name.getDrawable()).getBitmap()));
    }

    @Test
    public void pointsRechargeOrdersThePointsButUnpaidThePointsStay() throws Exception {
        // One points package, with key pt100, value 10 and comment 100积分.
        server.load("sysConfig/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"key\":\"pt100\",\"value\":\"10\",\"comment\":\"100积分\"}]}");
        PointRechargeActivity activity = Robolectric.buildActivity(PointRechargeActivity.class).setup().get();
        // The shown 120 is the point value given to the logged-in user in setUp.
        assertEquals("120", ((TextView) activity.findViewById(R.id.tv_user_price)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyc_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The points package list is requested with type 15.
        assertEquals("15", server.last("sysConfig/list").json().get("type").getAsString());

        assertShown(row(list, 0).findViewById(R.id.layout_process_buy));
        row(list, 0).findViewById(R.id.layout_process_buy).performClick();
        assertEquals("pay1", buy(activity.findViewById(R.id.tv_tobuy)).get("lbtradeno").getAsString());
        JsonObject order = server.last("orderPayment/generatePayment").json();
        assertEquals(10.0, order.get("amount").getAsDouble(), 0);
        assertEquals("pt100", order.get("bizId").getAsString());
        // A points order uses type 3, against type 1 for a renewal.
        assertEquals(3, order.get("type").getAsInt());

        assertFalse(activity.isFinishing());
        assertFalse(ShadowToast.showedToast("积分充值成功！"));
        // Nothing was paid, so there is no success toast and the shown point count is still 120.
        assertEquals("120", ((TextView) activity.findViewById(R.id.tv_user_price)).getText().toString());
    }

    @Test
    // The WeChat SDK's classes (Java 7 class files without stack maps) fail the JVM's verifier
    // unless Robolectric rewrites them.
    @org.robolectric.annotation.Config(instrumentedPackages = "com.tencent.mm.opensdk")
    public void theInvitationCarriesTheUserAndWeChatSharingNeedsWeChat() {
        SharedWxActivity activity = Robolectric.buildActivity(SharedWxActivity.class).setup().get();
        assertEquals("邀请人：测试律师", ((TextView) activity.findViewById(R.id.tv_username)).getText().toString());
        // url and codeBmp are read straight from the activity's fields: the invite link ends with
        // the signed-in id as parentUserId, and the QR bitmap has been made.
        assertTrue(activity.url.endsWith("operation=register&parentUserId=u13800000000"));
        assertTrue(activity.codeBmp != null);

        View panel = activity.findViewById(R.id.lv_popwindow);
        // the share panel waits for 分享 in the title bar
        assertEquals(View.GONE, panel.getVisibility());
        nextClick();
        // 分享 has no id here, so it is found by its text in the window's view tree.
        assertShown(io.dcloud.lvbao.ShellTests.find(activity.getWindow().getDecorView(), "分享"));
        io.dcloud.lvbao.ShellTests.find(activity.getWindow().getDecorView(), "分享").performClick();
        // Clicking 分享 shows the panel.
        assertEquals(View.VISIBLE, panel.getVisibility());
        nextClick();
        assertShown(activity.findViewById(R.id.layout_shared_wx));
        activity.findViewById(R.id.layout_shared_wx).performClick();
        idle();
        // WeChat is not installed on this device: the user is told and the panel closes.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // After the toast the panel is hidden again.
        assertEquals(View.GONE, panel.getVisibility());
    }
}
