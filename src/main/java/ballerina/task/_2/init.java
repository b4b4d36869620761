package ballerina.task._2;

import ballerina.task._2.constants.modules.m0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.stdlib.task.ModuleUtils;

/**
 * The module's init function and the extern function that hands the module to the native code.
 */
public class init {

    private init() {
    }

    public static void init(Strand strand) {
        setModule(strand);
    }

    public static void setModule(Strand strand) {
        ModuleUtils.setModule(m0.m0);
    }
}
