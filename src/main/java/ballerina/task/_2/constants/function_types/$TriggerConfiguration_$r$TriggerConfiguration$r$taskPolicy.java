/*
 * Holds one shared function type in module m0 that takes no parameters and returns TaskPolicy's
 * type.
 */
package ballerina.task._2.constants.function_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.type_ref_types.TaskPolicy;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $TriggerConfiguration_$r$TriggerConfiguration$r$taskPolicy {

    /**
     * The return type is read from TaskPolicy.get() once, when this class loads, and no rest
     * parameter is set.
     */
    public static FunctionType v = new BFunctionType(m0.m0,
            new Parameter[]{
            },
            null, TaskPolicy.get(),
            32L,
            "$TriggerConfiguration_$r$TriggerConfiguration$r$taskPolicy");
}
