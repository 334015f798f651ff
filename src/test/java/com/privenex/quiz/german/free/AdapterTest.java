/*
 * Builds each adapter straight from in-memory records, with no database, and reads back the text
 * each row shows through row(), which MainActivityTest and Launch reuse.
 */
package com.privenex.quiz.german.free;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.privenex.quiz.german.free.dto.Statistic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A null convertView makes the adapter build a fresh row; both adapters must put their text
     * under R.id.test_txt, or findViewById gives null and the call fails.
     */
    static String row(ArrayAdapter<?> adapter, int position) {
        ListView parent = new ListView(adapter.getContext());
        return ((TextView) adapter.getView(position, null, parent).findViewById(R.id.test_txt)).getText().toString();
    }

    @Test
    public void testAdapterShowsScoreOrIncomplete() {
        // The second test has no end time, so its row says Incomplete instead of 0/10; both rows
        // keep only the first ten characters of the start time.
        TestAdapter adapter = new TestAdapter(context, Arrays.asList(
                new com.privenex.quiz.german.free.dto.Test(1, "2026-12-16 10:00:00", "2026-12-16 10:05:00", "1", 7, 10),
                new com.privenex.quiz.german.free.dto.Test(2, "2026-12-17 09:00:00", null, "1", 0, 10)));

        assertEquals("2026-12-16 - 7/10", row(adapter, 0));
        assertEquals("2026-12-17 - Incomplete", row(adapter, 1));
    }

    @Test
    public void statisticAdapterShowsTheOneSetValue() {
        Statistic count = new Statistic();
        count.setTakeCount(2);
        Statistic highest = new Statistic();
        highest.setHighest(90);
        Statistic lowest = new Statistic();
        lowest.setLowest(0);
        Statistic average = new Statistic();
        average.setAverage(45);
        StatisticAdapter adapter = new StatisticAdapter(context, Arrays.asList(count, highest, lowest, average));

        assertEquals(" Time taking test : 2", row(adapter, 0));
        assertEquals(" Highest : 90 % correct", row(adapter, 1));
        assertEquals(" Lowest : 0 % correct", row(adapter, 2));
        assertEquals(" Average : 45 % correct", row(adapter, 3));
    }
}
