package io.ballerina.stdlib.task;

import io.ballerina.runtime.api.Module;

/**
 * Keeps the task module for the native code.
 */
public class ModuleUtils {

    private static Module module;

    private ModuleUtils() {
    }

    public static void setModule(Module taskModule) {
        module = taskModule;
    }

    public static Module getModule() {
        return module;
    }
}
