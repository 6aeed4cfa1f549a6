// Stand-in for the runtime's type: it only keeps a name.
package org.ballerinalang.jvm.types;

/** The type of a value. */
public class BType {
    private final String name;

    public BType(String name) {
        this.name = name;
    }
}
