/*
 * Gson maps the sign-in row's keys onto these fields. Only getters exist, so values come from the
 * JSON alone.
 */
package com.renbevel.rcdealer.model.signin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in dealer and the auth key of the new session. The ids arrive as numbers.
 */
public class ResponseDatum {
    /**
     * The ids are boxed Integers, so an omitted key leaves null, and unboxing that null into an
     * int throws NullPointerException.
     */
    @SerializedName("adminid")
    @Expose
    private Integer adminid;
    /**
     * The session key is kept as text exactly as the server sent it.
     */
    @SerializedName("auth_key")
    @Expose
    private String authKey;
    @SerializedName("ccode")
    @Expose
    private Integer ccode;
    @SerializedName("acode")
    @Expose
    private Integer acode;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("name")
    @Expose
    private String name;

    public Integer getAdminid() {
        return adminid;
    }

    public String getAuthKey() {
        return authKey;
    }

    public Integer getCcode() {
        return ccode;
    }

    public Integer getAcode() {
        return acode;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }
}
