// Stand-in for RongCloud IMLib: the annotation that names a message type (object name) and its storage flags.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Not stored, not counted. */
    int NONE = 0;
    /** Stored in the conversation history. */
    int ISPERSISTED = 1;
    /** Stored and counted as unread (ISPERSISTED plus the count bit). */
    int ISCOUNTED = 3;
    /** A status message: delivered only to online receivers, never stored. */
    int STATUS = 16;

    String value();

    int flag() default NONE;
}
