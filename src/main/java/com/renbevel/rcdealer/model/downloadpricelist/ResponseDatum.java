/*
 * Holds one item of a price-list download reply, with two String fields that Gson fills from the
 * JSON keys tr_dt and desc; a key absent from the reply leaves its field null.
 */
package com.renbevel.rcdealer.model.downloadpricelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDatum {

    @SerializedName("tr_dt")
    @Expose
    private String trDt;
    @SerializedName("desc")
    @Expose
    private String desc;

    public ResponseDatum() {
    }

    /**
     * Both values are stored as given, null included, with no checks.
     */
    public ResponseDatum(String trDt, String desc) {
        super();
        this.trDt = trDt;
        this.desc = desc;
    }

    public String getTrDt() {
        return trDt;
    }

    public void setTrDt(String trDt) {
        this.trDt = trDt;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
