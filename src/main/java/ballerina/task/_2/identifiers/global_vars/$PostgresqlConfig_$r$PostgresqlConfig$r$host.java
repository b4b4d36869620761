/*
 * Wraps the $1task lambda14 method as a Ballerina function value, paired with the same-named
 * function type constant in function_types.
 */
package ballerina.task._2.identifiers.global_vars;

import ballerina.task._2.lambdas.$1task;

import io.ballerina.runtime.internal.values.FPValue;

public class $PostgresqlConfig_$r$PostgresqlConfig$r$host {
    /**
     * Created once at class initialization and shared by all readers.
     */
    public static FPValue v = new FPValue($1task::$PostgresqlConfig_$r$PostgresqlConfig$r$host$lambda14$, ballerina.task._2.constants.function_types.$PostgresqlConfig_$r$PostgresqlConfig$r$host.v, null, true);

    private $PostgresqlConfig_$r$PostgresqlConfig$r$host() {
    }
}
