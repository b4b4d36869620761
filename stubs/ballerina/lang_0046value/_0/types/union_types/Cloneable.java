// Stand-in for ballerina/lang.value's Cloneable type: written from this project's callers.
package ballerina.lang_0046value._0.types.union_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BUnionType;

public class Cloneable {

    private static final BUnionType t = new BUnionType("Cloneable",
            new Module("ballerina", "lang.value", "0", false), 0, false, 0L);

    static {
        // Only readonly and anydata here; lang.value's Cloneable is a recursive union over
        // readonly, xml, arrays, maps and tables.
        t.setMemberTypes(new Type[]{PredefinedTypes.TYPE_READONLY, PredefinedTypes.TYPE_ANYDATA});
    }

    private Cloneable() {
    }

    public static BUnionType get() {
        return t;
    }
}
