/*
 * Counts ticks on the handler's thread while helpPending is set. On the 1000th tick it stops the
 * timer, resets the counter and the flag, then calls triggerCrash.
 */
package com.Valrolio.routerconfigshortcut;

class PollTickRunnable implements Runnable {
    final PollTimerTask pollTask;
    PollTickRunnable(final PollTimerTask pollTask) {
        this.pollTask = pollTask;
    }

    @Override
    public void run() {
        if (pollTask.routerConfig.helpPending) {
            pollTask.routerConfig.tickCount += 1;
            // Only the exact value 1000 matches, and resetting to 0 there makes the next cycle
            // start from zero.
            switch (pollTask.routerConfig.tickCount) {
                case 1000:
                    pollTask.routerConfig.stopIntegrityTimer();
                    pollTask.routerConfig.tickCount = 0;
                    pollTask.routerConfig.helpPending = false;
                    pollTask.routerConfig.triggerCrash();
                    break;
            }
        }
    }
}
