package com.ralrero.candies.desktop;

import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.ralrero.candies.Main;

/**
 * Stand-in for the phone: runs the game in a 1280x720 desktop window through libGDX's LWJGL3
 * backend, with DesktopBridge in place of the phone's ad and Play Games side.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Candies");
        config.setWindowedMode(1280, 720);
        new Lwjgl3Application(new Main(new DesktopBridge()), config) {
            @Override
            public Lwjgl3Input createInput(Lwjgl3Window window) {
                // A touch screen has no cursor to catch: the game's setCursorCatched(true) must
                // not lock the mouse away from the buttons here.
                return new DefaultLwjgl3Input(window) {
                    @Override
                    public void setCursorCatched(boolean catched) {
                    }
                };
            }
        };
    }
}
