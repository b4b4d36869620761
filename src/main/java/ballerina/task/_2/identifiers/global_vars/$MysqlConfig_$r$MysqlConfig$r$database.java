/*
 * Wraps the $1task lambda15 method as a Ballerina function value, typed by the same-named constant
 * in function_types.
 */
package ballerina.task._2.identifiers.global_vars;

import ballerina.task._2.lambdas.$1task;

import io.ballerina.runtime.internal.values.FPValue;

public class $MysqlConfig_$r$MysqlConfig$r$database {
    /**
     * Created once at class initialization and shared by all readers.
     */
    public static FPValue v = new FPValue($1task::$MysqlConfig_$r$MysqlConfig$r$database$lambda15$, ballerina.task._2.constants.function_types.$MysqlConfig_$r$MysqlConfig$r$database.v, null, true);

    private $MysqlConfig_$r$MysqlConfig$r$database() {
    }
}
