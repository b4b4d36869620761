/*
 * Exposes the Ballerina string LOG_AND_IGNORE as one shared static field; the private constructor
 * prevents instances.
 */
package ballerina.task._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class LOG_AND_IGNORE {
    public static BString v = new BmpStringValue("LOG_AND_IGNORE");

    private LOG_AND_IGNORE() {
    }
}
