/*
 * Holds one embassy's details as public strings; EmbassiesAdapter displays country and builds the
 * flag image URL from flag plus ".png".
 */
package com.welrinor.models;

public class Embassy {
    public String id, country, name, address, phone, fax, flag;

    public Embassy(
            String id, String country, String name, String address,
               String phone, String fax, String flag) {
        this.id = id;
        this.country = country;
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.fax = fax;
        this.flag = flag;
    }
}
