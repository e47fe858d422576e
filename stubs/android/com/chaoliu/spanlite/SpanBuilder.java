// Stand-in for SpanLite (com.chaoliu.spanlite, not served here): styles one piece of text with spans
// covering all of it.
package com.chaoliu.spanlite;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;

public class SpanBuilder {
    private final SpannableStringBuilder text;

    private SpanBuilder(CharSequence text) {
        this.text = new SpannableStringBuilder(text == null ? "" : text);
    }

    public static SpanBuilder Builder(CharSequence text) {
        return new SpanBuilder(text);
    }

    /**
     * The drawable is drawn in place of the text.
     */
    public SpanBuilder drawDynamicDrawable(DynamicDrawableSpan span) {
        text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanBuilder drawTextColor(int color) {
        text.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder build() {
        return text;
    }
}
