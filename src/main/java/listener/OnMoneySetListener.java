/*
 * Receives a float value once set; DialogListener uses it for the weight.
 */
package listener;

public interface OnMoneySetListener {
    void onMoneySet(float money);
}
