package tree;

import java.util.List;

/**
 * Top level of the address tree (a province): its name, other names it is known by, and the
 * branches under it.
 */
public class RootNode {
    public String name;
    public List<String> aliases;
    public List<BranchNode> children;

    public RootNode(String name, List<String> aliases) {
        this.name = name;
        this.aliases = aliases;
    }
}
