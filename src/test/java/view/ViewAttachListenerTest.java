/*
 * Checks that ViewAttachListener makes a view request window insets on its first attach and never
 * again. The anonymous View counts requestApplyInsets calls in a one-element array and still calls
 * through to super.
 */
package view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewAttachListenerTest {
    @Test
    public void requestsInsetsOnFirstAttachOnly() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(activity);
        // The root must be inside the activity's window so that adding a child to it fires the
        // attach callback.
        activity.setContentView(root);
        int[] requests = {0};
        View view = new View(activity) {
            @Override
            public void requestApplyInsets() {
                requests[0]++;
                super.requestApplyInsets();
            }
        };
        view.addOnAttachStateChangeListener(new ViewAttachListener());

        root.addView(view);
        assertEquals(1, requests[0]);
        // The listener removed itself, so attaching again asks nothing.
        root.removeView(view);
        // Reattaching the same view would fire the listener again if it were still registered.
        root.addView(view);
        assertEquals(1, requests[0]);
    }
}
