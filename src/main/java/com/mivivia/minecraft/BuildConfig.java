package com.mivivia.minecraft;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
