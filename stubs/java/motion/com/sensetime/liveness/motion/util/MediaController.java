// Stand-in for the SenseTime liveness sample: the spoken prompt for each motion. No prompt recordings ship with this
// build, so it only remembers which prompt is due; release() forgets it.
package motion.com.sensetime.liveness.motion.util;

import android.content.Context;

public class MediaController {

    private static final MediaController INSTANCE = new MediaController();
    private int currentMotion = -1;

    public static MediaController getInstance() {
        return INSTANCE;
    }

    public void playNotice(Context context, int motionType) {
        currentMotion = motionType;
    }

    public void release() {
        currentMotion = -1;
    }
}
