/*
 * Counts down on the Handler it extends, on the looper of the thread that built it: start resets
 * value to duration, notifies the delegate and posts run, and each run reports the current value
 * through durationChange, then either ends or decrements and reposts itself unit milliseconds
 * later. With duration 3, durationChange sees 3, 2, 1 and 0, and then end fires.
 */
package com.zalnenex.listen.timer;

import android.os.Handler;

public class USTimer extends Handler {
    private Integer duration = 60*1;
    private Integer unit = 1000;
    /**
     * Set from the field default of 60, not from the constructor argument, so getValue reports 60
     * until start runs.
     */
    private Integer value = duration;
    private USTimerDelegate delegate = new USTimerDelegate() {
        @Override
        public void start() {

        }

        @Override
        public void durationChange(USTimer timer) {

        }

        @Override
        public void end() {

        }
    };

    public USTimer (int duration, int unit) {
        this.duration = duration;
        this.unit = unit;
    }

    public Integer getDuration () {
        return duration;
    }

    public Integer getUnit() {
        return unit;
    }

    public Integer getValue () {
       return value;
    }

    public void setDelegate (USTimerDelegate delegate) {
        this.delegate = delegate;
    }

    public USTimer () {
        this(60);
    }

    public USTimer (int duration) {
        this(duration, 1000);
    }


    /**
     * Resets value and drops the ticks still pending, so that every start counts from the full
     * duration again.
     */
    public void start() {
        removeCallbacksAndMessages(null);
        value = duration;
        if (this.delegate != null) {
            this.delegate.start();
        }
        post(this::run);

    }


    public void run() {
        delegate.durationChange(this);
        if (value <= 0) {
            removeCallbacksAndMessages(null);
            delegate.end();
        } else {
            value = value - 1;
            postDelayed(this::run, unit);
        }
    }
}
