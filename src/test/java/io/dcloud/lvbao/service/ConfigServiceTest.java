/*
 * Checks that creating ConfigService reads the company's settings from a local BackendServer and
 * turns them into static flags on ConstantUtils. setUp starts the server, points ConstantUtils.URL
 * at it, signs in and sets both flags to false; tearDown stops the server. Each test loads canned
 * answers before the service is built, then waits for the flags to change, because they are set
 * only after create() has returned.
 */
package io.dcloud.lvbao.service;

import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import io.dcloud.lvbao.ShellTests;

@RunWith(RobolectricTestRunner.class)
public class ConfigServiceTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        ShellTests.signIn(RuntimeEnvironment.getApplication(), false);
        // These flags are static and carry over from one test to the next. Starting both at false
        // means the first test passes only if the service itself turns them on.
        ConstantUtils.ticketBindOnlyCaseFlag = false;
        ConstantUtils.auditSortAscFlag = false;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theCompanysSettingsReachTheAppWideFlags() {
        // The company has "one case per invoice" (key 27) and ascending approval lists on.
        server.load("system/companysetinfo/getValueByKey", "{\"code\":0,\"msg\":\"success\",\"value\":\"1\"}");
        // The two endpoints answer in different shapes. The company setting has "value" at the top
        // level, while this one nests it inside "info".
        server.load("sysConfig/getValueByKey", "{\"code\":0,\"msg\":\"success\",\"info\":{\"value\":\"1\"}}");
        Robolectric.buildService(ConfigService.class).create();
        waitUntil(() -> ConstantUtils.ticketBindOnlyCaseFlag && ConstantUtils.auditSortAscFlag);

        assertTrue(ConstantUtils.ticketBindOnlyCaseFlag);
        assertTrue(ConstantUtils.auditSortAscFlag);
        // Searches every recorded request for the one that asked for key 27. get() throws if no
        // such request was sent, which fails the test.
        JsonObject asked = server.requests().stream()
                .filter(r -> r.path.equals("system/companysetinfo/getValueByKey") && r.body.contains("\"key\":\"27\""))
                .findFirst().get().json();
        assertEquals("c1", asked.get("companyId").getAsString());
        assertEquals("0003", asked.get("type").getAsString());
    }

    @Test
    public void aSettingThatIsOffLeavesItsFlagOff() {
        server.load("system/companysetinfo/getValueByKey", "{\"code\":0,\"msg\":\"success\",\"value\":\"0\"}");
        // The flag starts at true, so the wait below ends only once the service has turned the
        // answer "0" into false.
        ConstantUtils.ticketBindOnlyCaseFlag = true;
        Robolectric.buildService(ConfigService.class).create();
        waitUntil(() -> !ConstantUtils.ticketBindOnlyCaseFlag);
        assertFalse(ConstantUtils.ticketBindOnlyCaseFlag);
    }
}
