/*
 * Checks how AdTagSelector picks an ad id and channel for a position code from the server's ad
 * config. Each test replaces the config held by AdSdkManager with useConfig and reads the chosen
 * tag as "id/channel". The cases cover a position's unified ids and enable flags, a per-position
 * weight table, an unknown code falling back to the unified platform or the fixed priority, and
 * the switchTo backup.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import ad.init.AdSdkManager;
import ad.model.AdConfigs;
import ad.model.AdTag;
import net.JsonUtils;

/** Which source an ad code gets from the server's ad config. */
@RunWith(RobolectricTestRunner.class)
public class AdTagSelectorTest {

    /**
     * Three platform entries with reward ids, where csj holds the list "a,b", and a fixed priority
     * for type 4 naming only code 2.
     */
    private static final String PLATFORMS = "\"platform\":[{\"channel\":\"top_un\",\"reward\":\"R1\"},"
            + "{\"channel\":\"csj\",\"reward\":\"a,b\"},{\"channel\":\"backup\",\"reward\":\"B1\"}],"
            + "\"priority\":[{\"type\":4,\"newPriority\":[2]}],";

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    /**
     * Wraps the model JSON in a status-0 answer and writes it into the manager's private field,
     * replacing whatever config the previous call set.
     */
    private static void useConfig(String modelJson) throws Exception {
        AdConfigs configs = JsonUtils.fromJson("{\"status\":0,\"model\":{" + modelJson + "}}", AdConfigs.class);
        Field field = AdSdkManager.class.getDeclaredField("adConfig");
        field.setAccessible(true);
        field.set(AdSdkManager.getInstance(), configs.getModel());
    }

    private static String describe(AdTag tag) {
        return tag.getAdId() + "/" + tag.getChannel();
    }

    @Test
    public void positionCodeUsesItsUnifiedIdThenItsOwnPriority() throws Exception {
        useConfig(PLATFORMS + "\"position\":["
                + "{\"code\":\"both\",\"top_un\":\"T1\",\"top_unEnable\":1,\"csj_un\":\"C1\",\"csj_unEnable\":1},"
                + "{\"code\":\"csjOnly\",\"top_un\":\"T2\",\"csj_un\":\"C2\",\"csj_unEnable\":1},"
                + "{\"code\":\"weighted\",\"gdt\":\"G1,G2\",\"priority2020\":{\"gdt\":10}},"
                + "{\"code\":\"weightedNoId\",\"priority2020\":{\"csj\":10}}]");
        // Both unified ids enabled: top_un is chosen.
        assertEquals("T1/top_un", describe(AdTagSelector.getAdTag("both", 4)));
        // top_un has an id but no enable flag, so the enabled csj_un id is used.
        assertEquals("C2/csj_un", describe(AdTagSelector.getAdTag("csjOnly", 4)));
        // The weight table names only gdt, and the first id of "G1,G2" is taken.
        assertEquals("G1/gdt", describe(AdTagSelector.getAdTag("weighted", 4)));
        // No id on the position: the csj platform entry's list gives its first id.
        assertEquals("a/csj", describe(AdTagSelector.getAdTag("weightedNoId", 4)));
    }

    @Test
    public void unknownCodeUsesTheUnifiedPlatformOrThePriorityAndSwitchToUsesTheBackup() throws Exception {
        useConfig(PLATFORMS + "\"top_unEnable\":{\"rewardEnable\":1}");
        assertEquals("R1/top_un", describe(AdTagSelector.getAdTag("unknown", 4)));

        // Reward disabled on the unified platform: the fixed priority order (code 2 = csj) decides.
        useConfig(PLATFORMS + "\"top_unEnable\":{\"rewardEnable\":0}");
        assertEquals("a/csj", describe(AdTagSelector.getAdTag("unknown", 4)));

        // With switchTo set, the backup platform's reward id is reported under the top_un channel
        // and tagged with the switchTo source.
        useConfig(PLATFORMS + "\"switchTo\":1");
        AdTag backup = AdTagSelector.getAdTag("unknown", 4);
        assertEquals("B1/top_un", describe(backup));
        assertEquals("switchTo", backup.getSource());
    }
}
