/*
 * Describes the closed record type record {| int id; |}, which has a single int field id and no
 * rest field. get() builds it once under the global type-initializing lock: fields from addFields,
 * a null rest type, and an immutable form made as the intersection of the record with readonly. It
 * then passes loadAnnotations to TypeInitializer.
 */
package ballerina.task._2.types.record_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Runtime type descriptor, populated lazily on the first call to {@link #get()}.
 */
public class $anonType$JobId$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private $anonType$JobId$_0() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(
            $annotation_data.v,
            t
        );
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return t;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Re-entrant access from the thread that is building the type
            return t;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // A new map is made on every build attempt, so a retry after a failure does not
                // reuse a partly filled one.
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                t.setFields(fields);
                // Null here, where the config records use TYPE_ANYDATA, so no fields beyond id are
                // described.
                t.restFieldType =
                    null
                ;
                // The get() inside this array is a nested call on the building thread.
                // initializing is already true and the lock is held, so it returns the half-built
                // t at once instead of recursing.
                t.setImmutableType(
                    new BIntersectionType(
                        "",
                        m0.m0,
                        new Type[] {
                            get(),
                            PredefinedTypes.TYPE_READONLY
                        },
                        _ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_.get(),
                        (1 << 1) | (1 << 2),
                        true
                    )
                );

                TypeInitializer.loadTypeAnnotations($anonType$JobId$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    private static void addFields(LinkedHashMap fields) {
        // id is an int, and its flag word includes 1L << 8L, which none of the config records'
        // fields except trigger carries.
        fields.put("id", new BField(
            io.ballerina.runtime.api.types.PredefinedTypes.TYPE_INT,
            "id",
            (1L << 0L) | (1L << 8L) | (1L << 38L)
        ));

    }

    /**
     * Created at class load with both the source form and the internal name; fields and the
     * immutable type are set only when get() runs.
     */
    public static final BRecordType t = new BRecordType(
        "record {| int id; |}",
        "$anonType$JobId$_0",
        m0.m0,
        (1L << 0L) | (1L << 11L),
        true,
        6
    );

}
