// Stand-in for the obfuscated permission helper of com.blankj.utilcode (not served): j is the
// current request, f the permissions it asks for.
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;

public final class v {

    public static v j = new v();

    public final List<String> f = new ArrayList<>();
}
