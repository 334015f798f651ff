/*
 * Holds a choice's values, fixed at construction; the six-argument constructor leaves selected
 * false, so only rows built with the seven-argument form can mark the pick of a taken test.
 */
package com.privenex.quiz.german.free.dto;

/**
 * One choice of a question, as read from Choices. selected is true for the choice picked in a test.
 */
public class Answer {

    private String answerId;
    private String answerName;
    private String description;
    /**
     * In the packs the tests use, exactly one choice per question has this true.
     */
    private boolean answerCorrect;
    private String questionId;
    private int order;
    /**
     * Stays false for choices read outside a taken test; CRUDManagerTest expects exactly one per
     * question when a taken test is listed.
     */
    private boolean selected;

    public Answer(String answerId, String answerName, String description, boolean answerCorrect, String questionId,
            int order) {
        this(answerId, answerName, description, answerCorrect, questionId, order, false);
    }

    public Answer(String answerId, String answerName, String description, boolean answerCorrect, String questionId,
            int order, boolean selected) {
        this.answerId = answerId;
        this.answerName = answerName;
        this.description = description;
        this.answerCorrect = answerCorrect;
        this.questionId = questionId;
        this.order = order;
        this.selected = selected;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public boolean isAnswerCorrect() {
        return answerCorrect;
    }

    public boolean isSelected() {
        return selected;
    }
}
