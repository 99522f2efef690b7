/*
 * Carries an imToken string, adding it to NetResult, which is typed to this class itself.
 */
package com.eltalio.huyu.rongIM.bean.repo;

public class RefreshTokenRepo extends NetResult <RefreshTokenRepo>{

    private String imToken;

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }
}
