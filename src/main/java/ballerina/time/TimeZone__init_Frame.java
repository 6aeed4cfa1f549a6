package ballerina.time;

import org.ballerinalang.jvm.values.MapValue;

/**
 * The locals of TimeZone__init_, saved when a strand suspends it and read back when it resumes.
 */
public class TimeZone__init_Frame {
    public Object _1;
    public MapValue $_self;
    public long _2;
    public MapValue _3;
    public String _4;
    public Object _5;
    public int state;
}
