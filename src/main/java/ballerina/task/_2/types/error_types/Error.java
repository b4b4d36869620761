/*
 * Holds the runtime descriptor for the error type named Error and fills it in on demand. t is
 * built bare when the class loads. The first get() call, under the global type-initializing lock,
 * sets its detail type and type id. It then passes loadAnnotations to TypeInitializer, and that
 * method's run attaches the annotation data and sets the ready flag.
 */
package ballerina.task._2.types.error_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Runtime type descriptor, populated lazily on the first call to {@link #get()}.
 */
public class Error {

    /**
     * Becomes true only inside loadAnnotations; until then every get() call skips the fast return.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private Error() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(
            $annotation_data.v,
            t
        );
        initialized = true;
        initializing = false;
    }

    public static BErrorType get() {
        if (initialized) {
            return t;
        }

        // Without this early return, a nested get() on the building thread would pass the
        // !initialized test and start the build again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Re-entrant access from the thread that is building the type
            return t;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (!initialized) {
                initializing = true;
                
                // The detail type is a map type whose constraint comes from Cloneable.get(),
                // called while this thread holds the lock.
                t.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));

                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(m0.m0, "Error", true);
                t.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(Error::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }
    public static final BErrorType t = new BErrorType(
        "Error",  m0.m0);
}
