package model;

/**
 * The device ROM's name and version, as the crash-log head prints them. The int argument of the
 * constructor is the callers' kind tag and carries no data.
 */
public final class RomInfo {

    public String name;
    public String version;

    public RomInfo(int kind) {
    }

    @Override
    public String toString() {
        return "RomInfo{name=" + name + ", version=" + version + "}";
    }
}
