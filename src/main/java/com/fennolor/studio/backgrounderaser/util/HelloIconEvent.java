package com.fennolor.studio.backgrounderaser.util;

import android.view.MotionEvent;
import android.view.View;

import com.fennolor.studio.backgrounderaser.activity.EditActivity;
import com.fennolor.studio.backgrounderaser.sticker.StickerIconEvent;
import com.fennolor.studio.backgrounderaser.sticker.StickerView;

/** The opacity icon: shows the editor's seek bar, whose values set the selected sticker's alpha. */
public class HelloIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        EditActivity.seekBar.setVisibility(View.VISIBLE);
    }
}
