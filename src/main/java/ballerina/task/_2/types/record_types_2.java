/*
 * Maps a record type name to the RecordType returned by the matching class's get() method, giving
 * one string-keyed lookup over seven record types.
 */
package ballerina.task._2.types;

import ballerina.task._2.types.record_types.ListenerConfiguration;
import ballerina.task._2.types.record_types.MysqlConfig;
import ballerina.task._2.types.record_types.PostgresqlConfig;
import ballerina.task._2.types.record_types.RetryConfiguration;
import ballerina.task._2.types.record_types.TaskPolicy;
import ballerina.task._2.types.record_types.TriggerConfiguration;
import ballerina.task._2.types.record_types.WarmBackupConfig;

import io.ballerina.runtime.api.types.RecordType;

public class record_types_2 {

    /**
     * Delegates straight to getRecordType0, so callers get null for any name not listed there.
     */
    public static RecordType getRecordType (String name) {
        return getRecordType0(name);
    }
    
    private static RecordType getRecordType0 (String name) {
        // Matching is exact and case-sensitive, and a null name throws NullPointerException
        // because a switch on a null String does.
        switch (name) {
            case "ListenerConfiguration":
                return ListenerConfiguration.get();
            case "TaskPolicy":
                return TaskPolicy.get();
            case "RetryConfiguration":
                return RetryConfiguration.get();
            case "MysqlConfig":
                return MysqlConfig.get();
            case "WarmBackupConfig":
                return WarmBackupConfig.get();
            case "PostgresqlConfig":
                return PostgresqlConfig.get();
            case "TriggerConfiguration":
                return TriggerConfiguration.get();
            default:
                break;
        }
        // Reached for any unrecognised name; for example, "listenerConfiguration" with a lowercase
        // first letter returns null.
        return null;
    }
}
