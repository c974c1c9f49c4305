// Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): the button click of the SDK's app dialog.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
