/*
 * Holds one shared function type in module m0 that takes no parameters and returns int.
 */
package ballerina.task._2.constants.function_types;

import ballerina.task._2.constants.modules.m0;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $WarmBackupConfig_$r$WarmBackupConfig$r$livenessCheckInterval {

    /**
     * The empty parameter array and null rest type mean no arguments are accepted; the last
     * argument repeats the class name.
     */
    public static FunctionType v = new BFunctionType(m0.m0,
            new Parameter[]{
            },
            null, PredefinedTypes.TYPE_INT,
            32L,
            "$WarmBackupConfig_$r$WarmBackupConfig$r$livenessCheckInterval");
}
