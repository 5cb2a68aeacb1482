/*
 * Holds two static flags that any class can read and change, and both start as false.
 */
package com.welvevan.hoctienghan.constants;

public class Flags {
    static public Boolean flagBoxed = false;
    static public boolean splashShown = false; 
}
