/*
 * Exposes the Ballerina string CONTINUE as one shared static field; the private constructor blocks
 * instances.
 */
package ballerina.task._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class CONTINUE {
    public static BString v = new BmpStringValue("CONTINUE");

    private CONTINUE() {
    }
}
