package tree;

import java.util.List;

/**
 * Bottom level of the address tree (a district): its name and other names.
 */
public class LeafNode {
    public String name;
    public List<String> aliases;

    public LeafNode(String name, List<String> aliases) {
        this.name = name;
        this.aliases = aliases;
    }
}
