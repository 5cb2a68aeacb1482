/*
 * Status codes compared by the adapters: 0 means none, 1 means failed and 2 means passed.
 */
package com.welvevan.hoctienghan.constants;

public class LevelStatus {
    static public long statusNone = 0;
    static public long statusFailed = 1;
    static public long statusPassed = 2;

    static public boolean defaultFlag = false;
}
