// Stand-in for RongCloud RTC: a connection quality report; the app only passes it along in an event.
package cn.rongcloud.rtc.api.report;

public class StatusReport {
}
