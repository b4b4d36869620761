// Stand-in for the Ballerina runtime's TypeChecker: written from this project's callers.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TypeChecker {

    private TypeChecker() {
    }

    public static Object checkCast(Object sourceVal, Type targetType) {
        if (checkIsType(sourceVal, targetType)) {
            return sourceVal;
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + sourceVal
                + "' cannot be cast to '" + targetType + "'"));
    }

    public static boolean checkIsType(Object value, Type type) {
        type = getImpliedType(type);
        if (type instanceof BFiniteType finiteType) {
            return finiteType.valueSpace.contains(value);
        }
        if (type instanceof BUnionType unionType) {
            return unionType.getMemberTypes().stream().anyMatch(member -> checkIsType(value, member));
        }
        // Unlike the Ballerina runtime, which compares record shapes structurally, this stub
        // accepts only a map whose own type is that record type.
        if (type instanceof BRecordType) {
            return value instanceof BMap<?, ?> map && getImpliedType(map.getType()) == type;
        }
        // Any BObject or ArrayValueImpl passes here whatever the object or element type, whereas
        // the runtime checks those too.
        if (type instanceof BObjectType) {
            return value instanceof BObject;
        }
        if (type instanceof BArrayType) {
            return value instanceof ArrayValueImpl;
        }
        if (type instanceof BMapType) {
            return value instanceof BMap;
        }
        if (type instanceof BErrorType) {
            return value instanceof BError;
        }
        switch (type.getName()) {
            case "int":
                return value instanceof Long;
            case "decimal":
                return value instanceof DecimalValue;
            case "string":
                return value instanceof BString;
            case "()":
                return value == null;
            case "error":
                return value instanceof BError;
            default:
                // Other type names accept every value in this stub, whereas the runtime checks the
                // value against the type.
                return true;
        }
    }

    public static Type getImpliedType(Type type) {
        if (type instanceof BTypeReferenceType referenceType) {
            return getImpliedType(referenceType.getReferredType());
        }
        if (type instanceof BIntersectionType intersectionType) {
            return getImpliedType(intersectionType.getEffectiveType());
        }
        return type;
    }

    public static long anyToInt(Object sourceVal) {
        if (sourceVal instanceof Long) {
            return (Long) sourceVal;
        }
        if (sourceVal instanceof Integer) {
            return (Integer) sourceVal;
        }
        if (sourceVal instanceof Double) {
            return Math.round((Double) sourceVal);
        }
        if (sourceVal instanceof DecimalValue) {
            return ((DecimalValue) sourceVal).decimalValue().setScale(0, RoundingMode.HALF_EVEN).longValueExact();
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + sourceVal
                + "' cannot be converted to 'int'"));
    }

    public static DecimalValue anyToDecimal(Object sourceVal) {
        if (sourceVal instanceof DecimalValue) {
            return (DecimalValue) sourceVal;
        }
        if (sourceVal instanceof Long || sourceVal instanceof Integer) {
            return new DecimalValue(BigDecimal.valueOf(((Number) sourceVal).longValue()));
        }
        if (sourceVal instanceof Double) {
            return new DecimalValue(BigDecimal.valueOf((Double) sourceVal));
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + sourceVal
                + "' cannot be converted to 'decimal'"));
    }
}
