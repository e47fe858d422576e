/*
 * Limits what can be typed into a text field to a number with a bounded count of decimals and an
 * upper bound. Returning "" refuses an edit and returning null accepts it as typed. Options come
 * from the Builder obtained by with(), and build() copies them into the filter. Each edit is then
 * checked in order: character set, dot rules, leading zero, decimal count, then the parsed value.
 */
package com.selbelia.common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CharInputFilter implements InputFilter {

    private static final String TAG = "CharInputFilter";

    private boolean isDot = true; //点可否输入
    private int dotLength = 2; //点后限制位数
    private int maxValue = 101; //最大值
    private boolean isNumber = true; //只能输入小数，数字和点

    /**
     * Copies every option; a Builder setter left uncalled gives false or 0 here, not the values
     * set on the fields above.
     */
    private CharInputFilter(Builder builder) {
        isDot = builder.isDot;
        dotLength = builder.dotLength;
        maxValue = builder.maxValue;
        isNumber = builder.isNumber;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Log.d(TAG, "filter() called with: source = [" + source + "], start = [" + start + "], end = [" + end + "], dest = [" + dest + "], dstart = [" + dstart + "], dend = [" + dend + "]");

        if (isNumber) {
            // The whole of source must be digits, a lone dot, or digits then a dot and more
            // digits, so "a" or "-" is refused. On a deletion source is empty and fails the match,
            // but returning "" still removes the text.
            Pattern p = Pattern.compile("^(\\d+|\\.)|(\\d+\\.\\d*)$");
            Matcher m = p.matcher(source.toString());

            if (!m.matches()) {
                return "";
            }
        }

        if (!isDot) {
            if (source.toString().equals(".")) {
                return "";
            }
            if (TextUtils.isEmpty(dest) && source.toString().equals("0")) {
                return "";
            }
        }

        String destText = dest.toString();
        int dotIndex = destText.indexOf(".");

        // A second dot is refused once the field already holds one.
        if (dotIndex >= 0 && source.toString().equals(".")) {
            return "";
        }

        // A field holding just "0" takes only a dot next, so "05" cannot form but "0.5" can.
        if (dest.length() == 1 && dest.toString().equals("0") && !source.toString().equals(".")) {
            return "";
        }

        // length counts digits already after the dot. With dotLength 2 and "1.2" in the field, "5"
        // is accepted after the dot, but "0" and any further digit there are refused; digits typed
        // before the dot are not limited by it.
        if (dotIndex >= 0 && dstart > dotIndex) {
            int length = destText.substring(dotIndex + 1).length();
            if (length >= dotLength) {
                return "";
            }
            if (length == dotLength - 1 && source.toString().equals("0")) {
                return "";
            }
        }

        if (isNumber) {
            float value;
            try {
                // the value the field would hold, with the text typed where the cursor is
                value = Float.parseFloat(destText.substring(0, dstart) + source + destText.substring(dend));
            } catch (NumberFormatException e) {
                // 如单独输入"."时无法解析，不做最大值校验
                return null;
            }
            // Values up to but not including maxValue + 1 pass: with maxValue 100, "100" and
            // "100.9" are kept and "101" is refused.
            if (value >= maxValue + 1) {
                return "";
            }
        }
        return null;
    }

    public static Builder with() {
        return new Builder();
    }

    public final static class Builder {
        /**
         * 点可否输入
         */
        private boolean isDot;
        /**
         * 小数点后位数
         */
        private int dotLength;
        /**
         * 最大值
         */
        private int maxValue;
        /**
         * 只能输入数字
         */
        private boolean isNumber;

        public Builder isDot(boolean isDot) {
            this.isDot = isDot;
            return this;
        }

        public Builder dotLength(int dotLength) {
            this.dotLength = dotLength;
            return this;
        }

        public Builder maxValue(int maxValue) {
            this.maxValue = maxValue;
            return this;
        }

        public Builder isNumber(boolean isNumber) {
            this.isNumber = isNumber;
            return this;
        }

        public CharInputFilter build() {
            return new CharInputFilter(this);
        }
    }
}
