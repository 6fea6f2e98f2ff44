/*
 * Shows a tree in a ListView where nodeLinkedList holds only the rows now visible, in display
 * order, each indented by its depth. Tapping a row splices its children into or out of that list
 * to expand or collapse it. Tapping a row's selector sets the selected flag and switch state on
 * that node and on all its descendants. The type string decides whether the selector can be
 * tapped.
 */
package com.teldavia.worker.widget.TreeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teldavia.worker.R;

import java.util.LinkedList;
import java.util.List;

public class NodeTreeAdapter extends BaseAdapter {

    public LinkedList<Node> nodeLinkedList;
    private LayoutInflater inflater;
    private Context context;
    private int retract;
    private String type;


    public NodeTreeAdapter(Context context, ListView listView, LinkedList<Node> list, String type){
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.nodeLinkedList = list;
        this.type = type;

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                expandOrCollapse(position);
            }
        });

        float scale = context.getResources().getDisplayMetrics().density;
        // Turns 10 density-independent pixels into whole pixels, rounded; at density 2.0 this is
        // 20, so a level-3 row gets 60 pixels of left padding.
        retract = (int) (scale * 10 + 0.5f);

    }

    /**
     * A node's visible descendants sit right below its row, so collapsing removes one row at
     * position + 1 per child, after first collapsing any expanded child so that child's own rows
     * go too. Example: row 3 with children A (expanded, child G) and B gives A=4, G=5, B=6; G is
     * removed at 5, then A and B each at 4.
     */
    private void expandOrCollapse(int position){
        Node n = nodeLinkedList.get(position);
        if (n != null){
            if (!n.isLeaf()){
                boolean isExpand = n.isExpand();
                if (isExpand){
                    List<Node> children = n.get_childrenList();
                    for (int i = 0, len = children.size(); i < len; i++) {
                        Node m = children.get(i);
                        if (m.isExpand()) {
                            collapse(m, position + 1);
                        }
                        nodeLinkedList.remove(position + 1);
                    }
                }else {
                    // Only direct children are inserted; deeper rows appear when their own parents
                    // are tapped.
                    nodeLinkedList.addAll(position + 1, n.get_childrenList());
                }
                n.setIsExpand(!isExpand);
                notifyDataSetChanged();
            }
        }
    }

    //折叠方法
    private void collapse(Node n, int position) {
        // n sits at position, so its child rows start at position + 1.
        n.setIsExpand(false);
        // 移除孩子结点
        List<Node> children = n.get_childrenList();
        for (int i = 0, len = children.size(); i < len; i++) {
            Node m = children.get(i);
            if (m.isExpand()) {
                collapse(m, position + 1);
            }
            nodeLinkedList.remove(position + 1);
        }
    }

    //递归更新子节点的选中状态
    private void setSelected(Node n){
        // Copies the selected flag down to every descendant, depth first, setting switch state 0
        // when selected and 1 when not; getView reads those values to draw the selector.
        List<Node> children = n.get_childrenList();
        for (int i = 0; i < children.size(); i++) {
            Node m = children.get(i);
            m.setSelected(n.isSelected());
            if (n.isSelected()) {((Dept) m).setSwitchState(0);}
            if (!n.isSelected()) {((Dept) m).setSwitchState(1);}
            setSelected(m);
        }
    }

    @Override
    public int getCount() {
        return nodeLinkedList.size();
    }

    @Override
    public Object getItem(int i) {
        return nodeLinkedList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tree_listview_item, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.id_treenode_icon);
            holder.label = (TextView) convertView.findViewById(R.id.id_treenode_label);
            holder.confirm = convertView.findViewById(R.id.id_confirm);
            holder.selecter = (ImageView) convertView.findViewById(R.id.id_confirm_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Node node = nodeLinkedList.get(position);
        final int switchstate = (int)node.get_switchState();
        // 设置名称
        holder.label.setText(node.get_label());
        // 设置图标 显隐
        if (node.get_icon() == -1) {
            holder.imageView.setVisibility(View.INVISIBLE);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setImageResource(node.get_icon());
        }
        holder.confirm.setTag(position);
        // The listener is set again on every bind because recycled views move between nodes, and
        // it must act on this position's node.
        holder.selecter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean flag;
                flag = !holder.selecter.isSelected();
                holder.selecter.setSelected(flag);
                node.setSelected(flag);
                if(node.isSelected()){((Dept) node).setSwitchState(0);}
                if(!node.isSelected()){((Dept) node).setSwitchState(1);}
                setSelected(node);
                //更新子节点
                if (node.isExpand()) {
                    // Descendants have rows only while the node is expanded, so only then is a
                    // full redraw needed; this row's selector was already set above.
                    notifyDataSetChanged();
                }
            }
        });

        // In show and activeshow modes the selector only reflects the switch state and cannot be
        // tapped.
        if (type.equals("show") || type.equals("activeshow")){
            if (switchstate==0){
                holder.selecter.setSelected(true);
            }else {
                holder.selecter.setSelected(false);
            }
            holder.selecter.setClickable(false);
        }else {
            if (switchstate==0){
                holder.selecter.setSelected(true);
            }else {
                holder.selecter.setSelected(false);
            }
            holder.selecter.setClickable(true);
        }

        // A root, at level 1, is still indented by one step.
        convertView.setPadding(node.get_level() * retract, 5, 5, 5);

        return convertView;
    }


    static class ViewHolder {
        public TextView label;
        public LinearLayout confirm;
        public ImageView imageView;
        public ImageView selecter;
    }
}
