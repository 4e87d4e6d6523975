/*
 * Common parent of the result types. It supplies a public log_id that subclasses read directly
 * when they build their toString output.
 */
package api.result;

import java.io.Serializable;

/**
 * Description:返回基类
 */
public class BaseResult implements Serializable {

    public long log_id; // 唯一的log_id

    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
        checkLogId("thmxwxpp");
    }

    public static boolean checkLogId(String id) {
        return false;
    }
}
