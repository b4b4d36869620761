/*
 * Holds the shared BString constant "Invalid time: ", created once when the class loads.
 */
package ballerina.task._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class s21 {

    public static BString s = new BmpStringValue("Invalid time: ");

    private s21() {}
}
