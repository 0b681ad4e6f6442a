/*
 * Checks the history list end to end on a Robolectric MainActivity. It covers the rows shown after
 * calculations, tapping a row to recall its result, removal by a sideways drag, the trash menu
 * item, the cap of a hundred rows and survival across a restart. Rows are read straight from the
 * list's view tree, and the first child of each row is its text. Sounds are checked through the
 * shadow of the fragment's sound pool, and key presses reuse CalculatorKeysTest.press.
 */
package com.norratix.nyuryCalculator;

import static com.norratix.nyuryCalculator.CalculatorKeysTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.calc.ui.CalculatorViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import norratix.nyuryCalculator.R;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    ViewGroup rows() {
        // The first child of calcList is treated as the container of row views. A change to that
        // layout breaks every helper below.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.calcList)).getChildAt(0);
    }

    List<String> shownRows() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows().getChildCount(); i++) {
            texts.add(((TextView) ((ViewGroup) rows().getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return texts;
    }

    void tapRow(int index) {
        ((ViewGroup) rows().getChildAt(index)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    CalculatorViewModel viewModel() {
        return ((MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment)).calcViewModel;
    }

    boolean played(int sound) {
        return shadowOf(((MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment)).soundPool).wasResourcePlayed(sound);
    }

    @Test
    public void rowsShowRecallAndStayAcrossRestarts() {
        // After =, the next digits start a fresh calculation, so 5 × 3 = 15 becomes a second row.
        press(activity, "1 2 + 7 = 5 × 3 =");
        assertEquals(List.of("12 + 7 = 19", "5 × 3 = 15"), shownRows());
        // Recalling row 0 puts its result, 19, on the display and plays the list click. That 19
        // then becomes the left operand of + 1.
        tapRow(0);
        assertEquals("19", CalculatorKeysTest.text(activity, R.id.calcScreen));
        assertTrue(played(R.raw.list_click));
        assertEquals("20", press(activity, "+ 1 ="));

        // After a full teardown, a new activity shows all three rows, so history outlives the
        // activity.
        controller.pause().stop().destroy();
        activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(List.of("12 + 7 = 19", "5 × 3 = 15", "19 + 1 = 20"), shownRows());
    }

    @Test
    public void recalledFractionTakesFurtherDecimals() {
        press(activity, "5 ÷ 2 =");
        tapRow(0);
        // The recalled 2.5 takes the next digit as a further decimal instead of starting a new
        // number, giving 2.53.
        assertEquals("2.53", press(activity, "3"));
    }

    @Test
    public void sidewaysDragRemovesTheRow() {
        press(activity, "1 + 1 = 2 + 2 = 3 + 3 =");
        // The list scrolls to its last row first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = rows().getChildAt(1);
        View list = activity.findViewById(R.id.calcList);
        // This is the row's middle in list coordinates: the row's top, minus the list's scroll,
        // plus half the row height.
        float y = row.getTop() - list.getScrollY() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // Down at x 10, then a short move to 60 starts the drag. A move to 80% of the row width
        // and then up carries it well past half the width, so the gesture counts as a swipe.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 60, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 300, MotionEvent.ACTION_MOVE, row.getWidth() * 0.8f, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 350, MotionEvent.ACTION_UP, row.getWidth() * 0.8f, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The middle row, 2 + 2 = 4, is gone, and the other two keep their order.
        assertEquals(List.of("1 + 1 = 2", "3 + 3 = 6"), shownRows());
        assertTrue(played(R.raw.list_remove));
    }

    @Test
    public void trashEmptiesAndTheListKeepsAHundredRows() {
        press(activity, "1 + 1 =");
        // Trash empties the history and plays the removal sound.
        shadowOf(activity).clickMenuItem(R.id.trash);
        assertEquals(0, shownRows().size());
        assertTrue(played(R.raw.list_remove));
        // Each later "1 +" completes "n + 1" and adds a row. The count stops at 100 and the oldest
        // rows go first, which leaves 2 + 1 = 3 at index 0.
        for (int i = 0; i < 102; i++) {
            press(activity, "1 +");
        }
        assertEquals(100, viewModel().getMemoryCount());
        assertEquals("2 + 1 = 3", viewModel().getMemoryValue(0).getMemory());
    }

    @Test
    public void removalAndRecallAtTheEdges() {
        press(activity, "1 + 1 = 2 + 2 =");
        // Removing index 1 leaves one row. Asking for an index past the end gives null instead of
        // throwing.
        viewModel().removeMemory(1);
        assertEquals(List.of("1 + 1 = 2"), shownRows());
        assertNull(viewModel().getMemoryValue(1));
        // A row kept without its number is recalled from its text.
        viewModel().memoryList.getValue().add(new MemoryValue("+", BigDecimal.ONE, BigDecimal.ONE, null));
        // The new row's last constructor argument is null, and only its result text is set to 1.5.
        // The recalled 1.5 can therefore only come from that text.
        viewModel().memoryList.getValue().get(1).setResult("1.5");
        // The adapter's observers are notified directly, so the list draws the added row before it
        // is tapped.
        viewModel().memoryAdapter.mObservable.notifyChanged();
        tapRow(1);
        // The recalled text becomes the current value as well as the display.
        assertEquals(new BigDecimal("1.5"), viewModel().currentValue);
        assertEquals("1.5", CalculatorKeysTest.text(activity, R.id.calcScreen));
    }
}
