/*
 * Static helpers for checking, masking, formatting and converting strings and numbers, with no
 * state beyond three public pattern strings. Validators test input against regular expressions for
 * phone, ID, mail and bank-card numbers, and blurIdCardNo and blurBankCardNo call the matching
 * validator before masking. Money display chains several steps: getFormatMoney passes text through
 * bigDecimalToPlain, which expands exponents with BigDecimal and trims zeros with removeLastZero
 * and removeDian. formatTosepara then adds thousands grouping and trims again.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * Null and an empty list both count as empty; toString and join rely on this.
     */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }

    //检查字符串是否为空
    public static boolean isBlank(String str) {
        // Only null and "" are blank; " " and "null" are not, unlike isEmpty(CharSequence).
        return null == str || "".equals(str);
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    //乘法
    public static double mul(String v1, String v2) {
        // The strings are parsed exactly, so "0.1" times "3" is 0.3 before conversion to double;
        // non-numeric text throws NumberFormatException.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).doubleValue();
    }

    //除法
    public static double divide(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Rounds half up at ten decimal places, so "1" / "3" gives 0.3333333333 and "1" / "4"
        // 0.25. A zero divisor throws ArithmeticException.
        return b1.divide(b2, 10, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    //乘法取整
    public static int mulInt(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // intValue drops the fraction: "2.5" times "3" is 7.5, returned as 7.
        return b1.multiply(b2).intValue();
    }

    //判断空格、回车、换行等符号
    public static boolean isEmpty(final CharSequence str) {
        // The literal text "null" counts as empty, as does text made only of spaces, tabs,
        // carriage returns and line feeds. Java picks this overload for String arguments, so the
        // calls in this class that pass a String get this test.
        if (str == null || "".equals(str) || "null".equals(str)) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    //修改返回结果
    public static String changeResponseStr(String message) {
        StringBuffer sb = new StringBuffer();
        // Keeps the text before the first "request", writes "response" and a fixed success header,
        // then copies from just after "<message>" (9 characters) through "</message>" inclusive
        // (10 characters). A missing marker makes indexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        sb.append(message.substring(0, message.indexOf("request"))).append("response").append(" type=\"0\" seq=\"0\" resCode=\"0\"><head><resMsg>success</resMsg></head><message><em>成功</em><ec>0</ec>")
                .append(message.substring(message.indexOf("<message>") + 9, message.indexOf("</message>") + 10)).append("<sign></sign><key></key></response>");
        message = sb.toString();
        return message;

    }

    //UUID工具
    public static String getUUId() {
        String uuid = UUID.randomUUID().toString();
        // Removing the four hyphens leaves the 32 hex digits of a random UUID.
        String tradeNo = uuid.trim().replaceAll("-", "");
        return tradeNo;
    }

    public static String changeStr(String str) {
        if (isBlank(str)) {
            // null and "" are shown as "--"; whitespace-only text passes through unchanged.
            return "--";
        } else {
            return str;
        }
    }

    public static String rawIntStr2IntStr(String str) {
        // Everything after the first dot is dropped, so "123456.78" is handled as "123456".
        if (str.contains(".")) {
            str = str.substring(0, str.indexOf("."));
        }
        StringBuffer sb = new StringBuffer();
        String returnStr;
        // Five to eight digits are shown in 万 with at most one decimal, the thousands digit,
        // unrounded: "123456" gives "12.3万" and "120000" gives "12万".
        if (str.length() > 4 && str.length() < 9) {
            char fourthNum = str.charAt(str.length() - 4);
            if (Integer.valueOf("" + fourthNum) > 0) {
                returnStr = str.substring(0, str.length() - 4) + "." + fourthNum + "万";
            } else {
                returnStr = str.substring(0, str.length() - 4) + "万";
            }
        } else if (str.length() > 8) {
            boolean begin = false;
            // Reads the thousands through ten-millions digits right to left, skipping zeros until
            // the first non-zero, then puts each digit in front. "123456789" gives "1.23456亿",
            // "123000000" gives "1.23亿" and "100000000" gives "1亿". A non-digit makes
            // Integer.valueOf throw NumberFormatException.
            for (int i = 4; i < 9; ++i) {
                char fourthNum = str.charAt(str.length() - i);
                if (begin == true) {
                    sb.insert(0, fourthNum);
                } else {
                    if (Integer.valueOf("" + fourthNum) > 0) {
                        sb.append(fourthNum);
                        begin = true;
                    }
                }
            }
            if (sb.toString().length() != 0) {
                returnStr = str.substring(0, str.length() - 8) + "." + sb.toString() + "亿";
            } else {
                returnStr = str.substring(0, str.length() - 8) + "亿";
            }
        } else {
            // Four digits or fewer get ".00" appended, so "1234" gives "1234.00".
            returnStr = str + ".00";
        }
        return returnStr;
    }

    /**
     * 验证手机格式
     */
    public static boolean isLegalPhoneNumDetail(String number) {
        if (isBlank(number)) {
            return false;
        }
        // Eleven digits starting with 13 through 19.
        String num = "^((1[3-9]))\\d{9}$";// 验证手机号
        return number.matches(num);
    }

    public static boolean isLegalPhoneNum(String phoneNum) {
        if (isBlank(phoneNum)) {
            return false;
        }

        if (phoneNum.length() != 11) {
            return false;
        }
        String phone = "^((1[3-9]))\\d{9}$";// 验证手机号
        return phoneNum.matches(phone);
    }

    //判断是否是电话端号码
    public static boolean isPhoneNO(String phoneNo) {
        // Accepts a 3- or 4-digit area code, a hyphen and 7-8 digits; a bare 7-8 digit number; or
        // a 400/800 number with optional hyphens such as "400-123-4567".
        String telRegex = "^\\d{3}-\\d{7,8}|\\d{4}-\\d{7,8}|\\d{7,8}|([48]00(-)?)([0-9]{3}(-)?)([0-9]{4})$";
        Pattern p = Pattern.compile(telRegex);
        Matcher m = p.matcher(phoneNo);
        return m.matches();
    }

    /**
     * Non-final public fields. phone and mobile repeat the patterns in isPhoneNO and
     * isLegalPhoneNum, and getPhoneNO and getMobileNO compile them on each call.
     */
    public static String phone = "^\\d{3}-\\d{7,8}|\\d{4}-\\d{7,8}|\\d{7,8}|([48]00(-)?)([0-9]{3}(-)?)([0-9]{4})$";
    public static String mobile = "^((1[3-9]))\\d{9}$";
    public static String phoneAndMob = "\\d{7,18}|\\d{3,4}-\\d{7,18}|\\d{5,6}-\\d{3,6}|(\\d{3,6}-){2,3}\\d{3,6}";

    public static String getPhoneNO(String string) {
        // find() returns the first match anywhere. Because ^ binds only the first branch and $
        // only the last, a bare digit run inside text can match: "call 1234567 now" gives
        // "1234567".
        Matcher matcher = Pattern.compile(phone).matcher(string);
        if (matcher.find()) {
            return matcher.group();
        } else {
            return "";
        }
    }

    public static String getMobileNO(String string) {
        // mobile is anchored at both ends, so the whole input must be the number: "tel
        // 13812345678" gives "".
        Matcher matcher = Pattern.compile(mobile).matcher(string);
        if (matcher.find()) {
            return matcher.group();
        } else {
            return "";
        }
    }

    /**
     * 验证身份证号格式
     */
    public static boolean isLegalIdNum(String idNum) {
        if (isBlank(idNum))
            return false;
        // Seventeen digits, then a digit or X/x; no checksum is computed.
        String idRegx = "^\\d{17}(\\d|X|x)$";
        return idNum.matches(idRegx);
    }

    /**
     * 验证中文姓名格式
     */
    public static boolean isFailChineseName(String name) {
        if (isBlank(name))
            return false;
        String regName = "(?:[\u4e00-\u9fff]{1,8}\u00b7[\u4e00-\u9fff]{1,8})|(?:[\u4e00-\u9fff]{2,5})";
        // Returns true when the name fails to match either two to five CJK characters, or two runs
        // of one to eight joined by the middle dot U+00B7. Blank input returns false.
        return !name.matches(regName);
    }

    /**
     * 验证邮箱格式
     */
    public static boolean isLegalMailAddress(String mail) {
        if (isBlank(mail))
            return false;
        String mailRegx = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        return mail.matches(mailRegx);
    }

    /**
     * 验证银行卡号格式
     */
    public static boolean isLegalBankCardNo(String bankCardNo) {
        if (isBlank(bankCardNo))
            return false;
        String bankCardRegx = "^\\d{16,19}$";
        return bankCardNo.matches(bankCardRegx);
    }

    /**
     * 隐藏部分手机号,用*代替
     */
    public static String blurPhoneNo(String phoneNo) {
        if (isBlank(phoneNo))
            return phoneNo;
        if (phoneNo.length() > 10) {
            // Keeps indexes 0-3 and 8-10 around four asterisks: "13812345678" gives "1381****678".
            // Input of 10 or fewer characters returns null.
            return phoneNo.substring(0, 4) + "****" + phoneNo.substring(8, 11);
        }
        return null;

    }

    /**
     * 隐藏部分身份证号,用*代替
     */
    public static String blurIdCardNo(String idCardNo) {
        if (isBlank(idCardNo))
            return idCardNo;
        if (isLegalIdNum(idCardNo))
            return idCardNo.substring(0, 6) + "*********" + idCardNo.substring(idCardNo.length() - 3, idCardNo.length());
        return null;
    }

    /**
     * 隐藏部分银行卡号,用*代替
     */
    public static String blurBankCardNo(String bankCardNo) {
        if (isBlank(bankCardNo))
            return bankCardNo;
        if (isLegalBankCardNo(bankCardNo))
            return bankCardNo.substring(0, 4) + " **** **** " + bankCardNo.substring(bankCardNo.length() - 4, bankCardNo.length());
        return null;
    }

    /**
     * 验证金额是否合格
     */
    public static boolean isLegalAmount(String amt) {
        // Positive integers without leading zeros: "100" passes, while "0", "012" and "1.5" fail.
        String amtRegx = "^[1-9]\\d*$";
        return amt.matches(amtRegx);
    }

    public static String exceedTenW(String string) {
        String s = string.replace("元", "");
        double d = Double.parseDouble(s);
        // Exactly 100000 is not above the limit and stays in 元. The double's own toString sets the
        // decimals: "150000元" gives "15.0万" and "123456" gives "12.3456万".
        if (d > 100000) {
            return d / 10000 + "万";
        } else {
            return s + "元";
        }
    }

    public static String exceedTenW3(String string) {
        String s = string.replace("元", "");
        double d = Double.parseDouble(s);
        if (d > 100000) {
            // "150000" gives "15.00万", because a "0" is appended before 万.
            return d / 10000 + "0万";
        } else {
            return s + "元";
        }
    }

    /**
     * 去掉.00
     */
    public static String spit(String str) {
        // Any ".00" anywhere causes the last three characters to be cut: "12.00" gives "12", and
        // "1.005" gives "1.".
        int index = str.lastIndexOf(".00");
        if (index >= 0) {
            str = str.substring(0, str.length() - 3);
        }
        return str.trim();
    }

    public static String round(String string) {
        BigDecimal b = new BigDecimal(string);
        // Half-even at two places: "2.345" gives "2.34", "2.355" gives "2.36" and "2" gives
        // "2.00".
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).toString();
    }

    public static String[] StringArray(String str) {
        // String.split drops trailing empty strings, so "a,b,," gives two elements.
        String[] strArr = str.split(",");
        return strArr;
    }

    public static String arrayToString(List<String> list) {
        // Returns null for null or empty input, unlike toString and join, which return "".
        if (list == null || list.size() <= 0)
            return null;
        StringBuilder sb = new StringBuilder();
        // The flag puts a comma before every element except the first.
        boolean flag = false;
        for (String s : list) {
            if (flag) {
                sb.append(",");
            } else {
                flag = true;
            }
            sb.append(s);
        }
        return sb.toString();
    }

    public static int getStringLength(String value) throws Exception {
        // GB2312 encodes Chinese characters as two bytes and ASCII as one, so "你好ab" measures 6.
        return value.getBytes("GB2312").length;
    }

    //截取固定长度
    public static String substring(String value, int length) {
        if (value == null) {
            return null;
        }
        try {
            StringBuilder valueSubstring = new StringBuilder();
            // Adds whole characters while they fit in length bytes, then appends "..." outside the
            // limit: "你好abc" with length 5 gives "你好a...". Text within the limit is returned
            // unchanged.
            if (value.getBytes("GB2312").length > length) {
                char[] values = value.toCharArray();
                int temp = 0;
                for (char c : values) {
                    String tempstr = String.valueOf(c);
                    int tempLength = tempstr.getBytes("GB2312").length;
                    if (temp + tempLength > length) {
                        break;
                    } else if ((temp + tempLength) <= length) {
                        temp += tempLength;
                        valueSubstring.append(c);
                    }
                }
                value = valueSubstring.toString() + "...";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return value;
    }

    public static String toString(List<String> strings) {
        if (StringUtil.isEmpty(strings)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : strings) {
            stringBuilder.append(s);
            stringBuilder.append(",");
        }
        // Cuts the trailing comma; the empty check above guarantees there is one.
        return stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
    }

    //把double类型转成String类型， 如果里面有E+k，就变成正常的数字
    public static String bigDecimalToPlain(String doubleVal) {
        if (StringUtil.isEmpty(doubleVal)) {
            return "";
        } else {
            // toPlainString expands exponents, so "1.5E+3" becomes "1500". removeLastZero then
            // trims "2.50" to "2.5". Non-numeric text throws NumberFormatException.
            String tempVal = new BigDecimal(doubleVal).toPlainString();
            tempVal = removeLastZero(tempVal);
            tempVal = removeDian(tempVal);
            return tempVal;
        }

    }

    public static String getFormatMoney(String doubleVal) {
        if (isEmpty(doubleVal)) {
            // Empty input, including "null" or spaces, formats as "0".
            doubleVal = "0";
        }
        double doubleVal1 = Double.parseDouble(bigDecimalToPlain(doubleVal));
        return formatTosepara(doubleVal1);
    }

    //每三位加逗号 little 好像也能去尾 如38.0000000 会变成38
    public static String formatTosepara(double price) {
        // The pattern groups thousands and forces two decimals: 1234567.5 gives "1,234,567.50",
        // then "1,234,567.5".
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        return removeLastZero(decimalFormat.format(price));
    }

    //删除最后为0的字符
    public static String removeLastZero(String doubleval) {
        if (isEmpty(doubleval) || doubleval.equals("null")) {
            return null;
        }
        // Trimming runs only when a dot follows at least one character; without this check "100"
        // would become "1". The lazy 0+?$ still reaches the end, so "100.500" becomes "100.5".
        if (doubleval.indexOf(".") > 0) {
            //正则表达
            doubleval = doubleval.replaceAll("0+?$", "");
            // 去掉多余的0
            doubleval = doubleval.replaceAll("[.]$", "");
            // 如最后一位是.则去掉
        }
        // A value with no integer digit, such as ".00", is skipped by the indexOf > 0 test above,
        // so this maps it to "0".
        if (doubleval.equals(".00") || doubleval.equals(".0")) {
            doubleval = "0";
        }
        return doubleval;
    }

    //从尾部删除小数点
    public static String removeDian(String doubleval) {
        // Only a trailing dot is removed: "12." gives "12", and "1.5" is unchanged.
        if (!doubleval.contains(".")) {
            return doubleval;
        }
        if (doubleval.endsWith(".")) {
            return doubleval.substring(0, doubleval.length() - 1);
        }
        return doubleval;
    }

    public static String join(List<String> strings, String s) {
        if (StringUtil.isEmpty(strings)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String s1 : strings) {
            stringBuilder.append(s1);
            stringBuilder.append(s);
        }
        // Cuts one separator by its length, so longer separators work: ["a","b"] with ", " gives
        // "a, b".
        return stringBuilder.toString().substring(0, stringBuilder.toString().length() - s.length());
    }


    public static List<String> strToList(String str) {
        List<String> list = new ArrayList<>();
        if (StringUtil.isEmpty(str)) {
            return list;
        }
        if (str.contains(",")) {
            // Arrays.asList gives a fixed-size list, so add or remove on it throws
            // UnsupportedOperationException; the other branches return a resizable ArrayList.
            return Arrays.asList(str.split(","));
        } else {
            list.add(str);
            return list;
        }
    }

    //时间单位补零为两位
    public static String timeUnitStr(int ii) {
        // Negatives and zero give "00", 1-9 get a leading zero, and 10 and up are returned as they
        // are: 125 gives "125".
        if (ii < 0) {
            return "00";
        } else if (ii == 0) {
            return "00";
        } else if (ii > 0 && ii < 10) {
            return "0" + ii;
        } else if (ii == 10) {
            return "" + ii;
        } else if (ii > 10) {
            return "" + ii;
        } else {
            return null;
        }
    }

    //3/5 分数转小数
    public static float numberTodecimal(String str) {
        if (isEmpty(str)) {
            return 0;
        }

        if (str.contains("/")) {
            // Adding 0f makes the division floating point: "3/5" gives 0.6 and "3/0" gives
            // Infinity. Non-integer parts throw NumberFormatException.
            float i = Integer.parseInt(str.split("/")[0]) / (Integer.parseInt(str.split("/")[1]) + 0f);
            return i;
        }

        return 0;
    }

    public static String getFileSuffix(String fileName) {
        if (isEmpty(fileName)) {
            return "";
        } else {
            // The part after the last dot, lower-cased, with a dot in front: "Photo.JPG" gives
            // ".jpg". With no dot the whole name is used: "readme" gives ".readme".
            return "." + fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase(Locale.getDefault());
        }
    }

    public static boolean getTrueOrFalse(Boolean b) {
        // Unboxes only after the null check, so null yields false.
        if (b != null && b == true) {
            return true;
        } else {
            return false;
        }
    }

    //验证是否为数字
    public static boolean isNumeric(String str) {
        // Optional minus, digits and an optional fraction of at least one digit: "-12.5" passes,
        // while "1." and ".5" fail.
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    //获取map中value最大的项
    public static Map<String, Long> getMaxValue(Map<String, Long> result) {
        if (result == null) {
            return new HashMap<>();
        }
        Map<String, Long> maxValueKey = new HashMap<>();
        int size = result.size();
        //给result的数据排序（由小到大）
        Object[] o = result.values().toArray();
        // After an ascending sort, the last element is the largest. Every key with that value is
        // kept, so ties all appear. An empty map skips the loop and never reads o[-1].
        Arrays.sort(o);
        for (Map.Entry<String, Long> entry : result.entrySet()) {
            //和最后一个（最大值）比较
            if (entry.getValue().equals(o[size - 1])) {
                //获得最大值的key

                maxValueKey.put(entry.getKey(), entry.getValue());
            }
        }
        return maxValueKey;
    }
}
