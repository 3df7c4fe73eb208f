/*
 * Tests CellRange, a span of indexes with both ends included: containment, overlap, intersection,
 * shifting, cloning and full rows or columns measured against SheetLimits.
 */
package com.tf.cvcalc.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.tf.cvcalc.doc.SheetLimits;

import org.junit.Test;

public class CellRangeTest {

    @Test
    public void rangesCompareShiftAndIntersect() {
        CellRange range = new CellRange(1, 3);
        assertTrue(range.contains(new CellRange(2, 3)));
        assertFalse(range.contains(0, 2));
        assertTrue(range.overlaps(new CellRange(3, 5)));
        assertFalse(range.overlaps(4, 5));
        assertEquals("3:3", CellRange.intersect(range, new CellRange(3, 5)).toString());
        // Ranges that do not touch still intersect to a range object, one of length -1.
        assertEquals(-1, CellRange.intersect(range, new CellRange(5, 7)).getLength());
        // shift moves both ends by 2, so 1:3 becomes 3:5, of length 3.
        range.shift(2);
        assertEquals("3:5", range.toString());
        assertEquals(3, range.getLength());
        CellRange copy = (CellRange)range.clone();
        assertNotSame(range, copy);
        assertTrue(copy.sameAs(range));
    }

    @Test
    public void fullRowsAndColumnsFollowTheSheetLimits() {
        SheetLimits limits = new SheetLimits(65535, 255);
        // Full rows run from 0 to the max row 65535, and full columns from 0 to the max column
        // 255; a range starting at 1 is not full.
        assertTrue(new CellRange(0, 65535).isFullRows(limits));
        assertFalse(new CellRange(0, 65535).isFullColumns(limits));
        assertTrue(new CellRange(0, 255).isFullColumns(limits));
        assertFalse(new CellRange(1, 255).isFullColumns(limits));
    }
}
