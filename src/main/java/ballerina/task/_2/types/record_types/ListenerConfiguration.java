/*
 * Describes the open record ListenerConfiguration, with fields trigger and warmBackupConfig and
 * anydata rest fields. get() builds it once under the global type-initializing lock. It fills
 * fields from addFields and defaults from addDefaultValues before setting the rest type, then
 * hands loadAnnotations to TypeInitializer to mark the type ready.
 */
package ballerina.task._2.types.record_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.union_types.t5;
import ballerina.task._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$warmBackupConfig;
import ballerina.task._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Runtime type descriptor, populated lazily on the first call to {@link #get()}.
 */
public class ListenerConfiguration {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private ListenerConfiguration() {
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
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                t.setFields(fields);
                // Only warmBackupConfig gets an entry, so trigger has no default value here.
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                t.setDefaultValues(defaultValues);
                // TYPE_ANYDATA lets values of this record carry extra fields beyond the two
                // declared, as long as those fields are anydata.
                t.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ListenerConfiguration::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    private static void addFields(LinkedHashMap fields) {
        // trigger is typed by TriggerConfiguration.get(), a nested get() that runs while this
        // thread holds the lock. Its flag word has 1L << 8L, which warmBackupConfig lacks.
        fields.put("trigger", new BField(
            ballerina.task._2.constants.type_ref_types.TriggerConfiguration.get(),
            "trigger",
            (1L << 0L) | (1L << 8L) | (1L << 38L)
        ));

        fields.put("warmBackupConfig", new BField(
            t5.get(),
            "warmBackupConfig",
            (1L << 0L) | (1L << 38L)
        ));

    }

    /**
     * Name and internal name are the same string; fields and defaults are attached only by get().
     */
    public static final BRecordType t = new BRecordType(
        "ListenerConfiguration",
        "ListenerConfiguration",
        m0.m0,
        (1L << 0L),
        false,
        6
    );

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // The default is the value in
        // $ListenerConfiguration_$r$ListenerConfiguration$r$warmBackupConfig.v at the moment get()
        // builds this map, not when a record value is created.
        defaultValues.put("warmBackupConfig", $ListenerConfiguration_$r$ListenerConfiguration$r$warmBackupConfig.v);
    }
}
