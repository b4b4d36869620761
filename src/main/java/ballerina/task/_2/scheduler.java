/*
 * Ballerina-facing scheduling functions. Each one checks its arguments, turns time:Civil values
 * into epoch milliseconds through commons.getTimeInMillies, and passes the work to TaskManager
 * through a one-line extern wrapper. Ids that come back are wrapped by jobId into read-only JobId
 * records. Functions that take such a record read the id back out with TypeChecker.anyToInt. The
 * $-prefixed functions supply defaults for omitted arguments, and each receives the arguments that
 * come before it.
 */
package ballerina.task._2;

import ballerina.task._2.constants.array_types.t0;
import ballerina.task._2.constants.array_types.t1;
import ballerina.task._2.constants.strings.s21;
import ballerina.task._2.constants.strings.s22;
import ballerina.task._2.constants.strings.s5;
import ballerina.task._2.constants.strings.s6;
import ballerina.task._2.creators.errors;
import ballerina.task._2.typedescs.$TaskPolicy;
import ballerina.task._2.typedescs.$_ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.stdlib.task.TaskManager;

import java.math.BigDecimal;

/**
 * The scheduler functions of the task module and the extern functions behind them.
 */
public class scheduler {

    private scheduler() {
    }

    public static Object scheduleOneTimeJob(Strand strand, BObject job, MapValueImpl triggerTime) {
        // A time that cannot be converted comes back as a BError and is returned unchanged.
        Object time = commons.getTimeInMillies(strand, triggerTime);
        if (time instanceof BError) {
            return time;
        }
        // Times at or before the current millisecond are refused. A time one second in the past,
        // or exactly now, yields an error whose message puts the given record between the texts of
        // s21 and s22.
        if ((Long) time <= System.currentTimeMillis()) {
            return errors.createErrorValue("Error",
                    StringUtils.fromString(s21.s.getValue() + triggerTime + s22.s.getValue()), null, null);
        }
        // TaskManager returns either a long id or a BError, and jobId wraps only the former.
        return jobId(scheduleJob(strand, job, (Long) time));
    }

    public static Object scheduleJobRecurByFrequency(Strand strand, BObject job, DecimalValue interval, long maxCount,
                                                     Object startTime, Object endTime, MapValueImpl taskPolicy) {
        // maxCount must be -1, meaning no bound, or at least 1. Both 0 and -5 give the s6 error
        // before any time is converted.
        if (maxCount != -1L && maxCount < 1L) {
            return errors.createErrorValue("Error", s6.s, null, null);
        }
        // A nil startTime stays null, which TaskManager.trigger reads as start now. Otherwise the
        // Civil is converted, and any error it produces is returned.
        Object startTimeInMillis = startTime == null ? null : commons.getTimeInMillies(strand, (MapValueImpl) startTime);
        if (startTimeInMillis instanceof BError) {
            return startTimeInMillis;
        }
        // A nil endTime also stays null, which leaves the trigger without an end.
        Object endTimeInMillis = endTime == null ? null : commons.getTimeInMillies(strand, (MapValueImpl) endTime);
        if (endTimeInMillis instanceof BError) {
            return endTimeInMillis;
        }
        return jobId(scheduleIntervalJob(strand, job, interval, maxCount, startTimeInMillis, endTimeInMillis,
                taskPolicy));
    }

    public static long $scheduleJobRecurByFrequency_maxCount(Strand strand, BObject job, DecimalValue interval) {
        // An omitted maxCount means repeat without bound.
        return -1L;
    }

    public static Object $scheduleJobRecurByFrequency_startTime(Strand strand, BObject job, DecimalValue interval,
                                                                long maxCount) {
        // An omitted startTime is nil, so the job starts at once.
        return null;
    }

    public static Object $scheduleJobRecurByFrequency_endTime(Strand strand, BObject job, DecimalValue interval,
                                                              long maxCount, Object startTime) {
        // An omitted endTime is nil, so the job has no end.
        return null;
    }

    public static MapValue $scheduleJobRecurByFrequency_taskPolicy(Strand strand, BObject job, DecimalValue interval,
                                                                   long maxCount, Object startTime, Object endTime) {
        // Each call instantiates a new TaskPolicy record from no initial entries, so separate
        // calls get separate policy maps.
        return (MapValue) $TaskPolicy.v.instantiate(new BMapInitialValueEntry[0]);
    }

