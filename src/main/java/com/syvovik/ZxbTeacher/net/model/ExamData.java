/*
 * Holds the settings of one exam item: an int type, a sort position, an option count and the
 * correct answer text. Plain accessors read and write each field; the ints are 0 and the answer is
 * null until set.
 */
package com.syvovik.zxbteacher.net.model;

public class ExamData {

    private int examType;
    private int sort;
    private int optionNum;
    private String correctAnswer;

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getOptionNum() {
        return optionNum;
    }

    public void setOptionNum(int optionNum) {
        this.optionNum = optionNum;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }
}
