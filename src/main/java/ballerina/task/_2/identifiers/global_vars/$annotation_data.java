/*
 * Keeps the module's single static annotation-data map: an empty anydata-valued map, created at
 * class load and shared by every reader.
 */
package ballerina.task._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $annotation_data {
    public static MapValue v = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));

    private $annotation_data() {
    }
}
