/*
 * Posts each Timer tick to handler as a PollTickRunnable, moving the tick work off the Timer's own
 * thread.
 */
package com.Valrolio.routerconfigshortcut;

import java.util.TimerTask;

class PollTimerTask extends TimerTask {
    final RouterConfig routerConfig;
    PollTimerTask(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public void run() {
        routerConfig.handler.post(new PollTickRunnable(this));
    }
}
