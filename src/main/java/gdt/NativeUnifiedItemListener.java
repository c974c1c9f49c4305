/*
 * Holds the NativeUnifiedItem it was created for, fixed at construction.
 */
package gdt;

public final class NativeUnifiedItemListener {
    public final NativeUnifiedItem item;

    public NativeUnifiedItemListener(NativeUnifiedItem item) {
        this.item = item;
    }
}
