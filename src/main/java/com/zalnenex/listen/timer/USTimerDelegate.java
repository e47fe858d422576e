/*
 * Callbacks from USTimer: start once per start call, durationChange on each tick, and end at zero.
 */
package com.zalnenex.listen.timer;

public interface USTimerDelegate {

    void start();

    void durationChange(USTimer timer);

    void end();

}
