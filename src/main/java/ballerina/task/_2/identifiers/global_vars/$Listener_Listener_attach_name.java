/*
 * Wraps the $2listener lambda0 method as a Ballerina function value, typed by the same-named
 * function_types constant.
 */
package ballerina.task._2.identifiers.global_vars;

import ballerina.task._2.lambdas.$2listener;

import io.ballerina.runtime.internal.values.FPValue;

public class $Listener_Listener_attach_name {
    /**
     * Created once at class initialization and shared by all readers.
     */
    public static FPValue v = new FPValue($2listener::$Listener_Listener_attach_name$lambda0$, ballerina.task._2.constants.function_types.$Listener_Listener_attach_name.v, null, true);

    private $Listener_Listener_attach_name() {
    }
}
