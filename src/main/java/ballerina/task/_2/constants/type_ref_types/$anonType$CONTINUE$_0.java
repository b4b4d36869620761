/*
 * Lazily builds a type reference whose referred type is a finite type containing only the CONTINUE
 * value, and hands it out through get(). Under the global type-initializing lock, get() sets the
 * referred type and registers loadAnnotations. When loadAnnotations runs, it applies the module's
 * annotation data and marks the type initialized. The volatile flags let later callers skip
 * locking.
 */
package ballerina.task._2.constants.type_ref_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.identifiers.constants.CONTINUE;
import ballerina.task._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$CONTINUE$_0 {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * Created when the class loads, so get() can hand out this same reference before its referred
     * type has been set.
     */
    private static BTypeReferenceType type =
            new BTypeReferenceType("$anonType$CONTINUE$_0", m0.m0, 6, true);

    private $anonType$CONTINUE$_0() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A recursive lookup during initialization gets the type being built
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                Set set = new LinkedHashSet<>();
                set.add(CONTINUE.v);
                type.setReferredType(new BFiniteType("$anonType$CONTINUE$_0", "CONTINUE", set, 6));

                TypeInitializer.loadTypeAnnotations($anonType$CONTINUE$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, type);
        // Once initialized is set, later get() calls return at the first check without taking the
        // lock.
        initialized = true;
        initializing = false;
    }
}
