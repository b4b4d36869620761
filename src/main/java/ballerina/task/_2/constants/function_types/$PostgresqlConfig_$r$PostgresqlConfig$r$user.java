/*
 * Holds one shared function type in module m0 that takes no parameters and returns the type given
 * by t4.
 */
package ballerina.task._2.constants.function_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.union_types.t4;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $PostgresqlConfig_$r$PostgresqlConfig$r$user {

    /**
     * The empty array and null rest type mean the function accepts no arguments at all.
     */
    public static FunctionType v = new BFunctionType(m0.m0,
            new Parameter[]{
            },
            null, t4.get(),
            32L,
            "$PostgresqlConfig_$r$PostgresqlConfig$r$user");
}
