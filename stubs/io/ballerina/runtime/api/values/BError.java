// Stand-in for the Ballerina runtime's BError: written from this project's callers.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

public abstract class BError extends RuntimeException {

    protected BError(String message, Throwable cause) {
        super(message, cause);
    }

    public abstract BString getErrorMessage();

    public abstract Type getType();

    public abstract Object getDetails();
}
