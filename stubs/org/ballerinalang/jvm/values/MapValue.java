// Stand-in for the runtime's map value interface.
package org.ballerinalang.jvm.values;

import java.util.Map;

/** A map value with string keys. */
public interface MapValue extends Map<String, Object> {
}
