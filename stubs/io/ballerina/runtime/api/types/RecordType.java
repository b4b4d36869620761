// Stand-in for the Ballerina runtime's RecordType: written from this project's callers.
package io.ballerina.runtime.api.types;

public interface RecordType extends Type {
}
