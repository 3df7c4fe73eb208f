/*
 * Stand-in for the maker's common library (com.tf.common.util.LocalizedBundle), which cannot be
 * had. It reads a java.util.ResourceBundle and gives null for a missing key.
 */
package com.tf.common.util;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

public class LocalizedBundle {

    private final ResourceBundle bundle;

    private LocalizedBundle(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    public static LocalizedBundle getBundle(String name, Locale locale, ClassLoader loader) {
        return new LocalizedBundle(ResourceBundle.getBundle(name, locale, loader));
    }

    public Enumeration getKeys() {
        return bundle.getKeys();
    }

    public String getString(String key) {
        return bundle.containsKey(key) ? bundle.getString(key) : null;
    }
}
