/*
 * Exposes the Ballerina string held in s17.s as a shared static field, with no instances allowed.
 */
package ballerina.task._2.identifiers.constants;

import ballerina.task._2.constants.strings.s17;

import io.ballerina.runtime.api.values.BString;

public class FIXED {
    public static BString v = s17.s;

    private FIXED() {
    }
}
