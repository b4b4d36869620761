// Stand-in for the Ballerina runtime's BType: written from this project's callers.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public class BType implements Type {

    protected String typeName;
    protected Module pkg;
    public Object annotations;

    public BType(String typeName, Module pkg) {
        this.typeName = typeName;
        this.pkg = pkg;
    }

    @Override
    public String getName() {
        return typeName;
    }

    /**
     * Null for every type here; runtime types return their own zero value, such as 0 for int.
     */
    public <V> V getZeroValue() {
        return null;
    }

    @Override
    public String toString() {
        return pkg == null ? typeName : pkg + ":" + typeName;
    }
}
