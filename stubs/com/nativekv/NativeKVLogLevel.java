// Stand-in for com.nativekv (the maker's native key-value library): log levels of its listener.
package com.nativekv;

public enum NativeKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
