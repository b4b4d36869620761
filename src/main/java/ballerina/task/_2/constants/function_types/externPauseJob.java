/*
 * Holds in v the runtime function type for externPauseJob, built once in the static initializer:
 * one required parameter, id, and the return type from t0.get().
 */
package ballerina.task._2.constants.function_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.union_types.t0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class externPauseJob
{
    public static FunctionType v;
    static
    {
        Module module = m0.m0;
        Parameter[] parameters = new Parameter[1];
        // id is typed as the predefined int, whereas pauseJob types its jobId with JobId.get().
        parameters[0] = new Parameter("id", false, null, PredefinedTypes.TYPE_INT);
        v = new BFunctionType(module, parameters, null, t0.get(), 536870944L,
            "externPauseJob");
    }
}
