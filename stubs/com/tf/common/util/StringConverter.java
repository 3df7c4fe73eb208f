/*
 * Stand-in for the maker's common library (com.tf.common.util.StringConverter), which cannot be
 * had. Nothing in the project says what else the maker's conversion did, so the text is given
 * unchanged.
 */
package com.tf.common.util;

public class StringConverter {

    public static String convert(String str) {
        return str;
    }
}
