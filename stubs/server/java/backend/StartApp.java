package backend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (not a test: surefire runs it only when -Dtest=StartApp names it).
 * Starts the backend stand-in on 127.0.0.1 (answers and records loaded from -Drecords=DIR, a JSON
 * file per path, by default stubs/server/records), points the app at it, starts the manifest's launcher (or -Dscreen=CLASS with
 * -Dextras=k=v,...) under Robolectric, follows each screen the app opens, and writes a PNG of each
 * one to target/screens/ while printing its class and visible texts. -Dlogin=phone:password signs
 * that user in: on the login screen by typing and pressing 登录, or, with -Dscreen, by storing it as
 * the app's login does (TestUsers). After a login the main screen's tabs are opened one by one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class StartApp {

    private final File out = new File("target/screens");
    private int shot = 0;

    @Test
    public void run() throws Exception {
        out.mkdirs();
        BackendServer server = BackendServer.start();
        try {
            // the firm's data (its modules: the work tab's grid and quick row) unless another folder is named
            String records = System.getProperty("records", "stubs/server/records");
            String login = System.getProperty("login", "");
            String[] pl = login.split(":", 2);
            JsonObject user = null;
            if (!login.isEmpty()) {
                // the user to sign in: DIR/users/PHONE.json when given, else the test user
                File userFile = new File(records, "users/" + pl[0] + ".json");
                user = !records.isEmpty() && userFile.isFile()
                        ? JsonParser.parseString(new String(Files.readAllBytes(userFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject()
                        : TestUsers.user(pl[0]);
                TestUsers.add(server, pl[0], pl[1], user);
            }
            if (!records.isEmpty()) {
                server.loadDir(new File(records));
            }
            // the setting that points the app's base URL at the stand-in
            Class.forName("com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils").getField("URL").set(null, server.url());
            System.out.println("backend stand-in: " + server.url());

            Context context = RuntimeEnvironment.getApplication();
            String screen = System.getProperty("screen", "");
            Intent intent;
            if (screen.isEmpty()) {
                intent = launcher(context);
            } else {
                intent = new Intent().setComponent(new ComponentName(context, screen));
                addExtras(intent, System.getProperty("extras", ""));
                if (!login.isEmpty()) {
                    TestUsers.login(context, server, pl[0], pl[1], user);
                }
            }
            follow(intent, login);
        } finally {
            server.stop();
        }
    }

    private static Intent launcher(Context context) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        String name = found.get(0).activityInfo.targetActivity != null ? found.get(0).activityInfo.targetActivity : found.get(0).activityInfo.name;
        return main.setComponent(new ComponentName(context, name));
    }

    private static void addExtras(Intent intent, String extras) {
        for (String kv : extras.split(",")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                String k = kv.substring(0, i);
                String v = kv.substring(i + 1);
                if (v.length() > 1 && v.startsWith("\"") && v.endsWith("\"")) {
                    intent.putExtra(k, v.substring(1, v.length() - 1));
                } else if (v.equals("true") || v.equals("false")) {
                    intent.putExtra(k, Boolean.parseBoolean(v));
                } else if (v.matches("-?\\d{1,9}")) {
                    intent.putExtra(k, Integer.parseInt(v));
                } else {
                    intent.putExtra(k, v);
                }
            }
        }
    }

    /** Starts the screen, then each screen the app goes on to open, up to -Dsteps of them. */
    private void follow(Intent intent, String login) throws Exception {
        int steps = Integer.getInteger("steps", 8);
        boolean loggedIn = false;
        while (intent != null && steps-- > 0) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity;
            try {
                activity = Robolectric.buildActivity(cls, intent).setup().get();
            } catch (RuntimeException e) {
                System.out.println("screen " + cls.getName() + " did not start: " + e);
                throw e;
            }
            settle();
            capture(activity, "");
            if (!login.isEmpty() && !loggedIn && activity.getClass().getSimpleName().startsWith("Login")) {
                String[] pl = login.split(":", 2);
                loggedIn = true;
                typeAndLogin(activity, pl[0], pl[1]);
                settle();
            }
            if (activity.getClass().getName().endsWith(".MainActivity")) {
                openTabs(activity);
            }
            // the last screen the app started is the one it went on to
            Intent next = null;
            for (Intent started; (started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null) {
                    next = started;
                }
            }
            intent = next;
        }
    }

    private void typeAndLogin(Activity activity, String phone, String password) {
        List<EditText> fields = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), EditText.class, fields);
        fields.get(0).setText(phone);
        fields.get(1).setText(password);
        View button = byText(activity.getWindow().getDecorView(), "登录");
        System.out.println("  typed " + phone + " / ****, pressed 登录");
        button.performClick();
    }

    private void openTabs(Activity activity) throws Exception {
        for (String tab : new String[]{"ll_function", "layout_circle", "layout_mine"}) {
            int id = activity.getResources().getIdentifier(tab, "id", activity.getPackageName());
            View v = activity.findViewById(id);
            if (v == null) {
                continue;
            }
            try {
                v.performClick();
                settle();
                capture(activity, "_" + tab);
            } catch (Throwable e) {
                System.out.println("  tab " + tab + " failed: " + e);
            }
        }
    }

    /** Runs the main looper until the app's background calls (OkHttp, worker threads) are answered. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void capture(Activity activity, String suffix) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        int h = root.getHeight() > 0 ? root.getHeight() : activity.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(out, String.format("%02d_%s%s.png", ++shot, activity.getClass().getSimpleName(), suffix));
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        List<TextView> texts = new ArrayList<>();
        collect(root, TextView.class, texts);
        StringBuilder sb = new StringBuilder();
        for (TextView t : texts) {
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (t.isShown() && s != null && s.toString().trim().length() > 0) {
                sb.append(" | ").append(s.toString().trim().replace('\n', ' '));
            }
        }
        System.out.println("screen " + activity.getClass().getName() + suffix + " -> " + file.getPath());
        System.out.println("  texts:" + sb);
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> into) {
        if (type.isInstance(v)) {
            into.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), type, into);
            }
        }
    }

    private static View byText(View root, String text) {
        List<TextView> all = new ArrayList<>();
        collect(root, TextView.class, all);
        for (TextView t : all) {
            if (!(t instanceof EditText) && text.contentEquals(t.getText())) {
                return t;
            }
        }
        throw new IllegalStateException("no view reading " + text);
    }
}
