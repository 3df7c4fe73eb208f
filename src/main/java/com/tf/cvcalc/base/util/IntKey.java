/*
 * Mutable int wrapper used as a hash key: hashCode is the value itself, and equals matches only an
 * IntKey with the same value. Changing the value of a key already stored in a hash map strands it
 * in the wrong bucket.
 */
package com.tf.cvcalc.base.util;

public class IntKey
{
  private int value;
  
  public IntKey(int value)
  {
    this.value = value;
  }
  
  public int hashCode()
  {
    return this.value;
  }
  
  public void setValue(int value)
  {
    this.value = value;
  }
  
  public boolean equals(Object obj)
  {
    if ((obj instanceof IntKey)) {
      return ((IntKey)obj).value == this.value;

    }

    return false;
  }
}
