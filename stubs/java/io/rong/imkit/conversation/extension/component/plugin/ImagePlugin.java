// Stand-in for RongCloud IMKit: the "picture" button of the extension panel; picking needs the system gallery, so a click only logs.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

public class ImagePlugin implements IPluginModule {
    @Override
    public String obtainTitle(Context context) {
        return "图片";
    }

    @Override
    public void onClick(Fragment currentFragment, int index) {
        Log.i("ImagePlugin", "image picking is not available here");
    }
}
