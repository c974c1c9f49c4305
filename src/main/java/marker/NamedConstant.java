package marker;

/**
 * A sentinel object that prints as its name.
 */
public final class NamedConstant {
    public final String name;

    public NamedConstant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
