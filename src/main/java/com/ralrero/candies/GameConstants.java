/*
 * Holds shared layout values and asset paths: skin file locations, plus sizes derived from the
 * screen that screens use to size and place widgets as fractions of the display.
 */
package com.ralrero.candies;

import com.badlogic.gdx.Gdx;

public class GameConstants {
    public static final String skin = "skin/glassy-ui.json";
    public static final String skinAtlas = "skin/glassy-ui.atlas";

    public static final String skinLgdxsJson = "lgdxs-skin/skin/lgdxs-ui.json";
    public static final String skinLgdxsAtlas = "lgdxs-skin/skin/lgdxs-ui.atlas";

    /**
     * These are read once, when the class is first loaded, so Gdx.graphics must be ready by then;
     * later resizes don't change these values.
     */
    public static final int screenWidth = Gdx.graphics.getWidth();
    public static final int screenHeight = Gdx.graphics.getHeight();
    public static final int centerX = screenWidth / 2;
    public static final int centerY = screenHeight / 2;
    public static final int col_width = screenWidth / 7;
    public static final int row_height = screenHeight / 8;

    public static final int col_width_left_game_group = screenWidth / 10;
    public static final int row_height_game_group = screenHeight / 12;

    public static final int col_width_restart_next = screenWidth / 8;
    public static final int bottom_group_button_position_Y = 75;

    public static final int adv_button_col_width = screenWidth - 300;

    public static String levelCount="15";

}
