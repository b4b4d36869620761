/*
 * Exposes the Ballerina string held in s18.s as a shared static field; no instances allowed.
 */
package ballerina.task._2.identifiers.constants;

import ballerina.task._2.constants.strings.s18;

import io.ballerina.runtime.api.values.BString;

public class UTC_OFF_SET {
    public static BString v = s18.s;

    private UTC_OFF_SET() {
    }
}
