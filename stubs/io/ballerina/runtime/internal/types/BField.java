// Stand-in for the Ballerina runtime's BField: written from this project's callers.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BField {

    public final Type type;
    public final String name;
    public final long flags;

    public BField(Type fieldType, String fieldName, long flags) {
        this.type = fieldType;
        this.name = fieldName;
        this.flags = flags;
    }
}
