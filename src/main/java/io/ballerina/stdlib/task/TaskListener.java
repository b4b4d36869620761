/*
 * Holds the native state of a Ballerina task listener in the listener object's native data.
 * initListener must run first, since the other entry points read that state back through get.
 * start builds a Quartz scheduler and one job whose work runs every attached service with retries.
 * It then either schedules and starts it at once, or leaves that to a WarmBackup when
 * warmBackupConfig is present. Failures reach Ballerina as returned error values, not thrown
 * exceptions.
 */
package io.ballerina.stdlib.task;

import ballerina.task._2.commons;
import ballerina.task._2.identifiers.constants.EXPONENTIAL;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;

import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;

import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import static io.ballerina.stdlib.task.TaskManager.field;

/**
 * The native side of task:Listener: its trigger calls `execute()` of every attached service.
 */
public class TaskListener {

    /**
     * The same string keys the native data and names the Quartz job.
     */
    private static final String NATIVE_DATA = "taskListener";

    private final BMap<BString, Object> config;
    /**
     * Keyed by the serviceId value, so attaching under an existing id replaces that service.
     * Concurrent because executeServices may iterate it on a scheduler thread while attach and
     * detach change it.
     */
    private final Map<String, BObject> services = new ConcurrentHashMap<>();
    /**
     * Both stay null until start reaches them, and stop checks each before use.
     */
    private Scheduler scheduler;
    private WarmBackup warmBackup;

    private TaskListener(BMap<BString, Object> config) {
        this.config = config;
    }

    public static Object initListener(BObject listener, BMap<BString, Object> config) {
        listener.addNativeData(NATIVE_DATA, new TaskListener(config));
        return null;
    }

    public static Object attachService(BObject listener, BObject service, BString serviceId) {
        get(listener).services.put(serviceId.getValue(), service);
        return null;
    }

    /**
     * Matches by identity, removing every id this same service object was attached under.
     */
    public static Object detach(BObject listener, BObject service) {
        get(listener).services.values().removeIf(attached -> attached == service);
        return null;
    }

    public static Object start(Strand strand, BObject listener) {
        TaskListener taskListener = get(listener);
        BMap<BString, Object> trigger = field(taskListener.config, "trigger");
        BMap<BString, Object> taskPolicy = field(trigger, "taskPolicy");
        // An absent time gives null; otherwise this is whatever commons.getTimeInMillies returns,
        // and a BError is returned before any scheduler is made.
        Object startTime = millis(strand, field(trigger, "startTime"));
        Object endTime = millis(strand, field(trigger, "endTime"));
        if (startTime instanceof BError) {
            return startTime;
        }
        if (endTime instanceof BError) {
            return endTime;
        }
        try {
            Scheduler scheduler = TaskManager.createScheduler(TaskManager.DEFAULT_WORKER_COUNT,
                    TaskManager.DEFAULT_WAITING_TIME_MILLIS);
            // The job receives only the errorPolicy, while the waitingPolicy goes to the trigger.
            JobDetail job = TaskManager.jobDetail(JobKey.jobKey(NATIVE_DATA), taskListener::executeServices,
                    field(taskPolicy, TaskJob.ERROR_POLICY));
            // A Supplier, so the trigger is built, and interval and maxCount converted, only when
            // the job is actually scheduled, which WarmBackup may do later.
            Supplier<Trigger> newTrigger = () -> TaskManager.trigger(
                    TypeChecker.anyToDecimal(field(trigger, "interval")).decimalValue(),
                    TypeChecker.anyToInt(field(trigger, "maxCount")), startTime, endTime,
                    field(taskPolicy, TaskJob.WAITING_POLICY));
            // Stored before the warm backup is built, so a later stop still shuts this scheduler
            // down if the WarmBackup constructor throws.
            taskListener.scheduler = scheduler;
            BMap<BString, Object> warmBackupConfig = field(taskListener.config, "warmBackupConfig");
            // With a warm backup nothing is scheduled or started here; WarmBackup does both only
            // while this node holds the token.
            if (warmBackupConfig != null) {
                taskListener.warmBackup = new WarmBackup(warmBackupConfig, scheduler, job, newTrigger);
                return null;
            }
            scheduler.scheduleJob(job, newTrigger.get());
            scheduler.start();
            return null;
        } catch (SchedulerException | SQLException | RuntimeException e) {
            return TaskManager.error(e);
        }
    }

    public static Object gracefulStop(BObject listener) {
        return stop(get(listener), true);
    }

    public static Object immediateStop(BObject listener) {
        return stop(get(listener), false);
    }

    /**
     * The backup checks stop before the scheduler shuts down, so no check can start or standby it
     * during or after shutdown. Passing true lets running executions finish first.
     */
    private static Object stop(TaskListener taskListener, boolean waitForJobsToComplete) {
        try {
            if (taskListener.warmBackup != null) {
                taskListener.warmBackup.stop();
            }
            if (taskListener.scheduler != null) {
                taskListener.scheduler.shutdown(waitForJobsToComplete);
            }
            return null;
        } catch (SchedulerException e) {
            return TaskManager.error(e);
        }
    }

    /**
     * Every service runs with its own retries, even after another fails. The result is the last
     * failure seen, or null when all succeed.
     */
    private Throwable executeServices() {
        Throwable failure = null;
        for (BObject service : services.values()) {
            Throwable serviceFailure = executeWithRetry(service);
            if (serviceFailure != null) {
                failure = serviceFailure;
            }
        }
        return failure;
    }

    /**
     * Retries a failing execute() at most maxAttempts more times, waiting retryInterval seconds, doubled each time
     * under EXPONENTIAL up to maxInterval.
     */
    private Throwable executeWithRetry(BObject service) {
        Throwable failure = TaskManager.execute(service);
        BMap<BString, Object> retryConfig = field(field(config, "trigger"), "retryConfig");
        if (retryConfig == null) {
            return failure;
        }
        // Seconds, read afresh on each call, so every service and every firing starts again from
        // retryInterval.
        long interval = TypeChecker.anyToInt(field(retryConfig, "retryInterval"));
        Object maxInterval = field(retryConfig, "maxInterval");
        boolean exponential = EXPONENTIAL.v.equals(field(retryConfig, "backoffStrategy"));
        // Example: retryInterval 2, maxAttempts 3, EXPONENTIAL, maxInterval 5. The waits are 2, 4,
        // then 5 seconds, and the loop stops at the first success.
        for (long attempt = TypeChecker.anyToInt(field(retryConfig, "maxAttempts")); failure != null && attempt > 0;
             attempt--) {
            try {
                Thread.sleep(interval * 1000);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller and stops retrying with the failure
                // so far.
                Thread.currentThread().interrupt();
                return failure;
            }
            failure = TaskManager.execute(service);
            if (exponential) {
                // The cast requires maxInterval as a Long; without one, the interval keeps
                // doubling.
                interval = maxInterval == null ? interval * 2 : Math.min(interval * 2, (Long) maxInterval);
            }
        }
        return failure;
    }

    private static Object millis(Strand strand, BMap<BString, Object> civil) {
        return civil == null ? null : commons.getTimeInMillies(strand, civil);
    }

    private static TaskListener get(BObject listener) {
        // Null when initListener was not called for this listener object.
        return (TaskListener) listener.getNativeData(NATIVE_DATA);
    }
}
