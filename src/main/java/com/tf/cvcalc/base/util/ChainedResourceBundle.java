/*
 * Resolves string keys against a chain of bundles: each node holds one LocalizedBundle and an
 * optional parent, and lookups and key listings walk from the node toward the root.
 */
package com.tf.cvcalc.base.util;

import com.tf.common.util.LocalizedBundle;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

public class ChainedResourceBundle {

    private LocalizedBundle bundle;
    private ChainedResourceBundle parent;

    public ChainedResourceBundle(LocalizedBundle resBundle, ChainedResourceBundle parent) {
        this.bundle = resBundle;
        this.parent = parent;
    }

    public ChainedResourceBundle(String bundleName, ChainedResourceBundle parent) {
        bundle = LocalizedBundle.getBundle(bundleName, com.tf.common.i18n.LocaleUtil.getResourceLocale(), ChainedResourceBundle.class
                .getClassLoader());

        this.parent = parent;
    }

    @SuppressWarnings("unchecked")
    public Iterator keys() {
        ChainedIterator chained = new ChainedIterator();

        ArrayList keyList = new ArrayList();
        // Own keys are copied into a list, skipping nulls, and added to the chained iterator
        // before the parent's keys; no duplicate check is done here.
        for (Enumeration enumeration = bundle.getKeys(); enumeration.hasMoreElements();) {
            Object elem = enumeration.nextElement();
            if (elem != null) {
                keyList.add(elem);
            }
        }
        chained.addIterator(keyList.iterator());
        if (parent != null) {
            chained.addIterator(parent.keys());
        }
        return chained;

    }

    public String lookup(String key) {

        String v = bundle.getString(key);

        // A null from this bundle falls through to the parent, so an entry in a child overrides
        // the same key in its parent.
        if (v == null && parent != null)
            v = parent.lookup(key);

        return v;
    }
}
