/*
 * Holds in v the runtime function type for scheduleOneTimeJob: a required job and a required
 * triggerTime, with the return type from t11.get(), the same one scheduleJobRecurByFrequency
 * returns.
 */
package ballerina.task._2.constants.function_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.type_ref_types.Job;
import ballerina.task._2.constants.union_types.t11;
import ballerina.time._2.constants.type_ref_types.Civil;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class scheduleOneTimeJob
{
    public static FunctionType v;
    static
    {
        Module module = m0.m0;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("job", false, null, Job.get());
        // triggerTime is of the imported Civil type, in contrast to the int triggerTime of
        // scheduleJob.
        parameters[1] = new Parameter("triggerTime", false, null, Civil.get());
        v = new BFunctionType(module, parameters, null, t11.get(), 536870944L,
            "scheduleOneTimeJob");
    }
}
