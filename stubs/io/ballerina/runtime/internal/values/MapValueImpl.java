// Stand-in for the Ballerina runtime's MapValueImpl: written from this project's callers.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An ordered map; a record value made from its record type starts with the type's default field values.
 */
public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {

    private final Type type;

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    public MapValueImpl(Type type) {
        this.type = type;
        if (TypeChecker.getImpliedType(type) instanceof BRecordType recordType) {
            Object[] args = new Object[]{new Strand()};
            for (Map.Entry<String, Object> field : recordType.getDefaultValues().entrySet()) {
                putValue((K) StringUtils.fromString(field.getKey()), (V) ((FPValue) field.getValue()).call(args));
            }
        }
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        for (BMapInitialValueEntry entry : initialValues) {
            // Every entry is cast to KeyValueEntry, while the runtime also accepts spread-field
            // entries.
            MappingInitialValueEntry.KeyValueEntry keyValue = (MappingInitialValueEntry.KeyValueEntry) entry;
            put((K) keyValue.key, (V) keyValue.value);
        }
    }

    /**
     * This body is empty, so put never fails here; the runtime throws when the map is frozen.
     */
    public void validateFreezeStatus() {
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public K[] getKeys() {
        return (K[]) keySet().toArray(new BString[0]);
    }
}
