/*
 * Holds in v the runtime function type for externResumeAllJobs: zero parameters, so the call takes
 * no arguments, no rest parameter, and the return type from t0.get(), set once when the class
 * loads.
 */
package ballerina.task._2.constants.function_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.union_types.t0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class externResumeAllJobs
{
    public static FunctionType v;
    static
    {
        Module module = m0.m0;
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(module, parameters, null, t0.get(), 536870944L,
            "externResumeAllJobs");
    }
}
