// Stand-in for the permission screen's delegate of com.blankj.utilcode's PermissionUtils, which the
// served library keeps private; passed along as a type only.
package com.blankj.utilcode.util;

public class PermissionActivityImpl {
}
