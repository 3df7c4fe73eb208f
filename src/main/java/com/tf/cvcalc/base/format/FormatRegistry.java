package com.tf.cvcalc.base.format;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A workbook's number-format patterns by index. Indexes 0 to 11 hold the built-in patterns.
 */
public class FormatRegistry {

    private final List<String> patterns = new ArrayList<String>(Arrays.asList(
        "General", "0", "0.00", "#,##0", "#,##0.00",
        "\\$#,##0_);\\(\\$#,##0\\)", "\\$#,##0_);[Red]\\(\\$#,##0\\)",
        "\\$#,##0.00_);\\(\\$#,##0.00\\)", "\\$#,##0.00_);[Red]\\(\\$#,##0.00\\)",
        "0%", "0.00%", "0.00E+00"));

    /**
     * Returns the index of an equal pattern; a new pattern is added at the end.
     */
    public short getFormatIndex(String pattern) {
        int index = patterns.indexOf(pattern);

        if (index == -1) {
            patterns.add(pattern);
            index = patterns.size() - 1;
        }
        return (short)index;
    }
}
