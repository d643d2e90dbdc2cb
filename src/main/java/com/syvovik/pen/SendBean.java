/*
 * Packages a student id, an int work id, a getPageInfo flag and a list of PenWebData points so
 * they can be sent together.
 */
package com.syvovik.pen;

import java.util.List;

public class SendBean {

    private String stuId;
    private int workId;
    /**
     * This is a boxed Boolean, so it may be null as well as true or false.
     */
    private Boolean getPageInfo;
    private List<PenWebData> penPoint;

    public SendBean(String stuId, int workId, Boolean getPageInfo, List<PenWebData> penPoint) {
        this.stuId = stuId;
        this.workId = workId;
        this.getPageInfo = getPageInfo;
        this.penPoint = penPoint;
    }

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public int getWorkId() {
        return workId;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public Boolean getGetPageInfo() {
        return getPageInfo;
    }

    public void setGetPageInfo(Boolean getPageInfo) {
        this.getPageInfo = getPageInfo;
    }

    /**
     * This accessor and setPenWebData read and write the penPoint field, despite their PenWebData
     * names.
     */
    public List<PenWebData> getPenWebData() {
        return penPoint;
    }

    public void setPenWebData(List<PenWebData> penPoint) {
        this.penPoint = penPoint;
    }
}
