/*
 * Lazily builds and caches the runtime union type DatabaseConfig, whose two members are the
 * MysqlConfig and PostgresqlConfig types. The static type object t exists from class load, but
 * get() fills in its member and original member lists under TypeInitializer's global lock. It then
 * hands loadAnnotations to TypeInitializer so the annotation data in $annotation_data.v is
 * attached to t. Only loadAnnotations sets the initialized flag, so until it runs, get() keeps
 * taking the lock.
 */
package ballerina.task._2.types.union_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.type_ref_types.MysqlConfig;
import ballerina.task._2.constants.type_ref_types.PostgresqlConfig;
import ballerina.task._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class DatabaseConfig {
    private DatabaseConfig() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType t = new BUnionType("DatabaseConfig", m0.m0, 6,
            false, 1L);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, t);
        initialized = true;
        initializing = false;
    }

    public static BUnionType get() {
        if (initialized) {
            return t;
        }

        // A re-entrant call from the initializing thread gets the partially built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is checked again under the lock because another thread may have finished
            // initialization while this one waited.
            if (initialized) {
                return t;
            }
            initializing = true;
            Type[] memberTypes = new Type[2];
            createMembers(memberTypes);
            t.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[2];
            createOriginalMembers(originalMemberTypes);
            t.setOriginalMemberTypes(originalMemberTypes);
            TypeInitializer.loadTypeAnnotations(DatabaseConfig::loadAnnotations);
            return t;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = MysqlConfig.get();
        memberTypes[1] = PostgresqlConfig.get();
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = MysqlConfig.get();
        originalMemberTypes[1] = PostgresqlConfig.get();
    }

}
