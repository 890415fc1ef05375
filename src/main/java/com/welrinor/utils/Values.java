/*
 * Holds the database file name, the base URLs that the adapters prefix to image names, and mutable
 * static fields that any code can set and read.
 */
package com.welrinor.utils;

public class Values {
    public static final String DB_NAME = "db_app.db";
    public static int div_id;
    public static String name;
    public static String desc;
    public static String image;
    public static String map;

    public static String spots_url = "https://archive.org/download/WelriNorImagesmedium/";
    public static String flags_url = "https://archive.org/download/discbd_flags_round/";

    public static boolean spots = false;
    public static boolean hotels = false;
}
