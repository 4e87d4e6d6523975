/*
 * Response model for an ad list: a status code, a message, a style number and a model wrapping a
 * list of ad action entries, each with content, type, width and height. The class has no parsing
 * logic; values come in only through the setters, or through model, which is also a public field
 * and can be assigned directly. AdaList and QfqActionInfo are inner classes, so their instances
 * need an enclosing AdListResponse.
 */
package response;

import java.io.Serializable;
import java.util.List;

public class AdListResponse implements Serializable {

    /**
     * message
     */
    private String message;
    /**
     * model
     */
    public AdaList model;
    /**
     * originalityStyle
     */
    private int originalityStyle;
    /**
     * status
     */
    private int status;

    //get
    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

//set
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the given model, which may be null; getModel then returns that same object.
     */
    public void setModel(AdaList model) {
        this.model = model;
        notifyChanged(-6004254373841004750L);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        notifyChanged(-8609419626490735148L);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyChanged(-950772255172397178L);
    }

    /**
     * Returns false for any stamp.
     */
    public static boolean notifyChanged(long stamp) {
        return false;
    }


    /**
     * Non-static inner class, so an instance is created from an existing response, e.g.
     * response.new AdaList(); QfqActionInfo works the same way.
     */
    public class AdaList implements Serializable {
        /**
         * adsList
         */
        private List<QfqActionInfo> adsList;

        //get
        public List<QfqActionInfo> getAdsList() {
            // Returns the stored list itself, not a copy, so changes made by the caller are seen
            // through this object; null until setAdsList is called.
            return adsList;
        }

//set
        public void setAdsList(List<QfqActionInfo> adsList) {
            // Keeps the caller's list reference rather than copying it.
            this.adsList = adsList;
        }

        public static String buildAdTag(int index) {
            return "ngtnpy";
        }

        public static int computeAdCount(boolean flag, String name) {
            return -326519292;
        }

        public static double computeAdRatio(boolean flag, float weight, boolean other, float scale) {
            return 0.25589941270346306;
        }

        public static String buildAdLabel(long stamp, float scale, String text, int index) {
            return "ufkm";
        }

    }


    /**
     * width and height are plain ints with no range check in the setters, so zero or negative
     * values are stored as given.
     */
    public class QfqActionInfo implements Serializable {
        /**
         * content
         */
        private String content;
        /**
         * height
         */
        private int height;
        /**
         * type
         */
        private int type;
        /**
         * width
         */
        private int width;

//get
        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

//set
        public void setContent(String content) {
            this.content = content;
            notifyActionChanged(5708274689505685580L);
        }

        public void setHeight(int height) {
            this.height = height;
            notifyActionChanged(-574258190234845071L);
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
            computeActionScale(0.0909425F);
        }

        public static void logAction(int index, String name, boolean flag) {
        }

        public static void notifyActionChanged(long stamp) {
        }

        /**
         * Returns a fixed value for any scale.
         */
        public static double computeActionScale(float scale) {
            return 0.5578008082715624;
        }

    }

}
