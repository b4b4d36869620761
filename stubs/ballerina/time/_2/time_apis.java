// Stand-in for ballerina/time's conversion of a time:Civil to a time:Utc, written with java.time.
package ballerina.time._2;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.math.BigDecimal;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

public class time_apis {

    private time_apis() {
    }

    /**
     * Returns the Utc tuple [seconds, fraction of a second] of the given Civil, or an error.
     */
    public static Object utcFromCivil(Strand strand, BMap civil) {
        BMap offset = (BMap) civil.get(StringUtils.fromString("utcOffset"));
        if (offset == null) {
            // Errors here are plain ErrorValues, not ballerina/time's distinct time:Error type.
            return new ErrorValue(StringUtils.fromString("utcOffset must be provided at civil record"));
        }
        BigDecimal second = civil.get(StringUtils.fromString("second")) == null ? BigDecimal.ZERO :
                TypeChecker.anyToDecimal(civil.get(StringUtils.fromString("second"))).decimalValue();
        BigDecimal offsetSeconds = offset.get(StringUtils.fromString("seconds")) == null ? BigDecimal.ZERO :
                TypeChecker.anyToDecimal(offset.get(StringUtils.fromString("seconds"))).decimalValue();
        try {
            Instant instant = LocalDateTime.of(intField(civil, "year"), intField(civil, "month"),
                    intField(civil, "day"), intField(civil, "hour"), intField(civil, "minute"),
                    second.intValue(), second.remainder(BigDecimal.ONE).movePointRight(9).intValue())
                    .toInstant(ZoneOffset.ofHoursMinutesSeconds(intField(offset, "hours"),
                            intField(offset, "minutes"), offsetSeconds.intValue()));
            // The result is a two-member anydata array, not the readonly [int, decimal] tuple that
            // ballerina/time's Utc is.
            return new ArrayValueImpl(new Object[]{instant.getEpochSecond(),
                    new DecimalValue(BigDecimal.valueOf(instant.getNano(), 9))},
                    new BArrayType(PredefinedTypes.TYPE_ANYDATA, 2, true, 0));
        } catch (DateTimeException e) {
            return new ErrorValue(StringUtils.fromString(e.getMessage()));
        }
    }

    private static int intField(BMap record, String name) {
        return Math.toIntExact(TypeChecker.anyToInt(record.get(StringUtils.fromString(name))));
    }
}
