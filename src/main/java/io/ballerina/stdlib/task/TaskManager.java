/*
 * The native side of the task scheduler, built on one Quartz scheduler held in globalScheduler.
 * getScheduler creates it lazily from the worker count and waiting time in $_init, and
 * configureThread can replace it. Each scheduling call takes a new id from IDS and uses it as the
 * job key name. It builds a job detail that carries the execution supplier and error policy, plus
 * a simple trigger that carries the waiting policy. Quartz failures become Ballerina error values
 * through error(e). getScheduler and configureThread both lock on the class, so a replacement
 * cannot interleave with lazy creation.
 */
package io.ballerina.stdlib.task;

import ballerina.task._2.$_init;
import ballerina.task._2.creators.errors;
import ballerina.task._2.identifiers.constants.LOG_AND_IGNORE;
import ballerina.task._2.identifiers.constants.LOG_AND_TERMINATE;
import ballerina.task._2.identifiers.constants.WAIT;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;

import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.SimpleTrigger;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.impl.matchers.GroupMatcher;
import org.quartz.listeners.TriggerListenerSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;
import java.util.logging.Logger;

/**
 * The native side of the scheduler functions: one global Quartz scheduler that the module's functions share.
 */
public class TaskManager {

    /**
     * This logger reports firings skipped under LOG_AND_IGNORE.
     */
    static final Logger LOG = Logger.getLogger("ballerina.task");
    static final long DEFAULT_WORKER_COUNT = 5;
    static final long DEFAULT_WAITING_TIME_MILLIS = 5000;
    /**
     * Source of job ids, where the first job gets 1. An id is used up even when scheduling then
     * fails, so ids can have gaps and are never handed out twice in one process.
     */
    private static final AtomicLong IDS = new AtomicLong();
    /**
     * Gives each scheduler a distinct instance name (task-1, task-2, and so on).
     * StdSchedulerFactory would otherwise return the scheduler already registered under the same
     * name.
     */
    private static final AtomicLong SCHEDULERS = new AtomicLong();
    /**
     * Every scheduling method reaches this through getScheduler, which creates it on first use.
     */
    private static Scheduler globalScheduler;

    private TaskManager() {
    }

    /**
     * Replaces the global scheduler by one of the given size; its jobs move over with their remaining runs and pauses.
     */
    public static synchronized Object configureThread(long workerCount, long waitingTimeMillis) {
        try {
            // The new scheduler is built before the old one is touched.
            Scheduler scheduler = createScheduler(workerCount, waitingTimeMillis);
            if (globalScheduler != null) {
                // Standby stops the old scheduler from firing while its triggers are copied, so
                // their counts hold still during the loop.
                globalScheduler.standby();
                for (JobKey key : globalScheduler.getJobKeys(GroupMatcher.anyJobGroup())) {
                    for (Trigger trigger : globalScheduler.getTriggersOfJob(key)) {
                        // Triggers created by trigger() are SimpleTriggers, so the cast holds for
                        // jobs scheduled through this class.
                        SimpleTrigger simple = (SimpleTrigger) trigger;
                        // A trigger with no next fire time has finished and is not carried over.
                        if (simple.getNextFireTime() == null) {
                            continue;
                        }
                        // This counts the repeats still due. With maxCount 3 the repeat count is
                        // 2. After one firing, 2 - 1 = 1 repeat is left, which gives the 2 runs
                        // still due from the next fire time. Unbounded triggers stay unbounded.
                        int repeatCount = simple.getRepeatCount() == SimpleTrigger.REPEAT_INDEFINITELY
                                ? SimpleTrigger.REPEAT_INDEFINITELY
                                : simple.getRepeatCount() - simple.getTimesTriggered();
                        // The job detail, with its execution supplier and error policy, is moved
                        // over as it is. The trigger keeps its key, interval and job data, but
                        // restarts at its old next fire time.
                        scheduler.scheduleJob(globalScheduler.getJobDetail(key), simple.getTriggerBuilder()
                                .startAt(simple.getNextFireTime())
                                .withSchedule(((SimpleScheduleBuilder) simple.getScheduleBuilder())
                                        .withRepeatCount(repeatCount))
                                .build());
                        // A paused source trigger pauses the whole job on the new scheduler.
                        if (globalScheduler.getTriggerState(trigger.getKey()) == Trigger.TriggerState.PAUSED) {
                            scheduler.pauseJob(key);
                        }
                    }
                }
                // The old scheduler is shut down only after every job has been copied.
                globalScheduler.shutdown();
            }
            globalScheduler = scheduler;
            scheduler.start();
            return null;
        } catch (SchedulerException e) {
            // On failure the error is returned, and globalScheduler keeps its previous value.
            return error(e);
        }
    }

