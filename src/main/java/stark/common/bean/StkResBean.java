/*
 * Has getters for its data fields and no setters for them, so it is filled by reflection, such as
 * BaseApi's Gson parsing; field names must match the JSON keys. Fields absent from the JSON stay
 * null, 0 or false.
 */
package stark.common.bean;

import java.util.List;

import stark.common.basic.bean.BaseBean;

/**
 * One resource (article) of the resource API.
 */
public class StkResBean extends BaseBean {
    private int id;
    private String name;
    private String desc;
    private String thumbUrl;
    private String url;
    /**
     * Kept as the raw string; nothing here parses it.
     */
    private String createAt;
    private List<String> tagNameList;
    /**
     * The only field with a setter; it starts false.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getCreateAt() {
        return createAt;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
