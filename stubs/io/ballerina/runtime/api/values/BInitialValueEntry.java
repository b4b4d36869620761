// Stand-in for the Ballerina runtime's BInitialValueEntry: written from this project's callers.
package io.ballerina.runtime.api.values;

public interface BInitialValueEntry {
}
