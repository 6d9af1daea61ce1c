package crash;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers the objects that threw, so their callbacks are skipped from then on.
 */
public final class CrashGuard {
    public static final Set failed = ConcurrentHashMap.newKeySet();

    public static boolean shouldSkip(Object o) {
        return failed.contains(o);
    }

    public static void handle(Object o, Throwable t) {
        failed.add(o);
        Log.e("CrashGuard", o.getClass().getName() + " threw; it is skipped from now on", t);
    }
}
