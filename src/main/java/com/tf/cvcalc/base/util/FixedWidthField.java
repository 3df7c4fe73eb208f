/*
 * Text control with a fixed width given at construction; its height is the top and bottom insets
 * plus the font size, so insets 2 and 2 with size 12 give 16, and its maximum equals its preferred
 * size.
 */
package com.tf.cvcalc.base.util;

import com.tf.common.control.TextControl;

import java.awt.Dimension;
import java.awt.Insets;

/**
 * Text control with a fixed preferred width.
 * 
 */
public class FixedWidthField extends TextControl {

    private int width = 100;

    public FixedWidthField(String str, int width) {
        super(str);
        this.width = width;
    }

    public Dimension getPreferredSize() {
        Insets insets = getInsets();
        int fontSize = getFont().getSize();

        int height = insets.top + insets.bottom + fontSize;
        return new Dimension(width, height);
    }

    public Dimension getMaximumSize() {
        return getPreferredSize();
    }
}
