/*
 * Stand-in for the maker's common library (com.tf.xcom.pattern.PatternConstants), which cannot be
 * had. FilterTables implements it and uses no member.
 */
package com.tf.xcom.pattern;

public interface PatternConstants {
}
