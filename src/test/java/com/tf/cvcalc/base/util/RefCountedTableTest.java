/*
 * Tests RefCountedTable, which keeps items in slots with reference counts. intern returns the slot
 * of an equal item, and release frees a slot once its count reaches zero. Freed slots are reused,
 * and freeing the last slots shrinks the table.
 */
package com.tf.cvcalc.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class RefCountedTableTest {

    @Test
    public void internSharesEqualItemsAndReusesFreedSlots() {
        RefCountedTable table = new RefCountedTable();
        assertEquals(0, table.add("a"));
        assertEquals(1, table.intern("b"));
        // A separate but equal string finds slot 0, so matching goes by equality.
        assertEquals(0, table.intern(new String("a")));
        assertEquals(2, table.intern("c"));
        // retain raises the count to two, so the first release keeps "b" and the second empties
        // the slot.
        table.retain(1);
        table.release(1);
        assertEquals("b", table.get(1));
        table.release(1);
        assertNull(table.get(1));
        // The freed slot 1 still counts because it is not at the end.
        assertEquals(3, table.count());
        // intern fills the freed slot 1 before appending a new one.
        assertEquals(1, table.intern("d"));
        table.replace(1, "e");
        assertEquals("e", table.get(1));
    }

    @Test
    public void releasingTheLastSlotsShrinksTheTable() {
        RefCountedTable table = new RefCountedTable();
        for (int i = 0; i < 40; i++) {
            table.add("s" + i);
        }
        for (int i = 20; i < 40; i++) {
            // Releasing slots 20 to 39, the last ones, cuts count to 20 and the backing array to
            // 28 slots.
            table.release(i);
        }
        assertEquals(20, table.count());
        assertEquals(28, table.getItems().length);
        table.setCapacity(4);
        assertEquals(4, table.count());
        assertNull(table.get(3));
    }
}
