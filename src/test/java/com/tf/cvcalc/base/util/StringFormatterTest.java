/*
 * Checks how StringFormatter fills %s and numbered placeholders, including a null value and extra
 * or repeated placeholders.
 */
package com.tf.cvcalc.base.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringFormatterTest {

    @Test(timeout = 5000)
    public void placeholdersAreFilled() {
        assertEquals("x and x", StringFormatter.replacePlaceholder("%s and %s", "x"));
        assertEquals("%s", StringFormatter.replacePlaceholder("%s", null));
        // Text that itself contains %s is inserted as it is, not filled again.
        assertEquals("5%s and 5%s", StringFormatter.replacePlaceholder("%s and %s", "5%s"));
        assertEquals("a%s-b", StringFormatter.replacePlaceholders("%s-%s", new String[] {"a%s", "b"}));
        // Placeholders beyond the given values reuse the last one.
        assertEquals("a-b-b", StringFormatter.replacePlaceholders("%s-%s-%s", new String[] {"a", "b"}));
        assertEquals("b a", StringFormatter.replaceNumberedPlaceholders("%2s %1s", new String[] {"a", "b"}));
        // Each numbered placeholder is filled only at its first use.
        assertEquals("a %1s", StringFormatter.replaceNumberedPlaceholders("%1s %1s", new String[] {"a"}));
    }
}
