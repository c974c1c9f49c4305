/*
 * Picker tab for videos, with click type 2 and preview type 11.
 */
package com.valtaza.picselect.fragment;

public class SelectVideoFragment extends SelectMediaFragment {
    public SelectVideoFragment() {
        super(2, 11);
    }
}
