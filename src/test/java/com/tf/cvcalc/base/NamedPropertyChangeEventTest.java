/*
 * Checks that toString shows only the source and the property name, leaving out the old and new
 * values 1 and 2.
 */
package com.tf.cvcalc.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NamedPropertyChangeEventTest {

    @Test
    public void toStringNamesSourceAndProperty() {
        assertEquals("[source = sheet][pName = width]",
                     new NamedPropertyChangeEvent("sheet", "width", 1, 2).toString());
    }
}
