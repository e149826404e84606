/*
 * toChinese splits an amount into whole yuan and the two decimal digits. integerToChinese writes
 * the yuan in groups of four digits, each group spelled by sectionToChinese and followed by its
 * group unit, and toChinese then adds the jiao and fen parts.
 */
package io.dcloud.lvbao.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts in Chinese capital numerals, as written on invoices and forms:
 * 1234.56 gives 壹仟贰佰叁拾肆元伍角陆分, 100.05 gives 壹佰元零伍分, 20000 gives 贰万元整.
 * The amount is rounded to fen; text that is not a number gives "".
 */
public class MoneyUtil {

    private static final String[] NUM = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNIT = {"", "拾", "佰", "仟"};
    private static final String[] SECTION = {"", "万", "亿", "万亿"};

    public static String toChinese(double amount) {
        // BigDecimal.valueOf uses the shortest decimal text of the double, so 0.1 stays 0.1
        // instead of its binary expansion.
        return toChinese(BigDecimal.valueOf(amount).toPlainString());
    }

    public static String toChinese(String amount) {
        BigDecimal value;
        try {
            // Half-up rounding to two places: "1.005" becomes 1.01.
            value = new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (Exception e) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (value.signum() < 0) {
            sb.append("负");
            value = value.negate();
        }
        long yuan = value.longValue();
        int cents = value.subtract(BigDecimal.valueOf(yuan)).movePointRight(2).intValue();
        int jiao = cents / 10;
        int fen = cents % 10;
        if (yuan > 0) {
            sb.append(integerToChinese(yuan)).append("元");
        }
        if (jiao == 0 && fen == 0) {
            if (yuan == 0) {
                sb.append("零元");
            }
            sb.append("整");
        } else {
            if (jiao > 0) {
                sb.append(NUM[jiao]).append("角");
            } else if (yuan > 0) {
                sb.append("零");
            }
            if (fen > 0) {
                sb.append(NUM[fen]).append("分");
            }
        }
        return sb.toString();
    }

    private static String integerToChinese(long num) {
        StringBuilder result = new StringBuilder();
        int sectionPos = 0;
        boolean needZero = false;
        while (num > 0) {
            int section = (int) (num % 10000);
            if (needZero) {
                result.insert(0, NUM[0]);
            }
            result.insert(0, sectionToChinese(section) + (section != 0 ? SECTION[sectionPos] : ""));
            // A group below 1000 needs a 零 before it once a higher group is added: 10005 gives 伍,
            // then 零伍, then 壹万零伍.
            needZero = section > 0 && section < 1000;
            num /= 10000;
            sectionPos++;
        }
        return result.toString();
    }

    private static String sectionToChinese(int section) {
        StringBuilder sb = new StringBuilder();
        int unitPos = 0;
        boolean zero = true;
        while (section > 0) {
            int v = section % 10;
            if (v == 0) {
                // zero starts true so trailing zeros are dropped, and a run of zeros gives a
                // single 零: 1010 gives 壹仟零壹拾.
                if (!zero) {
                    zero = true;
                    sb.insert(0, NUM[0]);
                }
            } else {
                zero = false;
                sb.insert(0, NUM[v] + UNIT[unitPos]);
            }
            unitPos++;
            section /= 10;
        }
        return sb.toString();
    }
}
