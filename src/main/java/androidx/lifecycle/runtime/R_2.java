/*
 * Holds a single int identifier, view_tree_lifecycle_owner, in a nested id class.
 */
package androidx.lifecycle.runtime;

public final class R_2 {

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131363694;

        private id() {
        }
    }

    private R_2() {
    }
}
