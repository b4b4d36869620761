/*
 * Supplies default values for fields of several configuration records: each static method takes
 * the current Strand and returns one field's default. A default is a fixed literal (a shared
 * string constant, a port, an interval, a count), null for an optional field with no value, or a
 * value built fresh on each call. The two record-valued defaults, databaseConfig and taskPolicy,
 * repeat the literals of the per-field initializers inline instead of calling them. So changing
 * one field default here does not change the matching nested default. The methods share no state
 * and can be called in any order.
 */
package ballerina.task._2.functions;

import ballerina.task._2.constants.strings.s10;
import ballerina.task._2.constants.strings.s11;
import ballerina.task._2.constants.strings.s12;
import ballerina.task._2.constants.strings.s13;
import ballerina.task._2.constants.strings.s14;
import ballerina.task._2.constants.strings.s15;
import ballerina.task._2.constants.strings.s16;
import ballerina.task._2.constants.strings.s17;
import ballerina.task._2.constants.strings.s7;
import ballerina.task._2.constants.strings.s8;
import ballerina.task._2.constants.strings.s9;
import ballerina.task._2.typedescs.$MysqlConfig;
import ballerina.task._2.typedescs.$TaskPolicy;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;

import java.util.LinkedHashSet;
import java.util.Set;

// Default value initializers for the record fields of the task module.
public class $generated0 {

    /**
     * The same shared constant s9.s is the PostgresqlConfig host default and the value stored
     * under key s13 in databaseConfig.
     */
    public static BString $MysqlConfig_$r$MysqlConfig$r$host(Strand $ctx$) {
        return s9.s;
    }

    /**
     * Java null is the Ballerina nil value, so the record starts with no user set; password and
     * database follow the same rule.
     */
    public static Object $MysqlConfig_$r$MysqlConfig$r$user(Strand $ctx$) {
        return null;
    }

    public static Object $MysqlConfig_$r$MysqlConfig$r$password(Strand $ctx$) {
        return null;
    }

    /**
     * A plain literal; databaseConfig below hard-codes the same 3306 instead of calling this
     * method.
     */
    public static long $MysqlConfig_$r$MysqlConfig$r$port(Strand $ctx$) {
        return 3306L;
    }

    public static Object $MysqlConfig_$r$MysqlConfig$r$database(Strand $ctx$) {
        return null;
    }

    public static BString $PostgresqlConfig_$r$PostgresqlConfig$r$host(Strand $ctx$) {
        return s9.s;
    }

    public static Object $PostgresqlConfig_$r$PostgresqlConfig$r$user(Strand $ctx$) {
        return null;
    }

    public static Object $PostgresqlConfig_$r$PostgresqlConfig$r$password(Strand $ctx$) {
        return null;
    }

    /**
     * Unlike MysqlConfig, no other default in this class reuses this value.
     */
    public static long $PostgresqlConfig_$r$PostgresqlConfig$r$port(Strand $ctx$) {
        return 5432L;
    }

    public static Object $PostgresqlConfig_$r$PostgresqlConfig$r$database(Strand $ctx$) {
        return null;
    }

