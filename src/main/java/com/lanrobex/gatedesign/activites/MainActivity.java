/*
 * Builds the launcher's category list from fixed name-and-drawable pairs, shows it through
 * MainCategoryAdopter, and on a tap starts GirdViewActivity with the tapped category's name. The
 * same list backs both the adapter and the click handler, so a row's position indexes it directly.
 */
package com.lanrobex.gatedesign.activites;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrobex.gatedesign.Adopter.MainCategoryAdopter;
import com.lanrobex.gatedesign.Model.Modelcategory;
import com.lanrobex.gatedesign.R;

import java.util.ArrayList;

/**
 * The launcher: lists the categories that GirdViewActivity's getdata knows, each row painted with
 * one of its own designs, and opens the picked one's grid.
 */
public class MainActivity extends AppCompatActivity {
    ArrayList<Modelcategory> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Insertion order is row order: position 0 is "Gate With Glass" and position 4 is "Wooden
        // Gate". Each name is passed on as the grid's key, so it must match a category the grid
        // knows; an unknown name opens an empty grid.
        data.add(new Modelcategory("Gate With Glass", R.drawable.gat_dsn_img_gls_wid_gls1));
        data.add(new Modelcategory("Solid Gate", R.drawable.gat_dsn_img_sld_gat0));
        data.add(new Modelcategory("Sliding Gate", R.drawable.gat_dsn_img_sldng_gat0));
        data.add(new Modelcategory("Stainless Steel Gate", R.drawable.gat_dsn_img_stl_gat0));
        data.add(new Modelcategory("Wooden Gate", R.drawable.gat_dsn_img_wdn_gat0));
        data.add(new Modelcategory("Single Gate", R.drawable.gat_dsn_img_sngl_gat0));

        ListView listView = (ListView) findViewById(R.id.list_view);
        listView.setAdapter(new MainCategoryAdopter(MainActivity.this, data));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(MainActivity.this, GirdViewActivity.class);
                // Only the name travels, as text under "key1"; the grid works out its own designs
                // from it.
                i.putExtra("key1", data.get(position).getName());
                startActivity(i);
            }
        });
    }
}
