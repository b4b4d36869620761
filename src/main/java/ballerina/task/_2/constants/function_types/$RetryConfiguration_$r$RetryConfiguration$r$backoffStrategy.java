/*
 * Holds one shared function type in module m0 that takes no parameters and returns the type given
 * by t9.
 */
package ballerina.task._2.constants.function_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.union_types.t9;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $RetryConfiguration_$r$RetryConfiguration$r$backoffStrategy {

    /**
     * The empty array and null rest type mean the function accepts no arguments; the last argument
     * repeats the class name.
     */
    public static FunctionType v = new BFunctionType(m0.m0,
            new Parameter[]{
            },
            null, t9.get(),
            32L,
            "$RetryConfiguration_$r$RetryConfiguration$r$backoffStrategy");
}
