package ballerina.time;

import org.ballerinalang.jvm.values.MapValue;

/**
 * The locals of Detail__init_, saved when a strand suspends it and read back when it resumes.
 */
public class Detail__init_Frame {
    public Object _1;
    public MapValue $_self;
    public Object _2;
    public int state;
}
