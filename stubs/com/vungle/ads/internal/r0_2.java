/* Stand-in for the ad SDK's internal runnable of this name, which no public registry serves: it does no work and only records the thread it last ran on. */
package com.vungle.ads.internal;

public final class r0_2 implements Runnable {
    public static volatile Thread ranOn;
    public final Object owner;
    public final int index;

    public r0_2(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        ranOn = Thread.currentThread();
    }
}
