// Stand-in for the Ballerina runtime's Strand: written from this project's callers.
package io.ballerina.runtime.internal.scheduling;

public class Strand {
}
