/*
 * Starts the app through its launcher intent under Robolectric and checks the main screen end to
 * end. The pager shows the three news fragments in order, the ads SDK logs its start, and the
 * consent form is loaded with consent obtained. Consent errors are logged under the crash tag. The
 * notification permission is asked on start, recorded on a denial, held back within 30 days and
 * cleared on a grant. Log checks match ShadowLog entries by tag and exact message, and the "prefs"
 * shared preferences carry the denial state between launch and the checks.
 */
package com.fenleria.banglanewspapers2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import ads.NotificationPermissionCallback;
import app.news.BanglaNewsFragment;
import app.news.InternationalNewsFragment;
import app.news.OtherNewsFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** Starts the app the way a launcher does and saves its first screen: the README's start command. */
    public static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so the test starts whichever activity the
        // manifest marks and then casts it to MainActivity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher;
        try {
            // A launcher class that cannot be loaded fails the test as an AssertionError instead
            // of a checked exception.
            launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // setup drives the activity through create, start, resume and visible; idle then runs the
        // work posted meanwhile, such as fragment transactions and callbacks.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (MainActivity) activity;
    }

    @Test
    public void start_opensThePagesInOrder() throws Exception {
        MainActivity activity = launch();
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and native graphics mode lets the draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory of the test run.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("First screen saved to " + png.getAbsolutePath());

        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        Class<?>[] pages = {BanglaNewsFragment.class, InternationalNewsFragment.class, OtherNewsFragment.class};
        for (int i = 0; i < pages.length; i++) {
            // Passing false turns off the smooth scroll, so the page change happens at once.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            // FragmentStateAdapter tags each page "f" plus its item id, and with default ids that
            // is the position.
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertEquals(pages[i], page.getClass());
            assertNotNull(page.getView());
        }
    }

    @Test
    public void start_initialisesTheAdsSdk() {
        launch();
        // The message must match exactly what the init listener logs under the "MyApplication"
        // tag.
        assertTrue(logged("MyApplication", "Google Mobile Ads SDK initialized successfully."));
    }

    @Test
    public void consent_requiredFormIsLoadedAndShown_errorsReachTheCrashLog() {
        MainActivity activity = launch();
        assertNotNull(activity.consentForm);
        // Consent is expected to be already obtained once launch has returned.
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, activity.consentInformation.getConsentStatus());
        // No crash-tag logs are expected before the failures are fed in below.
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").isEmpty());

        // A separate callback receives the failures directly, each with a code and a message, and
        // each message must be logged with its own prefix.
        NotificationPermissionCallback callback = new NotificationPermissionCallback(activity);
        callback.onConsentInfoUpdateFailure(new FormError(2, "offline"));
        callback.onConsentFormLoadFailure(new FormError(3, "no form"));
        assertTrue(logged("FirebaseCrashlytics", "Consent form error: offline"));
        assertTrue(logged("FirebaseCrashlytics", "Error loading consent form: no form"));
    }

    @Test
    public void notificationPermission_askedOnStart_answerKept() {
        MainActivity activity = launch();
        // Robolectric records permission requests; one exists only when the test SDK is 33 or
        // above, given the check in onCreate.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);

        // The denial is fed back with the recorded request code; the callback is expected to store
        // deniedBefore and the denial time.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        SharedPreferences prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("deniedBefore", false));
        assertTrue(prefs.getLong("lastDeniedTime", 0) > 0);
    }

    @Test
    public void notificationPermission_waitsThirtyDaysAfterADenial_thenAGrantClearsIt() {
        // 29 days is inside the 30-day wait, so no request is made; 31 days is past it, so one is.
        assertNull(shadowOf(launchDeniedDaysAgo(29)).getLastRequestedPermission());
        MainActivity activity = launchDeniedDaysAgo(31);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // After a grant the key is removed entirely, not just set to false.
        assertFalse(activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).contains("deniedBefore"));
    }

    static MainActivity launchDeniedDaysAgo(int days) {
        // commit writes synchronously, so the values are in place before launch reads them; the
        // denial time is counted back from now.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("deniedBefore", true)
                .putLong("lastDeniedTime", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days))
                .commit();
        return launch();
    }

    public static boolean logged(String tag, String message) {
        // Messages are compared with equals, so a log line that only contains the text does not
        // match.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }
}
