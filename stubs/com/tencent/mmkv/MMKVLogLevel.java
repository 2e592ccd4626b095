// Stand-in for MMKV's MMKVLogLevel: accepted by MMKV.initialize; the stand-in logs nothing.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelInfo,
    LevelError
}
