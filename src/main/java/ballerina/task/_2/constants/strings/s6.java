/*
 * Holds the shared BString message requiring maxCount to be a positive integer.
 */
package ballerina.task._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class s6 {

    public static BString s = new BmpStringValue("The maxCount should be a positive integer.");

    private s6() {}
}
