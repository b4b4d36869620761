// Stand-in for the Ballerina runtime's FunctionType: written from this project's callers.
package io.ballerina.runtime.api.types;

public interface FunctionType extends Type {
}
