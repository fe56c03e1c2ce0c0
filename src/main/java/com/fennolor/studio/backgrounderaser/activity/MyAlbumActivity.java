/*
 * Lists the .png and .jpg files in the app folder on external storage and shows them as a grid of
 * reduced thumbnails. onCreate first rebuilds the static imagePaths list, then backs the grid with
 * an adapter that reads that list by position. A tap stores the position in
 * CreativeStudio.selectedPosition before opening the viewer, which pages over the same list.
 */
package com.fennolor.studio.backgrounderaser.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.fennolor.studio.backgrounderaser.R;
import com.fennolor.studio.backgrounderaser.helper.CreativeStudio;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A grid of the pictures saved in the album folder. A tap opens the viewer on that picture.
 */
public class MyAlbumActivity extends AppCompatActivity {

    // Read by MyAlbumViewImageActivity: its pages follow this order.
    public static List<String> imagePaths = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myalbum);

        // A fresh list on every creation, so a return to this screen picks up new saves and the
        // viewer never sees paths from an earlier scan.
        imagePaths = new ArrayList<String>();
        File[] files = new File(Environment.getExternalStorageDirectory(), CreativeStudio.appFolderName).listFiles();
        // listFiles gives null when the folder is missing or unreadable, and the grid then stays
        // empty.
        if (files != null) {
            // File sorts by path name, so grid and viewer follow name order, e.g. a.png before
            // b.jpg.
            Arrays.sort(files);
            for (File file : files) {
                // Only these lowercase endings match, so .PNG or .jpeg files are left out.
                if (file.getName().endsWith(".png") || file.getName().endsWith(".jpg")) {
                    imagePaths.add(file.getPath());
                }
            }
        }

        GridView grid = findViewById(R.id.album_grid);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return imagePaths.size();
            }

            @Override
            public Object getItem(int position) {
                return imagePaths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView cell = new ImageView(MyAlbumActivity.this);
                cell.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes at a quarter of each side, one sixteenth of the pixels. A 2000x1500
                // photo becomes 500x375, which is enough for a 300 px tall cropped cell.
                options.inSampleSize = 4;
                cell.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(position), options));
                return cell;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes imagePaths. It is stored before startActivity so that it is
                // in place when the viewer opens on that picture.
                CreativeStudio.selectedPosition = position;
                startActivity(new Intent(MyAlbumActivity.this, MyAlbumViewImageActivity.class));
            }
        });
    }
}
