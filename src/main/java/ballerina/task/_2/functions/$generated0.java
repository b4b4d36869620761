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

import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.LinkedHashSet;
import java.util.Set;

// Default value initializers for the record fields of the task module.
public class $generated0 {

    public static BString $MysqlConfig_$r$MysqlConfig$r$host(Strand $ctx$) {
        Object $value$ = (Object)null;
        $value$ = s9.s;
        return (BString)$value$;
    }

    public static Object $MysqlConfig_$r$MysqlConfig$r$user(Strand $ctx$) {
        Object $value$ = (Object)null;
        $value$ = null;
        return $value$;
    }

    public static Object $MysqlConfig_$r$MysqlConfig$r$password(Strand $ctx$) {
        Object $value$ = (Object)null;
        $value$ = null;
        return $value$;
    }

    public static long $MysqlConfig_$r$MysqlConfig$r$port(Strand $ctx$) {
        long $value$ = 0L;
        $value$ = 3306L;
        return $value$;
    }

    public static Object $MysqlConfig_$r$MysqlConfig$r$database(Strand $ctx$) {
        Object $value$ = (Object)null;
        $value$ = null;
        return $value$;
    }

    public static BString $PostgresqlConfig_$r$PostgresqlConfig$r$host(Strand $ctx$) {
        Object $value$ = (Object)null;
        $value$ = s9.s;
        return (BString)$value$;
    }

    public static Object $PostgresqlConfig_$r$PostgresqlConfig$r$user(Strand $ctx$) {
        Object $value$ = (Object)null;
        $value$ = null;
        return $value$;
    }

    public static Object $PostgresqlConfig_$r$PostgresqlConfig$r$password(Strand $ctx$) {
        Object $value$ = (Object)null;
        $value$ = null;
        return $value$;
    }

    public static long $PostgresqlConfig_$r$PostgresqlConfig$r$port(Strand $ctx$) {
        long $value$ = 0L;
        $value$ = 5432L;
        return $value$;
    }

    public static Object $PostgresqlConfig_$r$PostgresqlConfig$r$database(Strand $ctx$) {
        Object $value$ = (Object)null;
        $value$ = null;
        return $value$;
    }

    public static Object $WarmBackupConfig_$r$WarmBackupConfig$r$databaseConfig(Strand $ctx$) {
        Object $value$ = (Object)null;
        $value$ = null;
        $value$ = null;
        $value$ = null;
        $value$ = null;
        $value$ = null;
        $value$ = null;
        $value$ = null;
        $value$ = null;
        $value$ = null;
        $value$ = null;
        $value$ = (BString)s10.s;
        $value$ = null;
        BString $map_member$ = (BString)s11.s;
        $value$ = null;
        $map_member$ = (BString)s12.s;
        $value$ = 3306L;
        $map_member$ = (BString)s13.s;
        $value$ = s9.s;
        $map_member$ = (BString)s14.s;
        $value$ = null;
        TypedescValue $type_$value$ = $MysqlConfig.v;
        BMapInitialValueEntry[] $map_initial_entries$ = (BMapInitialValueEntry[])(new BMapInitialValueEntry[5]);
        long $map_initial_index$ = 0L;
        $map_member$ = (BString)s10.s;
        $value$ = null;
        BMapInitialValueEntry $map_entry$ = new MappingInitialValueEntry.KeyValueEntry($map_member$, $value$);
        $map_initial_entries$[(int)$map_initial_index$++] = $map_entry$;
        $map_member$ = (BString)s11.s;
        $value$ = null;
        $map_entry$ = new MappingInitialValueEntry.KeyValueEntry($map_member$, $value$);
        $map_initial_entries$[(int)$map_initial_index$++] = $map_entry$;
        $map_member$ = (BString)s12.s;
        $value$ = 3306L;
        $map_entry$ = new MappingInitialValueEntry.KeyValueEntry($map_member$, $value$);
        $map_initial_entries$[(int)$map_initial_index$++] = $map_entry$;
        $map_member$ = (BString)s13.s;
        $value$ = s9.s;
        $map_entry$ = new MappingInitialValueEntry.KeyValueEntry($map_member$, $value$);
        $map_initial_entries$[(int)$map_initial_index$++] = $map_entry$;
        $map_member$ = (BString)s14.s;
        $value$ = null;
        $map_entry$ = new MappingInitialValueEntry.KeyValueEntry($map_member$, $value$);
        $map_initial_entries$[(int)$map_initial_index$++] = $map_entry$;
        $value$ = ((MapValueImpl)$type_$value$.instantiate((BInitialValueEntry[])(Object)$map_initial_entries$));
        return $value$;
    }

    public static long $WarmBackupConfig_$r$WarmBackupConfig$r$livenessCheckInterval(Strand $ctx$) {
        long $value$ = 0L;
        $value$ = 30L;
        return $value$;
    }

