/*
 * Backs the RetryConfiguration record value with one Java field per declared field instead of the
 * inherited map storage, while still acting as a map keyed by BString. Each public map operation
 * casts the key to BString and switches on its text. The names maxAttempts, retryInterval,
 * backoffStrategy and maxInterval are served from fields, and any other key falls through to the
 * MapValueImpl superclass. The optional maxInterval is tracked by a presence flag: put sets it,
 * remove clears it, and reads, counts and listings consult it.
 */
package ballerina.task._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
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
 * {@code $RetryConfiguration} represents the `RetryConfiguration` record type in ballerina.
 * 
 * @param <K> Type of the key field
 * @param <V> Type of the value field
 */
public final class $RetryConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Required integer fields that containsKey always reports as present, so before any put they
     * read as the Java default 0.
     */
    long maxAttempts;
    long retryInterval;
    /**
     * Stored exactly as received, with no conversion, unlike the integer fields.
     */
    Object backoffStrategy;
    long maxInterval;
    /**
     * Presence flag for maxInterval; while it is false, get, containsKey, size, entrySet, values
     * and getKeys all ignore the stored long.
     */
    boolean $maxInterval$isPresent;

    /**
     * Casting to BString means a key of any other type throws ClassCastException; dispatch then
     * goes by the key's plain string value.
     */
    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "maxAttempts":
                return this.maxAttempts;
            case "maxInterval":
                // An absent optional field reads as null rather than its leftover long value.
                if (!this.$maxInterval$isPresent) {
                    return null;
                } else {
                    return this.maxInterval;
                }
            case "retryInterval":
                return this.retryInterval;
            case "backoffStrategy":
                return this.backoffStrategy;
        }
        // Keys outside the declared fields live in the inherited map storage.
        return super.get(key);
    }

    /**
     * The two required integer fields are returned directly; any other key goes through get, so an
     * absent maxInterval yields null here.
     */
    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "maxAttempts":
                return this.maxAttempts;
            case "retryInterval":
                return this.retryInterval;
        }
        return (Long) this.get(key);
    }

    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "maxAttempts":
                return this.maxAttempts;
            case "retryInterval":
                return this.retryInterval;
        }
        // Every other key, maxInterval included, is converted from whatever get returns.
        return TypeChecker.anyToInt(this.get(key));
    }

    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "maxAttempts":
                // Each branch returns the previous value, boxed for the integer fields, as a map
                // put would.
                Object oldValue = this.maxAttempts;
                // anyToInt converts the incoming Ballerina value to a Java long before it is
                // stored.
                this.maxAttempts = TypeChecker.anyToInt(value);
                return oldValue;
            case "maxInterval":
                oldValue = this.maxInterval;
                this.maxInterval = TypeChecker.anyToInt(value);
                // Putting maxInterval marks it present, so later reads, counts and listings
                // include it.
                this.$maxInterval$isPresent = true;
                return oldValue;
            case "retryInterval":
                oldValue = this.retryInterval;
                this.retryInterval = TypeChecker.anyToInt(value);
                return oldValue;
            case "backoffStrategy":
                oldValue = this.backoffStrategy;
                this.backoffStrategy = value;
                return oldValue;
        }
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
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxAttempts"), this.maxAttempts));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("retryInterval"), this.retryInterval));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("backoffStrategy"), this.backoffStrategy));
        // maxInterval is listed only while present, and after the three required fields.
        if ($maxInterval$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxInterval"), this.maxInterval));
        }
    }

    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "maxAttempts":
                return true;
            case "maxInterval":
                return this.$maxInterval$isPresent;
            case "retryInterval":
                return true;
            case "backoffStrategy":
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

    private void values(Collection collection) {
        collection.add(this.maxAttempts);
        collection.add(this.retryInterval);
        collection.add(this.backoffStrategy);
        if ($maxInterval$isPresent) {
            collection.add(this.maxInterval);
        }
    }

    /**
     * Counts inherited keys, the three required fields and maxInterval when present; with no extra
     * keys and maxInterval set this gives 0 + 1 + 3 = 4.
     */
    public int size() {
        int size = super.size();
        if ($maxInterval$isPresent) {
            size++;
        }
        size += 3;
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
            case "maxAttempts":
                // Required fields cannot be removed.
                throw new UnsupportedOperationException();
            case "maxInterval":
                // Only the presence flag is cleared; the long keeps its value until the next put
                // and is what this call returns.
                Object value = this.maxInterval;
                this.$maxInterval$isPresent = false;
                return value;
            case "retryInterval":
                throw new UnsupportedOperationException();
            case "backoffStrategy":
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
        set.add(StringUtils.fromString("maxAttempts"));
        set.add(StringUtils.fromString("retryInterval"));
        set.add(StringUtils.fromString("backoffStrategy"));
        if ($maxInterval$isPresent) {
            set.add(StringUtils.fromString("maxInterval"));
        }
    }

    /**
     * Delegates unchanged to the superclass.
     */
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only hand the type descriptor or type to the superclass; fields start at
     * Java defaults and maxInterval starts absent.
     */
    public $RetryConfiguration(TypedescValue typedesc) {
        super(typedesc);
    }

    public $RetryConfiguration(Type type) {
        super(type);
    }
}