    public static Object scheduleJob(BObject job, long triggerTime) {
        // A one-time job. A zero interval and maxCount 1 give repeat count 0, so it fires once at
        // triggerTime, with LOG_AND_TERMINATE as error policy and WAIT as waiting policy.
        return schedule(job, triggerTime, BigDecimal.ZERO, 1, null, LOG_AND_TERMINATE.v, WAIT.v);
    }

    public static Object scheduleIntervalJob(BObject job, DecimalValue interval, long maxCount, Object startTime,
                                             Object endTime, BMap<BString, Object> taskPolicy) {
        // Both policies are read from the TaskPolicy record under TaskJob's key names. startTime
        // and endTime are epoch millis or null.
        return schedule(job, startTime, interval.decimalValue(), maxCount, endTime,
                field(taskPolicy, TaskJob.ERROR_POLICY), field(taskPolicy, TaskJob.WAITING_POLICY));
    }

    public static Object unscheduleJob(long id) {
        // Quartz's deleteJob returns false for an unknown key instead of throwing. apply discards
        // that result, so unscheduling an unknown id returns nil.
        return apply(scheduler -> scheduler.deleteJob(jobKey(id)));
    }

    public static Object pauseJob(long id) {
        return apply(scheduler -> scheduler.pauseJob(jobKey(id)));
    }

    public static Object resumeJob(long id) {
        return apply(scheduler -> scheduler.resumeJob(jobKey(id)));
    }

    public static Object pauseAllJobs() {
        return apply(Scheduler::pauseAll);
    }

    public static Object resumeAllJobs() {
        return apply(Scheduler::resumeAll);
    }

    public static ArrayValueImpl getRunningJobs(BArrayType type) {
        try {
            // Key names are decimal ids, so they are parsed back to Long and sorted numerically: 2
            // comes before 10, unlike text order.
            return new ArrayValueImpl(getScheduler().getJobKeys(GroupMatcher.anyJobGroup()).stream()
                    .map(key -> Long.valueOf(key.getName())).sorted().toArray(), type);
        } catch (SchedulerException e) {
            // Unlike the other calls, this one throws the error, because its return type is an
            // array.
            throw error(e);
        }
    }

    private static Object schedule(BObject job, Object startTime, BigDecimal interval, long maxCount,
                                   Object endTime, Object errorPolicy, Object waitingPolicy) {
        long id = IDS.incrementAndGet();
        try {
            // The supplier captures the job object, and each firing calls execute(job).
            JobDetail detail = jobDetail(jobKey(id), () -> execute(job), errorPolicy);
            // On the first call, getScheduler creates and starts the global scheduler here.
            getScheduler().scheduleJob(detail, trigger(interval, maxCount, startTime, endTime, waitingPolicy));
            return id;
        } catch (SchedulerException | RuntimeException e) {
            // RuntimeException is caught as well, so a failure while building the detail or the
            // trigger is also returned as an error value.
            return error(e);
        }
    }

    static Throwable execute(BObject executable) {
        try {
            // Each call uses a new Strand. The result is the BError that execute returned, the
            // runtime exception it threw, or null on success.
            Object result = executable.call(new Strand(), "execute");
            return result instanceof BError ? (BError) result : null;
        } catch (RuntimeException e) {
            return e;
        }
    }

    static JobDetail jobDetail(JobKey key, Supplier<Throwable> execution, Object errorPolicy) {
        // The data map stores the execution supplier and the error policy under TaskJob's key
        // names.
        JobDetail detail = JobBuilder.newJob(TaskJob.class).withIdentity(key).build();
        detail.getJobDataMap().put(TaskJob.EXECUTION, execution);
        detail.getJobDataMap().put(TaskJob.ERROR_POLICY, errorPolicy);
        return detail;
    }

