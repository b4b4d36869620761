/*
 * Lazily builds and caches the runtime union type ErrorPolicy from four singleton finite types,
 * one for each allowed value. get() returns t at once after initialization, and also returns the
 * half-built t to a re-entrant call. Otherwise, under TypeInitializer's global lock, it fills the
 * member and original member arrays and queues loadAnnotations. Three values come from the
 * constants CONTINUE, TERMINATE and LOG_AND_CONTINUE, and the fourth comes from s15.s.
 */
package ballerina.task._2.types.union_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.strings.s15;
import ballerina.task._2.identifiers.constants.CONTINUE;
import ballerina.task._2.identifiers.constants.LOG_AND_CONTINUE;
import ballerina.task._2.identifiers.constants.TERMINATE;
import ballerina.task._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class ErrorPolicy {
    private ErrorPolicy() {
    }

    /**
     * These flags are volatile so the unlocked checks at the top of get() see the writes made by
     * the thread that ran initialization. get() sets initializing, and loadAnnotations sets
     * initialized and clears initializing.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * t is created with its name and m0.m0 but no members. Members and annotations are attached
     * only by get(), so reading t directly before get() has run gives a union without them.
     */
    public static final BUnionType t = new BUnionType("ErrorPolicy", m0.m0, 6,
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
            if (initialized) {
                return t;
            }
            initializing = true;
            // The array length must match the four assignments in createMembers. A fifth write
            // would throw ArrayIndexOutOfBoundsException, and a missing one would leave a null
            // member.
            Type[] memberTypes = new Type[4];
            createMembers(memberTypes);
            t.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[4];
            createOriginalMembers(originalMemberTypes);
            t.setOriginalMemberTypes(originalMemberTypes);
            TypeInitializer.loadTypeAnnotations(ErrorPolicy::loadAnnotations);
            return t;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Each call builds new finite types, each holding a one-element LinkedHashSet.
     * createOriginalMembers therefore yields separate objects with the same names and values, in
     * the same order from 0 to 3.
     */
    static void createMembers(Type[] memberTypes) {
        Set<Object> continueValues = new LinkedHashSet<>();
        continueValues.add(CONTINUE.v);
        memberTypes[0] = new BFiniteType("$anonType$CONTINUE$_0",
                "CONTINUE", continueValues, 6);
        Set<Object> terminateValues = new LinkedHashSet<>();
        terminateValues.add(TERMINATE.v);
        memberTypes[1] = new BFiniteType("$anonType$TERMINATE$_0",
                "TERMINATE", terminateValues, 6);
        Set<Object> logAndContinueValues = new LinkedHashSet<>();
        logAndContinueValues.add(LOG_AND_CONTINUE.v);
        memberTypes[2] = new BFiniteType("$anonType$LOG_AND_CONTINUE$_0",
                "LOG_AND_CONTINUE", logAndContinueValues, 6);
        Set<Object> logAndTerminateValues = new LinkedHashSet<>();
        logAndTerminateValues.add(s15.s);
        memberTypes[3] = new BFiniteType("$anonType$LOG_AND_TERMINATE$_0",
                "LOG_AND_TERMINATE", logAndTerminateValues, 6);
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        Set<Object> continueValues = new LinkedHashSet<>();
        continueValues.add(CONTINUE.v);
        originalMemberTypes[0] = new BFiniteType("$anonType$CONTINUE$_0",
                "CONTINUE", continueValues, 6);
        Set<Object> terminateValues = new LinkedHashSet<>();
        terminateValues.add(TERMINATE.v);
        originalMemberTypes[1] = new BFiniteType("$anonType$TERMINATE$_0",
                "TERMINATE", terminateValues, 6);
        Set<Object> logAndContinueValues = new LinkedHashSet<>();
        logAndContinueValues.add(LOG_AND_CONTINUE.v);
        originalMemberTypes[2] = new BFiniteType("$anonType$LOG_AND_CONTINUE$_0",
                "LOG_AND_CONTINUE", logAndContinueValues, 6);
        Set<Object> logAndTerminateValues = new LinkedHashSet<>();
        logAndTerminateValues.add(s15.s);
        originalMemberTypes[3] = new BFiniteType("$anonType$LOG_AND_TERMINATE$_0",
                "LOG_AND_TERMINATE", logAndTerminateValues, 6);
    }

}
