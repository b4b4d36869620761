/*
 * Lazily builds a read-only intersection record type with a single int field named id. It uses the
 * same locked build as the named record types, including the early return for re-entrant calls,
 * but installs fields only. There is no default-value step, so setDefaultValues is never called
 * for this type, and the rest field type is null.
 */
package ballerina.task._2.types.record_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_ {

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * The type name and the internal name are the same string. The flag value 2081L differs from
     * the 1L used by the other record types here.
     */
    public static final BRecordType t = new BRecordType("(ballerina/task:2:$anonType$JobId$_0 & readonly)",
            "(ballerina/task:2:$anonType$JobId$_0 & readonly)",
            m0.m0, 2081L, true, 6);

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

        // A thread that arrives while another thread is building the type blocks here, then checks
        // initialized again inside the lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                {
                    LinkedHashMap $fields = new LinkedHashMap<>();
                    _ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_.addFields($fields);
                    t.setFields($fields);
                }
                t.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(
                        _ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    private _ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_() {
    }

    private static void addFields(LinkedHashMap<String, BField> $fields) {
        $fields.put("id", new BField(PredefinedTypes.TYPE_INT, "id", 274877907233L));
    }
}
