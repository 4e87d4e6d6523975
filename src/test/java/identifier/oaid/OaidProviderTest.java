package identifier.oaid;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import common.util.PrefsHelper;

/** The OAID kept in the preferences is what the app reports, without a new lookup. */
@RunWith(RobolectricTestRunner.class)
public class OaidProviderTest {

    @Test
    public void storedOaidIsReadBack() {
        PrefsHelper.getInstance().putString("identifier_oaid", "a1b2-c3d4");

        assertEquals("a1b2-c3d4", OaidProvider.getInstance().getOaid());
    }
}
