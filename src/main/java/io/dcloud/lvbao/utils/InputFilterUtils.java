package io.dcloud.lvbao.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Input filters for text fields.
 */
public class InputFilterUtils {

    private static final Pattern EMOJI = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"\\s]");

    /**
     * Typed or pasted emoji are dropped.
     */
    public static void emojiFilter(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return EMOJI.matcher(source).find() ? EMOJI.matcher(source).replaceAll("") : null;
            }
        }});
    }

    /**
     * Punctuation, symbols and spaces are dropped (names of folders and files), and the text is
     * kept to maxLength characters.
     */
    public static void setEditTextInhibitInputSpaChat(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return SPECIAL.matcher(source).find() ? SPECIAL.matcher(source).replaceAll("") : null;
            }
        }, new InputFilter.LengthFilter(maxLength)});
    }
}
