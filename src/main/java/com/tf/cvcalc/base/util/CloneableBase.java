package com.tf.cvcalc.base.util;

/**
 * Base class for cloneable internal classes.
 */
public abstract class CloneableBase implements Cloneable {
    /**
     * Public and without a checked exception, so holders can copy their elements without a try
     * block.
     */
    @Override
    public abstract Object clone();
}
