package com.eltalio.base_library.permission;

import java.util.List;

/**
 * The answer to a permission request: the permissions granted, or those refused.
 */
public interface AndPermissionListener {

    void PermissionSuccess(List<String> permissions);

    void PermissionFailure(List<String> permissions);
}
