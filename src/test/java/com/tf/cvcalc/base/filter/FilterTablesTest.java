/*
 * Checks that forwardMap and inverseMap are inverse permutations: they have equal length, and an
 * index mapped through one and then the other comes back unchanged, in both orders.
 */
package com.tf.cvcalc.base.filter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FilterTablesTest {

    @Test
    public void mapsUndoEachOther() {
        assertEquals(FilterTables.forwardMap.length, FilterTables.inverseMap.length);
        for (int i = 0; i < FilterTables.forwardMap.length; i++) {
            assertEquals(i, FilterTables.inverseMap[FilterTables.forwardMap[i]]);
            assertEquals(i, FilterTables.forwardMap[FilterTables.inverseMap[i]]);
        }
    }
}
