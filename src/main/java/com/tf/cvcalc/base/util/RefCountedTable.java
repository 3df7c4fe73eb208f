/*
 * Stores objects in slots addressed by short indices, each slot with a reference count. The intern
 * method reuses an equal object's slot or fills a free one, and retain and release adjust the
 * counts. When a count reaches zero the slot is set to null, which can leave null gaps between
 * live slots; emptying the last slot shrinks size past the trailing nulls. Slots at or below
 * freeFloor, set by initWithFloor, are never chosen as free slots by intern.
 */
package com.tf.cvcalc.base.util;

/**
 * This implementation supports null index gap.
 * 
 */
public class RefCountedTable {
    
    private static final int GROW_STEP = 8;
    protected Object[] items = null;
    protected int[] refCounts = null;
    protected int size = 0;
    /**
     * A value of -1 means no slots are reserved below a floor.
     */
    protected int freeFloor = -1;

    public RefCountedTable() {
        init(new Object[0], new int[0], 0);
    }

    public RefCountedTable(Object[] items, int[] refCounts, int size) {
        init(items, refCounts, size);
    }
    
    public final short add(Object o) {
        if (this.size == this.items.length) { // capacity exceed.
            this.grow(GROW_STEP);
        }

        this.put(this.size, o);
        ++this.size;
        return (short) (this.size - 1);
    }

    protected void put(int index, Object o) {
        this.items[index] = o;
        // Every stored object starts with count 1, and any earlier count in that slot is
        // overwritten.
        this.refCounts[index] = 1;
    }

    protected void grow(int delta) {
        // The new length is size plus delta rather than the old length plus delta; for example,
        // size 3 with delta 8 gives length 11.
        Object[] newItems = new Object[this.size + delta];
        int[] newRefCnts = new int[this.size + delta];
        System.arraycopy(this.items, 0, newItems, 0, this.size);
        System.arraycopy(this.refCounts, 0, newRefCnts, 0, this.size);
        this.items = newItems;
        this.refCounts = newRefCnts;
    }
    
    protected final void setItems(Object[] newItems){
        System.arraycopy(newItems, 0, this.items, 0, newItems.length);
    }

    public final void release(int i) {
        this.refCounts[i]--;

        // Only an emptied last slot triggers trimming; an emptied middle slot stays as a null gap
        // that intern can refill.
        if (this.refCounts[i] == 0) {
            this.items[i] = null;
            if (i == this.size - 1) {
                this.trimTail();
            }
        }
    }

    /**
     * Returns the index of an equal object, or stores the object in the first
     * free slot above the floor (or at the end) and returns that index.
     */
    public final short intern(Object newObj) {
        short firstFreeIdx = -1;

        // A slot is compared when it holds an object or lies at or below the floor; otherwise the
        // first such empty slot is remembered for reuse.
        for (short i = 0; i < this.size; ++i) {
            if (this.items[i] != null || i <= this.freeFloor) {
                if (newObj.equals(this.items[i])) {
                    return i;
                }
                continue;
            }

            if (firstFreeIdx == -1) {
                firstFreeIdx = i;
            }

        }

        if (firstFreeIdx == -1) {
            return this.add(newObj);
        }

        this.put(firstFreeIdx, newObj);
        return firstFreeIdx;
    }

    public final Object get(int i) {
        return this.items[i];
    }

    public final short count() {
        return (short) this.size;
    }

    public final Object[] getItems() {
        return this.items;
    }

    public final void retain(int i) {
        this.refCounts[i]++;
    }

    public void setCapacity(int capacity) {
        this.items = new Object[capacity];
        this.refCounts = new int[capacity];
        // Every slot up to the capacity counts as used, but each slot is empty with a count of 0.
        this.size = capacity;
    }

    public void replace(int index, Object newObj) {
        this.items[index] = newObj;
        this.refCounts[index] = 1;
    }

    protected void init(Object[] items, int[] refCounts, int size) {
        this.items = items;
        this.refCounts = refCounts;
        this.size = size;
    }
    
    protected void initWithFloor(Object[] items, int[] refCounts, int size, int floor) {
        // Both arrays are resized to exactly floor + 1 entries, copying their existing contents.
        if (items.length != floor + 1) {
            Object[] newItems = new Object[floor + 1];
            System.arraycopy(items, 0, newItems, 0, items.length);
            items = newItems;
        }
        
        if (refCounts.length != floor + 1) {
            int[] newRefs = new int[floor + 1];
            System.arraycopy(refCounts, 0, newRefs, 0, refCounts.length);
            refCounts = newRefs;
        }
        
        this.init(items, refCounts, size);
        this.freeFloor = floor;
    }

    private void trimTail() {
        // Drops trailing null slots; for example, items A, null, null with size 3 give size 1.
        while (this.size > 0 && this.items[this.size - 1] == null) {
            --this.size;
        }

        // shrink the capacity to size + 8.
        if (this.items.length - this.size > GROW_STEP * 2) {
            this.grow(GROW_STEP);
        }
    }
    
}
