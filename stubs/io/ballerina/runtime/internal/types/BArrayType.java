// Stand-in for the Ballerina runtime's BArrayType: written from this project's callers.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BArrayType extends BType {

    private Type elementType;
    private final int size;

    /**
     * readonly, hasFillerValue and typeFlags are dropped here, unlike the runtime's BArrayType.
     */
    public BArrayType(int typeFlags, int size, boolean readonly, boolean hasFillerValue) {
        super("[]", null);
        this.size = size;
    }

    public BArrayType(Type elementType, int size, boolean readonly, int typeFlags) {
        this(typeFlags, size, readonly, true);
        this.elementType = elementType;
    }

    public void setElementType(Type elementType, int dimensions, boolean elementRO) {
        this.elementType = elementType;
    }
}
