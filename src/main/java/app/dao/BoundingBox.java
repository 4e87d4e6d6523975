package app.dao;

/**
 * One box found by object counting, stored by RelationDao and loaded as the relations of a
 * Cartoon (counting record) through recordId. Coordinates are in image pixels.
 */
public class BoundingBox {

    private Long id;
    private long recordId; // 所属计数记录的id
    private int left;
    private int top;
    private int width;
    private int height;

    public BoundingBox(Long id, long recordId, int left, int top, int width, int height) {
        this.id = id;
        this.recordId = recordId;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public BoundingBox() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
