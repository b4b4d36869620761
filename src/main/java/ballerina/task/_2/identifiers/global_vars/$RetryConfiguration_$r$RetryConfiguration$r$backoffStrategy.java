/*
 * Wraps the $1task lambda0 method as a Ballerina function value, paired with the function type of
 * the same name held in function_types.
 */
package ballerina.task._2.identifiers.global_vars;

import ballerina.task._2.lambdas.$1task;

import io.ballerina.runtime.internal.values.FPValue;

public class $RetryConfiguration_$r$RetryConfiguration$r$backoffStrategy {
    /**
     * Built once when the class initializes; the field is not final, so reassignment affects all
     * readers.
     */
    public static FPValue v = new FPValue($1task::$RetryConfiguration_$r$RetryConfiguration$r$backoffStrategy$lambda0$, ballerina.task._2.constants.function_types.$RetryConfiguration_$r$RetryConfiguration$r$backoffStrategy.v, null, true);

    private $RetryConfiguration_$r$RetryConfiguration$r$backoffStrategy() {
    }
}
