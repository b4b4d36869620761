/*
 * Test double for a task's job or service: every call through the Ballerina object interface
 * appends a wall-clock timestamp to times, then optionally sleeps, throws an ErrorValue as a
 * panic, or returns one as an error value. Tests set the volatile flags before scheduling, then
 * poll with await and count from the test thread while scheduler threads call in, which is why
 * times is a CopyOnWriteArrayList. civilIn builds the time:Civil values that the scheduling
 * functions take.
 */
package ballerina.task._2;

import ballerina.task._2.types.object_types.Job;
import ballerina.time._2.constants.type_ref_types.Civil;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.math.BigDecimal;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * A Job or Service object of the tests: its execute() records when it ran, and can take time, panic or fail.
 */
class Executions extends AbstractObjectValue {

    /**
     * Appended before the sleep, so each entry marks when a run began rather than ended, and the
     * gaps between entries measure trigger spacing.
     */
    final List<Long> times = new CopyOnWriteArrayList<>();
    volatile long sleepMillis;
    volatile boolean panic;
    volatile boolean returnError;

    Executions() {
        this(Job.get());
    }

    Executions(BObjectType type) {
        super(type);
    }

    /**
     * Ignores funcName and args, so any method the runtime invokes counts as one execution.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        times.add(System.currentTimeMillis());
        sleep(sleepMillis);
        if (panic) {
            throw new ErrorValue(StringUtils.fromString("execution failed"));
        }
        // Unlike the thrown error above, this one reaches the caller as a returned value rather
        // than as a panic.
        return returnError ? new ErrorValue(StringUtils.fromString("execution failed")) : null;
    }

    int count() {
        return times.size();
    }

    /** Waits up to the given seconds for at least n executions. */
    boolean await(int n, long seconds) {
        // The deadline uses nanoTime so wall-clock changes can't stretch or cut the wait; polling
        // every 20 ms means a success is noticed up to about 20 ms late.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        while (count() < n && System.nanoTime() < end) {
            sleep(20);
        }
        // Checks again after the loop, so a count reached during the last sleep still returns
        // true.
        return count() >= n;
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it; the sleep simply ends
            // early.
            Thread.currentThread().interrupt();
        }
    }

    /** A time:Civil the given milliseconds from now, in UTC. */
    static BMap<BString, Object> civilIn(long millis) {
        // Sub-second precision is kept: at 10:00:00.200, civilIn(1500) gives 10:00:01.700.
        ZonedDateTime time = ZonedDateTime.now(ZoneOffset.UTC).plusNanos(millis * 1_000_000);
        BMap<BString, Object> civil = new MapValueImpl<>(Civil.get());
        civil.put(StringUtils.fromString("year"), (long) time.getYear());
        civil.put(StringUtils.fromString("month"), (long) time.getMonthValue());
        civil.put(StringUtils.fromString("day"), (long) time.getDayOfMonth());
        civil.put(StringUtils.fromString("hour"), (long) time.getHour());
        civil.put(StringUtils.fromString("minute"), (long) time.getMinute());
        // Whole seconds plus nanoseconds at scale 9, so 1 and 700000000 become the decimal
        // 1.700000000.
        civil.put(StringUtils.fromString("second"), new DecimalValue(BigDecimal.valueOf(time.getSecond()).add(BigDecimal.valueOf(time.getNano(), 9))));
        return civil;
    }
}