    public static Object unscheduleJob(Strand strand, MapValueImpl jobId) {
        // The id is read from the record under the key s5.s and converted with anyToInt. pauseJob
        // and resumeJob read it the same way.
        return externUnscheduleJob(strand, TypeChecker.anyToInt(jobId.get(s5.s)));
    }

    public static Object pauseJob(Strand strand, MapValueImpl jobId) {
        return externPauseJob(strand, TypeChecker.anyToInt(jobId.get(s5.s)));
    }

    public static Object resumeJob(Strand strand, MapValueImpl jobId) {
        return externResumeJob(strand, TypeChecker.anyToInt(jobId.get(s5.s)));
    }

    public static Object pauseAllJobs(Strand strand) {
        return externPauseAllJobs(strand);
    }

    public static Object resumeAllJobs(Strand strand) {
        return externResumeAllJobs(strand);
    }

    public static ArrayValueImpl getRunningJobs(Strand strand) {
        // The extern call yields raw ids in an array of type t1. Each id is wrapped into a JobId
        // record, and the result is rebuilt with array type t0.
        ArrayValueImpl ids = externGetRunningJobs(strand);
        Object[] jobIds = new Object[ids.size()];
        for (int i = 0; i < jobIds.length; i++) {
            jobIds[i] = jobId(ids.get(i));
        }
        return new ArrayValueImpl(jobIds, t0.t);
    }

    public static Object configureWorkerPool(Strand strand, long workerCount, DecimalValue waitingTime) {
        // The waiting time arrives in seconds and is passed on in milliseconds, with any fraction
        // dropped: 2.5 becomes 2500, and 0.0004 becomes 0.
        return configureThread(strand, workerCount,
                waitingTime.decimalValue().multiply(BigDecimal.valueOf(1000)).longValue());
    }

    public static long $configureWorkerPool_workerCount(Strand strand) {
        // This default and the one below come from the globals in $_init, the same values
        // TaskManager uses when it creates its scheduler lazily.
        return $_init.globalSchedulerWorkerCount;
    }

    public static DecimalValue $configureWorkerPool_waitingTime(Strand strand, long workerCount) {
        return $_init.globalSchedulerWaitingTime;
    }

    /**
     * This function and the ones below are bridges into TaskManager. Each accepts the Strand but
     * does not pass it on.
     */
    public static Object scheduleJob(Strand strand, BObject job, long triggerTime) {
        return TaskManager.scheduleJob(job, triggerTime);
    }

    public static Object scheduleIntervalJob(Strand strand, BObject job, DecimalValue interval, long maxCount,
                                             Object startTime, Object endTime, MapValueImpl taskPolicy) {
        return TaskManager.scheduleIntervalJob(job, interval, maxCount, startTime, endTime, taskPolicy);
    }

    public static Object externUnscheduleJob(Strand strand, long id) {
        return TaskManager.unscheduleJob(id);
    }

    public static Object externPauseJob(Strand strand, long id) {
        return TaskManager.pauseJob(id);
    }

    public static Object externResumeJob(Strand strand, long id) {
        return TaskManager.resumeJob(id);
    }

    public static Object externPauseAllJobs(Strand strand) {
        return TaskManager.pauseAllJobs();
    }

    public static Object externResumeAllJobs(Strand strand) {
        return TaskManager.resumeAllJobs();
    }

    public static ArrayValueImpl externGetRunningJobs(Strand strand) {
        // t1 is given to TaskManager as the array type of the raw id array.
        return TaskManager.getRunningJobs(t1.t);
    }

    public static Object configureThread(Strand strand, long workerCount, long waitingTime) {
        return TaskManager.configureThread(workerCount, waitingTime);
    }

    private static Object jobId(Object id) {
        // Errors pass through unchanged, so callers can return jobId(...) directly whatever the
        // scheduler gave back.
        if (id instanceof BError) {
            return id;
        }
        // The id is the only initial entry of a new read-only JobId record, stored under the key
        // s5.s.
        return $_ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_.v.instantiate(
                new BMapInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(s5.s, id)});
    }
}
