/*
 * Builds a Time, a Detail and a TimeZone from one record type and prints each, then runs the
 * TimeZone initializer on a strand marked cancelled and prints the message of any RuntimeException
 * it raises.
 */
import ballerina.time.Detail;
import ballerina.time.Time;
import ballerina.time.TimeZone;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;

/** Makes one of each record value, then runs an initializer on a cancelled strand. */
public class Example {
    public static void main(String[] args) {
        BType type = new BType("record");
        System.out.println("Time: " + new Time(type));
        System.out.println("Detail: " + new Detail(type));
        TimeZone zone = new TimeZone(type);
        System.out.println("TimeZone: " + zone);
        Strand strand = new Strand(new Scheduler(4, false));
        // The flag is set before the call, so the initializer starts on a strand that is already
        // cancelled.
        strand.cancel = true;
        try {
            TimeZone.$init(strand, zone);
        } catch (RuntimeException e) {
            System.out.println("Cancelled strand: " + e.getMessage());
        }
    }
}
