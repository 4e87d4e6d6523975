/*
 * Holds one recognition record: a nullable record id, a primitive recording time and an integer
 * type, with getters, setters and a toString for logging.
 */
package app.dao;

/**
 * 识别记录实体dao
 */

public class IdentifyRecord {
    private Long recordId; //识别的id
    /**
     * This is a primitive long, so it reads 0 after the no-argument constructor, while recordId
     * stays null until set.
     */
    private long recordTime; //识别的时间

    public int getType() {
        return type;
    }

    private int type;
    public IdentifyRecord(Long recordId, long recordTime, int type) {
        this.recordId = recordId;
        this.recordTime = recordTime;
        this.type = type;
    }

    @Override
    public String toString() {
        // The printed label is IdentifyRecordDao rather than the class name, so log searches must
        // use that text.
        return "IdentifyRecordDao{" +
                "recordId=" + recordId +
                ", recordTime=" + recordTime +
                ", type=" + type +
                '}';
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public IdentifyRecord() {
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }
}
