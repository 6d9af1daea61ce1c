/*
 * Checks that MainThreadLayoutListener runs its task on the main thread whether refresh is called
 * there or from another thread, and that it does nothing once CrashGuard has recorded it.
 * Robolectric's main looper holds posted work until idle is called, which lets the test see the
 * pending state.
 */
package app.layout;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vungle.ads.internal.r0_2;

import crash.CrashGuard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadLayoutListenerTest {
    private MainThreadLayoutListener listener;

    @Before
    public void setUp() {
        listener = new MainThreadLayoutListener(Robolectric.buildActivity(Activity.class).get());
        // ranOn is static, so it is reset to keep a value left by an earlier test from passing an
        // assertion.
        r0_2.ranOn = null;
    }

    @Test
    public void runsTheTaskOnTheMainThread() throws InterruptedException {
        Thread main = Looper.getMainLooper().getThread();
        listener.refresh();
        assertSame(main, r0_2.ranOn);

        r0_2.ranOn = null;
        // Calling refresh from a background thread means the task has to be posted to the main
        // looper rather than run directly.
        Thread other = new Thread(listener::refresh);
        other.start();
        other.join();
        // Posted, so it has not run yet.
        assertNull(r0_2.ranOn);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(main, r0_2.ranOn);
    }

    @Test
    public void skipsOnceTheListenerThrew() {
        // Once the listener is marked as failed, both refresh and onGlobalLayout are expected to
        // skip the task, even after the looper is drained.
        CrashGuard.handle(listener, new IllegalStateException("test"));
        listener.refresh();
        listener.onGlobalLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(r0_2.ranOn);
    }
}
