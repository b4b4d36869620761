/*
 * Holds a single shared Module descriptor for ballerina task, version 2.
 */
package ballerina.task._2.constants.modules;

import io.ballerina.runtime.api.Module;

public class m0 {

    public static Module m0 = new Module("ballerina", "task", "2", false);

    private m0() {}
}
