/*
 * An InputFilter that rejects any edit which would leave more than decimalPoints digits after the
 * dot, and blocks a second dot.
 */
package io.dcloud.lvbao.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制小数点后可输入的位数。
 * 返回值为CharSequence则是指将应用过滤操作的结果，返回null则表示不作处理。
 */
public class DecimalPointInputFilter implements InputFilter {

    private int decimalPoints;

    public DecimalPointInputFilter(int decimalPoints) {
        this.decimalPoints = decimalPoints;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //已有小数点时不允许再输入小数点
        if (source.equals(".") && dest.toString().contains(".")) {
            return "";
        }

        // Rebuilds the text as it would look after the edit: the part before dstart, the new
        // input, then the part after dend.
        StringBuilder sourceValue = new StringBuilder();
        sourceValue.append(dest.subSequence(0, dstart));
        sourceValue.append(source);
        sourceValue.append(dest.subSequence(dend, dest.length()));

        String tempValue = sourceValue.toString();
        // 小数位数超出限制时保留原内容
        if (tempValue.contains(".")) {
            // Text with a trailing dot such as "3." splits into one part, so it passes.
            String[] splitValue = tempValue.split("\\.");
            if (splitValue.length > 1) {
                if (splitValue[1].length() > decimalPoints) {
                    // Returning the replaced span keeps the old text unchanged. With decimalPoints
                    // 2, typing "1" after "3.14" gives "3.141"; the span is empty, so the "1" is
                    // dropped.
                    return dest.subSequence(dstart, dend);
                }
            }
        }
        return null;
    }
}
