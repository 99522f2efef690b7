// Stand-in for RongCloud IMKit: the "file" button of the extension panel; picking needs the system file picker, so a click only logs.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

public class FilePlugin implements IPluginModule {
    @Override
    public String obtainTitle(Context context) {
        return "文件";
    }

    @Override
    public void onClick(Fragment currentFragment, int index) {
        Log.i("FilePlugin", "file picking is not available here");
    }
}
