// Stand-in for the Ballerina runtime's BObject: written from this project's callers.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;

public interface BObject {

    Object call(Strand strand, String funcName, Object... args);

    Type getType();

    void addNativeData(String key, Object data);

    Object getNativeData(String key);
}
