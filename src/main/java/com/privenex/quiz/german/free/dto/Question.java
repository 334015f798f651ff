/*
 * Pairs a question with its list of Answer objects, kept by reference as passed in; the taken-test
 * constructor leaves imageId and description null, and setImageId can fill the image later.
 */
package com.privenex.quiz.german.free.dto;

import java.util.List;

/**
 * A question with its choices. The second constructor is for a question of a taken test, with the
 * choice picked in it.
 */
public class Question {

    private String questionId;
    private String questionName;
    private String imageId;
    private String description;
    /**
     * In a taken test, the picked choice's id, or "-1" while the question is still unanswered.
     */
    private String choiceId;
    private int testId;
    private boolean answerCorrect;
    private List<Answer> answers;
    /**
     * 0 unless set; in the tests a question listed by getHistoryTestQuestions gets 1, and
     * domyFavor turns it to 2 and back.
     */
    private int mark;

    public Question(String questionId, String questionName, String imageId, String description, String choiceId,
            List<Answer> answers) {
        this.questionId = questionId;
        this.questionName = questionName;
        this.imageId = imageId;
        this.description = description;
        this.choiceId = choiceId;
        this.answers = answers;
    }

    /**
     * Takes the name before the id, the reverse of the first constructor.
     */
    public Question(String questionName, String questionId, String choiceId, int testId, boolean answerCorrect,
            List<Answer> answers) {
        this(questionId, questionName, null, null, choiceId, answers);
        this.testId = testId;
        this.answerCorrect = answerCorrect;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getChoiceId() {
        return choiceId;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }
}
