/*
 * Abstract search that filters a list of records by a keyword.
 */
package model;

import java.util.List;

public abstract class Finder {
    public abstract List find(String keyword, List recordList);
}
