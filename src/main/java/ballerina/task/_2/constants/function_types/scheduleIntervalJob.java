/*
 * Holds in v the runtime function type for scheduleIntervalJob: six parameters in the positional
 * order job, interval, maxcount, startTime, endTime, taskPolicy, no rest parameter, and the return
 * type from t1.get().
 */
package ballerina.task._2.constants.function_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.type_ref_types.Job;
import ballerina.task._2.constants.type_ref_types.TaskPolicy;
import ballerina.task._2.constants.union_types.t1;
import ballerina.task._2.constants.union_types.t13;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class scheduleIntervalJob
{
    public static FunctionType v;
    static
    {
        Module module = m0.m0;
        // The array length must match the six slots filled below; each slot passes false with no
        // default name, so every argument is required.
        Parameter[] parameters = new Parameter[6];
        parameters[0] = new Parameter("job", false, null, Job.get());
        // interval uses the predefined decimal type, while maxcount is a plain int.
        parameters[1] = new Parameter("interval", false, null, PredefinedTypes.TYPE_DECIMAL);
        parameters[2] = new Parameter("maxcount", false, null, PredefinedTypes.TYPE_INT);
        // startTime and endTime share the type returned by t13.get().
        parameters[3] = new Parameter("startTime", false, null, t13.get());
        parameters[4] = new Parameter("endTime", false, null, t13.get());
        parameters[5] = new Parameter("taskPolicy", false, null, TaskPolicy.get());
        v = new BFunctionType(module, parameters, null, t1.get(), 536870944L,
            "scheduleIntervalJob");
    }
}
