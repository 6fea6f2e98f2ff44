/*
 * Holds one entry of a tree: subclasses supply the id, parent id, label and switch state, and
 * decide in parent and child whether another node is this one's parent or child. This base keeps
 * the parent link, the child list, the expand and selected flags, the icon and a cached depth,
 * with the links filled in from outside.
 */
package com.teldavia.worker.widget.TreeView;

import com.teldavia.worker.R;

import java.util.ArrayList;
import java.util.List;

public abstract class Node<T> {
    private boolean isExpand = false;
    private int _icon;
    private int _level = -1;
    private boolean isSelected = false;
    private Node _parent;
    private List<Node> _childrenList = new ArrayList<>();
    public abstract T get_id();
    public abstract T get_parentId();
    public abstract String get_label();
    public abstract T get_switchState();
    public abstract boolean parent(Node node);
    public abstract boolean child(Node node);
    public boolean isSelected(){return isSelected;}
    public void setSelected(boolean selected){isSelected = selected;}
    /**
     * Works out the depth once and caches it: a root is 1 and each step down adds 1, so a root's
     * grandchild is 3. A later set_parent does not change the cached value unless set_level(-1) is
     * called first.
     */
    public int get_level(){
        if (-1 == _level){
            _level = _parent == null ? 1 : _parent.get_level() + 1;
            return _level;
        }else {
            return _level;
        }
    }
    public void set_level(int level){_level = level;}
    public List<Node> get_childrenList(){return _childrenList;}
    public void set_childrenList(List<Node> _childrenList){this._childrenList = _childrenList;}
    public Node get_parent(){return _parent;}
    public void set_parent(Node _parent){this._parent = _parent;}
    public int get_icon(){return _icon;}
    public void set_icon(int _icon){this._icon = _icon;}
    public boolean isExpand(){return isExpand;}
    /**
     * Changing the flag also swaps the icon between collapse and expand, whether or not the node
     * has children.
     */
    public void setIsExpand(boolean isExpand){
        this.isExpand = isExpand;
        if (isExpand){
            _icon = R.mipmap.collapse;
        }else {
            _icon = R.mipmap.expand;
        };
    }

    public boolean isRoot(){
        return _parent == null;
    }

    public boolean isLeaf(){
        return _childrenList.size() <= 0;
    }
}