    /**
     * Builds a new MysqlConfig record on every call, so two listeners never share one map. The
     * five entries (keys s10, s11 and s14 set to null, s12 to 3306, s13 to s9.s) copy the
     * MysqlConfig field defaults above and must be edited alongside them.
     */
    public static Object $WarmBackupConfig_$r$WarmBackupConfig$r$databaseConfig(Strand $ctx$) {
        return $MysqlConfig.v.instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(s10.s, null),
                new MappingInitialValueEntry.KeyValueEntry(s11.s, null),
                new MappingInitialValueEntry.KeyValueEntry(s12.s, 3306L),
                new MappingInitialValueEntry.KeyValueEntry(s13.s, s9.s),
                new MappingInitialValueEntry.KeyValueEntry(s14.s, null)});
    }

    /**
     * Both interval defaults, 30 here and 1 for heartbeatFrequency, are bare longs with no
     * conversion applied.
     */
    public static long $WarmBackupConfig_$r$WarmBackupConfig$r$livenessCheckInterval(Strand $ctx$) {
        return 30L;
    }

    public static long $WarmBackupConfig_$r$WarmBackupConfig$r$heartbeatFrequency(Strand $ctx$) {
        return 1L;
    }

    public static Object $ListenerConfiguration_$r$ListenerConfiguration$r$warmBackupConfig(Strand $ctx$) {
        return null;
    }

    /**
     * Returns the negative count -1 as the default rather than nil.
     */
    public static long $TriggerConfiguration_$r$TriggerConfiguration$r$maxCount(Strand $ctx$) {
        return -1L;
    }

    /**
     * Builds a new TaskPolicy record per call, with the same two finite-typed values that the
     * errorPolicy and waitingPolicy initializers produce.
     */
    public static MapValue $TriggerConfiguration_$r$TriggerConfiguration$r$taskPolicy(Strand $ctx$) {
        Set<Object> $error_policy_values$ = new LinkedHashSet<>();
        $error_policy_values$.add(s15.s);
        // A finite type named LOG_AND_TERMINATE whose only member is s15.s, so the following cast
        // checks that constant against a set that holds it.
        BFiniteType $error_policy_type$ = new BFiniteType("$anonType$LOG_AND_TERMINATE$_0", "LOG_AND_TERMINATE", $error_policy_values$, 6);
        Object $error_policy$ = TypeChecker.checkCast(s15.s, $error_policy_type$);
        Set<Object> $waiting_policy_values$ = new LinkedHashSet<>();
        $waiting_policy_values$.add(s16.s);
        // Same construction for WAIT around s16.s, matching waitingPolicy below.
        BFiniteType $waiting_policy_type$ = new BFiniteType("$anonType$WAIT$_0", "WAIT", $waiting_policy_values$, 6);
        Object $waiting_policy$ = TypeChecker.checkCast(s16.s, $waiting_policy_type$);
        // Keys s7 and s8 receive the error and waiting values. The cast to MapValue fits the
        // declared return type, while the databaseConfig method returns the instance as Object.
        return (MapValue) $TaskPolicy.v.instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(s7.s, $error_policy$),
                new MappingInitialValueEntry.KeyValueEntry(s8.s, $waiting_policy$)});
    }

    public static Object $TriggerConfiguration_$r$TriggerConfiguration$r$retryConfig(Strand $ctx$) {
        return null;
    }

    /**
     * Duplicates the first half of taskPolicy; changing the allowed value here without changing it
     * there makes the two defaults differ.
     */
    public static Object $TaskPolicy_$r$TaskPolicy$r$errorPolicy(Strand $ctx$) {
        Set<Object> $allowed_values$ = new LinkedHashSet<>();
        $allowed_values$.add(s15.s);
        BFiniteType $finite_type$ = new BFiniteType("$anonType$LOG_AND_TERMINATE$_0", "LOG_AND_TERMINATE", $allowed_values$, 6);
        return TypeChecker.checkCast(s15.s, $finite_type$);
    }

    public static Object $TaskPolicy_$r$TaskPolicy$r$waitingPolicy(Strand $ctx$) {
        Set<Object> $allowed_values$ = new LinkedHashSet<>();
        $allowed_values$.add(s16.s);
        BFiniteType $finite_type$ = new BFiniteType("$anonType$WAIT$_0", "WAIT", $allowed_values$, 6);
        return TypeChecker.checkCast(s16.s, $finite_type$);
    }

    /**
     * A singleton finite type FIXED over s17.s, built the same way as the policy types.
     */
    public static Object $RetryConfiguration_$r$RetryConfiguration$r$backoffStrategy(Strand $ctx$) {
        Set<Object> $allowed_values$ = new LinkedHashSet<>();
        $allowed_values$.add(s17.s);
        BFiniteType $finite_type$ = new BFiniteType("$anonType$FIXED$_0", "FIXED", $allowed_values$, 6);
        return TypeChecker.checkCast(s17.s, $finite_type$);
    }
}
