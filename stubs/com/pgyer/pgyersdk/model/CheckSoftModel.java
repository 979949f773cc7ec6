// Stand-in for the Pgyer SDK, written for this project from the app's calls; it reaches no update service.
package com.pgyer.pgyersdk.model;

/** A newer version: its release notes and download address. */
public class CheckSoftModel {
    private final String buildUpdateDescription;
    private final String downloadURL;

    public CheckSoftModel(String buildUpdateDescription, String downloadURL) {
        this.buildUpdateDescription = buildUpdateDescription;
        this.downloadURL = downloadURL;
    }

    public String getBuildUpdateDescription() {
        return buildUpdateDescription;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}
