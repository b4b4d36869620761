/*
 * Lazily builds the TaskPolicy record type, whose errorPolicy and waitingPolicy fields take
 * default values from module global variables. get() has three paths: a lock-free return once the
 * type is initialized, and an early return of the half-built type for a re-entrant call on the
 * thread holding the global lock. Otherwise it builds the type under the lock, installing fields,
 * then defaults, then clearing the rest field type, before annotations are loaded.
 */
package ballerina.task._2.types.record_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.union_types.t7;
import ballerina.task._2.constants.union_types.t8;
import ballerina.task._2.identifiers.global_vars.$TaskPolicy_$r$TaskPolicy$r$errorPolicy;
import ballerina.task._2.identifiers.global_vars.$TaskPolicy_$r$TaskPolicy$r$waitingPolicy;
import ballerina.task._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class TaskPolicy {

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BRecordType t = new BRecordType("TaskPolicy", "TaskPolicy",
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
                // This must be set before any field type is resolved. t7.get() and t8.get() run
                // inside addFields while the lock is held, and any call back into get() from this
                // thread must take the early return instead of starting a second build.
                initializing = true;
                {
                    LinkedHashMap $fields = new LinkedHashMap<>();
                    TaskPolicy.addFields($fields);
                    t.setFields($fields);
                }
                {
                    LinkedHashMap $defaultValues = new LinkedHashMap<>();
                    TaskPolicy.addDefaultValues($defaultValues);
                    t.setDefaultValues($defaultValues);
                }
                // This is left null here, whereas WarmBackupConfig sets anydata, so the two
                // declared fields make up the whole shape.
                t.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(TaskPolicy::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    private TaskPolicy() {
    }

    private static void addFields(LinkedHashMap<String, BField> $fields) {
        $fields.put("errorPolicy", new BField(t7.get(), "errorPolicy", 274877906945L));
        $fields.put("waitingPolicy", new BField(t8.get(), "waitingPolicy", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap<String, Object> $defaultValues) {
        $defaultValues.put("errorPolicy", $TaskPolicy_$r$TaskPolicy$r$errorPolicy.v);
        $defaultValues.put("waitingPolicy", $TaskPolicy_$r$TaskPolicy$r$waitingPolicy.v);
    }
}
