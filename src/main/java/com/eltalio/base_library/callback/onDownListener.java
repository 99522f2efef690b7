/*
 * Download outcome: local file path plus source URL on success, no data on failure.
 */
package com.eltalio.base_library.callback;

public interface onDownListener {

    void onDownloadSuccess(String filePath, String url);

    void onDownloadFail();
}
