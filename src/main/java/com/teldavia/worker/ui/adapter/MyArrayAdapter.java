/*
 * ArrayAdapter of strings that can shade one row with a translucent black background. The
 * four-argument getView records the target position and a flag, then renders through the normal
 * getView, which applies the shade when the position matches and the flag is true.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldavia.worker.R;

import java.util.List;

public class MyArrayAdapter<T> extends ArrayAdapter<String> {
    /**
     * -1 matches no row, so nothing is shaded until the four-argument getView runs.
     */
    private int lastPosition=-1;
    private Context context;
    private boolean setColor;
    public MyArrayAdapter(@NonNull Context context, int resource, @NonNull List objects) {
        super(context, resource, objects);
        this.context=context;
    }
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Passing null as convertView makes ArrayAdapter build a new view every time, so a shade
        // never carries into another row. The cast requires the resource's root to be a TextView.
        TextView view= (TextView) super.getView(position, null, parent);
        if(lastPosition==position&&setColor){
            view.setBackgroundColor(context.getResources().getColor(R.color.alpha_05_black));
        }
        return view;
    }

    /**
     * The position and flag stay stored after this call. Later plain getView calls for the same
     * position are also shaded while the flag is true.
     */
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent, boolean setColor){
        lastPosition=position;
        this.setColor=setColor;
        return getView(position, convertView, parent);
    }
}