    public static long $WarmBackupConfig_$r$WarmBackupConfig$r$heartbeatFrequency(Strand $ctx$) {
        long $value$ = 0L;
        $value$ = 1L;
        return $value$;
    }

    public static Object $ListenerConfiguration_$r$ListenerConfiguration$r$warmBackupConfig(Strand $ctx$) {
        Object $value$ = (Object)null;
        $value$ = null;
        return $value$;
    }

    public static long $TriggerConfiguration_$r$TriggerConfiguration$r$maxCount(Strand $ctx$) {
        long $value$ = 0L;
        $value$ = 0L;
        $value$ = -1L;
        return $value$;
    }

    public static MapValue $TriggerConfiguration_$r$TriggerConfiguration$r$taskPolicy(Strand $ctx$) {
        Object $value$ = (Object)null;
        $value$ = null;
        $value$ = null;
        $value$ = null;
        $value$ = null;
        $value$ = null;
        $value$ = (BString)s7.s;
        $value$ = null;
        BString $map_member$ = (BString)s15.s;
        Set<Object> $error_policy_values$ = new LinkedHashSet<>();
        $error_policy_values$.add(s15.s);
        BFiniteType $error_policy_type$ = new BFiniteType("$anonType$LOG_AND_TERMINATE$_0", "LOG_AND_TERMINATE", $error_policy_values$, 6);
        Object $error_policy$ = TypeChecker.checkCast($map_member$, $error_policy_type$);
        $map_member$ = (BString)s8.s;
        $map_member$ = (BString)s16.s;
        Set<Object> $waiting_policy_values$ = new LinkedHashSet<>();
        $waiting_policy_values$.add(s16.s);
        BFiniteType $waiting_policy_type$ = new BFiniteType("$anonType$WAIT$_0", "WAIT", $waiting_policy_values$, 6);
        Object $waiting_policy$ = TypeChecker.checkCast($map_member$, $waiting_policy_type$);
        TypedescValue $type_$value$ = $TaskPolicy.v;
        BMapInitialValueEntry[] $map_initial_entries$ = (BMapInitialValueEntry[])(new BMapInitialValueEntry[2]);
        long $map_initial_index$ = 0L;
        $map_member$ = (BString)s7.s;
        $value$ = $error_policy$;
        BMapInitialValueEntry $map_entry$ = new MappingInitialValueEntry.KeyValueEntry($map_member$, $value$);
        $map_initial_entries$[(int)$map_initial_index$++] = $map_entry$;
        $map_member$ = (BString)s8.s;
        $value$ = $waiting_policy$;
        $map_entry$ = new MappingInitialValueEntry.KeyValueEntry($map_member$, $value$);
        $map_initial_entries$[(int)$map_initial_index$++] = $map_entry$;
        $value$ = ((MapValue)$type_$value$.instantiate((BInitialValueEntry[])(Object)$map_initial_entries$));
        return (MapValue)$value$;
    }

    public static Object $TriggerConfiguration_$r$TriggerConfiguration$r$retryConfig(Strand $ctx$) {
        Object $value$ = (Object)null;
        $value$ = null;
        return $value$;
    }

    public static Object $TaskPolicy_$r$TaskPolicy$r$errorPolicy(Strand $ctx$) {
        Object $value$ = (Object)null;
        $value$ = null;
        $value$ = null;
        $value$ = null;
        BString $literal$ = (BString)s15.s;
        Set<Object> $allowed_values$ = new LinkedHashSet<>();
        $allowed_values$.add(s15.s);
        BFiniteType $finite_type$ = new BFiniteType("$anonType$LOG_AND_TERMINATE$_0", "LOG_AND_TERMINATE", $allowed_values$, 6);
        $value$ = TypeChecker.checkCast($literal$, $finite_type$);
        return $value$;
    }

    public static Object $TaskPolicy_$r$TaskPolicy$r$waitingPolicy(Strand $ctx$) {
        Object $value$ = (Object)null;
        $value$ = null;
        $value$ = null;
        $value$ = null;
        BString $literal$ = (BString)s16.s;
        Set<Object> $allowed_values$ = new LinkedHashSet<>();
        $allowed_values$.add(s16.s);
        BFiniteType $finite_type$ = new BFiniteType("$anonType$WAIT$_0", "WAIT", $allowed_values$, 6);
        $value$ = TypeChecker.checkCast($literal$, $finite_type$);
        return $value$;
    }

    public static Object $RetryConfiguration_$r$RetryConfiguration$r$backoffStrategy(Strand $ctx$) {
        Object $value$ = (Object)null;
        $value$ = null;
        $value$ = null;
        $value$ = null;
        BString $literal$ = (BString)s17.s;
        Set<Object> $allowed_values$ = new LinkedHashSet<>();
        $allowed_values$.add(s17.s);
        BFiniteType $finite_type$ = new BFiniteType("$anonType$FIXED$_0", "FIXED", $allowed_values$, 6);
        $value$ = TypeChecker.checkCast($literal$, $finite_type$);
        return $value$;
    }
}
