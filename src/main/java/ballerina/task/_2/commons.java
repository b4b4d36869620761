/*
 * Converts a time:Civil to epoch milliseconds for the scheduling code. A Civil with no utcOffset
 * first gets a zero offset written into it, then the time module turns it into a UTC value of
 * whole seconds plus a decimal fraction. That sum is scaled to milliseconds and rounded half-even
 * to a long. A conversion failure comes back as a task Error value rather than as an exception.
 */
package ballerina.task._2;

import ballerina.task._2.constants.strings.s18;
import ballerina.task._2.constants.strings.s19;
import ballerina.task._2.constants.strings.s20;
import ballerina.task._2.constants.strings.s23;
import ballerina.task._2.constants.strings.s24;
import ballerina.task._2.creators.errors;
import ballerina.time._2.constants.type_ref_types.ZoneOffset;
import ballerina.time._2.time_apis;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Functions that the scheduler functions and the listener share.
 */
public class commons {

    private commons() {
    }

    /**
     * Returns the epoch milliseconds of a time:Civil; a Civil without utcOffset is taken as UTC.
     */
    public static Object getTimeInMillies(Strand strand, BMap time) {
        // Writes into the caller's map, so after this call the same Civil carries a zero hours and
        // minutes offset under key s18.
        if (time.get(s18.s) == null) {
            MapValueImpl zoneOffset = new MapValueImpl<>(ZoneOffset.get());
            zoneOffset.put(s19.s, 0L);
            zoneOffset.put(s20.s, 0L);
            time.put(s18.s, zoneOffset);
        }
        Object utc = time_apis.utcFromCivil(strand, time);
        // The time module's message is placed between the constant strings s23 and s24 in the new
        // error.
        if (utc instanceof BError) {
            return errors.createErrorValue("Error", StringUtils.fromString(s23.s.getValue()
                    + ((BError) utc).getErrorMessage().getValue() + s24.s.getValue()), null, null);
        }
        // Element 0 holds whole seconds as a Long, and element 1 holds the fraction, converted to
        // decimal.
        BigDecimal seconds = BigDecimal.valueOf((Long) ((ArrayValueImpl) utc).get(0))
                .add(TypeChecker.anyToDecimal(((ArrayValueImpl) utc).get(1)).decimalValue());
        // Example: 1700000000 s plus 0.1234 gives 1700000000123.4, which becomes 1700000000123 ms.
        // A fraction of 0.0005 gives 0.5 ms, which rounds half-even to 0, while 0.0015 gives 1.5,
        // which rounds to 2.
        return seconds.movePointRight(3).setScale(0, RoundingMode.HALF_EVEN).longValue();
    }
}
