/*
 * Provides a static privacy-confirm hook that accepts a callback and does nothing with it.
 */
package app.privacy.callback;

import vch.qqf.common.QfqCommonCallback;

public final class PrivacyConfirmDefaults {
    public static void onPrivacyConfirm(QfqCommonCallback callback) {
        // Default implementation does nothing
    }
}
