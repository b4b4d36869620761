// Stand-in for the Ballerina runtime's Type: written from this project's callers.
package io.ballerina.runtime.api.types;

public interface Type {

    String getName();
}
