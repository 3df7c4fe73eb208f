/*
 * Checks that IntKey works as a hash map key by value: two separate keys holding 5 find the same
 * entry, and an IntKey never equals a boxed Integer.
 */
package com.tf.cvcalc.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class IntKeyTest {

    @Test
    public void equalValuesFindTheSameEntry() {
        Map<IntKey, String> map = new HashMap<IntKey, String>();
        map.put(new IntKey(5), "five");
        assertEquals("five", map.get(new IntKey(5)));
        assertNull(map.get(new IntKey(6)));
        assertFalse(new IntKey(5).equals(5));
    }
}
