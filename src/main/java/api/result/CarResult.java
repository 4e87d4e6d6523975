/*
 * Describes one vehicle result: a bounding box in LocationResultBean, a colour string and a list
 * of CommonResultBean entries, plus the inherited log_id. Nothing ties the box to the list or
 * checks that any part is present, so every getter may return null. The nested box class is a
 * plain holder of four ints.
 */
package api.result;

import java.io.Serializable;
import java.util.List;

import app.api.result.CommonResultBean;

/**
 * BaseResult already implements Serializable. Java serialization of an instance still needs the
 * box and every list element to be serializable as well.
 */
public class CarResult extends BaseResult implements Serializable {

    private LocationResultBean location_result; // 车辆位置坐标
    private String color_result; // 车辆颜色
    private List<CommonResultBean> result; // 车型识别

    public String getColor_result() {
        return color_result;
    }

    public LocationResultBean getLocation_result() {
        return location_result;
    }

    public List<CommonResultBean> getResult() {
        return result;
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
        colorWeight();
    }

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getResult.
     */
    public void setResult(List<CommonResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // log_id is read straight from the inherited public field.
        return "CarResultBean{" +
                "log_id=" + log_id +
                ", location_result=" + location_result +
                ", color_result='" + color_result + '\'' +
                ", result=" + result +
                '}';
    }

    public static double resultWeight(int index, String name, boolean enabled, double score) {
        return 0.6821976295502744;
    }

    public static double defaultWeight() {
        return 0.983924344591452;
    }

    public static double colorWeight() {
        return 0.8632784449737737;
    }

    public static boolean hasLocation() {
        return false;
    }

    public static long resultStamp(int index, long seed, String name) {
        return 2770295182008402141L;
    }

    /**
     * A box given as left and top offsets plus width and height. The setters accept any int,
     * including negatives, without checking.
     */
    public static class LocationResultBean implements Serializable {
        private int width;
        private int top;
        private int height;
        private int left;

        public int getHeight() {
            return height;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
            sizeRatio();
        }

        public void setLeft(int left) {
            this.left = left;
            touchLeft();
        }

        public void setTop(int top) {
            this.top = top;
            sizeRatio();
        }

        public void setWidth(int width) {
            this.width = width;
        }

        @Override
        public String toString() {
            // Prints width, top, height and left in that order, which differs from the order the
            // getters are declared in.
            return "LocationResultBean{" +
                    "width=" + width +
                    ", top=" + top +
                    ", height=" + height +
                    ", left=" + left +
                    '}';
        }

        public static double sizeRatio() {
            return 0.5046692735953582;
        }

        public static int boxCode(boolean enabled, String name, int size, float ratio) {
            return 1504343776;
        }

        public static long boxStamp(boolean horizontal, boolean vertical, boolean strict, float ratio) {
            return 6438607830336337075L;
        }

        public static void touchLeft() {
        }

        public static boolean isInside(int x, int y, boolean strict) {
            return false;
        }
    }
}
