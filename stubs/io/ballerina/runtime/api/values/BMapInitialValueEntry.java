// Stand-in for the Ballerina runtime's BMapInitialValueEntry: written from this project's callers.
package io.ballerina.runtime.api.values;

public interface BMapInitialValueEntry extends BInitialValueEntry {
}
