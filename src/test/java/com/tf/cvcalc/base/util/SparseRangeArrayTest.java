/*
 * Checks that SparseRangeArray keeps each value with its row as ranges are inserted, removed and
 * cleared, and that clone copies values. assertRows compares both bounds and every row against the
 * shifted original names in one call.
 */
package com.tf.cvcalc.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SparseRangeArrayTest {

    /** Rows 10 to 15, each holding an item named by its row. */
    private static SparseRangeArray rows10To15() {
        SparseRangeArray array = new SparseRangeArray();
        // Filling from 15 down makes each later set land just below the current start.
        for (int row = 15; row >= 10; row--) {
            array.set(row, new Item("r" + row));
        }
        return array;
    }

    /** Checks the bounds and that rows from first on hold the old rows from oldFirst on. */
    private static void assertRows(SparseRangeArray array, int first, int last, int oldFirst) {
        assertEquals(first, array.getStart());
        assertEquals(last, array.getEnd());
        for (int row = first; row <= last; row++) {
            // Row first maps to oldFirst, so assertRows(array, 8, 11, 12) expects r12 at row 8.
            assertEquals(new Item("r" + (oldFirst + row - first)), array.get(row));
        }
        assertNull(array.get(last + 1));
    }

    @Test
    public void valuesFollowInsertsAndRemovals() {
        SparseRangeArray array = rows10To15();
        assertRows(array, 10, 15, 10);
        assertNull(array.get(9));
        // Inserting two rows at 12 empties rows 12 and 13 and moves the old rows 12 to 15 up by
        // two.
        array.insertRange(12, 13);
        assertNull(array.get(12));
        assertEquals(new Item("r12"), array.get(14));
        array.removeRange(12, 13);
        assertRows(array, 10, 15, 10);
        array.insertRange(3, 4);
        assertRows(array, 12, 17, 10);
        array.removeRange(2, 3);
        assertRows(array, 10, 15, 10);
        // Removing a range past the end changes nothing.
        array.removeRange(20, 30);
        assertRows(array, 10, 15, 10);
        array.removeRange(13, 15);
        assertRows(array, 10, 12, 10);
    }

    @Test
    public void removingARangeThatStartsBeforeIt() {
        SparseRangeArray array = rows10To15();
        // Rows 10 and 11 go and the later rows move down by four, the length of 8 to 11, so r12
        // lands at row 8.
        array.removeRange(8, 11);
        assertRows(array, 8, 11, 12);
    }

    @Test
    public void clearingAtEitherEdgeShrinksTheRange() {
        SparseRangeArray array = rows10To15();
        // Clearing empties rows without shifting, and the bounds shrink only where the cleared
        // rows sit at an edge.
        array.clearRange(14, 15);
        assertRows(array, 10, 13, 10);
        array.clearRange(10, 11);
        assertRows(array, 12, 13, 12);
        array.clearRange(5, 20);
        assertNull(array.get(12));
        assertNull(array.get(13));
    }

    @Test
    public void cloneCopiesValues() {
        SparseRangeArray array = rows10To15();
        array.clearRange(12, 12);
        SparseRangeArray copy = (SparseRangeArray)array.clone();
        assertNull(copy.get(12));
        assertEquals(array.get(15), copy.get(15));
        // The values are equal but not the same objects, so the copy holds its own values.
        assertNotSame(array.get(15), copy.get(15));
    }

    @Test
    public void cloningAnEmptyOneGivesAnEmptyCopy() {
        SparseRangeArray copy = (SparseRangeArray)new SparseRangeArray().clone();
        assertNull(copy.get(0));
        copy.set(10, new Item("r10"));
        assertRows(copy, 10, 10, 10);
    }
}
