// Stand-in for RongCloud IMLib core: the error codes the core API reports.
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode {
        UNKNOWN(-1),
        PARAMETER_ERROR(33003);

        public final int code;

        CoreErrorCode(int code) {
            this.code = code;
        }

        public static CoreErrorCode valueOf(int code) {
            for (CoreErrorCode c : values()) {
                if (c.code == code) return c;
            }
            return UNKNOWN;
        }
    }
}
