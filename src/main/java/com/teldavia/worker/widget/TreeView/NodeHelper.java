/*
 * Turns a flat list of nodes into linked trees and returns only the roots, with each node's icon
 * set from its expand state and its child count.
 */
package com.teldavia.worker.widget.TreeView;

import com.teldavia.worker.R;

import java.util.ArrayList;
import java.util.List;

public class NodeHelper {

    /**
     * Tests each pair once in both directions, so n nodes take n*(n-1)/2 tests, and empties the
     * input list before returning.
     */
    public static List<Node> sortNodes(List<Node> nodes){
        List<Node> result = new ArrayList<>();
        int len = nodes.size();
        for (int i = 0; i < len; i++) {
            Node n = nodes.get(i);
            for (int j = i + 1; j < len; j++) {
                Node m = nodes.get(j);
                if (n.parent(m)) {
                    n.get_childrenList().add(m);
                    m.set_parent(n);
                } else if (n.child(m)) {
                    m.get_childrenList().add(n);
                    n.set_parent(m);
                }
            }
        }
        for (int i = 0; i < len; i++){
            Node n = nodes.get(i);
            if (n.isRoot()) {
                result.add(n);
            }
            setNodeIcon(n);
        }
        nodes.clear();
        return result;
    }

    //根据不同的状况设置图标
    private static void setNodeIcon(Node node) {

        if (!node.isLeaf()) {
            if(node.isExpand()){
                node.set_icon(R.mipmap.collapse);
            }else{
                node.set_icon(R.mipmap.expand);
            }
        }else{
            // A leaf gets -1, which the list adapter reads as no icon and hides.
            node.set_icon(-1);
        }
    }
}
