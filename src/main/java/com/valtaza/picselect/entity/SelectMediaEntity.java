/*
 * A picker item: the file path Glide loads, and a checked flag that its grid cell shows by dimming
 * the image.
 */
package com.valtaza.picselect.entity;

import stark.common.basic.bean.BaseBean;

public class SelectMediaEntity extends BaseBean {
    private String path;
    private boolean checked;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
