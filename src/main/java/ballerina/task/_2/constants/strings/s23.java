/*
 * Holds the shared BString message prefix reporting a failure to convert a given time to
 * milliseconds.
 */
package ballerina.task._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class s23 {

    public static BString s = new BmpStringValue("Couldn't convert given time to milli seconds: ");

    private s23() {}
}
