package com.tf.cvcalc.base.format;

/**
 * Format constants; FilterTables implements it and uses no member.
 */
public interface FormatConstants {
}
