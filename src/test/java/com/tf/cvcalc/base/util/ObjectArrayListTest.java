/*
 * Tests ObjectArrayList, a list backed by an array in which removed slots become null holes. add
 * appends, while addOrFind reuses a hole. The test elements are Item objects, equal when their
 * names are equal.
 */
package com.tf.cvcalc.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ObjectArrayListTest {

    @Test
    public void listGrowsFindsAndReusesHoles() {
        ObjectArrayList list = new ObjectArrayList();
        for (int i = 0; i < 9; i++) {
            assertEquals(i, list.add(new Item("i" + i)));
        }
        // Nine adds grow the backing array to 16 slots.
        assertEquals(16, list.getElements().length);
        assertEquals(4, list.indexOf(new Item("i4")));
        // remove leaves a null hole and keeps size at 9, so indexOf no longer finds the item.
        list.remove(4);
        assertNull(list.get(4));
        assertEquals(9, list.size());
        assertEquals(ObjectArrayList.NOT_FOUND, list.indexOf(new Item("i4")));
        // addOrFind returns the index of an equal item if there is one, otherwise fills the first
        // hole (here 4), and only then appends (here 9).
        assertEquals(2, list.addOrFind(new Item("i2")));
        assertEquals(4, list.addOrFind(new Item("new")));
        assertEquals(9, list.addOrFind(new Item("last")));
        // Removing slots 9 and then 8 from the end brings the size down to 8.
        list.remove(9);
        list.remove(8);
        assertEquals(8, list.size());
    }

    @Test
    public void cloneCopiesElementsAndHoles() {
        ObjectArrayList list = new ObjectArrayList();
        list.reset(3);
        list.set(1, new Item("x"));
        ObjectArrayList copy = (ObjectArrayList)list.clone();
        assertEquals(3, copy.size());
        assertNull(copy.get(0));
        assertEquals(list.get(1), copy.get(1));
        // The elements are copied by clone, so they are equal but not the same objects.
        assertNotSame(list.get(1), copy.get(1));
        // add appends after the three slots even though slot 0 is a hole.
        assertEquals(3, copy.add(new Item("y")));
    }
}
