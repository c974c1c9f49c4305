// Stand-in for the request state of com.blankj.utilcode's PermissionUtils, which the served library
// keeps private: j is the current request, f the permissions it asks for.
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;

public final class v {

    public static v j = new v();

    public final List<String> f = new ArrayList<>();
}
