package com.tf.cvcalc.doc;

/**
 * An object that gives a copy of itself.
 */
public interface Copyable {

    public Object clone();
}
