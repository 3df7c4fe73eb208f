/*
 * Stand-in for the maker's common library (com.tf.common.i18n.LocaleUtil), which cannot be had.
 * It gives the JVM's default locales.
 */
package com.tf.common.i18n;

import java.util.Locale;

public class LocaleUtil {

    public static Locale getLocale() {
        return Locale.getDefault();
    }

    public static Locale getFormatLocale() {
        return Locale.getDefault(Locale.Category.FORMAT);
    }

    public static Locale getResourceLocale() {
        return Locale.getDefault(Locale.Category.DISPLAY);
    }
}
