package com.teldavia.worker.widget.TreeView;

/**
 * A node of the break range tree; switchState 0 is selected (switched off), 1 is not.
 */
public class Dept extends Node<Integer> {

    private int id;
    private int parentId;
    private String name;
    private int switchState;

    public Dept(int id, int parentId, String name, int switchState) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.switchState = switchState;
    }

    @Override
    public Integer get_id() {
        return id;
    }

    @Override
    public Integer get_parentId() {
        return parentId;
    }

    @Override
    public String get_label() {
        return name;
    }

    @Override
    public Integer get_switchState() {
        return switchState;
    }

    public void setSwitchState(int switchState) {
        this.switchState = switchState;
    }

    /**
     * True when this node is the parent of the given one.
     */
    @Override
    public boolean parent(Node node) {
        return id == (Integer) node.get_parentId();
    }

    /**
     * True when this node is a child of the given one.
     */
    @Override
    public boolean child(Node node) {
        return parentId == (Integer) node.get_id();
    }
}
