/*
 * Implements the Listener object by name-based dispatch: call() maps each method name to a
 * TaskListener static and passes this object, so the native side can key its state on it. Both
 * init and $init$ route through initListener, which casts the first argument to the configuration
 * map. attach first works out a service id and then goes through listener.attachService. Any other
 * name throws an ErrorValue.
 */
package ballerina.task._2.values;

import ballerina.task._2.listener;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.stdlib.task.TaskListener;

import java.util.StringJoiner;

/**
 * {@code $Listener} represents the `Listener` object type in ballerina.
 */
public class $Listener extends AbstractObjectValue {

    public $Listener(BObjectType type) {
        super(type);
    }

    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
            case "init":
                // Re-enters call with the same arguments, so init, $init$ and initListener share
                // one path.
                return call(strand, "initListener", args);
            case "attach":
                // With no name argument, the default from listener.$Listener_Listener_attach_name
                // is used; as shown, that default is null, which leads to the identity-hash id in
                // attach.
                return attach(strand, (BObject) args[0],
                        args.length > 1 ? args[1] : listener.$Listener_Listener_attach_name(strand, this));
            case "detach":
                return TaskListener.detach(this, (BObject) args[0]);
            case "start":
                return TaskListener.start(strand, this);
            case "gracefulStop":
                return TaskListener.gracefulStop(this);
            case "immediateStop":
                return TaskListener.immediateStop(this);
            case "initListener":
                return TaskListener.initListener(this, (BMap<BString, Object>) args[0]);
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
    }

    /**
     * Resolves the service id in one of three ways. A string name is used as it is. An array is
     * joined with "/", e.g. ["a","b"] becomes "a/b". Anything else, null included, gives the hex
     * identity hash of the service object.
     */
    private Object attach(Strand strand, BObject s, Object name) {
        BString serviceId;
        if (name instanceof BString) {
            serviceId = (BString) name;
        } else if (name instanceof ArrayValueImpl) {
            StringJoiner path = new StringJoiner("/");
            for (int i = 0; i < ((ArrayValueImpl) name).size(); i++) {
                // Each element's toString() is used, so non-string path segments are joined in
                // their string form.
                path.add(((ArrayValueImpl) name).get(i).toString());
            }
            serviceId = StringUtils.fromString(path.toString());
        } else {
            serviceId = StringUtils.fromString(Integer.toHexString(System.identityHashCode(s)));
        }
        return listener.attachService(strand, this, s, serviceId);
    }
}
