// Stand-in for com.tencent.mmkv (Tencent's key-value store, see MMKV): what to do with a damaged file.
package com.tencent.mmkv;

public enum MMKVRecoverStrategic {
    OnErrorDiscard, OnErrorRecover
}
