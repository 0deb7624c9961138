/*
 * Binds a list of drawable resource ids to grid cells. Each new cell is inflated from
 * gridview_item, and its ImageView is cached in a holder stored as the view's tag. A recycled
 * convertView reuses that holder, so findViewById runs only once per cell.
 */
package com.lanrobex.gatedesign.Adopter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanrobex.gatedesign.R;

import java.util.ArrayList;

public class AdopterGridView extends BaseAdapter {
    Context context;
    ArrayList<Integer> data=new ArrayList<>();
    int con = 0;
    public AdopterGridView(Context context, ArrayList<Integer> data) {
        this.context = context;
        // The caller's list is kept by reference, not copied.
        this.data = data;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf returns the first match, so duplicate ids share one item id; for data [5,7,5],
        // position 2 gives id 0.
        return data.indexOf(getItem(position));
    }

    private class HolderGridview {
        private final ImageView imageView;

        public HolderGridview(ImageView imageView) {
            this.imageView = imageView;

        }

    }


    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        HolderGridview h = null;
        if (convertView == null) {
            Log.d("kaylop", "yes1");
//        // inflate the layout for each list row

            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.gridview_item,parent,false);

            ImageView img=(ImageView)convertView.findViewById(R.id.grid_image);
            h=new HolderGridview(img);

            // The tag lets the else branch recover the holder when the grid hands this view back
            // for reuse.
            convertView.setTag(h);
        } else {
            Log.d("kaylop", "yes");
            h = (HolderGridview) convertView.getTag();
        }

        // This runs for new and recycled views alike, so a reused cell never keeps the previous
        // position's image.
        h.imageView.setImageResource(data.get(position));
        return convertView;
    }

}
