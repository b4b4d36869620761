/*
 * Holds one shared array type whose elements are of JobId's type.
 */
package ballerina.task._2.constants.array_types;

import ballerina.task._2.constants.type_ref_types.JobId;

import io.ballerina.runtime.internal.types.BArrayType;

public class t0 {

    public static BArrayType t = new BArrayType(6, -1, false, false);

    static {
        // Runs once, when the class is first loaded.
        t.setElementType(JobId.get(),
                1, true);
    }

    private t0() {
    }
}
