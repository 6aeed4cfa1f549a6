package ballerina.time;

import org.ballerinalang.jvm.values.MapValue;

/**
 * The locals of Detail__init_, saved when a strand suspends it and read back when it resumes.
 */
public class Detail__init_Frame {
    public Object scratchValue;
    public MapValue $_self;
    public Object restoredValue;
    public int state;
}
