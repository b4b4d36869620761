/*
 * Runtime type descriptor for the record type imported from the record_types package. The shared
 * instance v wraps that type. The no-argument instantiate returns the type's zero value, while the
 * array form builds a new map value bound to this descriptor and fills it from key-value entries.
 */
package ballerina.task._2.typedescs;

import ballerina.task._2.types.record_types.$anonType$JobId$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $$anonType$JobId$_0 extends TypedescValueImpl implements TypedescValue {

    /**
     * Stays null when the one-argument constructor is used; only the two-argument constructor sets
     * it.
     */
    MapValue annotations = null;

    public static TypedescValue v = new $$anonType$JobId$_0($anonType$JobId$_0.get());

    public $$anonType$JobId$_0(Type type) {
        super(type);
    }

    public $$anonType$JobId$_0(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        return $anonType$JobId$_0.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] values) {
        ballerina.task._2.values.$$anonType$JobId$_0 value = new ballerina.task._2.values.$$anonType$JobId$_0(this);
        value.populateInitialValues((BMapInitialValueEntry[]) values);
        return value;
    }

}
