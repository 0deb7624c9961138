/*
 * Binds Modelcategory rows to a list by painting each row's LinearLayout background with the
 * item's getImg resource. Inflated rows keep a MainCategoryHolder in their tag, so recycled rows
 * skip the findViewById lookup and are only rebound.
 */
package com.lanrobex.gatedesign.Adopter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.lanrobex.gatedesign.Model.Modelcategory;
import com.lanrobex.gatedesign.R;

import java.util.ArrayList;

public class MainCategoryAdopter extends BaseAdapter {
    Context context;
    ArrayList<Modelcategory> data = new ArrayList<>();
    int con = 0;
    public MainCategoryAdopter(Context context, ArrayList<Modelcategory> data) {
        this.context = context;
        // The list reference is shared with the caller rather than copied.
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
        // indexOf goes through Modelcategory's equals, so equal items report the id of the first
        // one.
        return data.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MainCategoryHolder h = null;
        if (convertView == null) {
            Log.d("kayloop", "yes1");
//        // inflate the layout for each list row
            h = new MainCategoryHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.category_listview_item, parent, false);

            h.icon = (LinearLayout) convertView.findViewById(R.id.layout);
            convertView.setTag(h);
        } else {
            Log.d("kayloop", "yes");
            // Only rows inflated by this adapter carry a MainCategoryHolder tag, so views from
            // another adapter must not be passed in.
            h = (MainCategoryHolder) convertView.getTag();
        }

        Modelcategory rowItem = (Modelcategory) getItem(position);
        // The background is reset on every bind, so recycled rows show the current position's
        // resource.
        h.icon.setBackgroundResource(rowItem.getImg());

        return convertView;
    }
}
