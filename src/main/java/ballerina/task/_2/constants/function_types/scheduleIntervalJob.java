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
        Parameter p0, p1, p2, p3, p4, p5;
        Parameter[] pr = new Parameter[6];
        p0 = new Parameter("job", false, null, Job.get());
        pr[0] = p0;
        p1 = new Parameter("interval", false, null, PredefinedTypes.TYPE_DECIMAL);
        pr[1] = p1;
        p2 = new Parameter("maxcount", false, null, PredefinedTypes.TYPE_INT);
        pr[2] = p2;
        p3 = new Parameter("startTime", false, null, t13.get());
        pr[3] = p3;
        p4 = new Parameter("endTime", false, null, t13.get());
        pr[4] = p4;
        p5 = new Parameter("taskPolicy", false, null, TaskPolicy.get());
        pr[5] = p5;
        v = new BFunctionType(module, pr, null, t1.get(), 536870944L,
            "scheduleIntervalJob");
    }
}
