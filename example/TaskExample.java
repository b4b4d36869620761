import ballerina.task._2.creators.function_calls;
import ballerina.task._2.creators.objects;
import ballerina.task._2.creators.records;
import ballerina.task._2.typedescs.$TaskPolicy;
import ballerina.task._2.types.object_types.Job;
import ballerina.task._2.types.object_types.Service;
import ballerina.time._2.constants.type_ref_types.Civil;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Plays the host of ballerina/task:2: runs the module's lifecycle, makes its records, schedules jobs and runs a
 * task:Listener, all through the entry points that the Ballerina runtime calls. Ends by itself.
 */
public class TaskExample {

    private static final Strand STRAND = new Strand();

    /** A task:Job or task:Service of this example: its execute() prints a line with the time. */
    static class Printer extends AbstractObjectValue {
        private final String name;

        Printer(BObjectType type, String name) {
            super(type);
            this.name = name;
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            print(name + ": " + funcName + "()");
            return null;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        // The lifecycle, as the host runs it first.
        show("$moduleInit", call("$moduleInit"));
        show("$moduleStart", call("$moduleStart"));

        // Records: an empty TaskPolicy carries its defaults, through its typedesc and through creators.records.
        show("TaskPolicy {} (typedesc)", $TaskPolicy.v.instantiate(new BMapInitialValueEntry[0]));
        BMap<BString, Object> taskPolicy = record("TaskPolicy");
        show("TaskPolicy {} (creators.records)", taskPolicy);

        // A one-time job 2 seconds ahead, a recurring job every second (3 times), and a time in the past.
        show("scheduleOneTimeJob(+2 s)", call("scheduleOneTimeJob", job("once"), civilIn(2)));
        Object recurring = call("scheduleJobRecurByFrequency", job("every 1 s"),
                new DecimalValue("1"), 3L, null, null, taskPolicy);
        show("scheduleJobRecurByFrequency(1, maxCount 3)", recurring);
        show("scheduleOneTimeJob(-1 s)", call("scheduleOneTimeJob", job("late"), civilIn(-1)));
        show("getRunningJobs", call("getRunningJobs"));

        // An endless job with the default taskPolicy (computed as the host does), paused, resumed, unscheduled.
        Printer endlessJob = job("endless");
        Object defaultPolicy = call("$scheduleJobRecurByFrequency_taskPolicy", endlessJob, new DecimalValue("1"),
                -1L, null, null);
        Object endless = call("scheduleJobRecurByFrequency", endlessJob, new DecimalValue("1"), -1L, null, null,
                defaultPolicy);
        show("scheduleJobRecurByFrequency(1, maxCount -1)", endless);
        Thread.sleep(1500);
        show("pauseJob(endless)", call("pauseJob", endless));
        Thread.sleep(2000);
        show("resumeJob(endless)", call("resumeJob", endless));
        Thread.sleep(1200);
        show("unscheduleJob(endless)", call("unscheduleJob", endless));
        show("getRunningJobs", call("getRunningJobs"));

        // A task:Listener with a trigger every second, 3 times, and a service attached.
        BMap<BString, Object> trigger = record("TriggerConfiguration");
        trigger.put(StringUtils.fromString("interval"), new DecimalValue("1"));
        trigger.put(StringUtils.fromString("maxCount"), 3L);
        BMap<BString, Object> config = record("ListenerConfiguration");
        config.put(StringUtils.fromString("trigger"), trigger);
        show("ListenerConfiguration", config);
        BObject listener = objects.createObjectValue("Listener", STRAND, new Object[]{config});
        show("attach", listener.call(STRAND, "attach", new Printer(Service.get(), "service"), StringUtils.fromString("printer")));
        show("start", listener.call(STRAND, "start"));
        Thread.sleep(3500);
        show("gracefulStop", listener.call(STRAND, "gracefulStop"));

        show("$gen$.<stop>", call("$gen$&0046&0060stop&0062"));
    }

    private static Printer job(String name) {
        return new Printer(Job.get(), "job " + name);
    }

    private static Object call(String function, Object... args) {
        return function_calls.call(STRAND, function, args);
    }

    private static BMap<BString, Object> record(String name) {
        return (BMap<BString, Object>) (Object) records.createRecordValue(name);
    }

    /** A time:Civil the given seconds from now, in UTC (no utcOffset). */
    private static BMap<BString, Object> civilIn(long seconds) {
        ZonedDateTime time = ZonedDateTime.now(ZoneOffset.UTC).plusSeconds(seconds);
        BMap<BString, Object> civil = new MapValueImpl<>(Civil.get());
        civil.put(StringUtils.fromString("year"), (long) time.getYear());
        civil.put(StringUtils.fromString("month"), (long) time.getMonthValue());
        civil.put(StringUtils.fromString("day"), (long) time.getDayOfMonth());
        civil.put(StringUtils.fromString("hour"), (long) time.getHour());
        civil.put(StringUtils.fromString("minute"), (long) time.getMinute());
        civil.put(StringUtils.fromString("second"), new DecimalValue(String.valueOf(time.getSecond())));
        return civil;
    }

    private static void show(String what, Object result) {
        String shown = result == null ? "()"
                : result instanceof BError error ? "error: " + error.getMessage() : result.toString();
        print(what + " -> " + shown);
    }

    private static void print(String line) {
        System.out.println(LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss.SSS")) + "  " + line);
    }
}
