// Stand-in for the Ballerina runtime's TypedescValueImpl: written from this project's callers.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

public abstract class TypedescValueImpl implements TypedescValue {

    private final Type describingType;

    public TypedescValueImpl(Type describingType) {
        this.describingType = describingType;
    }

    public TypedescValueImpl(Type describingType, MapValue annotations) {
        this(describingType);
    }

    @Override
    public Type getDescribingType() {
        return describingType;
    }
}
