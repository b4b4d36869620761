// Stand-in for the Ballerina runtime's ErrorValue: written from this project's callers.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;

public class ErrorValue extends BError {

    private final Type type;
    private final BString message;
    private final BMap<BString, Object> details;

    public ErrorValue(BString message) {
        // Details stay null here, while the runtime gives an empty detail map.
        this(PredefinedTypes.TYPE_ERROR, message, null, null);
    }

    public ErrorValue(Type type, BString message, BError cause, BMap<BString, Object> details) {
        super(message.getValue(), cause);
        this.type = type;
        this.message = message;
        this.details = details;
    }

    @Override
    public BString getErrorMessage() {
        return message;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public Object getDetails() {
        return details;
    }
}
