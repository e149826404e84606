/*
 * Static helpers for an Android app. They cover null and blank checks, BigDecimal arithmetic on
 * string or double inputs, and regex checks and masking for phone, ID card, bank card and email
 * text. They also format money with grouping and two decimals, join and split lists, read birth
 * date and age from 18- or 15-character ID numbers, and set cleaned HTML text on a TextView. No
 * instance state exists; the shared state is the static formatters MONEY_FORMATTER and
 * TWO_DECIMAL_PLACES and the public regex strings. Several helpers chain: the blur methods
 * validate through the isLegal checks, bigDecimalToPlain runs removeLastZero then removeDian, and
 * doubleFormatTosepara round-trips through serializeMoney and deserializeMoney.
 */
package io.dcloud.lvbao.utils;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class StringUtil {

    /**
     * True for null or a list with no elements; a list holding only null items still counts as
     * non-empty.
     */
    public static boolean isEmpty(List<?> list) {
        if (list == null || list.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Only null and the zero-length string count as blank here, so " " and "null" are not blank,
     * unlike isEmpty(CharSequence).
     */
    public static boolean isBlank(String str) {
        if (str == null || "".equals(str)) {
            return true;
        }
        return false;
    }

    /**
     * Multiplies exactly in BigDecimal and only then converts to double, so "0.1" times "3" gives
     * 0.3 rather than the 0.30000000000000004 of double arithmetic. Non-numeric text throws
     * NumberFormatException.
     */
    public static double mul(String d1, String d2) {
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        return b1.multiply(b2).doubleValue();
    }

    public static double divide(String d1, String d2) {
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        // Rounds half up at ten decimal places, as NumUtil.div does at its scale, so "10" / "3"
        // gives 3.3333333333. A zero divisor throws ArithmeticException.
        return b1.divide(b2, 10, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * intValue discards the fractional part, so "2.5" times "3" = 7.5 gives 7, and products beyond
     * int range keep only their low 32 bits.
     */
    public static int mulInt(String d1, String d2) {
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        return b1.multiply(b2).intValue();
    }

    /**
     * Null, "", the literal text "null" and any text made only of spaces, tabs, CR and LF all
     * count as empty; other whitespace such as the full-width space makes the text non-empty.
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null || "".equals(str) || "null".equals(str) || str.length() == 0) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // 判断空白字符：空格\t\r\n
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    /**
     * 金额为空情况下按0处理
     *
     * @param str
     * @return
     */
    public static double safeParseDouble(String str) {
        // isEmpty maps null, "null" and whitespace-only text to 0.0, but any other non-number text
        // still throws NumberFormatException from parseDouble.
        return isEmpty(str) ? 0.0 : Double.parseDouble(str);
    }


    /**
     * 根据规则替换账号中间四位
     *
     * @param mobileNo
     * @return
     */
    public static String maskPhoneNumber(String mobileNo) {
        // Keeps characters 0–3, puts four asterisks in place of characters 4–7 and keeps the rest,
        // so "13812345678" becomes "1381****678". Null or shorter text comes back unchanged.
        if (mobileNo != null && mobileNo.length() >= 8) {
            return mobileNo.substring(0, 4) + "****" + mobileNo.substring(8);
        }
        return mobileNo;
    }

    /**
     * 将XML格式的请求报文改写为成功的响应报文，保留原message内容。
     *
     * @param responseStr
     * @return
     */
    public static String changeResponseStr(String responseStr) {
        // Needs "request", "<message>" and "</message>" in the text; if any is missing, indexOf
        // gives -1 and substring throws. Everything before the first "request" is kept, and that
        // word is replaced by "response" followed by fixed success attributes and head.
        StringBuffer sb = new StringBuffer();
        sb.append(responseStr.substring(0, responseStr.indexOf("request")));
        sb.append("response");
        sb.append(" type=\"0\" seq=\"0\" resCode=\"0\"><head><resMsg>success</resMsg></head><message>" +
                "<em>成功</em><ec>0</ec>");
        // Skips the 9 characters of "<message>" and copies up to and including the 10-character
        // "</message>", so the old message body follows the new em and ec elements and keeps its
        // closing tag.
        sb.append(responseStr.substring(responseStr.indexOf("<message>") + 9, responseStr.indexOf("</message>") + 10));
        sb.append("<sign></sign><key></key></response>");
        return sb.toString();
    }

    /**
     * A random UUID with its four hyphens removed, which leaves 32 hex characters.
     */
    public static String getUUId() {
        String uuId = UUID.randomUUID().toString().trim();
        return uuId.replaceAll("-", "");
    }

    public static String changeStr(String str) {
        // Null or "" shows as "--"; whitespace-only text passes through unchanged, because isBlank
        // does not trim.
        return isBlank(str) ? "--" : str;
    }

    public static String rawIntStr2IntStr(String str) {
        int yuanLen = 4;//预设的元单位的长度
        int wLen = 8;//预设的万单位的长度
        // Drops any fractional part first, so "123456.78" is handled as "123456". The rest must be
        // digits only, because single characters go through Integer.valueOf.
        if (str.contains(".")) {
            str = str.substring(0, str.indexOf("."));
        }
        String exceedStr;
        if (str.length() > yuanLen && str.length() < (wLen + 1)) {
            char temp = str.charAt(str.length() - yuanLen);//去掉4个0
            int tempInt = Integer.valueOf("" + temp);
            if (tempInt > 0) {
                exceedStr = str.substring(0, str.length() - yuanLen) + "." + temp + "\u4e07";
            } else {
                exceedStr = str.substring(0, str.length() - yuanLen) + "\u4e07";
            }
        } else if (str.length() > (wLen)) {
            // More than eight digits: the integer part is everything left of the last eight
            // digits, and the decimal comes from the buffer filled below.
            StringBuffer tempBuffer = new StringBuffer();
            boolean isGetSignIndex = false;
            int signIndex = yuanLen;
            // Walks from the fourth-last digit up to the eighth-last. Zeros are skipped until the
            // first non-zero digit; after that, every digit is prepended, so only trailing zeros
            // of the decimal drop. "1234567890" yields "12.34567" and "1200000000" yields "12".
            for (; signIndex < wLen + 1; signIndex++) {
                char temp = str.charAt(str.length() - signIndex);
                if (isGetSignIndex) {
                    tempBuffer.insert(0, temp);
                } else {
                    int tempInt = Integer.valueOf("" + temp);
                    if (tempInt > 0) {
                        tempBuffer.append(temp);
                        isGetSignIndex = true;
                    }
                }
            }
            // An empty buffer means the fourth- to eighth-last digits were all zero, so no decimal
            // point is written.
            if (tempBuffer.toString().length() != 0) {
                exceedStr = str.substring(0, str.length() - wLen) + "." + tempBuffer.toString() + "\u4ebf";
            } else {
                exceedStr = str.substring(0, str.length() - wLen) + "\u4ebf";
            }
        } else {
            // Up to four digits print as-is plus ".00", e.g. "1234" gives "1234.00".
            exceedStr = str + ".00";
        }
        return exceedStr;
    }


    /**
     * 检验手机号合法性
     */
    public static boolean isLegalPhoneNumDetail(String phoneNum) {
        {
            if (isBlank(phoneNum)) {
                return false;
            }
            // String.matches needs the whole text to fit: 11 characters, '1', then a digit 3–9,
            // then nine more digits.
            String regex = "^((1[3-9]))\\d{9}$";//11位手机号，第二位为3-9
            return phoneNum.matches(regex);

        }
    }

    /**
     * 给定字符串，判断是否为合法的11位手机号
     *
     * @param phoneNum
     * @return
     */

    public static boolean isLegalPhoneNum(String phoneNum) {
        {
            if (isBlank(phoneNum)) {
                return false;
            } else if (phoneNum.length() != 11) {
                return false;
            }
            String regex = "^((1[3-9]))\\d{9}$";//11位手机号，第二位为3-9
            return phoneNum.matches(regex);

        }
    }

    /**
     * * 格式化手机号
     */
    public static String formatMobile(String mobile) {
        // Needs at least 11 characters, or substring throws; "13812345678" becomes "138 1234
        // 5678", and characters after the eleventh are dropped.
        return mobile.substring(0, 3) + " " + mobile.substring(3, 7) + " " + mobile.substring(7, 11);
    }

    public static boolean isPhoneNO(String phone) {
        /**
         * 匹配：
         * 由3个或4个数字、1个横线和 7或8个数字组成
         * 由7或8个数字组成
         * 400或800开头的号码
         */
        Pattern compileStr = Pattern.compile("^\\d{3}-\\d{7,8}|\\d{4}-\\d{7,8}|\\d{7,8}|([48]00(-)?)([0-9]{3}(-)?)([0-9]{4})$");
        // matches() requires the whole input to fit a single alternative, e.g. "010-12345678",
        // "12345678" or "4008001234". A null phone throws NullPointerException.
        Matcher matcher = compileStr.matcher(phone);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    /**
     * phone and mobile are public and non-final; getPhoneNO and getMobileNO compile them on every
     * call, so assigning a new pattern changes later results.
     */
    public static String phone = "^\\d{3}-\\d{7,8}|\\d{4}-\\d{7,8}|\\d{7,8}|([48]00(-)?)([0-9]{3}(-)?)([0-9]{4})$";
    public static String mobile = "^((1[3-9]))\\d{9}$";
    public static String phoneAndMob = "\\d{7,18}|\\d{3,4}-\\d{7,18}|\\d{5,6}-\\d{3,6}|(\\d{3,6}-){2,3}\\d{3,6}";
    /**
     * 提取电话号码
     *
     * @param str
     * @return
     */
    public static String getPhoneNO(String str) {
        Pattern pattern = Pattern.compile(phone);
        Matcher matcher = pattern.matcher(str);
        // find() accepts a match anywhere in the text, so an alternative without anchors such as
        // \d{7,8} can pick a number out of prose: "tel 12345678 ok" gives "12345678". No match
        // gives "".
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

    public static String getMobileNO(String str) {
        Pattern pattern = Pattern.compile(mobile);
        Matcher matcher = pattern.matcher(str);
        // mobile is anchored with ^ and $, so find() succeeds only when the entire input is one
        // mobile number.
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }


    public static boolean isLegalIdNum(String idCardNum) {
        {
            if (isBlank(idCardNum)) {
                return false;
            }
            // Checks format only: 17 digits then a digit, X or x. The check digit and the date
            // inside are not validated.
            String regex = "^\\d{17}(\\d|X|x)$";
            return idCardNum.matches(regex);

        }
    }

    public static boolean isFailChineseName(String userName) {
        {
            if (isBlank(userName)) {
                return false;
            }
            // Returns true when the name does NOT fit, so true means unacceptable, while blank
            // input returns false. Accepted names are 2–5 CJK ideographs, or two runs of 1–8
            // ideographs joined by a middle dot.
            String regex = "(?:[\u4e00-\u9fff]{1,8}·[\u4e00-\u9fff]{1,8})|(?:[\u4e00-\u9fff]{2,5})";
            return !userName.matches(regex);

        }
    }

    public static boolean isLegalMailAddress(String mailString) {
        {
            if (isBlank(mailString)) {
                return false;
            }
            String regex = "^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            return mailString.matches(regex);

        }
    }

    public static boolean isLegalBankCardNo(String bankCardNUm) {
        {
            if (isBlank(bankCardNUm)) {
                return false;
            }
            // Digits only, 16 to 19 of them; spaces or dashes make the number fail.
            String regex = "^\\d{16,19}$";
            return bankCardNUm.matches(regex);

        }
    }

    public static String blurPhoneNo(String phoneNo) {
        // Blank text comes back as is, and text of 10 characters or fewer gives null. Otherwise
        // the result keeps characters 0–3 and 8–10: "13812345678" gives "1381****678", and
        // anything past the eleventh character is dropped.
        if (isBlank(phoneNo)) return phoneNo;
        if (phoneNo.length() > 10) {

            return phoneNo.substring(0, 4) + "****" + phoneNo.substring(8, 11);
        } else {
            return null;
        }
    }

    public static String blurIdCardNo(String idCardNo) {
        if (isBlank(idCardNo)) return idCardNo;
        // Only IDs accepted by isLegalIdNum are masked, so the result is always 6 + 9 + 3 = 18
        // characters; other non-blank text gives null.
        if (StringUtil.isLegalIdNum(idCardNo)) {
            return idCardNo.substring(0, 6) + "*********" + idCardNo.substring(idCardNo.length() - 3,
                    idCardNo.length());
        } else {
            return null;
        }
    }

    public static String blurBankCardNo(String bankCardNo) {
        if (isBlank(bankCardNo)) return bankCardNo;
        // The middle is a fixed " **** **** " whatever the length, so 16- and 19-digit numbers
        // both show only their first and last four digits.
        if (StringUtil.isLegalBankCardNo(bankCardNo)) {
            return bankCardNo.substring(0, 4) + " **** **** " + bankCardNo.substring(bankCardNo.length() - 4,
                    bankCardNo.length());
        } else {
            return null;
        }
    }

    public static boolean isLegalAmount(String amount) {
        // Positive integers without leading zeros only: "0", "05" and "1.5" fail, and null throws
        // NullPointerException.
        String regex = "^[1-9]\\d*$";
        return amount.matches(regex);
    }

    public static String exceedTenW(String amount) {
        String exceedStr;
        // Removes every "元", parses as double and switches units only strictly above 100000.
        // "150000元" gives "15.0万" through double's toString, while "100000" gives "100000元".
        String str = amount.replace("元", "");
        double temp = Double.parseDouble(str);
        if (temp > Double.parseDouble("100000")) {
            exceedStr = temp / 10000 + "万";
        } else {
            exceedStr = str + "元";
        }
        return exceedStr;
    }

    public static String exceedTenW3(String amount) {
        String exceedStr;
        String str = amount.replace("元", "");
        double temp = Double.parseDouble(str);
        // Same test as exceedTenW but appends "0万" to the double text, so 150000 gives "15.00万"
        // and 123456 gives "12.34560万".
        if (temp > Double.parseDouble("100000")) {
            exceedStr = temp / 10000 + "0万";
        } else {
            exceedStr = str + "元";
        }
        return exceedStr;
    }

    /**
     * 含有".00"时去掉末尾3个字符
     *
     * @param amount
     * @return
     */
    public static String spit(String amount) {

        // The test finds ".00" anywhere in the text, but the cut always removes the last three
        // characters; "12.00" becomes "12".
        if (amount.lastIndexOf(".00") >= 0) {
            amount = amount.substring(0, (amount.length() - 3));
        }
        return amount.trim();
    }

    /**
     * 取两位小数
     *
     * @param amount
     * @return
     */
    public static String round(String amount) {
        // HALF_EVEN rounds ties to the even neighbour: "2.345" gives "2.34" and "2.355" gives
        // "2.36".
        return new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_EVEN).toString();
    }

    /**
     * Returned as a bare "0", without decimals, for empty, null, unparsable or zero input in
     * formatTosepara(String) and formatMoney.
     */
    private static final String DEFAULT_ZERO_STR = "0";


    /**
     * Starts from the Locale.CHINA number format; the static block then sets the "#,##0.00"
     * pattern and makes parse return BigDecimal. formatMoney is its only user in this class, and
     * it formats 1234.5 as "1,234.50".
     */
    private static final DecimalFormat MONEY_FORMATTER = (DecimalFormat) NumberFormat.getNumberInstance(Locale.CHINA);

    static {
        MONEY_FORMATTER.applyPattern("#,##0.00");
        MONEY_FORMATTER.setParseBigDecimal(true);
    }

    /**
     * "#.00" has no required integer digit, so 0.5 formats as ".50"; rounding is DecimalFormat's
     * default HALF_EVEN.
     */
    private static final DecimalFormat TWO_DECIMAL_PLACES = new DecimalFormat("#.00");

    public static String serializeMoney(BigDecimal amount) {
        return TWO_DECIMAL_PLACES.format(amount);
    }

    public static BigDecimal deserializeMoney(String amount) {
        // BigDecimal accepts text like ".50" and exponent forms; the result always has scale 2,
        // rounded HALF_UP.
        return new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public static String doubleFormatTosepara(double amount) {
        // The double text goes through "#.00" and back into BigDecimal, which restores a leading
        // zero: 0.5 → ".50" → "0.50", and 1234.567 → "1234.57".
        return deserializeMoney(serializeMoney(new BigDecimal(amount + ""))).toString();
    }

    /**
     * 分割已","分割的字符到一个字符串数组里
     *
     * @param str
     * @return
     */
    public static String[] StringArray(String str) {
        String[] s;
        // Null, "null" and whitespace-only text give null, not an empty array. split drops
        // trailing empty strings, so "a,b," gives [a, b].
        if (isEmpty(str)) {
            return null;
        }
        s = str.split(",");
        return s;
    }

    /**
     * List<String> 根据","将数组拆分成string
     *
     * @param list
     * @return
     */
    public static String arrayToString(List<String> list) {
        // A null or empty list gives null here, whereas toString(List) gives "" for the same
        // input.
        if (list == null || list.size() <= 0) {
            return null;
        }

        // Stays false until the first item is written, so a comma goes before every item except
        // the first; a null item appends "null".
        boolean first = false;

        StringBuilder sb = new StringBuilder();
        for (String o : list) {
            if (first) {
                sb.append(",");
            } else {
                first = true;
            }
            sb.append(o);
        }
        return sb.toString();
    }

    /**
     * 根据str返回GB2312编码下byte[]的长度
     *
     * @param s
     * @return
     * @throws Exception
     */
    public static int getStringLength(String s) throws Exception {
        // Counts bytes, not characters: under GB2312 an ASCII letter takes one byte and a common
        // Chinese character two, so "ab中" gives 4.
        byte[] byteArray = s.getBytes("GB2312");
        return byteArray.length;
    }

    /**
     * 截取字符串  String Substring(String str, int lengthB)
     *
     * @param str     String
     * @param lengthB int
     * @return String
     */
    public static String substring(String str, int lengthB) {
        if (str == null) {
            return null;
        }
        try {
            String result = "";
            StringBuilder sb = new StringBuilder();
            // Keeps whole characters while the running GB2312 byte count stays within lengthB,
            // then appends "...", which is not counted in the budget. "中文ab" (6 bytes) with
            // lengthB 3 gives "中...".
            if (str.getBytes("GB2312").length > lengthB) {
                char[] charArray = str.toCharArray();
                int count = 0;
                for (char eachCharItem : charArray) {
                    count += String.valueOf(eachCharItem).getBytes("GB2312").length;
                    if (count <= lengthB) {
                        sb.append(eachCharItem);
                        continue;
                    } else break;
                }
                result = sb.toString() + "...";
            } else result = str;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the encoding step throws.
        return null;
    }

    /**
     * 将list的所有item用","拼接成一个String
     *
     * @return
     */
    public static String toString(List<String> list) {
        if (isEmpty(list)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String item : list) {
            sb.append(item);
            sb.append(",");
        }
        // Every item is followed by a comma, so the last character is cut off; [a, b] gives "a,b".
        String str = sb.toString().substring(0, sb.toString().length() - 1);
        return str;
    }

    /**
     * Description:科学计数法(如1.9E8)转换为普通字符串
     *
     * @param e 科学计数法
     */
    public static String bigDecimalToPlain(String e) {
        if (isEmpty(e)) {
            return "";
        }

        //防止由小数点.自动拼成E字符转为科学记数法
        BigDecimal bigDecimal = new BigDecimal(e);
        // toPlainString expands an exponent: "1.9E8" becomes "190000000". That text has no dot, so
        // the next two steps leave its zeros alone, while "2.500" ends as "2.5" and "3.0" as "3".
        String plainStr = bigDecimal.toPlainString();

        //去除小数点最后的0字符
        String endZeroStr = removeLastZero(plainStr);

        //去除字符串endZeroStr最后的点.字符
        String dianStr = removeDian(endZeroStr);
        return dianStr;
    }

    /**
     * 用","分割金额
     *
     * @param amount
     * @return
     */
    public static String getFormatMoney(double amount) {
        // Grouped, with two decimals rounded HALF_EVEN, so 1234567.891 gives "1,234,567.89".
        return formatTosepara(amount);
    }

    public static String getFormatMoney(String amount) {
        String str;
        // Empty input is replaced by "0" before formatting, so this overload returns "0.00", while
        // formatTosepara(String) called directly returns "0".
        if (isEmpty(amount)) {
            str = "0";
        } else {
            str = amount;
        }
        return formatTosepara(str);
    }

    public static String formatTosepara(String data) {
        if (isEmpty(data)) {
            return DEFAULT_ZERO_STR;
        }
        double num = Double.parseDouble(data);
        // A new DecimalFormat per call, so its symbols follow the default locale at the time of
        // the call.
        DecimalFormat df = new DecimalFormat("#,##0.00");

        return df.format(num);
    }


    public static String formatTosepara(double data) {
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(data);
    }

    public static String formatMoney(Object amount) {
        if (amount == null) {
            return DEFAULT_ZERO_STR;
        }

        BigDecimal bigDecimal;

        // Double goes through BigDecimal.valueOf, which uses its shortest decimal text, so 0.1
        // stays 0.1. A Float widens to double first, so 0.1f enters as 0.10000000149011612 and
        // rounds to 0.10. Types not listed, such as Short, give "0".
        if (amount instanceof BigDecimal) {
            bigDecimal = (BigDecimal) amount;
        } else if (amount instanceof Integer) {
            bigDecimal = BigDecimal.valueOf((Integer) amount);
        } else if (amount instanceof Long) {
            bigDecimal = BigDecimal.valueOf((Long) amount);
        } else if (amount instanceof Double) {
            bigDecimal = BigDecimal.valueOf((Double) amount);
        } else if (amount instanceof Float) {
            bigDecimal = BigDecimal.valueOf((Float) amount);
        } else if (amount instanceof String) {
            String str = (String) amount;

            try {
                bigDecimal = new BigDecimal(str);
            } catch (NumberFormatException ex) {
                return DEFAULT_ZERO_STR;
            }
        } else {
            return DEFAULT_ZERO_STR;
        }

        // Zero at any scale, e.g. "0.00", returns the bare "0"; other values round HALF_UP to two
        // places before grouping.
        if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
            return DEFAULT_ZERO_STR;
        }
        BigDecimal bigDecimal1 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);

        return MONEY_FORMATTER.format(bigDecimal1);
    }

    /**
     * 去掉多余的.与0
     *
     * @param mone
     * @return
     */
    public static String removeLastZero(double mone) {
        // Up to two decimals, with trailing zeros and the dot dropped: 3.10 gives "3.1" and 5.0
        // gives "5". No grouping is applied.
        DecimalFormat df2 = new DecimalFormat("0.##");
        return df2.format(mone);
    }

    /**
     * 保留两位小数
     *
     * @param mone
     * @return
     */
    public static String dobleLastZero(double mone) {
        // Always two decimals, so 5 gives "5.00".
        DecimalFormat df2 = new DecimalFormat("0.00");
        return df2.format(mone);
    }

    /**
     * 向下截断保留两位小数
     *
     * @param mone
     * @return
     */
    public static String dobleLastZeroRemove(double mone) {
        // Floors toward negative infinity and prints through Double.toString: 2.789 gives "2.78",
        // -1.234 gives "-1.24", and 5.0 gives "5.0" with one zero only.
        String ret = "" + Math.floor(mone * 100) / 100;
        return ret;
    }

    /**
     * 保留一位小数
     *
     * @param mone
     * @return
     */
    public static String dobleLastZeroOne(double mone) {
        // Exactly one decimal, rounded HALF_EVEN, so 5 gives "5.0".
        DecimalFormat df2 = new DecimalFormat("0.0");
        return df2.format(mone);
    }

    /**
     * 使用java正则表达式去掉多余的.与0
     *
     * @param s
     * @return
     */
    public static String removeLastZero(String s) {
        // Returns null, not "", for empty input.
        if (isEmpty(s) || s.equals("null")) {
            return null;
        }
        try {
            // indexOf > 0 requires a dot after at least one character, so ".50" is returned
            // untouched, and integers like "1200" keep their zeros.
            if (s.indexOf(".") > 0) {
                // The reluctant 0+? still has to reach $, so it removes the whole run of trailing
                // zeros: "12.500" becomes "12.5", and "12.000" becomes "12." before the next step
                // drops the dot.
                s = s.replaceAll("0+?$", "");//去掉多余的0

                s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
                return s;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.longLog("utilerror", "error:" + e.toString());
        }
        return s;
    }

    /**
     * 去除最后".",主要用于科学计数法转普通数字时，会出现最后有点好像：“1.2333333e5” 转数字格式后，变成“123333.”
     *
     * @param input
     * @return
     */
    public static String removeDian(String input) {
        // Removes a single final dot only, so "123333." gives "123333" and "1.5" is unchanged.
        if (input.contains(".")) {
            String lastStr = input.substring(input.length() - 1, input.length());
            if (lastStr.endsWith(".")) {
                String lastDian = input.substring(0, (input.length() - 1));
                return lastDian;
            }
        }
        return input;
    }

    /**
     * 将list用，拼接成String
     *
     * @param list
     * @param split
     * @return
     */
    public static String join(List<String> list, String split) {
        if (isEmpty(list)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String item : list) {
            sb.append(item);
            sb.append(split);
        }
        // Removes the final separator by its length, so multi-character separators work: [a, b]
        // with "; " gives "a; b".
        String str = sb.toString().substring(0, sb.toString().length() - split.length());
        return str;
    }

    /**
     * 按","将String拆分成list
     *
     * @param str
     * @return
     */
    public static List<String> strToList(String str) {
        List<String> mList = new ArrayList<String>();
        String strs[];
        int i;
        if (isEmpty(str)) {
            return mList;
        }
        // split drops trailing empty strings but keeps inner ones, so "a,,b" gives [a, "", b].
        // Text without a comma becomes a one-item list.
        if (str.contains(",")) {
            strs = str.split(",");
            for (i = 0; i < strs.length; i++) {
                mList.add(strs[i]);
            }
        } else {
            mList.add(str);
        }
        return mList;
    }

    /**
     * 根据分隔符将string拆分成list
     *
     * @param str
     * @param splitStr
     * @return
     */
    public static List<String> strToList(String str, String splitStr) {
        List<String> mList = new ArrayList<String>();
        String strs[];
        int i;
        if (isEmpty(str)) {
            return mList;
        }
        // A separator made only of spaces, tabs or line breaks counts as empty here, so the whole
        // string comes back as a single item.
        if (isEmpty(splitStr)) {
            mList.add(str);

            return mList;
        }
        if (str.contains(splitStr)) {
            // splitStr goes to String.split as a regular expression, so metacharacters in it keep
            // their regex meaning.
            strs = str.split(splitStr);
            for (i = 0; i < strs.length; i++) {
                mList.add(strs[i]);
            }
        } else {
            mList.add(str);
        }
        return mList;
    }

    /**
     * 时间单位转为字符串，不足10时前面补0
     *
     * @param data  数据
     */
    public static String timeUnitStr(int data) {
        String str;
        // Zero or negative gives "00", 1–9 gets a leading zero such as "05", and 10 or more prints
        // as plain decimal text.
        if (data < 0 || data == 0) {
            str = "00";
        } else if (data < 10) {
            str = "0" + data;
        } else if (data != 10 && data <= 10) {
            str = null;
        } else {
            str = "" + data;
        }
        return str;
    }

    /**
     * 时间单位转为字符串，不足10时前面补0
     *
     * @param data  数据
     */
    public static String timeUnitStr(double data) {
        String str;
        // Digits come from Double.toString, so 5.0 gives "05.0" and 12.5 gives "12.5";
        // non-positive values give "00", and NaN fails every comparison and returns null.
        if (data < 0 || data == 0) {
            str = "00";
        } else if (data < 10) {
            str = "0" + data;
        } else if (data != 10 && !(data > 10)) {
            str = null;
        } else {
            str = "" + data;
        }
        return str;
    }

    /**
     * 分数格式转小数
     * 例如 1/2 --》 0.5
     *
     * @param data
     * @return
     */
    public static float numberTodecimal(String data) {
        float result = 0;
        if (isEmpty(data) || !data.contains("/")) {
            return result;
        }
        // Only the first two parts are used; adding 0.0f forces float division, so "1/2" gives 0.5
        // and "3/0" gives Infinity rather than throwing. "1/" has one part and throws
        // ArrayIndexOutOfBoundsException, and non-integer parts throw NumberFormatException.
        String[] df = data.split("/");
        result = (Integer.parseInt(df[0])) / (Integer.parseInt(df[1]) + 0.0f);
        return result;
    }

    /**
     * 获取文件的后缀名
     *
     * @param fileName
     * @return
     */
    public static String getFileSuffix(String fileName) {
        if (isEmpty(fileName)) {
            return "";
        }
        // Takes the text after the last dot, lowercases it and prefixes ".": "Photo.JPG" gives
        // ".jpg". With no dot, lastIndexOf is -1, so the whole name is used: "README" gives
        // ".readme".
        String fileSuffix = "." + fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase(Locale.getDefault());
        return fileSuffix;
    }

    /**
     * 获取真假
     *
     * @param bool
     * @return
     */
    public static boolean getTrueOrFalse(Boolean bool) {
        // Null counts as false.
        return null != bool && bool;
    }


    /**
     * 判断是否是数字
     *
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        // Optional minus, digits, then an optional dot followed by digits; "1.", ".5", "+1" and
        // "1e3" all fail, and null throws.
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }


    /**
     * 统计List中重复项和重复项的个数
     *
     * @param list
     * @return
     */

    public static Map<String, Long> frequencyOfListQ(List<String> list) {
        // A null list throws at isEmpty(); an empty list gets a new HashMap. Otherwise each
        // distinct string maps to its count, e.g. [a, b, a] gives {a=2, b=1}.
        if (list.isEmpty()) return new HashMap<>();
        Map<String, Long> frequencyMap = list.stream()
                .collect(Collectors.groupingBy(s -> s, Collectors.counting()));
        return frequencyMap;
    }

    /**
     * 从map中找出出现重复次数最多的项
     *
     * @param map
     * @return
     */
    public static Map<String, Long> getMaxValue(Map<String, Long> map) {
        if (map == null) return new HashMap<>();

        Map<String, Long> resultMap = new HashMap<>();
        int size = map.size();
        // Sorts a copy of the counts ascending, so values[size - 1] is the maximum and every tied
        // key is kept: {a=2, b=2, c=1} gives {a=2, b=2}. An empty map never enters the loop, so it
        // returns an empty map.
        Object[] values = map.values().toArray();
        Arrays.sort(values);

        for (Map.Entry m : map.entrySet()) {
            if (m.getValue().equals(values[size - 1])) {
                resultMap.put((String) m.getKey(), (Long) m.getValue());
            }
        }
        return resultMap;
    }

    /**
     * 去除List中的重复项
     *
     * @param list
     * @return
     */
    public static List<String> removeRepeatListData(List<String> list) {
        // LinkedHashSet keeps the first occurrence of each string in its original order; the
        // caller's list is not modified.
        list = new ArrayList<String>(new LinkedHashSet<String>(list));
        return list;
    }


    public static List<Object> delRepeat(List<Object> oldList) {
        List<Object> newList = new ArrayList<Object>();
        for (Object object : oldList) {
            // contains compares with equals, so each element is checked against all kept ones, and
            // first occurrences keep their order.
            if (!newList.contains(object)) {
                newList.add(object);
            }
        }
        return newList;
    }

    /**
     * 判断list中是否包含有string
     *
     * @param list     数据
     * @param baohanid 要包含的数据
     * @return
     */
    public static boolean isBaohan(List<String> list, String baohanid) {
        boolean isBaohan = false;
        // Empty, "null" or whitespace-only targets are never found, and the match is exact,
        // case-sensitive equality.
        if (isEmpty(list) || isEmpty(baohanid)) {
            return isBaohan;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(baohanid)) {
                isBaohan = true;
                break;
            }
        }
        return isBaohan;
    }


    /**
     * 深拷贝
     *
     * @param src
     * @param <T>
     * @return
     * @throws IOException
     * @throws ClassNotFoundException
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        // Round-trips the list through Java serialization, so the list and every element must be
        // Serializable or writeObject throws NotSerializableException. Elements come back as new
        // objects, and references shared within the list stay shared in the copy.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);

        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        List<T> dest = (List<T>) in.readObject();
        return dest;
    }

    /**
     * 根据身份证获取性别
     *
     * @param idNum 身份证
     * @return 1-男，2-女
     */
    public static String getGenderByIdCard(String idNum) {
        String sGender = "1";
        if (null != idNum) {
            if (idNum.length() == 18 || idNum.length() == 15) {
                // Tests the char code of the gender digit, the second-to-last of 18 or the last of
                // 15 characters. '0' is 48, so the code has the same parity as the digit: odd
                // gives "1" and even gives "2". Null input or any other length keeps the default
                // "1".
                int iGender = idNum.charAt(idNum.length() == 18 ? 16 : 14);
                iGender = iGender % 2;
                if (iGender == 0) {
                    sGender = "2";
                }
            }
        }
        return sGender;
    }

    /**
     * 根据身份证获取出生年月日
     *
     * @param idNum 身份证
     * @return
     */
    public static String getBirthdayByIdCard(String idNum) {
        String birthday = "";
        if (null != idNum) {
            if (idNum.length() == 18 || idNum.length() == 15) {
                // An 18-character ID holds yyyyMMdd at characters 6–13; a 15-character ID holds
                // yyMMdd at 6–11, and "19" is put in front. Other lengths or null give "".
                if (idNum.length() == 18) {
                    birthday = idNum.substring(6, 14);
                } else {
                    birthday = "19" + idNum.substring(6, 12);
                }
            }
        }
        return birthday;
    }

    /**
     * 根据身份证获取年龄
     *
     * @param idNum 身份证
     * @return
     */
    public static String getAgeByIdCard(String idNum) {
        String age = "";
        // java.time needs API 26, so older devices, null input and other lengths all get "".
        if (Build.VERSION.SDK_INT >= 26) {
            if (null != idNum) {
                if (idNum.length() == 15 || idNum.length() == 18) {
                    String birthday;

                    if (idNum.length() == 15) {
                        birthday = "19" + idNum.substring(6, 12);
                    } else {
                        birthday = idNum.substring(6, 14);
                    }
                    LocalDate today = LocalDate.now();
                    LocalDate birthDate = LocalDate.of(Integer.parseInt(birthday.substring(0, 4)), Integer.parseInt(birthday.substring(4, 6)), Integer.parseInt(birthday.substring(6, 8)));
                    // Counts only whole years completed, so someone whose birthday falls later
                    // this year is one year younger than the calendar difference. An impossible
                    // date in the ID throws DateTimeException.
                    long years = ChronoUnit.YEARS.between(birthDate, today);
                    age = "" + (int) years;
                    return age;
                }
            }
        }
        return age;
    }

    public static String getTv(long data) {
        // Values below 10, negatives included, get a leading "0"; 7 gives "07" and 42 gives "42".
        if (data >= 10) {
            return data + "";
        } else {
            return "0" + data;
        }
    }

    /**
     * 清除文字中的HTML实体、尖括号和不间断空格后显示
     */
    public static void cleanTextView(boolean isPage, TextView tv, String str) {
        // API 24 and newer use FROM_HTML_MODE_COMPACT; older devices use the one-argument form.
        if (isPage) {
            if (Build.VERSION.SDK_INT >= 24) {
                str = Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT).toString();
            } else {
                str = Html.fromHtml(str).toString();
            }
        }
        // Html.fromHtml runs first, so a decoded &lt; becomes '<' and is then removed by the [<>]
        // step. A decoded &nbsp; becomes U+00A0 and is removed by the last step. Without isPage,
        // only the literal entity names listed here are removed.
        String conent = str
                .replaceAll("&nbsp;", "")
                .replaceAll("&lt;", "")
                .replaceAll("&gt;", "")
                .replaceAll("&amp;", "")
                .replaceAll("&quot;", "")
                .replaceAll("&apos;", "")
                .replaceAll("&copy;", "")
                .replaceAll("&reg;", "")
                .replaceAll("&trade;", "")
                .replaceAll("[<>]", "")
                .replaceAll("\u00a0", "");
        tv.setText(conent);
    }

    public static double doubleSum(double a, double b) {
        // a + "" uses Double.toString, so BigDecimal sees the shortest decimal text and 0.1 + 0.2
        // gives 0.3 instead of 0.30000000000000004. Each call also prints the sum to standard
        // output.
        BigDecimal bd1 = new BigDecimal(a + "");
        BigDecimal bd2 = new BigDecimal(b + "");
        BigDecimal sum = bd1.add(bd2);
        System.out.println("Sum: " + sum);
        return sum.doubleValue();
    }

    /**
     * 减法
     *
     * @param a
     * @param b
     * @return
     */
    public static double doubleDifference(double a, double b) {
        // Same text conversion as doubleSum, so 0.3 - 0.1 gives 0.2; the result is printed to
        // standard output too.
        BigDecimal bd1 = new BigDecimal(a + "");
        BigDecimal bd2 = new BigDecimal(b + "");
        BigDecimal sum = bd1.subtract(bd2);
        System.out.println("Difference: " + sum);
        return sum.doubleValue();
    }


    /**
     * 压缩所有空格，连续的空格和全角空格只保留一个空格
     *
     * @param str 原字符串
     * @return 经过压缩之后的字符串
     */
    public static String compressAllSpace(String str) {
        if (null != str && str.length() != 0) {
            StringBuilder stringBuilder = new StringBuilder();
            boolean isShift = false;
            for (char ch : str.toCharArray()) {
                if (ch != ' ' && ch != 12288) {
                    stringBuilder.append(ch);
                    isShift = false;
                    continue;
                }
                if (!isShift) {
                    stringBuilder.append(' ');
                    isShift = true;
                }
            }
            str = stringBuilder.toString().trim();
        }
        return str;
    }
}
