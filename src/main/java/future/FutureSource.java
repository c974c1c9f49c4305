package future;

// A source whose result is handed to a CallbackToFutureAdapter completer.
public interface FutureSource {
}
