/*
 * Maps one saved delivery address to a LitePal table through DataSupport, so instances inherit
 * LitePal's save and query methods; all five columns are strings.
 */
package com.syvalin.dbbean;

import org.litepal.crud.DataSupport;

public class default_address extends DataSupport {
    private String areaIfo;
    private String address;
    private String name;
    private String mob_phone;
    /**
     * The default flag is a string, and this class does not define which values count as default.
     */
    private String is_default;

    /**
     * LitePal builds rows by reflection, so this public no-argument constructor has to stay.
     */
    public default_address() {
    }

    public String getAreaIfo() {
        return areaIfo;
    }

    public void setAreaIfo(String areaIfo) {
        this.areaIfo = areaIfo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMob_phone() {
        return mob_phone;
    }

    public void setMob_phone(String mob_phone) {
        this.mob_phone = mob_phone;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
