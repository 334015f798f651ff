/*
 * Each instance carries one figure with the other three left at -1, and the adapter shows
 * whichever one is set; 0 is a real value, so a lowest score of 0 still shows.
 */
package com.privenex.quiz.german.free.dto;

/**
 * One figure of a pack's results; a value left at -1 is not set.
 */
public class Statistic {

    private int takeCount = -1;
    private int highest = -1;
    private int lowest = -1;
    private int average = -1;

    public int getTakeCount() {
        return takeCount;
    }

    public void setTakeCount(int takeCount) {
        this.takeCount = takeCount;
    }

    public int getHighest() {
        return highest;
    }

    public void setHighest(int highest) {
        this.highest = highest;
    }

    public int getLowest() {
        return lowest;
    }

    public void setLowest(int lowest) {
        this.lowest = lowest;
    }

    public int getAverage() {
        return average;
    }

    public void setAverage(int average) {
        this.average = average;
    }
}
