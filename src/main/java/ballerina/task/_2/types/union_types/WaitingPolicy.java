/*
 * Lazily builds and caches the runtime union type WaitingPolicy from three singleton finite types:
 * LOG_AND_IGNORE and IGNORE from named constants, and WAIT from s16.s. The static t is created
 * empty at class load. get() fills its member and original member arrays once under
 * TypeInitializer's global lock. It then hands loadAnnotations to TypeInitializer, which applies
 * $annotation_data.v and sets the flags that let later calls return t without locking.
 */
package ballerina.task._2.types.union_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.strings.s16;
import ballerina.task._2.identifiers.constants.IGNORE;
import ballerina.task._2.identifiers.constants.LOG_AND_IGNORE;
import ballerina.task._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class WaitingPolicy {
    private WaitingPolicy() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType t = new BUnionType("WaitingPolicy", m0.m0, 6,
            false, 8589934625L);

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
            // If initialization completed while this thread waited for the lock, t is returned
            // here instead of being rebuilt.
            if (initialized) {
                return t;
            }
            initializing = true;
            Type[] memberTypes = new Type[3];
            createMembers(memberTypes);
            t.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[3];
            createOriginalMembers(originalMemberTypes);
            t.setOriginalMemberTypes(originalMemberTypes);
            TypeInitializer.loadTypeAnnotations(WaitingPolicy::loadAnnotations);
            return t;
        } finally {
            // This runs even if building a member or queuing annotations throws. In that case
            // initializing stays true and initialized stays false.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * The order of the steps here sets the member positions: LOG_AND_IGNORE at 0, IGNORE at 1 and
     * WAIT at 2. Each value sits alone in its own LinkedHashSet.
     */
    static void createMembers(Type[] memberTypes) {
        Set<Object> logAndIgnoreValues = new LinkedHashSet<>();
        logAndIgnoreValues.add(LOG_AND_IGNORE.v);
        memberTypes[0] = new BFiniteType("$anonType$LOG_AND_IGNORE$_0",
                "LOG_AND_IGNORE", logAndIgnoreValues, 6);
        Set<Object> ignoreValues = new LinkedHashSet<>();
        ignoreValues.add(IGNORE.v);
        memberTypes[1] = new BFiniteType("$anonType$IGNORE$_0",
                "IGNORE", ignoreValues, 6);
        Set<Object> waitValues = new LinkedHashSet<>();
        waitValues.add(s16.s);
        memberTypes[2] = new BFiniteType("$anonType$WAIT$_0",
                "WAIT", waitValues, 6);
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        Set<Object> logAndIgnoreValues = new LinkedHashSet<>();
        logAndIgnoreValues.add(LOG_AND_IGNORE.v);
        originalMemberTypes[0] = new BFiniteType("$anonType$LOG_AND_IGNORE$_0",
                "LOG_AND_IGNORE", logAndIgnoreValues, 6);
        Set<Object> ignoreValues = new LinkedHashSet<>();
        ignoreValues.add(IGNORE.v);
        originalMemberTypes[1] = new BFiniteType("$anonType$IGNORE$_0",
                "IGNORE", ignoreValues, 6);
        Set<Object> waitValues = new LinkedHashSet<>();
        waitValues.add(s16.s);
        originalMemberTypes[2] = new BFiniteType("$anonType$WAIT$_0",
                "WAIT", waitValues, 6);
    }

}
