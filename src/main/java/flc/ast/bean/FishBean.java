/*
 * A fish kind the user can pick: a name and an icon drawable fixed at construction, and a selected
 * flag that starts false and is the only field that can change.
 */
package flc.ast.bean;

import androidx.annotation.DrawableRes;

import stark.common.basic.bean.BaseBean;

public class FishBean extends BaseBean
{
    private String name;
    private int icon;
    private boolean selected;

    public FishBean(String name, @DrawableRes int icon)
    {
        this.name = name;
        this.icon = icon;
    }

    public String getName()
    {
        return name;
    }

    public int getIcon()
    {
        return icon;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }
}
