/*
 * Twenty static methods share one calling shape: each takes an Object array, casts element 0 to a
 * Strand, passes it to the identically named method of $generated0 and returns that result
 * unchanged. The class holds no state, so the methods can be called in any order and any number of
 * times; the only precondition is a non-empty array whose first element is a Strand.
 */
package ballerina.task._2.lambdas;

import ballerina.task._2.functions.$generated0;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Entry points that compute the default field values of the task module's record types.
 */
public class $1task {

    /**
     * The private constructor blocks instantiation; every member is static and reached through the
     * class name.
     */
    private $1task() {
    }


    /**
     * Only args[0] is read and extra elements are ignored; an empty array throws
     * ArrayIndexOutOfBoundsException, and a non-Strand first element throws ClassCastException
     * before the delegate runs.
     */
    public static Object $RetryConfiguration_$r$RetryConfiguration$r$backoffStrategy$lambda0$(Object[] args) {
        return $generated0.$RetryConfiguration_$r$RetryConfiguration$r$backoffStrategy((Strand) args[0]);
    }

    public static Object $TaskPolicy_$r$TaskPolicy$r$waitingPolicy$lambda1$(Object[] args) {
        return $generated0.$TaskPolicy_$r$TaskPolicy$r$waitingPolicy((Strand) args[0]);
    }

    public static Object $TaskPolicy_$r$TaskPolicy$r$errorPolicy$lambda2$(Object[] args) {
        return $generated0.$TaskPolicy_$r$TaskPolicy$r$errorPolicy((Strand) args[0]);
    }

    /**
     * The number after lambda counts up from zero in declaration order across the class, so this
     * TriggerConfiguration group holds indices three to five.
     */
    public static Object $TriggerConfiguration_$r$TriggerConfiguration$r$retryConfig$lambda3$(Object[] args) {
        return $generated0.$TriggerConfiguration_$r$TriggerConfiguration$r$retryConfig((Strand) args[0]);
    }

    public static Object $TriggerConfiguration_$r$TriggerConfiguration$r$taskPolicy$lambda4$(Object[] args) {
        return $generated0.$TriggerConfiguration_$r$TriggerConfiguration$r$taskPolicy((Strand) args[0]);
    }

    public static Object $TriggerConfiguration_$r$TriggerConfiguration$r$maxCount$lambda5$(Object[] args) {
        return $generated0.$TriggerConfiguration_$r$TriggerConfiguration$r$maxCount((Strand) args[0]);
    }

    public static Object $ListenerConfiguration_$r$ListenerConfiguration$r$warmBackupConfig$lambda6$(Object[] args) {
        return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$warmBackupConfig((Strand) args[0]);
    }

    /**
     * Whatever the delegate returns, including null, passes straight through as an Object, so
     * callers must cast it to the field's expected type themselves.
     */
    public static Object $WarmBackupConfig_$r$WarmBackupConfig$r$heartbeatFrequency$lambda7$(Object[] args) {
        return $generated0.$WarmBackupConfig_$r$WarmBackupConfig$r$heartbeatFrequency((Strand) args[0]);
    }

    public static Object $WarmBackupConfig_$r$WarmBackupConfig$r$livenessCheckInterval$lambda8$(Object[] args) {
        return $generated0.$WarmBackupConfig_$r$WarmBackupConfig$r$livenessCheckInterval((Strand) args[0]);
    }

    public static Object $WarmBackupConfig_$r$WarmBackupConfig$r$databaseConfig$lambda9$(Object[] args) {
        return $generated0.$WarmBackupConfig_$r$WarmBackupConfig$r$databaseConfig((Strand) args[0]);
    }

    public static Object $PostgresqlConfig_$r$PostgresqlConfig$r$database$lambda10$(Object[] args) {
        return $generated0.$PostgresqlConfig_$r$PostgresqlConfig$r$database((Strand) args[0]);
    }

    public static Object $PostgresqlConfig_$r$PostgresqlConfig$r$port$lambda11$(Object[] args) {
        return $generated0.$PostgresqlConfig_$r$PostgresqlConfig$r$port((Strand) args[0]);
    }

    public static Object $PostgresqlConfig_$r$PostgresqlConfig$r$password$lambda12$(Object[] args) {
        return $generated0.$PostgresqlConfig_$r$PostgresqlConfig$r$password((Strand) args[0]);
    }

    public static Object $PostgresqlConfig_$r$PostgresqlConfig$r$user$lambda13$(Object[] args) {
        return $generated0.$PostgresqlConfig_$r$PostgresqlConfig$r$user((Strand) args[0]);
    }

    public static Object $PostgresqlConfig_$r$PostgresqlConfig$r$host$lambda14$(Object[] args) {
        return $generated0.$PostgresqlConfig_$r$PostgresqlConfig$r$host((Strand) args[0]);
    }

    public static Object $MysqlConfig_$r$MysqlConfig$r$database$lambda15$(Object[] args) {
        return $generated0.$MysqlConfig_$r$MysqlConfig$r$database((Strand) args[0]);
    }

    public static Object $MysqlConfig_$r$MysqlConfig$r$port$lambda16$(Object[] args) {
        return $generated0.$MysqlConfig_$r$MysqlConfig$r$port((Strand) args[0]);
    }

    public static Object $MysqlConfig_$r$MysqlConfig$r$password$lambda17$(Object[] args) {
        return $generated0.$MysqlConfig_$r$MysqlConfig$r$password((Strand) args[0]);
    }

    public static Object $MysqlConfig_$r$MysqlConfig$r$user$lambda18$(Object[] args) {
        return $generated0.$MysqlConfig_$r$MysqlConfig$r$user((Strand) args[0]);
    }

    /**
     * This is the last of five MysqlConfig wrappers that mirror the PostgresqlConfig group field
     * for field, and it carries index 19, the highest of the twenty. No two wrappers share a
     * delegate, so changing one does not affect the others.
     */
    public static Object $MysqlConfig_$r$MysqlConfig$r$host$lambda19$(Object[] args) {
        return $generated0.$MysqlConfig_$r$MysqlConfig$r$host((Strand) args[0]);
    }

}
