// Stand-in for ballerina/time's Seconds type (a decimal): written from this project's callers.
package ballerina.time._2.constants.type_ref_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class Seconds {

    static final Module MODULE = new Module("ballerina", "time", "2", false);

    private static final BTypeReferenceType type = new BTypeReferenceType("Seconds", MODULE, 0, true);

    static {
        type.setReferredType(PredefinedTypes.TYPE_DECIMAL);
    }

    private Seconds() {
    }

    public static BTypeReferenceType get() {
        return type;
    }
}
