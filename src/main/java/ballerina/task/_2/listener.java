package ballerina.task._2;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.stdlib.task.TaskListener;

/**
 * The functions of the task listener: the default of attach's name and the extern function attachService.
 */
public class listener {

    private listener() {
    }

    public static Object $Listener_Listener_attach_name(Strand strand, BObject self) {
        return null;
    }

    public static Object attachService(Strand strand, BObject listener, BObject s, BString serviceId) {
        return TaskListener.attachService(listener, s, serviceId);
    }
}
