/*
 * Creates empty Ballerina record values from a type name. createRecordValue passes the name to
 * createRecordValue0, whose switch pairs each known name with a runtime value class and its record
 * type descriptor. Unknown names throw an ErrorValue instead of returning a value. Two names,
 * "JobId" and the readonly intersection name, produce the same value class and differ only in the
 * type handed to it.
 */
package ballerina.task._2.creators;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.types.record_types.$anonType$JobId$_0;
import ballerina.task._2.types.record_types.ListenerConfiguration;
import ballerina.task._2.types.record_types.MysqlConfig;
import ballerina.task._2.types.record_types.PostgresqlConfig;
import ballerina.task._2.types.record_types.RetryConfiguration;
import ballerina.task._2.types.record_types.TaskPolicy;
import ballerina.task._2.types.record_types.TriggerConfiguration;
import ballerina.task._2.types.record_types.WarmBackupConfig;
import ballerina.task._2.types.record_types._ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_;
import ballerina.task._2.values.$$anonType$JobId$_0;
import ballerina.task._2.values.$ListenerConfiguration;
import ballerina.task._2.values.$MysqlConfig;
import ballerina.task._2.values.$PostgresqlConfig;
import ballerina.task._2.values.$RetryConfiguration;
import ballerina.task._2.values.$TaskPolicy;
import ballerina.task._2.values.$TriggerConfiguration;
import ballerina.task._2.values.$WarmBackupConfig;
import ballerina.task._2.values.$_ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class records {
    public static MapValue<String, Object> createRecordValue(String name) {
        return createRecordValue0(name);
    }

    private static MapValue<String, Object> createRecordValue0(String name) {
        switch (name) {
            case "ListenerConfiguration":
                return new $ListenerConfiguration<>(ListenerConfiguration.get());
            case "PostgresqlConfig":
                return new $PostgresqlConfig<>(PostgresqlConfig.get());
            case "JobId":
                // Each call builds a new BIntersectionType that combines readonly with the
                // anonymous record type, using the readonly record type as its effective type.
                return new $_ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_<>(new BIntersectionType("JobId", m0.m0, new Type[]{PredefinedTypes.TYPE_READONLY, $anonType$JobId$_0.get()}, _ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_.get(), 6, true));
            case "RetryConfiguration":
                return new $RetryConfiguration<>(RetryConfiguration.get());
            case "MysqlConfig":
                return new $MysqlConfig<>(MysqlConfig.get());
            case "TriggerConfiguration":
                return new $TriggerConfiguration<>(TriggerConfiguration.get());
            // The record type's source text is itself matched as a name here, giving a value of
            // the anonymous record type.
            case "record {| int id; |}":
                return new $$anonType$JobId$_0<>($anonType$JobId$_0.get());
            case "(ballerina/task:2:$anonType$JobId$_0 & readonly)":
                // Unlike the JobId case, this reuses the type descriptor returned by get() rather
                // than building a new intersection.
                return new $_ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_<>(_ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_.get());
            case "TaskPolicy":
                return new $TaskPolicy<>(TaskPolicy.get());
            case "WarmBackupConfig":
                return new $WarmBackupConfig<>(WarmBackupConfig.get());
        }
        // Throwing means a caller never receives a null record for a misspelled or unknown name.
        throw new ErrorValue(StringUtils.fromString("No such record: " +  name));
    }
}
