/*
 * Runs a task built from this listener on the main thread whenever a global layout pass fires.
 * onGlobalLayout delegates to refresh, which either runs the task inline or posts it through a
 * handler tied to the main looper. Both methods return early when CrashGuard.shouldSkip says so,
 * and they send any throwable to CrashGuard.handle rather than letting it reach the caller.
 */
package app.layout;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import com.vungle.ads.internal.r0_2;

import crash.CrashGuard;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap registry = new HashMap<>();
    /**
     * A weak reference, so the listener alone does not keep the activity from being collected.
     */
    public final WeakReference activity;
    public final Handler handler;
    public final AtomicBoolean posted;

    public MainThreadLayoutListener(Activity activity) {
        this.activity = new WeakReference<>(activity);
        this.handler = new Handler(Looper.getMainLooper());
        this.posted = new AtomicBoolean(false);
    }

    // Runs the task right away on the main thread, otherwise posts it there.
    public final void refresh() {
        if (CrashGuard.shouldSkip(this)) return;
        try {
            r0_2 task = new r0_2(this, 7);
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                task.run();
            } else {
                handler.post(task);
            }
        } catch (Throwable th) {
            CrashGuard.handle(this, th);
        }
    }

    @Override
    public final void onGlobalLayout() {
        if (CrashGuard.shouldSkip(this)) return;
        try {
            refresh();
        } catch (Throwable th) {
            CrashGuard.handle(this, th);
        }
    }
}
