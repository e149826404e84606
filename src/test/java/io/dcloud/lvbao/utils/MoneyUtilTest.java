/*
 * MoneyUtil.toChinese writes an amount in Chinese capital numerals from either a string or a
 * number. 零 marks skipped places, as in 100.05 and 10500, and 整 ends whole amounts. Text that is
 * not a number, such as "12.3.4", gives an empty string.
 */
package io.dcloud.lvbao.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MoneyUtilTest {

    @Test
    public void amountsInChineseCapitals() {
        assertEquals("壹仟贰佰叁拾肆元伍角陆分", MoneyUtil.toChinese("1234.56"));
        assertEquals("壹佰元零伍分", MoneyUtil.toChinese("100.05"));
        assertEquals("贰万元整", MoneyUtil.toChinese(20000));
        assertEquals("壹万零伍佰元整", MoneyUtil.toChinese("10500"));
        assertEquals("柒佰伍拾元整", MoneyUtil.toChinese("750.0"));
        assertEquals("零元整", MoneyUtil.toChinese("0"));
        // text typed half-way is not a number
        assertEquals("", MoneyUtil.toChinese("12.3.4"));
    }
}
