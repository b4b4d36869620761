/*
 * Defines the runtime descriptor for Service, constructed as a BServiceType although the field is
 * typed BObjectType. The first get() call, under the global type-initializing lock, gives it an
 * empty field map, an empty resource-method array, the single execute method from
 * $populateService$attachedFunctions0 and a type id. It then passes loadAnnotations to
 * TypeInitializer, which marks the type ready.
 */
package ballerina.task._2.types.object_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.union_types.t3;
import ballerina.task._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Runtime type descriptor, populated lazily on the first call to {@link #get()}.
 */
public class Service {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private Service() {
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
                
                // The cast that follows depends on t having been constructed as BServiceType; a
                // plain BObjectType there would make it throw ClassCastException.
                t.setFields(new LinkedHashMap<>());

                ((BServiceType) t).setResourceMethods(
                    new ResourceMethodType[0]
                );

                // One slot, to match the single assignment in the helper.
                int methodCount = 1;
                BMethodType[] methodTypes = new BMethodType[methodCount];
                $populateService$attachedFunctions0(methodTypes);
                t.setMethods(methodTypes);

                // Unlike the Job and Listener object types, Service registers a type id: its name,
                // Service, under m0.m0, with the flag true.
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(m0.m0, "Service", true);
                t.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(Service::loadAnnotations);
            }
        } finally {
            // Unlocking in finally keeps a failed build from holding the global lock; initialized
            // stays false, so a later call retries.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    public static final BObjectType t = new BServiceType(
        "Service",
        m0.m0,
        (1L << 0L) | (1L << 18L) | (1L << 27L)
    );

    public static void $populateService$attachedFunctions0(BMethodType[] methodTypes) {
        // execute has no parameters and returns t3.get(); its flag word 0x2000008CL differs from
        // the 0x8DL that Job uses for its execute.
        methodTypes[0] = new BMethodType(
            "execute",
            m0.m0,
            t,
            new BFunctionType(
                m0.m0,
                new Parameter[] {

                },
                null,
                t3.get(),
                536870912L | (1L << 5L),
                ""
            ),
            0x2000008CL
        );

    }
}
