// Stand-in for com.tencent.mmkv (Tencent's key-value store, see MMKV): log levels of its listener.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
