/*
 * Drives CRUDManager against the packaged quiz data, which each test expects fresh, since test ids
 * start at 1. A test is taken in a fixed order: set Session, draw with getQuestions, open the row
 * with markCategories, record picks with updateTest, then close it with finishTest. Queries by id
 * take the pack number, and list queries take its name.
 */
package com.privenex.quiz.german.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.privenex.quiz.german.free.db.CRUDManager;
import com.privenex.quiz.german.free.dto.Answer;
import com.privenex.quiz.german.free.dto.Question;
import com.privenex.quiz.german.free.dto.Session;
import com.privenex.quiz.german.free.dto.Statistic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CRUDManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final CRUDManager manager = CRUDManager.instance(context);

    /**
     * Returns the first choice whose correctness equals correct, or null when the question has
     * none such.
     */
    static Answer pick(Question question, boolean correct) {
        for (Answer answer : question.getAnswers()) {
            if (answer.isAnswerCorrect() == correct) {
                return answer;
            }
        }
        return null;
    }

    /** Takes and finishes a test of all three questions of the pack, answering the first right ones correctly. */
    static int takeTest(CRUDManager manager, String packId, int right) {
        // Set before markCategories opens the test row; takeATest expects the row's noq to equal
        // NumberOfQuestion.
        Session.CategoryID = packId;
        Session.NumberOfQuestion = 3;
        List<Question> questions = manager.getQuestions(packId, 3);
        manager.markCategories(questions);
        // Questions at an index below right get the correct choice, so right 2 gives picks right,
        // right, wrong and a score of 2.
        for (int i = 0; i < questions.size(); i++) {
            manager.updateTest(pick(questions.get(i), i < right), questions.get(i));
        }
        // Passing the last question closes the test and stamps its end time.
        manager.finishTest(questions.get(2));
        return Session.CurrentQuizID;
    }

    @Test
    public void installCopiesOnlyOnFirstStart() {
        assertEquals(2, manager.getCategories().length);
        takeTest(manager, "1", 1);

        // A second instance must keep the existing database; copying again would drop the test
        // just taken, and the count below would be 0.
        CRUDManager again = CRUDManager.instance(context);

        assertEquals(1, again.getTests("Vocabulary").size());
    }

    @Test
    public void exportWritesTheDatabaseAndFailsInAMissingFolder() throws IOException {
        takeTest(manager, "1", 1);
        // The extension has no effect; the copy is opened below as SQLite and holds the test taken
        // above.
        File card = new File(context.getCacheDir(), "export.jpg");

        manager.copyDataBaseToCard(card.getPath());

        SQLiteDatabase db = SQLiteDatabase.openDatabase(card.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor c = db.rawQuery("SELECT COUNT(*) FROM Test", null);
        c.moveToFirst();
        assertEquals(1, c.getInt(0));
        c.close();
        db.close();
        // This parent path runs under a plain file, so the folder cannot exist and the copy throws
        // IOException.
        assertThrows(IOException.class, () -> manager.copyDataBaseToCard(new File(card, "no/export.jpg").getPath()));
    }

    @Test
    public void packsByTypeIdAndTopic() {
        assertArrayEquals(new String[] { "Vocabulary", "Grammar" }, manager.getCategories());
        assertEquals("Grammar", manager.getCategoryByID("2").getName());
        assertEquals("Articles and cases", manager.getCategoryByID("2").getDescription());
        assertNull(manager.getCategoryByID("9"));
        assertEquals("Articles", manager.getTopic("4"));
        // With no topic the result is an empty string, not null; an unknown pack id above gives
        // null.
        assertEquals("", manager.getTopic("1"));
    }

    @Test
    public void drawGivesDifferentQuestionsOfThePackWithTheirChoices() {
        // The one correct choice id of each question in pack 2; question 6 has four choices and
        // the others three.
        Map<String, String> right = Map.of("4", "11", "5", "15", "6", "17");

        List<Question> questions = manager.getQuestions("2", 2);

        assertEquals(2, questions.size());
        assertEquals(2, new HashSet<>(List.of(questions.get(0).getQuestionId(), questions.get(1).getQuestionId())).size());
        for (Question question : questions) {
            assertEquals(question.getQuestionId().equals("6") ? 4 : 3, question.getAnswers().size());
            assertEquals(List.of(right.get(question.getQuestionId())), question.getAnswers().stream()
                    .filter(Answer::isAnswerCorrect).map(Answer::getAnswerId).collect(Collectors.toList()));
        }
    }

    @Test
    public void takeATest() {
        Session.CategoryID = "1";
        Session.NumberOfQuestion = 3;
        List<Question> questions = manager.getQuestions("1", 3);

        // Opens test 1 with a start time, no end time and one row per drawn question, each with
        // choice "-1".
        manager.markCategories(questions);

        assertEquals(1, Session.CurrentQuizID);
        com.privenex.quiz.german.free.dto.Test test = manager.getTestByID(1);
        assertNotNull(test.getStartTime());
        assertNull(test.getEndTime());
        assertEquals(3, test.getNoq());
        assertEquals(1, manager.getTests("Vocabulary").size());
        List<Question> rows = manager.getCurrentTestQuestions(1);
        assertEquals(3, rows.size());
        for (Question question : rows) {
            assertEquals("-1", question.getChoiceId());
        }

        manager.updateTest(pick(questions.get(0), true), questions.get(0));
        manager.updateTest(pick(questions.get(1), false), questions.get(1));
        // One right and one wrong pick give a score of 1.
        assertEquals(1, manager.getTestByID(1).getScore());

        manager.finishTest(questions.get(1));
        assertNotNull(manager.getTestByID(1).getEndTime());

        // startTest acts on the current test, so its score goes back to 0.
        manager.startTest();
        assertEquals(0, manager.getTestByID(1).getScore());
    }

    @Test
    public void reviewShowsEachTestsOwnPicksAndTheStatistics() {
        // Two runs of pack 1 give 2 of 3 and 1 of 3 right.
        int first = takeTest(manager, "1", 2);
        int second = takeTest(manager, "1", 1);

        assertEquals(2, manager.getTestByID(first).getScore());
        assertEquals(2, manager.getTests("Vocabulary").size());
        int rightPicks = 0;
        for (Question question : manager.getCurrentTestQuestions(first)) {
            // The picks come from the first test only; had they mixed with the second's, a
            // question could show two selected choices.
            assertEquals(1, question.getAnswers().stream().filter(Answer::isSelected).count());
            assertEquals(1, question.getAnswers().stream().filter(Answer::isAnswerCorrect).count());
            rightPicks += question.getAnswers().stream().filter(a -> a.isSelected() && a.isAnswerCorrect()).count();
        }
        assertEquals(2, rightPicks);
        List<Question> history = manager.getHistoryTestQuestions(second);
        assertEquals(3, history.size());
        assertEquals(1, history.get(0).getMark());
        assertEquals(3, history.get(0).getAnswers().size());

        List<Statistic> statistics = manager.getStatistics("Vocabulary");

        // Statistics come in the order count, highest, lowest, average; the figures are whole
        // percentages rounded down: 2 of 3 is 66, 1 of 3 is 33, and (66 + 33) / 2 is 49.
        assertEquals(2, statistics.get(0).getTakeCount());
        assertEquals(66, statistics.get(1).getHighest());
        assertEquals(33, statistics.get(2).getLowest());
        assertEquals(49, statistics.get(3).getAverage());
    }

    @Test
    public void favouriteTogglesAndIsListedOnceWithItsChoices() {
        takeTest(manager, "1", 1);
        // Both tests draw all three questions of pack 1, so this question sits in two tests yet
        // must be listed once.
        Question question = manager.getHistoryTestQuestions(takeTest(manager, "1", 2)).get(0);

        manager.domyFavor(question);

        // domyFavor changes the passed object's mark from 1 to 2, and a second call turns it back
        // and removes the favourite.
        assertEquals(2, question.getMark());
        List<Question> favourites = manager.getFavorQuestions();
        assertEquals(1, favourites.size());
        assertEquals(question.getQuestionId(), favourites.get(0).getQuestionId());
        assertEquals(3, favourites.get(0).getAnswers().size());

        manager.domyFavor(question);

        assertEquals(1, question.getMark());
        assertEquals(0, manager.getFavorQuestions().size());
    }

    @Test
    public void deleteRemovesThatTestOnly() {
        int first = takeTest(manager, "1", 1);
        int second = takeTest(manager, "2", 1);

        // Table name, where clause and its bound values; only the first test's row matches.
        manager.deleteObject("Test", "TestID = ?", new String[] { String.valueOf(first) });

        assertNull(manager.getTestByID(first));
        assertNotNull(manager.getTestByID(second));
    }
}
