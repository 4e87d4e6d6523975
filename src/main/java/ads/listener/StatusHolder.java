/*
 * Groups five int status codes, 1 through 5, in a nested interface.
 */
package ads.listener;

/**
 * 返回的标识
 */
public interface StatusHolder {

    /**
     * 标识
     */
    interface Status {

        int STATE_1 = 1;
        int STATE_2 = 2;

        int STATE_3 = 3;

        int STATE_4 = 4;
        int STATE_5 = 5;

    }
}
