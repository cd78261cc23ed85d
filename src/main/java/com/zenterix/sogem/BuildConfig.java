package com.zenterix.sogem;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
public final static boolean DEBUG = false;
}
