/*
 * Tests task:Listener end to end through the generated creators. Each test builds a
 * TriggerConfiguration, wraps it in a ListenerConfiguration, attaches Executions services, starts
 * the listener, and checks run counts and timings against wall-clock sleeps. Listener methods are
 * invoked by name through call on a shared Strand, and a null result means success. The helpers at
 * the end set only the fields a test needs and leave the rest at their record defaults.
 */
package ballerina.task._2;

import ballerina.task._2.creators.objects;
import ballerina.task._2.creators.records;
import ballerina.task._2.identifiers.constants.EXPONENTIAL;
import ballerina.task._2.identifiers.constants.FIXED;
import ballerina.task._2.identifiers.constants.LOG_AND_CONTINUE;
import ballerina.task._2.identifiers.constants.LOG_AND_TERMINATE;
import ballerina.task._2.types.object_types.Service;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ListenerTest {

    private static final Strand STRAND = new Strand();

    @Test
    void attachedServicesRunAtEachTriggerMaxCountTimes() {
        // A 0.5 s interval with maxCount 3; one service is attached with a name and one without,
        // and each must run exactly three times.
        BObject listener = listener(trigger("0.5", 3));
        Executions named = service();
        Executions unnamed = service();
        assertNull(listener.call(STRAND, "attach", named, StringUtils.fromString("named")));
        assertNull(listener.call(STRAND, "attach", unnamed));
        assertNull(listener.call(STRAND, "start"));
        assertTrue(named.await(3, 10));
        assertTrue(unnamed.await(3, 10));
        // After the third run, another 1.5 s (three more intervals) passes without firing, which
        // proves maxCount stops the trigger.
        Executions.sleep(1500);
        assertEquals(3, named.count());
        assertEquals(3, unnamed.count());
        listener.call(STRAND, "immediateStop");
    }

    @Test
    void aDetachedServiceRunsNoMore() {
        BObject listener = listener(trigger("0.2", -1));
        Executions kept = service();
        Executions detached = service();
        listener.call(STRAND, "attach", kept, StringUtils.fromString("kept"));
        listener.call(STRAND, "attach", detached, StringUtils.fromString("detached"));
        listener.call(STRAND, "start");
        // Waits for two runs so the detach happens while the trigger is already firing.
        assertTrue(detached.await(2, 10));
        assertNull(listener.call(STRAND, "detach", detached));
        int count = detached.count();
        Executions.sleep(300);
        int keptCount = kept.count();
        // The kept service must run three more times (about 0.6 s at 0.2 s intervals), while
        // detached stays at its count from the moment of detach.
        assertTrue(kept.await(keptCount + 3, 10));
        assertEquals(count, detached.count());
        listener.call(STRAND, "immediateStop");
    }

    @Test
    void gracefulStopWaitsForTheRunningExecutionAndImmediateStopDoesNot() {
        // Runs the same scenario for both stop methods; each run sleeps 1000 ms, so the stop
        // arrives in the middle of an execution.
        for (String stop : List.of("gracefulStop", "immediateStop")) {
            BObject listener = listener(trigger("0.2", -1));
            Executions service = service();
            service.sleepMillis = 1000;
            listener.call(STRAND, "attach", service, StringUtils.fromString("service"));
            listener.call(STRAND, "start");
            assertTrue(service.await(1, 10));
            assertNull(listener.call(STRAND, stop));
            // Measured from the start of the first run: gracefulStop must return only after that
            // run ends (at least 900 ms, leaving 100 ms slack), and immediateStop must return
            // before.
            long sinceExecution = System.currentTimeMillis() - service.times.get(0);
            assertEquals(stop.equals("gracefulStop"), sinceExecution >= 900, stop + " after " + sinceExecution);
            int count = service.count();
            // After either stop, no further executions may start.
            Executions.sleep(1500);
            assertEquals(count, service.count(), stop);
        }
    }

    @Test
    void retrySpacingIsFixedOrDoublesUpToMaxInterval() {
        // Three listeners run in parallel, one per retry config. Each service returns an error, so
        // the single fire is retried up to maxAttempts 3, giving 4 executions.
        BMap<BString, Object> fixed = retry(FIXED.v, null);
        BMap<BString, Object> exponential = retry(EXPONENTIAL.v, null);
        BMap<BString, Object> capped = retry(EXPONENTIAL.v, 2L);
        List<Executions> services = List.of(service(), service(), service());
        List<BMap<BString, Object>> retryConfigs = List.of(fixed, exponential, capped);
        for (int i = 0; i < 3; i++) {
            // With a 10 s interval and maxCount 1, only one fire occurs, so every later execution
            // is a retry.
            BMap<BString, Object> trigger = trigger("10", 1);
            trigger.put(StringUtils.fromString("retryConfig"), retryConfigs.get(i));
            BObject listener = listener(trigger);
            services.get(i).returnError = true;
            listener.call(STRAND, "attach", services.get(i), StringUtils.fromString("retried"));
            listener.call(STRAND, "start");
        }
        for (Executions service : services) {
            assertTrue(service.await(4, 15));
        }
        // With a 1 s retryInterval, the expected gaps are 1, 1, 1 for FIXED; 1, 2, 4 for
        // EXPONENTIAL doubling; and 1, 2, 2 when maxInterval 2 caps the doubling.
        assertGaps(services.get(0), 1, 1, 1);
        assertGaps(services.get(1), 1, 2, 4);
        assertGaps(services.get(2), 1, 2, 2);
        // A fifth execution here would mean a retry beyond maxAttempts.
        Executions.sleep(1000);
        assertEquals(4, services.get(1).count());
    }

    @Test
    void aStillFailingServiceStopsTheTriggerUnderLogAndTerminateOnly() {
        for (BString errorPolicy : List.of(LOG_AND_TERMINATE.v, LOG_AND_CONTINUE.v)) {
            // Fires every 0.3 s with no limit. The service panics each time, and the errorPolicy
            // is set in place on the default taskPolicy record of the trigger.
            BMap<BString, Object> trigger = trigger("0.3", -1);
            ((BMap<BString, Object>) trigger.get(StringUtils.fromString("taskPolicy")))
                    .put(StringUtils.fromString("errorPolicy"), errorPolicy);
            BObject listener = listener(trigger);
            Executions service = service();
            service.panic = true;
            listener.call(STRAND, "attach", service, StringUtils.fromString("failing"));
            listener.call(STRAND, "start");
            Executions.sleep(1500);
            // Within 1.5 s (about five intervals), LOG_AND_TERMINATE must stop after the first
            // failing run, while LOG_AND_CONTINUE keeps running.
            assertEquals(errorPolicy == LOG_AND_TERMINATE.v, service.count() == 1, errorPolicy + " " + service.count());
            listener.call(STRAND, "immediateStop");
        }
    }

    /** Asserts the gaps between the executions in units of the first gap, so that only their ratios count. */
    private static void assertGaps(Executions service, double... ratios) {
        // For example, times 0, 1000, 3000 and 7000 give a unit of 1000 and ratios 1, 2, 4; a
        // tolerance of 0.25 accepts 1.75 to 2.25 for the ratio 2.
        double unit = service.times.get(1) - service.times.get(0);
        // Guards against a tiny first gap, which would make the ratios meaningless; it confirms
        // the 1 s retryInterval was honoured.
        assertTrue(unit >= 900, "first retry after " + unit);
        for (int i = 0; i < ratios.length; i++) {
            double gap = (service.times.get(i + 1) - service.times.get(i)) / unit;
            assertEquals(ratios[i], gap, 0.25, "gap " + i);
        }
    }

    private static Executions service() {
        // Typed as a Service, not the default Job, because listeners attach services.
        return new Executions(Service.get());
    }

    private static BObject listener(BMap<BString, Object> trigger) {
        BMap<BString, Object> config = (BMap<BString, Object>) (Object) records.createRecordValue(
                "ListenerConfiguration");
        config.put(StringUtils.fromString("trigger"), trigger);
        // The config record is the listener's only constructor argument.
        return objects.createObjectValue("Listener", STRAND, new Object[]{config});
    }

    private static BMap<BString, Object> trigger(String interval, long maxCount) {
        BMap<BString, Object> trigger = (BMap<BString, Object>) (Object) records.createRecordValue(
                "TriggerConfiguration");
        trigger.put(StringUtils.fromString("interval"), new DecimalValue(interval));
        // A maxCount of -1 is passed for triggers without a limit.
        trigger.put(StringUtils.fromString("maxCount"), maxCount);
        return trigger;
    }

    private static BMap<BString, Object> retry(BString backoffStrategy, Long maxInterval) {
        BMap<BString, Object> retry = (BMap<BString, Object>) (Object) records.createRecordValue("RetryConfiguration");
        retry.put(StringUtils.fromString("maxAttempts"), 3L);
        retry.put(StringUtils.fromString("retryInterval"), 1L);
        retry.put(StringUtils.fromString("backoffStrategy"), backoffStrategy);
        if (maxInterval != null) {
            retry.put(StringUtils.fromString("maxInterval"), maxInterval);
        }
        return retry;
    }
}
