/*
 * Stores the MysqlConfig record with five declared fields held in Java fields: host as a BString,
 * port as a primitive long, and user, password and database untyped. Any other key lives in the
 * inherited map. Lookups, puts and membership tests switch on the key's text, and the typed
 * getters answer port and host straight from the fields. Listings put the five fields first in a
 * fixed order, size always counts them, and they can be neither removed nor cleared.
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
 * {@code $MysqlConfig} represents the `MysqlConfig` record type in ballerina.
 * 
 * @param <K> Type of the key field
 * @param <V> Type of the value field
 */
public final class $MysqlConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString host;
    Object user;
    Object password;
    /**
     * Primitive, so it reads 0 until a value is put and can never hold null; each read through get
     * boxes it to Long.
     */
    long port;
    Object database;

    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "host":
                return this.host;
            case "port":
                // Boxed on every read, so a caller always gets a Long, and 0 before any put.
                return this.port;
            case "user":
                return this.user;
            case "password":
                return this.password;
            case "database":
                return this.database;
        }
        return super.get(key);
    }

    /**
     * Only port is read from its field; any other key goes through get and is cast to Long, so a
     * string value such as host throws ClassCastException.
     */
    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "port":
                return this.port;
        }
        return (Long) this.get(key);
    }

    /**
     * host comes from its field; other keys are cast to BString, so port, which get returns as a
     * Long, throws ClassCastException.
     */
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "host":
                return this.host;
        }
        return (BString) this.get(key);
    }

    /**
     * port is returned without boxing; any other key's value is converted with
     * TypeChecker.anyToInt.
     */
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "port":
                return this.port;
        }
        return TypeChecker.anyToInt(this.get(key));
    }

    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "host":
                Object oldValue = this.host;
                // A non-BString value fails this cast with ClassCastException; null is stored.
                this.host = (BString) value;
                return oldValue;
            case "port":
                // The old long is boxed before the field is overwritten, so putting 3306 into a
                // fresh record returns 0L.
                oldValue = this.port;
                // The field keeps the converted integer, not the object that was put.
                this.port = TypeChecker.anyToInt(value);
                return oldValue;
            case "user":
                oldValue = this.user;
                this.user = value;
                return oldValue;
            case "password":
                oldValue = this.password;
                this.password = value;
                return oldValue;
            case "database":
                oldValue = this.database;
                this.database = value;
                return oldValue;
        }
        return super.putValue((K) key, (V) value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // The order host, user, password, port, database matches values and getKeys, so all three
        // listings agree with each other even though get switches in another order.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("host"), this.host));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("user"), this.user));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("password"), this.password));
        // port is boxed into the entry, so the entry shows the value it had when entrySet was
        // called.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("port"), this.port));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("database"), this.database));
    }

    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "host":
                // Each declared field counts as present even before a put: port then reads 0, and
                // the others read null.
                return true;
            case "port":
                return true;
            case "user":
                return true;
            case "password":
                return true;
            case "database":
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
        collection.add(this.host);
        collection.add(this.user);
        collection.add(this.password);
        collection.add(this.port);
        collection.add(this.database);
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
            case "host":
                // Every declared field throws here, so only inherited keys can be removed.
                throw new UnsupportedOperationException();
            case "port":
                throw new UnsupportedOperationException();
            case "user":
                throw new UnsupportedOperationException();
            case "password":
                throw new UnsupportedOperationException();
            case "database":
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
        set.add(StringUtils.fromString("host"));
        set.add(StringUtils.fromString("user"));
        set.add(StringUtils.fromString("password"));
        set.add(StringUtils.fromString("port"));
        set.add(StringUtils.fromString("database"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $MysqlConfig(TypedescValue typedesc) {
        super(typedesc);
    }

    public $MysqlConfig(Type type) {
        super(type);
    }
}
