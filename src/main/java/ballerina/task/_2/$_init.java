/*
 * Runs the module's lifecycle for the host: $moduleInit first reads two optional configurable
 * values into the static scheduler settings and then runs the module's init, which hands the
 * module to the native side. Start, execute and stop do nothing and return nil. The two statics
 * keep their defaults of 5 and decimal 5 when no config value is found, so their final values are
 * known only once $moduleInit has run.
 */
package ballerina.task._2;

import ballerina.task._2.constants.strings.s0;
import ballerina.task._2.constants.strings.s1;
import ballerina.task._2.constants.strings.s2;
import ballerina.task._2.constants.strings.s3;
import ballerina.task._2.constants.strings.s4;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.configurable.ConfigMap;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;

/**
 * The module's lifecycle, as the host runs it: init, start, execute and stop.
 */
public class $_init {

    /**
     * Replaced in $configurationInit by the config value looked up under key s3, converted with
     * TypeChecker.anyToInt.
     */
    public static long globalSchedulerWorkerCount = 5L;
    public static DecimalValue globalSchedulerWaitingTime = new DecimalValue("5");

    private $_init() {
    }

    public static Object $moduleInit(Strand strand) {
        // Configuration is read before init runs, so both statics are already set when the
        // module's init is called.
        $configurationInit();
        return $gen$_0046_0060init_0062_2(strand);
    }

    public static Object $moduleStart(Strand strand) {
        return $gen$_0046_0060start_0062_2(strand);
    }

    public static Object $moduleExecute(Strand strand) {
        return null;
    }

    public static Object $gen$_0046_0060init_0062_2(Strand strand) {
        // init.init calls ModuleUtils.setModule with the module constant, making the module known
        // to the native code.
        init.init(strand);
        return null;
    }

    public static Object $gen$_0046_0060start_0062_2(Strand strand) {
        return null;
    }

    public static Object $gen$_0046_0060stop_0062_2(Strand strand) {
        return null;
    }

    private static void $configurationInit() {
        // The module key that both ConfigMap lookups are made against, built from the constant
        // strings s0, s1 and s2.
        Module module = new Module(s0.s.getValue(), s1.s.getValue(), s2.s.getValue(), false);
        Object workerCount = ConfigMap.get(module, s3.s.getValue());
        // A missing entry comes back as null and leaves the default in place; a present one
        // replaces it after conversion.
        if (workerCount != null) {
            globalSchedulerWorkerCount = TypeChecker.anyToInt(workerCount);
        }
        Object waitingTime = ConfigMap.get(module, s4.s.getValue());
        if (waitingTime != null) {
            globalSchedulerWaitingTime = TypeChecker.anyToDecimal(waitingTime);
        }
    }
}
