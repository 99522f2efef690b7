/*
 * Checks three base-library rules under Robolectric. AESUtils.decrypt must recover text encrypted
 * as the test does it, and must return an empty string under a different key or for null input.
 * The ActivityManager stack must finish only what lies above a given activity class.
 * UserInfo.setUserInfo must keep saved tokens when a later user has none and clear them on an
 * empty user, with CacheManager reporting the same tokens.
 */
package com.eltalio.base_library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Base64;

import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.huyu.rongIM.manager.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class BaseLibraryRulesTest {

    @Test
    public void aesDecryptsWhatTheServerEncryptsAndNothingUnderAnotherKey() throws Exception {
        byte[] key = "AES_KEY_16_BYTES".getBytes();
        // The cipher text is made as the test takes the server to make it: AES/ECB/PKCS5Padding,
        // then Base64 with NO_WRAP so that no line breaks enter the string.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        String fromServer = Base64.encodeToString(cipher.doFinal("member_3".getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);

        assertEquals("member_3", AESUtils.decrypt(fromServer, key));
        // A wrong key must not throw: decrypt yields an empty string, as it does for null input on
        // the next line.
        assertEquals("", AESUtils.decrypt(fromServer, "YOUR_AES_KEY_16B".getBytes()));
        assertEquals("", AESUtils.decrypt(null, key));
    }

    @Test
    public void activityStackFinishesOnlyWhatLiesAboveTheGivenScreen() {
        ActivityManager stack = ActivityManager.getAppInstance();
        Activity bottom = Robolectric.buildActivity(Activity.class).get();
        // Only middle is of class Bottom, so it marks where finishOtherTopActivity stops. top,
        // pushed after it, is finished, while middle and bottom stay.
        Activity middle = Robolectric.buildActivity(Bottom.class).get();
        Activity top = Robolectric.buildActivity(Activity.class).get();
        stack.addActivity(bottom);
        stack.addActivity(middle);
        stack.addActivity(top);
        assertSame(top, stack.currentActivity());

        stack.finishOtherTopActivity(Bottom.class);

        assertTrue(top.isFinishing());
        assertFalse(middle.isFinishing());
        // currentActivity now reports the last activity left unfinished on the stack, which is
        // middle.
        assertSame(middle, stack.currentActivity());
        stack.finishAllActivity();
        assertTrue(bottom.isFinishing());
        assertEquals(null, stack.currentActivity());
    }

    @Test
    public void savedLoginKeepsItsTokensUntilLogout() {
        // The first answer holds both tokens and completed, and the second shares userId 7 but
        // holds only a name.
        UserInfo login = GsonUtils.fromJson("{\"userId\":7,\"token\":\"t-7\",\"rongToken\":\"im:7\",\"completed\":true}", UserInfo.class);
        UserInfo.setUserInfo(login);
        // a later profile answer carries no tokens: the saved ones stay
        UserInfo.setUserInfo(GsonUtils.fromJson("{\"userId\":7,\"username\":\"小七\"}", UserInfo.class));

        assertEquals("t-7", UserInfo.getUserToken());
        assertEquals("t-7", CacheManager.getInstance().getUserToken());
        assertEquals("im:7", CacheManager.getInstance().getToken());

        // An empty UserInfo clears the saved token, and CacheManager then returns an empty string
        // rather than null.
        UserInfo.setUserInfo(new UserInfo());
        assertEquals("", CacheManager.getInstance().getUserToken());
    }

    /**
     * A separate subclass lets finishOtherTopActivity tell middle apart by class from the plain
     * Activity instances around it.
     */
    public static class Bottom extends Activity {
    }
}
