/*
 * Callbacks for MMKV: whether to redirect its logging, each log message, and which recovery
 * strategy to use after a failed CRC or file-length check on an instance.
 */
package app.kv;

import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

public interface MMKVListener {
    boolean wantLogRedirecting();
    void logMessage(MMKVLogLevel kvLogLevel, String file, int line, String function, String message);
    MMKVRecoverStrategic onMMKVCRCCheckFail(String mmapID);
    MMKVRecoverStrategic onMMKVFileLengthError(String mmapID);
}
