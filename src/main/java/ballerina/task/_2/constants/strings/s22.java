/*
 * Holds the shared BString message stating that a scheduled time must be later than the current
 * time.
 */
package ballerina.task._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class s22 {

    public static BString s = new BmpStringValue(". Scheduled time should be greater than the current time");

    private s22() {}
}
