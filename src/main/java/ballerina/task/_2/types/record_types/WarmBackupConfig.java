/*
 * Lazily builds the WarmBackupConfig record type, which unlike its neighbours is open: the
 * constructor's boolean is false and the rest field type is anydata. It declares five fields: a
 * database configuration, two ints and two strings. Defaults cover databaseConfig,
 * livenessCheckInterval and heartbeatFrequency, so taskId and groupId have none. The build follows
 * the same locked sequence as the other record types, with the same early return for re-entrant
 * calls, and ends with annotation loading.
 */
package ballerina.task._2.types.record_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.type_ref_types.DatabaseConfig;
import ballerina.task._2.identifiers.global_vars.$WarmBackupConfig_$r$WarmBackupConfig$r$databaseConfig;
import ballerina.task._2.identifiers.global_vars.$WarmBackupConfig_$r$WarmBackupConfig$r$heartbeatFrequency;
import ballerina.task._2.identifiers.global_vars.$WarmBackupConfig_$r$WarmBackupConfig$r$livenessCheckInterval;
import ballerina.task._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class WarmBackupConfig {

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * The false boolean here goes with the anydata rest field type set in get(). The other record
     * types in this package pass true and leave the rest type null.
     */
    public static final BRecordType t = new BRecordType("WarmBackupConfig", "WarmBackupConfig",
            m0.m0, 1L, false, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, t);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return t;
        }
        // A re-entrant call from the initializing thread gets the partly built type
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return t;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                {
                    LinkedHashMap $fields = new LinkedHashMap<>();
                    WarmBackupConfig.addFields($fields);
                    t.setFields($fields);
                }
                {
                    LinkedHashMap $defaultValues = new LinkedHashMap<>();
                    WarmBackupConfig.addDefaultValues($defaultValues);
                    t.setDefaultValues($defaultValues);
                }
                // Any fields beyond the five declared ones are typed as anydata.
                t.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(WarmBackupConfig::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    private WarmBackupConfig() {
    }

    private static void addFields(LinkedHashMap<String, BField> $fields) {
        // DatabaseConfig.get() runs while the global lock is held. If its build reaches back to
        // this type on the same thread, it gets the half-filled t through the re-entrant branch.
        $fields.put("databaseConfig", new BField(DatabaseConfig.get(), "databaseConfig", 274877906945L));
        $fields.put("livenessCheckInterval",
                new BField(PredefinedTypes.TYPE_INT, "livenessCheckInterval", 274877906945L));
        $fields.put("taskId", new BField(PredefinedTypes.TYPE_STRING, "taskId", 274877907201L));
        $fields.put("groupId", new BField(PredefinedTypes.TYPE_STRING, "groupId", 274877907201L));
        $fields.put("heartbeatFrequency", new BField(PredefinedTypes.TYPE_INT, "heartbeatFrequency", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap<String, Object> $defaultValues) {
        // Each value is read from its global variable when get() first builds the type, so the
        // stored default is whatever that variable holds at that moment.
        $defaultValues.put("heartbeatFrequency",
                $WarmBackupConfig_$r$WarmBackupConfig$r$heartbeatFrequency.v);
        $defaultValues.put("databaseConfig", $WarmBackupConfig_$r$WarmBackupConfig$r$databaseConfig.v);
        $defaultValues.put("livenessCheckInterval",
                $WarmBackupConfig_$r$WarmBackupConfig$r$livenessCheckInterval.v);
    }
}
