/*
 * Holds an action's target details; packageName is read from the JSON key "package", since package
 * is a Java keyword.
 */
package app.core.common.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("FieldCanBeLocal")
public class ActionSetting {
    public String url;
    @SerializedName("package")
    public String packageName;
    public String name;
    public JsonObject ext;
}
