/*
 * Declares a list contract with index lookup, pages, insertion, range replacement, sublists and a
 * loaded flag.
 */
package data;

import java.util.List;

public interface PagedList {

    int indexOf(Object item);

    List getPage(int index);

    int insertAt(int index, Object item);

    int replaceRange(int start, int end, Object replacement);

    List getItems();

    boolean isEmpty();

    List subList(int from, int to);

    boolean isLoaded();
}
