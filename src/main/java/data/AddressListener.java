/*
 * Declares a callback that receives one untyped List result.
 */
package data;

import java.util.List;

public interface AddressListener {
    void onAddressReceived(List result);
}
