// Stand-in for the Ballerina runtime's store of configurable values: written from this project's callers.
// A value is given as the Java system property <org>.<module>.<name>, e.g. -Dballerina.task.globalSchedulerWorkerCount=3.
package io.ballerina.runtime.internal.configurable;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.values.DecimalValue;

public class ConfigMap {

    private ConfigMap() {
    }

    public static Object get(Module module, String name) {
        String value = System.getProperty(module.getOrg() + "." + module.getName() + "." + name);
        return value == null ? null : new DecimalValue(value);
    }
}
