/*
 * Checks that the field reports the given width, 120, however long its text is. Its height is the
 * font size plus the top and bottom insets, and it reports this size as both preferred and
 * maximum.
 */
package com.tf.cvcalc.base.util;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Insets;

import org.junit.Test;

public class FixedWidthFieldTest {

    @Test
    public void sizeIsFixedWidthAndOneLineHigh() {
        FixedWidthField field = new FixedWidthField("some long text in the field", 120);
        Insets insets = field.getInsets();
        Dimension expected = new Dimension(120, field.getFont().getSize() + insets.top + insets.bottom);
        assertEquals(expected, field.getPreferredSize());
        assertEquals(expected, field.getMaximumSize());
    }
}
