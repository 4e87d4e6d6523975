package app.api.result;

import java.io.Serializable;

/**
 * One living index of the weather answer ("title", "desc"), under its key in the "index" map;
 * the key is copied in by the reader.
 */
public class WeatherIndexItem implements Serializable {
    private String key;
    private String title;
    private String desc;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
