// Stand-in for the Ballerina runtime's BRecordType: written from this project's callers.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.RecordType;
import io.ballerina.runtime.api.types.Type;

import java.util.LinkedHashMap;
import java.util.Map;

public class BRecordType extends BType implements RecordType {

    public Type restFieldType;
    public final boolean sealed;
    private Map<String, BField> fields = new LinkedHashMap<>();
    private Map<String, Object> defaultValues = new LinkedHashMap<>();
    private BIntersectionType immutableType;

    /**
     * internalName, flags and typeFlags are dropped here, unlike the runtime's BRecordType.
     */
    public BRecordType(String typeName, String internalName, Module pkg, long flags, boolean sealed, int typeFlags) {
        super(typeName, pkg);
        this.sealed = sealed;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public void setDefaultValues(Map<String, Object> defaultValues) {
        this.defaultValues = defaultValues;
    }

    public Map<String, Object> getDefaultValues() {
        return defaultValues;
    }

    public void setImmutableType(BIntersectionType immutableType) {
        this.immutableType = immutableType;
    }
}
