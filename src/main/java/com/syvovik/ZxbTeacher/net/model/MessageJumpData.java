/*
 * Groups student, exam, answer, class and user identifiers with the student and class names. All
 * seven fields are set only by the constructor, and the class has no accessors.
 */
package com.syvovik.zxbteacher.net.model;

public class MessageJumpData {
    private int studentId;
    private int examId;
    private String studentName;
    private String className;
    private int answerId;
    private int classId;
    private int userId;

    public MessageJumpData(int studentId, int examId, String studentName, String className,
                           int answerId, int classId, int userId) {
        this.studentId = studentId;
        this.examId = examId;
        this.studentName = studentName;
        this.className = className;
        this.answerId = answerId;
        this.classId = classId;
        this.userId = userId;
    }
}
