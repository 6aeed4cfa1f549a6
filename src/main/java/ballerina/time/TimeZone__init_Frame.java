package ballerina.time;

import org.ballerinalang.jvm.values.MapValue;

/**
 * The locals of TimeZone__init_, saved when a strand suspends it and read back when it resumes.
 */
public class TimeZone__init_Frame {
    public Object scratchValue;
    public MapValue $_self;
    public long longValue;
    public MapValue mapValue;
    public String stringValue;
    public Object restoredValue;
    public int state;
}
