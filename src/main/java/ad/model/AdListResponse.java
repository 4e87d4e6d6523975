/*
 * Holds a parsed ad-list reply: a status code, a message, a timing value and a list of ad entries,
 * each with text, a link, a banner, a type and a pixel size. Both classes only hold fields: every
 * getter returns the stored value and every setter overwrites it, with no checks.
 */
package ad.model;

import java.io.Serializable;
import java.util.List;

public class AdListResponse {

    private int QTime;

    private int status;

    private String message;

    /**
     * Null until setModel is called. getModel returns this same list reference, so a caller's
     * edits change the response's contents.
     */
    private List<QfqAdInfo> model;


    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing AdListResponse and is
     * created by hand as outer.new QfqAdInfo().
     */
    public class QfqAdInfo implements Serializable {
        private String title;
        private String url;
        private String content;
        private int type;
        private String banner;

        private int height;
        private int width;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
