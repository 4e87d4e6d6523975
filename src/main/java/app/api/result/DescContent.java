/*
 * Pairs a description label with its content and joins them as desc:content through getData.
 */
package app.api.result;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class DescContent implements Serializable {
    private String desc;//描述
    private String content;//内容

    public static int getDefaultDescCode(long id) {
        return -840154780;
    }

    public static void resetDesc() {

    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        logDescChange("tcpenphsf",  true);
    }

    public static void onDescUpdated(double weight, int index) {

    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static void logDescChange(String text, boolean flag) {

    }

    public static String buildDescLabel(float weight, float scale) {
        return "lrq";
    }

    /**
     * Joins desc and content around a colon. For example, desc "Wind" with content "3" gives
     * "Wind:3", and with null content gives "Wind:". A null desc is printed as the text null by
     * string concatenation.
     */
    public String getData() {
        String data;
        // Without this check a null content would be concatenated as the text null, giving
        // "Wind:null".
        if (StringUtils.isEmpty(content)) {
            data = desc + ":";
        } else {
            data = desc + ":" + content;
        }
        logDescChange("rccg",  false);
        return data;
    }
}
