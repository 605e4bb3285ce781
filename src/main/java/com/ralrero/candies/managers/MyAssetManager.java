package com.ralrero.candies.managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.SkinLoader;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.ralrero.candies.GameConstants;

/**
 * The asset manager that the screens share. Main creates it before libGDX starts, so nothing here
 * may touch Gdx until a screen queues something.
 */
public class MyAssetManager {

    public final AssetManager manager = new AssetManager();

    public void queueAddSkin() {
        manager.load(GameConstants.skin, Skin.class, new SkinLoader.SkinParameter(GameConstants.skinAtlas));
    }
}
