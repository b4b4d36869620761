/*
 * Supplies the runtime object type Job, which has no fields and one method, execute. get() fills
 * the shared descriptor t once under the global type-initializing lock, using
 * $populateJob$attachedFunctions0 to build the method array. The ready flag is set by
 * loadAnnotations when TypeInitializer runs it.
 */
package ballerina.task._2.types.object_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Runtime type descriptor, populated lazily on the first call to {@link #get()}.
 */
public class Job {

    /**
     * initializing marks a build in progress, so the owning thread can call get() again without
     * rebuilding.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private Job() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(
            $annotation_data.v,
            t
        );
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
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
                
                t.setFields(new LinkedHashMap<>());

                // Must equal the number of slots $populateJob$attachedFunctions0 writes, here one;
                // a larger count leaves null entries, and a smaller one makes the helper throw
                // ArrayIndexOutOfBoundsException.
                int methodCount = 1;
                BMethodType[] methodTypes = new BMethodType[methodCount];
                $populateJob$attachedFunctions0(methodTypes);
                t.setMethods(methodTypes);
                TypeInitializer.loadTypeAnnotations(Job::loadAnnotations);
            }
        } finally {
            // Released in finally, so an exception during the build still frees the global lock
            // and leaves initialized false for a later retry.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    public static final BObjectType t = new BObjectType(
        "Job", m0.m0, 1L
    );

    public static void $populateJob$attachedFunctions0(BMethodType[] methodTypes) {
        // execute takes an empty parameter array and returns PredefinedTypes.TYPE_NULL. Its owner
        // is t, which already exists because the field is assigned at class load.
        methodTypes[0] = new BMethodType(
            "execute",
            m0.m0,
            t,
            new BFunctionType(
                m0.m0,
                new Parameter[] {

                },
                null,
                PredefinedTypes.TYPE_NULL,
                32L,
                ""
            ),
            0x8DL
        );

    }
}
