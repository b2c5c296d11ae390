/*
 * A mutable box with one public field and no synchronisation.
 */
package com.netease.nertc.util;

/**
 * An int that native code hands over and reads back after the call, so the Java side can change it.
 */
public class IntegerReference {
    public int value;
}
