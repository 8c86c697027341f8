package com.baidu.bdgame.sdk.obf;

/**
 * The screen-recording switches: whether recording is enabled, and whether this region supports it.
 */
final class RecordingManager {
    private static final RecordingManager INSTANCE = new RecordingManager();

    boolean recordEnabled;
    boolean supportedByRegion = true;

    static RecordingManager getInstance() {
        return INSTANCE;
    }

    boolean isRecordEnabled() {
        return recordEnabled;
    }

    boolean isSupportedByRegion() {
        return supportedByRegion;
    }
}
