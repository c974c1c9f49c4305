/*
 * Compares Flash values by declaration order when kind is 0; for any other kind it compares
 * records by day, largest day first.
 */
package app.camera;

import com.otaliastudios.cameraview.controls.Flash;

import flc.ast.bean.RecordBean;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                return ((Flash) first).ordinal() - ((Flash) second).ordinal();
            default:
                // The arguments are swapped to give descending order; for example, days 3 and 7
                // sort as 7, 3.
                return Integer.compare(Integer.valueOf(((RecordBean) second).getDay()), Integer.valueOf(((RecordBean) first).getDay()));
        }
    }
}
