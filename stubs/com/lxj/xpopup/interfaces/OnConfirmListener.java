// Stand-in for XPopup (com.lxj.xpopup, not served): the confirm callback of a confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
