/*
 * Adds a fixed width and height to a component's placement data.
 */
package com.rennolix.library.view.guideview;

public interface SizeComponent extends Component {

    public int getWidth();

    public int getHeight();
}
