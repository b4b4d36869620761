/*
 * Wraps the $1task lambda19 method as a Ballerina function value, typed by the same-named
 * function_types constant.
 */
package ballerina.task._2.identifiers.global_vars;

import ballerina.task._2.lambdas.$1task;

import io.ballerina.runtime.internal.values.FPValue;

public class $MysqlConfig_$r$MysqlConfig$r$host {
    /**
     * Created once at class initialization and shared by all readers.
     */
    public static FPValue v = new FPValue($1task::$MysqlConfig_$r$MysqlConfig$r$host$lambda19$, ballerina.task._2.constants.function_types.$MysqlConfig_$r$MysqlConfig$r$host.v, null, true);

    private $MysqlConfig_$r$MysqlConfig$r$host() {
    }
}
