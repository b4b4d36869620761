/*
 * Routes a call, given as a function name plus an untyped argument array, to the matching static
 * method in scheduler, listener, commons, init, $_init or $generated0. Each case unpacks args by
 * position into the target's parameter types, using TypeChecker.anyToInt or anyToDecimal for
 * numbers and direct casts for maps, objects and strings. The target's return value passes
 * straight back to the caller. A name that matches no case ends in a thrown ErrorValue, not a null
 * result.
 */
package ballerina.task._2.creators;

import ballerina.task._2.$_init;
import ballerina.task._2.commons;
import ballerina.task._2.functions.$generated0;
import ballerina.task._2.init;
import ballerina.task._2.listener;
import ballerina.task._2.scheduler;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class function_calls {
    /**
     * The args array must be non-null with at least as many entries as the chosen case reads. A
     * shorter array throws ArrayIndexOutOfBoundsException, and a value of the wrong class fails
     * its cast with ClassCastException.
     */
    public static Object call(Strand strand, String name, Object[] args) {
        // Java's string switch matches exactly and is case-sensitive. A null name throws
        // NullPointerException before any case is tried.
        switch (name) {
            // Cases named like this one pass only the strand, so any contents of args are ignored.
            case "$MysqlConfig_$r$MysqlConfig$r$password":
                return $generated0.$MysqlConfig_$r$MysqlConfig$r$password(strand);
            case "externResumeJob":
                // The extern variants receive an int converted from args[0], while the plain
                // variant such as resumeJob receives args[0] cast to a map. The caller must
                // therefore send a number to one and a map to the other.
                return scheduler.externResumeJob(strand, TypeChecker.anyToInt(args[0]));
            case "resumeJob":
                return scheduler.resumeJob(strand, (MapValueImpl) args[0]);
            case "$MysqlConfig_$r$MysqlConfig$r$user":
                return $generated0.$MysqlConfig_$r$MysqlConfig$r$user(strand);
            case "$Listener_Listener_attach_name":
                return listener.$Listener_Listener_attach_name(strand, (BObject) args[0]);
            case "$PostgresqlConfig_$r$PostgresqlConfig$r$host":
                return $generated0.$PostgresqlConfig_$r$PostgresqlConfig$r$host(strand);
            case "$PostgresqlConfig_$r$PostgresqlConfig$r$port":
                return $generated0.$PostgresqlConfig_$r$PostgresqlConfig$r$port(strand);
            case "resumeAllJobs":
                return scheduler.resumeAllJobs(strand);
            case "$PostgresqlConfig_$r$PostgresqlConfig$r$user":
                return $generated0.$PostgresqlConfig_$r$PostgresqlConfig$r$user(strand);
            case "getRunningJobs":
                return scheduler.getRunningJobs(strand);
            case "$TriggerConfiguration_$r$TriggerConfiguration$r$retryConfig":
                return $generated0.$TriggerConfiguration_$r$TriggerConfiguration$r$retryConfig(strand);
            case "$MysqlConfig_$r$MysqlConfig$r$database":
                return $generated0.$MysqlConfig_$r$MysqlConfig$r$database(strand);
            case "externResumeAllJobs":
                return scheduler.externResumeAllJobs(strand);
            case "configureWorkerPool":
                // The order matters: args[0] becomes the int and args[1] the decimal, and swapping
                // them changes which converter each value goes through.
                return scheduler.configureWorkerPool(strand, TypeChecker.anyToInt(args[0]),
                        TypeChecker.anyToDecimal(args[1]));
            case "$PostgresqlConfig_$r$PostgresqlConfig$r$password":
                return $generated0.$PostgresqlConfig_$r$PostgresqlConfig$r$password(strand);
            case "$TaskPolicy_$r$TaskPolicy$r$waitingPolicy":
                return $generated0.$TaskPolicy_$r$TaskPolicy$r$waitingPolicy(strand);
            case "$WarmBackupConfig_$r$WarmBackupConfig$r$databaseConfig":
                return $generated0.$WarmBackupConfig_$r$WarmBackupConfig$r$databaseConfig(strand);
            case "$MysqlConfig_$r$MysqlConfig$r$host":
                return $generated0.$MysqlConfig_$r$MysqlConfig$r$host(strand);
            case "$moduleStart":
                return $_init.$moduleStart(strand);
            case "$MysqlConfig_$r$MysqlConfig$r$port":
                return $generated0.$MysqlConfig_$r$MysqlConfig$r$port(strand);
            case "pauseJob":
                return scheduler.pauseJob(strand, (MapValueImpl) args[0]);
            case "$TaskPolicy_$r$TaskPolicy$r$errorPolicy":
                return $generated0.$TaskPolicy_$r$TaskPolicy$r$errorPolicy(strand);
            case "$scheduleJobRecurByFrequency_taskPolicy":
                // args[3] and args[4] are passed through as plain Object with no conversion, so
                // their checking is left to the scheduler method.
                return scheduler.$scheduleJobRecurByFrequency_taskPolicy(strand, (BObject) args[0],
                        TypeChecker.anyToDecimal(args[1]), TypeChecker.anyToInt(args[2]), args[3],
                        args[4]);
            case "$PostgresqlConfig_$r$PostgresqlConfig$r$database":
                return $generated0.$PostgresqlConfig_$r$PostgresqlConfig$r$database(strand);
            case "$moduleInit":
                return $_init.$moduleInit(strand);
            case "externPauseJob":
                return scheduler.externPauseJob(strand, TypeChecker.anyToInt(args[0]));
            case "externPauseAllJobs":
                return scheduler.externPauseAllJobs(strand);
            case "$scheduleJobRecurByFrequency_maxCount":
                // The scheduleJobRecurByFrequency family reads a growing prefix of the same
                // argument list. maxCount takes 2 values, startTime 3, endTime 4, taskPolicy 5 and
                // the full call 6, adding a trailing map.
                return scheduler.$scheduleJobRecurByFrequency_maxCount(strand, (BObject) args[0],
                        TypeChecker.anyToDecimal(args[1]));
            case "init":
                // init has no return value, so the dispatcher returns null after the call
                // completes.
                init.init(strand);
                return null;
            case "scheduleIntervalJob":
                // Takes six arguments: args[0] is the object, args[1] a decimal and args[2] an
                // int. args[3] and args[4] pass unconverted, and args[5] is cast to a map.
                return scheduler.scheduleIntervalJob(strand, (BObject) args[0], TypeChecker.anyToDecimal(args[1]),
                        TypeChecker.anyToInt(args[2]), args[3], args[4],
                        (MapValueImpl) args[5]);
            case "$TriggerConfiguration_$r$TriggerConfiguration$r$maxCount":
                return $generated0.$TriggerConfiguration_$r$TriggerConfiguration$r$maxCount(strand);
            case "scheduleJob":
                return scheduler.scheduleJob(strand, (BObject) args[0], TypeChecker.anyToInt(args[1]));
            case "$TriggerConfiguration_$r$TriggerConfiguration$r$taskPolicy":
                return $generated0.$TriggerConfiguration_$r$TriggerConfiguration$r$taskPolicy(strand);
            case "setModule":
                // setModule has no return value, so the dispatcher returns null after the call
                // completes.
                init.setModule(strand);
                return null;
            case "scheduleJobRecurByFrequency":
                return scheduler.scheduleJobRecurByFrequency(strand, (BObject) args[0], TypeChecker.anyToDecimal(args[1]),
                        TypeChecker.anyToInt(args[2]), args[3], args[4],
                        (MapValueImpl) args[5]);
            // The case label and the Java method name are written differently. Callers must use
            // the label spelling exactly as written here.
            case "$gen$&0046&0060init&0062":
                return $_init.$gen$_0046_0060init_0062_2(strand);
            case "$gen$&0046&0060stop&0062":
                return $_init.$gen$_0046_0060stop_0062_2(strand);
            case "$configureWorkerPool_waitingTime":
                // Of the two configureWorkerPool helpers, waitingTime takes args[0] as an int,
                // while workerCount takes no arguments.
                return scheduler.$configureWorkerPool_waitingTime(strand, TypeChecker.anyToInt(args[0]));
            case "externGetRunningJobs":
                return scheduler.externGetRunningJobs(strand);
            case "$gen$&0046&0060start&0062":
                return $_init.$gen$_0046_0060start_0062_2(strand);
            case "unscheduleJob":
                return scheduler.unscheduleJob(strand, (MapValueImpl) args[0]);
            case "$scheduleJobRecurByFrequency_endTime":
                return scheduler.$scheduleJobRecurByFrequency_endTime(strand, (BObject) args[0],
                        TypeChecker.anyToDecimal(args[1]), TypeChecker.anyToInt(args[2]), args[3]);
            case "$moduleExecute":
                return $_init.$moduleExecute(strand);
            case "$WarmBackupConfig_$r$WarmBackupConfig$r$livenessCheckInterval":
                return $generated0.$WarmBackupConfig_$r$WarmBackupConfig$r$livenessCheckInterval(strand);
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$warmBackupConfig":
                return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$warmBackupConfig(strand);
            case "externUnscheduleJob":
                return scheduler.externUnscheduleJob(strand, TypeChecker.anyToInt(args[0]));
            case "$scheduleJobRecurByFrequency_startTime":
                return scheduler.$scheduleJobRecurByFrequency_startTime(strand, (BObject) args[0],
                        TypeChecker.anyToDecimal(args[1]), TypeChecker.anyToInt(args[2]));
            case "$RetryConfiguration_$r$RetryConfiguration$r$backoffStrategy":
                return $generated0.$RetryConfiguration_$r$RetryConfiguration$r$backoffStrategy(strand);
            case "scheduleOneTimeJob":
                // Reads two arguments in a fixed order: the object in args[0] and the map in
                // args[1].
                return scheduler.scheduleOneTimeJob(strand, (BObject) args[0], (MapValueImpl) args[1]);
            case "$configureWorkerPool_workerCount":
                return scheduler.$configureWorkerPool_workerCount(strand);
            case "getTimeInMillies":
                // The only case routed to commons. It casts args[0] to a map and returns whatever
                // getTimeInMillies computes from it.
                return commons.getTimeInMillies(strand, (MapValueImpl) args[0]);
            case "pauseAllJobs":
                return scheduler.pauseAllJobs(strand);
            case "configureThread":
                return scheduler.configureThread(strand, TypeChecker.anyToInt(args[0]),
                        TypeChecker.anyToInt(args[1]));
            case "$WarmBackupConfig_$r$WarmBackupConfig$r$heartbeatFrequency":
                return $generated0.$WarmBackupConfig_$r$WarmBackupConfig$r$heartbeatFrequency(strand);
            case "attachService":
                // args[2] must already be a BString, because it is cast with no conversion.
                return listener.attachService(strand, (BObject) args[0], (BObject) args[1],
                        (BString) args[2]);
        }
        // Reached only when no case matched. For example, the name "foo" produces the message "No
        // such function: foo".
        throw new ErrorValue(StringUtils.fromString("No such function: " +  name));
    }
}
