// Stand-in for ballerina/time's ZoneOffset record type: written from this project's callers.
package ballerina.time._2.constants.type_ref_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import java.util.LinkedHashMap;
import java.util.Map;

public class ZoneOffset {

    private static final BTypeReferenceType type = new BTypeReferenceType("ZoneOffset", Seconds.MODULE, 0, true);

    static {
        BRecordType record = new BRecordType("ZoneOffset", "ZoneOffset", Seconds.MODULE, 0L, true, 0);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("hours", new BField(PredefinedTypes.TYPE_INT, "hours", 0L));
        // minutes has no default of 0 and seconds is not optional here, unlike ballerina/time's
        // ZoneOffset.
        fields.put("minutes", new BField(PredefinedTypes.TYPE_INT, "minutes", 0L));
        fields.put("seconds", new BField(PredefinedTypes.TYPE_DECIMAL, "seconds", 0L));
        record.setFields(fields);
        type.setReferredType(record);
    }

    private ZoneOffset() {
    }

    public static BTypeReferenceType get() {
        return type;
    }
}
