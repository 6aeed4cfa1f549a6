/*
 * Builds a map-backed time-zone record whose constructor runs an init routine. The routine checks
 * for cancellation, then restores $_self, three typed locals, restoredValue and the state from a
 * frame when resuming. It then dispatches on the state. State 0 stores a default offset of 0 and
 * falls into state 1. States 1 to 5 store nothing. Any other state saves every local into a frame
 * and returns.
 */
package ballerina.time;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class TimeZone extends MapValueImpl implements MapValue {
    public static void TimeZone__init_(Strand strand, MapValue $_self) {
        // An empty channel list is passed because init uses no channels.
        strand.updateChannelDetails(new ChannelDetails[] {});
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals ride along in the frame across suspension. No state shown writes them, so
        // they keep these starting values.
        long longValue = 0L;
        MapValue mapValue = null;
        String stringValue = null;
        Object restoredValue = null;
        int state = 0;
        // Restore locals when resuming a suspended strand
        if (strand.resumeIndex > 0) {
            // The locals are read back from the fields the default branch writes them to; a
            // mismatch would swap restored locals.
            TimeZone__init_Frame frame = (TimeZone__init_Frame) strand.frames[--strand.resumeIndex];
            $_self = frame.$_self;
            longValue = frame.longValue;
            mapValue = frame.mapValue;
            stringValue = frame.stringValue;
            restoredValue = frame.restoredValue;
            state = frame.state;
        }
        Object scratchValue = null;
        switch (state) {
            case 0 :
                // Default value of the offset field
                MapUtils.handleMapStore($_self, "offset", 0L);
            // Case 0 has no break and falls through here: a fresh start stores offset 0 and then
            // breaks. A resume at state 1 skips the store and leaves offset as the map holds it.
            case 1 :
                break;
            case 2 :
            case 3 :
                break;
            case 4 :
                break;
            case 5 :
                break;
            default :
                // Unknown state: save the frame so the strand can resume later
                TimeZone__init_Frame frame = new TimeZone__init_Frame();
                frame.scratchValue = scratchValue;
                frame.$_self = $_self;
                frame.longValue = longValue;
                frame.mapValue = mapValue;
                frame.stringValue = stringValue;
                frame.restoredValue = restoredValue;
                frame.state = state;
                // The frame is pushed at the current index and the index is then raised, so the
                // pop at resume reads this same slot.
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }

    public TimeZone(BType type) {
        super(type);
        // Init runs in the constructor, so a fresh run starting at state 0 gives the new value an
        // offset of 0.
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue $_self) {
        // Only delegates to TimeZone__init_.
        TimeZone__init_(strand, $_self);
    }
}
