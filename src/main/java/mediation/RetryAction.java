package mediation;

/** An action run again after a failure; the mediation host hands it in. */
public interface RetryAction {
    void execute();
}
