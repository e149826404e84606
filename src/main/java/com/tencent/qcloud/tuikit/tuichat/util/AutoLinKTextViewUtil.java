package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;

/**
 * Turns the web addresses in a text into tappable links that open in the browser. The caller sets
 * a movement method (LinkMovementClickMethod) so the links receive taps.
 */
public class AutoLinKTextViewUtil {
    private static AutoLinKTextViewUtil sInstance;

    public static AutoLinKTextViewUtil getInstance() {
        if (sInstance == null) {
            sInstance = new AutoLinKTextViewUtil();
        }
        return sInstance;
    }

    /**
     * Sets text on textView with each address in it made a link; underline draws the links
     * underlined.
     */
    public void interceptHyperLink(boolean underline, String text, TextView textView) {
        if (text == null) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            final String url = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    String link = url.matches("(?s)^[a-zA-Z][a-zA-Z0-9+.\\-]*://.*") ? url : "http://" + url;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link).normalizeScheme());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    widget.getContext().startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(underline);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }
}
