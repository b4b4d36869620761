/*
 * Builds Ballerina error values by name. createErrorValue delegates to createErrorValue0, which
 * maps the name "Error" to an ErrorValue of the module's Error type. Any other name throws an
 * ErrorValue.
 */
package ballerina.task._2.creators;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

public class errors {
    public static BError createErrorValue(String name, BString message, BError cause, Object detail) {
        return createErrorValue0(name, message, cause, detail);
    }

    public static BError createErrorValue0(String name, BString message, BError cause, Object detail) {
        switch (name) {
            case "Error":
                // The detail argument must be a BMap or null for this cast.
                return new ErrorValue(ballerina.task._2.constants.type_ref_types.Error.get(), message, cause, (BMap<BString, Object>) detail);
        }
        throw new ErrorValue(StringUtils.fromString("No such error: " +  name));
    }
}