    /**
     * A trigger that fires maxCount times (-1: no bound) every interval seconds from startTime (millis; now when
     * nil) to endTime; a firing later than the waiting time runs at once under WAIT and is skipped otherwise.
     */
    static Trigger trigger(BigDecimal interval, long maxCount, Object startTime, Object endTime,
                           Object waitingPolicy) {
        SimpleScheduleBuilder schedule = SimpleScheduleBuilder.simpleSchedule()
                .withIntervalInMilliseconds(interval.movePointRight(3).longValue())
                .withRepeatCount(maxCount == -1 ? SimpleTrigger.REPEAT_INDEFINITELY : (int) maxCount - 1);
        // Under WAIT, a misfired firing runs at once and keeps its count. Any other policy skips
        // to the next slot with the remaining count.
        schedule = WAIT.v.equals(waitingPolicy)
                ? schedule.withMisfireHandlingInstructionNowWithExistingCount()
                : schedule.withMisfireHandlingInstructionNextWithRemainingCount();
        TriggerBuilder<Trigger> builder = TriggerBuilder.newTrigger()
                .startAt(startTime == null ? new Date() : new Date((Long) startTime));
        if (endTime != null) {
            builder.endAt(new Date((Long) endTime));
        }
        // The waiting policy is stored as text in the trigger's data map, where triggerMisfired
        // reads it back.
        builder.usingJobData(TaskJob.WAITING_POLICY, String.valueOf(waitingPolicy));
        return builder.withSchedule(schedule).build();
    }

    static Scheduler createScheduler(long workerCount, long waitingTimeMillis) throws SchedulerException {
        Properties properties = new Properties();
        // The counter makes each name unique, so every call builds a new scheduler.
        properties.setProperty("org.quartz.scheduler.instanceName", "task-" + SCHEDULERS.incrementAndGet());
        properties.setProperty("org.quartz.scheduler.skipUpdateCheck", "true");
        // The scheduler thread and worker threads are daemons, so they do not keep the JVM
        // running.
        properties.setProperty("org.quartz.scheduler.makeSchedulerThreadDaemon", "true");
        properties.setProperty("org.quartz.threadPool.makeThreadsDaemons", "true");
        properties.setProperty("org.quartz.threadPool.threadCount", String.valueOf(workerCount));
        // The waiting time becomes Quartz's misfire threshold. A firing delayed longer than this
        // counts as misfired and follows the trigger's misfire instruction.
        properties.setProperty("org.quartz.jobStore.misfireThreshold", String.valueOf(waitingTimeMillis));
        Scheduler scheduler = new StdSchedulerFactory(properties).getScheduler();
        scheduler.getListenerManager().addTriggerListener(new TriggerListenerSupport() {
            @Override
            public String getName() {
                return "waitingPolicy";
            }

            @Override
            public void triggerMisfired(Trigger trigger) {
                // Only LOG_AND_IGNORE logs a warning, and other waiting policies add nothing here.
                if (LOG_AND_IGNORE.v.getValue().equals(trigger.getJobDataMap().getString(TaskJob.WAITING_POLICY))) {
                    LOG.warning("The job " + trigger.getJobKey().getName()
                            + " was not run: no worker was free within the waiting time");
                }
            }
        });
        return scheduler;
    }

    static BError error(Exception e) {
        // The exception's message becomes the message of a task Error value.
        return errors.createErrorValue("Error", StringUtils.fromString(e.getMessage()), null, null);
    }

    static <T> T field(BMap<BString, Object> record, String name) {
        // This is an unchecked cast, so a value of the wrong type surfaces as a ClassCastException
        // where the caller uses it.
        return (T) record.get(StringUtils.fromString(name));
    }

    private static Object apply(SchedulerAction action) {
        try {
            // Each action runs against the scheduler from getScheduler, which creates it on first
            // use.
            action.run(getScheduler());
            return null;
        } catch (SchedulerException e) {
            return error(e);
        }
    }

    private interface SchedulerAction {
        void run(Scheduler scheduler) throws SchedulerException;
    }

    private static JobKey jobKey(long id) {
        // Jobs live in Quartz's default group, keyed by the decimal id.
        return JobKey.jobKey(String.valueOf(id));
    }

    private static synchronized Scheduler getScheduler() throws SchedulerException {
        if (globalScheduler == null) {
            // The waiting time in $_init is in seconds, so 5 becomes 5000 ms.
            globalScheduler = createScheduler($_init.globalSchedulerWorkerCount,
                    $_init.globalSchedulerWaitingTime.decimalValue().multiply(BigDecimal.valueOf(1000)).longValue());
            globalScheduler.start();
        }
        return globalScheduler;
    }
}
