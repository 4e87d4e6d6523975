/*
 * Records whether a recognized image was rare and when it was recognized; toString also prints the
 * timestamp formatted through TimeUtils for logging.
 */
package app.dao;

import com.blankj.utilcode.util.TimeUtils;

public class RareBean {
   private Long id;
   private boolean isRare; //  是否是 稀有图片
   /**
    * toString passes this value to TimeUtils.millis2String, which reads it as epoch milliseconds,
    * so it should hold a millisecond timestamp.
    */
   private Long dateTime; // 识别 时间

    @Override
    public String toString() {
        return "RareBean{" +
                "id=" + id +
                ", isRare=" + isRare +
                ", dateTime=" + dateTime + ","  +"格式化时间戳：" +TimeUtils.millis2String(dateTime) +
                '}';
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDateTime() {
        return dateTime;
    }

    public boolean isRare() {
        return isRare;
    }

    public Long getId() {
        return id;
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }

    public void setRare(boolean rare) {
        isRare = rare;
    }

    public RareBean(Long id, boolean isRare, Long dateTime) {
        this.id = id;
        this.isRare = isRare;
        this.dateTime = dateTime;
    }
    public RareBean() {
    }
}
