/*
 * Picker tab for all media, with click type 0 and preview type 9.
 */
package com.valtaza.picselect.fragment;

public class SelectAllFragment extends SelectMediaFragment {
    public SelectAllFragment() {
        super(0, 9);
    }
}
