/*
 * Puts the first bundled landscape background into the screen's background image view on a tap,
 * replacing the image it held.
 */
package com.activity.paste.image;

import android.view.View;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

class LandscapeBg1Listener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Landscape landscape;

    LandscapeBg1Listener(Act_Paste_Crop_Image_Landscape activity) {
        this.landscape = activity;
    }

    @Override
    public void onClick(View v) {
        // No other state changes with the choice.
        this.landscape.backgroundImage
                .setImageResource(R.drawable.big_bg_landscape_1_1);
    }
}
