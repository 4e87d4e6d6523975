/*
 * Calls the integrity check with a fingerprint other than the installed certificate's and asserts
 * through ShadowProcess that the current process was killed.
 */
package app.core;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

/** The integrity check ends the app when the installed certificate is not the expected one. */
@RunWith(RobolectricTestRunner.class)
public class SignatureCheckerTest {

    @Test
    public void aCertificateOtherThanTheExpectedOneEndsTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the list first keeps a kill recorded by an earlier test from passing this
        // assertion.
        ShadowProcess.clearKilledProcesses();

        SignatureChecker.checkSignature(context, "00:11:22:33:44:55:66:77:88:99:aa:bb:cc:dd:ee:ff:00:11:22:33");

        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
