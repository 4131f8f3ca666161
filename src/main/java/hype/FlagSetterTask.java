/*
 * A Runnable that sets the AtomicBoolean handed to its constructor to true when run. It does this
 * whatever mode value it holds, so the creator can read the same flag afterwards to see that run
 * was called.
 */
package hype;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetterTask implements Runnable {
    public final int mode;

    /**
     * Held by reference, so the caller's own AtomicBoolean is the one that gets set.
     */
    public final AtomicBoolean flag;

    public FlagSetterTask(AtomicBoolean atomicBoolean, int mode){
        this.mode = mode;
        this.flag = atomicBoolean;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch(this.mode) {
            case 0: {
                this.flag.set(true);
                return;
            }
            default: {
                this.flag.set(true);
                return;
            }
        }
    }
}
