package app.kv;

import com.nativekv.NativeKVLogLevel;
import com.nativekv.NativeKVRecoverStrategic;

/**
 * Callbacks from the native store: log redirection, and the recovery choice after a CRC check or
 * file-length failure.
 */
public interface NativeKVListener {
    boolean wantLogRedirecting();
    void logMessage(NativeKVLogLevel kvLogLevel, String file, int line, String function, String message);
    NativeKVRecoverStrategic onMMKVCRCCheckFail(String mmapID);
    NativeKVRecoverStrategic onMMKVFileLengthError(String mmapID);
}
