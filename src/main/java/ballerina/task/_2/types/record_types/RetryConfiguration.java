/*
 * Builds the Ballerina runtime record type RetryConfiguration once, on first demand, and hands out
 * the same BRecordType instance after that. The instance t exists from class load but has no
 * fields yet; get() adds its four fields and the backoffStrategy default under the runtime's
 * global type-initialization lock, then passes loadAnnotations to TypeInitializer. Only
 * loadAnnotations marks the type initialized. Callers should use get() rather than read t
 * directly, since t may still lack its fields.
 */
package ballerina.task._2.types.record_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.union_types.t9;
import ballerina.task._2.identifiers.global_vars.$RetryConfiguration_$r$RetryConfiguration$r$backoffStrategy;
import ballerina.task._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class RetryConfiguration {

    /**
     * Both flags are volatile so the unlocked checks at the top of get() see the writes made by
     * the thread that built the type under the lock.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BRecordType t = new BRecordType("RetryConfiguration", "RetryConfiguration",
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
            // This is checked again under the lock: a thread that waited while another thread
            // built the type skips the rebuild, provided loadAnnotations has already set
            // initialized by then.
            if (!initialized) {
                initializing = true;
                {
                    LinkedHashMap $fields = new LinkedHashMap<>();
                    RetryConfiguration.addFields($fields);
                    t.setFields($fields);
                }
                {
                    LinkedHashMap $defaultValues = new LinkedHashMap<>();
                    RetryConfiguration.addDefaultValues($defaultValues);
                    t.setDefaultValues($defaultValues);
                }
                t.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(RetryConfiguration::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    private RetryConfiguration() {
    }

    private static void addFields(LinkedHashMap<String, BField> $fields) {
        $fields.put("maxAttempts", new BField(PredefinedTypes.TYPE_INT, "maxAttempts", 274877907201L));
        $fields.put("retryInterval", new BField(PredefinedTypes.TYPE_INT, "retryInterval", 274877907201L));
        $fields.put("backoffStrategy", new BField(t9.get(), "backoffStrategy", 274877906945L));
        $fields.put("maxInterval", new BField(PredefinedTypes.TYPE_INT, "maxInterval", 274877911041L));
    }

    private static void addDefaultValues(LinkedHashMap<String, Object> $defaultValues) {
        $defaultValues.put("backoffStrategy", $RetryConfiguration_$r$RetryConfiguration$r$backoffStrategy.v);
    }
}
