package com.tf.cvcalc.base.util;

/**
 * A named element for the list and range tests; equal names are equal items.
 */
class Item extends CloneableBase {
    final String name;

    Item(String name) {
        this.name = name;
    }

    @Override
    public Object clone() {
        return new Item(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Item && ((Item)o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
