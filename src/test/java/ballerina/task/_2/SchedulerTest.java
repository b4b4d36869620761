/*
 * Tests the module's scheduling functions, called by their generated names: one-time and recurring
 * jobs, unscheduling, pause and resume, worker-pool reconfiguration, and the error and waiting
 * policies. The module is initialised once before all tests, and after each test every job in
 * getRunningJobs is unscheduled so no job leaks into the next test. Job ids appear in two forms,
 * the JobId record returned by scheduling and the bare id field read from it, and the helpers
 * convert between them. Tests that change the worker pool restore it in finally.
 */
package ballerina.task._2;

import ballerina.task._2.creators.function_calls;
import ballerina.task._2.creators.records;
import ballerina.task._2.identifiers.constants.CONTINUE;
import ballerina.task._2.identifiers.constants.IGNORE;
import ballerina.task._2.identifiers.constants.LOG_AND_CONTINUE;
import ballerina.task._2.identifiers.constants.LOG_AND_TERMINATE;
import ballerina.task._2.identifiers.constants.TERMINATE;
import ballerina.task._2.identifiers.constants.WAIT;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SchedulerTest {

    private static final Strand STRAND = new Strand();
    /**
     * Key of the single field of a JobId record.
     */
    private static final BString ID = StringUtils.fromString("id");

    @BeforeAll
    static void initModule() {
        function_calls.call(STRAND, "$moduleInit", new Object[0]);
    }

    @AfterEach
    void unscheduleAll() {
        // externUnscheduleJob takes the bare id, unlike unscheduleJob, which takes a JobId record.
        for (Object id : runningJobIds()) {
            call("externUnscheduleJob", id);
        }
    }

    @Test
    void oneTimeJobRunsOnce() {
        Executions job = new Executions();
        // Due one second from now.
        Object jobId = call("scheduleOneTimeJob", job, Executions.civilIn(1000));
        assertTrue(job.await(1, 10));
        Executions.sleep(1500);
        assertEquals(1, job.count());
        // Besides running once, a finished one-time job must also leave the running-jobs list.
        assertFalse(runningJobIds().contains(((BMap) jobId).get(ID)));
    }

    @Test
    void recurringJobRunsMaxCountTimesAtItsInterval() {
        Executions job = new Executions();
        // A 0.5 s interval with three runs; gaps between 400 and 1500 ms allow for scheduling
        // jitter.
        scheduleRecurring(job, "0.5", 3, policy(LOG_AND_TERMINATE.v, WAIT.v));
        assertTrue(job.await(3, 10));
        Executions.sleep(1500);
        assertEquals(3, job.count());
        for (int i = 1; i < 3; i++) {
            long gap = job.times.get(i) - job.times.get(i - 1);
            assertTrue(gap >= 400 && gap < 1500, "gap " + gap);
        }
    }

    @Test
    void unscheduleStopsTheJobAndDropsItFromTheRunningJobs() {
        Executions job = new Executions();
        Object id = ((BMap) scheduleRecurring(job, "0.2", -1, defaultPolicy())).get(ID);
        Object other = ((BMap) scheduleRecurring(new Executions(), "0.2", -1, defaultPolicy())).get(ID);
        // Running jobs are listed in the order they were scheduled.
        assertEquals(List.of(id, other), runningJobIds());
        assertTrue(job.await(2, 10));
        // unscheduleJob receives a JobId record rebuilt from the bare id.
        assertNull(call("unscheduleJob", jobId(id)));
        int count = job.count();
        Executions.sleep(1000);
        assertEquals(count, job.count());
        assertEquals(List.of(other), runningJobIds());
    }

    @Test
    void pauseHoldsAJobAndResumeLetsItRunAgain() {
        Executions job = new Executions();
        // Keeps the whole JobId record, because pauseJob and resumeJob take that record.
        Object id = scheduleRecurring(job, "0.2", -1, defaultPolicy());
        assertTrue(job.await(1, 10));
        assertNull(call("pauseJob", id));
        assertHeld(job);
        assertNull(call("resumeJob", id));
        // After resuming, the job must run twice more than its count at that point.
        assertTrue(job.await(job.count() + 2, 10));

        Executions other = new Executions();
        scheduleRecurring(other, "0.2", -1, defaultPolicy());
        // pauseAllJobs must hold both jobs, including the one resumed above.
        assertNull(call("pauseAllJobs"));
        assertHeld(job);
        assertHeld(other);
        assertNull(call("resumeAllJobs"));
        assertTrue(job.await(job.count() + 2, 10));
        assertTrue(other.await(other.count() + 2, 10));
    }

    @Test
    void oneWorkerMakesASecondJobWait() {
        // One worker with a 5 s waiting time. The second job is due 100 ms after the first, but
        // the first runs for 1.5 s, so the second must start at least 1.4 s after the first
        // started.
        assertNull(call("configureWorkerPool", 1L, new DecimalValue("5")));
        try {
            Executions first = new Executions();
            first.sleepMillis = 1500;
            Executions second = new Executions();
            call("scheduleOneTimeJob", first, Executions.civilIn(500));
            call("scheduleOneTimeJob", second, Executions.civilIn(600));
            assertTrue(second.await(1, 10));
            assertTrue(second.times.get(0) - first.times.get(0) >= 1400);
        } finally {
            // Restores the pool to the values returned by the generated default-argument
            // functions.
            call("configureWorkerPool", call("$configureWorkerPool_workerCount"),
                    call("$configureWorkerPool_waitingTime", 5L));
        }
    }

    @Test
    void configureWorkerPoolKeepsTheScheduledJobsTheirCountsAndPauses() {
        Executions job = new Executions();
        Object id = ((BMap) scheduleRecurring(job, "0.5", 4, defaultPolicy())).get(ID);
        Executions paused = new Executions();
        Object pausedId = scheduleRecurring(paused, "0.2", -1, defaultPolicy());
        assertTrue(job.await(2, 10));
        assertNull(call("pauseJob", pausedId));
        // After reconfiguring, both jobs must still be listed, the recurring job must stop at
        // exactly 4 runs with its count kept, and the paused job must stay paused.
        assertNull(call("configureWorkerPool", 3L, new DecimalValue("5")));
        try {
            assertEquals(List.of(id, ((BMap) pausedId).get(ID)), runningJobIds());
            assertTrue(job.await(4, 10));
            assertHeld(paused);
            assertEquals(4, job.count());
        } finally {
            call("configureWorkerPool", 5L, new DecimalValue("5"));
        }
    }

    @Test
    void invalidTimesAndCountsAreErrors() {
        // A time one second in the past is returned as an error value, not raised as a panic.
        BError past = (BError) call("scheduleOneTimeJob", new Executions(), Executions.civilIn(-1000));
        assertTrue(past.getMessage().startsWith("Invalid time: "));
        assertTrue(past.getMessage().endsWith(". Scheduled time should be greater than the current time"));

        BMap<BString, Object> invalid = Executions.civilIn(1000);
        // Month 13 makes the time conversion fail.
        invalid.put(StringUtils.fromString("month"), 13L);
        BError conversion = (BError) call("scheduleOneTimeJob", new Executions(), invalid);
        assertTrue(conversion.getMessage().startsWith("Couldn't convert given time to milli seconds: "));

        // A maxCount of 0 is refused, and none of the three failed calls may leave a job
        // scheduled.
        BError maxCount = (BError) scheduleRecurring(new Executions(), "1", 0, defaultPolicy());
        assertEquals("The maxCount should be a positive integer.", maxCount.getMessage());
        assertEquals(List.of(), runningJobIds());
    }

    @Test
    void errorPolicyTerminatesOrKeepsAFailingJob() {
        // Tries each of the four error policies on a job that panics on every run, at a 0.2 s
        // interval.
        for (BString errorPolicy : List.of(LOG_AND_TERMINATE.v, TERMINATE.v, LOG_AND_CONTINUE.v, CONTINUE.v)) {
            Executions job = new Executions();
            job.panic = true;
            Object id = ((BMap) scheduleRecurring(job, "0.2", -1, policy(errorPolicy, WAIT.v))).get(ID);
            Executions.sleep(1500);
            // Policies ending in TERMINATE must stop after the first failure and drop the job from
            // the running jobs; the CONTINUE policies keep it running.
            boolean terminates = errorPolicy.getValue().endsWith("TERMINATE");
            assertEquals(terminates, job.count() == 1, errorPolicy.getValue() + " ran " + job.count());
            assertEquals(terminates, !runningJobIds().contains(id), errorPolicy.getValue());
            // Unschedules between iterations, because the AfterEach method runs only once per
            // test.
            unscheduleAll();
        }
    }

    @Test
    void ignoreSkipsALateRunThatWaitRuns() {
        assertNull(call("configureWorkerPool", 1L, new DecimalValue("0.5")));
        try {
            for (BString waitingPolicy : List.of(IGNORE.v, WAIT.v)) {
                Executions blocker = new Executions();
                blocker.sleepMillis = 2000;
                Executions late = new Executions();
                // The blocker holds the only worker from about 0.3 s to 2.3 s. The late job is due
                // at 0.6 s, and its single run waits longer than the 0.5 s waiting time. IGNORE
                // must skip that run, while WAIT runs it once the worker is free.
                call("scheduleOneTimeJob", blocker, Executions.civilIn(300));
                call("scheduleJobRecurByFrequency", late, new DecimalValue("1"), 1L, Executions.civilIn(600), null,
                        policy(LOG_AND_TERMINATE.v, waitingPolicy));
                Executions.sleep(3500);
                assertEquals(waitingPolicy == WAIT.v ? 1 : 0, late.count(), waitingPolicy.getValue());
            }
        } finally {
            call("configureWorkerPool", 5L, new DecimalValue("5"));
        }
    }

    private static void assertHeld(Executions job) {
        // The first sleep lets a run already in flight finish before counting; the next full
        // second (five 0.2 s intervals) must then add no runs.
        Executions.sleep(300);
        int count = job.count();
        Executions.sleep(1000);
        assertEquals(count, job.count());
    }

    private static Object scheduleRecurring(Executions job, String interval, long maxCount, Object taskPolicy) {
        // Passes null for the start and end times.
        return call("scheduleJobRecurByFrequency", job, new DecimalValue(interval), maxCount, null, null, taskPolicy);
    }

    private static Object defaultPolicy() {
        // Gets the default TaskPolicy by calling the generated default-argument function with the
        // arguments that come before it.
        return call("$scheduleJobRecurByFrequency_taskPolicy", new Executions(), new DecimalValue("1"), -1L, null,
                null);
    }

    private static BMap<BString, Object> policy(BString errorPolicy, BString waitingPolicy) {
        BMap<BString, Object> policy = (BMap<BString, Object>) (Object) records.createRecordValue("TaskPolicy");
        policy.put(StringUtils.fromString("errorPolicy"), errorPolicy);
        policy.put(StringUtils.fromString("waitingPolicy"), waitingPolicy);
        return policy;
    }

    private static BMap<BString, Object> jobId(Object id) {
        BMap<BString, Object> jobId = (BMap<BString, Object>) (Object) records.createRecordValue("JobId");
        jobId.put(ID, id);
        return jobId;
    }

    private static List<Object> runningJobIds() {
        // getRunningJobs returns an array of JobId records; they are unwrapped to their ids so
        // lists can be compared directly.
        ArrayValueImpl jobIds = assertInstanceOf(ArrayValueImpl.class, call("getRunningJobs"));
        List<Object> ids = new ArrayList<>();
        for (int i = 0; i < jobIds.size(); i++) {
            ids.add(((BMap) jobIds.get(i)).get(ID));
        }
        return ids;
    }

    private static Object call(String function, Object... args) {
        return function_calls.call(STRAND, function, args);
    }
}
