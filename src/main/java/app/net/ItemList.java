/*
 * Holds either a list of RootNode trees or a ten-slot int array, chosen by the constructor. The
 * list form answers lookups by node identity or by name and alias across root, branch and leaf
 * levels, creating children lists lazily. The array form stores values through setFlagValue, where
 * each stored slot sets its bit in flags. In list mode flags instead acts as a type that selects
 * modes A and B.
 */
package app.net;

import data.ItemSource;
import tree.BranchNode;
import tree.LeafNode;
import tree.RootNode;

import java.util.ArrayList;
import java.util.List;

public final class ItemList implements ItemSource {
    public final Object items; // either List<RootNode> or int[]
    public int flags;

    /**
     * Only setFlagValue and getLimit work on this form; the list methods would fail the List cast.
     */
    public ItemList(){
        //allocate for limit
        this.items = new int[10];
    }
    public ItemList(ArrayList items){
        this.items = items;
    }

    public ItemList(List items, int type){
        this.items = items;
        this.flags = type;
    }

    @Override
    public List getItems(){
        return (List)this.items;
    }
    @Override
    public boolean isModeA() {
        // Flags 0 enables both modes, 2 enables only A and 1 only B, and any other value enables
        // neither.
        return flags == 0 || flags == 2;
    }

    @Override
    public boolean isModeB() {
        return flags == 0 || flags == 1;
    }

    @Override
    public int indexOfItem(Object key) {
        if (key == null) {
            return -1;
        }else if(key instanceof RootNode){
            return ((List)this.items).indexOf(key);
        }else{
            List c = ((List)this.items);
            for(int i = 0, j = c.size();i < j;i++){
                RootNode n = (RootNode)c.get(i);
                if(n.name.equals(key.toString()) || n.aliases.contains(key.toString())){
                    return i;
                }
            }
            return -1;
        }
    }

    @Override
    public int indexOfInList(int id, Object key){
        if (key == null) {
            return -1;
        }
        // An id of -1 resolves to the first root.
        List v = getList(id);
        if(key instanceof BranchNode){
            return ((ArrayList)v).indexOf(key);
        }else{
            // Children lists must be ArrayLists, as the casts here and in indexOfInSubList
            // require.
            ArrayList c = ((ArrayList)v);
            for(int i = 0, j = c.size();i < j;i++){
                BranchNode n = (BranchNode)c.get(i);
                if(n.name.equals(key.toString()) || n.aliases.contains(key.toString())){
                    return i;
                }
            }
            return -1;
        }
    }

    @Override
    public int indexOfInSubList(int id, int id3, Object key){
        if (key == null) {
            return -1;
        }
        List v = getSubList(id, id3);
        if(key instanceof LeafNode){
            return ((ArrayList)v).indexOf(key);
        }else{
            ArrayList c = ((ArrayList)v);
            for(int i = 0, j = c.size();i < j;i++){
                LeafNode n = (LeafNode)c.get(i);
                if(n.name.equals(key.toString()) || n.aliases.contains(key.toString())){
                    return i;
                }
            }
            return -1;
        }
    }

    @Override
    public List getList(int id){
        List list = (List)this.items;
        // An empty root list yields a new list that is not stored anywhere.
        if(list.size() == 0){
            return new ArrayList();
        }
        // Ids other than -1 must be valid indexes, or List.get throws.
        RootNode item = (RootNode)list.get(id == -1 ? 0 : id);
        // The new children list is stored on the node, so later calls return the same instance.
        if (item.children == null) {
            item.children = new ArrayList();
        }
        return item.children;
    }

    @Override
    public List getSubList(int id, int id2){
        List list = (ArrayList)getList(id);
        if(list.size() == 0){
            return new ArrayList();
        }
        // As in getList, an id2 of -1 selects the first branch.
        BranchNode item = (BranchNode)list.get(id2 == -1 ? 0 : id2);
        if (item.children == null) {
            item.children = new ArrayList();
        }
        return item.children;
    }
    public void setFlagValue(int type, int data){
        // Out-of-range slot numbers are ignored, leaving both flags and the array unchanged.
        if(type >= 0 && type < ((int[])this.items).length){
            // For example, type 7 ORs 128 into flags and stores data in slot 7, which getLimit
            // then returns.
            this.flags = this.flags | 1 << type;
            ((int[])this.items)[type] = data;
        }
    }
    /**
     * Returns 65535 when slot 7 was never set.
     */
    public int getLimit() {
        // bit 7 set means slot 7 holds the limit
        return (this.flags & 128) != 0 ? ((int[])this.items)[7] : 65535;
    }
}
