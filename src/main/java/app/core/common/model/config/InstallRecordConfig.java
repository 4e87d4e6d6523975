/*
 * Groups a list of install records with an awakenSeconds setting.
 */
package app.core.common.model.config;

import java.util.List;

public class InstallRecordConfig {

    public List<InstallRecord> list;
    public int awakenSeconds;

    public static void reset() {
    }
}
