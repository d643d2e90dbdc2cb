/*
 * Bundles an int type with string identifiers for user, work, school, cata, class and paper, plus
 * a cata name, an isReadOver value and a list arrId. The constructor sets all ten fields at once,
 * and each field has a plain getter and setter for later changes.
 */
package com.syvovik.zxbteacher.net.model;

import java.util.ArrayList;

public class ToJsData {

    /**
     * This is the only int field; every identifier below, and isReadOver too, is held as a String.
     */
    private int type;
    private String userId;
    private String workId;
    private String schoolId;
    private String cataId;
    private String classId;
    private String cataName;
    private String paperId;
    private String isReadOver;
    private ArrayList<String> arrId;

    /**
     * The parameters are positional and mostly Strings, so swapping two ids still compiles; keep
     * the argument order in step with this list.
     */
    public ToJsData(int type, String userId, String workId, String schoolId,
                    String cataId, String classId, String cataName,
                    String paperId, String isReadOver, ArrayList<String> arrId) {
        this.type = type;
        this.userId = userId;
        this.workId = workId;
        this.schoolId = schoolId;
        this.cataId = cataId;
        this.classId = classId;
        this.cataName = cataName;
        this.paperId = paperId;
        this.isReadOver = isReadOver;
        // The list is stored as given, not copied, so changes the caller later makes to it show
        // through getArrId.
        this.arrId = arrId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getCataId() {
        return cataId;
    }

    public void setCataId(String cataId) {
        this.cataId = cataId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCataName() {
        return cataName;
    }

    public void setCataName(String cataName) {
        this.cataName = cataName;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getIsReadOver() {
        return isReadOver;
    }

    public void setIsReadOver(String isReadOver) {
        this.isReadOver = isReadOver;
    }

    public ArrayList<String> getArrId() {
        return arrId;
    }

    public void setArrId(ArrayList<String> arrId) {
        this.arrId = arrId;
    }

}
