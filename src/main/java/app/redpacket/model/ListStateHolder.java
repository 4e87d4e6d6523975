/*
 * Mutable holder of a boolean flag, a tag and an Album list. Until they are set, the flag reads
 * false and the tag and list read null.
 */
package app.redpacket.model;

import java.util.List;

import app.dao.Album;

public class ListStateHolder {
    private boolean flag;
    private String tag;
    private List<Album> items;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        // The returned int is ignored, so setFlag only stores the value.
        fillerNumber(false, 0.9772955699409946, 0.3843654890330217, "gdll");
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setItems(List<Album> items) {
        this.items = items;
    }

    public List<Album> getItems() {
        return items;
    }

    // Fixed return value; the arguments are ignored
    public static int fillerNumber(boolean flag, double amount, double scale, String text) {
        return 940814134;
    }
}
