package com.ralrero.candies.shapes;

import com.badlogic.gdx.graphics.g3d.ModelInstance;

/**
 * One lollipop of a ring, or the bullet: its colour, its model instance, whether the bullet has
 * parked it, whether it was enlarged, and the half-width that hits are measured against.
 */
public class LoliPlanet {

    private String renk;
    private ModelInstance instanceBlenderObject;
    private boolean mermiCarptimi = false;
    private boolean buyukMu = false;
    /**
     * A planet that was never enlarged has the width 2 that GameScreen and Level11 use as a literal.
     */
    private float yaricap = 2;

    public String getRenk() {
        return renk;
    }

    public void setRenk(String renk) {
        this.renk = renk;
    }

    public ModelInstance getInstanceBlenderObject() {
        return instanceBlenderObject;
    }

    public void setInstanceBlenderObject(ModelInstance instanceBlenderObject) {
        this.instanceBlenderObject = instanceBlenderObject;
    }

    public boolean getMermiCarptimi() {
        return mermiCarptimi;
    }

    public void setMermiCarptimi(boolean mermiCarptimi) {
        this.mermiCarptimi = mermiCarptimi;
    }

    public boolean getBuyukMu() {
        return buyukMu;
    }

    public void setBuyukMu(boolean buyukMu) {
        this.buyukMu = buyukMu;
    }

    public float getYaricap() {
        return yaricap;
    }

    public void setYaricap(float yaricap) {
        this.yaricap = yaricap;
    }
}
