/*
 * Lazily builds the TriggerConfiguration record type. Its six fields include two Civil time
 * fields, a nested task policy type and a retry configuration, and retryConfig, maxCount and
 * taskPolicy have defaults. get() resolves each field type by calling other types' get() methods
 * while it holds the global type-initialization lock, so the re-entrant branch lets such nested
 * calls receive this partly built instance. The type counts as ready only after loadAnnotations
 * runs through TypeInitializer.
 */
package ballerina.task._2.types.record_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.union_types.t6;
import ballerina.task._2.identifiers.global_vars.$TriggerConfiguration_$r$TriggerConfiguration$r$maxCount;
import ballerina.task._2.identifiers.global_vars.$TriggerConfiguration_$r$TriggerConfiguration$r$retryConfig;
import ballerina.task._2.identifiers.global_vars.$TriggerConfiguration_$r$TriggerConfiguration$r$taskPolicy;
import ballerina.task._2.identifiers.global_vars.$annotation_data;
import ballerina.time._2.constants.type_ref_types.Civil;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class TriggerConfiguration {

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BRecordType t = new BRecordType("TriggerConfiguration", "TriggerConfiguration",
            m0.m0, 1L, true, 6);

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
                    TriggerConfiguration.addFields($fields);
                    t.setFields($fields);
                }
                {
                    LinkedHashMap $defaultValues = new LinkedHashMap<>();
                    TriggerConfiguration.addDefaultValues($defaultValues);
                    t.setDefaultValues($defaultValues);
                }
                t.restFieldType = null;
                // It is passed as a method reference so that TypeInitializer decides when
                // annotations are processed. Until loadAnnotations runs, initialized stays false,
                // and later get() calls keep taking the lock.
                TypeInitializer.loadTypeAnnotations(TriggerConfiguration::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    private TriggerConfiguration() {
    }

    /**
     * The insertion order of the LinkedHashMap fixes the field order: interval, maxCount,
     * startTime, endTime, taskPolicy, retryConfig.
     */
    private static void addFields(LinkedHashMap<String, BField> $fields) {
        $fields.put("interval", new BField(PredefinedTypes.TYPE_DECIMAL, "interval", 274877907201L));
        $fields.put("maxCount", new BField(PredefinedTypes.TYPE_INT, "maxCount", 274877906945L));
        $fields.put("startTime", new BField(Civil.get(), "startTime", 274877911041L));
        $fields.put("endTime", new BField(Civil.get(), "endTime", 274877911041L));
        $fields.put("taskPolicy",
                new BField(ballerina.task._2.constants.type_ref_types.TaskPolicy.get(), "taskPolicy", 274877906945L));
        $fields.put("retryConfig", new BField(t6.get(), "retryConfig", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap<String, Object> $defaultValues) {
        // Defaults are keyed by field name and need not follow the field order. Only three of the
        // six fields get one, so interval, startTime and endTime have no entry.
        $defaultValues.put("retryConfig", $TriggerConfiguration_$r$TriggerConfiguration$r$retryConfig.v);
        $defaultValues.put("maxCount", $TriggerConfiguration_$r$TriggerConfiguration$r$maxCount.v);
        $defaultValues.put("taskPolicy", $TriggerConfiguration_$r$TriggerConfiguration$r$taskPolicy.v);
    }
}
