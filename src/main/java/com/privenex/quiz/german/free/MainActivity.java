/*
 * Reads the first pack's figures and taken tests in onCreate and hands each list to its own
 * adapter for the two ListViews.
 */
package com.privenex.quiz.german.free;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.privenex.quiz.german.free.db.CRUDManager;

/**
 * The start: puts the database in place, then shows the first pack's statistics and past tests.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        CRUDManager manager = CRUDManager.instance(this);
        // getCategories yields pack names, such as Vocabulary, and both queries below take that
        // name; an empty array would throw here.
        String category = manager.getCategories()[0];

        ((ListView) findViewById(R.id.statistics)).setAdapter(new StatisticAdapter(this, manager.getStatistics(category)));
        ((ListView) findViewById(R.id.tests)).setAdapter(new TestAdapter(this, manager.getTests(category)));
    }
}
