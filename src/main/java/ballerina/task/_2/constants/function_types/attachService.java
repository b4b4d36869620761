package ballerina.task._2.constants.function_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.type_ref_types.Service;
import ballerina.task._2.constants.union_types.t0;
import ballerina.task._2.types.object_types.Listener;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class attachService
{
    public static FunctionType v;
    static
    {
        Module module = m0.m0;
        Parameter p0, p1, p2;
        Parameter[] pr = new Parameter[3];
        p0 = new Parameter("listener", false, null, Listener.get());
        pr[0] = p0;
        p1 = new Parameter("s", false, null, Service.get());
        pr[1] = p1;
        p2 = new Parameter("serviceId", false, null, PredefinedTypes.TYPE_STRING);
        pr[2] = p2;
        v = new BFunctionType(module, pr, null, t0.get(), 536870944L, "attachService");
    }
}
