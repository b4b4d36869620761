/*
 * Six static entry points forward elements of an Object array to the same-named scheduler methods
 * and return their results unchanged. Element 0 is always cast to a Strand. The recurring-job
 * wrappers also cast element 1 to a BObject, convert element 2 with TypeChecker.anyToDecimal and
 * element 3 with anyToInt, and pass any later elements through uncast.
 */
package ballerina.task._2.lambdas;

import ballerina.task._2.scheduler;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Entry points that compute the default parameter values of the scheduler functions.
 */
public class $3scheduler {

    private $3scheduler() {
    }


    /**
     * The four recurring-job wrappers each read a growing prefix of the array: maxCount uses
     * elements 0 to 2, startTime 0 to 3, endTime 0 to 4 and taskPolicy 0 to 5.
     */
    public static Object $scheduleJobRecurByFrequency_taskPolicy$lambda0$(Object[] args) {
        return scheduler.$scheduleJobRecurByFrequency_taskPolicy((Strand) args[0], (BObject) args[1],
                TypeChecker.anyToDecimal(args[2]), TypeChecker.anyToInt(args[3]), args[4], args[5]);
    }

    public static Object $scheduleJobRecurByFrequency_endTime$lambda1$(Object[] args) {
        return scheduler.$scheduleJobRecurByFrequency_endTime((Strand) args[0], (BObject) args[1],
                TypeChecker.anyToDecimal(args[2]), TypeChecker.anyToInt(args[3]), args[4]);
    }

    public static Object $scheduleJobRecurByFrequency_startTime$lambda2$(Object[] args) {
        return scheduler.$scheduleJobRecurByFrequency_startTime((Strand) args[0], (BObject) args[1],
                TypeChecker.anyToDecimal(args[2]), TypeChecker.anyToInt(args[3]));
    }

    public static Object $scheduleJobRecurByFrequency_maxCount$lambda3$(Object[] args) {
        return scheduler.$scheduleJobRecurByFrequency_maxCount((Strand) args[0], (BObject) args[1],
                TypeChecker.anyToDecimal(args[2]));
    }

    public static Object $configureWorkerPool_waitingTime$lambda4$(Object[] args) {
        return scheduler.$configureWorkerPool_waitingTime((Strand) args[0], TypeChecker.anyToInt(args[1]));
    }

    /**
     * workerCount reads only the Strand, whereas waitingTime above also converts element 1 with
     * anyToInt.
     */
    public static Object $configureWorkerPool_workerCount$lambda5$(Object[] args) {
        return scheduler.$configureWorkerPool_workerCount((Strand) args[0]);
    }

}
