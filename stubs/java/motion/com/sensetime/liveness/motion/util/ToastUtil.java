// Stand-in for the SenseTime liveness sample: shows a short message.
package motion.com.sensetime.liveness.motion.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
