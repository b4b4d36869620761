/*
 * Resolves a runtime Type from an integer hash through a single switch, returning the result of
 * the get() method on the class mapped to that hash. The name argument plays no part in the
 * lookup; it only appears in the error raised when no case matches.
 */
package ballerina.task._2.types;

import ballerina.task._2.types.record_types.$anonType$JobId$_0;
import ballerina.task._2.types.record_types._ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_;
import ballerina.task._2.constants.type_ref_types.$anonType$CONTINUE$_0;
import ballerina.task._2.constants.type_ref_types.$anonType$EXPONENTIAL$_0;
import ballerina.task._2.constants.type_ref_types.$anonType$FIXED$_0;
import ballerina.task._2.constants.type_ref_types.$anonType$IGNORE$_0;
import ballerina.task._2.constants.type_ref_types.$anonType$LOG_AND_CONTINUE$_0;
import ballerina.task._2.constants.type_ref_types.$anonType$LOG_AND_IGNORE$_0;
import ballerina.task._2.constants.type_ref_types.$anonType$LOG_AND_TERMINATE$_0;
import ballerina.task._2.constants.type_ref_types.$anonType$TERMINATE$_0;
import ballerina.task._2.constants.type_ref_types.$anonType$UTC_OFF_SET$_0;
import ballerina.task._2.constants.type_ref_types.$anonType$WAIT$_0;
import ballerina.task._2.constants.type_ref_types.JobId;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class anon_types {

    /**
     * Public entry point that delegates straight to the private lookup. A caller must pass a hash
     * equal to one of the case values, because the name alone can never select a type.
     */
    public static Type getAnonType (int hash, String name) {
        return getAnonType0(hash, name);
    }
    
    private static Type getAnonType0 (int hash, String name) {
        // Matching uses only the hash, so the same hash always yields the same type whatever name
        // comes with it. For example, hash -1177777995 returns JobId.get() even if name is empty.
        switch (hash) {
            case 363182220:
                return $anonType$LOG_AND_IGNORE$_0.get();
            case -1405744577:
                return $anonType$JobId$_0.get();
            case 2038239296:
                return $anonType$EXPONENTIAL$_0.get();
            case -1790524636:
                return $anonType$TERMINATE$_0.get();
            case -3307014:
                return $anonType$CONTINUE$_0.get();
            case -839587634:
                return $anonType$UTC_OFF_SET$_0.get();
            case 1596410287:
                return $anonType$IGNORE$_0.get();
            case 1055749612:
                return $anonType$WAIT$_0.get();
            case -2110462607:
                return $anonType$FIXED$_0.get();
            case -1737618649:
                return $anonType$LOG_AND_TERMINATE$_0.get();
            case -1375238593:
                return _ballerina_0047task_00582_0058$anonType$JobId$_0___readonly_.get();
            case -1177777995:
                return JobId.get();
            case 275494295:
                return $anonType$LOG_AND_CONTINUE$_0.get();
            default:
                // An unmatched hash throws an ErrorValue whose message is "No such type: " plus
                // the name. For example, name Foo gives "No such type: Foo", and a null name is
                // concatenated as the text null.
                throw new ErrorValue(StringUtils.fromString("No such type: " + name));
        }
    }
}
