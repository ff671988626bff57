/*
 * Plain stand-in for Crashlytics (a crash reporting service), which no package registry serves
 * here. It reports nothing.
 */
package com.crashlytics.android;

public class Crashlytics {
}
