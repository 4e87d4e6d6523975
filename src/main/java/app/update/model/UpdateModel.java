package app.update.model;

/**
 * The latest app version from the "appupdate" answer: must is 1 for a forced update, apk the
 * download address, content the release notes.
 */
public class UpdateModel {
    private int must;
    private String content;
    private String apk;

    public int getMust() {
        return must;
    }

    public String getContent() {
        return content;
    }

    public String getApk() {
        return apk;
    }
}
