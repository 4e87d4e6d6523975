package app.start;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Robolectric's runner with the stand-in server already running, so the app's host setting names
 * it before the Application is created.
 */
public class StartRunner extends RobolectricTestRunner {
    public StartRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        StubServer.start();
    }
}
