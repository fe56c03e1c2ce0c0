/*
 * Runs the start screen's two paths. The photo button asks the system for an image, and once one
 * is picked it opens EraserActivity on it. The album button opens MyAlbumActivity. The pick goes
 * out through startActivityForResult and comes back in onActivityResult under the PICK_PHOTO
 * request code.
 */
package com.fennolor.studio.backgrounderaser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.fennolor.studio.backgrounderaser.R;

/**
 * The start screen. Every screen's back comes here.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Request code that marks the image pick, so onActivityResult can tell its result apart from
     * other results.
     */
    private static final int PICK_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btn_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_PHOTO);
            }
        });

        findViewById(R.id.btn_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MyAlbumActivity.class));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for some other request, opens nothing.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK) {
            // The eraser opens on the picked picture, given as the intent's data.
            startActivity(new Intent(this, EraserActivity.class).setData(data.getData()));
        }
    }
}
