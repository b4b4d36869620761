/*
 * Unpacks a Strand from element 0 and a BObject from element 1, then forwards both to
 * listener.$Listener_Listener_attach_name and returns its result.
 */
package ballerina.task._2.lambdas;

import ballerina.task._2.listener;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class $2listener {

    private $2listener() {
    }


    public static Object $Listener_Listener_attach_name$lambda0$(Object[] args) {
        return listener.$Listener_Listener_attach_name((Strand) args[0], (BObject) args[1]);
    }

}
