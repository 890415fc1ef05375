/*
 * Holds one division row: its display name and the image file name read from the database.
 */
package com.welrinor.models;

public class Division {

    public String name;
    /**
     * image is a file name under the assets' divisions/ folder.
     */
    public String image;

    public Division(String name, String image){
        this.name = name;
        this.image = image;
    }
}
