/*
 * Single-method callback interface: onFinish hands the listener a File.
 */
package com.eltalio.base_library.audio;

import java.io.File;

public interface onRecorderListener {

    void onFinish(File file);

}
