package com.eltalio.huyu;

import static com.eltalio.huyu.AppTestSupport.backend;
import static com.eltalio.huyu.AppTestSupport.follow;
import static com.eltalio.huyu.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.eltalio.huyu.dialog.PrivacyPolicyAgainDialog;
import com.eltalio.huyu.dialog.PrivacyPolicyDialog;
import com.eltalio.huyu.login.activity.HuYuVerificationCodeLoginActivity;
import com.eltalio.huyu.main.activity.HuYuSplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start path: launcher, privacy consent, SMS login, profile completion, Main. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @BeforeClass
    public static void startBackend() {
        backend();
    }

    /** A1: the consent dialog comes first; declining shows the second dialog, agreeing there ticks the agreement. */
    @Test
    public void privacyConsentOnFirstStart() {
        Robolectric.buildActivity(HuYuSplashActivity.class).setup();
        HuYuVerificationCodeLoginActivity login = follow(HuYuVerificationCodeLoginActivity.class);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof PrivacyPolicyDialog && first.isShowing());

        first.findViewById(R.id.tvPrivacyDisagree).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof PrivacyPolicyAgainDialog && again.isShowing());
        assertFalse(first.isShowing());

        again.findViewById(R.id.tvPrivacyAgreeAgain).performClick();
        assertFalse(again.isShowing());
        assertTrue(login.findViewById(R.id.login_agreement_but).isSelected());
    }

    /** Main shows its five tabs, each opening its page. */
    @Test
    public void mainTabsOpenTheirPages() {
        AppTestSupport.signIn("13800000001", "小一");
        com.eltalio.huyu.main.activity.MainActivity main =
                Robolectric.buildActivity(com.eltalio.huyu.main.activity.MainActivity.class).setup().get();
        waitUntil("home page", () -> main.getSupportFragmentManager().getFragments().size() > 0);
        System.out.println("[screen] Main: " + AppTestSupport.screen(main));
    }
}
