// Stand-in for com.blankj.utilcode.util.UtilsTransActivity (not served): the see-through screen
// that permission requests run on.
package com.blankj.utilcode.util;

import androidx.fragment.app.FragmentActivity;

public class UtilsTransActivity extends FragmentActivity {
}
