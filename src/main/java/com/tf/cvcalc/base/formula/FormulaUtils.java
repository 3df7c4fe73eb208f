/*
 * Declares an empty utility class with no fields or methods.
 */
package com.tf.cvcalc.base.formula;

public class FormulaUtils {
}
