// Stand-in for the Ballerina runtime's AnnotationUtils: written from this project's callers.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;

public class AnnotationUtils {

    private AnnotationUtils() {
    }

    public static void processAnnotations(MapValue globalAnnotMap, Type type) {
        if (type instanceof BType bType) {
            // Stores null for a name with no entry; the runtime leaves annotations unchanged then.
            bType.annotations = globalAnnotMap.get(StringUtils.fromString(bType.getName()));
        }
    }
}
