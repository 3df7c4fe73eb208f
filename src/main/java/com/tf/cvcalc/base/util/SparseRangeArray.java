package com.tf.cvcalc.base.util;

/**
 * This structure contains a range of values beginning at an unknown index
 * that grows and shrinks based on whether the range extends or contracts to
 * cover new indexes.
 * 
 */
public class SparseRangeArray extends CloneableBase {
    /** The values in this array */
    private CloneableBase[] values;

    /** Index of the first row in this structure */
    private int start;

    /** Index of the last row in this structure */
    private int end;

    /**
     * Constructs an empty SparseRangeArray instance.
     */
    public SparseRangeArray() {
        // An empty array marks the range as empty; overlaps then reports nothing, whatever start
        // and end hold.
        values = new CloneableBase[0];
    }

    /**
     * Constructs a SparseRangeArray instance with a specified range.
     *
     * @param start Index of the first element in this instance.
     * @param end Index of the last element in this instance.
     */
    public SparseRangeArray(int start, int end) {
        // Both bounds are inclusive, so 5..7 allocates three slots.
        this.start = start;
        this.end = end;

        values = new CloneableBase[end - start + 1];
    }

    /**
     * Removes all values in a given index range.
     *
     * @param start Beginning index of values to remove
     * @param end Ending index of values to remove
     */
    public final void clearRange(int start, int end) {
        // Only the part inside the stored range is cleared; indexes outside it are ignored.
        if (overlaps(start, end)) {
            int clearStart = start;
            int clearEnd = end;

            // Clamp the request to the stored bounds before indexing values.
            if (this.start > clearStart) {
                clearStart = this.start;
            }

            if (this.end < clearEnd) {
                clearEnd = this.end;
            }

            // Indexes are absolute; subtracting this.start maps them into values.
            for (int i = clearStart; i <= clearEnd; i++) {
                values[i - this.start] = null;
            }

            // Clearing at an edge lets the range shrink past the nulls it just left there.
            if (clearStart == this.start) {
                trimStart();
            }

            if (clearEnd == this.end) {
                trimEnd();
            }
        }
    }

    /**
     * @see java.lang.Object#clone()
     */
    @Override
    public Object clone() {
        // Same bounds as the original, or empty for an empty one; each non-null value is cloned
        // into its slot.
        SparseRangeArray clone = values.length == 0 ? new SparseRangeArray() : new SparseRangeArray(getStart(), getEnd());

        for (int i = 0; i < values.length; ++i) {
            clone.set(getStart() + i, values[i] == null ? null : (CloneableBase)values[i].clone());
        }
        
        return clone;
    }

    /**
     * Removes a range from the index structure. Note: This range can be larger
     * or smaller than the range in the current instance. Only the values
     * present in the instance will be removed from the range.
     *
     * @param start Index of the beginning of the range to remove.
     * @param end Index of the end of the range to remove.
     */
    public final void removeRange(int start, int end) {
        // A removed range wholly before this one shifts it left by the removed width, e.g.
        // removing 2..3 moves 10..15 to 8..13.
        if (start < this.start) {
            if (end < this.start) {
                // Entire range is being removed
                this.end -= end - start + 1;
                this.start -= end - start + 1;

                return;
            }

            end -= this.start - start;
            this.end -= this.start - start;
            this.start = start;
        }

        // A removed range wholly after this one changes nothing.
        if (end > this.end) {
            if (start > this.end) {
                // Entire range is being removed
                return;
            }

            end = this.end;
        }

        if (contains(start)) {
            if (start == this.start) {
                if (end == this.end) {
                    // Removing the whole range leaves it empty, with bounds reset to 0..0.
                    values = new CloneableBase[0];
                    this.start = 0;
                    this.end = 0;
                } else {
                    // Keeps the values after end and moves them to start: removing 10..12 from
                    // 10..15 leaves old 13..15 at 10..12.
                    reallocate(end + 1 - this.start, 0, this.end - end, this.end - end);

                    this.start = start;
                    this.end = this.start + values.length - 1;
                }
            } else {
                if (end == this.end) {
                    // Keeps the values before start: removing 13..15 from 10..15 leaves 10..12.
                    reallocate(0, 0, start - this.start, start - this.start);

                    this.end = start - 1;
                } else {
                    // A removal from the middle closes the gap: removing 12..13 from 10..15 leaves
                    // 10..13, with old 14 and 15 at 12 and 13.
                    CloneableBase[] newValues = new CloneableBase[values.length - (end - start + 1)];

                    System.arraycopy(values, 0, newValues, 0, start - this.start);

                    System.arraycopy(values, end + 1 - this.start, newValues,
                                     start - this.start,
                                     values.length - (end + 1 - this.start));

                    values = newValues;
                    this.end = this.start + values.length - 1;
                }
            }
        }
    }

