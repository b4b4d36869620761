/*
 * Exposes the string held in s15.s as a shared static field; the class itself has no instances.
 */
package ballerina.task._2.identifiers.constants;

import ballerina.task._2.constants.strings.s15;

import io.ballerina.runtime.api.values.BString;

public class LOG_AND_TERMINATE {
    public static BString v = s15.s;

    private LOG_AND_TERMINATE() {
    }
}
