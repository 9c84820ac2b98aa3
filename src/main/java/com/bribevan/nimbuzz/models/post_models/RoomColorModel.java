/*
 * Holds a single color string, set once through the constructor.
 */
package com.bribevan.nimbuzz.models.post_models;

public class RoomColorModel {

    public String color;

    public RoomColorModel(String color) {
        this.color = color;
    }

    @Override
    public String toString() {
        return "PostSignInModel{" +
                "roomId='" + color + '\'' +
                '}';
    }
}
