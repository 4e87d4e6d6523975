// Stand-in for com.nativekv (the maker's native key-value library): what to do with a damaged file.
package com.nativekv;

public enum NativeKVRecoverStrategic {
    OnErrorDiscard, OnErrorRecover
}
