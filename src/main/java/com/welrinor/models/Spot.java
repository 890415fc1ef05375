/*
 * Holds one spot's text fields; SpotsAdapter displays name and builds a thumbnail URL from image.
 */
package com.welrinor.models;

public class Spot {

    public String id;
    public String name;
    public String desc;
    public String image;
    public String map;

    public Spot(String id, String name, String desc, String image, String map){
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.image = image;
        this.map = map;
    }
}
