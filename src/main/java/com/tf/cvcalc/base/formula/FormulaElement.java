/*
 * Contract for one part of a formula: it reports a byte code and id, its characters and name, and
 * is ordered through Comparable, while FormulaTables brings in the shared error index tables.
 */
package com.tf.cvcalc.base.formula;

/**
 * Formula의 각각의 구성요소들을 나타낸다.
 */
public interface FormulaElement extends Comparable, FormulaTables {

  public byte getCode();
  public byte getId();

  public char[] getChars();
  public String getName();

  public boolean equals(Object obj);
  public String toString();
}
