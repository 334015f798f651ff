/*
 * Wraps an SQLite quiz database that ships as the asset "2900.jpg" and is copied once into the
 * app's database folder. instance builds a manager, whose constructor sets the static
 * Setting.DB_PATH, and copies the asset when no file is there yet. Each query or write method
 * opens the connection through DatabaseHelper, works on the db field and closes it again before
 * returning. A test runs through markCategories, startTest, updateTest once per answer and
 * finishTest, all keyed by the static Session.CurrentQuizID. The read methods rebuild Questions
 * and their Answers from the Questions, Choices, Test and Test_Question tables.
 */
package com.privenex.quiz.german.free.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.privenex.quiz.german.free.dto.Answer;
import com.privenex.quiz.german.free.dto.Category;
import com.privenex.quiz.german.free.dto.Question;
import com.privenex.quiz.german.free.dto.Session;
import com.privenex.quiz.german.free.dto.Statistic;
import com.privenex.quiz.german.free.dto.Test;
import com.privenex.quiz.german.free.util.Setting;
import com.privenex.quiz.german.free.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class CRUDManager {

    /**
     * SQLiteOpenHelper compares this with the version stored in the file on open. A file at
     * version 0 goes through onCreate, a lower one through onUpgrade, and then the stored version
     * is set to this value.
     */
    private static final int DATABASE_VERSION = 2;

    private Context context = null;
    private DatabaseHelper DBHelper;
    /**
     * Set anew by every open; each method reads it only between its own open and close.
     */
    private SQLiteDatabase db;

    public CRUDManager(Context context) {

        this.context = context;

        // Takes the folder Android uses for this database name and stores it with a trailing slash
        // in shared static state. Each new manager rewrites it, and the copy methods and
        // isDataBaseExist append the same name.
        Setting.DB_PATH = context.getDatabasePath("2900.jpg").getParent() + "/";

        DBHelper = new DatabaseHelper(this.context);
    }
    /**
     * Copies the asset "2900.jpg" into Setting.DB_PATH, under the same name DatabaseHelper opens.
     * Any failure, including a missing asset, is logged, the part copy is removed and the
     * IOException reaches the caller.
     */
    public void copyDataBase() throws IOException {

        try (InputStream is = context.getAssets().open("2900.jpg")) {

            // On a first start, before any database has been opened, the databases folder may not
            // exist yet; mkdirs creates it and any missing parents.
            File file = new File(Setting.DB_PATH);

            if (!file.exists()) {
                file.mkdirs();
            }

            String path = Setting.DB_PATH + "2900.jpg";

            try (OutputStream os = new FileOutputStream(path)) {
                // Copies in 1 KiB chunks; read returns -1 at the end of the asset, which ends the
                // loop.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }

                os.flush();
            }

            Log.i("QUIZ", "  copyDataBase  success ");

        } catch (Exception e) {

            Log.e("QUIZ", "Error : copyDataBase  " + e.toString());

            // A part copy left in place would pass isDataBaseExist on the next start.
            new File(Setting.DB_PATH + "2900.jpg").delete();
            // The try body throws only IOException or unchecked exceptions, so rethrowing the
            // caught Exception still fits the throws clause.
            throw e;
        }
    }

    /**
     * Copies the database file to the given path. IO errors reach the caller.
     */
    public void copyDataBaseToCard(String path) throws IOException {

        // Reads the file under Setting.DB_PATH, so a constructor must have run first; any existing
        // file at path is truncated and overwritten.
        try (InputStream is = new FileInputStream(new File(Setting.DB_PATH + "2900.jpg"));
                OutputStream os = new FileOutputStream(path)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }

            os.flush();
        }

    }

    public void open() throws SQLException {

        // Returns the helper's cached connection if it is still open. Otherwise it opens the file,
        // first running onCreate or onUpgrade when the stored version differs.
        db = DBHelper.getWritableDatabase();
    }

    public void close() {

        // Closes the helper's connection; the db field keeps the closed object until the next
        // open.
        DBHelper.close();
    }

    /**
     * Picks up to noq random questions from the pack whose PackID is categoryId. A second query
     * loads all their choices, and each choice is attached to its question through mapQuestions.
     */
    public List<Question> getQuestions(String categoryId, int noq) throws SQLException {

        List<Question> questions = new ArrayList<Question>();

        Map<String, Question> mapQuestions = new HashMap<String, Question>();

        String questionsIDs = "";

        open();

        // noq is an int, so concatenation adds only digits to LIMIT; in SQLite a negative LIMIT
        // means no upper bound.
        String query = "SELECT QuestionID,QuestionName,description,quizid,media,mark FROM Questions WHERE   PackID=?"
                + "   ORDER BY  RANDOM() LIMIT " + noq;

        Log.i("QUIZ", "getQuestions query 1: " + query);

        Cursor c = db.rawQuery(query, new String[] { String.valueOf(categoryId) });

        while (c.moveToNext()) {

            Question question = new Question(c.getString(0), c.getString(1), c.getString(4), c.getString(2), null,
                    new ArrayList<Answer>());

            question.setMark(c.getInt(5));
            mapQuestions.put(question.getQuestionId(), question);
            questions.add(question);

            // Builds the quoted, comma-separated IN list; for example, ids 12 and 40 give
            // '12','40'.
            if (!questionsIDs.isEmpty()) {

                questionsIDs += "," + "'" + question.getQuestionId() + "'";

            } else {

                questionsIDs = "'" + question.getQuestionId() + "'";
            }
        }

        c.close();


        // With no matching question the list stays empty and the clause reads IN (  ), which
        // SQLite accepts and which matches no rows.
        String query2 = "SELECT ChoiceID,ChoiceName,Description,IsCorrect,QuestionId FROM Choices WHERE QuestionId IN ( "
                + questionsIDs + " )";

        Log.i("QUIZ", "getQuestions query 2 : " + query2);

        Cursor c2 = db.rawQuery(query2, null);

        while (c2.moveToNext()) {

            Answer answer = new Answer(c2.getString(0), c2.getString(1), c2.getString(2), c2.getInt(3) == 1 , c2.getString(4), 0);

            // Each choice finds its question by matching the QuestionId text from Choices against
            // the id text read from Questions; choices keep the cursor's order.
            mapQuestions.get(answer.getQuestionId()).getAnswers().add(answer);
        }

        c2.close();

        close();

        return questions;
    }

    /**
     * Returns the description of the quiz that holds the question, skipping quizzes described as
     * 'Single Question'. With several matches the last row read wins; with none, an empty string
     * is returned.
     */
    public String getTopic(String questionId) throws SQLException {

        String topic = "";

        open();

        String query = "SELECT  Description FROM Quizzes WHERE Description!='Single Question' AND  QuizID in ("
                + "SELECT QuizID FROM Questions   WHERE QuestionID=?  )";

        Log.i("", "getTopic  : " + query);

        Cursor c2 = db.rawQuery(query, new String[] { String.valueOf(questionId) });

        while (c2.moveToNext()) {

            topic = c2.getString(0);
        }


        c2.close();

        close();

        return topic;
    }

    /**
     * Returns null when no pack has this id; with several rows, the last one read wins.
     */
    public Category getCategoryByID(String categoryID) throws SQLException {

        Category category = null;

        open();

        String query = "SELECT PackName,Description FROM Packs WHERE PackID=?";

        Cursor c = db.rawQuery(query, new String[] { String.valueOf(categoryID) });

        while (c.moveToNext()) {

            category = new Category(0, c.getString(0), null, c.getString(1), 0);
        }

        c.close();

        close();

        return category;
    }

    public String[] getCategories() throws SQLException {

        open();

        String query = "SELECT PackName FROM Packs WHERE PackType=0";

        Cursor c = db.rawQuery(query, null);

        // The array is sized from the cursor's row count, so index fills exactly one slot per row.
        String[] categories = new String[c.getCount()];

        int index = 0;
        while (c.moveToNext()) {

            categories[index] = c.getString(0);
            index++;
        }

        c.close();

        close();

        return categories;
    }

    /**
     * categoryId is matched against PackName, not PackID. Four aggregate queries each add one
     * Statistic with a single field set, in this order: take count, highest, lowest, average.
     * Every Test row of the pack counts, including rows without EndTime.
     */
    public List<Statistic> getStatistics(String categoryId) throws SQLException {

        List<Statistic> statistic = new ArrayList<Statistic>();

        String[] args = new String[] { String.valueOf(categoryId) };

        open();

        String query = "SELECT COUNT(TestID) FROM Test WHERE Test_PackID IN "
                + "(SELECT PackID FROM Packs WHERE PackName=? )";

        Log.i("QUIZ", "getStatistic query 1 : " + query);

        Cursor c = db.rawQuery(query, args);

        while (c.moveToNext()) {

            Statistic s = new Statistic();
            s.setTakeCount(c.getInt(0));
            statistic.add(s);
        }

        c.close();

        // When Score and noq hold integers, SQLite divides as integers; for example, 7 of 9 gives
        // 77.
        query = "SELECT  MAX((100*Score)/noq) FROM Test WHERE Test_PackID IN "
                + "(SELECT PackID FROM Packs WHERE PackName=? )";

        Log.i("QUIZ", "getStatistic query 2 : " + query);

        c = db.rawQuery(query, args);

        // An aggregate without GROUP BY yields exactly one row even when the pack has no tests, so
        // each of the four loops adds one Statistic.
        while (c.moveToNext()) {

            Statistic s = new Statistic();
            s.setHighest(c.getInt(0));
            statistic.add(s);
        }

        c.close();

        query = "SELECT  MIN((100*Score)/noq) FROM Test WHERE Test_PackID IN "
                + "(SELECT PackID FROM Packs WHERE PackName=? )";

        Log.i("QUIZ", "getStatistic query 3 : " + query);

        c = db.rawQuery(query, args);

        while (c.moveToNext()) {

            Statistic s = new Statistic();
            s.setLowest(c.getInt(0));
            statistic.add(s);
        }

        c.close();

        // AVG returns a real, and getInt truncates it; for example, per-test values 77 and 78
        // average 77.5, which is read as 77.
        query = "SELECT  AVG((100*Score)/noq) FROM Test WHERE Test_PackID IN "
                + "(SELECT PackID FROM Packs WHERE PackName=? )";

        Log.i("QUIZ", "getStatistic query 4 : " + query);

        c = db.rawQuery(query, args);

        while (c.moveToNext()) {

            Statistic s = new Statistic();
            s.setAverage(c.getInt(0));
            statistic.add(s);
        }

        c.close();

        close();

        return statistic;
    }

    /**
     * testID is an int, so concatenating it cannot change the query's shape. Returns null when no
     * row matches.
     */
    public Test getTestByID(int testID) {

        Test test = null;

        open();

        String query = "SELECT TestID,StartTime,EndTime,Score,Test_PackID,noq FROM Test WHERE TestID=" + testID;

        Cursor c = db.rawQuery(query, null);

        while (c.moveToNext()) {

            test = new Test(c.getInt(0), c.getString(1), c.getString(2), c.getString(4), c.getInt(3), c.getInt(5));
        }

        c.close();

        close();

        return test;
    }

    /**
     * As in getStatistics, categoryID is matched against PackName. There is no ORDER BY, so tests
     * come in the order SQLite returns them.
     */
    public List<Test> getTests(String categoryID) throws SQLException {

        List<Test> tests = new ArrayList<Test>();

        open();

        String query = "SELECT TestID,StartTime,EndTime,Score,Test_PackID,noq FROM Test WHERE Test_PackID IN "
                + "(SELECT PackID FROM Packs WHERE PackName=? )";

        Log.i("QUIZ", "getTests query : " + query);

        Cursor c = db.rawQuery(query, new String[] { String.valueOf(categoryID) });

        while (c.moveToNext()) {

            tests.add(new Test(c.getInt(0), c.getString(1), c.getString(2), c.getString(4), c.getInt(3), c.getInt(5)));
        }

        c.close();

        close();

        return tests;
    }

    /**
     * Rebuilds one test's questions together with the choice and correctness recorded in
     * Test_Question. Each Answer is then flagged by whether it is that recorded choice.
     */
    public List<Question> getCurrentTestQuestions(int testID) throws SQLException {

        List<Question> questions = new ArrayList<Question>();

        Map<String, Question> mapQuestions = new HashMap<String, Question>();

        open();

        String query = "SELECT Test_Question.QuestionID,Test_Question.ChoiceID,Test_Question.IsCorrect,Questions.QuestionName,Questions.Mark FROM "
                + "Test_Question  , Questions   WHERE Test_Question.QuestionID=Questions.QuestionID AND Test_Question.TestID=" + testID;

        Log.i("QUIZ", "getCurrentTestQuestions query 1 : " + query);

        Cursor c = db.rawQuery(query, null);

        while (c.moveToNext()) {

            Question q = new Question(c.getString(3), c.getString(0), c.getString(1), testID, c.getInt(2) == 1, new ArrayList<Answer>());
            q.setMark(c.getInt(4));
            questions.add(q);

            mapQuestions.put(q.getQuestionId(), q);
        }

        c.close();

        String query2 = "SELECT ChoiceID,ChoiceName,Description,IsCorrect,QuestionId FROM Choices WHERE QuestionId IN (SELECT QuestionID FROM "
                + "Test_Question WHERE TestID=" + testID + ")";

        Log.i("QUIZ", "getCurrentTestQuestions query 2 : " + query2);

        Cursor c2 = db.rawQuery(query2, null);

        while (c2.moveToNext()) {

            // The final argument compares this choice's id with the question's getChoiceId. An
            // unanswered question still holds the -1 that markCategories stored until updateTest
            // writes a choice.
            Answer answer = new Answer(c2.getString(0), c2.getString(1), c2.getString(2), c2.getInt(3) == 1, c2.getString(4), 0,
                    mapQuestions.get(c2.getString(4)).getChoiceId().equals(c2.getString(0)));

            mapQuestions.get(answer.getQuestionId()).getAnswers().add(answer);
        }

        c2.close();

        close();

        return questions;
    }

    /**
     * The join keeps only Mark 2 questions that appear in at least one test, together with the
     * choice each test recorded for them.
     */
    public List<Question> getFavorQuestions() throws SQLException {

        List<Question> questions = new ArrayList<Question>();

        Map<String, Question> mapQuestions = new HashMap<String, Question>();

        open();

        String query = "SELECT Test_Question.QuestionID,Test_Question.ChoiceID,Test_Question.IsCorrect,Questions.QuestionName FROM "
                + "Test_Question  , Questions   WHERE Test_Question.QuestionID=Questions.QuestionID AND Questions.Mark= 2";

        Log.i("QUIZ", "getFavorQuestions query 1 : " + query);

        Cursor c = db.rawQuery(query, null);

        while (c.moveToNext()) {

            Question q = new Question(c.getString(3), c.getString(0), c.getString(1), 0, c.getInt(2) == 1,
                    new ArrayList<Answer>());

            // Keyed by question id. When a favourite appears in several tests, the one read last
            // replaces the earlier in the list too, so it is listed once and gets the choices below.
            questions.remove(mapQuestions.put(q.getQuestionId(), q));
            questions.add(q);
        }

        c.close();

        String query2 = "SELECT ChoiceID,ChoiceName,Description,IsCorrect,QuestionId FROM Choices WHERE QuestionId IN (SELECT QuestionID FROM "
                + "Questions WHERE Mark=2 )";

        Log.i("QUIZ", "getFavorQuestions query 2 : " + query2);

        Cursor c2 = db.rawQuery(query2, null);

        while (c2.moveToNext()) {

            Answer answer = new Answer(c2.getString(0), c2.getString(1), c2.getString(2), c2.getInt(3) == 1, c2.getString(4), 0,
                    mapQuestions.get(c2.getString(4)).getChoiceId().equals(c2.getString(0)));

            mapQuestions.get(answer.getQuestionId()).getAnswers().add(answer);
        }

        c2.close();

        close();

        return questions;
    }

    /**
     * Rebuilds a test's questions with their mark, media and all choices, but without the recorded
     * answer; the Answers carry no selection flag.
     */
    public List<Question> getHistoryTestQuestions(int testID) throws SQLException {

        List<Question> questions = new ArrayList<Question>();

        Map<String, Question> mapQuestions = new HashMap<String, Question>();

        open();

        String query = "SELECT Test_Question.QuestionID,  Questions.QuestionName,Questions.description,Questions.quizid,Questions.media,Questions.mark FROM "
                + "Test_Question  , Questions   WHERE Test_Question.QuestionID=Questions.QuestionID AND Test_Question.TestID=" + testID;

        Log.i("QUIZ", "getHistoryTestQuestions query 1 : " + query);

        Cursor c = db.rawQuery(query, null);

        while (c.moveToNext()) {

            Question q = new Question(c.getString(0), c.getString(1), "", c.getString(2), null, new ArrayList<Answer>());

            q.setMark(c.getInt(5));
            q.setImageId(c.getString(4));
            questions.add(q);

            mapQuestions.put(q.getQuestionId(), q);
        }

        c.close();

        String query2 = "SELECT ChoiceID,ChoiceName,Description,IsCorrect,QuestionId FROM Choices WHERE QuestionId IN (SELECT QuestionID FROM "
                + "Test_Question WHERE TestID=" + testID + ")";

        Log.i("QUIZ", "getHistoryTestQuestions query 2 : " + query2);

        Cursor c2 = db.rawQuery(query2, null);

        while (c2.moveToNext()) {

            Answer answer = new Answer(c2.getString(0), c2.getString(1), c2.getString(2), c2.getInt(3) == 1, c2.getString(4), 0);

            mapQuestions.get(answer.getQuestionId()).getAnswers().add(answer);
        }

        c2.close();

        close();

        return questions;
    }

    /**
     * Starts a new test. It derives the next test id, inserts the Test row, and gives each
     * question a Test_Question row with ChoiceID and IsCorrect set to -1. It then sets the
     * question's mark to 1 whatever it was, including 2. Any exception is only logged, so the
     * caller is not told the test was not created.
     */
    public void markCategories(List<Question> questions) {

        try {

            open();

            String query = "SELECT TestID FROM Test";

            Cursor c = db.rawQuery(query, null);

            int ID = 0;
            // Keeps the TestID of the last row the cursor returns; with an empty table ID stays 0,
            // so the new id is 1.
            while (c.moveToNext()) {

                ID = c.getInt(0);
            }

            c.close();

            // The Test insert below sets no TestID, so this number is what the Test_Question rows
            // and later updateTest, startTest and finishTest calls use for the new row.
            Session.CurrentQuizID = ID + 1;


            // The values come from the static Session, so Session.CategoryID and
            // Session.NumberOfQuestion must be set before this call.
            ContentValues cvTest = new ContentValues();
            cvTest.put("StartTime", Util.formatToSimpleDate(new Date()));
            cvTest.put("Score", 0);
            cvTest.put("Test_PackID", Session.CategoryID);
            cvTest.put("Noq", Session.NumberOfQuestion);

            // insert reports a failure by returning -1 instead of throwing, so that case never
            // reaches the catch.
            db.insert("Test", null, cvTest);

            for (Question question : questions) {


                ContentValues cvTestQuestion = new ContentValues();
                cvTestQuestion.put("TestID", Session.CurrentQuizID);
                cvTestQuestion.put("QuestionID", question.getQuestionId());
                // -1 in both columns marks a question not answered yet; updateTest overwrites
                // them.
                cvTestQuestion.put("ChoiceID", -1);
                cvTestQuestion.put("IsCorrect", -1);

                db.insert("Test_Question", null, cvTestQuestion);

				ContentValues args = new ContentValues();
				args.put("mark", 1);

				db.update("Questions", args, "QuestionID  = ?", new String[] { String.valueOf(question.getQuestionId()) });
            }

            close();


        } catch (Exception e) {

            Log.e("QUIZ", "Error : markCategories  " + e.toString());
        }
    }

    /**
     * Records one answer for the current test. A correct answer reads Score, adds one and writes
     * it back. The question's Test_Question row then gets the choice id and 1 or 0.
     */
    public void updateTest(Answer answer, Question question) {

        try {

            open();

            if (answer.isAnswerCorrect()) {

                String query = "SELECT Score FROM Test WHERE TestID=" + Session.CurrentQuizID;

                Cursor c = db.rawQuery(query, null);

                int score = 0;
                while (c.moveToNext()) {

                    score = c.getInt(0);
                }

                c.close();

                // A stored -1 counts as 0, so the first correct answer gives 1; a Score of 3
                // becomes 4.
                if (score == -1) {

                    score = 0;
                }

                score++;

                Log.e("QUIZ", "Test score update : updateTest  " + score + " test ID " + Session.CurrentQuizID);

                ContentValues args = new ContentValues();
                args.put("Score", score);

                db.update("Test", args, "TestID  = ?", new String[] { String.valueOf(Session.CurrentQuizID) });
            }

            ContentValues cvTestQuestion = new ContentValues();
            cvTestQuestion.put("ChoiceID", answer.getAnswerId());
            cvTestQuestion.put("IsCorrect", answer.isAnswerCorrect() ? 1 : 0);

            // Only the current test's row for this question gets the choice.
            db.update("Test_Question", cvTestQuestion, "QuestionID  = ? AND TestID = ?", new String[] { String.valueOf(question.getQuestionId()),
                    String.valueOf(Session.CurrentQuizID) });

            close();

        } catch (Exception e) {

            Log.e("QUIZ", "Error : updateTest  " + e.toString());
        }
    }

    /**
     * Stamps EndTime on the current test, which TestAdapter checks to show a score instead of
     * "Incomplete".
     */
    public void finishTest(Question question) {

        try {

            open();

            ContentValues args = new ContentValues();
            args.put("EndTime", Util.formatToSimpleDate(new Date()));

            db.update("Test", args, "TestID  = ?", new String[] { String.valueOf(Session.CurrentQuizID) });

            close();

        } catch (Exception e) {

            Log.e("QUIZ", "Error : finishTest  " + e.toString());
        }
    }

    /**
     * Resets the current test's Score to 0, the starting point from which updateTest counts.
     */
    public void startTest() {

        try {

            open();

            ContentValues args = new ContentValues();
            args.put("Score", 0);

            db.update("Test", args, "TestID  = ?", new String[] { String.valueOf(Session.CurrentQuizID) });

            close();

        } catch (Exception e) {

            Log.e("QUIZ", "Error : startTest  " + e.toString());
        }
    }

    /**
     * Toggles the mark: 2 becomes 1 and any other value becomes 2, first on the object and then in
     * Questions. If the update throws, the object keeps the new mark while the table keeps the old
     * one.
     */
    public void domyFavor(Question question) {

        try {

            open();

            ContentValues args = new ContentValues();

            question.setMark(question.getMark() == 2 ? 1 : 2);

            args.put("Mark", question.getMark());

            db.update("Questions", args, "QuestionID  = ?", new String[] {String.valueOf(question.getQuestionId()) });

            close();

        } catch (Exception e) {

            Log.e("QUIZ", "Error : domyFavor  " + e.toString());
        }
    }

    /**
     * Deletes rows from the table named by object, where field is the where clause and value its
     * arguments. Unlike the write methods above, it lets exceptions reach the caller.
     */
    public void deleteObject(String object, String field, String[] value) {

        open();

        db.delete(object, field, value);

        close();
    }

    /**
     * Returns the handle from the latest open, which every method here closes before it returns.
     */
    public SQLiteDatabase getDB() {

        return db;
    }

    /**
     * Builds a manager and makes sure the database file exists before returning it; the
     * constructor alone never copies the asset.
     */
    public static CRUDManager instance(Context c) {

        CRUDManager manager = new CRUDManager(c);

        // Only the first start copies the shipped database; later starts keep the file and its tests.
        if (!manager.isDataBaseExist()) {
            try {
                manager.copyDataBase();
            } catch (IOException e) {
                // Going on would open an empty database without tables in the copy's place.
                throw new SQLException("Error : instance  " + e.toString(), e);
            }
        }
        return manager;
    }

    /**
     * Checks only that a file is present, not its contents or version.
     */
    private boolean isDataBaseExist() {

        File dbFile = new File(Setting.DB_PATH + "2900.jpg");
        return dbFile.exists();
    }

    /**
     * Opens the file by name in the app's database folder, the same folder the constructor stores
     * in Setting.DB_PATH.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, "2900.jpg", null, DATABASE_VERSION);
        }

        /**
         * Adds no tables; the schema is whatever the copied asset contains.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only a table named users is dropped, and onCreate adds nothing, so the quiz tables
            // and the test history stay as they are.
            Log.w("QUIZ", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
            db.execSQL("DROP TABLE IF EXISTS users");
            onCreate(db);
        }
    }
}
