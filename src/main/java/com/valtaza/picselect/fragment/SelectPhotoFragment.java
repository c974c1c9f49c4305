/*
 * Picker tab for photos, with click type 1 and preview type 10.
 */
package com.valtaza.picselect.fragment;

public class SelectPhotoFragment extends SelectMediaFragment {
    public SelectPhotoFragment() {
        super(1, 10);
    }
}
