/*
 * An immutable pair set in the constructor; CellRange checks a range against it to tell whether it
 * spans full rows or columns.
 */
package com.tf.cvcalc.doc;

/**
 * A sheet's last row and column index.
 */
public class SheetLimits {

    private final int maxRow;
    private final int maxColumn;

    public SheetLimits(int maxRow, int maxColumn) {
        this.maxRow = maxRow;
        this.maxColumn = maxColumn;
    }

    public int getMaxRow() {
        return maxRow;
    }

    public int getMaxColumn() {
        return maxColumn;
    }
}
