package androidx.room;

import java.lang.reflect.Method;

// Runs the QueryInterceptorDatabase callback selected by callbackIndex.
public final class TransactionCallbackRunnable implements Runnable {
    public final int callbackIndex;
    public final QueryInterceptorDatabase database;

    public TransactionCallbackRunnable(QueryInterceptorDatabase database, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.database = database;
    }

    @Override
    public final void run() {
        // Each value of callbackIndex picks one static callback for database. Any value other than
        // 0 to 4 runs the last, so out-of-range indices never throw.
        switch(this.callbackIndex) {
            case 0:
                invoke("beginTransaction$lambda$0");
                break;
            case 1:
                invoke("beginTransactionNonExclusive$lambda$1");
                break;
            case 2:
                invoke("beginTransactionWithListener$lambda$2");
                break;
            case 3:
                invoke("beginTransactionWithListenerNonExclusive$lambda$3");
                break;
            case 4:
                invoke("endTransaction$lambda$4");
                break;
            default:
                invoke("setTransactionSuccessful$lambda$5");
        }
    }

    // room-runtime keeps these callbacks in private static methods of QueryInterceptorDatabase.
    private void invoke(String name) {
        try {
            Method method = QueryInterceptorDatabase.class.getDeclaredMethod(name, QueryInterceptorDatabase.class);
            method.setAccessible(true);
            method.invoke(null, database);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
