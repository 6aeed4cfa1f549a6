// Stand-in for the runtime's map value: an insertion-ordered map that keeps its type.
package org.ballerinalang.jvm.values;

import java.util.LinkedHashMap;
import org.ballerinalang.jvm.types.BType;

/** A map value of a given type. */
public class MapValueImpl extends LinkedHashMap<String, Object> implements MapValue {
    private final BType type;

    public MapValueImpl(BType type) {
        this.type = type;
    }
}
