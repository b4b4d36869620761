/*
 * Type descriptor for the PostgresqlConfig record. It pairs a single static instance v with two
 * ways of making values: the record's zero value, or a fresh map value linked to this descriptor
 * and populated from entries.
 */
package ballerina.task._2.typedescs;

import ballerina.task._2.types.record_types.PostgresqlConfig;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $PostgresqlConfig extends TypedescValueImpl implements TypedescValue {

    MapValue annotations = null;

    public static TypedescValue v = new $PostgresqlConfig(PostgresqlConfig.get());

    public $PostgresqlConfig(Type type) {
        super(type);
    }

    /**
     * Passes annotations to the superclass and also keeps them in the local field, which the
     * one-argument path leaves null.
     */
    public $PostgresqlConfig(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        return PostgresqlConfig.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] values) {
        ballerina.task._2.values.$PostgresqlConfig value = new ballerina.task._2.values.$PostgresqlConfig(this);
        value.populateInitialValues((BMapInitialValueEntry[]) values);
        return value;
    }

}
