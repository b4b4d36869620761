/*
 * Lazily builds the RetryStrategy union type from two finite types, each holding exactly one
 * value: EXPONENTIAL.v and the s17 string. The union t is created when the class loads and
 * receives its members and original members inside get(), under the runtime's global
 * type-initialization lock. Volatile flags give later callers a lock-free fast path and give a
 * re-entering lock holder the partly built union.
 */
package ballerina.task._2.constants.union_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.strings.s17;
import ballerina.task._2.identifiers.constants.EXPONENTIAL;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class t9 {
    private t9() {}

    /**
     * Becomes true only after annotations have loaded, so callers on the fast path always get a
     * finished union.
     */
    private static volatile boolean initialized = false;

    /**
     * Paired with the lock-owner check so that only the thread doing the build returns early with
     * the unfinished type.
     */
    private static volatile boolean initializing = false;

    public static final BUnionType t =
    new BUnionType("RetryStrategy", m0.m0, 6, false, 8589934625L);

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
            // Another thread may have finished the build while this one waited on the lock. The
            // check stops the members from being replaced a second time.
            if (initialized) {
                return t;
            }
            initializing = true;
            // Array length 2 matches the two members written by createMembers: index 0 holds
            // EXPONENTIAL and index 1 holds FIXED.
            Type[] memberTypes = new Type[2];
            createMembers(memberTypes);
            t.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[2];
            createOriginalMembers(originalMemberTypes);
            t.setOriginalMemberTypes(originalMemberTypes);
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return t;
        } finally {
            // Releasing the lock in finally keeps other type initializations from blocking forever
            // if the build throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static void createMembers(Type[] memberTypes) {
        Set<Object> valueSpace0 = new LinkedHashSet<>();
        valueSpace0.add(EXPONENTIAL.v);
        memberTypes[0] =
        new BFiniteType("$anonType$EXPONENTIAL$_0", "EXPONENTIAL", valueSpace0, 6);
        Set<Object> valueSpace1 = new LinkedHashSet<>();
        valueSpace1.add(s17.s);
        memberTypes[1] = new BFiniteType("$anonType$FIXED$_0", "FIXED", valueSpace1, 6);
    }

    /**
     * Builds separate BFiniteType objects identical to those in createMembers, so the two arrays
     * share no instances.
     */
    static void createOriginalMembers(Type[] originalMemberTypes) {
        Set<Object> valueSpace0 = new LinkedHashSet<>();
        valueSpace0.add(EXPONENTIAL.v);
        originalMemberTypes[0] =
        new BFiniteType("$anonType$EXPONENTIAL$_0", "EXPONENTIAL", valueSpace0, 6);
        Set<Object> valueSpace1 = new LinkedHashSet<>();
        valueSpace1.add(s17.s);
        originalMemberTypes[1] =
        new BFiniteType("$anonType$FIXED$_0", "FIXED", valueSpace1, 6);
    }
}
