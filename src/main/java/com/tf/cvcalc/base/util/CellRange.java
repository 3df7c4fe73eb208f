/*
 * Inclusive integer span from start to end, used for sheet row or column ranges. The containment
 * and overlap tests count both ends as included, and the shift methods move one or both ends in
 * place. No method checks that start is not greater than end.
 */
package com.tf.cvcalc.base.util;

import com.tf.cvcalc.doc.Copyable;
import com.tf.cvcalc.doc.SheetLimits;

public class CellRange implements Copyable
{
    public static final int ZERO = 0;

    public CellRange(CellRange copy)
    {
        this.setRange(copy.getStart(), copy.getEnd());
    }

    public CellRange(int start, int end)
    {
        setRange(start, end);
    }

    @Override
    public Object clone()
    {
        return new CellRange(start, end);
    }

    public final boolean contains(CellRange cellRange)
    {
        return start <= cellRange.getStart() && end >= cellRange.getEnd();
    }

    public final boolean contains(int start, int end)
    {
        return this.start <= start && this.end >= end;
    }

    public final boolean sameAs(CellRange cellRange)
    {
        return start == cellRange.getStart() && end == cellRange.getEnd();
    }

    public final int getStart()
    {
        return start;
    }

    public final int getEnd()
    {
        return end;
    }

    public final int getLength()
    {
        // Both ends count, so 3:5 has length 3.
        return (end - start) + 1;
    }

    public final void setRange(CellRange cellRange)
    {
        setRange(cellRange.getStart(), cellRange.getEnd());
    }

    public final void setRange(int start, int end)
    {
        this.start = start;
        this.end = end;
    }

    public final boolean overlaps(CellRange cellRange)
    {
        return start <= cellRange.getEnd() && end >= cellRange.getStart();
    }

    public final boolean overlaps(int start, int end)
    {
        return this.start <= end && this.end >= start;
    }

    public final boolean isFullRows(SheetLimits limits)
    {
        // Only a span from 0 to the limits' maximum row covers every row; isFullColumns does the
        // same with the maximum column.
        return start == 0 && end == limits.getMaxRow();
    }

    public final boolean isFullColumns(SheetLimits limits)
    {
        return start == 0 && end == limits.getMaxColumn();
    }

    public final void shift(int cShiftAmount)
    {
        start += cShiftAmount;
        end += cShiftAmount;
    }

    public final void shiftStart(int cShiftAmount)
    {
        start += cShiftAmount;
    }

    public final void shiftEnd(int cShiftAmount)
    {
        end += cShiftAmount;
    }

    public final void setStart(int start)
    {
        this.start = start;
    }

    public final void setEnd(int end)
    {
        this.end = end;
    }

    @Override
    public String toString()
    {
        return start + ":" + end;
    }

    public static final CellRange intersect(CellRange cellRange1, CellRange cellRange2)
    {
        // Takes the larger start and the smaller end. Disjoint inputs such as 2:5 and 7:9 give
        // 7:5, whose length is -1, rather than null.
        int newStart = cellRange1.getStart() > cellRange2.getStart() ? cellRange1.getStart() : cellRange2.getStart();
        int newEnd = cellRange1.getEnd() < cellRange2.getEnd() ? cellRange1.getEnd() : cellRange2.getEnd();
        return new CellRange(newStart, newEnd);
    }

    private int start;
    private int end;
}
