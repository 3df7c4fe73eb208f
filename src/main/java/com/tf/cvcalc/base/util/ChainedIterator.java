/*
 * Walks the added iterators as one sequence. hasNext moves the shared index past each iterator
 * that has run out, and next relies on that call to leave the index on one that still has
 * elements.
 */
package com.tf.cvcalc.base.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the added iterators one after another, in the order they were added.
 */
public class ChainedIterator implements Iterator {

    private final ArrayList iterators = new ArrayList();

    /**
     * Only grows, so an iterator once passed is not read again; iterators added later are still
     * reached.
     */
    private int current = 0;

    @SuppressWarnings("unchecked")
    public void addIterator(Iterator iterator) {
        iterators.add(iterator);
    }

    public boolean hasNext() {
        for (; current < iterators.size(); ++current) {
            if (((Iterator) iterators.get(current)).hasNext()) {
                return true;
            }
        }
        return false;
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return ((Iterator) iterators.get(current)).next();
    }
}
