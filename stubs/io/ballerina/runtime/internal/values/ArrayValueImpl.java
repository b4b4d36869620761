// Stand-in for the Ballerina runtime's ArrayValueImpl: written from this project's callers.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.internal.types.BArrayType;

import java.util.Arrays;

public class ArrayValueImpl {

    private final Object[] values;
    private final BArrayType type;

    public ArrayValueImpl(Object[] values, BArrayType type) {
        this.values = values;
        this.type = type;
    }

    public Object get(long index) {
        // An out-of-range index throws Java's ArrayIndexOutOfBoundsException here, not the
        // runtime's Ballerina index error.
        return values[(int) index];
    }

    public int size() {
        return values.length;
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