    /**
     * Inserts a range into the index structure. Note: If the position being
     * inserted is within the current range, it is assumed the new range should
     * be inserted into the current range. Therefore, the current range is
     * expanded by the width of the new range and the values in the current
     * range are pushed to the index associated with the end of the new range.
     *
     * @param start Index of the beginning of the range to insert.
     * @param end Index of the end of the range to insert.
     */
    public final void insertRange(int start, int end) {
        // An insert at or before the first index shifts the whole range right by the inserted
        // width, e.g. inserting 3..4 moves 10..15 to 12..17.
        if (start <= this.start) {
            this.start += end - start + 1;
            this.end += end - start + 1;
        } else if (contains(start)) {
            // An insert inside the range opens a null gap: inserting 12..13 into 10..15 gives
            // 10..17, with old 12..15 now at 14..17.
            CloneableBase[] tmp = new CloneableBase[start - this.start];

            // The leading part is saved first because reallocate replaces the array.
            System.arraycopy(values, 0, tmp, 0, start - this.start);
            reallocate(start - this.start, end - this.start + 1,
                       this.end - start + 1, getLength() + (end - start + 1));

            this.end = this.start + values.length - 1;

            System.arraycopy(tmp, 0, values, 0, tmp.length);
        }
    }

    /**
     * Returns the beginning of the range covered by this instance.
     *
     * @return Beginning of the range covered by this instance.
     */
    public final int getStart() {
        return start;
    }

    /**
     * Sets the start index of this range.
     *
     * @param start Beginning of the range for this instance.
     */
    public final void setStart(int start) {
        // Moves the start only; values and end are left as they are.
        this.start = start;
    }

    /**
     * Returns the end of the range covered by this instance.
     *
     * @return End of the range covered by this instance.
     */
    public final int getEnd() {
        return end;
    }

    /**
     * Sets the end index of this range.
     *
     * @param end End of the range for this instance.
     */
    private void setEnd(final int end) {
        this.end = end;
    }

    /**
     * Returns the value assigned to a given index.
     *
     * @param index Index to get value for.
     *
     * @return Value at the given index.
     */
    public final CloneableBase get(int index) {
        // An index outside the range, or any index on an empty instance, returns null instead of
        // throwing.
        if (contains(index)) {
            return values[index - start];
        }

        return null;
    }

    /**
     * Inserts a value at a given index. Note: If the row is beyond the range of
     * the current instance the current range will be extended to cover the
     * row.
     *
     * @param index Index to assign value to.
     * @param value Value to give index.
     */
    public final void set(int index, CloneableBase value) {
        // Setting null never extends the range; outside it nothing happens.
        if (value == null) {
            if (contains(index)) {
                values[index - start] = value;
            }
        } else {
            // A non-null value outside the range grows it to reach the index, leaving nulls in
            // between.
            if (!contains(index)) {
                extendTo(index);
            }

            values[index - start] = value;
        }
    }

    /**
     * Extends the current range to contain the given row.
     * 
     * @param row  insert index
     */
    private void extendTo(final int row) {
        // The first value fixes the range to that single row.
        if (values.length == 0) {
            // If no values exist, initialize the structure to start at the given
            // row
            values = new CloneableBase[1];

            start = row;
            end = row;
        } else if (row < start) {
            // Growing downwards moves old values up by start - row: extending 10..12 to 7 gives
            // 7..12 with the old values at slots 3..5.
            reallocate(0, start - row, getLength(), end - row + 1);

            start = row;
        } else if (row > end) {
            // Growing upwards keeps values in their slots and appends nulls.
            reallocate(0, 0, getLength(), row - start + 1);

            end = row;
        }
    }

    /**
     * Reallocates the current array to the given length.
     *
     * @param srcPos Position in the old array to start copying from.
     * @param dstPos Position in the new array to start copying to.
     * @param length Length of values to copy.
     * @param newLength Length of new structure.
     */
    private void reallocate(int srcPos, int dstPos, int length, int newLength) {
        // Slots not covered by the copy are null; newLength must hold dstPos + length.
        CloneableBase[] tmp = new CloneableBase[newLength];

        System.arraycopy(values, srcPos, tmp, dstPos, length);

        values = tmp;
    }

    /**
     * Returns the length of the contained range.
     */
    public final int getLength() {
        // Inclusive bounds, so 10..12 gives 3; an empty instance reports 1 because start and end
        // are both 0.
        return end - start + 1;
    }

    /**
     * Removes any empty space at the beginning of this structure.
     */
    protected final void trimStart() {
        int i = 0;

        // Start moves to the first non-null slot; if every slot is null the array becomes empty
        // and start stays unchanged.
        for (i = 0; i < values.length; ++i) {
            if (values[i] != null) {
                start += i;

                break;
            }
        }

        reallocate(i, 0, values.length - i, values.length - i);
    }

    /**
     * Removes any empty space at the end of this structure.
     */
    protected final void trimEnd() {
        int i = 0;

        for (i = values.length - 1; i >= 0; --i) {
            if (values[i] != null) {
                end -= values.length - 1 - i;

                break;
            }
        }

        reallocate(0, 0, i + 1, i + 1);
    }

    /* ---------------- Private functions to help out -------------- */

    /**
     * Determines if a the current range contains a given row
     *
     * @param row Row to check.
     *
     * @return Returns a value indicating whether the current range contains the
     * given row.
     */
    private boolean contains(int row) {
        // A row is contained when it lies in start..end inclusive and the range is not empty.
        return overlaps(row, row);
    }

    /**
     * Determines if a the current range overlaps the given range
     *
     * @param start Start of range to check.
     * @param end End of range to check.
     *
     * @return Returns a value indicating whether the current range overlaps
     * with the given range.
     */
    private boolean overlaps(int start, int end) {
        // Bounds are inclusive on both sides; an empty array never overlaps.
        return ((values.length > 0) && (this.start <= end) &&
               (this.end >= start));
    }
}
