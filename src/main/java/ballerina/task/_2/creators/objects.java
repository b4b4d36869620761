/*
 * Creates object values by type name, and only the name "Listener" is recognised. The new object's
 * $init$ method runs with the caller's arguments before the object is returned.
 */
package ballerina.task._2.creators;

import ballerina.task._2.types.object_types.Listener;
import ballerina.task._2.values.$Listener;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

public class objects {
    /**
     * The public entry point delegates unchanged to createObjectValue0.
     */
    public static BObject createObjectValue(String name, Strand strand, Object[] args) {
        return createObjectValue0(name, strand, args);
    }

    public static BObject createObjectValue0(String name, Strand strand, Object[] args) {
        switch (name) {
            case "Listener":
                BObject objectval = new $Listener(Listener.get());
                // The object's $init$ runs before return. A BError result is thrown, so callers
                // never receive an object whose init failed.
                Object result = objectval.call(strand, "$init$", args);
                if (result instanceof BError) {
                    throw (BError) result;
                }
                return objectval;
        }
        // Any name other than "Listener" ends here with an error naming the requested object.
        throw new ErrorValue(StringUtils.fromString("No such object: " +  name));
    }
}
