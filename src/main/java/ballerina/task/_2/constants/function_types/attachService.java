/*
 * Describes the signature of attachService as a runtime function type, built once in the static
 * initializer and held in v: three parameters (listener, s, serviceId) in that positional order,
 * no rest parameter, and the return type given by t0.get().
 */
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
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("listener", false, null, Listener.get());
        parameters[1] = new Parameter("s", false, null, Service.get());
        // serviceId uses the predefined string type; like the other two, it passes false with a
        // null default name, so every argument is required.
        parameters[2] = new Parameter("serviceId", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, t0.get(), 536870944L, "attachService");
    }
}
