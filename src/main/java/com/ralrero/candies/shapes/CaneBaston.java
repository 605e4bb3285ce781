package com.ralrero.candies.shapes;

import com.badlogic.gdx.graphics.g3d.ModelInstance;

/**
 * One candy cane of the ring that GameScreen draws around the galaxy.
 */
public class CaneBaston {

    private ModelInstance instanceBlenderObject;

    public ModelInstance getInstanceBlenderObject() {
        return instanceBlenderObject;
    }

    public void setInstanceBlenderObject(ModelInstance instanceBlenderObject) {
        this.instanceBlenderObject = instanceBlenderObject;
    }
}
