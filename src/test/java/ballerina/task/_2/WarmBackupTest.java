/*
 * Starts warm-backup task listeners on each database and checks which node of a group runs. Two
 * listeners share a group and a third has a group of its own, each with its own Executions service
 * so that runs are counted per node. The standby must stay idle until the first node stops, then
 * take over no sooner than a second later, while the stopped node adds no runs and the other group
 * goes on; a listener on port 1 must fail to start.
 */
package ballerina.task._2;

import ballerina.task._2.creators.objects;
import ballerina.task._2.creators.records;
import ballerina.task._2.types.object_types.Service;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Warm backup over the databases that the environment names (MYSQL_HOST, ..., PG_HOST, ...). */
class WarmBackupTest {

    /**
     * Every call passes this one Strand; the stub Strand holds no state.
     */
    private static final Strand STRAND = new Strand();

    @ParameterizedTest
    @ValueSource(strings = {"MYSQL", "PG"})
    void onlyTheActiveNodeOfAGroupRunsUntilAStandbyTakesOver(String db) {
        // A timestamped group id keeps nodes left by earlier runs on the same database out of this
        // group.
        String group = "group-" + System.currentTimeMillis();
        Executions active = new Executions(Service.get());
        Executions standby = new Executions(Service.get());
        Executions other = new Executions(Service.get());
        BObject first = start(db, group, "first", active);
        BObject second = start(db, group, "second", standby);
        // It has the same taskId as the first node but another group, so it must keep running
        // whatever happens in this group.
        BObject third = start(db, group + "-other", "first", other);
        assertTrue(active.await(3, 10));
        assertTrue(other.await(3, 10));
        // Gives the standby five seconds in which any wrong start would show before its count is
        // checked.
        Executions.sleep(5000);
        assertEquals(0, standby.count());
        assertNull(first.call(STRAND, "immediateStop"));
        long stopped = System.currentTimeMillis();
        // The count is read right after the stop, so an equal count later means the stopped node
        // ran no more.
        int count = active.count();
        assertTrue(standby.await(1, 12));
        // Measured from the stop to the standby's first recorded run time.
        long takeover = standby.times.get(0) - stopped;
        System.out.println(db + ": the standby node took over " + takeover + " ms after the stop");
        assertTrue(takeover >= 1000, "took over after " + takeover + " ms");
        assertEquals(count, active.count());
        int otherCount = other.count();
        // The other group is still expected to run after the failover in this group.
        assertTrue(other.await(otherCount + 3, 5));
        second.call(STRAND, "immediateStop");
        third.call(STRAND, "immediateStop");
    }

    @ParameterizedTest
    @ValueSource(strings = {"MYSQL", "PG"})
    void anUnreachableDatabaseIsAnError(String db) {
        BObject listener = listener(db, "group-" + System.currentTimeMillis(), "first", 1L);
        // Port 1 makes the database unreachable, so start must return an error value rather than
        // null.
        assertInstanceOf(BError.class, listener.call(STRAND, "start"));
        listener.call(STRAND, "immediateStop");
    }

    private static BObject start(String db, String groupId, String taskId, Executions service) {
        // The port comes from <DB>_PORT, for example PG_PORT; Long.parseLong throws
        // NumberFormatException when it is unset.
        BObject listener = listener(db, groupId, taskId, Long.parseLong(System.getenv(db + "_PORT")));
        listener.call(STRAND, "attach", service, StringUtils.fromString("service"));
        assertNull(listener.call(STRAND, "start"));
        return listener;
    }

    private static BObject listener(String db, String groupId, String taskId, long port) {
        // "MYSQL" picks MysqlConfig; any other name, such as PG, picks PostgresqlConfig.
        BMap<BString, Object> database = record(db.equals("MYSQL") ? "MysqlConfig" : "PostgresqlConfig");
        for (String field : new String[]{"host", "user", "password", "database"}) {
            // Each value comes from a variable named by the prefix and the upper-cased field, for
            // example PG_HOST or MYSQL_USER.
            database.put(StringUtils.fromString(field), StringUtils.fromString(System.getenv(db + "_" + field
                    .toUpperCase())));
        }
        database.put(StringUtils.fromString("port"), port);
        BMap<BString, Object> warmBackup = record("WarmBackupConfig");
        warmBackup.put(StringUtils.fromString("databaseConfig"), database);
        warmBackup.put(StringUtils.fromString("groupId"), StringUtils.fromString(groupId));
        warmBackup.put(StringUtils.fromString("taskId"), StringUtils.fromString(taskId));
        warmBackup.put(StringUtils.fromString("livenessCheckInterval"), 2L);
        warmBackup.put(StringUtils.fromString("heartbeatFrequency"), 1L);
        BMap<BString, Object> trigger = record("TriggerConfiguration");
        // The trigger interval is the decimal 0.2, while the two warm-backup intervals above are
        // ints.
        trigger.put(StringUtils.fromString("interval"), new DecimalValue("0.2"));
        BMap<BString, Object> config = record("ListenerConfiguration");
        config.put(StringUtils.fromString("trigger"), trigger);
        config.put(StringUtils.fromString("warmBackupConfig"), warmBackup);
        return objects.createObjectValue("Listener", STRAND, new Object[]{config});
    }

    private static BMap<BString, Object> record(String name) {
        // The cast through Object permits the unchecked conversion to the generic BMap.
        return (BMap<BString, Object>) (Object) records.createRecordValue(name);
    }
}
