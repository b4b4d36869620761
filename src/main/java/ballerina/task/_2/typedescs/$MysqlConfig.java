/*
 * Type descriptor for the MysqlConfig record. The static v serves as the shared descriptor, and
 * the instantiate overloads produce either an empty zero value or a populated map value of the
 * record.
 */
package ballerina.task._2.typedescs;

import ballerina.task._2.types.record_types.MysqlConfig;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $MysqlConfig extends TypedescValueImpl implements TypedescValue {

    MapValue annotations = null;

    public static TypedescValue v = new $MysqlConfig(MysqlConfig.get());

    public $MysqlConfig(Type type) {
        super(type);
    }

    public $MysqlConfig(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    /**
     * Calls MysqlConfig.get() on every call rather than using the Type passed to the constructor,
     * so the result follows the record type even for descriptors built with another Type.
     */
    public Object instantiate() {
        return MysqlConfig.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] values) {
        ballerina.task._2.values.$MysqlConfig value = new ballerina.task._2.values.$MysqlConfig(this);
        value.populateInitialValues((BMapInitialValueEntry[]) values);
        return value;
    }

}
