package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import android.util.Log;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.model.MessageContent;

/**
 * Base of the room's custom messages. encode() writes the subclass's own fields as JSON keys named
 * after them (the getter names), plus "user" and "mentionedInfo" as the IM does; the byte[]
 * constructor of each subclass reads the same JSON back through decode(). A Parcel carries the
 * encoded bytes.
 */
public abstract class JsonMessage extends MessageContent {
    private static final String TAG = "JsonMessage";

    /** Only the message's own fields: the user and mention of MessageContent travel under their own keys. */
    private static final ExclusionStrategy OWN_FIELDS = new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getDeclaringClass() == MessageContent.class;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    };

    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(OWN_FIELDS).create();

    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject(GSON.toJson(this));
            json.putOpt("user", getJSONUserInfo());
            json.putOpt("mentionedInfo", getJsonMentionInfo());
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            Log.e(TAG, "encode " + getClass().getSimpleName(), e);
            return null;
        }
    }

    /** Fills this message from the JSON encode() wrote; null or malformed data leaves it unset. */
    protected void decode(byte[] data) {
        if (data == null) {
            return;
        }
        String json = new String(data, StandardCharsets.UTF_8);
        try {
            final JsonMessage self = this;
            new GsonBuilder().setExclusionStrategies(OWN_FIELDS)
                    .registerTypeAdapter(getClass(), (InstanceCreator<JsonMessage>) type -> self)
                    .create().fromJson(json, getClass());
            JSONObject obj = new JSONObject(json);
            if (obj.has("user")) {
                setUserInfo(parseJsonToUserInfo(obj.getJSONObject("user")));
            }
            if (obj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(obj.getJSONObject("mentionedInfo")));
            }
        } catch (RuntimeException | JSONException e) {
            Log.e(TAG, "decode " + getClass().getSimpleName(), e);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + GSON.toJson(this);
    }
}
