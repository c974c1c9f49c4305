package androidx.room;

import java.lang.reflect.Method;

// Runs the QueryInterceptorDatabase callback selected by the index a.
public final class j implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;

    public j(QueryInterceptorDatabase database, int i) {
        this.a = i;
        this.b = database;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        // Each value of a picks one static callback for b. Any value other than 0 to 4 runs the
        // last, so out-of-range indices never throw.
        switch(this.a) {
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
            method.invoke(null, b);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
