/*
 * Converts between date-time text, Date and Calendar values, and epoch milliseconds. It also
 * formats the current clock in many fixed patterns and does day, week, month, quarter and
 * half-year arithmetic. Most methods create a fresh SimpleDateFormat per call; the year, quarter
 * and half-year range methods instead share the static shortSdf and longSdf. Text is mostly
 * "yyyy-MM-dd", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss". strTimeToTime pads or trims between
 * those shapes by length, and forMatterTime, getTimeValue and isSameDay call it before parsing.
 * Many parsing methods catch the failure, print it and return a fallback such as the current time,
 * 0, "" or null.
 */
package io.dcloud.lvbao.imutils;

import android.os.Build;
import android.util.Log;

import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtil {

    /**
     * Keeps the first 10 characters, which is the "yyyy-MM-dd" part of a longer date-time string.
     * Shorter input comes back unchanged, and anything StringUtil.isEmpty accepts becomes "".
     */
    public static String subStringTime(String input){
        if(!StringUtil.isEmpty(input)){
            if((input.length()>10)){
                return input.substring(0,10);
            }else
                return input;
        }else
            return "";
    }

    /**
     * Appends a time part to a date string according to type. Type 1 adds noon and type 2 adds
     * midnight. Type 3 adds the current clock time from getTimeHMS. Type 4 adds ":00" seconds to
     * an input that already ends in "HH:mm".
     */
    public static String addStringTime(String input,int type){

        if(!StringUtil.isEmpty(input)){
            if(type==1){
                return input+" 12:00:00";
            }else if(type==2){
                return input+" 00:00:00";
            }else if(type==3){
                return input+" "+getTimeHMS();
            }else if(type==4){
                return input+":00";
            }
        }

        // Reached for empty input and for any type other than 1 to 4, so in those cases the input
        // is dropped and the full current date-time is returned.
        return getDataTimes();
    }
    /**
     * 天时分包含 单位  分重点观察
     *
     * @param val
     * @return
     */
    public static String minConvertDayHourMin(Double val) {
        if (val != null) {
            // Splits a minute count into days, hours and minutes, and each int cast truncates the
            // fraction. For 1500 the days are 1 (1500/1440), the hours are 1 (25 - 24) and the
            // minutes are 0 (1500 - 60 - 1440).
            Integer jianTtemp = new Integer((int) (val / 1440));
            Integer xiaoTtemp = new Integer((int) ((val / 60) - (jianTtemp * 24)));
            Integer fenTtemp = new Integer((int) (val - (xiaoTtemp * 60) - (jianTtemp * 24 * 60)));
            Object[] value;
            String str;
            // Leading zero units are left out of the text. Days appear only when positive, and
            // hours appear when days are zero and hours are positive. So 59 gives "59分", 61 gives
            // "1时1分" and 1500 gives "1天1时0分". The "," flag adds grouping separators to large
            // numbers.
            if (jianTtemp > 0) {
                value = new Object[]{jianTtemp, xiaoTtemp, fenTtemp};
                str = "%1$,d天%2$,d时%3$,d分";
            } else {
                if (xiaoTtemp > 0) {
                    value = new Object[]{xiaoTtemp, fenTtemp};
                    str = "%1$,d时%2$,d分";
                } else {
                    value = new Object[]{fenTtemp};
                    str = "%1$,d分";
                }
            }
            return String.format(str, value);
        } else {
            // A null value gives "0分". A negative value such as -30 leaves days and hours at 0
            // through truncation toward zero, so it prints as "-30分".
            return "0分";
        }
    }

    /**
     * Reads the string as epoch milliseconds and renders it as "yyyy-MM-dd HH:mm:ss" in the
     * default time zone. The literal text "null" is handled like empty input.
     */
    public static String timeStampDate(String strTime) {
        if (strTime != null && !strTime.isEmpty() && !strTime.equals("null")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Long.valueOf throws NumberFormatException for non-numeric text, and this method does
            // not catch it.
            long lcc = Long.valueOf(strTime);
            return sdf.format(new Date(lcc));
        } else {
            return "";
        }

    }

    //自定义时间转时间戳
    public static long timeToStamp(String time) {
        // The Date starts at the current moment, so a parse failure returns now in milliseconds
        // instead of throwing.
        Date date = new Date();
        // SimpleDateFormat.parse(String) stops once the pattern is matched and ignores trailing
        // text, so an input that carries seconds still parses here at minute precision.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm"); //自定义日期格式
        try {
            date = sdf.parse(time);   //将时间字符串转为Date类型
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    //自定义时间转时间戳
    public static long dayToStamp(String time) {
        // Same fallback to the current moment on a parse failure. A good input yields local
        // midnight of that day.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //自定义日期格式
        try {
            date = sdf.parse(time);   //将时间字符串转为Date类型
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static long timeToStamp(String time,int type) {
        // Empty input returns 0 here, whereas the one-argument overloads fall back to the current
        // time.
        if(StringUtil.isEmpty(time)){
            return 0;
        }
        Date date = new Date();
        SimpleDateFormat sdf = null;
        // The type picks the pattern: 0 has seconds, 1 has minutes and 2 is date only. Any other
        // value uses "HH:mm", which puts the time on the epoch's first day in local time; in a
        // UTC+8 zone "08:00" gives 0. This type-to-pattern mapping differs from
        // strToDateTime(String,int) and stampToTime.
        if(type==0){
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //自定义日期格式

        }else if(type==1){
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm"); //自定义日期格式

        }else if(type==2){
            sdf = new SimpleDateFormat("yyyy-MM-dd"); //自定义日期格式

        }else {
            sdf = new SimpleDateFormat("HH:mm"); //自定义日期格式

        }

        // A parse failure leaves date at the current moment, so the result is now rather than 0.
        try {
            date = sdf.parse(time);   //将时间字符串转为Date类型
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }




    /**
     * static function
     * 计算两个年月日之间的天数
     * @param beginDay
     * @param endDay
     * @return
     */
    public static long countDayToInt(String beginDay, String endDay) {
        // Both strings are split on '-' and must have numeric year, month and day parts. Fewer
        // than three parts or non-numeric text throws an uncaught exception.
        String str[] = beginDay.split("-");
        String str1[] = endDay.split("-");

        // Both calendars start at the current moment, and set() replaces only the year, month and
        // day. Each one therefore keeps the current time of day, and that time largely cancels out
        // in the difference.
        Calendar aCalendar = Calendar.getInstance();
        Calendar bCalendar = Calendar.getInstance();

        // The month has 1 subtracted because Calendar months are zero-based.
        aCalendar.set(Integer.parseInt(str[0]), Integer.parseInt(str[1]) - 1, Integer.parseInt(str[2]));
        bCalendar.set(Integer.parseInt(str1[0]), Integer.parseInt(str1[1]) - 1, Integer.parseInt(str1[2]));

        long A1 = aCalendar.getTimeInMillis();
        long B1 = bCalendar.getTimeInMillis();
        // Integer division truncates toward zero. From the 1st to the 31st of the same month the
        // result is 30, and a negative value means endDay is before beginDay.
        long c1 = (B1 - A1) / (1000 * 60 * 60 * 24);

        return c1;
    }

    //自定义时间转时间戳
    public static long timeToStamps(String time) {
        // Requires the full "yyyy-MM-dd HH:mm:ss" shape; an input without seconds fails to parse
        // and falls back to now. getDistanceTimeMin, getDistanceTimeMins, getDistanceTimeSecond
        // and getLastUpdatedText all go through this method, so bad input there is counted as the
        // current moment.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //自定义日期格式
        try {
            date = sdf.parse(time);   //将时间字符串转为Date类型
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static Date getDate(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Returns the current moment with its time of day and milliseconds, not midnight.
        return new Date(System.currentTimeMillis());
    }

    /**
     * Returns today as "yyyy-MM-dd". getThisMonthStartTime, getThisMonthEndTime,
     * getWeekDayStartTime, getWeekDayEndTime and getDateForStrTime use this value when their input
     * is empty.
     */
    public static String getData(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getLastYearData(){
        Calendar calendar = Calendar.getInstance();
        // Calendar.add clamps to a valid day, so running this on a leap day gives the 28th of
        // February of the previous year.
        calendar.add(Calendar.YEAR, -1);
        Date newDate = calendar.getTime();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        return s.format(newDate);
    }

    public static String getDataMonth(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getPreviousMonth()
    {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add wraps the year, so in January this yields December of the previous year.
        calendar.add(Calendar.MONTH, -1); // 减去1个月
        int previousYear = calendar.get(Calendar.YEAR);
        int previousMonth = calendar.get(Calendar.MONTH) + 1; // MONTH从0开始，所以需要加1
        System.out.println("上一个月的年份：" + previousYear);
        System.out.println("上一个月的月份：" + previousMonth);
        // Pads single-digit months so the result matches "yyyy-MM", for example 3 becomes "03".
        // The two println calls above only write to standard output.
        return previousYear+"-"+(previousMonth<10?"0"+previousMonth:previousMonth);
    }

    /**
     * Empty input uses the current date; the output is "yyyy年MM月", or "" when the input does not
     * parse.
     */
    public static String getDataMonths(String input){
        String nowData = "";
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        Date dt = null;
        try {
            if(StringUtil.isEmpty(input)){
                dt = new Date(System.currentTimeMillis());;
            }else
                dt = s.parse(input);
        }catch (Exception e){
            e.printStackTrace();
        }
        if (dt == null) {
            return nowData;
        }

        //2.获取指定格式SimpleDateFormat对象
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        //3.按照指定的格式，将日期转换成字符串
        nowData = simpleDateFormat.format(dt);
        return nowData;
    }

    public static String getDataYear(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }
    public static String getDatas(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getMonths(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getTime(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Has no separators other than the underscore, so names built from it sort in time order.
     */
    public static String getDataTimeForFileName(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }
    /**
     * Also serves as the fallback result of addStringTime.
     */
    public static String getDataTimes(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getOneHourBefore(){

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        Calendar cal = Calendar.getInstance();
        // Adding to HOUR_OF_DAY carries into the date, so shortly after midnight this yields 23:xx
        // of the previous day.
        cal.add(Calendar.HOUR_OF_DAY,-1);

        Date oneHourBefore = cal.getTime();
        return simpleDateFormat.format(oneHourBefore);
    }
    public static String getDataTime(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }
    public static String getDataTimeHour(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }
    public static String getDataTimeMin(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }
    public static String getDataTimeSS(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Gives the same text as getTime. strTimeToTime types 2 and 8 use it to fill in a missing
     * time.
     */
    public static String getTimeHM(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * addStringTime type 3 and strTimeToTime type 1 use this to supply the seconds-precision clock
     * time when a date has none.
     */
    public static String getTimeHMS(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getDataTimeNoYear(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static Date strToDate(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        // The ParsePosition overload returns null instead of throwing when the text does not
        // match, and it ignores anything after the date.
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }

    /**
     *
     * @param strDate
     * @param type 输出格式，0-18 分别对应不同的格式
     * @return
     */
    public static String forMatterTime(String strDate,int type) {
        try {
            // Empty input returns "" before any parsing happens.
            if(StringUtil.isEmpty(strDate)){
                return "";
            }

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Normalizes the input to seconds precision first. A date-only string gets the current
            // clock time, and a "yyyy-MM-dd HH:mm" string gets ":00" appended.
            strDate = strTimeToTime(strDate,1);
            Date strtodate = formatter.parse(strDate);

            SimpleDateFormat formatter1 = null;
            // The type must be between 0 and 18. Any other value leaves formatter1 null, which
            // throws a NullPointerException at the format call, and the catch below handles only
            // ParseException.
            if(type==0){
                formatter1 = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
            }else if(type==1){
                formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            }else if(type==2){
                formatter1 = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");
            }else if(type==3){
                formatter1 = new SimpleDateFormat("yyyy-MM-dd");
            }else if(type==4){
                formatter1 = new SimpleDateFormat("yyyy年MM月dd日");
            }else if(type==5){
                formatter1 = new SimpleDateFormat("MM-dd");
            }else if(type==6){
                formatter1 = new SimpleDateFormat("MM月dd日");
            }else if(type==7){
                formatter1 = new SimpleDateFormat("HH:mm:ss");
            }else if(type==8){
                formatter1 = new SimpleDateFormat("HH时mm分ss秒");
            }else if(type==9){
                formatter1 = new SimpleDateFormat("HH:mm");
            }else if(type==10){
                formatter1 = new SimpleDateFormat("HH时mm分");
            }else if(type==11){
                formatter1 = new SimpleDateFormat("mm:ss");
            }else if(type==12){
                formatter1 = new SimpleDateFormat("mm分ss秒");
            }else if(type==13){
                formatter1 = new SimpleDateFormat("yyyy");
            }else if(type==14){
                formatter1 = new SimpleDateFormat("MM");
            }else if(type==15){
                formatter1 = new SimpleDateFormat("dd");
            }else if(type==16){
                formatter1 = new SimpleDateFormat("HH");
            }else if(type==17){
                formatter1 = new SimpleDateFormat("mm");
            }else if(type==18){
                formatter1 = new SimpleDateFormat("ss");
            }

            return formatter1.format(strtodate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only after a ParseException, so null here means the normalized input did not
        // match "yyyy-MM-dd HH:mm:ss".
        return null;
    }

    public static Date strToDateTime(String strDate) {
        // Colons are removed so that "08:30" becomes "0830" and fits the "HHmm" pattern. The
        // resulting Date sits on the epoch's first day, and the method returns null if the text
        // does not parse.
        if (strDate.contains(":")) {
            strDate = strDate.replace(":", "");
        }
        SimpleDateFormat formatter = new SimpleDateFormat("HHmm");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }

    public static Date strToDateTimes(String strDate) {
        // Returns null instead of throwing when the text is not "yyyy-MM-dd HH:mm".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }

    public static Date strToDateTime(String strDate,int type) {
        // Empty input returns null, the same result as text that fails to parse.
        if(StringUtil.isEmpty(strDate)){
            return null;
        }
        SimpleDateFormat formatter = null;
        // Type 0 has seconds, 1 has minutes, 2 is "HH:mm:ss" and any other value is date only.
        // Here type 2 means time only, while timeToStamp(String,int) uses 2 for date only.
        if(type==0){
            formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        }else if (type==1){
            formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        }else if(type==2){
            formatter = new SimpleDateFormat("HH:mm:ss");
        }else {
            formatter = new SimpleDateFormat("yyyy-MM-dd");
        }
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }

    /**
     * 比较两个日期的大小，日期格式为yyyyMMdd
     *
     * @param dt1
     * @param dt2
     * @return dt1 在dt2后面返回1， dt1在dt2前面返回-1，相等返回0;
     */
    public static int dateCompare(Date dt1, Date dt2) {
        // Both dates are formatted as yyyyMMdd and compared as integers, so the time of day is
        // ignored. A morning and an evening on the same day compare as 0, and numeric order
        // matches calendar order for four-digit years.
        SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd");
        String date1 = s.format(dt1);
        String date2 = s.format(dt2);
        int d1 = Integer.parseInt(date1);
        int d2 = Integer.parseInt(date2);
        if (d1 > d2) {       // dt1 在dt2后
            return 1;
        } else if (d1 < d2) {   // dt1在dt2前
            return -1;
        } else {                 // 相等
            return 0;
        }
    }

    /**
     * 比较两个时间的大小，时间格式为HHmm
     */
    public static int timeCompare(Date dt1, Date dt2) {
        // Compares only the HHmm clock value, so 09:30 becomes 930 and 14:05 becomes 1405. Dates
        // are ignored: 23:00 yesterday counts as after 08:00 today and returns 1.
        SimpleDateFormat s = new SimpleDateFormat("HHmm");
        String date1 = s.format(dt1);
        String date2 = s.format(dt2);
        int d1 = Integer.parseInt(date1);
        int d2 = Integer.parseInt(date2);

        if (d1 > d2) {       // dt1 在dt2后
            return 1;
        } else if (d1 < d2) {   // dt1在dt2前
            return -1;
        } else {                 // 相等
            return 0;
        }
    }

    public static int nowDayDifference(String nowDate) {

        int day = 0;
        // java.time is only available from API 26, so on older devices the result is 0 whatever
        // the input.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate date = LocalDate.parse(nowDate,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            LocalDate now = LocalDate.now();
            // Gives today minus the given date in days, so a date three days in the past gives 3
            // and a future date gives a negative value. LocalDate.parse throws
            // DateTimeParseException for bad text, and nothing here catches it.
            day = (int)(now.toEpochDay() - date.toEpochDay());
        }
        return day;
    }


    /**
     * 获取当前时间三个月前的时间
     */
    public static String threeMonthAgo() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = new GregorianCalendar();
        // When the current day does not exist in the target month, Calendar.add clamps it to that
        // month's last day.
        calendar.add(Calendar.MONTH, -3);
        return s.format(calendar.getTime());
    }


    /**
     * 按指定格式比较两个日期的大小
     *
     * @param dt1
     * @param dt2
     * @param type 0 yyyy-MM-dd HH:mm:ss，1 yyyy-MM-dd HH:mm，2 HH:mm，其他 yyyy-MM-dd
     * @return dt1 在dt2后面返回1， dt1在dt2前面返回-1，相等返回0;
     */
    public static int dateTimeCompare(Date dt1, Date dt2, int type) {
        // Type 0 has seconds, 1 has minutes, 2 is "HH:mm" and any other value is date only.
        DateFormat df = null;
        if(type==0){
            df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }else if(type==1){
            df = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        }else if(type==2){
            df = new SimpleDateFormat("HH:mm");
        }else {
            df = new SimpleDateFormat("yyyy-MM-dd");
        }

        // Formatting and then parsing back truncates both dates to the chosen precision.
        // Differences finer than that precision compare as 0, and with type 2 only the clock time
        // counts.
        String date1 = df.format(dt1);
        String date2 = df.format(dt2);
        try {
            Date d1 = df.parse(date1);
            Date d2 = df.parse(date2);
            long diff = d1.getTime() - d2.getTime();
            if (diff > 0) {       // dt1 在dt2后
                return 1;
            } else if (diff < 0) {   // dt1在dt2前
                return -1;
            } else {                 // 相等
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse failure also returns 0, which cannot be told apart from equal dates.
        return 0;
    }


    /**
     * 比较两个日期是否在同一个月份
     *
     * @param strDate1
     * @param strDate2
     * @return 同月返回true  不同月返回false;
     */
    public static boolean isSameMonth(String strDate1, String strDate2) {
        // Parsing stops after "yyyy-MM", so full dates or date-times also work and only the year
        // and month are compared. Unparseable input returns false.
        DateFormat df = new SimpleDateFormat("yyyy-MM");
        try {
            Date dt1 = df.parse(strDate1);
            Date dt2 = df.parse(strDate2);
            String date1 = df.format(dt1);
            String date2 = df.format(dt2);
            if (date1.equals(date2)) {
                return true;// 相等
            } else {
                return false;// 不相等
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 计算两个月份相差的月数，日期格式为yyyy-MM
     *
     * @param strDate1
     * @param strDate2
     * @return 月份相减个数
     */
    public static int countMonth(String strDate1, String strDate2) {
        // Parses both strings at month precision and counts months from strDate1 to strDate2. A
        // parse failure returns 0.
        DateFormat df = new SimpleDateFormat("yyyy-MM");
        try {
            Date dt1 = df.parse(strDate1);
            Date dt2 = df.parse(strDate2);
            return getDifferMonth(dt1, dt2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getDifferMonth(Date start, Date end) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(start);
        c2.setTime(end);
        // The day of month is ignored, and the result is the year difference times 12 plus the
        // month difference. From November to February of the next year it is 1*12 + (1 - 10) = 3.
        // The yearSpace == 0 branch returns the same value the general formula would.
        int yearSpace = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
        int monthSpace = c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);
        if (yearSpace == 0) {
            return monthSpace;
        }
        return yearSpace * 12 + monthSpace;
    }


    /**
     * 计算两个时间差，返回"天,时,分,总秒数,"
     *
     * @param str1
     * @param str2
     */
    public static String getDistanceTime(String str1, String str2) {
        // Returns "day,hour,min,sec," with a trailing comma. sec is the total number of seconds,
        // not the remainder after minutes. The difference is str1 minus str2, so a later str1
        // gives positive parts.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm"); //自定义日期格式
        Date one;
        Date two;
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        String time = "";
        try {
            one = df.parse(str1);
            two = df.parse(str2);
            long time1 = one.getTime();
            long time2 = two.getTime();
            long diff = time1 - time2;
            // If the times are 1 day 2 hours 5 minutes apart, diff is 93,900,000 ms. That gives
            // day 1, hour 26 - 24 = 2, min 1565 - 1440 - 120 = 5 and sec 93900.
            day = diff / (24 * 60 * 60 * 1000);
            hour = (diff / (60 * 60 * 1000) - day * 24);
            min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            sec = diff / 1000;
        } catch (Exception e) {
            // On a parse failure every part stays 0, and the result is "0,0,0,0,".
            e.printStackTrace();
        }
        time += day + "," + hour + "," + min + "," + sec + ",";

        return time;
    }

    /**
     * 计算两个时间差的分钟数
     *
     * @param str1
     * @param str2
     */
    public static long getDistanceMin(String str1, String str2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm"); //自定义日期格式
        Date one;
        Date two;
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        try {
            one = df.parse(str1);
            two = df.parse(str2);
            long time1 = one.getTime();
            long time2 = two.getTime();
            long diff = time1 - time2;
            day = diff / (24 * 60 * 60 * 1000);
            hour = (diff / (60 * 60 * 1000) - day * 24);
            min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            sec = diff / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Recombining day, hour and min gives the total whole minutes of str1 minus str2, the same
        // as diff / 60000 truncated. A parse failure gives 0.
        return day*24*60+hour*60+min;
    }
    /**
     * 两个时间差的天数
     *
     * @param str1
     * @param str2
     */
    public static long getDistanceDay(String str1, String str2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd"); //自定义日期格式
        Date one;
        Date two;
        long day = 0;
        try {
            one = df.parse(str1);
            two = df.parse(str2);
            long time1 = one.getTime();
            long time2 = two.getTime();
            long diff = time1 - time2;
            // Whole days of str1 minus str2, truncated toward zero. A parse failure gives 0.
            day = diff / (24 * 60 * 60 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;
    }


    /**
     * 两个时间差的小时数，保留两位小数
     *
     * @param str1
     * @param str2
     */
    public static double getDistanceHour(String str1, String str2) {
        // If either input is empty the result is 0.
        if(StringUtil.isEmpty(str1)||StringUtil.isEmpty(str2)){
            return 0;
        }

        double result = 0;
        try {
            // 定义日期格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            // 解析日期字符串
            Date date1 = sdf.parse(str1);
            // The order here is str2 minus str1, the opposite of getDistanceMin. Rounding to two
            // places works like this: 100 minutes is 1.6667 hours, times 100 rounds to 167, and
            // divided by 100 gives 1.67.
            Date date2 = sdf.parse(str2);

            // 计算时间差（毫秒）
            long diff = date2.getTime() - date1.getTime();

            // 将时间差转换为小时
            result = (double) diff / (1000 * 60 * 60);

            // 将结果转换为只保留两位小数的double类型
            result = Math.round(result * 100.0) / 100.0;
        } catch (ParseException e) {
            // Only ParseException is caught; the message is printed and the method returns 0.
            System.out.println("日期解析出错: " + e.getMessage());
        }
        return result;
    }

    /**
     * 自定义时间转当日分钟
     */
    public static long getDistanceTimeMin(String time) {
        if(StringUtil.isEmpty(time)){
            return 0;
        }
        // The first 10 characters plus " 00:00:00" give that day's local midnight, so the result
        // is minutes since midnight; "... 08:30:00" gives 510. Input shorter than 10 characters
        // throws StringIndexOutOfBoundsException.
        String day = time.substring(0,10)+" 00:00:00";
        long timeStamp = timeToStamps(day);
        long timeStamps = timeToStamps(time);
        long mins = (timeStamps-timeStamp)/(1000 * 60);
        return mins;
    }

    /**
     * 两个时间差分钟数
     */
    public static long getDistanceTimeMins(String startTime,String endTime) {
        if(StringUtil.isEmpty(startTime)||StringUtil.isEmpty(endTime)){
            return 0;
        }
        // Both inputs need seconds. The result is end minus start in whole minutes, truncated
        // toward zero.
        long timeStamp = timeToStamps(startTime);
        long timeStamps = timeToStamps(endTime);
        long mins = (timeStamps-timeStamp)/(1000 * 60);
        return mins;
    }

    /**
     * 两个时间差秒数
     */
    public static long getDistanceTimeSecond(String startTime,String endTime) {
        if(StringUtil.isEmpty(startTime)||StringUtil.isEmpty(endTime)){
            return 0;
        }
        // Same parsing as getDistanceTimeMins. The result is whole seconds of end minus start,
        // truncated.
        long timeStamp = timeToStamps(startTime);
        long timeStamps = timeToStamps(endTime);
        long mins = (timeStamps-timeStamp)/1000;
        return mins;
    }

    /**
     * 获取当前时间Date 只为时分
     *
     * @return
     */
    public static Date getTimeDate() {
        // The round trip through "HH:mm" drops the date, seconds and milliseconds. The result is
        // the current clock time on the epoch's first day, so it can be compared directly with
        // strToDateTime(String) results.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String ctime = formatter.format(new Date());

        Date curTime = null;
        try {
            curTime = formatter.parse(ctime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return curTime;
    }
    /**
     * 获取当前时间Date 只为年月日时分
     *
     * @return
     */
    public static Date getDayTimeDate() {
        // The round trip drops seconds and milliseconds, giving the current minute as a Date.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String ctime = formatter.format(new Date());

        Date curTime = null;
        try {
            curTime = formatter.parse(ctime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return curTime;
    }

    /**
     * 字符串时间转毫秒值
     *
     * @return
     */
    public static long getData(String ctime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        Date curTime = null;
        try {
            curTime = formatter.parse(ctime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse failure leaves curTime null, and 0 is returned instead of the current time.
        return curTime == null ? 0 : curTime.getTime();
    }


    public static String getYMD(String mm,int type){
        if(StringUtil.isEmpty(mm)){
            return "";
        }

        String ss = "";
        try {
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
            // Type 1 gives the full date with 年月日, type 2 gives 月日 only, and any other value gives
            // "MM-dd". Empty input or a parse failure returns "".
            Date dt = s.parse(mm);
            //2.获取指定格式SimpleDateFormat对象
            SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat(type==1?"yyyy年MM月dd日":type==2?"MM月dd日":"MM-dd");
            //3.按照指定的格式，将日期转换成字符串
            ss = simpleDateFormat.format(dt);
        }catch (Exception e){
            e.printStackTrace();
        }
        return ss;
    }



    /**
     *
     * @param s for yyyy-MM-dd
     * @return
     */
    public static String getThisMonthEndTime(String s) {
        SimpleDateFormat sJump = null;
        try {
            // Empty input is replaced by today from getData().
            if(StringUtil.isEmpty(s)){
                s = getData();
            }

            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, 0);
            sJump = new SimpleDateFormat("yyyy-MM-dd");
            //先转化为date型的
            Date myDate = sJump.parse(s);
            //然后把定义好的date的类型，放到calendar中
            calendar.setTime(myDate);

            System.out.println("当前时间：" + (sJump.format(myDate) + ""));
            // getActualMaximum takes the month and leap year into account, giving 28 to 31.
            int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            // The 23:59:59 time is set on the calendar, but sJump formats only the date. The
            // returned text is the last day of the month as "yyyy-MM-dd", and a parse failure
            // returns null.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), lastDay, 23, 59, 59);
            return sJump.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     *
     * @param s for yyyy-MM-dd
     * @return
     */
    public static String getThisMonthStartTime(String s) {
        SimpleDateFormat sJump = null;
        try {
            if(StringUtil.isEmpty(s)){
                s = getData();
            }

            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, 0);
            sJump = new SimpleDateFormat("yyyy-MM-dd");
            //先转化为date型的
            Date myDate = sJump.parse(s);
            //然后把定义好的date的类型，放到calendar中
            calendar.setTime(myDate);

            System.out.println("当前时间：" + (sJump.format(myDate) + ""));
            // The actual minimum day of month is 1, so the result is the first of the month as
            // "yyyy-MM-dd". A parse failure returns null.
            int lastDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);

            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), lastDay, 0, 0, 0);
            return sJump.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getWeekFromDay(String nowdays, int type) {
        Calendar c = Calendar.getInstance();
        // An empty string uses the current moment. Text that does not parse leaves the calendar at
        // now as well, so it gives today's weekday.
        if (nowdays.equals("")) {
            c.setTime(new Date(System.currentTimeMillis()));
        } else {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd",
                    Locale.getDefault());
            Date date = null;
            try {
                date = df.parse(nowdays);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                c.setTime(new Date(date.getTime()));
            }
        }

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so week runs from 0 for Sunday to
        // 6 for Saturday. Type 0 maps it to "周日" through "周六", and any other type returns the
        // digit as text.
        int week = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (type == 0) {
            return "周" + (week == 0 ? "日"
                    : week == 1 ? "一"
                    : week == 2 ? "二" : week == 3 ? "三" : week == 4 ? "四"
                            : week == 5 ? "五" : "六");
        } else {
            return week + "";
        }
    }


    /**
     * 获取日期所在周起止时间
     *
     * @param dateDays 日期
     * @param whichDay 1 表示一周从周日开始，否则从周一开始
     * @param flag     起止
     * @return
     */
    public static String getStartOrEndWeek(int whichDay, String dateDays, int flag) {
        // A parse failure keeps date at the current moment.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            date = dayFormat.parse(dateDays);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.WEEK_OF_MONTH, 0);
        //设置一周第一天为周日或周一
        cal.setFirstDayOfWeek((whichDay == 1) ? Calendar.SUNDAY : Calendar.MONDAY);
        // flag为1获取开始时间
        if (flag == 1) {
            // With whichDay 1 the week runs Sunday to Saturday, and with any other value Monday to
            // Sunday. A flag of 1 selects the first day of that week and any other flag selects
            // the last.
            cal.set(Calendar.DAY_OF_WEEK, (whichDay == 1) ? Calendar.SUNDAY : Calendar.MONDAY);
            System.out.println("日期所在周第一天：" + dayFormat.format(cal.getTime()));
        } else {
            // 否则获取结束时间
            cal.set(Calendar.DAY_OF_WEEK, (whichDay == 1) ? Calendar.SATURDAY : Calendar.SUNDAY);
            System.out.println("日期所在周最一天：" + dayFormat.format(cal.getTime()));
        }

        return dayFormat.format(cal.getTime());
    }


    //打印固定日期所在月的第一天和最后一天
    public static void getMonth() {
        // Parses a fixed literal; the "yyyy-MM-dd" pattern stops before its time part. The method
        // only prints the first and last day of that month to standard output and returns nothing.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String str = "2022-11-01 15:56:16";
        try {
            date = dayFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, 0);
        //设置为该月第一天
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        System.out.println("月份第一天：" + dayFormat.format(cal.getTime()));
        //设置为该月最后一天
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        System.out.println("月份最后一天：" + dayFormat.format(cal.getTime()));
    }


    /**
     * The week starts on Sunday. Adding 1 - DAY_OF_WEEK moves Monday to Saturday back to that
     * Sunday, e.g. Wednesday 2024-11-06 gives 2024-11-03. A Sunday input (DAY_OF_WEEK 1) stays,
     * so 2024-11-10 gives 2024-11-10. Empty input uses today; a parse failure
     * gives "".
     */
    public static String getWeekDayStartTime(String sss) {
        Calendar cLastDate = Calendar.getInstance();
        String dateStringnow =  ((StringUtil.isEmpty(sss)==true)?DateUtil.getData():sss);
        try {

            SimpleDateFormat Dnowdf = new SimpleDateFormat("yyyy-MM-dd");
            cLastDate.setTime(Dnowdf.parse(dateStringnow));
            cLastDate.add(Calendar.DAY_OF_WEEK,1-cLastDate.get(Calendar.DAY_OF_WEEK));
            SimpleDateFormat dateformat2 = new SimpleDateFormat(
                    "yyyy-MM-dd");
            String beginTime = dateformat2.format(cLastDate.getTime());
            return beginTime;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * Same start as getWeekDayStartTime plus 6 days, so 2024-11-06 gives Saturday 2024-11-09 and
     * 2024-11-10 gives Saturday 2024-11-16.
     */
    public static String getWeekDayEndTime(String sss) {
        Calendar cLastDate = Calendar.getInstance();
        String dateStringnow =( (StringUtil.isEmpty(sss)==true)?DateUtil.getData():sss);
        try {

            SimpleDateFormat Dnowdf = new SimpleDateFormat("yyyy-MM-dd");
            cLastDate.setTime(Dnowdf.parse(dateStringnow));
            cLastDate.add(Calendar.DAY_OF_WEEK,1-cLastDate.get(Calendar.DAY_OF_WEEK));

            SimpleDateFormat dateformat2 = new SimpleDateFormat(
                    "yyyy-MM-dd");
            String beginTime = dateformat2.format(cLastDate.getTime());


            cLastDate.add(Calendar.DAY_OF_WEEK, 6); //加6天
            SimpleDateFormat dateformat = new SimpleDateFormat(
                    "yyyy-MM-dd");
            String endTime = dateformat.format(cLastDate.getTime());
            return endTime;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    public static String stampToTime(long stamp,int types){
        SimpleDateFormat df = null;
        // Type 1 has seconds, 2 has minutes and any other value is date only. This numbering
        // differs from timeToStamp(String,int).
        if(types==1){
            df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }else if(types==2){
            df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        }else {
            df = new SimpleDateFormat("yyyy-MM-dd");
        }

        String str = df.format(new Date(stamp));
        return str;
    }


    /**
     * These two formatters are used only by the year, quarter and half-year methods below.
     * shortSdf cuts a date down to its day, and longSdf parses that day back with an explicit time
     * appended.
     */
    static SimpleDateFormat shortSdf = new SimpleDateFormat("yyyy-MM-dd");
    static SimpleDateFormat longSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 获取本年度开始的时间戳
     *
     * @return
     */
    public static Date getCurrentYearStartTime() {

        Date yearStart = null;
        // Formatting the date with shortSdf and parsing it back truncates the current time to
        // midnight. The result is local midnight on January 1 of the current year.
        Calendar now = Calendar.getInstance();
        try {
            //一年的开始
            now.set(Calendar.MONTH,Calendar.JANUARY);
            now.set(Calendar.DAY_OF_MONTH, 1);
            //时间格式转换
            yearStart = shortSdf.parse(shortSdf.format(now.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return yearStart;
    }

    /**
     * 获取本年度结束的时间戳
     *
     * @return
     */
    public static Date getCurrentYearEndTime() {

        Date yearEnd = null;
        // The result is 23:59:59 on December 31 of the current year, with milliseconds at 0.
        Calendar now = Calendar.getInstance();
        try {
            //一年的结束
            now.set(Calendar.MONTH,Calendar.DECEMBER);
            now.set(Calendar.DAY_OF_MONTH, 31);
            //时间格式转换
            yearEnd = longSdf.parse(shortSdf.format(now.getTime())+" 23:59:59");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return yearEnd;
    }

    /**
     * 获取本季度开始的时间戳
     *
     * @return
     */
    public static Date getCurrentQuarterStartTime() {
        Calendar c = Calendar.getInstance();
        int currentMonth = c.get(Calendar.MONTH) + 1;
        Date quarterStart = null;
        try {
            // Months 1 to 3 map to index 0, 4 to 6 to 3, 7 to 9 to 6 and 10 to 12 to 9.
            // Calendar.set defers recomputation until getTime, so setting the month while the day
            // is 31 does not overflow before DATE becomes 1.
            if (currentMonth >= 1 && currentMonth <= 3) {
                c.set(Calendar.MONTH, 0);
            } else if (currentMonth >= 4 && currentMonth <= 6) {
                c.set(Calendar.MONTH, 3);
            } else if (currentMonth >= 7 && currentMonth <= 9) {
                c.set(Calendar.MONTH, 6);
            } else if (currentMonth >= 10 && currentMonth <= 12) {
                c.set(Calendar.MONTH, 9);
            }
            c.set(Calendar.DATE, 1);
            quarterStart = longSdf.parse(shortSdf.format(c.getTime())+" 00:00:00");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return quarterStart;
    }

    /**
     * 获取本季度结束的时间戳
     *
     * @return
     */
    public static Date getCurrentQuarterEndTime() {
        Calendar c = Calendar.getInstance();
        int currentMonth = c.get(Calendar.MONTH) + 1;
        Date quarterEnd = null;
        try {
            // Each quarter gets its end month and a fixed last day of 31, 30, 30 or 31. Both
            // fields are set before getTime, so the calendar resolves them together.
            if (currentMonth >= 1 && currentMonth <= 3) {
                c.set(Calendar.MONTH, 2);
                c.set(Calendar.DATE, 31);
            } else if (currentMonth >= 4 && currentMonth <= 6) {
                c.set(Calendar.MONTH, 5);
                c.set(Calendar.DATE, 30);
            } else if (currentMonth >= 7 && currentMonth <= 9) {
                c.set(Calendar.MONTH, 8);
                c.set(Calendar.DATE, 30);
            } else if (currentMonth >= 10 && currentMonth <= 12) {
                c.set(Calendar.MONTH, 11);
                c.set(Calendar.DATE, 31);
            }
            quarterEnd = longSdf.parse(shortSdf.format(c.getTime())+" 23:59:59");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return quarterEnd;
    }

    /**
     * 获取本年半开始的时间戳
     *
     * @return
     */
    public static Date getHalfYearStartTime() {
        Calendar c = Calendar.getInstance();
        int currentMonth = c.get(Calendar.MONTH) + 1;
        Date halfYearStart = null;
        try {
            // Months 1 to 6 start in January (index 0), and months 7 to 12 start in July (index
            // 6). The result is midnight on the 1st.
            if (currentMonth >= 1 && currentMonth <= 6) {
                c.set(Calendar.MONTH, 0);
            } else if (currentMonth >= 7 && currentMonth <= 12) {
                c.set(Calendar.MONTH, 6);
            }
            c.set(Calendar.DATE, 1);
            halfYearStart = longSdf.parse(shortSdf.format(c.getTime())+" 00:00:00");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return halfYearStart;
    }

    /**
     * 获取本年半结束的时间戳
     *
     * @return
     */
    public static Date getHalfYearEndTime() {
        Calendar c = Calendar.getInstance();
        int currentMonth = c.get(Calendar.MONTH) + 1;
        Date halfEndStart = null;
        try {
            // The first half ends June 30 and the second half ends December 31, each at 23:59:59.
            if (currentMonth >= 1 && currentMonth <= 6) {
                c.set(Calendar.MONTH, 5);
                c.set(Calendar.DATE, 30);
            } else if (currentMonth >= 7 && currentMonth <= 12) {
                c.set(Calendar.MONTH, 11);
                c.set(Calendar.DATE, 31);
            }
            halfEndStart = longSdf.parse(shortSdf.format(c.getTime())+" 23:59:59");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return halfEndStart;
    }

    public static boolean isSameDay(String time1,String time2){
        // If either string is empty the method returns true.
        if(StringUtil.isEmpty(time1)||StringUtil.isEmpty(time2)){
            return true;
        }
        // Type 3 keeps only the first 10 characters, so the date parts are compared as text.
        // Shorter strings are compared whole.
        String dat1 = DateUtil.strTimeToTime(time1,3);
        String dat2 = DateUtil.strTimeToTime(time2,3);
        if(dat1.equals(dat2)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Reshapes date-time text by its length instead of by parsing. A type outside 1 to 9 returns
     * the input unchanged, and empty input returns "".
     */
    public static String strTimeToTime(String input,int type){
        int length = 0;
        if(!StringUtil.isEmpty(input)){
            length = input.length();
            // A length up to 10 is treated as a bare date and gets the current HH:mm:ss. A length
            // from 11 to 16, such as the 16-character "yyyy-MM-dd HH:mm", gets ":00". Anything
            // longer is left as it is.
            if(type==1){
                if(length<11){
                    input = input + " "+getTimeHMS();
                }else if(length<17){
                    input = input + ":00";
                }
            }else if(type==2){
                // A bare date gets the current HH:mm. Anything longer than 15 is cut to 16
                // characters, "yyyy-MM-dd HH:mm".
                if(length<11){
                    input = input + " "+getTimeHM();
                }else if(length>15){
                    input = input.substring(0,16);
                }
            }else if(type==3){
                // Type 3 keeps "yyyy-MM-dd". Type 4 takes characters 11 to 16 of a full date-time,
                // which is "HH:mm".
                if(length>9){
                    input = input.substring(0,10);
                }
            }else if(type==4){
                if(length>15){
                    input = input.substring(11,16);
                }
            }else if(type==5){
                // Type 5 keeps "yyyy-MM". Types 6 and 7 both take characters 5 to 10, which is
                // "MM-dd".
                if(length>7){
                    input = input.substring(0,7);
                }
            }else if(type==6){
                if(length>9){
                    input = input.substring(5,10);
                }
            }
            else if(type==7){
                if(length>9){
                    input = input.substring(5,10);
                }
            }
            else if(type==8){
                // A bare date gets the current HH:mm. A longer string keeps characters 5 to 16,
                // which is "MM-dd HH:mm".
                if(length<11){
                    input = input + " "+getTimeHM();
                }else if(length>15){
                    input = input.substring(5,16);
                }
            }
            else if(type==9){
                // Keeps "yyyy-MM" and removes the dash, giving "yyyyMM".
                if(length>7){
                    input = input.substring(0,7).replace("-","");
                }
            }
            return input;
        }
        return "";
    }

    /**
     * 1获取年（如2024），2获取月(如2024-12-01 10:20:20的12)3获取日(如2024-12-01 10:20:20的1)
     * 4获取小时,5获取分，6获取秒
     * @return
     */
    public static int getTimeValue(String input,int code){
        // Empty input returns 0.
        if(StringUtil.isEmpty(input)){
            return 0;
        }
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Padding to seconds means a date-only input has the current clock time, so codes 4 to
            // 6 report the present hour, minute or second. A code outside 1 to 6, or a parse
            // failure, also gives 0, which cannot be told apart from a real zero.
            input = strTimeToTime(input,1);
            //# 补全没有的秒
            Date date = formatter.parse(input);
            // 获取 Calendar 实例并设置 Date
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // 获取月份（Calendar.MONTH 从 0 开始，所以需要加 1）
            if(code==1){
                // 获取年份
                int year = calendar.get(Calendar.YEAR);
                return year;
            }else if(code==2){
                int month = calendar.get(Calendar.MONTH) + 1;
                return month;
            }else if(code==3){
                // 获取天
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                return day;
            }else if(code==4){
                // 获取小时
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                return hour;
            }else if(code==5){
                // 获取分钟
                int minute = calendar.get(Calendar.MINUTE);
                return minute;
            }else if(code==6){
                // 获取秒钟
                int second = calendar.get(Calendar.SECOND);
                return second;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }



    //定义一个方法，将字符串时间转换为小时数
    public static int getHourTime(int startTime,String input) {
        // The value comes from the local-time hour of the parsed "HH:mm". startTime matters only
        // when parsing fails: 1 then gives 6, and anything else gives 23.
        try {
            // 定义时间格式
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            // 将字符串转换为Date对象
            Date date = sdf.parse(input);
            // 获取小时数
            int hours = date.getHours();
            System.out.println("小时数: " + hours);
            return hours;

        } catch (Exception e) {
            e.printStackTrace();
            if (startTime==1){
                return 6;
            }
            return 23;
        }
    }

    //定义一个方法，将字符串时间转换为分钟数
    public static int getMin(String input) {
            // "08:30" gives 8*60 + 30 = 510. Extra parts such as ":ss" are ignored, and text
            // without a colon throws ArrayIndexOutOfBoundsException.
            String[] split = input.split(":");
            return Integer.parseInt(split[0])*60+Integer.parseInt(split[1]);
    }

    //自定义时间转时间戳
    public static long timeToStamp(String time, SimpleDateFormat sdf) {
        // The caller supplies the pattern. On a parse failure the result is the current moment, as
        // in the other timeToStamp overloads.
        Date date = new Date();
        try {
            date = sdf.parse(time);   //将时间字符串转为Date类型
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();

    }

    /**
     * 获得当前日期往前past天的日期
     * */
    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so a DAY_OF_YEAR below 1 rolls back into the previous
        // year. On day 3, a past of 5 gives day -2, which is in late December of the previous
        // year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String result = format.format(today);
        Log.e(null, result);
        return result;
    }


    /**
     * 获得当前日期往后fetrue天的日期
     * */
    public static String getFetureDate(int fetrue) {
        Calendar calendar = Calendar.getInstance();
        // Leniency also applies going forward: a day beyond the end of the year rolls into January
        // of the next year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + fetrue);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String result = format.format(today);
        Log.e(null, result);
        return result;
    }

    public static String second2Time(int time){
        String formatTime;
        String h="";
        String m="";
        String s="";
        // Zero or negative seconds give "00:00".
        if (time == 0 || time<0) {
            return "00:00";
        }
        // For 3725 this gives 1 hour, 2 minutes and 5 seconds, written as "01:02:05". Below an
        // hour the hour field is left out, so 125 gives "02:05". Hours of 100 or more print in
        // full.
        long hours = time / 3600;
        long minutes = (time % 3600) / 60;
        long seconds = time % 60;

        if(hours>0){
            h = (hours < 10 ? ("0" + hours) : hours)+ ":";
        }
        m = (minutes < 10 ? ("0" + minutes) : minutes)+ ":";

        s = seconds < 10 ? ("0" + seconds) : String.valueOf(seconds);

        formatTime = h+m+s;
        return formatTime;
    }

    /**
     * 获取当前年月日之一
     * @param stTime "2024-11-05 10:30:00"
     * @param value1 //1 日 2月 3年
     *
     * @return
     */

    public static int getDateForStrTime(String stTime,int value1){
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        int znum = 0;
        // Empty input uses today from getData().
        if(StringUtil.isEmpty(stTime)){
            stTime = getData();
        }
        try {

            // The Date getters work in local time. getMonth is zero-based and getYear counts from
            // 1900, hence the +1 and +1900. A value1 outside 1 to 3, or a parse failure, returns
            // 0.
            Date dt = s.parse(stTime);

            if(value1==1){
                znum = dt.getDate();
            }else if(value1==2){
                znum = (dt.getMonth() + 1);
            }else if(value1==3){
                znum = dt.getYear() + 1900;
            }
            LogUtil.longLog("tljdataList",dt.getDate()+"-----"+ (dt.getMonth())+"-----"+dt.getYear());

        }catch (Exception e){
            e.printStackTrace();
        }
        return znum;
    }

    /**
     * 判断是否是能预约的天（前天之后、五天后之前，不含两端）
     * @param day
     * @return
     */
    public static boolean isWeatherDay(String day){
        // Type 2 gives local midnight of the day. Empty input gives 0, and unparseable text gives
        // the current moment.
        Date beh = new Date(DateUtil.timeToStamp(day,2));
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(new Date());
        // The window runs from now minus 2 days to now plus 5 days, keeping the current time of
        // day. The day's midnight must fall strictly inside it. At any time after midnight, that
        // accepts yesterday through five days ahead and rejects the day before yesterday.
        calendar.add(calendar.DATE, - 2);
        Date before = calendar.getTime();
        calendar.add(calendar.DATE, 7);
        Date after = calendar.getTime();

        Log.i("tljweatherDay",before.getTime()+"");
        Log.i("tljweatherDay",beh.getTime()+"");
        Log.i("tljweatherDay",after.getTime()+"");


        return before.getTime() < beh.getTime() && beh.getTime() < after.getTime();

    }

    public static String getTomorrow(String date){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Parses the date at day precision. Empty input gives epoch 0 and unparseable text gives
        // now, and in both cases the day after that is returned.
        Date dateTime = new Date(DateUtil.timeToStamp(date,2));
        String tomorrow = "";
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(dateTime);
        // Adding to DATE carries across the end of a month or year.
        calendar.add(calendar.DATE, 1);
        Date tom_date = calendar.getTime();
        tomorrow = sdf.format(tom_date);
        return tomorrow;
    }

    public static Calendar getCalendarTime(String time,int type){
        Calendar calendar = Calendar.getInstance();
        // Parses with "yyyy-MM-dd HH:mm". Unparseable text gives the current moment.
        Date date = new Date(DateUtil.timeToStamp(time));
        calendar.setTime(date);
        if(!StringUtil.isEmpty(time)){
            // Type 2 moves the time 30 minutes later. Any other type returns the parsed time
            // unchanged.
            if(type==2){
                calendar.add(Calendar.MINUTE,30);
            }

        }

        return calendar;
    }

    public static String getTodayMaxTime(String time){
        String dat = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //自定义日期格式
            // Parsing and re-formatting normalizes the input to "yyyy-MM-dd HH:mm:ss". The first
            // 10 characters plus " 23:59:59" give the end of that day, and null is returned on
            // failure.
            String d1 = sdf.format(sdf.parse(time));
            dat = d1.substring(0,10)+" 23:59:59";
        }catch (Exception e){
            e.printStackTrace();
        }
        return dat;
    }

    /**
     * Tests whether tomo lies strictly between 00:00:00 and 23:59:59 of the day that time falls
     * on. Both endpoints and any parse failure give false.
     */
    public static boolean isToday(String time,String tomo){
        boolean isss = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //自定义日期格式
            Date d1 = sdf.parse(time);
            Date d2 = sdf.parse(tomo);
            String d3 = sdf.format(d1);
            String dat = d3.substring(0,10);
            String start = dat+" 00:00:00";
            String end = dat+" 23:59:59";
            Date startTime = sdf.parse(start);
            Date endTime = sdf.parse(end);

            if(d2.after(startTime)&&d2.before(endTime)){
                isss = true;
            }

        }catch (ParseException e){
            e.printStackTrace();
        }
        return isss;
    }

    public static String getYesterday(String date){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String yesterday = "";
        Calendar calendar = new GregorianCalendar();
        // Day-precision parsing with the same empty and unparseable fallbacks as getTomorrow, then
        // one day back.
        calendar.setTime(new Date(DateUtil.timeToStamp(date,2)));
        calendar.add(calendar.DATE, - 1);
        Date yes_date = calendar.getTime();
        yesterday = sdf.format(yes_date);
        return yesterday;
    }


    /**
     * 当前天数增加或减小几天
     * @param time 日期
     * @param nun 天数
     * */
    public static String getDayNum(String time, int nun) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String oDay = "";
        Calendar calendar = new GregorianCalendar();
        // nun may be negative to move backward. Adding to DATE carries across month and year ends.
        calendar.setTime(new Date(DateUtil.timeToStamp(time, 2)));
        calendar.add(calendar.DATE, nun);
        Date yes_date = calendar.getTime();
        oDay = sdf.format(yes_date);
        return oDay;
    }

    //时:分 转换为分钟数
    public static int formatTurnMin(String scheduleStartTime) {
        // "08:30" gives 510. The hour is the text before the first colon and the minutes are
        // everything after it, so "08:30:15" throws NumberFormatException.
        int start = scheduleStartTime.indexOf(":");
        return  Integer.parseInt(scheduleStartTime.substring(0,start))*60+Integer.parseInt(scheduleStartTime.substring(start+1));
    }

    //秒
    public static int formatTurnSecond(String scheduleStartTime) {
        // Requires exactly two colons. "01:02:05" gives 3600 + 120 + 5 = 3725.
        int start = scheduleStartTime.indexOf(":");
        int end = scheduleStartTime.indexOf(":",start+1);
        return  Integer.parseInt(scheduleStartTime.substring(0,start))*60*60+Integer.parseInt(scheduleStartTime.substring(start+1,end))*60+Integer.parseInt(scheduleStartTime.substring(end+1));
    }

    public static long getTimeCount(String time){
        long sTime = 0;
        try {
            // Returns 0 on a parse failure, unlike timeToStamp, which returns the current moment.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date d1 = sdf.parse(time);
            sTime = d1.getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return sTime;
    }

    /**
     * 判断两个日期是否在同一周
     *
     * @param date1
     * @param date2
     * @return
     */
    public static boolean isSameWeekWithDay(String date1, String date2) {
        if (StringUtil.isEmpty(date1)||StringUtil.isEmpty(date1)){
            return false;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d1 = sdf.parse(date1);
            Date d2 = sdf.parse(date2);
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal1.setTime(d1);
            cal2.setTime(d2);
            // Moves each date back to the start of its week, using the default locale's first day
            // of week. The expression gives the number of days since that start: with Monday
            // first, a Wednesday is (4 - 2 + 7) % 7 = 2 days back. Comparing the year and
            // day-of-year of the two starts also handles weeks that span a year boundary.
            cal1.add(Calendar.DAY_OF_MONTH, -((cal1.get(Calendar.DAY_OF_WEEK) - cal1.getFirstDayOfWeek() + 7) % 7));
            cal2.add(Calendar.DAY_OF_MONTH, -((cal2.get(Calendar.DAY_OF_WEEK) - cal2.getFirstDayOfWeek() + 7) % 7));
            if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                    && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)) {
                return true;
            }
        } catch (Exception exception) {
            // A parse failure prints the trace and falls through to false.
            exception.printStackTrace();
        }
        return false;
    }

    public static String thisTimeBefore(int hour,int min){
        Calendar cal = Calendar.getInstance();
        // Subtracts the hours and minutes from now. Only "HH:mm" is returned, so a result that
        // falls on the previous day looks the same as one today.
        cal.add(Calendar.HOUR_OF_DAY,-hour);
        cal.add(Calendar.MINUTE,-min);
        SimpleDateFormat s = new SimpleDateFormat("HH:mm");
        return  s.format(cal.getTime());
    }

    public static String formatDay(String time) {
        // Input shorter than 8 characters returns "" without parsing.
        if (StringUtil.isEmpty(time)||time.length()<8){
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat s2 = new SimpleDateFormat("yyyy-MM-dd");
        String bdat = "";
        try {
            // Turns "yyyyMMdd" into "yyyy-MM-dd". A parse failure leaves "".
            Date d1 = sdf.parse(time);
            bdat = s2.format(d1);
        }catch (Exception e){
            e.printStackTrace();
        }
        return bdat;
    }

    public static String getLastUpdatedText(String updatedAt) {
        if(StringUtil.isEmpty(updatedAt)){
            return "";
        }
        // timeToStamps needs seconds. Unparseable text counts as now and yields "0秒前", and a
        // future time gives negative seconds, which show as "-N秒前".
        long mStamp = DateUtil.timeToStamps(updatedAt);
        long currentTime = System.currentTimeMillis();
        long timeDifference = currentTime - mStamp;
        long seconds = timeDifference / 1000;

        // The buckets are seconds below 60, minutes below an hour, hours below a day, days below
        // 31 days, then 31-day months and 372-day years. So 90 seconds gives "1分钟前" and 40 days
        // gives "1个月前".
        if (seconds < 60) {
            return seconds + "秒前";
        } else if (seconds >= 60 && seconds < 3600) {
            return (seconds / 60) + "分钟前";
        } else if (seconds >= 3600 && seconds < 24 * 3600) {
            return (seconds / 3600) + "小时前";
        } else if (seconds >= 24 * 3600 && seconds < 31 * 24 * 3600) {
            return (seconds / (24 * 3600)) + "天前";
        } else if (seconds >= 31 * 24 * 3600 && seconds < 12 * 31 * 24 * 3600) {
            return (seconds / (31 * 24 * 3600)) + "个月前";
        } else if (seconds >= 12 * 31 * 24 * 3600) {
            return (seconds / (12 * 31 * 24 * 3600)) + "年前";
        } else {
            return "N天前";
        }
    }

    /**
     * 天时分转换为分钟数
     * @return
     */
    public static int dayHourMinConvertMin(int day,int hour,int min) {
        // The inverse of the split in minConvertDayHourMin: 1 day, 1 hour and 0 minutes gives 1440
        // + 60 = 1500.
        return day*24*60+hour*60+min;
    }

}
