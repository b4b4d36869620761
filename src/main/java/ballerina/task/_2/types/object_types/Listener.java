/*
 * Builds the runtime object type Listener: a fieldless object with a generated initializer $init$,
 * an init method and six further methods: attach, detach, start, gracefulStop, immediateStop and
 * initListener. get() fills the shared descriptor t once under the global type-initializing lock.
 * During the build it calls the get() of ListenerConfiguration and other referenced types for
 * parameter and return types, and $populateListener$attachedFunctions0 writes the method array.
 * Only when loadAnnotations, handed to TypeInitializer, runs is the type marked ready for the
 * lock-free fast path.
 */
package ballerina.task._2.types.object_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.type_ref_types.ListenerConfiguration;
import ballerina.task._2.constants.union_types.t0;
import ballerina.task._2.constants.union_types.t10;
import ballerina.task._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Runtime type descriptor, populated lazily on the first call to {@link #get()}.
 */
public class Listener {

    /**
     * Read without the lock on every get(); volatile makes a true written by the building thread
     * visible to other threads.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private Listener() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(
            $annotation_data.v,
            t
        );
        initialized = true;
        initializing = false;
    }

    /**
     * Returns t at once when ready. Otherwise it takes the lock and checks initialized again, so a
     * thread that waited does not build a second time.
     */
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
                
                // Listener declares no fields, so an empty map is stored. The
                // ListenerConfiguration.get() calls below run nested while this thread holds the
                // lock, and a cycle back to Listener would end at the re-entrant check above.
                t.setFields(new LinkedHashMap<>());

                // $init$ and init have the same single config parameter and the same return type;
                // they differ only in the final flag word, 0x9L here against 0x20000009L for init.
                t.setGeneratedInitMethod(
                    new BMethodType(
                        "$init$",
                        m0.m0,
                        Listener.t,
                        new BFunctionType(
                            m0.m0,
                            new Parameter[] {
                                new Parameter(
                                    "config",
                                    false,
                                    null,
                                    ListenerConfiguration.get()
                                )
                            },
                            null,
                            t0.get(),
                            536870912L | (1L << 5L),
                            ""
                        ),
                        0x9L
                    )
                );

                // Set apart from the method array, so init does not count toward methodCount.
                t.setInitMethod(
                    new BMethodType(
                        "init",
                        m0.m0,
                        Listener.t,
                        new BFunctionType(
                            m0.m0,
                            new Parameter[] {
                                new Parameter(
                                    "config",
                                    false,
                                    null,
                                    ListenerConfiguration.get()
                                )
                            },
                            null,
                            t0.get(),
                            536870912L | (1L << 5L),
                            ""
                        ),
                        0x20000009L
                    )
                );

                // Six slots, indices 0 to 5, all filled by the helper; changing the method list
                // means changing both this count and the helper.
                int methodCount = 6;
                BMethodType[] methodTypes = new BMethodType[methodCount];
                $populateListener$attachedFunctions0(methodTypes);
                t.setMethods(methodTypes);
                TypeInitializer.loadTypeAnnotations(Listener::loadAnnotations);
            }
        } finally {
            // Released in finally, so a failure during the build still frees the global lock;
            // initialized then stays false and the next caller runs the build again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    /**
     * Created at class load with only a name, m0.m0 and a flag word. Methods, initializers and
     * fields are attached later by get(), so code reading t directly may see it unfilled.
     */
    public static final BObjectType t = new BObjectType(
        "Listener",
        m0.m0,
        (1L << 0L) | (1L << 28L) | (1L << 29L)
    );

    public static void $populateListener$attachedFunctions0(BMethodType[] methodTypes) {
        // attach takes s, typed by Service.get() from the type_ref_types constants, and name. name
        // is the only parameter here passed true together with a default name string,
        // $Listener_Listener_attach_name.
        methodTypes[0] = new BMethodType(
            "attach",
            m0.m0,
            t,
            new BFunctionType(
                m0.m0,
                new Parameter[] {
                    new Parameter(
                        "s",
                        false,
                        null,
                        ballerina.task._2.constants.type_ref_types.Service.get()
                    ),
                    new Parameter(
                        "name",
                        true,
                        "$Listener_Listener_attach_name",
                        t10.get()
                    )
                },
                null,
                t0.get(),
                536870912L | (1L << 5L),
                ""
            ),
            0x2000000DL
        );

        // detach takes only s and has the same 0x2000000FL flag word as start, gracefulStop and
        // immediateStop.
        methodTypes[1] = new BMethodType(
            "detach",
            m0.m0,
            t,
            new BFunctionType(
                m0.m0,
                new Parameter[] {
                    new Parameter(
                        "s",
                        false,
                        null,
                        ballerina.task._2.constants.type_ref_types.Service.get()
                    )
                },
                null,
                t0.get(),
                536870912L | (1L << 5L),
                ""
            ),
            0x2000000FL
        );

        // start, gracefulStop and immediateStop differ only in name: no parameters, the same
        // t0.get() return and the same flags.
        methodTypes[2] = new BMethodType(
            "start",
            m0.m0,
            t,
            new BFunctionType(
                m0.m0,
                new Parameter[] {

                },
                null,
                t0.get(),
                536870912L | (1L << 5L),
                ""
            ),
            0x2000000FL
        );

        methodTypes[3] = new BMethodType(
            "gracefulStop",
            m0.m0,
            t,
            new BFunctionType(
                m0.m0,
                new Parameter[] {

                },
                null,
                t0.get(),
                536870912L | (1L << 5L),
                ""
            ),
            0x2000000FL
        );

        methodTypes[4] = new BMethodType(
            "immediateStop",
            m0.m0,
            t,
            new BFunctionType(
                m0.m0,
                new Parameter[] {

                },
                null,
                t0.get(),
                536870912L | (1L << 5L),
                ""
            ),
            0x2000000FL
        );

        // initListener repeats init's config parameter but carries the flag word 0x2000000EL,
        // which no other method here uses.
        methodTypes[5] = new BMethodType(
            "initListener",
            m0.m0,
            t,
            new BFunctionType(
                m0.m0,
                new Parameter[] {
                    new Parameter(
                        "config",
                        false,
                        null,
                        ListenerConfiguration.get()
                    )
                },
                null,
                t0.get(),
                536870912L | (1L << 5L),
                ""
            ),
            0x2000000EL
        );

    }
}
