// Stand-in for ballerina/time's Civil record type: written from this project's callers.
package ballerina.time._2.constants.type_ref_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import java.util.LinkedHashMap;
import java.util.Map;

public class Civil {

    private static final BTypeReferenceType type = new BTypeReferenceType("Civil", Seconds.MODULE, 0, false);

    static {
        BRecordType record = new BRecordType("Civil", "Civil", Seconds.MODULE, 0L, false, 0);
        Map<String, BField> fields = new LinkedHashMap<>();
        // No field is flagged optional and timeAbbrev and dayOfWeek are missing here, unlike
        // ballerina/time's Civil.
        for (String name : new String[]{"year", "month", "day", "hour", "minute"}) {
            fields.put(name, new BField(PredefinedTypes.TYPE_INT, name, 0L));
        }
        fields.put("second", new BField(Seconds.get(), "second", 0L));
        fields.put("utcOffset", new BField(ZoneOffset.get(), "utcOffset", 0L));
        record.setFields(fields);
        record.restFieldType = PredefinedTypes.TYPE_ANYDATA;
        type.setReferredType(record);
    }

    private Civil() {
    }

    public static BTypeReferenceType get() {
        return type;
    }
}
