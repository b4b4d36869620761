// Stand-in for the Ballerina runtime's MapValue: written from this project's callers.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMap;

public interface MapValue<K, V> extends BMap<K, V> {
}
