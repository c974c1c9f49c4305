package mediation;

/** An action held back until it can run; the mediation host hands it in. */
public interface PendingAction {
    void run();
}
