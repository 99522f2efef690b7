/*
 * EditText that turns a typed at sign into a contact-chooser request and then inserts the chosen
 * name as a span-marked mention. The input filter sees the at sign, rebuilds personMap from the
 * existing mention spans, and asks the OnJumpListener to open a chooser with CODE_PERSON. The host
 * passes the activity result back through handleResult, which deletes the character before the
 * cursor and inserts the mention via setImageSpan. getTextString then removes the most recently
 * inserted mention text from the returned string.
 */
package com.eltalio.base_library.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CircleHeEditText extends AppCompatEditText {

    public static final String KEY_NAME = "key_name", KEY_CID = "key_id";
    public static final int CODE_PERSON = 5;
    /**
     * Every LDSpan created is appended here on each insert, and the list is never cleared in this
     * class.
     */
    List<DynamicDrawableSpan> spans = new ArrayList<>();
    private OnJumpListener onJumpListener;
    private int curAtLength = 0;
    /**
     * Mentions keyed by contact id, in insertion order; resetSpan rebuilds it from the spans, and
     * setImageSpan resets it to the single new mention.
     */
    private Map<String, Person> personMap = new LinkedHashMap<>();

    private static final String TAG = "CircleHeEditText";
    /**
     * Holds the text of the last inserted mention, including its at sign, which getTextString
     * removes.
     */
    private String circleName = "";

    public CircleHeEditText(Context context) {
        this(context, null);
    }

    public CircleHeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleHeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Log.i(TAG, "AtEdittext 111");
        // The filter only observes input: it returns source unchanged, so typed text is never
        // altered.
        setFilters(new InputFilter[]{new MyInputFilter()});
        requestFocus();
    }



    private class MyInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Matches the ASCII or the full-width at sign only when the whole inserted chunk is
            // that one character, so pasted text containing an at sign does not trigger it.
            if (source.toString().equalsIgnoreCase("@")
                    || source.toString().equalsIgnoreCase("＠")) {
                // Refreshes personMap from the current span positions before the chooser opens, so
                // the duplicate-id check in the Intent handleResult sees existing mentions.
                resetSpan(getText());
                if (onJumpListener != null)
                    onJumpListener.goToChooseContact(CODE_PERSON);
            }
            return source;
        }
    }

    /**
     * Inserts an at sign plus the name at the cursor and marks it with an LDSpan. Example: with
     * the cursor at 3 and the name Ann, start is 3 and end is 6, the four characters sit at 3 to
     * 6, and the span runs from 3 to 7 exclusive. The span goes onto a new SpannableString built
     * from plain text, so spans already in the Editable are not copied over; setTextKeepState
     * keeps the cursor state.
     */
    private void setImageSpan(String keyId, String name) {
        int start = getSelectionStart();
        int end = start + name.length();
        personMap.clear();
        Person person = new Person();
        person.setId(keyId);
        person.setName("@" + name);
        person.setStartIndex(start);
        person.setEndIndex(end);
        personMap.put(keyId, person);
        getText().insert(start, "@" + name);
        SpannableString ss = new SpannableString(getText().toString());
        for (Person per : personMap.values()) {
            circleName = person.getName();
            LDSpan span = new LDSpan(getContext(), per);
            spans.add(span);
            // Skips the span when the text is too short to hold it, since setSpan rejects an end
            // past the length.
            if (ss.length() >= per.getEndIndex() + 1) {
                ss.setSpan(span, per.getStartIndex(), per.getEndIndex() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setTextKeepState(ss);
    }

    /**
     * Moves each LDSpan's person to where its span now sits after edits; the end index is stored
     * inclusive, hence the minus one.
     */
    private void resetSpan(Editable s) {
        if (s == null) return;
        LDSpan[] spans = s.getSpans(0, getText().length(), LDSpan.class);
        personMap.clear();
        for (LDSpan span : spans) {
            span.getPerson().setStartIndex(s.getSpanStart(span));
            span.getPerson().setEndIndex(s.getSpanEnd(span) - 1);
            personMap.put(span.getPerson().getId(), span.getPerson());
        }
    }


    public void setOnJumpListener(OnJumpListener onJumpListener) {
        this.onJumpListener = onJumpListener;
    }

    /**
     * Direct-entry variant that deletes the one character before the cursor, if any, then inserts
     * the mention, without the empty-value and duplicate-id checks of the Intent variant.
     */
    public void handleResult(String keyId, String nameStr) {
        int start = getSelectionStart();
        if (start >= 1) {
            getText().replace(start - 1, start, "");
        }
        setImageSpan(keyId, nameStr);
    }

    /**
     * Returns the text with every occurrence of the last mention text removed, or the full text
     * when that mention is absent.
     */
    public String getTextString() {
        if( getText() != null && getText().toString() != null && !getText().toString().isEmpty() && getText().toString().contains(circleName)){
            return getText().toString().replace(circleName,"");
        }
        return super.getText().toString();
    }

    /**
     * Ignores other request codes and non-OK results, and returns early if the id or name is
     * empty. The character before the cursor is deleted before the duplicate check, so a repeated
     * id still loses that character but adds no mention.
     */
    public void handleResult(int code, int i, Intent intent) {
        if (code == CODE_PERSON && i == Activity.RESULT_OK) {
            String keyId = intent.getStringExtra(KEY_CID);
            String keyId2 = intent.getExtras().getString(KEY_CID);
            intent.getExtras();
            String nameStr = intent.getStringExtra(KEY_NAME);
            intent.getBundleExtra("");
            Log.i(TAG, "keyId = " + keyId + " keyId2 = "+keyId2 + "   nameStr = " + nameStr);
            if (TextUtils.isEmpty(keyId) || TextUtils.isEmpty(nameStr)) return;
            int start = getSelectionStart();
            if (start >= 1) {
                getText().replace(start - 1, start, "");
            }
            if (personMap.containsKey(keyId)) return;
            setImageSpan(keyId, nameStr);
        }
    }


    /**
     * Implemented by the host to open a contact chooser; it receives CODE_PERSON as the request
     * code.
     */
    public interface OnJumpListener {
        void goToChooseContact(int index);
    }
}
