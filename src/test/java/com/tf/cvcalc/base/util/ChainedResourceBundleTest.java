/*
 * Tests a bundle chained to a parent bundle. lookup tries the child first, then the parent, and
 * gives null when neither holds the key. keys lists the child's keys and then the parent's.
 */
package com.tf.cvcalc.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class ChainedResourceBundleTest {

    private final ChainedResourceBundle bundle =
        new ChainedResourceBundle("chained.child", new ChainedResourceBundle("chained.parent", null));

    @Test
    public void lookupFallsBackToTheParent() {
        assertEquals("child-a", bundle.lookup("a"));
        assertEquals("parent-b", bundle.lookup("b"));
        assertNull(bundle.lookup("z"));
    }

    @Test
    public void keysListThisBundleThenTheParent() {
        List<Object> keys = new ArrayList<Object>();
        for (Iterator it = bundle.keys(); it.hasNext();) {
            keys.add(it.next());
        }
        // "a" comes twice because both bundles hold it. Only the split into child and parent
        // groups is checked, not the order inside each group.
        assertEquals(4, keys.size());
        assertEquals(new HashSet<Object>(Arrays.asList("a", "c")), new HashSet<Object>(keys.subList(0, 2)));
        assertEquals(new HashSet<Object>(Arrays.asList("a", "b")), new HashSet<Object>(keys.subList(2, 4)));
    }
}
