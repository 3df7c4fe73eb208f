package com.tf.cvcalc.base.format;

/**
 * Format code constants; FilterTables implements it and uses no member.
 */
public interface FormatCodes {
}
