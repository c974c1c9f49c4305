package data;

/**
 * Reads a device identifier of the given type for a package; null when there is none.
 */
public interface IdentifierReader {

    String getVivoId(int type, String pkgName);
}
