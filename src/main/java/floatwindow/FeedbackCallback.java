/*
 * Passes config-listener events to the float window. A flag event turns the feedback entry on
 * through FloatWindow.enableFeedbackEntry using the stored config, and messages go to
 * MathHelpers.dispatch.
 */
package floatwindow;

import app.settings.ConfigListener;
import app.settings.MathHelpers;

public final class FeedbackCallback implements ConfigListener {
    public final FloatWindow floatWindow;
    public final DefaultHelpCallback config;

        public FeedbackCallback(FloatWindow floatWindow,DefaultHelpCallback config) {
            this.floatWindow = floatWindow;
            this.config = config;
        }

        @Override
        public final void onFlag(boolean originalShow) {
            // A false flag reaches setupFeedbackEntry, which then does nothing, so a handler
            // installed earlier stays in place.
            this.floatWindow.enableFeedbackEntry(config,originalShow);
        }

        @Override
        public void onMessage(String message){
            MathHelpers.dispatch(this, message);
        }
    }
