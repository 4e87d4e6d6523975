/*
 * Opens an ad dialog through AdManager and routes its outcome back to a DialogCallback. launch
 * drops any earlier registration and makes a fresh 10-character random id. It registers a
 * NotificationManager2 callback under the MD5 hex of that id, then passes the same id to
 * AdManager.openWithType, so results posted under the derived key reach the callback. dispose
 * removes the registration and clears the id, the key and the callback.
 */
package ads.interstitial;

import android.app.Activity;

import app.ads.NotificationManager2;
import app.ads2.AdManager;
import app.ads3.AppUtils2;
import app.ads3.RequestSigner;

import java.util.Random;

import bridge.NativeBridge;

public class DialogAdLauncher implements NativeBridge {
    private String randomId;
    private String cacheKey;
    private NativeBridge.DialogCallback callback;

    private void clearIds() {
        randomId = null;
        cacheKey = null;
    }

    private String getOrCreateRandomId() {
        if (randomId == null) {
            randomId = generateRandomString(10);
        }
        return randomId;
    }

    /**
     * Derived lazily from the random id, creating the id if needed, so the key always matches the
     * id later sent to AdManager.
     */
    public String getCacheKey() {

        if (cacheKey == null) {
            cacheKey = RequestSigner.md5Hex(getOrCreateRandomId());
        }

        return cacheKey;
    }

    private void bindCallback(NativeBridge.DialogCallback callback) {
        this.callback = callback;
        NotificationManager2.getInstance().register(getCacheKey(), new NotificationManager2.Callback() {
            @Override
            public void onResult(String type) {
                if (AppUtils2.isEmptyString(type)) {
                    return;
                }
                // "close" and "inherit" end the dialog; any other non-empty type is forwarded as a
                // result together with the current random id.
                if (type.equals("close") || type.equals("inherit")) {
                    if (getCallback(DialogAdLauncher.this) != null) {
                        getCallback(DialogAdLauncher.this).onDialogClose();
                    }
                } else {
                    if (getCallback(DialogAdLauncher.this) != null) {
                        getCallback(DialogAdLauncher.this).onDialogResult(getRandomId(DialogAdLauncher.this), type);
                    }
                }
            }
        });
    }

    /**
     * Deregisters the current key before nulling the fields, so a later launch starts with a new
     * id and key.
     */
    private void release() {
        if (getCacheKey() != null) {
            NotificationManager2.getInstance().removeLater(getCacheKey());
        }
        randomId = null;
        cacheKey = null;
        callback = null;
    }

    @Override
    public void dispose() {
        release();
    }

    public static String getRandomId(DialogAdLauncher launcher) {
        return launcher.randomId;
    }

    public static NativeBridge.DialogCallback getCallback(DialogAdLauncher launcher) {
        return launcher.callback;
    }

    /**
     * Each character is drawn from 36 symbols, giving 36^10 possible ids for the length of 10 used
     * here.
     */
    public String generateRandomString(int stringLen) {
        //明确随机字符串的内容范围（数字和小写字母）
        String strTable = "abcdefghijklmnopqrstuvwxyz0123456789";
        int len = strTable.length();
        Random random = new Random();
        StringBuffer sbBuffer = new StringBuffer();
        for (int i = 0; i < stringLen; i++) {
            sbBuffer.append(strTable.charAt(random.nextInt(len)));
        }
        return sbBuffer.toString();
    }

    @Override
    public void launch(Activity activity, int propsId, String proCode, NativeBridge.DialogCallback notifier) {
        if (cacheKey != null) {
            NotificationManager2.getInstance().removeLater(cacheKey);
        }
        // Clearing before bindCallback makes getCacheKey derive the key from a new id, which
        // openWithType then receives unchanged.
        clearIds();
        bindCallback(notifier);
        AdManager.openWithType(propsId, getOrCreateRandomId(), activity, proCode);
    }
}
