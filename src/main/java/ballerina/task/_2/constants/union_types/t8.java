/*
 * Lazily builds the WaitingPolicy union type from three finite types, each holding exactly one
 * value, and hands it out through get(). The union object t exists as soon as the class loads, but
 * it has no members until get() runs createMembers and then createOriginalMembers under the
 * runtime's global type-initialization lock. Two volatile flags let later callers skip the lock.
 * They also let a thread that re-enters during the build get the partly built type instead of
 * blocking.
 */
package ballerina.task._2.constants.union_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.strings.s16;
import ballerina.task._2.identifiers.constants.IGNORE;
import ballerina.task._2.identifiers.constants.LOG_AND_IGNORE;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class t8 {
    private t8() {}

    /**
     * Set to true only after the members, the original members and the annotations are all in
     * place, so a true read lets get() return without locking.
     */
    private static volatile boolean initialized = false;

    /**
     * True only while the locked build runs. It is checked together with lock ownership, so only
     * the building thread can see the unfinished union.
     */
    private static volatile boolean initializing = false;

    public static final BUnionType t =
    new BUnionType("WaitingPolicy", m0.m0, 6, false, 8589934625L);

    public static BUnionType get() {
        if (initialized) {
            return t;
        }
        // Re-entrant access during initialization returns the partially built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is checked again under the lock because a thread that waited while another
            // thread finished the build must return here and not build the members a second time.
            if (initialized) {
                return t;
            }
            initializing = true;
            // There is one slot per member, filled by createMembers: index 0 holds LOG_AND_IGNORE,
            // index 1 holds IGNORE and index 2 holds the s16 string value.
            Type[] memberTypes = new Type[3];
            createMembers(memberTypes);
            t.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[3];
            createOriginalMembers(originalMemberTypes);
            t.setOriginalMemberTypes(originalMemberTypes);
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return t;
        } finally {
            // The unlock is in a finally block so the global lock is released on every path,
            // including an early return or a thrown exception.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static void createMembers(Type[] memberTypes) {
        Set<Object> valueSpace0 = new LinkedHashSet<>();
        valueSpace0.add(LOG_AND_IGNORE.v);
        memberTypes[0] =
        new BFiniteType("$anonType$LOG_AND_IGNORE$_0", "LOG_AND_IGNORE", valueSpace0, 6);
        Set<Object> valueSpace1 = new LinkedHashSet<>();
        valueSpace1.add(IGNORE.v);
        memberTypes[1] = new BFiniteType("$anonType$IGNORE$_0", "IGNORE", valueSpace1, 6);
        Set<Object> valueSpace2 = new LinkedHashSet<>();
        valueSpace2.add(s16.s);
        memberTypes[2] = new BFiniteType("$anonType$WAIT$_0", "WAIT", valueSpace2, 6);
    }

    /**
     * Creates new instances with the same names and values as createMembers, so the member array
     * and the original member array hold separate objects.
     */
    static void createOriginalMembers(Type[] originalMemberTypes) {
        Set<Object> valueSpace0 = new LinkedHashSet<>();
        valueSpace0.add(LOG_AND_IGNORE.v);
        originalMemberTypes[0] =
        new BFiniteType("$anonType$LOG_AND_IGNORE$_0", "LOG_AND_IGNORE", valueSpace0, 6);
        Set<Object> valueSpace1 = new LinkedHashSet<>();
        valueSpace1.add(IGNORE.v);
        originalMemberTypes[1] =
        new BFiniteType("$anonType$IGNORE$_0", "IGNORE", valueSpace1, 6);
        Set<Object> valueSpace2 = new LinkedHashSet<>();
        valueSpace2.add(s16.s);
        originalMemberTypes[2] =
        new BFiniteType("$anonType$WAIT$_0", "WAIT", valueSpace2, 6);
    }
}
