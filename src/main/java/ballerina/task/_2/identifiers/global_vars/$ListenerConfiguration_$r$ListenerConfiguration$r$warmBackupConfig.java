/*
 * Wraps the $1task lambda6 method as a Ballerina function value, paired with the function type of
 * the same name in function_types.
 */
package ballerina.task._2.identifiers.global_vars;

import ballerina.task._2.lambdas.$1task;

import io.ballerina.runtime.internal.values.FPValue;

public class $ListenerConfiguration_$r$ListenerConfiguration$r$warmBackupConfig {
    /**
     * Built once when the class initializes, so every reader shares this one FPValue object.
     */
    public static FPValue v = new FPValue($1task::$ListenerConfiguration_$r$ListenerConfiguration$r$warmBackupConfig$lambda6$, ballerina.task._2.constants.function_types.$ListenerConfiguration_$r$ListenerConfiguration$r$warmBackupConfig.v, null, true);

    private $ListenerConfiguration_$r$ListenerConfiguration$r$warmBackupConfig() {
    }
}
