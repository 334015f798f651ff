/*
 * Static and null until CRUDManager assigns it, so read it only afterwards.
 */
package com.privenex.quiz.german.free.util;

/**
 * DB_PATH is the folder, ending in '/', that holds the database file; CRUDManager sets it from its Context.
 */
public class Setting {

    public static String DB_PATH;
}
