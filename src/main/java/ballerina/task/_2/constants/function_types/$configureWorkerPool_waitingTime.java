/*
 * Holds one shared function type in module m0 that takes no parameters and returns the Seconds
 * type from the time module.
 */
package ballerina.task._2.constants.function_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.time._2.constants.type_ref_types.Seconds;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $configureWorkerPool_waitingTime {

    /**
     * No rest parameter is set, and the last argument repeats the class name.
     */
    public static FunctionType v = new BFunctionType(m0.m0,
            new Parameter[]{
            },
            null, Seconds.get(),
            32L,
            "$configureWorkerPool_waitingTime");
}
