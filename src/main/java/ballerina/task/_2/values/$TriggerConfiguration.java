/*
 * Backs the TriggerConfiguration record value with dedicated Java fields for interval, maxCount,
 * startTime, endTime, taskPolicy and retryConfig, while exposing it through MapValue keyed by
 * BString. Public operations cast the key to BString and switch on its text. Declared names are
 * served from the fields, and any other key is delegated to the MapValueImpl superclass. startTime
 * and endTime are optional, each with a presence flag that put sets, remove clears, and get,
 * containsKey, size, entrySet, values and getKeys consult. On put, each incoming value is
 * converted or cast to its field's Java type.
 */
package ballerina.task._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * {@code $TriggerConfiguration} represents the `TriggerConfiguration` record type in ballerina.
 * 
 * @param <K> Type of the key field
 * @param <V> Type of the value field
 */
public final class $TriggerConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Decimal field, filled through TypeChecker.anyToDecimal on put.
     */
    DecimalValue interval;
    /**
     * The only integer field, read directly by getIntValue and getUnboxedIntValue.
     */
    long maxCount;
    /**
     * Optional map field whose value counts only while the flag below is true; endTime follows the
     * same pattern.
     */
    MapValue startTime;
    boolean $startTime$isPresent;
    MapValue endTime;
    boolean $endTime$isPresent;
    /**
     * Required map field, cast to MapValueImpl on put.
     */
    MapValue taskPolicy;
    /**
     * Stored exactly as received, with no conversion or cast.
     */
    Object retryConfig;

    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            // An absent optional field reads as null, whatever the field still holds.
            case "startTime":
                if (!this.$startTime$isPresent) {
                    return null;
                } else {
                    return this.startTime;
                }
            case "retryConfig":
                return this.retryConfig;
            case "endTime":
                if (!this.$endTime$isPresent) {
                    return null;
                } else {
                    return this.endTime;
                }
            case "maxCount":
                return this.maxCount;
            case "interval":
                return this.interval;
            case "taskPolicy":
                return this.taskPolicy;
        }
        // Keys outside the declared fields live in the inherited map storage.
        return super.get(key);
    }

    /**
     * Only maxCount has a direct path; any other key goes through get and its result is cast to
     * Long, so it must be a Long or null.
     */
    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "maxCount":
                return this.maxCount;
        }
        return (Long) this.get(key);
    }

    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "maxCount":
                return this.maxCount;
        }
        // Other keys are converted from whatever get returns.
        return TypeChecker.anyToInt(this.get(key));
    }

    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "startTime":
                Object oldValue = this.startTime;
                // The cast throws ClassCastException for a non-map value before the presence flag
                // is touched, leaving the field and flag as they were.
                this.startTime = (MapValueImpl) value;
                this.$startTime$isPresent = true;
                return oldValue;
            case "retryConfig":
                oldValue = this.retryConfig;
                this.retryConfig = value;
                return oldValue;
            case "endTime":
                oldValue = this.endTime;
                this.endTime = (MapValueImpl) value;
                this.$endTime$isPresent = true;
                return oldValue;
            case "maxCount":
                oldValue = this.maxCount;
                // anyToInt converts the incoming value to a Java long; the previous count is
                // returned boxed.
                this.maxCount = TypeChecker.anyToInt(value);
                return oldValue;
            case "interval":
                oldValue = this.interval;
                // The incoming value is converted to DecimalValue, and the old decimal is returned
                // as is.
                this.interval = TypeChecker.anyToDecimal(value);
                return oldValue;
            case "taskPolicy":
                oldValue = this.taskPolicy;
                this.taskPolicy = (MapValueImpl) value;
                return oldValue;
        }
        // Undeclared keys are stored in the superclass map.
        return super.putValue((K) key, (V) value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        // Declared fields come first in a fixed order, then the superclass entries; LinkedHashSet
        // keeps this insertion order.
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("interval"), this.interval));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxCount"), this.maxCount));
        // Optional fields sit between maxCount and taskPolicy and are listed only while present.
        if ($startTime$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("startTime"), this.startTime));
        }
        if ($endTime$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("endTime"), this.endTime));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("taskPolicy"), this.taskPolicy));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("retryConfig"), this.retryConfig));
    }

    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    /**
     * Required fields report true regardless of their value, even a null taskPolicy or
     * retryConfig.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "startTime":
                return this.$startTime$isPresent;
            case "retryConfig":
                return true;
            case "endTime":
                return this.$endTime$isPresent;
            case "maxCount":
                return true;
            case "interval":
                return true;
            case "taskPolicy":
                return true;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    /**
     * Values follow the same field order as entrySet, so the two listings line up.
     */
    private void values(Collection collection) {
        collection.add(this.interval);
        collection.add(this.maxCount);
        if ($startTime$isPresent) {
            collection.add(this.startTime);
        }
        if ($endTime$isPresent) {
            collection.add(this.endTime);
        }
        collection.add(this.taskPolicy);
        collection.add(this.retryConfig);
    }

    public int size() {
        // Counts inherited keys, the four required fields and each present optional field; with
        // startTime set, endTime unset and no extra keys this gives 0 + 1 + 4 = 5.
        int size = super.size();
        if ($startTime$isPresent) {
            size++;
        }
        if ($endTime$isPresent) {
            size++;
        }
        size += 4;
        return size;
    }

    public void clear() {
        // Refused unconditionally, consistent with remove refusing every required field.
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        BString fieldName = (BString) key;
        String fieldNameStr = fieldName.getValue();
        // The freeze check runs before dispatch, so it applies to declared fields and superclass
        // keys alike.
        validateFreezeStatus();
        return (V) remove(fieldNameStr, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "startTime":
                // Removing an optional field clears its flag, nulls the field and returns the map
                // it held.
                this.$startTime$isPresent = false;
                Object value = this.startTime;
                this.startTime = null;
                return value;
            case "retryConfig":
                // Required fields cannot be removed.
                throw new UnsupportedOperationException();
            case "endTime":
                this.$endTime$isPresent = false;
                value = this.endTime;
                this.endTime = null;
                return value;
            case "maxCount":
                throw new UnsupportedOperationException();
            case "interval":
                throw new UnsupportedOperationException();
            case "taskPolicy":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        getKeys(set);
        set.addAll(super.keySet());
        // Keys follow the same order as entrySet and are copied into a BString array sized to the
        // set.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("interval"));
        set.add(StringUtils.fromString("maxCount"));
        if ($startTime$isPresent) {
            set.add(StringUtils.fromString("startTime"));
        }
        if ($endTime$isPresent) {
            set.add(StringUtils.fromString("endTime"));
        }
        set.add(StringUtils.fromString("taskPolicy"));
        set.add(StringUtils.fromString("retryConfig"));
    }

    /**
     * Delegates unchanged to the superclass.
     */
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only hand the type descriptor or type to the superclass; fields start at
     * Java defaults and both optional fields start absent.
     */
    public $TriggerConfiguration(TypedescValue typedesc) {
        super(typedesc);
    }

    public $TriggerConfiguration(Type type) {
        super(type);
    }
}
