/*
 * Wraps the $1task lambda1 method as a Ballerina function value, paired with the same-named
 * function type constant in function_types.
 */
package ballerina.task._2.identifiers.global_vars;

import ballerina.task._2.lambdas.$1task;

import io.ballerina.runtime.internal.values.FPValue;

public class $TaskPolicy_$r$TaskPolicy$r$waitingPolicy {
    /**
     * Created once at class initialization and shared by all readers.
     */
    public static FPValue v = new FPValue($1task::$TaskPolicy_$r$TaskPolicy$r$waitingPolicy$lambda1$, ballerina.task._2.constants.function_types.$TaskPolicy_$r$TaskPolicy$r$waitingPolicy.v, null, true);

    private $TaskPolicy_$r$TaskPolicy$r$waitingPolicy() {
    }
}
