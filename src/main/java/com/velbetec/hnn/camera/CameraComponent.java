/*
 * Supplies the tip view and placement for each of the three targets in the camera guide overlay,
 * chosen by position 0, 1 or 2. getView inflates the tip layout, sets that position's image and
 * padding, and remembers the position. The anchor, offset and padding getters then read those
 * stored values, so they reflect the most recent getView call. The text argument is never used.
 */
package com.velbetec.hnn.camera;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.guide.Component;

public class CameraComponent implements Component {

    /**
     * One value serves all four sides; a position outside 0 to 2 leaves whatever the previous call
     * set.
     */
    private int padding = 0;
    private int position;

    @Override
    public View getView(LayoutInflater inflater, String text, int position) {
        this.position = position;
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.component_camare, null);
        ImageView image = (ImageView) ll.findViewById(R.id.tips_iv);

        switch (position) {
            case 0: {
                image.setImageResource(R.drawable.img_camera_history);
                padding = 30;
                break;
            }
            case 1: {
                image.setImageResource(R.drawable.img_camera);
                padding = 10;
                break;
            }
            case 2: {
                image.setImageResource(R.drawable.img_camera_photo);
                padding = 40;
                break;
            }

        }
        return ll;
    }

    @Override
    public int getAnchor() {
        // Position 0 gets anchor 4; positions 1, 2 and any other position get 2.
        int anchor = 2;
        switch (position) {
            case 1:
            case 2:
                anchor = 2;
                break;
            case 0:
                anchor = 4;
                break;
        }
        return anchor;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        // For example position 1 shifts by 95, position 0 by -35 and position 2 by -10; other
        // positions get 0.
        int offset = 0;
        switch (position) {
            case 1:
                offset = 95;
                break;
            case 0:
                offset = -35;
                break;
            case 2:
                offset = -10;
                break;
        }
        return offset;
    }

    @Override
    public int getYOffset() {
        int offset = 0;
        switch (position) {
            case 0:
            case 1:
            case 2:
                offset = -5;
                break;
        }
        return offset;
    }

    @Override
    public int getPaddingLeft() {
        return padding;
    }

    @Override
    public int getPaddingRight() {
        return padding;
    }

    @Override
    public int getPaddingTop() {
        return padding;
    }

    @Override
    public int getPaddingBottom() {
        return padding;
    }
}
