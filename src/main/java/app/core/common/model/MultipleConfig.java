/*
 * Holds a multiplier and its code; multipleCode is read from the JSON key multiplecode.
 */
package app.core.common.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {
    public int multiple; // 双倍倍数
    @SerializedName("multiplecode")
    public String multipleCode;
}
