/*
 * Holds one shared array type whose elements are int.
 */
package ballerina.task._2.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class t1 {

    public static BArrayType t = new BArrayType(PredefinedTypes.TYPE_INT, -1, false, 6);

    static {
        // The element type is set again in the static block, though the constructor was already
        // given int.
        t.setElementType(PredefinedTypes.TYPE_INT,
                1, true);
    }

    private t1() {
    }
}
