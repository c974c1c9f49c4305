// Stand-in for the request state of com.blankj.utilcode's PermissionUtils, which the served library
// keeps private: sInstance is the current request, mPermissionsRequest the permissions it asks for.
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequest {

    public static PermissionRequest sInstance = new PermissionRequest();

    public final List<String> mPermissionsRequest = new ArrayList<>();
}
