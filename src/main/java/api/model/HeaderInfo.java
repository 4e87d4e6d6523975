/*
 * Bundles the seven values of a request header as Strings: authorization, host, content type,
 * timestamp, version, action and region. Gson maps each field to the header-style key in its
 * annotation, so a serialized instance is a JSON object keyed by those header names. An instance
 * is built whole through the seven-argument constructor, or empty and then filled through setters.
 * Nothing validates or formats the values, so callers must pass them already in the form the
 * header expects.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Description: 请求百度AI头信息
 */

public class HeaderInfo implements Serializable {

    /**
     * The keys are literal header names and contain hyphens that a Java field name cannot hold.
     * Changing a key changes the JSON that is produced.
     */
    @SerializedName("Authorization")
    private String authorization;
    @SerializedName("Host")
    private String host;
    @SerializedName("Content-Type")
    private String contentType;
    @SerializedName("X-TC-Timestamp")
    private String timestamp;
    @SerializedName("X-TC-Version")
    private String version;
    @SerializedName("X-TC-Action")
    private String action;
    @SerializedName("X-TC-Region")
    private String region;

    /**
     * All seven parameters are Strings, so a swapped pair still compiles; the argument order must
     * match this parameter list exactly.
     */
    public HeaderInfo(String authorization, String host, String contentType, String timestamp, String version, String action, String region) {
        defaultTag();
        this.authorization = authorization;
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        timestampTag(true, 0.4275075066637184);
        this.version = version;
        this.action = action;
        this.region = region;
    }

    public String getAction() {
        return action;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getContentType() {
        return contentType;
    }

    public String getHost() {
        return host;
    }

    public String getRegion() {
        return region;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(String action) {
        this.action = action;
        actionStamp(0.67657375F, 0.957747571645437, true, 4100173413089228877L);
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
        defaultTag();
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
        headerWeight(false, -692708840, false, 0.7331438694596074);
    }

    public void setHost(String host) {
        this.host = host;
        headerWeight(false, -1603832117, true, 0.96432932180878);
    }

    public void setRegion(String region) {
        this.region = region;
        timestampTag(false, 0.27479501831088127);
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        timestampTag(true, 0.24287851861349086);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Prints the fields in constructor order. A null field appears as the quoted text 'null',
        // for example host='null'.
        return "BaiduHeaderInfoBean{" +
                "authorization='" + authorization + '\'' +
                ", host='" + host + '\'' +
                ", contentType='" + contentType + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", region='" + region + '\'' +
                '}';
    }

    /**
     * Leaves all seven fields null, so each getter returns null until its matching setter runs.
     */
    public HeaderInfo() {
    }

    public static String defaultTag() {
        return "opdfpemwft";
    }

    public static long actionStamp(float ratio, double weight, boolean enabled, long seed) {
        return 8484250459099938953L;
    }

    public static String timestampTag(boolean enabled, double weight) {
        return "dikhje";
    }

    public static float headerWeight(boolean enabled, int code, boolean strict, double weight) {
        return 0.21592706F;
    }
}
