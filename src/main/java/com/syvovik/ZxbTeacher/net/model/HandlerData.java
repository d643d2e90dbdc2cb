/*
 * Carries a flag, a video time string and a CompletionHandler<String> together so they can be
 * passed around as one object.
 */
package com.syvovik.zxbteacher.net.model;

import org.jun1or.dwebview.callback.CompletionHandler;

public class HandlerData {
    private boolean isCuoti;
    /**
     * Starts at a fixed value rather than null, so getVideoTime returns that value until
     * setVideoTime replaces it.
     */
    private String videoTime = "18100";
    private CompletionHandler<String> hd;

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public boolean isCuoti() {
        return isCuoti;
    }

    public void setCuoti(boolean cuoti) {
        isCuoti = cuoti;
    }

    public CompletionHandler<String> getHd() {
        return hd;
    }

    public void setHd(CompletionHandler<String> hd) {
        this.hd = hd;
    }
}
