/*
 * Keeps, as a static function pointer created at class load, the $1task lambda for
 * WarmBackupConfig's databaseConfig field, typed by the matching function-type constant.
 */
package ballerina.task._2.identifiers.global_vars;

import ballerina.task._2.lambdas.$1task;

import io.ballerina.runtime.internal.values.FPValue;

public class $WarmBackupConfig_$r$WarmBackupConfig$r$databaseConfig {
    public static FPValue v = new FPValue($1task::$WarmBackupConfig_$r$WarmBackupConfig$r$databaseConfig$lambda9$, ballerina.task._2.constants.function_types.$WarmBackupConfig_$r$WarmBackupConfig$r$databaseConfig.v, null, true);

    private $WarmBackupConfig_$r$WarmBackupConfig$r$databaseConfig() {
    }
}
