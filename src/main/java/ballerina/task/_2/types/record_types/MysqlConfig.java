/*
 * Describes the open record MysqlConfig, with five fields, host, user, password, port and
 * database, each of which has a default. On the first get() call, under the global
 * type-initializing lock, addFields and addDefaultValues fill two new maps that are stored on t,
 * and the rest type is set to anydata. loadAnnotations is then passed to TypeInitializer, which
 * sets the ready flag once it runs.
 */
package ballerina.task._2.types.record_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.union_types.t4;
import ballerina.task._2.identifiers.global_vars.$MysqlConfig_$r$MysqlConfig$r$database;
import ballerina.task._2.identifiers.global_vars.$MysqlConfig_$r$MysqlConfig$r$host;
import ballerina.task._2.identifiers.global_vars.$MysqlConfig_$r$MysqlConfig$r$password;
import ballerina.task._2.identifiers.global_vars.$MysqlConfig_$r$MysqlConfig$r$port;
import ballerina.task._2.identifiers.global_vars.$MysqlConfig_$r$MysqlConfig$r$user;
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
public class MysqlConfig {

    /**
     * Set only by loadAnnotations and read without the lock at the top of get().
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private MysqlConfig() {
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
                // New maps are built every time the build runs, so a retry after a failure does
                // not reuse a partly filled map.
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                t.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                t.setDefaultValues(defaultValues);
                t.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(MysqlConfig::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    private static void addFields(LinkedHashMap fields) {
        // All five fields share the flag word (1L << 0L) | (1L << 38L), without the 1L << 8L bit
        // seen on trigger and id; host is a plain string and port a plain int.
        fields.put("host", new BField(
            io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING,
            "host",
            (1L << 0L) | (1L << 38L)
        ));

        // user, password and database all use t4.get(), and each of those calls is made while this
        // thread still holds the lock.
        fields.put("user", new BField(
            t4.get(),
            "user",
            (1L << 0L) | (1L << 38L)
        ));

        fields.put("password", new BField(
            t4.get(),
            "password",
            (1L << 0L) | (1L << 38L)
        ));

        fields.put("port", new BField(
            io.ballerina.runtime.api.types.PredefinedTypes.TYPE_INT,
            "port",
            (1L << 0L) | (1L << 38L)
        ));

        fields.put("database", new BField(
            t4.get(),
            "database",
            (1L << 0L) | (1L << 38L)
        ));

    }

    /**
     * Flag word 1L << 0L and false as the fifth argument, the same as ListenerConfiguration and
     * PostgresqlConfig.
     */
    public static final BRecordType t = new BRecordType(
        "MysqlConfig",
        "MysqlConfig",
        m0.m0,
        (1L << 0L),
        false,
        6
    );

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // Defaults are inserted in a different order from the fields, but the map is keyed by
        // field name. Each value is read from its global holder's v when this method runs.
        defaultValues.put("database", $MysqlConfig_$r$MysqlConfig$r$database.v);
        defaultValues.put("password", $MysqlConfig_$r$MysqlConfig$r$password.v);
        defaultValues.put("port", $MysqlConfig_$r$MysqlConfig$r$port.v);
        defaultValues.put("host", $MysqlConfig_$r$MysqlConfig$r$host.v);
        defaultValues.put("user", $MysqlConfig_$r$MysqlConfig$r$user.v);
    }
}
