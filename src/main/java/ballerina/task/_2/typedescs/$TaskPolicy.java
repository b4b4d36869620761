/*
 * Type descriptor for the TaskPolicy record. v is the shared instance built from TaskPolicy.get().
 * instantiate returns a zero value or a newly populated map value of the record.
 */
package ballerina.task._2.typedescs;

import ballerina.task._2.types.record_types.TaskPolicy;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $TaskPolicy extends TypedescValueImpl implements TypedescValue {

    MapValue annotations = null;

    public static TypedescValue v = new $TaskPolicy(TaskPolicy.get());

    public $TaskPolicy(Type type) {
        super(type);
    }

    public $TaskPolicy(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        return TaskPolicy.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] values) {
        // Each call creates a distinct value object, so repeated calls with the same entries never
        // share state.
        ballerina.task._2.values.$TaskPolicy value = new ballerina.task._2.values.$TaskPolicy(this);
        value.populateInitialValues((BMapInitialValueEntry[]) values);
        return value;
    }

}
