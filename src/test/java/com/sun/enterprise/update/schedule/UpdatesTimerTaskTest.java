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
        new UpdatesTimerTask(scheduler, EventType.MODULES_DOWNLOADED, 1000).run();
        new UpdatesTimerTask(scheduler, EventType.MODULES_INSTALLED, Day.MONDAY, 3, 0).run();
        new UpdatesTimerTask(scheduler, EventType.MODULES_AVAILABLE, 1000).run();
        assertEquals("[download null, downloadAndInstall null, informUpdates null false]", calls.toString());
        assertEquals(1000, new UpdatesTimerTask(scheduler, EventType.MODULES_AVAILABLE, 1000).getTimerValue());
    }

    @Test
    public void daysUntilTheCheckDay() {
        assertEquals(2, Day.WEDNESDAY.getDaysInBetween(Calendar.MONDAY));
        assertEquals(0, Day.MONDAY.getDaysInBetween(Calendar.MONDAY));
        assertEquals(1, Day.SUNDAY.getDaysInBetween(Calendar.SATURDAY));
        assertEquals(0, Day.EVERYDAY.getDaysInBetween(Calendar.FRIDAY));
        assertEquals(Day.NEVER, Day.getDay(9));
        try {
            Day.getDay(10);
            fail();
        } catch (AssertionError expected) {
        }
    }
}
