/*
 * Lazily builds and caches the runtime union type RetryStrategy from two singleton finite types:
 * EXPONENTIAL, from the EXPONENTIAL constant, and FIXED, from s17.s. get() returns t at once after
 * initialization, and also at once to a re-entrant call from the thread already building it.
 * Otherwise it takes TypeInitializer's global lock, checks again, sets both member arrays and
 * queues loadAnnotations. loadAnnotations then attaches $annotation_data.v and marks the type
 * initialized.
 */
package ballerina.task._2.types.union_types;

import ballerina.task._2.constants.modules.m0;
import ballerina.task._2.constants.strings.s17;
import ballerina.task._2.identifiers.constants.EXPONENTIAL;
import ballerina.task._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class RetryStrategy {
    private RetryStrategy() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType t = new BUnionType("RetryStrategy", m0.m0, 6,
            false, 8589934625L);

    /**
     * This runs through TypeInitializer.loadTypeAnnotations at the end of get(). Because
     * initialized is set here after processAnnotations, the fast path in get() opens only after
     * annotations have been applied.
     */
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
            // The array is sized to two to match the slots createMembers writes. Changing the
            // member count means changing this array and the original member array together.
            Type[] memberTypes = new Type[2];
            createMembers(memberTypes);
            t.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[2];
            createOriginalMembers(originalMemberTypes);
            t.setOriginalMemberTypes(originalMemberTypes);
            TypeInitializer.loadTypeAnnotations(RetryStrategy::loadAnnotations);
            return t;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static void createMembers(Type[] memberTypes) {
        Set<Object> exponentialValues = new LinkedHashSet<>();
        exponentialValues.add(EXPONENTIAL.v);
        memberTypes[0] = new BFiniteType("$anonType$EXPONENTIAL$_0",
                "EXPONENTIAL", exponentialValues, 6);
        Set<Object> fixedValues = new LinkedHashSet<>();
        fixedValues.add(s17.s);
        memberTypes[1] = new BFiniteType("$anonType$FIXED$_0",
                "FIXED", fixedValues, 6);
    }

    /**
     * This mirrors createMembers value for value. Keeping the two in step keeps the original
     * member list equal to the member list.
     */
    static void createOriginalMembers(Type[] originalMemberTypes) {
        Set<Object> exponentialValues = new LinkedHashSet<>();
        exponentialValues.add(EXPONENTIAL.v);
        originalMemberTypes[0] = new BFiniteType("$anonType$EXPONENTIAL$_0",
                "EXPONENTIAL", exponentialValues, 6);
        Set<Object> fixedValues = new LinkedHashSet<>();
        fixedValues.add(s17.s);
        originalMemberTypes[1] = new BFiniteType("$anonType$FIXED$_0",
                "FIXED", fixedValues, 6);
    }

}
