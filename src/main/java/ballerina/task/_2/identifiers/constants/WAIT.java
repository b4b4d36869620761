/*
 * Exposes the Ballerina string held in s16.s as a shared static field; no instances allowed.
 */
package ballerina.task._2.identifiers.constants;

import ballerina.task._2.constants.strings.s16;

import io.ballerina.runtime.api.values.BString;

public class WAIT {
    public static BString v = s16.s;

    private WAIT() {
    }
}
