/*
 * Checks the start screen before and after one finished test, and how SquareLayout measures itself
 * on a fixed screen.
 */
package com.privenex.quiz.german.free;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.privenex.quiz.german.free.db.CRUDManager;
import com.privenex.quiz.german.free.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static ArrayAdapter<?> list(MainActivity activity, int id) {
        return (ArrayAdapter<?>) ((ListView) activity.findViewById(id)).getAdapter();
    }

    @Test
    public void startShowsTheFirstPacksStatisticsAndTests() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // With no tests, four statistic rows still show, count and average read 0, and the tests
        // list is empty.
        assertEquals(4, list(activity, R.id.statistics).getCount());
        assertEquals(" Time taking test : 0", AdapterTest.row(list(activity, R.id.statistics), 0));
        assertEquals(" Average : 0 % correct", AdapterTest.row(list(activity, R.id.statistics), 3));
        assertEquals(0, list(activity, R.id.tests).getCount());

        // onCreate reads the data only once, so a new activity is built to see the finished test.
        CRUDManagerTest.takeTest(CRUDManager.instance(RuntimeEnvironment.getApplication()), "1", 2);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(" Time taking test : 1", AdapterTest.row(list(activity, R.id.statistics), 0));
        // The row date is today's, cut to ten characters, followed by 2 right out of 3.
        assertEquals(Util.shortSimpleDate(Util.formatToSimpleDate(new Date())) + " - 2/3", AdapterTest.row(list(activity, R.id.tests), 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void squareLayoutTakesAThirdAndAQuarterOfTheScreen() {
        SquareLayout layout = new SquareLayout(RuntimeEnvironment.getApplication());

        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.AT_MOST));

        // The specs of 100 and 50 are ignored: at xxhdpi the 360 by 640 dp screen is 1080 by 1920
        // px, a third of 1080 is 360, and a quarter of 1920 is 480.
        assertEquals(360, layout.getMeasuredWidth());
        assertEquals(480, layout.getMeasuredHeight());
    }
}
