/*
 * Limits the digits after the decimal point in an EditText: each edit returns null or the source
 * to accept it, a shorter prefix to trim it, or "" to reject it, judged against the current text
 * and the edit position.
 */
package io.dcloud.lvbao.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * 限制editText中所输入小数位数的过滤器
 *
 */
public class PointLengthFilter implements InputFilter {

    //两位小数
    private int KEEP_SEVERAL_DECIMAL_PLACES = 2;
    /**
     * Replaces the default limit of 2 digits.
     */
    public PointLengthFilter(int i){
        KEEP_SEVERAL_DECIMAL_PLACES = i;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Deletions have an empty source, and null keeps them unchanged.
        if("".equals(source.toString())){
            return null;
        }
        String dValue = dest.toString();
        if(TextUtils.isEmpty(dValue)){
            if(source.toString().contains(".")){
                int index = source.toString().indexOf(".");
                // With a limit of 2, pasting "3.14159" into an empty field keeps only "3.14".
                if(end > index + KEEP_SEVERAL_DECIMAL_PLACES + 1){
                    return source.subSequence(start, index+KEEP_SEVERAL_DECIMAL_PLACES + 1);
                }
            }
            return source;
        }

        String[] splitArray = dValue.split("\\.");
        if(splitArray != null && splitArray.length > 1 && dend  > dValue.indexOf(".")){
            String dotValue = splitArray[1];
            // With a limit of 2, typing after the dot of "3.14" gives diff 1, so the key is
            // rejected.
            int diff = dotValue.length() + 1 - KEEP_SEVERAL_DECIMAL_PLACES;
            if(diff > 0){
                return "";
            }
        }
        // Inserts of at least i characters after the dot are trimmed to the fraction room left.
        if(end >= KEEP_SEVERAL_DECIMAL_PLACES ){
            if(dValue.contains(".") && splitArray != null && dstart > dValue.indexOf(".")){
                // Text that ends in the dot, such as "3.", splits into one part.
                if(splitArray.length == 1){
                    return source.subSequence(start, KEEP_SEVERAL_DECIMAL_PLACES);
                }else{
                    int diff = KEEP_SEVERAL_DECIMAL_PLACES - splitArray[1].length();
                    if(diff > 0){
                        return source.subSequence(start, diff);
                    }
                    return "";
                }
            }
        }
        return source;
    }
}
