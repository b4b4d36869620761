/*
 * Lazily builds the union named ErrorPolicy, made of four singleton finite types whose single
 * values are CONTINUE.v, TERMINATE.v, LOG_AND_CONTINUE.v and s15.s. get() fills the member and
 * original member lists of the field t once under the global type-initialization lock.
 * createMembers and createOriginalMembers each construct their own four BFiniteType objects, so
 * the two lists hold equal but distinct instances.
 */
package ballerina.task._2.constants.union_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.strings.s15;
import ballerina.task._2.identifiers.constants.CONTINUE;
import ballerina.task._2.identifiers.constants.LOG_AND_CONTINUE;
import ballerina.task._2.identifiers.constants.TERMINATE;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class t7 {

    private t7() {}
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType t = new BUnionType("ErrorPolicy", m0.m0, 6, false, 8589934625L);

    static void createMembers(Type[] m) {
        // LinkedHashSet keeps insertion order, and each set here receives exactly one value, so
        // each finite type's value set has a single entry.
        Set<Object> v0=new LinkedHashSet<>();
        v0.add(CONTINUE.v);
        m[0] = new BFiniteType("$anonType$CONTINUE$_0", "CONTINUE", v0, 6);

        Set<Object> v1=new LinkedHashSet<>();
        v1.add(TERMINATE.v);
        m[1] = new BFiniteType("$anonType$TERMINATE$_0", "TERMINATE", v1, 6);

        Set<Object> v2=new LinkedHashSet<>();
        v2.add(LOG_AND_CONTINUE.v);
        m[2] = new BFiniteType("$anonType$LOG_AND_CONTINUE$_0", "LOG_AND_CONTINUE", v2, 6);

        Set<Object> v3=new LinkedHashSet<>();
        v3.add(s15.s);
        // Labelled LOG_AND_TERMINATE, although its value comes from s15.s rather than from an
        // identifiers constant like the three above.
        m[3] = new BFiniteType("$anonType$LOG_AND_TERMINATE$_0", "LOG_AND_TERMINATE", v3, 6);
    }



    /**
     * Repeats the same four constructions rather than reusing the objects from createMembers, so
     * changing one policy value means editing both methods.
     */
    static void createOriginalMembers(Type[] m) {
        Set<Object> v0=new LinkedHashSet<>();
        v0.add(CONTINUE.v);
        m[0] = new BFiniteType("$anonType$CONTINUE$_0", "CONTINUE", v0, 6);

        Set<Object> v1=new LinkedHashSet<>();
        v1.add(TERMINATE.v);
        m[1] = new BFiniteType("$anonType$TERMINATE$_0", "TERMINATE", v1, 6);

        Set<Object> v2=new LinkedHashSet<>();
        v2.add(LOG_AND_CONTINUE.v);
        m[2] = new BFiniteType("$anonType$LOG_AND_CONTINUE$_0", "LOG_AND_CONTINUE", v2, 6);

        Set<Object> v3=new LinkedHashSet<>();
        v3.add(s15.s);
        m[3] = new BFiniteType("$anonType$LOG_AND_TERMINATE$_0", "LOG_AND_TERMINATE", v3, 6);
    }



    public static BUnionType get() {
        if (initialized) {
            return t;
        }
        // a re-entrant call while members are being set up gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (! initialized) {
                initializing = true;

                // Four slots, one per policy value; both arrays must stay at this length while
                // each method fills indexes 0 to 3.
                Type[] m = new Type[4];
                createMembers(m);
                t.setMemberTypes(m);

                m = new Type[4];
                createOriginalMembers(m);
                t.setOriginalMemberTypes(m);
                TypeInitializer.loadTypeAnnotations();

                // Set only after all four finite types and the annotations are in place.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return t;
    }


}
