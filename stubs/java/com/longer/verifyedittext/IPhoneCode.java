// Stand-in for verifyedittext: the code-entry view's listener.
package com.longer.verifyedittext;

public interface IPhoneCode {

    interface OnVCodeInputListener {
        /** All digits are in. */
        void vCodeComplete(String code);

        /** A digit was added or removed and the code is not complete. */
        void vCodeIncomplete(String code);
    }
}
