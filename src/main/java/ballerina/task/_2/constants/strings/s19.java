/*
 * Holds the shared BString constant "hours", created once when the class loads.
 */
package ballerina.task._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class s19 {

    public static BString s = new BmpStringValue("hours");

    private s19() {}
}
