package com.fennolor.studio.backgrounderaser;

public final class BuildConfig {
}
