// Stand-in for the one-click login SDK: how the carrier login page looks (only its screen orientation is set here).
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {

    private final int screenOrientation;

    private AuthUIConfig(Builder builder) {
        screenOrientation = builder.screenOrientation;
    }

    public static class Builder {
        private int screenOrientation;

        public Builder setScreenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
