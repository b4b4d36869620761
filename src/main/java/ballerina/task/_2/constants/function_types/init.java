/*
 * Holds in v the runtime function type for init: an empty parameter array and the predefined null
 * type as its return type, so the signature describes a function that takes nothing and yields
 * only nil.
 */
package ballerina.task._2.constants.function_types;

import ballerina.task._2.constants.modules.m0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class init
{
    public static FunctionType v;
    static
    {
        Module module = m0.m0;
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L,
            "init");
    }
}
