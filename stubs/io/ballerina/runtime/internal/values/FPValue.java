// Stand-in for the Ballerina runtime's FPValue: written from this project's callers.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.FunctionType;

import java.util.function.Function;

public class FPValue {

    private final Function<Object[], Object> function;
    private final FunctionType type;

    public FPValue(Function<Object[], Object> function, FunctionType type, String name, boolean isIsolated) {
        this.function = function;
        this.type = type;
    }

    public Object call(Object[] args) {
        return function.apply(args);
    }
}
