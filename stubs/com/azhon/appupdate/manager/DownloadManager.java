// Stand-in for the AppUpdate library's DownloadManager: offers the update in a dialog; nothing is downloaded.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;

public class DownloadManager {
    private final Builder builder;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    public void download() {
        // The buttons here only close the dialog, while in the AppUpdate library confirming the
        // update starts the APK download.
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.activity)
                .setTitle("发现新版本 " + builder.apkVersionName)
                .setMessage(builder.apkDescription)
                .setCancelable(!builder.forcedUpgrade)
                .setPositiveButton(android.R.string.ok, null);
        if (!builder.forcedUpgrade) dialog.setNegativeButton(android.R.string.cancel, null);
        dialog.show();
    }

    // The url, file name, icon and version code only matter to a real download.
    public static class Builder {
        private final Activity activity;
        private String apkVersionName = "";
        private String apkDescription = "";
        private boolean forcedUpgrade;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            return this;
        }

        public Builder apkName(String apkName) {
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public Builder apkVersionCode(int apkVersionCode) {
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            this.forcedUpgrade = forcedUpgrade;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
