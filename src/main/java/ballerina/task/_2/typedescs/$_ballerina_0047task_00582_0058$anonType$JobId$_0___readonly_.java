/*
 * Type descriptor for the record type named in the import below. The structure matches the other
 * descriptors in this package: a shared static instance v, two constructors differing only in
 * annotations, and two instantiate methods. One returns the record's zero value; the other creates
 * the matching value class with this descriptor and populates it from map entries.
 */
package ballerina.task._2.typedescs;

import ballerina.task._2.types.record_types._ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $_ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_ extends TypedescValueImpl
        implements TypedescValue {

    MapValue annotations = null;

    /**
     * Initialised during class loading from the record type's get(), so that record type must be
     * loadable before this class.
     */
    public static TypedescValue v =
            new $_ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_(
                    _ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_.get());

    public $_ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_(Type type) {
        super(type);
    }

    /**
     * Forwards annotations to the superclass and also stores them in the local field, which the
     * one-argument constructor leaves null.
     */
    public $_ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        return _ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] values) {
        // The value class has the same simple name but lives in the values package, hence the
        // fully qualified names.
        ballerina.task._2.values.$_ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_
                value =
                new ballerina.task._2.values.$_ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_(
                this);
        value.populateInitialValues((BMapInitialValueEntry[]) values);
        return value;
    }

}
