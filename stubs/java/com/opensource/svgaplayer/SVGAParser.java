// Stand-in for the SVGA player: loads an animation file (an asset name, or an http/https/file URL) off the main thread
// and hands it back on the main thread; a file that cannot be read reports onError.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {

    public static final Companion Companion = new Companion();

    private static final SVGAParser SHARED = new SVGAParser();
    private static final ExecutorService LOADER = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "svga-parser");
        thread.setDaemon(true);
        return thread;
    });

    private Context context;
    private int frameWidth;
    private int frameHeight;

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Views call this so that asset names resolve even when the app never called init. */
    void initIfNeeded(Context context) {
        if (this.context == null) {
            init(context);
        }
    }

    /** Size the frames are decoded for; kept for the renderer, which this stand-in does not have. */
    public void setFrameSize(int frameWidth, int frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    /** name is an asset file name, or an http/https/file URL. */
    public void parse(String name, ParseCompletion callback) {
        if (name == null || name.isEmpty()) {
            deliver(null, callback);
            return;
        }
        if (name.startsWith("http://") || name.startsWith("https://") || name.startsWith("file:")) {
            try {
                parse(new URL(name), callback);
            } catch (IOException e) {
                deliver(null, callback);
            }
            return;
        }
        final Context appContext = context;
        LOADER.execute(() -> {
            byte[] data = null;
            if (appContext != null) {
                try (InputStream in = appContext.getAssets().open(name)) {
                    data = readAll(in);
                } catch (IOException ignored) {
                    // a missing asset reports onError
                }
            }
            deliver(data, callback);
        });
    }

    public void parse(URL url, ParseCompletion callback) {
        LOADER.execute(() -> {
            byte[] data = null;
            try (InputStream in = url.openStream()) {
                data = readAll(in);
            } catch (IOException ignored) {
                // an unreachable URL reports onError
            }
            deliver(data, callback);
        });
    }

    private static void deliver(byte[] data, ParseCompletion callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (data != null && data.length > 0) {
                callback.onComplete(new SVGAVideoEntity(data));
            } else {
                callback.onError();
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
