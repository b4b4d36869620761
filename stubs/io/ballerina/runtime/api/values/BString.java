// Stand-in for the Ballerina runtime's BString: written from this project's callers.
package io.ballerina.runtime.api.values;

public interface BString {

    String getValue();
}
