// Stand-in for the Ballerina runtime's ResourceMethodType: written from this project's callers.
package io.ballerina.runtime.api.types;

public interface ResourceMethodType extends Type {
}
