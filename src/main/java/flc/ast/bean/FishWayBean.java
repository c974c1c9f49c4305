/*
 * A fishing method, fixed at construction, with a selected flag that starts false.
 */
package flc.ast.bean;

import stark.common.basic.bean.BaseBean;

public class FishWayBean extends BaseBean
{
    private String way;
    private boolean selected;

    public FishWayBean(String way)
    {
        this.way = way;
    }

    public String getWay()
    {
        return way;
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
