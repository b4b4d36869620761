/*
 * Stores the WarmBackupConfig record with five declared fields in Java fields: taskId and groupId
 * as BString, livenessCheckInterval and heartbeatFrequency as primitive longs, and databaseConfig
 * untyped. Other keys live in the inherited map. get, put and containsKey switch on the key's
 * text; listings put the declared fields first, size always counts five, and declared fields
 * reject removal. The typed getters read the long and string fields directly and fall back to get
 * with a cast or conversion for other keys.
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
 * {@code $WarmBackupConfig} represents the `WarmBackupConfig` record type in ballerina.
 * 
 * @param <K> Type of the key field
 * @param <V> Type of the value field
 */
public final class $WarmBackupConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Untyped: any value, null included, is stored as given and returned unchanged.
     */
    Object databaseConfig;
    /**
     * Primitive, so it reads 0 until a put and never holds null; reads through get box it to Long.
     */
    long livenessCheckInterval;
    BString taskId;
    BString groupId;
    /**
     * Same storage rule as livenessCheckInterval: a primitive long that is 0 until a put and is
     * boxed on each read through get.
     */
    long heartbeatFrequency;

    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        // Only the key's text matters here; the case order differs from the field and listing
        // order but has no effect.
        switch (fieldName) {
            case "taskId":
                return this.taskId;
            case "livenessCheckInterval":
                return this.livenessCheckInterval;
            case "groupId":
                return this.groupId;
            case "databaseConfig":
                return this.databaseConfig;
            case "heartbeatFrequency":
                return this.heartbeatFrequency;
        }
        return super.get(key);
    }

    /**
     * The two long fields are returned boxed; for any other key, get's result is cast to Long, so
     * asking for taskId throws ClassCastException.
     */
    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "livenessCheckInterval":
                return this.livenessCheckInterval;
            case "heartbeatFrequency":
                return this.heartbeatFrequency;
        }
        return (Long) this.get(key);
    }

    /**
     * For other keys, get's result is cast to BString, so livenessCheckInterval, which comes back
     * as a Long, throws ClassCastException.
     */
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "taskId":
                return this.taskId;
            case "groupId":
                return this.groupId;
        }
        return (BString) this.get(key);
    }

    /**
     * The two longs are returned without boxing; any other key's value from get is converted with
     * TypeChecker.anyToInt.
     */
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "livenessCheckInterval":
                return this.livenessCheckInterval;
            case "heartbeatFrequency":
                return this.heartbeatFrequency;
        }
        return TypeChecker.anyToInt(this.get(key));
    }

    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "taskId":
                Object oldValue = this.taskId;
                // A non-BString value fails this cast with ClassCastException; null is stored.
                this.taskId = (BString) value;
                return oldValue;
            case "livenessCheckInterval":
                // The old value is boxed before the overwrite, so putting 30 into a fresh record
                // returns 0L and leaves the field at 30.
                oldValue = this.livenessCheckInterval;
                this.livenessCheckInterval = TypeChecker.anyToInt(value);
                return oldValue;
            case "groupId":
                oldValue = this.groupId;
                this.groupId = (BString) value;
                return oldValue;
            case "databaseConfig":
                oldValue = this.databaseConfig;
                this.databaseConfig = value;
                return oldValue;
            case "heartbeatFrequency":
                oldValue = this.heartbeatFrequency;
                this.heartbeatFrequency = TypeChecker.anyToInt(value);
                return oldValue;
        }
        // Keys that are not declared fields go to the inherited map, and its return value is
        // passed back.
        return super.putValue((K) key, (V) value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Declaration order (databaseConfig, livenessCheckInterval, taskId, groupId,
        // heartbeatFrequency) is used here, in values and in getKeys, so the three listings agree.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("databaseConfig"), this.databaseConfig));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("livenessCheckInterval"), this.livenessCheckInterval));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("taskId"), this.taskId));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("groupId"), this.groupId));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("heartbeatFrequency"), this.heartbeatFrequency));
    }

    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            // Each declared field counts as present even before a put; the longs then read 0, and
            // the others read null.
            case "taskId":
                return true;
            case "livenessCheckInterval":
                return true;
            case "groupId":
                return true;
            case "databaseConfig":
                return true;
            case "heartbeatFrequency":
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
        collection.add(this.databaseConfig);
        collection.add(this.livenessCheckInterval);
        collection.add(this.taskId);
        collection.add(this.groupId);
        collection.add(this.heartbeatFrequency);
    }

    public int size() {
        int size = super.size();
        // Five is always added: a fresh record with no extra keys reports size 5 even when every
        // field is unset.
        size += 5;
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
            case "taskId":
                // Declared fields cannot be removed; only inherited keys reach super.remove.
                throw new UnsupportedOperationException();
            case "livenessCheckInterval":
                throw new UnsupportedOperationException();
            case "groupId":
                throw new UnsupportedOperationException();
            case "databaseConfig":
                throw new UnsupportedOperationException();
            case "heartbeatFrequency":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        getKeys(set);
        // Inherited keys follow the five field names, in the set's insertion order.
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("databaseConfig"));
        set.add(StringUtils.fromString("livenessCheckInterval"));
        set.add(StringUtils.fromString("taskId"));
        set.add(StringUtils.fromString("groupId"));
        set.add(StringUtils.fromString("heartbeatFrequency"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $WarmBackupConfig(TypedescValue typedesc) {
        super(typedesc);
    }

    public $WarmBackupConfig(Type type) {
        super(type);
    }
}
