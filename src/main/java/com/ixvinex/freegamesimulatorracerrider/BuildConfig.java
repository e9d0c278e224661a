package com.ixvinex.freegamesimulatorracerrider;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
