/*
 * Wraps the $1task lambda4 method as a Ballerina function value, paired with the function type of
 * the same name held in function_types.
 */
package ballerina.task._2.identifiers.global_vars;

import ballerina.task._2.lambdas.$1task;

import io.ballerina.runtime.internal.values.FPValue;

public class $TriggerConfiguration_$r$TriggerConfiguration$r$taskPolicy {
    /**
     * Built once when the class initializes, so every reader shares this one FPValue object.
     */
    public static FPValue v = new FPValue($1task::$TriggerConfiguration_$r$TriggerConfiguration$r$taskPolicy$lambda4$, ballerina.task._2.constants.function_types.$TriggerConfiguration_$r$TriggerConfiguration$r$taskPolicy.v, null, true);

    private $TriggerConfiguration_$r$TriggerConfiguration$r$taskPolicy() {
    }
}
