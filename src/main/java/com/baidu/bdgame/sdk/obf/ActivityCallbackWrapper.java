package com.baidu.bdgame.sdk.obf;

/**
 * A callback paired with the platform screen class that answers it.
 */
public class ActivityCallbackWrapper {
    private final ResultCallback callback;
    private final Class<?> activityClass;

    public ActivityCallbackWrapper(ResultCallback callback, Class<?> activityClass) {
        this.callback = callback;
        this.activityClass = activityClass;
    }

    public ResultCallback getCallback() {
        return callback;
    }

    public Class<?> getActivityClass() {
        return activityClass;
    }
}
