/*
 * Holds one shared function type in module m0 that takes no parameters and returns the type given
 * by t6.
 */
package ballerina.task._2.constants.function_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.union_types.t6;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $TriggerConfiguration_$r$TriggerConfiguration$r$retryConfig {

    /**
     * Built once at class load and shared through the public static field v, with no rest
     * parameter.
     */
    public static FunctionType v = new BFunctionType(m0.m0,
            new Parameter[]{
            },
            null, t6.get(),
            32L,
            "$TriggerConfiguration_$r$TriggerConfiguration$r$retryConfig");
}
