// Stand-in for the Ballerina runtime's Module: written from this project's callers.
package io.ballerina.runtime.api;

public class Module {

    private final String org;
    private final String name;
    private final String version;

    /**
     * isTestPkg is ignored here, unlike the runtime's Module.
     */
    public Module(String org, String name, String version, boolean isTestPkg) {
        this.org = org;
        this.name = name;
        this.version = version;
    }

    public String getOrg() {
        return org;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return org + "/" + name + ":" + version;
    }
}
