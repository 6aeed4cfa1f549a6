// Stand-in for the runtime's map helpers: only what the record classes call.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.MapValue;

/** Stores fields into map values. */
public class MapUtils {
    public static void handleMapStore(MapValue map, String fieldName, Object value) {
        map.put(fieldName, value);
    }
}
