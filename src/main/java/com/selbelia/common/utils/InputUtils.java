package com.selbelia.common.utils;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

/***
 *
 * 控制键盘输入
 *
 */
public class InputUtils {

    private static InputFilter filter = (source, start, end, dest, dstart, dend) -> {

        if ("0".equals(source.toString()) && dest.toString().length() == 0) {
            return "";
        }

        return null;
    };

    /***
     * 设置小数位及第一位不可输入0
     * @param num 小数点位数
     * @param editTexts editText
     */
    public static void setFilters(int num, EditText... editTexts) {

        // Refuses a leading "." or "0" and caps digits after the dot at num. With num 2 and "3.14"
        // in the field, split[1] is "14", 2 + 1 - 2 > 0, so a third digit after the dot is refused;
        // digits typed before the dot are not limited by it.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (".".equals(source.toString()) || "0".equals(source.toString())) {
                if (dest.toString().length() == 0) {
                    return "";
                }
            }
            //验证小数点精度，保证小数点后只能输入num位
            String[] split = dest.toString().split("\\.");
            if (split.length > 1 && dstart > dest.toString().indexOf(".")) {
                if (split[1].length() + 1 - num > 0) {
                    return "";
                }
            }
            return null;
        };
        // The input type is set before the filters. setFilters replaces each field's whole filter
        // array, including any length limit.
        numberAndDecimal(editTexts);
        for (EditText editText : editTexts) {
            editText.setFilters(new InputFilter[]{filter});
        }

    }

    /**
     * 只能输入数字
     *
     * @param editTexts EditText
     */
    public static void number(EditText... editTexts) {
        for (EditText editText : editTexts) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Each field gets its own CharInputFilter, built with isNumber on, which replaces the field's
     * current filters.
     */
    public static void number(int max, boolean isDot, int dotLength, EditText... editTexts) {
        for (EditText editText : editTexts) {
            CharInputFilter.Builder builder = new CharInputFilter.Builder();
            builder.maxValue(max).isDot(isDot).dotLength(dotLength).isNumber(true);
            editText.setFilters(new InputFilter[]{builder.build()});
        }
    }

    /***
     *
     * 只能输入数字和小数点
     *
     */
    public static void numberAndDecimal(EditText... editTexts) {
        for (EditText editText : editTexts) {
            editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        }
    }


}
