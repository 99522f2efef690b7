package com.eltalio.base_library.model;

/**
 * EventBus events the library posts.
 */
public class Event {

    /**
     * The location (GPS) service was switched on or off.
     */
    public static class EventLocalStatus {
        private final boolean status;

        public EventLocalStatus(boolean status) {
            this.status = status;
        }

        public boolean isStatus() {
            return status;
        }
    }

    /**
     * A mic's countdown changed.
     */
    public static class EventWheatDownTime {
        private final WheatDownTime wheatDownTime;

        public EventWheatDownTime(WheatDownTime wheatDownTime) {
            this.wheatDownTime = wheatDownTime;
        }

        public WheatDownTime getWheatDownTime() {
            return wheatDownTime;
        }
    }
}
