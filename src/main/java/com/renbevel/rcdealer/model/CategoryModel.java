/*
 * Stores a category record in Realm with an id, display name and image URL, keyed by id so each id
 * is stored at most once.
 */
package com.renbevel.rcdealer.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CategoryModel extends RealmObject {
    @PrimaryKey
    private String id;
    private String name;
    private String imageUrl;

    /**
     * Realm requires this no-argument constructor; objects made with the three-argument one stay
     * unmanaged until copied into a Realm.
     */
    public CategoryModel() {
    }

    public CategoryModel(String id, String name, String imageUrl) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
