/*
 * Holds in v the runtime function type for scheduleJobRecurByFrequency: six parameters, job,
 * interval, maxCount, startTime, endTime and taskPolicy, in that order, with no rest parameter and
 * the return type from t11.get().
 */
package ballerina.task._2.constants.function_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.type_ref_types.Job;
import ballerina.task._2.constants.type_ref_types.TaskPolicy;
import ballerina.task._2.constants.union_types.t11;
import ballerina.task._2.constants.union_types.t12;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class scheduleJobRecurByFrequency
{
    public static FunctionType v;
    static
    {
        Module module = m0.m0;
        Parameter[] parameters = new Parameter[6];
        // job and interval are required, as in scheduleIntervalJob, but the four parameters after
        // them are defaultable.
        parameters[0] = new Parameter("job", false, null, Job.get());
        parameters[1] = new Parameter("interval", false, null, PredefinedTypes.TYPE_DECIMAL);
        // Each defaultable parameter passes true with a default-function name made of the function
        // name and the parameter name, so a call may leave any of the last four out.
        parameters[2] = new Parameter("maxCount", true, "$scheduleJobRecurByFrequency_maxCount",
            PredefinedTypes.TYPE_INT);
        parameters[3] = new Parameter("startTime", true, "$scheduleJobRecurByFrequency_startTime",
            t12.get());
        parameters[4] = new Parameter("endTime", true, "$scheduleJobRecurByFrequency_endTime",
            t12.get());
        parameters[5] = new Parameter("taskPolicy", true, "$scheduleJobRecurByFrequency_taskPolicy",
            TaskPolicy.get());
        v = new BFunctionType(module, parameters, null, t11.get(),
            536870944L, "scheduleJobRecurByFrequency");
    }
}
