package data;

import java.util.List;

/**
 * Three-level list: top items, the list under a top item and the sub-list under one of its
 * entries, with lookups by item or name at each level and two mode flags.
 */
public interface ItemSource {

    List getItems();

    boolean isModeA();

    boolean isModeB();

    int indexOfItem(Object key);

    int indexOfInList(int id, Object key);

    int indexOfInSubList(int id, int id2, Object key);

    List getList(int id);

    List getSubList(int id, int id2);
}
