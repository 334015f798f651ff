/*
 * Static, so only one test at a time; CurrentQuizID is read after markCategories sets it.
 */
package com.privenex.quiz.german.free.dto;

/**
 * The test being taken: its id, its pack and its number of questions.
 */
public class Session {

    public static int CurrentQuizID;
    public static String CategoryID;
    public static int NumberOfQuestion;
}
