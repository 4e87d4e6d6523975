/*
 * Mutable pair of a Cartoon list and a label, with no validation. setItems stores the list
 * reference it is given, so later changes made to that list show up through getItems.
 */
package app.redpacket.model;

import java.util.List;

import app.dao.Cartoon;

public class ItemListHolder {
    /**
     * Null until setItems is called, and null again if null is passed in.
     */
    private List<Cartoon> items;
    private String label;

    public void setItems(List<Cartoon> items) {
        this.items = items;
    }

    public void setLabel(String label) {
        this.label = label;
        // The returned double is discarded; the only effect of this setter is the assignment.
        fillerAmount("eowsxg", 0.040437581318254257, 0.5122553F, 0.49286538F);
    }

    public List<Cartoon> getItems() {
        return items;
    }

    public String getLabel() {
        return label;
    }

    // Fixed return values; the arguments are ignored
    public static void fillerNoop(float ratio, float scale) {
    }

    public static double fillerAmount(String text, double amount, float ratio, float scale) {
        return 0.6500788789577417;
    }

    public static boolean fillerCheck(String text, int start, int end) {
        return true;
    }

    public static double fillerRatio(int start, int end) {
        return 0.881931706648125;
    }

    public static void fillerSink(String text, int number, boolean flag, long count) {
    }
}
