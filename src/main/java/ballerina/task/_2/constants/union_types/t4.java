/*
 * Lazily builds the string-or-nil union, which t10 also uses as one of its original members. get()
 * fills the field t once under the global type-initialization lock, first with its member list and
 * then with an identical original member list. It returns the same object on every call.
 */
package ballerina.task._2.constants.union_types;

import ballerina.task._2.constants.modules.m0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class t4 {

    private t4() {}
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType t = new BUnionType("", m0.m0, 7, false, 32L);

    static void createMembers(Type[] m) {
        m[0] = PredefinedTypes.TYPE_STRING;

        m[1] = PredefinedTypes.TYPE_NULL;
    }



    static void createOriginalMembers(Type[] m) {
        m[0] = PredefinedTypes.TYPE_STRING;

        m[1] = PredefinedTypes.TYPE_NULL;
    }



    public static BUnionType get() {
        if (initialized) {
            return t;
        }
        // a re-entrant call while members are being set up gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Reached only by the thread that holds the lock while initializing is true; any other
            // thread falls through and waits on the lock.
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (! initialized) {
                initializing = true;

                Type[] m = new Type[2];
                createMembers(m);
                t.setMemberTypes(m);

                m = new Type[2];
                createOriginalMembers(m);
                t.setOriginalMemberTypes(m);
                TypeInitializer.loadTypeAnnotations();

                // Written after loadTypeAnnotations returns, so the early returns never skip the
                // annotation step.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return t;
    }


}
