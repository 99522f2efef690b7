/*
 * Holds one process-wide GPS flag on a lazily created shared instance. It reads false until
 * something sets it.
 */
package com.eltalio.base_library.utils;

/**
 * The last known state of the location (GPS) service.
 */
public class StatusModel {

    private static StatusModel instance;
    private boolean gpsStatus;

    public static synchronized StatusModel getInstance() {
        if (instance == null) {
            instance = new StatusModel();
        }
        return instance;
    }

    public boolean isGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(boolean gpsStatus) {
        this.gpsStatus = gpsStatus;
    }
}
