/*
 * Holds one shared function type that takes no parameters and returns the type given by t3.
 */
package ballerina.task._2.constants.function_types;

import ballerina.task._2.constants.union_types.t3;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $moduleInit {

    /**
     * Unlike the other function types, no module is attached; null is passed in its place.
     */
    public static FunctionType v = new BFunctionType(null,
            new Parameter[]{
            },
            null, t3.get(),
            32L,
            "$moduleInit");
}
