/*
 * Describes a view placed next to a highlighted target: its inflated view, the anchor side, its
 * alignment along that side, and pixel offsets.
 */
package com.rennolix.library.view.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {


    int ANCHOR_LEFT = 0x01;
    int ANCHOR_TOP = 0x02;
    int ANCHOR_RIGHT = 0x03;
    int ANCHOR_BOTTOM = 0x04;
    int ANCHOR_OVER = 0x05;

    //SMALL
    int FIT_START = 0x10;
    //CENTER
    int FIT_CENTER = 0x20;
    //LARGE
    int FIT_END = 0x30;

    int ROUNDRECT = 0x00;
    int CIRCLE = 0x01;

    public View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();

}
