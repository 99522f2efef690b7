// Stand-in for the one-click login SDK: sign-in through the carrier's gateway. No carrier network is reachable here,
// so every token request reports failure through onTokenFailed, and the app falls back to its other login ways.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {

    /** Result code of a token request that could not reach the carrier gateway. */
    static final String CODE_NO_GATEWAY = "600008";

    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    private String authSdkInfo;
    private AuthUIConfig authUIConfig;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String authSdkInfo) {
        this.authSdkInfo = authSdkInfo;
    }

    /** The look of the login page; the page never opens here, as no token can be had. */
    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void getLoginToken(Context context, int timeout) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TokenResultListener current = listener;
            if (current == null) {
                return;
            }
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", CODE_NO_GATEWAY);
                ret.put("msg", authSdkInfo == null ? "未设置密钥" : "无法连接运营商网关");
            } catch (JSONException ignored) {
                // keys and values are plain strings
            }
            current.onTokenFailed(ret.toString());
        });
    }

    public void quitLoginPage() {
    }
}
