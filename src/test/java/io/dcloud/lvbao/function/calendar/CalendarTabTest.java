/*
 * Robolectric tests sign a test user in, open MainActivity and switch to its calendar tab. They
 * then drive the tab's month, list and day views and the screens it starts, checking the bodies
 * sent to the test backend and what the tab renders. A screen the tab starts is built from the
 * started intent, and its result is passed back with receiveResult. Flows such as add, filter or
 * city pick therefore need both steps, in that order. Two signed-in users check that a to-do given
 * to a colleague reaches only that colleague. Other tests load fixed replies with server.load
 * before the tab asks for them.
 */
package io.dcloud.lvbao.function.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.entity.obj.CalendarDataBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.main.MainActivity;

/** The Calendar tab of MainActivity: month view on opening, the list and day views, the weather, the day pop-up. */
public class CalendarTabTest extends MiscPartTestBase {

    /**
     * Signs in the default test user, starts MainActivity as the splash screen would, taps the
     * calendar entry and returns the fragment now held in the empty_view container.
     */
    private NewCalendarMainFragments openTab() {
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("from", "SplashActivity")).setup().get();
        idle();
        // performClick works on a hidden view too, so visibility is asserted first to prove a user
        // could reach the tab.
        ShellTests.assertShown(main.findViewById(R.id.layout_circle));
        main.findViewById(R.id.layout_circle).performClick();
        idle();
        return (NewCalendarMainFragments) main.getSupportFragmentManager().findFragmentById(R.id.empty_view);
    }

    /**
     * One to-do, 阅卷, is saved for today and is then followed through the list view, the 转为日志
     * action, the work log list and two filters.
     */
    @Test
    public void opensOnTheMonthAndListsTheDaysInTheListView() throws Exception {
        NewCalendarMainFragments tab = openTab();
        JsonObject month = sent("system/calendar/listV");
        // The month request starts at the first day of the month that holds the tab's assignTime.
        assertEquals(DateUtil.getThisMonthStartTime(tab.assignTime), month.get("minTime").getAsString());
        assertEquals(View.VISIBLE, tab.layoutCalendarMonth.getVisibility());

        // a to-do saved from the tab's add form is listed on its day (today)
        click(tab.getView().findViewById(R.id.img_add_function));
        // getNextStartedActivity removes the intent from the shadow's queue, so each later call
        // sees the next screen started.
        Intent adding = shadowOf(tab.getActivity()).getNextStartedActivity();
        NewAddCalendarActivity add = Robolectric.buildActivity(NewAddCalendarActivity.class, adding).setup().get();
        idle();
        add.newAddTaskFragment.etTaskName.setText("阅卷");
        // titleBar is reached through the class, not the instance built above.
        click(NewAddCalendarActivity.titleBar.getRightTitle());
        await("caseInfo/taskDetailSet/generate");
        // Handing the add form's result back to the tab is what lets the tab reload after the
        // save.
        shadowOf(tab.getActivity()).receiveResult(adding, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // The switch button opens the view menu, and the second tap picks the list view, which
        // asks for listForPhone.
        click(tab.getView().findViewById(R.id.img_calendar_switch));
        click(tab.getView().findViewById(R.id.layout_calendar_listview));
        await("system/calendar/listForPhone");
        assertEquals(View.VISIBLE, tab.layoutListview.getVisibility());
        assertEquals(1, tab.calendarListAdapter.getItemCount());
        assertEquals("阅卷", ((android.widget.TextView) row(tab.ryCalendar, 0).findViewById(R.id.tv_content)).getText().toString());
        String day = tab.tvDaytime.getText().toString();
        // The header is the formatted date, then a lunar part in brackets, then 星期 and one
        // character. Pattern.quote keeps the date's characters literal in the regex.
        assertTrue(day, day.matches(java.util.regex.Pattern.quote(DateUtil.strTimeToTime(DateUtil.getData(), 6)) + "\\(农历.+月.+\\)星期."));

        // 转为日志 (shown once the list comes back from 筛选's 确定): the to-do ticked and turned into a log, which the work log list shows
        click(tab.getView().findViewById(R.id.img_calendar_screen));
        Intent filtered = shadowOf(tab.getActivity()).getNextStartedActivity();
        ChooseContactActivitys none = Robolectric.buildActivity(ChooseContactActivitys.class, filtered).setup().get();
        click(none.titleBar.getRightTitle());
        // Counts the list requests already made, so the wait below needs a new answered one after
        // the filter result comes back.
        long pulls = server.requests().stream().filter(r -> r.path.equals("system/calendar/listForPhone")).count();
        shadowOf(tab.getActivity()).receiveResult(filtered, Activity.RESULT_OK, shadowOf(none).getResultIntent());
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("system/calendar/listForPhone") && r.answered).count() > pulls);
        idle();
        // The log button turns on selection, the row tap ticks the to-do and the confirm button
        // sends task2Log.
        click(tab.imgCalendarTolog);
        click(row(tab.ryCalendar, 0).findViewById(R.id.layout_content));
        click(tab.btnSureTolog);
        // The ids sent must be exactly the one saved record's id, as stored by the backend.
        assertEquals(java.util.Collections.singletonList(server.records("caseInfo/taskDetailSet").get(0).get("id").getAsString()),
                new Gson().fromJson(sent("caseInfo/taskDetailSet/task2Log").get("taskDetailIdList"), List.class));
        io.dcloud.lvbao.function.kpilog.LogMainListActivity logs = Robolectric.buildActivity(io.dcloud.lvbao.function.kpilog.LogMainListActivity.class).setup().get();
        await("caseInfo/logInfo/new/list");
        // The log list loads asynchronously, so the test polls until the title is found.
        ShellTests.waitUntil(() -> ShellTests.find(logs.getWindow().getDecorView(), "阅卷") != null);
        assertTrue(ShellTests.find(logs.getWindow().getDecorView(), "阅卷") != null);

        // 筛选 by kind: 开庭 lists no to-do
        click(tab.getView().findViewById(R.id.img_calendar_screen));
        Intent byKind = shadowOf(tab.getActivity()).getNextStartedActivity();
        ChooseContactActivitys kind = Robolectric.buildActivity(ChooseContactActivitys.class, byKind).setup().get();
        click(kind.findViewById(R.id.layout_type_court));
        click(kind.titleBar.getRightTitle());
        shadowOf(tab.getActivity()).receiveResult(byKind, Activity.RESULT_OK, shadowOf(kind).getResultIntent());
        // Waits until the latest list request carries showType 3, the kind that the 开庭 choice
        // hands back.
        ShellTests.waitUntil(() -> server.last("system/calendar/listForPhone").json().get("showType").getAsInt() == 3);
        await("system/calendar/listForPhone");
        assertEquals(0, tab.calendarListAdapter.getItemCount());

        // a search (筛选) that finds nothing leaves the list empty
        click(tab.getView().findViewById(R.id.img_calendar_screen));
        Intent filter = shadowOf(tab.getActivity()).getNextStartedActivity();
        ChooseContactActivitys search = Robolectric.buildActivity(ChooseContactActivitys.class, filter).setup().get();
        search.etSearch.setText("无此事");
        click(search.titleBar.getRightTitle());
        shadowOf(tab.getActivity()).receiveResult(filter, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // The queryKey element prints with quotes, which are stripped before comparing. A missing
        // key prints as "null" and keeps the wait going.
        ShellTests.waitUntil(() -> "无此事".equals(String.valueOf(server.last("system/calendar/listForPhone").json().get("queryKey")).replace("\"", "")));
        assertEquals("无此事", sent("system/calendar/listForPhone").get("queryKey").getAsString());
        assertEquals(0, tab.calendarListAdapter.getItemCount());
        // An empty result shows tvNotinfo as the list's empty state.
        assertEquals(View.VISIBLE, tab.tvNotinfo.getVisibility());
    }

    /** The calendar tab of the user of this phone, signed in. */
    private NewCalendarMainFragments openTab(String phone) throws Exception {
        // Builds the user record for that phone. The default phone gets the name 测试律师 and any
        // other phone 李律师, and the test signs in with that record.
        JsonObject user = TestUsers.user(phone);
        user.addProperty("userName", phone.equals(TestUsers.PHONE) ? "测试律师" : "李律师");
        TestUsers.login(RuntimeEnvironment.getApplication(), server, phone, TestUsers.PASSWORD, user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("from", "SplashActivity")).setup().get();
        idle();
        click(main.findViewById(R.id.layout_circle));
        return (NewCalendarMainFragments) main.getSupportFragmentManager().findFragmentById(R.id.empty_view);
    }

    /** The tab's 列表 (切换视图), read again. */
    private void listView(NewCalendarMainFragments tab) throws Exception {
        // Clearing the recorded requests first means only the fetch caused by this switch is on
        // record when it awaits.
        server.clearRequests();
        click(tab.getView().findViewById(R.id.img_calendar_switch));
        click(tab.getView().findViewById(R.id.layout_calendar_listview));
        await("system/calendar/listForPhone");
    }

    /** The to-do detail a row of the tab's list opens. */
    private io.dcloud.lvbao.function.cases.NewTaskDesActivity openRow(NewCalendarMainFragments tab, int i) throws Exception {
        // Tapping the row's content starts the detail screen, which is then built from the intent
        // the tab's activity started.
        click(row(tab.ryCalendar, i).findViewById(R.id.layout_content));
        return Robolectric.buildActivity(io.dcloud.lvbao.function.cases.NewTaskDesActivity.class, shadowOf(tab.getActivity()).getNextStartedActivity()).setup().get();
    }

    /** A to-do saved from the tab's add form (添加), given to the doer picked with 待办人's add entry where one is named. */
    private void addTodo(NewCalendarMainFragments tab, String title, String doer) throws Exception {
        click(tab.getView().findViewById(R.id.img_add_function));
        Intent adding = shadowOf(tab.getActivity()).getNextStartedActivity();
        NewAddCalendarActivity add = Robolectric.buildActivity(NewAddCalendarActivity.class, adding).setup().get();
        idle();
        add.newAddTaskFragment.etTaskName.setText(title);
        if (doer != null) {
            android.widget.GridView doers = add.findViewById(R.id.gridview_lawwork);
            // The grid's last cell is the add entry for 待办人, which starts the picker.
            click(ShellTests.drawnRow(doers, doers.getAdapter().getCount() - 1));
            // the starts for a result hold the form's own (from the tab) before the picker's
            Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
            // The form can start more than one screen for a result. Intents are skipped until the
            // one for ScheduleReminderActivity.
            while (!pick.getComponent().getClassName().equals(io.dcloud.lvbao.ScheduleReminderActivity.class.getName())) {
                pick = shadowOf(add).getNextStartedActivityForResult().intent;
            }
            // The picker's reply carries ids in reminders and display names in remindersNickName,
            // as two parallel lists.
            shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("reminders", new ArrayList<>(java.util.Arrays.asList(doer)))
                    .putStringArrayListExtra("remindersNickName", new ArrayList<>(java.util.Arrays.asList("李律师"))));
        }
        click(NewAddCalendarActivity.titleBar.getRightTitle());
        await("caseInfo/taskDetailSet/generate");
        // As in the opening test, the form's result goes back to the tab so it can reload.
        shadowOf(tab.getActivity()).receiveResult(adding, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    /**
     * The first user keeps 阅卷 and gives 起草答辩状 to user 13800000002. The colleague's month and list
     * must then hold only the given to-do, which they accept and then end.
     */
    @Test
    public void aToDoGivenToAColleagueIsOnTheirCalendarAloneAndTheyAcceptAndEndIt() throws Exception {
        NewCalendarMainFragments tab = openTab(TestUsers.PHONE);
        addTodo(tab, "阅卷", null);
        addTodo(tab, "起草答辩状", "u13800000002");
        // its maker ends the to-do kept for itself from its detail (结束待办)
        listView(tab);
        // The maker's list holds both to-dos: the one it kept and the one it gave away.
        assertEquals(2, tab.calendarListAdapter.getItemCount());
        io.dcloud.lvbao.function.cases.NewTaskDesActivity own = openRow(tab, 0);
        ShellTests.waitUntil(() -> own.findViewById(R.id.tv_finish).isShown());
        assertEquals("进行中", ((android.widget.TextView) own.findViewById(R.id.tv_status)).getText().toString());
        click(own.findViewById(R.id.tv_finish));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Ending a to-do from its detail sends status "4".
        assertEquals("4", sent("caseInfo/taskDetailSet/modify").get("status").getAsString());

        // the colleague finds on the month and in the list the to-do given to them, not the maker's own
        server.clearRequests();
        // A second sign-in switches the token, so the requests that follow are made as the
        // colleague.
        NewCalendarMainFragments theirs = openTab("13800000002");
        // the month's own call (tab 1; the main screen asks the day's pending ones)
        ShellTests.waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("system/calendar/listV") && r.answered && r.body.contains("\"tab\":\"1\"")
                && "token-13800000002".equals(r.token)));
        idle();
        // Flattens every day's items into one list of titles, so a stray item on any other day
        // would fail the test.
        assertEquals(java.util.Collections.singletonList("起草答辩状"), theirs.calendarDataRes.getList().stream()
                .flatMap(d -> d.getList().stream()).map(CalendarDataBean::getTitle).collect(java.util.stream.Collectors.toList()));
        listView(theirs);
        assertEquals(1, theirs.calendarListAdapter.getItemCount());
        assertEquals("起草答辩状", ((android.widget.TextView) row(theirs.ryCalendar, 0).findViewById(R.id.tv_content)).getText().toString());
        // opened, 接受待办, then 结束待办
        io.dcloud.lvbao.function.cases.NewTaskDesActivity given = openRow(theirs, 0);
        ShellTests.waitUntil(() -> given.findViewById(R.id.tv_accept).isShown());
        click(given.findViewById(R.id.tv_accept));
        // Accepting sends feedbackStatus "1", and only after that does the finish button appear.
        assertEquals("1", sent("caseInfo/taskReceived/updateByParam").get("feedbackStatus").getAsString());
        ShellTests.waitUntil(() -> given.findViewById(R.id.tv_finish).isShown());
        click(given.findViewById(R.id.tv_finish));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("4", sent("caseInfo/taskDetailSet/modify").get("status").getAsString());
        listView(theirs);
        // Once ended, the colleague's row shows 已完成 after the list is read again.
        assertEquals("已完成", ((android.widget.TextView) row(theirs.ryCalendar, 0).findViewById(R.id.tv_status)).getText().toString());
    }

    /**
     * 每天 with an end after 3 times must produce three list entries on today and the next two days.
     */
    @Test
    public void aToDoRepeatedDailyThreeTimesIsListedOnEachOfItsDays() throws Exception {
        NewCalendarMainFragments tab = openTab(TestUsers.PHONE);
        click(tab.getView().findViewById(R.id.img_add_function));
        Intent adding = shadowOf(tab.getActivity()).getNextStartedActivity();
        AddTaskFragmentNews form = Robolectric.buildActivity(NewAddCalendarActivity.class, adding).setup().get().newAddTaskFragment;
        idle();
        form.etTaskName.setText("晨会");
        // 重复: 每天, ending after 3 times
        click(ShellTests.drawnRow(form.gridviewMenu, 4).findViewById(R.id.layout_content));
        form.mTimerPicker.show("每天");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // This choice ends the repeat after a count rather than on a date, and the count 3 is then
        // set the same way.
        click(form.tvRepeatNumorday);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_used_count));
        form.mTimerPicker.show("3");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        click(NewAddCalendarActivity.titleBar.getRightTitle());
        // 每天 is sent as repeatType "1" inside repeatSet.
        assertEquals("1", sent("caseInfo/taskDetailSet/generate").getAsJsonObject("repeatSet").get("repeatType").getAsString());
        listView(tab);
        String today = DateUtil.getData();
        // The first 10 characters of each showTime must equal today, tomorrow and the day after,
        // in that order.
        assertEquals(java.util.Arrays.asList(today, DateUtil.getTomorrow(today), DateUtil.getTomorrow(DateUtil.getTomorrow(today))),
                tab.calendarListDataRes.getList().stream().map(e -> e.getShowTime().substring(0, 10)).collect(java.util.stream.Collectors.toList()));
    }

    /**
     * Native graphics mode makes decoding and drawing produce real pixels, and the fixed screen
     * qualifiers give the day view a known size.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-hdpi")
    public void theDayViewShowsEachItemsAvatar() throws Exception {
        // a red avatar kept by the backend, on two of today's timed to-dos
        java.awt.image.BufferedImage red = new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        // A 40×40 image filled with pure red, so its pixels can be told apart from anything else
        // the view draws.
        java.awt.Graphics paint = red.getGraphics();
        paint.setColor(java.awt.Color.RED);
        paint.fillRect(0, 0, 40, 40);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(red, "png", png);
        // The image is uploaded to the test server's file/upload over OkHttp. The fileUrl it
        // returns becomes each item's userHead.
        okhttp3.Response up = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "file/upload").post(new okhttp3.MultipartBody.Builder()
                .setType(okhttp3.MultipartBody.FORM).addFormDataPart("file", "head.png", okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), png.toByteArray())).build()).build()).execute();
        String head = new Gson().fromJson(up.body().string(), JsonObject.class).get("fileUrl").getAsString();
        String today = DateUtil.getData();
        // A fixed month reply with two timed to-dos today, each pointing at the uploaded avatar.
        server.load("system/calendar/listV", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"date\":\"" + today + "\",\"list\":["
                + "{\"id\":\"t1\",\"type\":\"1\",\"businessType\":\"1\",\"title\":\"阅卷\",\"showTime\":\"" + today + " 09:00:00\",\"endTime\":\"" + today + " 10:00:00\",\"userHead\":\"" + head + "\"},"
                + "{\"id\":\"t2\",\"type\":\"1\",\"businessType\":\"1\",\"title\":\"会见\",\"showTime\":\"" + today + " 11:00:00\",\"endTime\":\"" + today + " 12:00:00\",\"userHead\":\"" + head + "\"}]}]}");
        NewCalendarMainFragments tab = openTab();
        await("system/calendar/listV");
        // Clearing requests lets the next await match the day view's own listV call, not the one
        // made on opening.
        server.clearRequests();
        click(tab.getView().findViewById(R.id.img_calendar_switch));
        click(tab.getView().findViewById(R.id.layout_calendar_dayview));
        await("system/calendar/listV");
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(tab.weekdayview.getWidth(), tab.weekdayview.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        // A one-element array lets the polling lambda keep the last count for the message below.
        int[] reds = new int[1];
        // The avatar loads asynchronously, so each poll redraws the view and counts pixels that
        // are exactly Color.RED.
        ShellTests.waitUntil(() -> {
            tab.weekdayview.draw(new android.graphics.Canvas(drawn));
            int[] px = new int[drawn.getWidth() * drawn.getHeight()];
            drawn.getPixels(px, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
            reds[0] = (int) java.util.Arrays.stream(px).filter(c -> c == android.graphics.Color.RED).count();
            return reds[0] > 0;
        });
        assertTrue("no avatar drawn", reds[0] > 0);
    }

    @Test
    public void theDayPopUpDeletesAHearingAsAHearing() throws Exception {
        // businessType "3" marks the item as a hearing. Deleting it must call the hearing endpoint
        // with businessId h1 as hearId, and the dialog must ask about 开庭.
        List<CalendarDataBean> day = new Gson().fromJson("[{\"id\":\"t1\",\"businessType\":\"3\",\"businessId\":\"h1\",\"userId\":\"u1\",\"title\":\"开庭\"}]",
                new TypeToken<ArrayList<CalendarDataBean>>() {}.getType());
        // as MainActivity opens it with the day's items
        DialogTaskListActivity popUp = Robolectric.buildActivity(DialogTaskListActivity.class,
                new Intent().putExtra("calendarDataList", (Serializable) day)).setup().get();
        click(row(popUp.ryTaskList, 0).findViewById(R.id.btn_del));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(ShellTests.find(dialog, "您确定要删除此开庭么？") != null);
        clickText(dialog, "确定");
        assertEquals("h1", sent("caseInfo/courtHearing/delete").get("hearId").getAsString());
    }

    @Test
    public void theDayViewShowsTheWeatherOfTheChosenCity() throws Exception {
        NewCalendarMainFragments tab = openTab();
        await("system/calendar/listV");
        // the day view also asks an outside service for the law of the day: offline for that tap
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // Setting no active network makes the device look offline, so the day view's outside
        // lookup is not made.
        shadowOf(cm).setActiveNetworkInfo(null);
        int before = server.requests().size();
        click(tab.getView().findViewById(R.id.img_calendar_switch));
        click(tab.getView().findViewById(R.id.layout_calendar_dayview));
        idle();
        // The request count is unchanged, so switching to the day view sent nothing to the test
        // server while offline.
        assertEquals(before, server.requests().size());
        assertEquals(View.VISIBLE, tab.layoutWeatherView.getVisibility());

        // The network is restored before the city pick so the weather request can go out.
        shadowOf(cm).setActiveNetworkInfo(online);
        // The weather row's time is the tab's chooseDay, so the reply matches the day the view is
        // showing.
        server.load("system/calendar/queryWeatherList", "{\"code\":0,\"msg\":\"success\",\"weatherList\":[{\"time\":\""
                + tab.chooseDay + "\",\"weather\":\"晴\",\"mixDegree\":\"5℃\",\"maxDegree\":\"15℃\",\"windDirection\":\"北风\",\"windPower\":\"3级\"}]}");
        // the city is picked on ChooseLocationActivity and its result comes back through MainActivity
        server.load("system/area/areaList", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"areaName\":\"杭州市\",\"provinceName\":\"浙江省\"}]}}");
        click(tab.tvWeatherLocation);
        await("system/area/areaList");
        Intent choose = shadowOf(tab.getActivity()).getNextStartedActivity();
        ChooseLocationActivity chooser = Robolectric.buildActivity(ChooseLocationActivity.class, choose).setup().get();
        // The row is drawn and checked as shown before the item click, so the click lands on a
        // visible city.
        View city = ShellTests.drawnRow(chooser.lvCity, 0);
        ShellTests.assertShown(city);
        chooser.lvCity.performItemClick(city, 0, 0);
        // The chooser's result goes back through the tab's activity, which then asks for the
        // weather of that province and city.
        shadowOf(tab.getActivity()).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        JsonObject weather = sent("system/calendar/queryWeatherList");
        assertEquals("浙江省", weather.get("province").getAsString());
        assertEquals("杭州市", weather.get("city").getAsString());
        assertEquals("晴", tab.tvWeather.getText().toString());
        // The wind line joins direction and power with one space.
        assertEquals("北风 3级", tab.tvWeatherWind.getText().toString());
    }
}
