/*
 * Tests UpdatesTimerTask with a SchedulerImpl subclass that records which action is called and
 * does nothing else. It checks which scheduler action each event type triggers, the delay computed
 * for a weekly check, and how Day counts days and resolves an index.
 */
package com.sun.enterprise.update.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.config.Day;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

/** Scheduled checks: which action an event runs, and when. */
public class UpdatesTimerTaskTest {

    /**
     * Records calls in order; the arrays print as "null" because the task passes no modules to
     * these actions.
     */
    private final List<String> calls = new ArrayList<String>();

    private final SchedulerImpl scheduler = new SchedulerImpl() {
        public void download(Module[] modules) {
            calls.add("download " + modules);
        }

        public void downloadAndInstall(Module[] modules) {
            calls.add("downloadAndInstall " + modules);
        }

        public void informUpdates(Module[] modules, boolean reportNone) {
            calls.add("informUpdates " + modules + " " + reportNone);
        }
    };

    @Test
    public void eachEventRunsItsSchedulerAction() {
        // Two constructor forms: a fixed delay in milliseconds, or a day, hour and minute.
        new UpdatesTimerTask(scheduler, EventType.MODULES_DOWNLOADED, 1000).run();
        new UpdatesTimerTask(scheduler, EventType.MODULES_INSTALLED, Day.MONDAY, 3, 0).run();
        new UpdatesTimerTask(scheduler, EventType.MODULES_AVAILABLE, 1000).run();
        assertEquals("[download null, downloadAndInstall null, informUpdates null false]", calls.toString());
        assertEquals(1000, new UpdatesTimerTask(scheduler, EventType.MODULES_AVAILABLE, 1000).getTimerValue());
    }

    @Test
    public void weeklyCheckWaitsUntilItsDayAndTime() {
        // the check is due 23 hours from now: tomorrow an hour earlier, or today at 23:xx
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so % 7 + 1 gives tomorrow, and
        // Saturday wraps to Sunday. Example: Tuesday 10:15 gives Wednesday 09:15. At hour 0, (0 +
        // 23) % 24 = 23, which is later the same day.
        int day = hour == 0 ? now.get(Calendar.DAY_OF_WEEK) : now.get(Calendar.DAY_OF_WEEK) % 7 + 1;
        UpdatesTimerTask task = new UpdatesTimerTask(scheduler, EventType.MODULES_AVAILABLE,
            Day.getDay(day), (hour + 23) % 24, now.get(Calendar.MINUTE));
        // Converts milliseconds to minutes and allows one minute either way for time passing
        // during the test.
        assertEquals(23 * 60, task.getTimerValue() / 60000.0, 1);
    }

    @Test
    public void daysUntilTheCheckDay() {
        // Counts forward from a Calendar day constant: Monday to Wednesday is 2, the same day is
        // 0, and Saturday to Sunday is 1. EVERYDAY is 0 from any day.
        assertEquals(2, Day.WEDNESDAY.getDaysInBetween(Calendar.MONDAY));
        assertEquals(0, Day.MONDAY.getDaysInBetween(Calendar.MONDAY));
        assertEquals(1, Day.SUNDAY.getDaysInBetween(Calendar.SATURDAY));
        assertEquals(0, Day.EVERYDAY.getDaysInBetween(Calendar.FRIDAY));
        // Index 9 maps to NEVER, and 10 is out of range and throws AssertionError.
        assertEquals(Day.NEVER, Day.getDay(9));
        try {
            Day.getDay(10);
            fail();
        } catch (AssertionError expected) {
        }
    }
}
