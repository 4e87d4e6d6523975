/*
 * Holds one cartoonization history record: where the original and converted images are stored,
 * when the record was saved, and an integer deletion flag. It has an all-argument constructor, a
 * no-argument constructor and plain getters and setters.
 */
package app.dao;

/**
 * 记录卡通化APP的所有卡通化历史
 */

public class AiCartoonHistory {
    private Long historyId; //结果 id
    private String imgCartoonFilePath; //卡通化的图片地址
    private String imgOriginalFilePath; // 原始图片的地址
    private Long saveTime; //保存时间
    /**
     * The initial value of 0 only holds for objects made with the no-argument constructor; the
     * five-argument constructor always overwrites it with its last argument.
     */
    private int isDelete = 0; //表示该对象是否被删除
    /**
     * Arguments run history id, cartoon path, original path, save time, delete flag. The cartoon
     * path comes before the original path, so swapping the two strings still compiles but stores
     * each path in the other field.
     */
    public AiCartoonHistory(Long historyId, String imgCartoonFilePath, String imgOriginalFilePath, Long save_time, int isDelete) {
        this.historyId = historyId;
        this.imgCartoonFilePath = imgCartoonFilePath;
        this.imgOriginalFilePath = imgOriginalFilePath;
        this.saveTime = save_time;
        this.isDelete = isDelete;
    }

    @Override
    public String toString() {
        // The printed label is AICartoonHistoryDao rather than the class name. Both paths are
        // wrapped in single quotes, so an empty path shows as '' and a null one as 'null'.
        return "AICartoonHistoryDao{" +
                "historyId=" + historyId +
                ", imgCartoonFilePath='" + imgCartoonFilePath + '\'' +
                ", imgOriginalFilePath='" + imgOriginalFilePath + '\'' +
                ", saveTime=" + saveTime +
                ", isDelete=" + isDelete +
                '}';
    }

    public Long getSaveTime() {
        return saveTime;
    }

    public Long getHistoryId() {
        return historyId;
    }

    public String getImgOriginalFilePath() {
        return this.imgOriginalFilePath;
    }

    public String getImgCartoonFilePath() {
        return imgCartoonFilePath;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setImgCartoonFilePath(String imgCartoonFilePath) {
        this.imgCartoonFilePath = imgCartoonFilePath;
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
    }

    public void setImgOriginalFilePath(String imgOriginalFilePath) {
        this.imgOriginalFilePath = imgOriginalFilePath;
    }

    public AiCartoonHistory() {
    }
}
