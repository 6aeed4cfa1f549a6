/*
 * Checks what a new Time, Detail and TimeZone hold, then drives the initializers through a
 * strand's frame stack: a plain run, a resume, a cancelled strand, later and unknown states, and a
 * frame of the wrong class.
 */
package ballerina.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.junit.jupiter.api.Test;

/** The jobs of the three record classes, then the rules of their initializers. */
class RecordValuesTest {
    private final BType type = new BType("record");

    /**
     * Each map gets an offset that differs from the zero the initializer stores, so a test can
     * tell a map it wrote from one it left alone.
     */
    private MapValue map(Object offset) {
        MapValue map = new MapValueImpl(type);
        map.put("offset", offset);
        map.put("name", "UTC");
        return map;
    }

    /**
     * Slot 0 holds the frame and resumeIndex 1 marks it as saved, so the initializer resumes from
     * it instead of starting on the passed map.
     */
    private static Strand strandWith(Object frame) {
        Strand strand = new Strand(new Scheduler(4, false));
        strand.frames[0] = frame;
        strand.resumeIndex = 1;
        return strand;
    }

    /**
     * Every field gets a distinct value, so a frame that is saved again can be compared field by
     * field.
     */
    private TimeZone__init_Frame zoneFrame(int state) {
        TimeZone__init_Frame frame = new TimeZone__init_Frame();
        frame.$_self = map(7L);
        frame.longValue = 42L;
        frame.mapValue = map(8L);
        frame.stringValue = "text";
        frame.restoredValue = "restored";
        frame.state = state;
        return frame;
    }

    @Test
    void makesTime() {
        assertTrue(new Time(type).isEmpty());
    }

    @Test
    void makesDetail() {
        assertTrue(new Detail(type).isEmpty());
    }

    @Test
    void makesTimeZoneWithOffsetZero() {
        // Map equality ignores the class, so this needs the new TimeZone to hold exactly one
        // entry, offset 0.
        assertEquals(Map.of("offset", 0L), new TimeZone(type));
    }

    @Test
    void initRunsOnCallersStrand() {
        MapValue map = map(3600L);
        TimeZone.$init(new Strand(new Scheduler(4, false)), map);
        assertEquals(Map.of("offset", 0L, "name", "UTC"), map);
    }

    @Test
    void resumesFromSavedFrame() {
        TimeZone__init_Frame frame = zoneFrame(0);
        Strand strand = strandWith(frame);
        MapValue passed = map(3600L);
        // Resuming reads self from the frame, so the frame's map goes from 7 to 0 while the passed
        // map keeps 3600, and popping the frame drops resumeIndex from 1 to 0.
        TimeZone.TimeZone__init_(strand, passed);
        assertEquals(0L, frame.$_self.get("offset"));
        assertEquals(3600L, passed.get("offset"));
        assertEquals(0, strand.resumeIndex);
    }

    @Test
    void cancelledStrandThrowsBeforePopping() {
        // Each initializer gets a TimeZone frame, and the message check shows the cancellation
        // error came before any cast of that frame.
        List<BiConsumer<Strand, MapValue>> initializers =
                List.of(Time::Time__init_, Detail::Detail__init_, TimeZone::TimeZone__init_);
        for (BiConsumer<Strand, MapValue> init : initializers) {
            TimeZone__init_Frame frame = zoneFrame(0);
            Strand strand = strandWith(frame);
            strand.cancel = true;
            MapValue map = map(3600L);
            RuntimeException error =
                    assertThrows(RuntimeException.class, () -> init.accept(strand, map));
            assertTrue(error.getMessage().contains("cancelled"));
            // Cancellation leaves the stack and the map exactly as they were.
            assertEquals(1, strand.resumeIndex);
            assertSame(frame, strand.frames[0]);
            assertEquals(Map.of("offset", 3600L, "name", "UTC"), map);
        }
    }

    @Test
    void resumedPastStateZeroLeavesOffset() {
        // States 1 to 5 are expected to resume past the offset store, so the frame's map keeps 7.
        for (int state = 1; state <= 5; state++) {
            TimeZone__init_Frame frame = zoneFrame(state);
            TimeZone.TimeZone__init_(strandWith(frame), map(3600L));
            assertEquals(7L, frame.$_self.get("offset"));
        }
    }

    @Test
    void unknownStateSavesFrameAgain() {
        TimeZone__init_Frame zone = zoneFrame(9);
        Strand strand = strandWith(zone);
        // State 9 matches no step, so the initializer is expected to save a new frame with the
        // same values at slot 0 and set resumeIndex back to 1.
        TimeZone.TimeZone__init_(strand, map(3600L));
        assertEquals(1, strand.resumeIndex);
        TimeZone__init_Frame saved = (TimeZone__init_Frame) strand.frames[0];
        assertNotSame(zone, saved);
        assertSame(zone.$_self, saved.$_self);
        assertEquals(42L, saved.longValue);
        assertSame(zone.mapValue, saved.mapValue);
        assertEquals("text", saved.stringValue);
        assertEquals("restored", saved.restoredValue);
        assertEquals(9, saved.state);

        Time__init_Frame time = new Time__init_Frame();
        time.$_self = map(7L);
        time.restoredValue = "restored";
        time.state = 9;
        strand = strandWith(time);
        Time.Time__init_(strand, map(3600L));
        assertEquals(1, strand.resumeIndex);
        Time__init_Frame savedTime = (Time__init_Frame) strand.frames[0];
        assertNotSame(time, savedTime);
        assertSame(time.$_self, savedTime.$_self);
        assertEquals("restored", savedTime.restoredValue);
        assertEquals(9, savedTime.state);
    }

    @Test
    void frameOfAnotherClassFailsTheCast() {
        Strand strand = strandWith(new Time__init_Frame());
        // Slot 0 must hold the frame class of the initializer that reads it.
        assertThrows(ClassCastException.class, () -> TimeZone.TimeZone__init_(strand, map(3600L)));
    }
}
