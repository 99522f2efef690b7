package com.eltalio.huyu;

import static com.eltalio.huyu.AppTestSupport.backend;
import static com.eltalio.huyu.AppTestSupport.follow;
import static com.eltalio.huyu.AppTestSupport.screen;

import android.app.Activity;

import com.eltalio.huyu.login.activity.HuYuVerificationCodeLoginActivity;
import com.eltalio.huyu.main.activity.HuYuSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): launches the app from its launcher under Robolectric, with the
 * backend stand-in running, and prints what each screen it reaches shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        backend();
        Activity splash = Robolectric.buildActivity(HuYuSplashActivity.class).setup().get();
        print(splash);
        print(follow(HuYuVerificationCodeLoginActivity.class));
    }

    private static void print(Activity activity) {
        System.out.println("[screen] " + activity.getClass().getSimpleName() + ": " + screen(activity));
    }
}
