/*
 * Stores the ListenerConfiguration record with its declared fields trigger and warmBackupConfig
 * held in Java fields, while any other key falls through to the inherited map. Every map operation
 * merges the two: get, put and containsKey switch on the key's text first. entrySet, values,
 * getKeys and size list the two fields before the inherited entries. The declared fields count as
 * always present and cannot be removed, and the record cannot be cleared.
 */
package ballerina.task._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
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
 * {@code $ListenerConfiguration} represents the `ListenerConfiguration` record type in ballerina.
 * 
 * @param <K> Type of the key field
 * @param <V> Type of the value field
 */
public final class $ListenerConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Set only through putValue, which casts the value to MapValueImpl; a map of another class
     * throws ClassCastException there, while null is stored.
     */
    MapValue trigger;
    /**
     * Untyped: any value, null included, is stored as given and returned unchanged.
     */
    Object warmBackupConfig;

    public V get(Object key) {
        // The key is cast to BString, so a key of another type throws ClassCastException before
        // any lookup.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "trigger":
                return this.trigger;
            case "warmBackupConfig":
                return this.warmBackupConfig;
        }
        // Keys other than the two declared fields are looked up in the inherited storage.
        return super.get(key);
    }

    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        // Returns the previous value, whether it came from a field or from the inherited map.
        return (V) putValue(fieldName.getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "trigger":
                Object oldValue = this.trigger;
                this.trigger = (MapValueImpl) value;
                return oldValue;
            case "warmBackupConfig":
                oldValue = this.warmBackupConfig;
                this.warmBackupConfig = value;
                return oldValue;
        }
        return super.putValue((K) key, (V) value);
    }

    /**
     * Builds a new set on each call, so adding to or removing from it leaves the record unchanged.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Both entries are added even when a field is null, so the two keys always come first, in
        // this order.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("trigger"), this.trigger));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("warmBackupConfig"), this.warmBackupConfig));
    }

    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    /**
     * True for the two fields whatever they hold, null included.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "trigger":
                return true;
            case "warmBackupConfig":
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
        collection.add(this.trigger);
        collection.add(this.warmBackupConfig);
    }

    public int size() {
        int size = super.size();
        // Counts both fields unconditionally: an empty record with no extra keys reports size 2.
        size += 2;
        return size;
    }

    /**
     * Refused for the whole record, inherited keys included.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        BString fieldName = (BString) key;
        String fieldNameStr = fieldName.getValue();
        // The freeze check runs before the field switch, for declared and inherited keys alike.
        validateFreezeStatus();
        return (V) remove(fieldNameStr, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "trigger":
                // Declared fields cannot be removed; only keys held in the inherited map reach
                // super.remove.
                throw new UnsupportedOperationException();
            case "warmBackupConfig":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        getKeys(set);
        set.addAll(super.keySet());
        // The two field names come first, followed by the inherited keys in insertion order.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("trigger"));
        set.add(StringUtils.fromString("warmBackupConfig"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $ListenerConfiguration(TypedescValue typedesc) {
        super(typedesc);
    }

    public $ListenerConfiguration(Type type) {
        super(type);
    }
}
