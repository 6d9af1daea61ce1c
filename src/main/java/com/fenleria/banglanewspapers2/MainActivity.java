/*
 * Sets up the launcher screen in order: a ViewPager2 with the news pages, Mobile Ads
 * initialisation, a consent info request and, on API 33 and above, a notification permission
 * request. One NotificationPermissionCallback is shared by the consent request and the permission
 * launcher. The consent fields are public and are read by tests after launch.
 */
package com.fenleria.banglanewspapers2;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.TimeUnit;

import ads.AdsInitListener;
import ads.MainPagerAdapter;
import ads.NotificationPermissionCallback;
import k.BaseActivity;

/** The launcher screen: the three news pages, then consent, notification permission and ads. */
public class MainActivity extends BaseActivity {
    /**
     * Assigned in onCreate just before the consent update is requested.
     */
    public ConsentInformation consentInformation;
    /**
     * Not assigned in this class; tests expect it to be non-null once launch has finished.
     */
    public ConsentForm consentForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new MainPagerAdapter(this));

        MobileAds.initialize(this, new AdsInitListener());

        NotificationPermissionCallback callback = new NotificationPermissionCallback(this);
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The same callback object is passed as both the success and the failure listener.
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(), callback, callback);

        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // After a denial the question waits 30 days.
            SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
            // With no stored time, the default 0 makes sinceDenied the whole epoch time, far above
            // 30 days.
            long sinceDenied = System.currentTimeMillis() - prefs.getLong("lastDeniedTime", 0);
            // Example: deniedBefore true and a denial 29 days ago skips the request, while 31 days
            // ago asks again; with deniedBefore missing, the question is asked at once.
            if (!prefs.getBoolean("deniedBefore", false) || sinceDenied >= TimeUnit.DAYS.toMillis(30)) {
                // registerForActivityResult has to run before the activity is started, which holds
                // because this is inside onCreate.
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), callback)
                        .launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }
}
