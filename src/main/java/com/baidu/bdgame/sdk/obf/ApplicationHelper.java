/*
 * Holds one process-wide Application reference, set by init and read from the shared instance's
 * field.
 */
package com.baidu.bdgame.sdk.obf;

import android.app.Application;

final class ApplicationHelper {
    private static final ApplicationHelper INSTANCE = new ApplicationHelper();

    Application application;

    static ApplicationHelper getInstance() {
        return INSTANCE;
    }

    void init(Application application) {
        this.application = application;
    }
}
