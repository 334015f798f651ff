/*
 * Holds a test row's values, fixed at construction; score counts right answers out of noq
 * questions, and TestAdapter shows 7 and 10 as 7/10, or Incomplete when endTime is null.
 */
package com.privenex.quiz.german.free.dto;

/**
 * One taken test, as read from Test. EndTime is null until the test is finished.
 */
public class Test {

    private int testId;
    private String startTime;
    private String endTime;
    private String categoryId;
    private int score;
    private int noq;

    public Test(int testId, String startTime, String endTime, String categoryId, int score, int noq) {
        this.testId = testId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.categoryId = categoryId;
        this.score = score;
        this.noq = noq;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getScore() {
        return score;
    }

    public int getNoq() {
        return noq;
    }
}
