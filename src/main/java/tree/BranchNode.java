package tree;

import java.util.List;

/**
 * Middle level of the address tree (a city): its name, other names, and the leaves under it.
 */
public class BranchNode {
    public String name;
    public List<String> aliases;
    public List<LeafNode> children;

    public BranchNode(String name, List<String> aliases) {
        this.name = name;
        this.aliases = aliases;
    }
}
