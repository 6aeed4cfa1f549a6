/*
 * Builds a map-backed record value and runs its init routine from the constructor. The routine
 * checks for cancellation, then reloads $_self, restoredValue and the state from a popped frame
 * when resuming, then switches on the state. States 0 to 5 break out at once, so init sets no
 * fields. Any other state saves a frame and returns.
 */
package ballerina.time;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class Time extends MapValueImpl implements MapValue {
    public static void Time__init_(Strand strand, MapValue $_self) {
        // The channel list is empty because this routine waits on no channels.
        strand.updateChannelDetails(new ChannelDetails[] {});
        if (strand.cancel) {
            // Cancellation is checked first, so a cancelled strand never touches its frame stack.
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object restoredValue = null;
        int state = 0;
        // Restore locals when resuming a suspended strand
        if (strand.resumeIndex > 0) {
            // This pop pairs with the push in the default branch: resumeIndex 2 reads frames[1]
            // and leaves 1.
            Time__init_Frame frame = (Time__init_Frame) strand.frames[--strand.resumeIndex];
            $_self = frame.$_self;
            restoredValue = frame.restoredValue;
            state = frame.state;
        }
        Object scratchValue = null;
        switch (state) {
            case 0 :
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
                Time__init_Frame frame = new Time__init_Frame();
                frame.scratchValue = scratchValue;
                frame.$_self = $_self;
                frame.restoredValue = restoredValue;
                frame.state = state;
                // With resumeIndex 1, the frame is stored at frames[1] and the index rises to 2.
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }

    public Time(BType type) {
        super(type);
        // A fresh strand and scheduler are made for each new value, so construction runs init
        // right away.
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue $_self) {
        // Only delegates to Time__init_.
        Time__init_(strand, $_self);
    }
}
