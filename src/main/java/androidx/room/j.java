package androidx.room;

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
        // Each value of a picks one static callback on b. Any value other than 0 to 4 runs g, so
        // out-of-range indices never throw.
        switch(this.a) {
            case 0:
                QueryInterceptorDatabase.j(this.b);
                break;
            case 1:
                QueryInterceptorDatabase.k(this.b);
                break;
            case 2:
                QueryInterceptorDatabase.c(this.b);
                break;
            case 3:
                QueryInterceptorDatabase.a(this.b);
                break;
            case 4:
                QueryInterceptorDatabase.f(this.b);
                break;
            default:
                QueryInterceptorDatabase.g(this.b);
        }
    }
}
